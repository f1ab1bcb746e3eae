// Stand-in for Minecraft's Screen (intermediary class_437): a title and the widgets it draws.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 title;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = new class_327();
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children)
            child.render(context);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    /**
     * Every widget under the point gets the click here; Minecraft's Screen stops at the first
     * child that handles it.
     */
    public void mouseClicked(double mouseX, double mouseY) {
        for (class_339 child : children)
            if (child.isMouseOver(mouseX, mouseY))
                child.onClick(mouseX, mouseY);
    }
}
