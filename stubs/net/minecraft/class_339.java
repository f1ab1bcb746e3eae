// Stand-in for Minecraft's ClickableWidget (intermediary class_339): bounds and a message; draws
// itself as one recorded line and takes a click.
package net.minecraft;

public abstract class class_339 {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public abstract void onClick(double mouseX, double mouseY);

    public void render(class_332 context) {
        context.lines.add(String.format("widget \"%s\" at %d,%d size %dx%d", message, x, y, width, height));
    }
}
