// Stand-in for the game's Direction: the directions the mod's pieces and beds face.
package net.minecraft.core;

public enum Direction {
    NORTH,
    EAST
}
