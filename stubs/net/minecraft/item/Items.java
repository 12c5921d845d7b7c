// Stand-in, not Minecraft 1.16.5's code.
package net.minecraft.item;

public class Items {
	public static final Item field_151032_g = new Item(new Item.Properties());
}
