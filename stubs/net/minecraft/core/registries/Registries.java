// Stand-in for the game's Registries: here the registries themselves, not their keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.StructureType;

public final class Registries {

    public static final Registry<Feature<?>> f_256833_ = new Registry<>();
    public static final Registry<StructureType<?>> f_256938_ = new Registry<>();
}
