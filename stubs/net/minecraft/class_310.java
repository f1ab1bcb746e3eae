// Stand-in for Minecraft's MinecraftClient (intermediary class_310): one shared client, in a
// world, with its player, its window and the screen that is open.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public final class_746 field_1724 = new class_746();
    public class_437 currentScreen;
    private final class_1041 window = new class_1041(480, 270);

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null)
            screen.init(this, window.method_4486(), window.method_4502());
    }
}
