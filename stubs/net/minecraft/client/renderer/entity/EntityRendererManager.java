// Stand-in, not Minecraft 1.16.5's code.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
