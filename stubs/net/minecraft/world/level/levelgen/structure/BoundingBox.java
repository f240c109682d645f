// Stand-in for the game's BoundingBox: min and max corners, inclusive.
package net.minecraft.world.level.levelgen.structure;

public record BoundingBox(int m_162395_, int m_162396_, int m_162398_, int m_162399_, int m_162400_, int m_162401_) {

    public boolean isInside(int x, int y, int z) {
        return x >= m_162395_ && x <= m_162399_ && y >= m_162396_ && y <= m_162400_
                && z >= m_162398_ && z <= m_162401_;
    }

    @Override
    public String toString() {
        // Prints two corner triples, while the game's text names each field.
        return "(" + m_162395_ + ", " + m_162396_ + ", " + m_162398_ + ") to (" + m_162399_ + ", " + m_162400_ + ", " + m_162401_ + ")";
    }
}
