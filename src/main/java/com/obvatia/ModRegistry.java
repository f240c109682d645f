/*
 * Holds the deferred feature register under the mod id and its single entry, the cave tree. That
 * entry is created from CaveTreeFeature's constructor once register has attached the register to
 * the mod event bus.
 */
package com.obvatia;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModRegistry {

    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.f_256833_, ObvaTia.MOD_ID);

    public static final RegistryObject<CaveTreeFeature> CAVE_TREE =
            FEATURES.register("cave_tree", CaveTreeFeature::new);

    public static void register(IEventBus modEventBus) {
        // Called once from the ObvaTia constructor.
        FEATURES.register(modEventBus);
    }
}
