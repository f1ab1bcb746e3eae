// Stand-in for Fabric API's VanillaHudElements: the identifier of the vanilla chat layer.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.class_2960;

public class VanillaHudElements {
    public static final class_2960 CHAT = class_2960.method_60655("minecraft", "chat");
}
