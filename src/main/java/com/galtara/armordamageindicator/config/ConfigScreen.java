/*
 * A settings screen whose widgets write straight into the shared ModConfig instance on every
 * change, so the HUD reflects edits while the screen is open. Widgets sit in a column 200 pixels
 * from the right edge, and method_25394 draws matching text labels in a fixed left column. Closing
 * the screen writes the config to disk through ConfigManager and then returns to the screen that
 * opened it.
 */
package com.galtara.armordamageindicator.config;

import com.galtara.armordamageindicator.config.options.Gradients;
import com.galtara.armordamageindicator.config.options.Positions;
import com.galtara.armordamageindicator.config.widgets.ConfigSliderWidget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5676;

@Environment(EnvType.CLIENT)
public class ConfigScreen extends class_437 {

    /**
     * The screen to restore on close.
     */
    private class_437 parentScreen;

    public ConfigScreen(class_437 parentScreen) {
        super(class_2561.method_30163("Armor indicator config"));
        this.parentScreen = parentScreen;
    }

    @Override
    protected void method_25426() {

        // The empty caption keeps the button showing only ON or OFF.
        class_5676<Boolean> toggleButton = class_5676.method_32607(
                class_2561.method_30163("ON"), class_2561.method_30163("OFF"), ModConfig.get().widget_enabled)
                .method_32616()
                .method_32617(field_22789 - 200, 40, 150, 20,
                        class_2561.method_43473(),
                        (btn, value) -> ModConfig.get().widget_enabled = value);

        // Each gradient is labelled by its enum name with underscores turned into spaces. The
        // starting value is taken from the current config.
        class_5676<Gradients> gradientButton = class_5676
                .<Gradients>method_75345((gradient) -> class_2561.method_43470(gradient.name().replace('_', ' ')),
                        () -> ModConfig.get().gradient)
                .method_32616()
                .method_32624(Gradients.values())
                .method_32617(field_22789 - 200, 90, 150, 20,
                        class_2561.method_43473(), (btn, value) -> ModConfig.get().gradient = value);

        // The slider works in 0 to 100 while the config stores 0 to 1. For example, 0.8 shows as
        // 80, and moving the slider to 55 stores 0.55.
        ConfigSliderWidget opacitySlider = new ConfigSliderWidget(
                field_22789 - 200, 120, 150, 20,
                ModConfig.get().opacity * 100, 0, 100,
                value -> ModConfig.get().opacity = (float) value / 100);

        // The slider returns whole numbers, so the size is always an integer from 1 to 200.
        ConfigSliderWidget sizeSlider = new ConfigSliderWidget(
                field_22789 - 200, 150, 150, 20,
                ModConfig.get().size, 1, 200,
                sliderValue -> ModConfig.get().size = (int) sliderValue);

        class_5676<Positions> positionButton = class_5676
                .<Positions>method_75345((position) -> class_2561.method_43470(position.name().replace("_", " ")),
                        () -> ModConfig.get().position)
                .method_32616()
                .method_32624(Positions.values())
                .method_32617(field_22789 - 200, 180, 150, 20,
                        class_2561.method_43473(), (btn, value) -> ModConfig.get().position = value);

        // HudRenderer adds these offsets for left or top anchors and subtracts them for right or
        // bottom anchors.
        ConfigSliderWidget adjustXSlider = new ConfigSliderWidget(
                field_22789 - 200, 210, 150, 20,
                ModConfig.get().adjust_x, -200, 200,
                sliderValue -> ModConfig.get().adjust_x = (int) sliderValue);

        ConfigSliderWidget adjustYSlider = new ConfigSliderWidget(
                field_22789 - 200, 240, 150, 20,
                ModConfig.get().adjust_y, -200, 200,
                sliderValue -> ModConfig.get().adjust_y = (int) sliderValue);

        this.method_37063(toggleButton);
        this.method_37063(gradientButton);
        this.method_37063(opacitySlider);
        this.method_37063(positionButton);
        this.method_37063(sizeSlider);
        this.method_37063(adjustXSlider);
        this.method_37063(adjustYSlider);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        // Centers the title: with a width of 320 and a text width of 180, it starts at 160 - 90 =
        // 70. The color -1 is opaque white, and the final true draws a shadow.
        context.method_51433(field_22793, "Armor durability indicator settings",
                field_22789 / 2 - field_22793.method_1727("Armor durability indicator settings") / 2, 15, -1, true);

        // Each label sits 6 pixels below its widget's top, which centers the text within the
        // 20-pixel-high row.
        context.method_51433(field_22793, "Enable widget", 50, 46, -1, true);
        context.method_51433(field_22793, "Gradient color", 50, 96, -1, true);
        context.method_51433(field_22793, "Widget opacity", 50, 126, -1, true);
        context.method_51433(field_22793, "Widget size", 50, 156, -1, true);
        context.method_51433(field_22793, "Widget anchor", 50, 186, -1, true);
        context.method_51433(field_22793, "Adjust X", 50, 216, -1, true);
        context.method_51433(field_22793, "Adjust Y", 50, 246, -1, true);
    }

    @Override
    public void method_25419() {
        // Edits were already applied in memory, so this only persists them.
        ConfigManager.save(ModConfig.get());

        field_22787.method_1507(parentScreen);
    }

}
