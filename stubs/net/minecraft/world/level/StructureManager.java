// Stand-in for the game's StructureManager: passed only.
package net.minecraft.world.level;

public class StructureManager {
}
