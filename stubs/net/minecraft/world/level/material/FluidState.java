// Stand-in for the game's FluidState: the fluid a block holds, if any.
package net.minecraft.world.level.material;

public enum FluidState {
    EMPTY,
    WATER;

    public boolean m_76178_() {
        return this == EMPTY;
    }
}
