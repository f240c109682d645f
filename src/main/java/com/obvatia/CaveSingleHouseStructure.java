/*
 * Places a single cave house in each chunk that has a floor pocket. m_214086_ runs findFloor at
 * the position taken from chunkPos and, on a hit, returns a stub whose callback adds one
 * CaveSingleHousePiece at that floor; with no hit, no structure starts.
 */
package com.obvatia;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public class CaveSingleHouseStructure extends Structure {

    public static final Codec<CaveSingleHouseStructure> CODEC =
            m_226607_(CaveSingleHouseStructure::new);

    public CaveSingleHouseStructure(StructureSettings settings) {
        super(settings);
    }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext context) {
        ChunkPos chunkPos = context.f_226628_();
        int centerX = chunkPos.m_151390_();
        int centerZ = chunkPos.m_151393_();

        BlockPos center = findFloor(context, centerX, centerZ);
        if (center == null) return Optional.empty();

        return Optional.of(new GenerationStub(center, builder -> generatePieces(builder, center)));
    }

    /**
     * Uses the same search as the settlement: it scans down from y 64 for the first cell that is
     * air, with air above and a non-air cell below, and stops above m_141937_() + 1. It returns
     * null when the column has no such pocket.
     */
    private BlockPos findFloor(GenerationContext context, int x, int z) {
        int topY = 64;
        int bottomY = context.f_226629_().m_141937_() + 1;
        NoiseColumn column = context.f_226622_().m_214184_(
                x, z, context.f_226629_(), context.f_226624_());
        for (int y = topY; y > bottomY; y--) {
            if (column.m_183556_(y).m_60795_() &&
                    column.m_183556_(y + 1).m_60795_() &&
                    !column.m_183556_(y - 1).m_60795_()) {
                return new BlockPos(x, y, z);
            }
        }
        return null;
    }

    private void generatePieces(StructurePiecesBuilder builder, BlockPos center) {
        builder.m_142679_(new CaveSingleHousePiece(center));
    }

    /**
     * Returns the type that ModStructures registers with this class's CODEC under
     * cave_single_house.
     */
    @Override
    public StructureType<?> m_213658_() {
        return ModStructures.CAVE_SINGLE_HOUSE_TYPE.get();
    }
}
