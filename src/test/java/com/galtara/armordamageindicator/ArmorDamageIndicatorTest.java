/*
 * Exercises the mod through the host stubs. The client entrypoint runs once for the class, and
 * each test first resets the single live ModConfig and empties every armour slot. The tests then
 * compare the text lines that GameHost.frame records for the HUD, drive the config screen with
 * clicks, and check the JSON file that ConfigManager writes and reads back.
 */
package com.galtara.armordamageindicator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.galtara.armordamageindicator.config.ConfigManager;
import com.galtara.armordamageindicator.config.ModConfig;
import com.galtara.armordamageindicator.config.options.Gradients;
import com.galtara.armordamageindicator.config.options.Positions;
import com.google.gson.Gson;
import com.terraformersmc.modmenu.api.ModMenuApi;

import host.GameHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArmorDamageIndicatorTest {
    private static final class_310 client = class_310.method_1551();
    /**
     * This relative path is the same file ConfigManager uses, because the stubbed FabricLoader
     * puts the config folder under the current directory.
     */
    private static final Path CONFIG_FILE = Path.of("config/armor-damage-indicator.json");

    @BeforeAll
    static void start() throws Exception {
        ((ClientModInitializer) GameHost.entrypoint("client")).onInitializeClient();
    }

    /**
     * ModConfig.get() is shared by every test and by the HUD, so each field a test changes is put
     * back here before the next test runs.
     */
    @BeforeEach
    void defaults() {
        ModConfig config = ModConfig.get();
        config.widget_enabled = true;
        config.adjust_x = 0;
        config.adjust_y = 0;
        config.size = 32;
        config.opacity = 0.8f;
        config.gradient = Gradients.GREEN_YELLOW_RED;
        config.position = Positions.Bottom_left;
        // With 0 of 0 in every slot no piece can be damaged, so a frame draws nothing until a test
        // wears armour.
        for (class_1304 slot : class_1304.values())
            wear(slot, 0, 0);
    }

    private static void wear(class_1304 slot, int damage, int maxDamage) {
        client.field_1724.equipStack(slot, new class_1799(damage, maxDamage));
    }

    /**
     * Builds the exact line class_332 records for one indicator; the fixed 32x32 matches the size
     * 32 set before each test, and a texture absent from the classpath would add " (missing)" and
     * fail the match.
     */
    private static String drawn(String icon, int x, int y, String color) {
        return "texture armor-damage-indicator:textures/indicators/" + icon + "-indicator.png at " + x + "," + y
                + " size 32x32 color " + color;
    }

    /**
     * Comparing Gson output checks every serialized field of two ModConfig objects in one
     * assertion.
     */
    private static String json(ModConfig config) {
        return new Gson().toJson(config);
    }

    @Test
    void startRegistersTheHudElementBeforeChat() {
        // The mod's layer must sit just before the vanilla chat layer, which the registry stub
        // starts with.
        assertEquals(List.of(class_2960.method_60655("armor-damage-indicator", "damage-indicator"),
                VanillaHudElements.CHAT), HudElementRegistry.layers());
    }

    @Test
    void hudDrawsEachDamageablePieceTintedByDurability() {
        wear(class_1304.field_6169, 25, 100); // 0.75: halfway between green and yellow
        wear(class_1304.field_6174, 50, 100); // 0.5: pure yellow
        wear(class_1304.field_6166, 0, 0); // can't be damaged; the legs slot stays empty

        // y 238 is the 270-pixel window height less the 32-pixel size for the bottom anchor; alpha
        // CC is 0.8 × 255 = 204, and the expected channels are scaled by the same opacity, so pure
        // yellow reads CCCC00.
        assertEquals(List.of(drawn("helmet", 0, 238, "CC66CC00"), drawn("chestplate", 0, 238, "CCCCCC00")),
                GameHost.frame());

        // Turning the widget off must leave the frame empty even though the armour is still worn.
        ModConfig.get().widget_enabled = false;
        assertEquals(List.of(), GameHost.frame());
    }

    @Test
    void gradientColorMatchesItsExample() {
        GameHost.frame(); // render reads the configured opacity, 0.8
        // The halfway red and green are expected as 66, so opacity scales the colour channels as
        // well as the alpha.
        assertEquals(0xCC666600, HudRenderer.getGradientColor(0xFF00FF00, 0xFFFF0000, 0.5f));
    }

    @Test
    void anchorsPlaceTheWidgetFromTheirEdges() {
        wear(class_1304.field_6169, 0, 100);
        ModConfig.get().adjust_x = 10;
        ModConfig.get().adjust_y = 20;

        ModConfig.get().position = Positions.Top_left;
        // Top-left adds the adjustments directly: 10,20.
        assertEquals(List.of(drawn("helmet", 10, 20, "CC00CC00")), GameHost.frame());

        ModConfig.get().position = Positions.Bottom_right;
        // Right and bottom anchors count back from the far edge of the 480x270 stub window: x =
        // 480 − 32 − 10 = 438, y = 270 − 32 − 20 = 218.
        assertEquals(List.of(drawn("helmet", 438, 218, "CC00CC00")), GameHost.frame());
    }

    @Test
    void configScreenEditsTheLiveConfigAndSavesOnClose() throws Exception {
        class_437 parent = new class_437(class_2561.method_30163("parent")) {};
        client.method_1507(parent);
        ModMenuApi modMenu = (ModMenuApi) GameHost.entrypoint("modmenu");
        // Mod Menu is handed the open parent screen, which closing must bring back.
        client.method_1507(modMenu.getModConfigScreenFactory().create(client.currentScreen));

        // These three clicks are expected to turn the widget off, move the gradient on to
        // WHITE_RED and set opacity to 0.5, so they depend on where the config screen lays out its
        // widgets.
        client.currentScreen.mouseClicked(290, 45);
        client.currentScreen.mouseClicked(290, 95);
        client.currentScreen.mouseClicked(355, 125);
        assertFalse(ModConfig.get().widget_enabled);
        assertEquals(Gradients.WHITE_RED, ModConfig.get().gradient);
        assertEquals(0.5f, ModConfig.get().opacity);

        // Deleting first shows that the file read back below was written by closing the screen.
        Files.deleteIfExists(CONFIG_FILE);
        client.currentScreen.method_25419();
        // The stub's default close would leave no screen open, so this shows that the config
        // screen's own close returns to its parent.
        assertSame(parent, client.currentScreen);
        // load must read back exactly the live config, so every field the screen changed was
        // saved.
        assertEquals(json(ModConfig.get()), json(ConfigManager.load()));
    }

    @Test
    void missingOrUnreadableFileGivesTheDefaults() throws Exception {
        Files.deleteIfExists(CONFIG_FILE);
        assertEquals(json(new ModConfig()), json(ConfigManager.load()));

        Files.createDirectories(CONFIG_FILE.getParent());
        // A malformed file must also give the defaults rather than throw; the folder is created
        // first because this test may run before any save.
        Files.writeString(CONFIG_FILE, "{ not json");
        assertEquals(json(new ModConfig()), json(ConfigManager.load()));
    }
}
