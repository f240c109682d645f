// Stand-in for the game's WorldGenLevel: the world being generated, its terrain plus the blocks placed in it.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.material.FluidState;

public class WorldGenLevel implements LevelHeightAccessor {

    public final ChunkGenerator generator;
    private final Map<BlockPos, BlockState> placed = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public WorldGenLevel(ChunkGenerator generator) {
        this.generator = generator;
    }

    @Override
    public int m_141937_() {
        return -64;
    }

    @Override
    public int m_151558_() {
        return 320;
    }

    public BlockState m_8055_(BlockPos pos) {
        return placed.getOrDefault(pos, generator.terrain.apply(pos));
    }

    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).block().fluid;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Places the state, with a new block entity where the block makes one. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        placed.put(pos, state);
        blockEntities.remove(pos);
        if (state.block().blockEntity != null) {
            blockEntities.put(pos, state.block().blockEntity.get());
        }
        return true;
    }
}
