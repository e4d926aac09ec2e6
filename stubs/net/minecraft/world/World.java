// Stand-in for Minecraft's World: blocks, metadata and tiles by position, and the entities spawned in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<>();
    private final Map<List<Integer>, TileEntity> tiles = new HashMap<>();

    public World(boolean remote) {
        this.field_72995_K = remote;
    }

    public Block func_147439_a(int x, int y, int z) {
        return blocks.get(List.of(x, y, z));
    }

    public int func_72805_g(int x, int y, int z) {
        return metadata.getOrDefault(List.of(x, y, z), 0);
    }

    @Override
    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(List.of(x, y, z));
    }

    // A null block is air. The old block is broken first; a tile block gets its new tile.
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        Block old = func_147439_a(x, y, z);
        if (old != null) old.func_149749_a(this, x, y, z, old, func_72805_g(x, y, z));
        blocks.put(List.of(x, y, z), block);
        metadata.put(List.of(x, y, z), meta);
        if (block instanceof ITileEntityProvider provider) func_147455_a(x, y, z, provider.func_149915_a(this, meta));
        return true;
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, null, 0, 3);
    }

    /**
     * A tile already there is replaced without being invalidated, unlike Minecraft's.
     */
    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        tile.field_145850_b = this;
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tiles.put(List.of(x, y, z), tile);
        tile.func_145829_t();
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity tile = tiles.remove(List.of(x, y, z));
        if (tile != null) tile.func_145843_s();
    }

    public boolean func_72838_d(Entity entity) {
        return field_72996_f.add(entity);
    }
}
