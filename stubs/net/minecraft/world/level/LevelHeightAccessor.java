// Stand-in for the game's LevelHeightAccessor: the lowest and the first too high y a world builds at.
package net.minecraft.world.level;

public interface LevelHeightAccessor {

    int m_141937_();

    int m_151558_();
}
