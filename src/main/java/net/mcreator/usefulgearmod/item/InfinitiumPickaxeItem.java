/*
 * Registers a pickaxe with an inline tier and a held-item hook. initElements adds a supplier
 * building a PickaxeItem from an anonymous IItemTier, passing 1 and -1f to the constructor. The
 * pickaxe appends a tooltip line and returns true from func_77636_d for every stack. On each
 * inventory tick in which the stack is the selected one, it hands the holder to
 * InfinitiumPickaxeToolInHandTickProcedure.
 */
package net.mcreator.usefulgearmod.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.usefulgearmod.UsefulGearModModElements;
import net.mcreator.usefulgearmod.procedures.InfinitiumPickaxeToolInHandTickProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@UsefulGearModModElements.ModElement.Tag
public class InfinitiumPickaxeItem extends UsefulGearModModElements.ModElement {
	/**
	 * Forge assigns the registered pickaxe here once the id is registered; before that the field
	 * holds null.
	 */
	@ObjectHolder("useful_gear_mod_:infinitium_pickaxe")
	public static final Item block = null;

	public InfinitiumPickaxeItem(UsefulGearModModElements instance) {
		// The value 23 goes to the element base as is.
		super(instance, 23);
	}

	@Override
	public void initElements() {
		// The lambda defers building the tool until the supplier is called; every getter of the
		// inline tier returns a fixed value.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 7500;
			}

			public float func_200928_b() {
				return 25f;
			}

			public float func_200929_c() {
				return 11f;
			}

			public int func_200925_d() {
				return 12;
			}

			public int func_200927_e() {
				return 90;
			}

			public Ingredient func_200924_f() {
				// The ingredient is rebuilt from InfinitiumIngotItem.block on each call, so it
				// picks up that holder's value at the time of the call.
				return Ingredient.func_193369_a(new ItemStack(InfinitiumIngotItem.block, 1));
			}
		}, 1, -1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("This pickaxe has the power to unleash massive destruction"));
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The base tick runs before the procedure; unselected ticks skip the procedure
				// entirely.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				if (selected) {
					Map<String, Object> $_dependencies = new HashMap<>();
					// The holder is passed under the key "entity".
					$_dependencies.put("entity", entity);
					InfinitiumPickaxeToolInHandTickProcedure.executeProcedure($_dependencies);
				}
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean func_77636_d(ItemStack itemstack) {
				return true;
			}
		}.setRegistryName("infinitium_pickaxe"));
	}
}
