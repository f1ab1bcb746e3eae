/*
 * Holds the mod's settings as public mutable fields with defaults. One shared instance, loaded
 * through ConfigManager when the class initializes, is read and written by the renderer and the
 * config screen via get().
 */
package com.galtara.armordamageindicator.config;

import com.galtara.armordamageindicator.config.options.Gradients;
import com.galtara.armordamageindicator.config.options.Positions;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModConfig {
    public boolean widget_enabled = true;
    public int adjust_x = 0;
    public int adjust_y = 0;
    public int size = 32;
    public float opacity = 0.8f;
    public Gradients gradient = Gradients.GREEN_YELLOW_RED;
    public Positions position = Positions.Bottom_left;

    private static ModConfig INSTANCE = ConfigManager.load();

    public static ModConfig get() {
        return INSTANCE;
    }
}
