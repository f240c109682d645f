/*
 * Builds one hollow hut inside a fixed bounding box centred on a floor position: a floor layer, a
 * ceiling layer, log walls, an emptied interior with a two-high door gap, two torches and a loot
 * chest. The first constructor derives the box from the origin, and m_213694_ reads every
 * coordinate back from that box. The tag constructor restores the box through the superclass, so a
 * saved piece rebuilds the same hut. Every write goes through m_73434_ with chunkBox, and the
 * steps run in a fixed order so later placements overwrite earlier ones.
 */
package com.obvatia;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

public class CaveHutPiece extends StructurePiece {

    /**
     * The box spans origin ±3 on the two horizontal axes and origin to origin+4 vertically, so for
     * origin (10, 40, 20) it is x 7..13, y 40..44, z 17..23, with the floor at the origin's own
     * level.
     */
    public CaveHutPiece(BlockPos origin) {
        super(ModStructures.CAVE_HUT_PIECE, 0,
                new BoundingBox(
                        origin.m_123341_() - 3, origin.m_123342_(), origin.m_123343_() - 3,
                        origin.m_123341_() + 3, origin.m_123342_() + 4, origin.m_123343_() + 3
                ));
        // No orientation, so m_73434_ takes the world coordinates that m_213694_ passes.
        this.m_73519_(null);
    }

    /**
     * Rebuilds a saved piece from its tag; it needs nothing beyond what the superclass reads,
     * because m_183620_ writes no extra data.
     */
    public CaveHutPiece(CompoundTag tag) {
        super(ModStructures.CAVE_HUT_PIECE, tag);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        // nothing needed for hut
    }

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
                          RandomSource random, BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pos) {

        int ox = this.f_73383_.m_162395_();
        int oy = this.f_73383_.m_162396_();
        int oz = this.f_73383_.m_162398_();
        int maxX = this.f_73383_.m_162399_();
        int maxY = this.f_73383_.m_162400_();
        int maxZ = this.f_73383_.m_162401_();

        // Floor and ceiling
        for (int x = ox; x <= maxX; x++) {
            for (int z = oz; z <= maxZ; z++) {
                this.m_73434_(level, Blocks.f_50705_.m_49966_(), x, oy, z, chunkBox);
                this.m_73434_(level, Blocks.f_50398_.m_49966_(), x, maxY, z, chunkBox);
            }
        }

        // Log walls
        for (int x = ox; x <= maxX; x++) {
            for (int y = oy + 1; y < maxY; y++) {
                this.m_73434_(level, Blocks.f_49999_.m_49966_(), x, y, oz, chunkBox);
                this.m_73434_(level, Blocks.f_49999_.m_49966_(), x, y, maxZ, chunkBox);
            }
        }
        for (int z = oz; z <= maxZ; z++) {
            for (int y = oy + 1; y < maxY; y++) {
                this.m_73434_(level, Blocks.f_49999_.m_49966_(), ox, y, z, chunkBox);
                this.m_73434_(level, Blocks.f_49999_.m_49966_(), maxX, y, z, chunkBox);
            }
        }

        // Interior air
        for (int x = ox + 1; x < maxX; x++) {
            // Only cells strictly inside the walls are cleared (x 8..12, y 41..43, z 18..22 in the
            // example), so the walls survive. The torches and chest are placed afterwards because
            // this pass would erase them.
            for (int z = oz + 1; z < maxZ; z++) {
                for (int y = oy + 1; y < maxY; y++) {
                    this.m_73434_(level, Blocks.f_50016_.m_49966_(), x, y, z, chunkBox);
                }
            }
        }

        // Door opening on north wall (centre)
        int midX = ox + (maxX - ox) / 2;
        // With the example box, midX = 7 + (13 - 7) / 2 = 10, so the gap replaces the wall logs at
        // (10, 41, 17) and (10, 42, 17) on the min-z wall.
        this.m_73434_(level, Blocks.f_50016_.m_49966_(), midX, oy + 1, oz, chunkBox);
        this.m_73434_(level, Blocks.f_50016_.m_49966_(), midX, oy + 2, oz, chunkBox);

        // Torches at corners
        this.m_73434_(level, Blocks.f_50081_.m_49966_(), ox + 1, oy + 1, oz + 1, chunkBox);
        this.m_73434_(level, Blocks.f_50081_.m_49966_(), maxX - 1, oy + 1, maxZ - 1, chunkBox);

        // Chest with loot
        this.m_73434_(level, Blocks.f_50087_.m_49966_(), ox + 1, oy + 1, maxZ - 1, chunkBox);
        // The pattern match succeeds only when a ChestBlockEntity exists at the chest cell, so the
        // loot table and a seed drawn from random are attached only when that block is actually
        // present there.
        BlockPos chestPos = new BlockPos(ox + 1, oy + 1, maxZ - 1);
        if (level.m_7702_(chestPos) instanceof ChestBlockEntity chest) {
            chest.m_59626_(BuiltInLootTables.f_78742_, random.m_188505_());
        }
    }
}
