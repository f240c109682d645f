/*
 * Registers the mod's structure types through a deferred register and registers its two structure
 * piece types directly. In each type entry, the outer lambda is the deferred supplier and the
 * inner one is the StructureType, which returns the structure's codec. The piece type fields stay
 * null until register runs, and the piece constructors read them, so no piece can be built before
 * then.
 */
package com.obvatia;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModStructures {

    public static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES =
            DeferredRegister.create(Registries.f_256938_, ObvaTia.MOD_ID);

    public static final RegistryObject<StructureType<CaveSettlementStructure>> CAVE_SETTLEMENT_TYPE =
            STRUCTURE_TYPES.register("cave_settlement", () -> () -> CaveSettlementStructure.CODEC);

    public static final RegistryObject<StructureType<CaveSingleHouseStructure>> CAVE_SINGLE_HOUSE_TYPE =
            STRUCTURE_TYPES.register("cave_single_house", () -> () -> CaveSingleHouseStructure.CODEC);

    public static StructurePieceType CAVE_HUT_PIECE;
    public static StructurePieceType CAVE_SINGLE_HOUSE_PIECE;

    public static void register(IEventBus modEventBus) {
        STRUCTURE_TYPES.register(modEventBus);

        // The ContextlessType cast binds the CompoundTag constructor, which is how saved cave_hut
        // pieces are rebuilt from their tags.
        CAVE_HUT_PIECE = Registry.m_122965_(
                BuiltInRegistries.f_257014_,
                new ResourceLocation(ObvaTia.MOD_ID, "cave_hut"),
                (StructurePieceType.ContextlessType) CaveHutPiece::new
        );

        CAVE_SINGLE_HOUSE_PIECE = Registry.m_122965_(
                BuiltInRegistries.f_257014_,
                new ResourceLocation(ObvaTia.MOD_ID, "cave_single_house"),
                (StructurePieceType.ContextlessType) CaveSingleHousePiece::new
        );
    }
}
