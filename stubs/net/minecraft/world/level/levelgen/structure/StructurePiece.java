// Stand-in for the game's StructurePiece: a boxed part of a structure; builds, saves.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.*;

public abstract class StructurePiece {

    private final StructurePieceType type;
    public BoundingBox f_73383_;
    private Direction orientation;

    protected StructurePiece(StructurePieceType type, int genDepth, BoundingBox box) {
        this.type = type;
        this.f_73383_ = box;
    }

    public StructurePiece(StructurePieceType type, CompoundTag tag) {
        this(type, 0, (BoundingBox) tag.get("BB"));
        m_73519_((Direction) tag.get("O"));
    }

    public void m_73519_(Direction orientation) {
        this.orientation = orientation;
    }

    /**
     * Sets the block at x, y, z when it lies in the chunk box being built. With an orientation they count
     * from the box, by north's rule alone: x and y from its minimum, z back from its maximum.
     */
    protected void m_73434_(WorldGenLevel level, BlockState state, int x, int y, int z, BoundingBox chunkBox) {
        if (orientation != null) {
            x += f_73383_.m_162395_();
            y += f_73383_.m_162396_();
            z = f_73383_.m_162401_() - z;
        }
        if (chunkBox.isInside(x, y, z)) {
            level.m_7731_(new BlockPos(x, y, z), state, 2);
        }
    }

    protected abstract void m_183620_(StructurePieceSerializationContext context, CompoundTag tag);

    public abstract void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
                                   RandomSource random, BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pos);

    /** Saves the id its type is registered under, its box and orientation, then its own data. */
    public CompoundTag createTag(StructurePieceSerializationContext context) {
        CompoundTag tag = new CompoundTag();
        tag.put("id", BuiltInRegistries.f_257014_.getKey(type));
        tag.put("BB", f_73383_);
        tag.put("O", orientation);
        m_183620_(context, tag);
        return tag;
    }

    public static StructurePiece load(StructurePieceSerializationContext context, CompoundTag tag) {
        return BuiltInRegistries.f_257014_.get((ResourceLocation) tag.get("id")).m_207333_(context, tag);
    }
}
