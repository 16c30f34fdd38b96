// Stand-in for Minecraft's net.minecraft.world.SimpleContainer: slots holding item stacks.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    private final ItemStack[] items;

    public SimpleContainer(ItemStack... items) {
        this.items = items;
    }

    /**
     * A slot out of range throws here, while Minecraft returns the empty stack.
     */
    public ItemStack m_8020_(int slot) {
        return items[slot];
    }
}
