/*
 * Defines the selectable durability color schemes as ARGB colors ordered from full durability to
 * empty. Two-color schemes pass null for the third color, so getColor3 returns empty and
 * HudRenderer blends the two colors directly.
 */
package com.galtara.armordamageindicator.config.options;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum Gradients {
    GREEN_RED(0xFF00FF00, 0xFFFF0000, null),
    GREEN_YELLOW_RED(0xFF00FF00, 0xFFFFFF00, 0xFFFF0000),
    WHITE_RED(0xFFFFFFFF, 0xFFFF0000, null),
    /**
     * The alpha rises from 0x00 to 0x33 to 0xFF, so the icon is invisible at full durability and
     * fades in as durability drops.
     */
    TRANSPARENT_RED(0x00FF0000, 0x33FF0000, 0xFFFF0000);

    private final int color1;
    private final int color2;
    private final Integer color3;

    private Gradients(int c1, int c2, Integer c3) {
        this.color1 = c1;
        this.color2 = c2;
        this.color3 = c3;
    }

    public int getColor1(){
        return this.color1;
    }

    public int getColor2(){
        return this.color2;
    }

    public Optional<Integer> getColor3(){
        return Optional.ofNullable(this.color3);
    }
}
