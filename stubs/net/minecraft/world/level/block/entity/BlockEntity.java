// Stand-in for the game's BlockEntity: a placed container's loot table and seed.
package net.minecraft.world.level.block.entity;

import net.minecraft.resources.ResourceLocation;

public abstract class BlockEntity {

    public ResourceLocation lootTable;
    public long lootSeed;

    public void m_59626_(ResourceLocation lootTable, long lootSeed) {
        this.lootTable = lootTable;
        this.lootSeed = lootSeed;
    }
}
