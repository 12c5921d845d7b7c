// Stand-in, not Minecraft 1.16.5's code.
package net.minecraft.item;

public enum UseAction {
	NONE, BOW
}
