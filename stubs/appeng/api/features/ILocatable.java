// Stand-in for AE2's ILocatable.
package appeng.api.features;

public interface ILocatable {}
