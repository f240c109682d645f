/*
 * Builds one furnished house inside a box centred on a floor position: floor and ceiling layers,
 * spruce log walls, an emptied interior with a two-high door gap, two torches, a two-part bed, a
 * crafting table, a furnace and a loot barrel. The box uses the same formula as the settlement
 * hut, and m_213694_ derives every position from the box's bounds, so a piece restored from its
 * tag rebuilds the same layout. Furnishings are placed after the interior is cleared, since the
 * clearing loop would overwrite them.
 */
package com.obvatia;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

public class CaveSingleHousePiece extends StructurePiece {

    /**
     * For origin (0, 20, 0) the box is x -3..3, y 20..24, z -3..3; the positions in the comments
     * below use this example.
     */
    public CaveSingleHousePiece(BlockPos origin) {
        super(ModStructures.CAVE_SINGLE_HOUSE_PIECE, 0,
                new BoundingBox(
                        origin.m_123341_() - 3, origin.m_123342_(), origin.m_123343_() - 3,
                        origin.m_123341_() + 3, origin.m_123342_() + 4, origin.m_123343_() + 3
                ));
        // No orientation, so m_73434_ takes the world coordinates that m_213694_ passes.
        this.m_73519_(null);
    }

    /**
     * Restores the box through the superclass; m_183620_ adds no extra fields, so the tag holds
     * everything the piece needs.
     */
    public CaveSingleHousePiece(CompoundTag tag) {
        super(ModStructures.CAVE_SINGLE_HOUSE_PIECE, tag);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
        // nothing needed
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
                this.m_73434_(level, Blocks.f_50741_.m_49966_(), x, oy, z, chunkBox);
                this.m_73434_(level, Blocks.f_50399_.m_49966_(), x, maxY, z, chunkBox);
            }
        }

        // Spruce log walls
        for (int x = ox; x <= maxX; x++) {
            for (int y = oy + 1; y < maxY; y++) {
                this.m_73434_(level, Blocks.f_50000_.m_49966_(), x, y, oz, chunkBox);
                this.m_73434_(level, Blocks.f_50000_.m_49966_(), x, y, maxZ, chunkBox);
            }
        }
        for (int z = oz; z <= maxZ; z++) {
            for (int y = oy + 1; y < maxY; y++) {
                this.m_73434_(level, Blocks.f_50000_.m_49966_(), ox, y, z, chunkBox);
                this.m_73434_(level, Blocks.f_50000_.m_49966_(), maxX, y, z, chunkBox);
            }
        }

        // Interior air
        for (int x = ox + 1; x < maxX; x++) {
            for (int z = oz + 1; z < maxZ; z++) {
                for (int y = oy + 1; y < maxY; y++) {
                    this.m_73434_(level, Blocks.f_50016_.m_49966_(), x, y, z, chunkBox);
                }
            }
        }

        // Door opening on north wall (centre, 2 blocks tall)
        int midX = ox + (maxX - ox) / 2;
        // midX = -3 + (3 - (-3)) / 2 = 0, so the gap is cut at (0, 21, -3) and (0, 22, -3).
        this.m_73434_(level, Blocks.f_50016_.m_49966_(), midX, oy + 1, oz, chunkBox);
        this.m_73434_(level, Blocks.f_50016_.m_49966_(), midX, oy + 2, oz, chunkBox);

        // Torches at corners
        this.m_73434_(level, Blocks.f_50081_.m_49966_(), ox + 1, oy + 1, oz + 1, chunkBox);
        // In the example, this torch lands at (2, 21, 2). Each bed half is then written as its own
        // block state with the same EAST facing: the foot at (-2, 21, -1) and the head one cell
        // east at (-1, 21, -1). The crafting table and furnace follow at (2, 21, -2) and (2, 21,
        // -1).
        this.m_73434_(level, Blocks.f_50081_.m_49966_(), maxX - 1, oy + 1, maxZ - 1, chunkBox);

        // Bed along the west wall, facing east
        // Foot part
        this.m_73434_(level, Blocks.f_50028_.m_49966_()
                .m_61124_(BedBlock.f_49440_, BedPart.FOOT)
                .m_61124_(BedBlock.f_54117_, Direction.EAST),
                ox + 1, oy + 1, oz + 2, chunkBox);
        // Head part
        this.m_73434_(level, Blocks.f_50028_.m_49966_()
                .m_61124_(BedBlock.f_49440_, BedPart.HEAD)
                .m_61124_(BedBlock.f_54117_, Direction.EAST),
                ox + 2, oy + 1, oz + 2, chunkBox);

        // Crafting table
        this.m_73434_(level, Blocks.f_50091_.m_49966_(), maxX - 1, oy + 1, oz + 1, chunkBox);

        // Furnace
        this.m_73434_(level, Blocks.f_50094_.m_49966_(), maxX - 1, oy + 1, oz + 2, chunkBox);

        // Barrel with loot in south-west corner
        this.m_73434_(level, Blocks.f_50618_.m_49966_(), ox + 1, oy + 1, maxZ - 1, chunkBox);
        // The barrel cell is (-2, 21, 2) in the example. The pattern match attaches the loot table
        // and a seed from random only when a BarrelBlockEntity is found there.
        BlockPos barrelPos = new BlockPos(ox + 1, oy + 1, maxZ - 1);
        if (level.m_7702_(barrelPos) instanceof BarrelBlockEntity barrel) {
            barrel.m_59626_(BuiltInLootTables.f_78742_, random.m_188505_());
        }
    }
}
