// Stand-in for the game's BuiltInLootTables: loot table ids.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public final class BuiltInLootTables {

    public static final ResourceLocation f_78742_ = new ResourceLocation("minecraft", "chests/simple_dungeon");
}
