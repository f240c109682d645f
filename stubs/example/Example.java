// Stand-in for the game in the example start: loads the mod as Forge does and runs its jobs in stone with one cave.
package example;

import com.google.gson.*;
import com.obvatia.*;
import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class Example {

    private static final Set<Block> SHELL = Set.of(Blocks.f_50016_, Blocks.f_50705_, Blocks.f_50398_,
            Blocks.f_49999_, Blocks.f_50741_, Blocks.f_50399_, Blocks.f_50000_);

    /** Arguments: seed, the y of the cave's floor (its lowest air), the cave's height. */
    public static void main(String[] args) throws Exception {
        long seed = Long.parseLong(args[0]);
        int floorY = Integer.parseInt(args[1]);
        int height = Integer.parseInt(args[2]);
        IEventBus bus = FMLJavaModLoadingContext.load(ObvaTia.class);
        System.out.println("Mod constructed: piece types " + BuiltInRegistries.f_257014_.keySet()
                + ", features " + Registries.f_256833_.keySet());
        // Only one registration event is posted here, while Forge posts one for each registry in
        // turn.
        bus.post(new RegisterEvent());
        for (Registry<?> registry : List.of(Registries.f_256833_, Registries.f_256938_, BuiltInRegistries.f_257014_)) {
            registry.forEach((id, value) -> System.out.println("Registered " + id + ": " + (value.getClass().isSynthetic()
                    ? value.getClass().getInterfaces()[0] : value.getClass()).getSimpleName()));
        }
        System.out.println("Seed " + seed + ", stone with " + (height > 0 ? "a cave of air at y=" + floorY + ".."
                + (floorY + height - 1) + " within 24 blocks of x=8 z=8" : "no cave"));
        Supplier<WorldGenLevel> world = () -> caveWorld(floorY, height, 24);
        StructurePieceSerializationContext context = new StructurePieceSerializationContext();
        for (String name : List.of("cave_settlement", "cave_single_house")) {
            WorldGenLevel level = world.get();
            RandomSource random = new RandomSource(seed);
            List<StructurePiece> pieces = pieces(structure(name), level, seed).orElse(List.of());
            System.out.println("obvatia:" + name + (pieces.isEmpty() ? ": no floor at or below y=64 in chunk 0,0, nothing starts" : ":"));
            for (StructurePiece piece : pieces) {
                build(piece, level, random);
                System.out.println("  " + piece.getClass().getSimpleName() + " " + piece.f_73383_);
                spots(piece, level).forEach((pos, what) -> System.out.println("    " + pos + ": " + what));
                CompoundTag tag = piece.createTag(context);
                StructurePiece reloaded = StructurePiece.load(context, tag);
                System.out.println("    saved under " + tag.get("id") + ", reloaded as " + reloaded.getClass().getSimpleName()
                        + " " + reloaded.f_73383_ + ", builds the same blocks: " + buildsSame(piece, reloaded, world));
            }
        }
        WorldGenLevel level = world.get();
        BlockPos origin = new BlockPos(28, floorY, 8);
        boolean placed = ModRegistry.CAVE_TREE.get().m_142674_(new FeaturePlaceContext<>(level, new RandomSource(seed), origin));
        List<BlockPos> trunk = find(level, Blocks.f_49999_, origin, 0);
        System.out.println("Cave tree near " + origin + ": " + placed + (placed ? "" : ", no floor there passes its rules")
                + "; " + trunk.size() + " oak logs " + trunk + ", " + find(level, Blocks.f_50050_, origin, 2).size() + " leaves");
    }

    /** What stands in the piece's box besides its shell, with the air of its north wall named the doorway. */
    public static Map<BlockPos, String> spots(StructurePiece piece, WorldGenLevel level) {
        Map<BlockPos, String> spots = new LinkedHashMap<>();
        for (BlockPos pos : inside(piece.f_73383_)) {
            BlockState state = level.m_8055_(pos);
            boolean doorway = state.m_60795_() && pos.m_123343_() == piece.f_73383_.m_162398_();
            if (doorway || !SHELL.contains(state.block())) {
                spots.put(pos, (doorway ? "doorway " : "") + state
                        + (level.m_7702_(pos) == null ? "" : " with loot table " + level.m_7702_(pos).lootTable));
            }
        }
        return spots;
    }

    private static List<BlockPos> inside(BoundingBox b) {
        List<BlockPos> positions = new ArrayList<>();
        for (int y = b.m_162396_(); y <= b.m_162400_(); y++) {
            for (int z = b.m_162398_(); z <= b.m_162401_(); z++) {
                for (int x = b.m_162395_(); x <= b.m_162399_(); x++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }

    /** Stone, but air from floorY up to floorY + height within radius of x=8 z=8. */
    public static WorldGenLevel caveWorld(int floorY, int height, int radius) {
        return new WorldGenLevel(new ChunkGenerator(pos -> Math.abs(pos.m_123341_() - 8) <= radius
                && Math.abs(pos.m_123343_() - 8) <= radius && pos.m_123342_() >= floorY && pos.m_123342_() < floorY + height
                ? Blocks.f_50016_.m_49966_() : Blocks.STONE.m_49966_()));
    }

    public static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    /** Decodes the mod's structure JSON with the codec of the structure type it names. */
    public static Structure structure(String name) {
        JsonObject json = json("/data/obvatia/worldgen/structure/" + name + ".json");
        return Registries.f_256938_.get(new ResourceLocation(json.get("type").getAsString())).m_226884_().parse(json);
    }

    public static Optional<List<StructurePiece>> pieces(Structure structure, WorldGenLevel level, long seed) {
        return structure.m_214086_(new Structure.GenerationContext(level.generator, new RandomState(),
                new RandomSource(seed), new ChunkPos(0, 0), level)).map(stub -> {
                    StructurePiecesBuilder builder = new StructurePiecesBuilder();
                    stub.generator().accept(builder);
                    return builder.pieces;
                });
    }

    public static void build(StructurePiece piece, WorldGenLevel level, RandomSource random) {
        // This one call builds the whole piece, with a box spanning the world. The game instead
        // places a start chunk by chunk, passing each call only that chunk's box.
        piece.m_213694_(level, new StructureManager(), level.generator, random,
                new BoundingBox(-120, -64, -120, 135, 319, 135), new ChunkPos(0, 0), new BlockPos(8, 0, 8));
    }

    /** Whether two pieces, each built alone in a new world, leave the same blocks in the first one's box. */
    public static boolean buildsSame(StructurePiece a, StructurePiece b, Supplier<WorldGenLevel> world) {
        WorldGenLevel first = world.get();
        WorldGenLevel second = world.get();
        build(a, first, new RandomSource(0));
        build(b, second, new RandomSource(0));
        return inside(a.f_73383_).stream().allMatch(pos -> first.m_8055_(pos).equals(second.m_8055_(pos)));
    }

    public static List<BlockPos> find(WorldGenLevel level, Block block, BlockPos column, int r) {
        return inside(new BoundingBox(column.m_123341_() - r, -64, column.m_123343_() - r,
                column.m_123341_() + r, 319, column.m_123343_() + r)).stream().filter(pos -> level.m_8055_(pos).block() == block).toList();
    }
}
