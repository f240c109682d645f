/*
 * Checks the mod's two stages of registration. Loading the mod registers its piece types at once,
 * while the cave tree and the structure types appear only after RegisterEvent is posted. After
 * that event, the mod's holders return the same objects the registries hold.
 */
package com.obvatia;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;

class ModLoadTest {

    @Test
    void piecesRegisterAtConstructionAndTheRestAtTheRegistrationEvent() throws Exception {
        IEventBus bus = FMLJavaModLoadingContext.load(ObvaTia.class);
        assertSame(ModStructures.CAVE_HUT_PIECE, BuiltInRegistries.f_257014_.get(new ResourceLocation("obvatia:cave_hut")));
        assertSame(ModStructures.CAVE_SINGLE_HOUSE_PIECE,
                BuiltInRegistries.f_257014_.get(new ResourceLocation("obvatia:cave_single_house")));
        // Before the event the tree holder is still empty, and asking it for its value throws.
        assertThrows(NullPointerException.class, ModRegistry.CAVE_TREE::get);

        bus.post(new RegisterEvent());
        assertInstanceOf(CaveTreeFeature.class, Registries.f_256833_.get(new ResourceLocation("obvatia:cave_tree")));
        assertSame(Registries.f_256833_.get(new ResourceLocation("obvatia:cave_tree")), ModRegistry.CAVE_TREE.get());
        assertSame(Registries.f_256938_.get(new ResourceLocation("obvatia:cave_settlement")),
                ModStructures.CAVE_SETTLEMENT_TYPE.get());
        assertSame(Registries.f_256938_.get(new ResourceLocation("obvatia:cave_single_house")),
                ModStructures.CAVE_SINGLE_HOUSE_TYPE.get());
        // Each registered structure type must hand back its structure class's CODEC, which
        // structure() in the test helpers uses to read the JSON.
        assertSame(CaveSettlementStructure.CODEC, ModStructures.CAVE_SETTLEMENT_TYPE.get().m_226884_());
        assertSame(CaveSingleHouseStructure.CODEC, ModStructures.CAVE_SINGLE_HOUSE_TYPE.get().m_226884_());
    }
}
