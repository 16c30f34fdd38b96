// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeType: a marker that recipes name as their kind.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
