// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient: the item ids a stack may have.
// Item ingredients only; tags are left out.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    private final List<ResourceLocation> items;

    private Ingredient(List<ResourceLocation> items) {
        this.items = items;
    }

    /** {"item": id}, or an array of such. */
    public static Ingredient m_43917_(JsonElement json) {
        // Unlike Minecraft, this stub accepts an empty array as an ingredient that matches
        // nothing, lets any item id pass unchecked, and throws on {"tag": ...} entries.
        List<ResourceLocation> items = new ArrayList<>();
        for (JsonElement entry : json.isJsonArray() ? (JsonArray) json : List.of(json)) {
            items.add(itemId(entry));
        }
        return new Ingredient(items);
    }

    static ResourceLocation itemId(JsonElement json) {
        JsonElement item = json.isJsonObject() ? json.getAsJsonObject().get("item") : null;
        if (item == null || !item.isJsonPrimitive()) {
            throw new JsonSyntaxException("Expected an object with an item id, was " + json);
        }
        return new ResourceLocation(item.getAsString());
    }

    @Override
    public boolean test(ItemStack stack) {
        return stack != null && items.contains(stack.item());
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.writeInt(items.size());
        for (ResourceLocation item : items) {
            buf.writeItemStack(new ItemStack(item, 1), false);
        }
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<ResourceLocation> items = new ArrayList<>();
        for (int n = buf.readInt(); n > 0; n--) {
            items.add(buf.m_130267_().item());
        }
        return new Ingredient(items);
    }
}
