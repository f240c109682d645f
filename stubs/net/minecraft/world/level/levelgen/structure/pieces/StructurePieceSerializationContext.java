// Stand-in for the game's StructurePieceSerializationContext: passed only.
package net.minecraft.world.level.levelgen.structure.pieces;

public class StructurePieceSerializationContext {
}
