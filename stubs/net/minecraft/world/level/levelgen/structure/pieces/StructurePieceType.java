// Stand-in for the game's StructurePieceType: loads a saved piece.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

public interface StructurePieceType {

    StructurePiece m_207333_(StructurePieceSerializationContext context, CompoundTag tag);

    interface ContextlessType extends StructurePieceType {

        StructurePiece m_210166_(CompoundTag tag);

        @Override
        default StructurePiece m_207333_(StructurePieceSerializationContext context, CompoundTag tag) {
            return m_210166_(tag);
        }
    }
}
