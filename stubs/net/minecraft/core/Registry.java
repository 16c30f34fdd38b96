// Stand-in for Minecraft's net.minecraft.core.Registry: values stored under their ids and found again.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;

public class Registry<T> {
    public static final Registry<RecipeType<?>> f_122864_ = new Registry<>();

    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T m_122961_(Registry<V> registry, String name, T value) {
        registry.entries.put(new ResourceLocation(name), value);
        return value;
    }

    public T m_7745_(ResourceLocation id) {
        return entries.get(id);
    }

    public Set<ResourceLocation> m_6566_() {
        return entries.keySet();
    }
}
