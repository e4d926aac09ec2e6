// Stand-in for AE2's MENetworkChannelsChanged.
package appeng.api.networking.events;

public class MENetworkChannelsChanged {}
