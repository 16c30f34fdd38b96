// Stand-in for Minecraft's net.minecraft.util.GsonHelper: typed members of a JSON object, or JsonSyntaxException.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String name) {
        return member(json, name, JsonObject.class);
    }

    public static JsonArray m_13933_(JsonObject json, String name) {
        return member(json, name, JsonArray.class);
    }

    private static <T extends JsonElement> T member(JsonObject json, String name, Class<T> type) {
        JsonElement member = json.get(name);
        if (member == null) {
            throw new JsonSyntaxException("Missing " + name + ", expected to find a " + type.getSimpleName());
        }
        if (!type.isInstance(member)) {
            throw new JsonSyntaxException("Expected " + name + " to be a " + type.getSimpleName() + ", was " + member);
        }
        return type.cast(member);
    }
}
