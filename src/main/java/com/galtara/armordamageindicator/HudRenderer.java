/*
 * Draws a tinted icon for each armor piece whose durability is not NaN, reading the config every
 * frame. render computes the anchor, size, colors and opacity into static fields, and renderArmor
 * and getGradientColor then read those fields. That means render must run before either of them in
 * the same frame. Every drawn icon uses the same x, y and size, so the icons stack at one spot.
 */
package com.galtara.armordamageindicator;

import com.galtara.armordamageindicator.config.ModConfig;
import com.galtara.armordamageindicator.config.options.Gradients;
import com.galtara.armordamageindicator.config.options.Positions;
import com.galtara.armordamageindicator.helpers.ArmorManager;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class HudRenderer {
    private static class_310 client = class_310.method_1551();

    private static final class_2960 HELMET_ICON = class_2960.method_60655("armor-damage-indicator",
            "textures/indicators/helmet-indicator.png");
    private static final class_2960 CHESTPLATE_ICON = class_2960.method_60655("armor-damage-indicator",
            "textures/indicators/chestplate-indicator.png");
    private static final class_2960 LEGGINGS_ICON = class_2960.method_60655("armor-damage-indicator",
            "textures/indicators/pants-indicator.png");
    private static final class_2960 BOOTS_ICON = class_2960.method_60655("armor-damage-indicator",
            "textures/indicators/boots-indicator.png");

    /**
     * These per-frame values are written at the start of render and read by renderArmor and
     * getGradientColor. They hold no meaning before the first render call.
     */
    private static int x;
    private static int y;
    private static int size;
    private static int color1;
    private static int color2;
    private static Optional<Integer> color3;
    private static float opacity;

    public static void render(class_332 context, class_9779 tickCounter) {

        if (!ModConfig.get().widget_enabled)
            return;

        size = ModConfig.get().size;
        Positions position = ModConfig.get().position;

        x = position.getX();
        y = position.getY();

        final int adjust_x = ModConfig.get().adjust_x;
        final int adjust_y = ModConfig.get().adjust_y;

        // A negative anchor coordinate means the widget is anchored to the right/bottom edge
        if (x < 0) {
            // A right anchor subtracts adjust_x, so a positive adjustment moves the widget inward
            // from either edge. For example, a window width of 320 with size 32 and adjust_x 10
            // gives x = 278.
            x = client.method_22683().method_4486() - size - adjust_x;
        } else
            x += adjust_x;

        if (y < 0) {
            y = client.method_22683().method_4502() - size - adjust_y;
        } else
            y += adjust_y;

        Gradients gradient = ModConfig.get().gradient;
        opacity = ModConfig.get().opacity;

        color1 = gradient.getColor1();
        color2 = gradient.getColor2();
        color3 = gradient.getColor3();

        // A NaN durability skips that piece entirely. Each getter is called once for the check and
        // again for the value.
        if (!Float.isNaN(ArmorManager.getHelmetDurability()))
            renderArmor(context, HELMET_ICON, ArmorManager.getHelmetDurability());
        if (!Float.isNaN(ArmorManager.getChestplateDurability()))
            renderArmor(context, CHESTPLATE_ICON, ArmorManager.getChestplateDurability());
        if (!Float.isNaN(ArmorManager.getPantsDurability()))
            renderArmor(context, LEGGINGS_ICON, ArmorManager.getPantsDurability());
        if (!Float.isNaN(ArmorManager.getBootsDurability()))
            renderArmor(context, BOOTS_ICON, ArmorManager.getBootsDurability());
    }

    /**
     * Blends src and dst linearly: a percentage of 1 yields src, 0 yields dst, and anything
     * outside [0,1] is clamped first. Every channel, including red, green and blue, is also scaled
     * by the opacity from the last render. For example, green 0xFF00FF00 to red 0xFFFF0000 at 0.5
     * with opacity 0.8 gives alpha 204, red 102, green 102 and blue 0.
     */
    public static int getGradientColor(int src, int dst, float percentage) {
        percentage = Math.min(1, Math.max(0, percentage));

        int src_a = (src >> 24) & 0xff;
        int src_r = (src >> 16) & 0xff;
        int src_g = (src >> 8) & 0xff;
        int src_b = src & 0xff;

        int dst_a = (dst >> 24) & 0xff;
        int dst_r = (dst >> 16) & 0xff;
        int dst_g = (dst >> 8) & 0xff;
        int dst_b = dst & 0xff;

        int out_a = (int) ((src_a * percentage + dst_a * (1 - percentage)) * opacity);
        int out_r = (int) ((src_r * percentage + dst_r * (1 - percentage)) * opacity);
        int out_g = (int) ((src_g * percentage + dst_g * (1 - percentage)) * opacity);
        int out_b = (int) ((src_b * percentage + dst_b * (1 - percentage)) * opacity);

        // Each channel stays within 0 to 255 as long as opacity stays in [0,1], which the config
        // slider enforces. Otherwise the shifts would spill into neighbouring channels.
        return (out_a << 24) | (out_r << 16) | (out_g << 8) | out_b;

    }

    private static void renderArmor(class_332 context, class_2960 texture, float durability) {

        int color;

        // Three-color gradients blend color1->color2 above half durability and color2->color3 below it
        if (color3.isPresent()) {
            // Durability is rescaled to [0,1] within each half. For example, 0.75 becomes 0.5
            // between color1 and color2, and 0.25 becomes 0.5 between color2 and color3.
            if (durability > 0.5)
                color = getGradientColor(color1, color2, (durability - 0.5f) * 2);
            else
                color = getGradientColor(color2, color3.get(),
                        durability * 2);
        } else
            color = getGradientColor(color1, color2, durability);

        // The whole texture is drawn as a size by size square with the blended color as its tint.
        context.method_25291(class_10799.field_56883, texture, x, y, 0.0f, 0.0f, size, size, size, size, color);
    }
}
