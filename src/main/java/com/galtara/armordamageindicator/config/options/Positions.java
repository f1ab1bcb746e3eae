package com.galtara.armordamageindicator.config.options;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum Positions {
    /**
     * A negative coordinate anchors the widget to the right or bottom edge, where HudRenderer
     * places it from the window size; the left and top corners sit at 0.
     */
    Top_left(0, 0),
    Top_right(-1, 0),
    Bottom_left(0, -1),
    Bottom_right(-1, -1);

    private final int x;
    private final int y;

    private Positions(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX(){
        return this.x;
    }

    public int getY(){
        return this.y;
    }
}
