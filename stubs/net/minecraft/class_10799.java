// Stand-in for Minecraft's RenderPipelines (intermediary class_10799): a named pipeline.
package net.minecraft;

public class class_10799 {
    public static final String field_56883 = "GUI_TEXTURED";
}
