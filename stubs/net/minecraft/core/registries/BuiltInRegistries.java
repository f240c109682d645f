// Stand-in for the game's BuiltInRegistries: the structure-piece registry saved pieces load through.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public final class BuiltInRegistries {

    public static final Registry<StructurePieceType> f_257014_ = new Registry<>();
}
