/*
 * Mod entry point that Forge constructs under the id "easydyes"; the constructor hooks
 * ModEventBusEvents' static listeners onto the mod event bus.
 */
package com.cyvavan.easydyes;

import com.cyvavan.easydyes.event.ModEventBusEvents;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(EasyDyes.MOD_ID)
public class EasyDyes {

    public static final String MOD_ID = "easydyes";

    public EasyDyes() {
        FMLJavaModLoadingContext.get().getModEventBus().register(ModEventBusEvents.class);
    }
}
