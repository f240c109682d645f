// Stand-in for the game's StructureType: gives a structure's codec.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;

public interface StructureType<S extends Structure> {

    Codec<S> m_226884_();
}
