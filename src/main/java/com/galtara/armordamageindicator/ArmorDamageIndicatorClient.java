/*
 * Registers the armor durability HUD layer when the client starts. It attaches HudRenderer.render
 * under a namespaced id so that it draws just before the vanilla chat layer.
 */
package com.galtara.armordamageindicator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class ArmorDamageIndicatorClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		HudElementRegistry.attachElementBefore(VanillaHudElements.CHAT,
				class_2960.method_60655("armor-damage-indicator", "damage-indicator"), HudRenderer::render);
	}
}
