// Stand-in for the game's RandomSource: random numbers from a seed, drawn by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {

    public RandomSource(long seed) {
        super(seed);
    }

    public int m_188503_(int bound) {
        return nextInt(bound);
    }

    public long m_188505_() {
        return nextLong();
    }
}
