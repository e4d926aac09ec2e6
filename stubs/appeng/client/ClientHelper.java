// Stand-in for AE2's client helper, whose item preview the mixin overwrites.
package appeng.client;

public class ClientHelper {}
