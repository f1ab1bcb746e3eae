// The host: plays the part of Minecraft, Fabric Loader and Mod Menu for this mod, and no more. It
// starts the entrypoints that fabric.mod.json names, then takes commands from standard input.
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_9779;

public class GameHost {
    private static final List<String> SLOTS = List.of("head", "chest", "legs", "feet");
    private static final String USAGE = "usage: wear head|chest|legs|feet DAMAGE MAX | frame | menu | click X Y | close";

    /** Creates the mod's entrypoint of that kind, as Fabric Loader does from fabric.mod.json. */
    public static Object entrypoint(String kind) throws ReflectiveOperationException {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                GameHost.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        // Only the first class listed for the kind is used, and only in plain string form; Fabric
        // Loader starts every entrypoint a mod lists and also accepts object entries that name a
        // language adapter.
        String name = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind).get(0).getAsString();
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }

    /** Renders one HUD frame: every layer in order. */
    public static List<String> frame() {
        class_332 context = new class_332();
        HudElementRegistry.render(context, new class_9779());
        return context.lines;
    }

    private static void print(List<String> lines) {
        System.out.println(lines.isEmpty() ? "nothing was drawn" : String.join("\n", lines));
    }

    private static void printScreen(class_437 screen) {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        print(context.lines);
    }

    public static void main(String[] args) throws Exception {
        ((ClientModInitializer) entrypoint("client")).onInitializeClient();
        ModMenuApi modMenu = (ModMenuApi) entrypoint("modmenu");
        class_310 client = class_310.method_1551();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] word = line.trim().split("\\s+");
            if (word[0].matches("click|close") && client.currentScreen == null) {
                System.out.println("no screen is open");
                continue;
            }
            try {
                switch (word[0] + "/" + word.length) {
                    case "wear/4" -> {
                        class_1304 slot = class_1304.values()[SLOTS.indexOf(word[1])];
                        client.field_1724.equipStack(slot, new class_1799(Integer.parseInt(word[2]), Integer.parseInt(word[3])));
                        System.out.println("wearing " + word[1] + ": damage " + word[2] + " of " + word[3]);
                    }
                    case "frame/1" -> print(frame());
                    case "menu/1" -> {
                        client.method_1507(modMenu.getModConfigScreenFactory().create(client.currentScreen));
                        printScreen(client.currentScreen);
                    }
                    case "click/3" -> {
                        client.currentScreen.mouseClicked(Double.parseDouble(word[1]), Double.parseDouble(word[2]));
                        printScreen(client.currentScreen);
                    }
                    case "close/1" -> {
                        client.currentScreen.method_25419();
                        System.out.println("open screen: " + (client.currentScreen == null ? "none" : client.currentScreen.title));
                    }
                    default -> System.out.println(USAGE);
                }
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                System.out.println(USAGE);
            }
        }
    }
}
