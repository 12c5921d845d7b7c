// Stand-in, not Minecraft 1.16.5's code.
package net.minecraft.entity.ai.attributes;

public class Attribute {
}
