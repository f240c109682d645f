// Stand-in for the game's LeavesBlock: the property that keeps leaves from decaying.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public final class LeavesBlock {

    public static final Property<Boolean> f_54419_ = new Property<>("persistent");
}
