// Stand-in for AE2's @MENetworkEventSubscribe.
package appeng.api.networking.events;

public @interface MENetworkEventSubscribe {}
