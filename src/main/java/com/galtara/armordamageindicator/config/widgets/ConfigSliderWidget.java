/*
 * An integer slider over [min_value, max_value] built on the vanilla slider, which keeps its
 * position as a 0 to 1 fraction in field_22753. The constructor converts the starting value to
 * that fraction. method_25346 refreshes the label from getValue, and method_25344 passes each new
 * value to the callback. For example, a range of -200 to 200 with 50 starts at 0.625.
 */
package com.galtara.armordamageindicator.config.widgets;

import java.util.function.DoubleConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_357;

@Environment(EnvType.CLIENT)
public class ConfigSliderWidget extends class_357 {
    private final int max_value;
    private final int min_value;

    private final DoubleConsumer onValueChange;

    public ConfigSliderWidget(int x, int y, int width, int height, double value, int min_value, int max_value,
            DoubleConsumer onValueChange) {
        super(x, y, width, height, class_2561.method_30163("" + (int) ((max_value - min_value) * value + min_value)),
                (value - min_value) / (max_value - min_value));
        this.max_value = max_value;
        this.min_value = min_value;
        this.onValueChange = onValueChange;
        // Replaces the initial label with the integer value from getValue.
        method_25346();
    }

    @Override
    protected void method_25346() {
        this.method_25355(class_2561.method_30163("" + getValue()));
    }

    @Override
    protected void method_25344() {
        onValueChange.accept(getValue());
    }

    // Maps the slider's normalized position back onto the [min_value, max_value] range
    public int getValue() {
        // The int cast truncates toward zero. For example, in the range -200 to 200, a fraction of
        // 0.625 gives 50, and 0.4987 gives -0.52, which becomes 0.
        return (int) ((max_value - min_value) * this.field_22753 + min_value);
    }
}
