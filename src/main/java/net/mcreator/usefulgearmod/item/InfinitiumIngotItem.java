/*
 * Adds one supplier that builds a plain item named infinitium_ingot in a single creative group,
 * with no durability set. After registration Forge injects the item into the static block holder,
 * which is null until then.
 */
package net.mcreator.usefulgearmod.item;

import net.mcreator.usefulgearmod.UsefulGearModModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the Infinitium ingot, the repair material of the four tools.
 */
@UsefulGearModModElements.ModElement.Tag
public class InfinitiumIngotItem extends UsefulGearModModElements.ModElement {
	@ObjectHolder("useful_gear_mod_:infinitium_ingot")
	public static final Item block = null;

	public InfinitiumIngotItem(UsefulGearModModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l))
				.setRegistryName("infinitium_ingot"));
	}
}
