// Stand-in for Minecraft's net.minecraft.world.level.Level, the world a machine stands in; the mod never reads it.
package net.minecraft.world.level;

public abstract class Level {
}
