// Stand-in for Avaritia's IHaloRenderItem, an item drawn with a halo.
package fox.spiteful.avaritia.render;

public interface IHaloRenderItem {}
