// Stand-in, not Minecraft 1.16.5's code.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, PASS
}
