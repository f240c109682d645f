// Stand-in for the game's Feature: a decoration placed by m_142674_.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

public abstract class Feature<FC> {

    public Feature(Codec<FC> configCodec) {
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
