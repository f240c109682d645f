// Stand-in for the game's Structure: decoded from JSON, finds its start and pieces.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.Optional;
import java.util.function.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

public abstract class Structure {

    protected Structure(StructureSettings settings) {
    }

    /** A codec that reads a structure JSON's biomes and generation step and makes the structure with them. */
    public static <S extends Structure> Codec<S> m_226607_(Function<StructureSettings, S> factory) {
        return json -> {
            JsonObject object = json.getAsJsonObject();
            return factory.apply(new StructureSettings(object.get("biomes").toString(), object.get("step").getAsString()));
        };
    }

    public abstract Optional<GenerationStub> m_214086_(GenerationContext context);

    public abstract StructureType<?> m_213658_();

    public record StructureSettings(String biomes, String step) {
    }

    public record GenerationContext(ChunkGenerator f_226622_, RandomState f_226624_, RandomSource f_226626_,
                                    ChunkPos f_226628_, LevelHeightAccessor f_226629_) {
    }

    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
    }
}
