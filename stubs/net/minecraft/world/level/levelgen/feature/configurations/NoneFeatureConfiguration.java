// Stand-in for the game's NoneFeatureConfiguration: an empty config.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class NoneFeatureConfiguration {

    public static final Codec<NoneFeatureConfiguration> f_67815_ = json -> new NoneFeatureConfiguration();
}
