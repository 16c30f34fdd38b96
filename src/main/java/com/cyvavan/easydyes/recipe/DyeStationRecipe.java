/*
 * Defines a recipe kind with one ingredient. A recipe matches a SimpleContainer when the stack in
 * slot 0 passes its first Ingredient, and it then yields its stored output. The nested Serializer
 * builds recipes from JSON (an "output" object plus an "ingredients" array) and from a network
 * buffer, and writes them back in the same order it reads them. Type and Serializer each expose a
 * shared INSTANCE, which every recipe returns from m_6671_ and m_7707_.
 */
package com.cyvavan.easydyes.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class DyeStationRecipe implements Recipe<SimpleContainer> {

    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * Matching consults only index 0. JSON loading always builds a one-element list, while the
     * network path keeps whatever count was written.
     */
    private final NonNullList<Ingredient> recipeItems;

    public DyeStationRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Only slot 0 is read, and the level is ignored, so the tests can pass null. Example: with
        // ingredient red_wool, slot 0 holding red wool gives true and white wool gives false.
        return this.recipeItems.get(0).test(pContainer.m_8020_(0));
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return this.recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer) {
        return output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return this.output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<DyeStationRecipe> {
        /**
         * The private constructor leaves INSTANCE as the only Type, so kinds can be compared by
         * identity, as the test's assertSame does.
         */
        private Type() {
        }

        public static final DyeStationRecipe.Type INSTANCE = new DyeStationRecipe.Type();
        public static final String ID = "dye_stationing";
    }

    public static class Serializer implements RecipeSerializer<DyeStationRecipe> {

        public static final DyeStationRecipe.Serializer INSTANCE = new DyeStationRecipe.Serializer();
        /**
         * Shares its path with Type.ID ("dye_stationing"), and the namespace is fixed to "easydyes".
         */
        public static final ResourceLocation ID =  new ResourceLocation("easydyes", "dye_stationing");

        @Override
        public DyeStationRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // Output is read before ingredients, so JSON missing both fails on "output".
            // GsonHelper reports a missing or non-object member as JsonSyntaxException.
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // The list has size 1 and is pre-filled with Ingredient.f_43901_ because NonNullList
            // takes no nulls. The loop therefore reads only ingredients[0] and ignores later
            // entries. The array must not be empty, since JsonArray.get(0) then throws
            // IndexOutOfBoundsException.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new DyeStationRecipe(id, output, inputs);
        }

        /**
         * Reads in exactly the order m_6178_ writes: the ingredient count, each ingredient, then
         * the output stack. Changing one side without the other misreads the buffer.
         */
        @Override
        public DyeStationRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            ItemStack output = buf.m_130267_();
            return new DyeStationRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, DyeStationRecipe recipe) {
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            buf.writeItemStack(recipe.m_8043_(), false);
        }

        /**
         * The name argument is ignored and INSTANCE is returned, so the registry name stays the
         * fixed ID.
         */
        @Override
        public RecipeSerializer<?> setRegistryName(ResourceLocation name) {
            return INSTANCE;
        }

        @Nullable
        @Override
        public ResourceLocation getRegistryName() {
            return ID;
        }

        @Override
        public Class<RecipeSerializer<?>> getRegistryType() {
            return Serializer.castClass(RecipeSerializer.class);
        }

        /**
         * RecipeSerializer.class is a raw class literal; this unchecked cast gives it the
         * parameterized type Class<RecipeSerializer<?>>, which no class literal can express.
         */
        @SuppressWarnings("unchecked")
        private static <G> Class<G> castClass(Class<?> cls)
        {
            return (Class<G>)cls;
        }
    }
}
