// Stand-in for the game's ResourceLocation: a namespaced id such as obvatia:cave_hut.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    /** Reads "namespace:path". */
    public ResourceLocation(String id) {
        this(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
