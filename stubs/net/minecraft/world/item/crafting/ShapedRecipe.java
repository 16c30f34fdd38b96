// Stand-in for Minecraft's net.minecraft.world.item.crafting.ShapedRecipe: only its reading of a result stack.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    /** {"item": id, "count": n}, count 1 when absent. */
    public static ItemStack m_151274_(JsonObject json) {
        // Any item id is accepted here; Minecraft throws JsonSyntaxException for an unknown item.
        return new ItemStack(Ingredient.itemId(json), json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
