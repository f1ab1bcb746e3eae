// Stand-in for Fabric API's HudElementRegistry: keeps the HUD layers in order, starting with the
// vanilla chat layer (which draws nothing here), and renders them each frame for the host.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class HudElementRegistry {
    private static final List<class_2960> layers = new ArrayList<>(List.of(VanillaHudElements.CHAT));
    private static final Map<class_2960, HudElement> elements = new HashMap<>(
            Map.of(VanillaHudElements.CHAT, (context, tickCounter) -> {}));

    public static void attachElementBefore(class_2960 beforeThis, class_2960 id, HudElement element) {
        if (elements.containsKey(id))
            throw new IllegalArgumentException("HUD element already registered: " + id);
        layers.add(layers.indexOf(beforeThis), id);
        elements.put(id, element);
    }

    public static List<class_2960> layers() {
        return List.copyOf(layers);
    }

    public static void render(class_332 context, class_9779 tickCounter) {
        for (class_2960 id : layers)
            elements.get(id).render(context, tickCounter);
    }
}
