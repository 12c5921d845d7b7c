// Stand-in, not Minecraft 1.16.5's code.
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75098_d;
}
