// Stand-in for FML's GameRegistry: keeps blocks with their item blocks, items and tile classes by name.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

/**
 * Keys entries by bare name, a later entry replacing an earlier one; FML prefixes the active mod's
 * id and rejects a name registered twice.
 */
public class GameRegistry {
    public static final Map<String, Block> blocks = new LinkedHashMap<>();
    public static final Map<String, Item> items = new LinkedHashMap<>();
    public static final Map<String, Class<? extends TileEntity>> tiles = new LinkedHashMap<>();

    public static void registerItem(Item item, String name) {
        items.put(name, item);
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        try {
            registerItem(itemClass.getConstructor(Block.class).newInstance(block), name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        blocks.put(name, block);
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tile, String id) {
        tiles.put(id, tile);
    }
}
