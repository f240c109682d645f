// Stand-in for the game's CompoundTag: named saved values.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
}
