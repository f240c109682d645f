/*
 * Grows a tree on a cave floor near the placement origin. findFloor scans a column downward from
 * just above the origin for standing room. m_142674_ then writes a log trunk upward from that
 * floor and wraps its top in a leaf blob that fills only air cells. Placement returns false only
 * when no floor is found.
 */
package com.obvatia;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class CaveTreeFeature extends Feature<NoneFeatureConfiguration> {

    public CaveTreeFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();

        // Find the floor at this position
        BlockPos floor = findFloor(level, origin.m_123341_(), origin.m_123343_(), origin.m_123342_());
        if (floor == null) return false;

        // Trunk of logs - 4-6 blocks tall
        int trunkHeight = 4 + random.m_188503_(3); // 4-6 blocks
        // Logs fill floor through floor + trunkHeight - 1, overwriting whatever is there; a height
        // of 5 puts the top log 4 above the floor.
        for (int i = 0; i < trunkHeight; i++) {
            level.m_7731_(floor.m_6630_(i), Blocks.f_49999_.m_49966_(), 3);
        }

        // Leaf canopy — floating blob hanging from the top of the trunk
        BlockPos top = floor.m_6630_(trunkHeight - 1);

        // Place leaves in a blob shape around the top of the trunk
        for (int dx = -2; dx <= 2; dx++) {
            // Skipping the four corners of the 5x5 square leaves 21 columns, and with 4 layers (dy
            // -2..1) that gives 84 candidate cells. The air check leaves the trunk's own logs at
            // dy -2..0 in place.
            for (int dz = -2; dz <= 2; dz++) {
                for (int dy = -2; dy <= 1; dy++) {
                    // Skip corners for a rounder blob shape
                    if (Math.abs(dx) == 2 && Math.abs(dz) == 2) continue;

                    BlockPos leafPos = top.m_7918_(dx, dy, dz);
                    if (level.m_8055_(leafPos).m_60795_()) { // only place in air
                        level.m_7731_(leafPos, Blocks.f_50050_.m_49966_().m_61124_(LeavesBlock.f_54419_, true), 3);
                    }
                }
            }
        }

        return true;
    }

    /**
     * Scans down from min(startY + 8, m_151558_() - 8) and returns the first cell where it and the
     * cells 1 and 5 above are air and the cell below is non-air with a fluid state passing
     * m_76178_. The lowest y tried is m_141937_() + 2, and null means no spot was found. Callers
     * pass z before y.
     */
    private BlockPos findFloor(WorldGenLevel level, int x, int z, int startY) {
        int topY = Math.min(startY + 8, level.m_151558_() - 8);
        int bottomY = level.m_141937_() + 1;

        for (int y = topY; y > bottomY; y--) {
            BlockPos feet = new BlockPos(x, y, z);
            BlockPos head = feet.m_7494_();
            BlockPos ceiling = feet.m_6630_(5);
            BlockPos ground = feet.m_7495_();

            boolean feetAir = level.m_8055_(feet).m_60795_();
            boolean headAir = level.m_8055_(head).m_60795_();
            boolean ceilingAir = level.m_8055_(ceiling).m_60795_();
            boolean groundSolid = !level.m_8055_(ground).m_60795_()
                    && level.m_6425_(ground).m_76178_();

            if (feetAir && headAir && ceilingAir && groundSolid) {
                return feet;
            }
        }
        return null;
    }
}
