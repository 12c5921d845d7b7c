// Stand-in, not Forge 36's code.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT
}
