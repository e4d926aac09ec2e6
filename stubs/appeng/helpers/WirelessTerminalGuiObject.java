// Stand-in for AE2's wireless terminal object, whose range check the mixin redirects.
package appeng.helpers;

public class WirelessTerminalGuiObject {}
