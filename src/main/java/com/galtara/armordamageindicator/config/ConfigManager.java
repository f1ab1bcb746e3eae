/*
 * Keeps ModConfig as pretty-printed JSON in armor-damage-indicator.json in the Fabric config
 * folder. load never throws and falls back to a new ModConfig. save creates the folder first and
 * reports a failed write only on standard error.
 */
package com.galtara.armordamageindicator.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir()
            .resolve("armor-damage-indicator.json");

    /**
     * Returns the saved config, or the defaults when the file is missing or can't be read.
     */
    public static ModConfig load() {
        try (Reader reader = Files.newBufferedReader(CONFIG_FILE)) {
            ModConfig config = GSON.fromJson(reader, ModConfig.class);
            // Gson returns null for an empty file, so an empty file also gives the defaults.
            if (config != null)
                return config;
        } catch (IOException | JsonParseException e) {
            // Falls through to the defaults.
        }
        return new ModConfig();
    }

    public static void save(ModConfig config) {
        try {
            // Without this, the first save on a fresh install, before the config folder exists,
            // would fail.
            Files.createDirectories(CONFIG_FILE.getParent());
            Files.writeString(CONFIG_FILE, GSON.toJson(config));
        } catch (IOException e) {
            System.err.println("Could not save " + CONFIG_FILE + ": " + e);
        }
    }
}
