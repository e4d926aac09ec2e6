// Stand-in for AE2's LocatableEventAnnounce.
package appeng.api.events;

import appeng.api.features.ILocatable;

import cpw.mods.fml.common.eventhandler.Event;

public class LocatableEventAnnounce extends Event {
    public final ILocatable target;
    public final LocatableEvent change;

    public LocatableEventAnnounce(ILocatable target, LocatableEvent change) {
        this.target = target;
        this.change = change;
    }

    public enum LocatableEvent {
        Register, Unregister
    }
}
