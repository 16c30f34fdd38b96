// Does the game's part, which can't run here: starts the mod as Forge would, loads a datapack's recipes
// through the registered serializers, sends each to a "client" and back, and lets a machine of each recipe
// type craft with one item in slot 0.
// Usage: ExampleHost PACK ITEM...   (PACK holds data/<namespace>/recipes/<path>.json)
package host;

import com.cyvavan.easydyes.EasyDyes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.IForgeRegistry;

public class ExampleHost {

    public static void main(String[] args) throws IOException {
        IForgeRegistry<RecipeSerializer<?>> serializers = start();
        Path data = Path.of(args[0], "data");
        List<Recipe<SimpleContainer>> recipes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                Path relative = data.relativize(file);
                if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals("recipes")) {
                    continue;
                }
                String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
                ResourceLocation id = new ResourceLocation(relative.getName(0).toString(), path.substring(0, path.length() - 5));
                try {
                    // A "conditions" member is not checked here, while Forge skips a recipe whose
                    // conditions fail.
                    recipes.add(load(serializers, id, JsonParser.parseString(Files.readString(file)).getAsJsonObject()));
                } catch (IllegalArgumentException | JsonParseException e) {
                    System.out.println("Parsing error loading recipe " + id + ": " + e.getMessage());
                }
            }
        }
        for (int i = 1; i < args.length; i++) {
            SimpleContainer container = new SimpleContainer(new ItemStack(new ResourceLocation(args[i]), 1));
            for (ResourceLocation typeId : Registry.f_122864_.m_6566_()) {
                RecipeType<?> type = Registry.f_122864_.m_7745_(typeId);
                String made = recipes.stream().filter(r -> r.m_6671_() == type && r.m_5818_(container, null)).findFirst()
                        .map(r -> r.m_5874_(container).toString()).orElse("no recipe matches");
                System.out.println(typeId + " " + args[i] + " -> " + made);
            }
        }
    }

    /** Constructs the mod and fires the RecipeSerializer registry event on its mod event bus, as Forge does. */
    public static IForgeRegistry<RecipeSerializer<?>> start() {
        new EasyDyes();
        IForgeRegistry<RecipeSerializer<?>> serializers = new IForgeRegistry<>();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(serializers));
        return serializers;
    }

    /** Reads a recipe through the serializer named by its "type", and returns the copy a client reads back. */
    @SuppressWarnings("unchecked")
    public static <T extends Recipe<?>> Recipe<SimpleContainer> load(IForgeRegistry<RecipeSerializer<?>> serializers,
            ResourceLocation id, JsonObject json) {
        // A missing type becomes an empty name and fails below as unsupported; Minecraft fails
        // earlier, on the missing member.
        String type = json.has("type") ? json.get("type").getAsString() : "";
        RecipeSerializer<T> serializer = (RecipeSerializer<T>) serializers.getValue(new ResourceLocation(type));
        if (serializer == null) {
            throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        }
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buf, serializer.m_6729_(id, json));
        return (Recipe<SimpleContainer>) serializer.m_8005_(id, buf);
    }
}
