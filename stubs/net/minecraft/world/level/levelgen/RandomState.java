// Stand-in for the game's RandomState: passed only.
package net.minecraft.world.level.levelgen;

public class RandomState {
}
