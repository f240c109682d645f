// Stand-in for the game's ChunkGenerator: the world's terrain.
package net.minecraft.world.level.chunk;

import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.RandomState;

public class ChunkGenerator {

    public final Function<BlockPos, BlockState> terrain;

    public ChunkGenerator(Function<BlockPos, BlockState> terrain) {
        this.terrain = terrain;
    }

    /**
     * The random state goes unused here, while the game's noise-based generator samples the
     * terrain through it.
     */
    public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor height, RandomState randomState) {
        BlockState[] states = new BlockState[height.m_151558_() - height.m_141937_()];
        for (int i = 0; i < states.length; i++) {
            states[i] = terrain.apply(new BlockPos(x, height.m_141937_() + i, z));
        }
        return new NoiseColumn(height.m_141937_(), states);
    }
}
