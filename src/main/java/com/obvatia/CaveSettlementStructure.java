/*
 * Decides whether a cave settlement starts in a chunk and lays out its huts. m_214086_ probes the
 * block column at the position taken from chunkPos for a floor pocket. If it finds none, no
 * structure starts. Otherwise the returned stub's callback runs generatePieces, which adds a
 * centre hut plus randomly scattered huts, each with its own floor search.
 */
package com.obvatia;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public class CaveSettlementStructure extends Structure {

    public static final Codec<CaveSettlementStructure> CODEC =
            m_226607_(CaveSettlementStructure::new);

    public CaveSettlementStructure(StructureSettings settings) {
        super(settings);
    }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext context) {
        ChunkPos chunkPos = context.f_226628_();
        int centerX = chunkPos.m_151390_();
        int centerZ = chunkPos.m_151393_();

        BlockPos center = findFloor(context, centerX, centerZ);
        if (center == null) return Optional.empty();

        return Optional.of(new GenerationStub(center, builder -> {
            generatePieces(builder, context, center);
        }));
    }

    /**
     * Scans downward from y 64 and returns the first y whose cell and the cell above are air and
     * whose cell below is not. For example, solid at 30 with air at 31 and 32 yields 31, unless a
     * higher pocket matched first. The scan stops above m_141937_() + 1 and returns null when
     * nothing matches.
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

    private void generatePieces(StructurePiecesBuilder builder, GenerationContext context, BlockPos center) {
        RandomSource random = context.f_226626_();
        int hutCount = 3 + random.m_188503_(3); // 3-5 huts

        // Add centre hut
        builder.m_142679_(new CaveHutPiece(center));

        // Scatter additional huts within 12 blocks of centre
        for (int i = 1; i < hutCount; i++) {
            // Offsets are -12 plus 0..24, that is -12..12 on each axis. The loop makes hutCount -
            // 1 attempts and skips any whose column has no floor, so fewer than hutCount huts can
            // appear.
            int offsetX = -12 + random.m_188503_(25);
            int offsetZ = -12 + random.m_188503_(25);
            int hutX = center.m_123341_() + offsetX;
            int hutZ = center.m_123343_() + offsetZ;

            BlockPos hutPos = findFloor(context, hutX, hutZ);
            if (hutPos != null) {
                builder.m_142679_(new CaveHutPiece(hutPos));
            }
        }
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructures.CAVE_SETTLEMENT_TYPE.get();
    }
}
