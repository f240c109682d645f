/*
 * Places the mod's cave tree feature with seed 1 at the floor of a synthetic cave and reads back
 * the blocks. One test checks the trunk and leaves of a grown tree. The other checks that each
 * failing condition leaves no log or leaf behind.
 */
package com.obvatia;

import static example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.junit.jupiter.api.*;

class CaveTreeFeatureTest {

    /**
     * Lowest air of the cave, at the middle of chunk 0,0.
     */
    private static final BlockPos FLOOR = new BlockPos(8, 30, 8);

    @BeforeAll
    static void loadMod() throws Exception {
        FMLJavaModLoadingContext.load(ObvaTia.class).post(new RegisterEvent());
    }

    @Test
    void treeGrowsOnTheCaveFloorWithLastingLeavesOnlyInAir() {
        // A cave three columns wide, so the leaf blob reaches into its stone walls.
        WorldGenLevel level = caveWorld(30, 8, 1);
        assertTrue(place(level));
        // Radius 0 searches only the column x=8 z=8, from bottom to top, so the last entry is the
        // highest log.
        List<BlockPos> trunk = find(level, Blocks.f_49999_, FLOOR, 0);
        assertTrue(trunk.size() >= 4 && trunk.size() <= 6, trunk.size() + " logs");
        // n logs must top out at y=30+n-1, e.g. y=34 for five logs.
        assertEquals(FLOOR.m_6630_(trunk.size() - 1), trunk.get(trunk.size() - 1));
        List<BlockPos> leaves = find(level, Blocks.f_50050_, FLOOR, 2);
        assertFalse(leaves.isEmpty());
        // Each leaf must stand where a fresh copy of the cave has air, so the blob never replaced
        // stone such as the walls at x or z 6 and 10.
        assertTrue(leaves.stream().allMatch(pos -> caveWorld(30, 8, 1).m_8055_(pos).m_60795_()));
        assertTrue(leaves.stream().allMatch(pos -> level.m_8055_(pos).values().get(LeavesBlock.f_54419_) == Boolean.TRUE));
    }

    @Test
    void noTreeWithoutAirAtPlusFiveDryGroundOrAFloorInReach() {
        WorldGenLevel ceiling = caveWorld(30, 8, 24);
        ceiling.m_7731_(FLOOR.m_6630_(5), Blocks.STONE.m_49966_(), 3);
        WorldGenLevel wet = caveWorld(30, 8, 24);
        wet.m_7731_(FLOOR.m_7495_(), Blocks.WATER.m_49966_(), 3);
        // The third world's floor is at y=39, nine blocks above the origin.
        for (WorldGenLevel level : List.of(ceiling, wet, caveWorld(39, 8, 24))) {
            assertFalse(place(level));
            assertTrue(find(level, Blocks.f_49999_, FLOOR, 2).isEmpty() && find(level, Blocks.f_50050_, FLOOR, 2).isEmpty());
        }
    }

    private static boolean place(WorldGenLevel level) {
        return ModRegistry.CAVE_TREE.get().m_142674_(new FeaturePlaceContext<>(level, new RandomSource(1), FLOOR));
    }
}
