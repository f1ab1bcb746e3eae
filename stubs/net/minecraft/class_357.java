// Stand-in for Minecraft's SliderWidget (intermediary class_357): a value in 0..1 set by a click.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    /**
     * Clicks only; Minecraft's slider also moves its value on a drag.
     */
    @Override
    public void onClick(double mouseX, double mouseY) {
        double old = field_22753;
        field_22753 = Math.min(1, Math.max(0, (mouseX - (x + 4)) / (width - 8)));
        if (field_22753 != old)
            method_25344();
        method_25346();
    }
}
