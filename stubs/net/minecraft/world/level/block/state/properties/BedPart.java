// Stand-in for the game's BedPart: the foot or head half of a bed.
package net.minecraft.world.level.block.state.properties;

public enum BedPart {
    FOOT,
    HEAD
}
