/*
 * Runs each recipe kind in TYPES through ExampleHost. ExampleHost constructs the mod, fires the
 * serializer registry event, and loads a recipe by parsing JSON and then round-tripping it through
 * a network buffer. The tests check that registry lookups return the exact singletons, that the
 * round-tripped copy matches and crafts correctly, and that JSON missing a required member is
 * rejected. Every test loops over all rows of TYPES.
 */
package com.cyvavan.easydyes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyvavan.easydyes.recipe.BlackingMachineRecipe;
import com.cyvavan.easydyes.recipe.BleachingMachineRecipe;
import com.cyvavan.easydyes.recipe.DyeRemovalMachineRecipe;
import com.cyvavan.easydyes.recipe.DyeStationRecipe;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import host.ExampleHost;
import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.IForgeRegistry;

class EasyDyesTest {

    /** Each recipe type's id, Type.INSTANCE and Serializer.INSTANCE. */
    private static final Object[][] TYPES = {
        {"dye_stationing", DyeStationRecipe.Type.INSTANCE, DyeStationRecipe.Serializer.INSTANCE},
        {"bleaching", BleachingMachineRecipe.Type.INSTANCE, BleachingMachineRecipe.Serializer.INSTANCE},
        {"blacking", BlackingMachineRecipe.Type.INSTANCE, BlackingMachineRecipe.Serializer.INSTANCE},
        {"dye_removal", DyeRemovalMachineRecipe.Type.INSTANCE, DyeRemovalMachineRecipe.Serializer.INSTANCE},
    };

    private static final ResourceLocation RED = new ResourceLocation("minecraft:red_wool");
    private static final ResourceLocation WHITE = new ResourceLocation("minecraft:white_wool");

    @Test
    void startingTheModRegistersEachRecipeTypeAndSerializer() {
        IForgeRegistry<RecipeSerializer<?>> serializers = ExampleHost.start();
        for (Object[] type : TYPES) {
            // Recipe types are looked up by the bare id, which takes the default "minecraft"
            // namespace, while serializers sit under easydyes:<id>, as
            // DyeStationRecipe.Serializer.ID shows. assertSame demands the very singleton, not
            // merely an equal object.
            assertSame(type[1], Registry.f_122864_.m_7745_(new ResourceLocation((String) type[0])));
            assertSame(type[2], serializers.getValue(new ResourceLocation(EasyDyes.MOD_ID, (String) type[0])));
        }
    }

    @Test
    void eachRecipeTypeReadsSendsAndCrafts() {
        IForgeRegistry<RecipeSerializer<?>> serializers = ExampleHost.start();
        for (Object[] type : TYPES) {
            // load parses the JSON and returns the copy read back from the buffer, so the
            // assertions below cover the JSON read, the network write and the network read. Worked
            // case: ingredient red_wool, output 3 white_wool.
            Recipe<SimpleContainer> recipe = ExampleHost.load(serializers, new ResourceLocation("test", "r"), json(type[0],
                    "\"ingredients\": [{\"item\": \"" + RED + "\"}], \"output\": {\"item\": \"" + WHITE + "\", \"count\": 3}"));
            SimpleContainer red = new SimpleContainer(new ItemStack(RED, 1));
            // The level argument is null; DyeStationRecipe.m_5818_ never reads it.
            assertTrue(recipe.m_5818_(red, null));
            assertFalse(recipe.m_5818_(new SimpleContainer(new ItemStack(WHITE, 1)), null));
            // The count of 3 from the JSON must survive the buffer round trip.
            assertEquals(new ItemStack(WHITE, 3), recipe.m_5874_(red));
            assertSame(Registry.f_122864_.m_7745_(new ResourceLocation((String) type[0])), recipe.m_6671_());
        }
    }

    @Test
    void recipeWithoutOutputOrIngredientsIsRejected() {
        IForgeRegistry<RecipeSerializer<?>> serializers = ExampleHost.start();
        ResourceLocation id = new ResourceLocation("test", "r");
        for (Object[] type : TYPES) {
            // Each JSON lacks one required member, first the output and then the ingredients. For
            // DyeStationRecipe, GsonHelper reports the missing member as JsonSyntaxException.
            assertThrows(JsonSyntaxException.class, () -> ExampleHost.load(serializers, id,
                    json(type[0], "\"ingredients\": [{\"item\": \"" + RED + "\"}]")));
            assertThrows(JsonSyntaxException.class, () -> ExampleHost.load(serializers, id,
                    json(type[0], "\"output\": {\"item\": \"" + WHITE + "\"}")));
        }
    }

    private static JsonObject json(Object type, String members) {
        // Adds the mod namespace: json("blacking", m) gives {"type": "easydyes:blacking", m}.
        // ExampleHost.load picks the serializer by that type.
        return JsonParser.parseString("{\"type\": \"easydyes:" + type + "\", " + members + "}").getAsJsonObject();
    }
}
