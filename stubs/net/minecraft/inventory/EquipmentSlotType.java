// Stand-in, not Minecraft 1.16.5's code.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND, OFFHAND
}
