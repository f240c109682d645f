// Stand-in for the game's Block: a block kind, its block entity and fluid.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class Block {

    private final String name;
    public final Supplier<BlockEntity> blockEntity;
    public final FluidState fluid;

    public Block(String name, Supplier<BlockEntity> blockEntity, FluidState fluid) {
        this.name = name;
        this.blockEntity = blockEntity;
        this.fluid = fluid;
    }

    /**
     * A new state without property values, whereas the game's default state has every property
     * set.
     */
    public BlockState m_49966_() {
        return new BlockState(this, Map.of());
    }

    @Override
    public String toString() {
        return name;
    }
}
