/*
 * Hooks two static handlers onto the recipe-serializer registration event, so that each of the
 * four machine recipes gets both a named recipe type and a serializer.
 */
package com.cyvavan.easydyes.event;

import com.cyvavan.easydyes.recipe.BlackingMachineRecipe;
import com.cyvavan.easydyes.recipe.BleachingMachineRecipe;
import com.cyvavan.easydyes.recipe.DyeRemovalMachineRecipe;
import com.cyvavan.easydyes.recipe.DyeStationRecipe;

import net.minecraft.core.Registry;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModEventBusEvents {

    @SubscribeEvent
    public static void registerRecipeTypes(final RegistryEvent.Register<RecipeSerializer<?>> event) {
        // Each recipe type's shared INSTANCE is handed to the Registry call with its string name;
        // the event argument is not used here.
        Registry.m_122961_(Registry.f_122864_, "dye_stationing", DyeStationRecipe.Type.INSTANCE);
        Registry.m_122961_(Registry.f_122864_, "bleaching", BleachingMachineRecipe.Type.INSTANCE);
        Registry.m_122961_(Registry.f_122864_, "blacking", BlackingMachineRecipe.Type.INSTANCE);
        Registry.m_122961_(Registry.f_122864_, "dye_removal", DyeRemovalMachineRecipe.Type.INSTANCE);
    }

    @SubscribeEvent
    public static void registerRecipeSerializers(final RegistryEvent.Register<RecipeSerializer<?>> event) {
        // The four serializers go into the registry that the event supplies in one registerAll
        // call, matching the four types above.
        event.getRegistry().registerAll(DyeStationRecipe.Serializer.INSTANCE, BleachingMachineRecipe.Serializer.INSTANCE,
                BlackingMachineRecipe.Serializer.INSTANCE, DyeRemovalMachineRecipe.Serializer.INSTANCE);
    }
}
