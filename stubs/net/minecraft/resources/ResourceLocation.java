// Stand-in for Minecraft's net.minecraft.resources.ResourceLocation: an id "namespace:path", namespace
// "minecraft" when the text has none.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String id) {
        // Characters go unchecked here; Minecraft rejects invalid ones.
        this(id.indexOf(':') > 0 ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
