// Stand-in for the game's BlockState: a block with values for its properties, equal by value.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Object> values) {

    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    @Override
    public String toString() {
        return values.isEmpty() ? block.toString() : block + "" + values;
    }
}
