// Stand-in for the game's Blocks: the mod's blocks, and stone and water.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.material.FluidState;

public final class Blocks {

    public static final Block f_50016_ = block("air");
    public static final Block f_49999_ = block("oak_log");
    public static final Block f_50000_ = block("spruce_log");
    public static final Block f_50705_ = block("oak_planks");
    public static final Block f_50741_ = block("spruce_planks");
    public static final Block f_50398_ = block("oak_slab");
    public static final Block f_50399_ = block("spruce_slab");
    public static final Block f_50081_ = block("torch");
    public static final Block f_50087_ = new Block("chest", ChestBlockEntity::new, FluidState.EMPTY);
    public static final Block f_50618_ = new Block("barrel", BarrelBlockEntity::new, FluidState.EMPTY);
    /**
     * Red_bed and furnace get no block entity here, though in the game both make one when placed.
     */
    public static final Block f_50028_ = block("red_bed");
    public static final Block f_50091_ = block("crafting_table");
    public static final Block f_50094_ = block("furnace");
    public static final Block f_50050_ = block("oak_leaves");
    public static final Block STONE = block("stone");
    public static final Block WATER = new Block("water", null, FluidState.WATER);

    private static Block block(String name) {
        return new Block(name, null, FluidState.EMPTY);
    }
}
