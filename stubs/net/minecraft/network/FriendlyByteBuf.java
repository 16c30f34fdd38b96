// Stand-in for Minecraft's net.minecraft.network.FriendlyByteBuf, with Forge's writeItemStack: writes and
// reads through a netty ByteBuf. An item stack goes as its item id (length-prefixed UTF-8) and count.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public int readInt() {
        return source.readInt();
    }

    public FriendlyByteBuf writeInt(int value) {
        source.writeInt(value);
        return this;
    }

    /**
     * limitedTag is ignored here; Forge writes the share tag when it is true.
     */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        byte[] item = stack.item().toString().getBytes(StandardCharsets.UTF_8);
        source.writeInt(item.length).writeBytes(item).writeInt(stack.count());
        return this;
    }

    public ItemStack m_130267_() {
        String item = source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
        return new ItemStack(new ResourceLocation(item), source.readInt());
    }
}
