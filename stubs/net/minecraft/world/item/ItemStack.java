// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: an item id and a count.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

/**
 * As a record this compares equal by item and count; Minecraft's ItemStack does not override
 * equals.
 */
public record ItemStack(ResourceLocation item, int count) {
    public ItemStack m_41777_() {
        return new ItemStack(item, count);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
