// Stand-in for AE2's API entry; the registries it serves live on it here.
package appeng.api;

import appeng.core.features.registries.WirelessRegistry;

public final class AEApi {
    private static final AEApi INSTANCE = new AEApi();
    private final WirelessRegistry wireless = new WirelessRegistry();

    public static AEApi instance() {
        return INSTANCE;
    }

    public AEApi registries() {
        return this;
    }

    public WirelessRegistry wireless() {
        return wireless;
    }
}
