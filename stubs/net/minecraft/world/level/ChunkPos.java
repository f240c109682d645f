// Stand-in for the game's ChunkPos: a 16 by 16 chunk's x and z.
package net.minecraft.world.level;

public record ChunkPos(int x, int z) {

    public int m_151390_() {
        return x * 16 + 8;
    }

    public int m_151393_() {
        return z * 16 + 8;
    }
}
