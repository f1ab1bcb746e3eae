// Stand-in for Minecraft's DrawContext (intermediary class_332): rasterizes nothing, records one
// line a draw call.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> lines = new ArrayList<>();

    /**
     * Ignores the pipeline, u, v and texture size, which Minecraft's DrawContext uses to draw the
     * texture.
     */
    public void method_25291(String pipeline, class_2960 texture, int x, int y, float u, float v, int width,
            int height, int textureWidth, int textureHeight, int color) {
        String path = "assets/" + texture.namespace() + "/" + texture.path();
        boolean missing = class_332.class.getClassLoader().getResource(path) == null;
        lines.add(String.format("texture %s%s at %d,%d size %dx%d color %08X", texture,
                missing ? " (missing)" : "", x, y, width, height, color));
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        lines.add(String.format("text \"%s\" at %d,%d color %08X", text, x, y, color));
    }
}
