/*
 * Mod entry point: the constructor fetches the mod event bus and hands it to both registration
 * classes, and MOD_ID matches the @Mod id and namespaces every registered entry.
 */
package com.obvatia;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("obvatia")
public class ObvaTia {

	public ObvaTia() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

		ModRegistry.register(modEventBus);
		ModStructures.register(modEventBus);
	}

	public static final String MOD_ID = "obvatia";

}
