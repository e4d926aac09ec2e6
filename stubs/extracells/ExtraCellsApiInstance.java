// Stand-in for ExtraCells' API instance, whose wireless terminals the mixin redirects.
package extracells;

public class ExtraCellsApiInstance {}
