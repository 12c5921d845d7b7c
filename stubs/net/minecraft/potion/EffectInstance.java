// Stand-in, not Minecraft 1.16.5's code.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect effect;

	/**
	 * Duration and amplifier are discarded; Minecraft's EffectInstance keeps both.
	 */
	public EffectInstance(Effect effect, int duration, int amplifier) {
		this.effect = effect;
	}

	public Effect func_188419_a() {
		return effect;
	}
}
