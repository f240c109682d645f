// Stand-in for the game's StructurePiecesBuilder: gathers the pieces a structure's generator adds.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.*;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

public class StructurePiecesBuilder {

    public final List<StructurePiece> pieces = new ArrayList<>();

    public void m_142679_(StructurePiece piece) {
        pieces.add(piece);
    }
}
