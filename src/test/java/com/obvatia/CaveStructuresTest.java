/*
 * Decodes each cave structure from the mod's JSON, generates it at chunk 0,0 in a stone world
 * holding one cave, and builds its pieces there. The tests check where pieces land and what they
 * hold, which floors allow a start, that saved pieces reload and rebuild alike, and that the data
 * files name what the mod registers. loadMod must fill the registries first, since structure()
 * finds each structure type there. Each test makes its own fresh worlds.
 */
package com.obvatia;

import static example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.junit.jupiter.api.*;

class CaveStructuresTest {

    /** The box of a piece on the cave floor at y=30 under the middle of chunk 0,0. */
    private static final BoundingBox CENTRE = new BoundingBox(5, 30, 5, 11, 34, 11);
    /**
     * Suffix that spots appends to a container's entry, so the chest and barrel checks also pin
     * the loot table the piece set.
     */
    private static final String LOOT = " with loot table minecraft:chests/simple_dungeon";

    @BeforeAll
    static void loadMod() throws Exception {
        FMLJavaModLoadingContext.load(ObvaTia.class).post(new RegisterEvent());
    }

    @Test
    void settlementBuildsHutsWithinTwelveBlocksOnTheCaveFloor() {
        // Air at y=30 to 37 for x and z from -16 to 32, room for every hut offset the loop below
        // allows.
        WorldGenLevel level = caveWorld(30, 8, 24);
        List<StructurePiece> huts = pieces(structure("cave_settlement"), level, 5).orElseThrow();
        assertTrue(huts.size() >= 3 && huts.size() <= 5, huts.size() + " huts");
        // x and z from 5 to 11 centre the first hut on x=8 z=8, the middle of chunk 0,0.
        assertEquals(CENTRE, huts.get(0).f_73383_);
        for (StructurePiece hut : huts) {
            build(hut, level, new RandomSource(5));
            BoundingBox box = hut.f_73383_;
            // Each hut sits on y=30 with its corner within 12 blocks of the centre hut's corner at
            // 5,5, e.g. corner x from -7 to 17.
            assertTrue(hut instanceof CaveHutPiece && box.m_162396_() == 30
                    && Math.abs(box.m_162395_() - 5) <= 12 && Math.abs(box.m_162398_() - 5) <= 12, box.toString());
            // spots scans y, then z, then x, and skips air and shell blocks except air on the
            // box's minimum z face, so this list fixes both the contents and their order.
            assertEquals(List.of("doorway air", "torch", "chest" + LOOT, "torch", "doorway air"),
                    List.copyOf(spots(hut, level).values()));
            assertEquals("oak_planks", level.m_8055_(new BlockPos(box.m_162395_() + 3, 30, box.m_162398_() + 3)).toString());
        }
    }

    @Test
    void singleHouseIsOneFurnishedPiece() {
        WorldGenLevel level = caveWorld(30, 8, 24);
        List<StructurePiece> pieces = pieces(structure("cave_single_house"), level, 5).orElseThrow();
        assertEquals(1, pieces.size());
        assertInstanceOf(CaveSingleHousePiece.class, pieces.get(0));
        assertEquals(CENTRE, pieces.get(0).f_73383_);
        build(pieces.get(0), level, new RandomSource(5));
        assertEquals(List.of("doorway air", "torch", "crafting_table", "red_bed{part=FOOT, facing=EAST}",
                "red_bed{part=HEAD, facing=EAST}", "furnace", "barrel" + LOOT, "torch", "doorway air"),
                List.copyOf(spots(pieces.get(0), level).values()));
        // (8, 30, 8) is CENTRE's corner plus 3 on x and z, the middle of the house's floor.
        assertEquals("spruce_planks", level.m_8055_(new BlockPos(8, 30, 8)).toString());
    }

    @Test
    void bothStartOnlyOnTwoAirCellsOverGroundAtOrBelowY64() {
        // Cave heights 1 and 2 bracket the two-air-cell rule, and floors at y=64 and y=65 bracket
        // the height limit.
        for (String name : List.of("cave_settlement", "cave_single_house")) {
            assertTrue(pieces(structure(name), caveWorld(30, 1, 24), 1).isEmpty(), name + ": one air cell");
            assertEquals(30, pieces(structure(name), caveWorld(30, 2, 24), 1).orElseThrow().get(0).f_73383_.m_162396_());
            assertEquals(64, pieces(structure(name), caveWorld(64, 8, 24), 1).orElseThrow().get(0).f_73383_.m_162396_());
            assertTrue(pieces(structure(name), caveWorld(65, 8, 24), 1).isEmpty(), name + ": floor at y=65");
        }
    }

    @Test
    void settlementDropsHutTriesThatFindNoFloor() {
        // Seed 5 makes four tries; in a cave one column wide none of them finds a floor.
        List<StructurePiece> huts = pieces(structure("cave_settlement"), caveWorld(30, 8, 0), 5).orElseThrow();
        // The column at x=8 z=8 stays air from y=30, so the start and its centre hut remain while
        // the extra huts are dropped.
        assertEquals(List.of(CENTRE), huts.stream().map(hut -> hut.f_73383_).toList());
    }

    @Test
    void savedPiecesReloadThroughTheirRegisteredTypes() {
        StructurePieceSerializationContext context = new StructurePieceSerializationContext();
        for (String name : List.of("cave_settlement", "cave_single_house")) {
            StructurePiece piece = pieces(structure(name), caveWorld(30, 8, 24), 1).orElseThrow().get(0);
            CompoundTag tag = piece.createTag(context);
            StructurePiece reloaded = StructurePiece.load(context, tag);
            assertSame(piece.getClass(), reloaded.getClass());
            assertEquals(tag.get("id"), reloaded.createTag(context).get("id"));
            assertEquals(piece.f_73383_, reloaded.f_73383_);
            // buildsSame builds both pieces in fresh worlds with random seed 0, so any saved field
            // that shapes the build must survive the tag.
            assertTrue(buildsSame(piece, reloaded, () -> caveWorld(30, 8, 24)), name);
        }
    }

    @Test
    void gameDataNamesWhatTheModRegisters() {
        for (String name : List.of("cave_settlement", "cave_single_house")) {
            assertEquals("obvatia:" + name, json("/data/obvatia/worldgen/structure_set/" + name + ".json")
                    .getAsJsonArray("structures").get(0).getAsJsonObject().get("structure").getAsString());
        }
        assertEquals("obvatia:cave_tree", json("/data/obvatia/forge/biome_modifier/cave_tree.json").get("features").getAsString());
        assertEquals("obvatia:cave_tree", json("/data/obvatia/worldgen/placed_feature/cave_tree.json").get("feature").getAsString());
        String feature = json("/data/obvatia/worldgen/configured_feature/cave_tree.json").get("type").getAsString();
        assertSame(ModRegistry.CAVE_TREE.get(), Registries.f_256833_.get(new ResourceLocation(feature)));
    }
}
