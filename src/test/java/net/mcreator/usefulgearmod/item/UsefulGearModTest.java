/*
 * Loads the mod once and checks it through the public registries and static holders. It covers the
 * items, the arrow entity and renderer, survival, creative and client shots, bow stats, arrow hits
 * and landing, aimed shots, and each tool's effect, repair material, tooltip and group. Each test
 * builds its own worlds and players, so tests share only what loading registered.
 */
package net.mcreator.usefulgearmod.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.usefulgearmod.item.InfinitiumBowItem.ArrowCustomEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages.SpawnEntity;
import net.minecraftforge.registries.ForgeRegistries;

class UsefulGearModTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs before every test, and each test reads the registries and holders filled by this
		// one load.
		ModLoader.main(new String[0]);
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("useful_gear_mod_:infinitium_" + name));
	}

	static String tooltip(Item item) {
		List<ITextComponent> list = new ArrayList<>();
		// Stack, world and flag are all null, so the tooltip code must not use them. get(0) throws
		// if no line was added.
		item.func_77624_a(null, null, list, null);
		return list.get(0).getString();
	}

	// Right-clicks the bow in the main hand of a new player, then runs one using tick.
	static ServerPlayerEntity shootOnce(World world, ItemStack bow, boolean creative, ItemStack ammo) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Yaw 90 makes Entity's look vector (sin(-90°), 0, cos(-90°)) = (-1, 0, 0). That is why a
		// speed-2 shot is expected to move at -2 along x.
		player.field_70177_z = 90;
		player.field_71075_bZ.field_75098_d = creative;
		// The ammo goes in main slot 4, not in a hand, so the bow has to find it in the inventory.
		player.field_71071_by.field_70462_a.set(4, ammo);
		player.func_184611_a(Hand.MAIN_HAND, bow);
		// The right-click and one using tick with count 0 are the only bow calls, so any shot must
		// be spawned by one of them.
		bow.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		bow.func_77973_b().onUsingTick(bow, player, 0);
		return player;
	}

	static ArrowCustomEntity assertShot(World world) {
		// Takes the first entity in the world, so callers must make sure an arrow was the first
		// thing added.
		ArrowCustomEntity arrow = (ArrowCustomEntity) world.entities.get(0);
		assertEquals(13, arrow.func_70242_d());
		assertEquals(2, arrow.getKnockback());
		assertTrue(arrow.func_70241_g() && arrow.func_174814_R());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), world.sounds.get(0).getKey());
		return arrow;
	}

	@Test
	void loadsTheItemsTheArrowAndItsRenderer() {
		String[] names = { "sword", "pickaxe", "shovel", "hoe", "bow", "ingot" };
		Item[] holders = { InfinitiumSwordItem.block, InfinitiumPickaxeItem.block, InfinitiumShovelItem.block,
				InfinitiumHoeItem.block, InfinitiumBowItem.block, InfinitiumIngotItem.block };
		// A null holder is swapped for its name, which is never the same object as an Item. The
		// failure message then names the unfilled holder.
		for (int i = 0; i < names.length; i++)
			assertSame(item(names[i]), holders[i] != null ? holders[i] : names[i]);
		assertSame(InfinitiumBowItem.arrow,
				ForgeRegistries.ENTITIES.getValue(new ResourceLocation("useful_gear_mod_:entitybulletinfinitium_bow")));
		assertTrue(RenderingRegistry.entityRenderers.get(InfinitiumBowItem.arrow)
				.createRenderFor(new EntityRendererManager()) instanceof SpriteRenderer);
	}

	@Test
	void survivalShotTakesAnArrowFromTheInventory() {
		World world = new World(false);
		ItemStack bow = new ItemStack(item("bow"), 1);
		ServerPlayerEntity player = shootOnce(world, bow, false, new ItemStack(Items.field_151032_g, 1));
		ArrowCustomEntity arrow = assertShot(world);
		// A 1e-6 tolerance leaves no room for the Gaussian spread in the shoot method, so the shot
		// must have zero inaccuracy.
		assertEquals(-2, arrow.func_213322_ci().field_72450_a, 1e-6);
		assertEquals(1, bow.func_77952_i());
		// Finding the empty-stack constant in slot 4 means the used arrow stack was removed from
		// the inventory, not just shrunk to 0.
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(4));
		assertFalse(player.func_184587_cr());
	}

	@Test
	void withoutArrowsOnlyACreativePlayerShootsAndAClientNeverDoes() {
		World world = new World(false), client = new World(true);
		ItemStack bow = new ItemStack(item("bow"), 1);
		assertFalse(shootOnce(world, bow, false, ItemStack.field_190927_a).func_184587_cr());
		assertTrue(world.entities.isEmpty());
		shootOnce(world, bow, true, ItemStack.field_190927_a);
		assertEquals(PickupStatus.CREATIVE_ONLY, assertShot(world).field_70251_a);
		assertTrue(shootOnce(client, bow, true, ItemStack.field_190927_a).func_184587_cr());
		assertTrue(client.entities.isEmpty());
	}

	@Test
	void bowStatsAndMainHandModifiers() {
		Item bow = item("bow");
		assertEquals("This bow is the best in game", tooltip(bow));
		assertEquals(UseAction.BOW, bow.func_77661_b(null));
		assertEquals(72000, bow.func_77626_a(null));
		assertTrue(bow.func_77636_d(null));
		assertEquals(6500, bow.func_77612_l());
		assertEquals(11, bow.func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_).iterator().next()
				.func_111164_d());
		assertEquals(-2.4, bow.func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233825_h_).iterator().next()
				.func_111164_d());
		assertTrue(bow.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	void arrowSlowsWhatItHitsIsRemovedInTheGroundAndSpawnsOnAClient() {
		World world = new World(false), client = new World(true);
		ServerPlayerEntity target = new ServerPlayerEntity(world);
		world.func_217376_c(target);
		ArrowCustomEntity arrow = (ArrowCustomEntity) InfinitiumBowItem.arrow.func_200721_a(world);
		// The arrow starts at the origin with zero motion and no shooter. AbstractArrowEntity's
		// tick therefore finds the target at distance 0 and hits it.
		arrow.func_70071_h_();
		assertTrue(target.func_70644_a(Effects.field_76421_d));
		// That tick adds one stuck arrow before calling the hit hook, so 0 means the arrow's own
		// hit handling resets the count.
		assertEquals(0, target.func_85035_bI());
		Entity landing = InfinitiumBowItem.arrow.func_200721_a(client);
		landing.func_213317_d(new Vector3d(0, -2, 0));
		// AbstractArrowEntity's tick moves it to y = -2 and sets it in the ground without removing
		// it. Removal on this same tick must therefore come from the arrow's own tick.
		landing.func_70071_h_();
		assertTrue(landing.field_70128_L);
		SpawnEntity packet = (SpawnEntity) arrow.func_213297_N();
		Entity spawned = packet.type.customClientSpawn(packet, client);
		assertSame(InfinitiumBowItem.arrow, spawned.func_200600_R());
		assertSame(client, spawned.field_70170_p);
		assertSame(Items.field_151032_g, arrow.func_184550_j().func_77973_b());
		assertSame(Items.field_151032_g, arrow.func_184543_l().func_77973_b());
	}

	@Test
	void shootAtATargetLiftsTheAim() {
		World world = new World(false);
		ServerPlayerEntity target = new ServerPlayerEntity(world);
		target.func_70107_b(10, 0, 0);
		double rise = 0;
		// Each of the 400 shots comes from a new shooter at the origin, and averaging them cancels
		// the random spread.
		for (int i = 0; i < 400; i++)
			rise += InfinitiumBowItem.shoot(new ServerPlayerEntity(world), target).func_213322_ci().field_72448_b / 400;
		// Aimed 1 up over 10 along at speed 2: about 0.2 upward, against -0.2 without the lift.
		assertEquals(0.2, rise, 0.05);
		assertShot(world);
	}

	@Test
	void toolsGiveTheirEffectInTheSelectedSlotAndRepairWithTheIngot() {
		Object[][] tools = { { "sword", Effects.field_76420_g, "This legendary sword can defeat any mob" },
				{ "pickaxe", Effects.field_76422_e, "This pickaxe has the power to unleash massive destruction" },
				{ "shovel", Effects.field_76422_e, "This shovel can dig ultra fast" },
				{ "hoe", Effects.field_76424_c, "The mostg powerful hoe ever created" } };
		for (Object[] row : tools) {
			TieredItem tool = (TieredItem) item((String) row[0]);
			ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
			// With slot 1 and not selected there is no effect yet. The next call, with slot 0 and
			// selected, must apply it.
			tool.func_77663_a(null, null, player, 1, false);
			assertFalse(player.func_70644_a((Effect) row[1]));
			tool.func_77663_a(null, null, player, 0, true);
			assertTrue(player.func_70644_a((Effect) row[1]));
			assertTrue(tool.func_200891_e().func_200924_f().test(new ItemStack(InfinitiumIngotItem.block, 1)));
			assertFalse(tool.func_200891_e().func_200924_f().test(new ItemStack(Items.field_151032_g, 1)));
			assertEquals(row[2], tooltip(tool));
			assertTrue(tool.func_77636_d(null) && tool.func_234687_u_());
			// The == check works for "sword" because both are the same string literal, which Java
			// interns.
			assertSame(row[0] == "sword" ? ItemGroup.field_78037_j : ItemGroup.field_78040_i, tool.func_77640_w());
		}
	}
}
