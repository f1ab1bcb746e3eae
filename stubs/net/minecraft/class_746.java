// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): what it wears.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_746 {
    private final Map<class_1304, class_1799> equipped = new EnumMap<>(class_1304.class);

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipped.put(slot, stack);
    }

    /**
     * Fresh zero stack; Minecraft returns shared ItemStack.EMPTY.
     */
    public class_1799 method_6118(class_1304 slot) {
        return equipped.getOrDefault(slot, new class_1799(0, 0));
    }
}
