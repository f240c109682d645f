// Stand-in for the game's BedBlock: the properties of a bed's state, its part and the way it faces.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.*;

public final class BedBlock {

    public static final Property<BedPart> f_49440_ = new Property<>("part");
    public static final Property<Direction> f_54117_ = new Property<>("facing");
}
