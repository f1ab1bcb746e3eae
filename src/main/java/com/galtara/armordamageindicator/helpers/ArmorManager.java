/*
 * Reads the stack in one class_1304 slot of client.field_1724 and returns 1 minus method_7919 over
 * method_7936; the four getters differ only in the slot constant.
 */
package com.galtara.armordamageindicator.helpers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ArmorManager {
    /**
     * Fetched once at class load and shared by every getter; field_1724 must be non-null whenever
     * one runs.
     */
    private static class_310 client = class_310.method_1551();

    public static float getHelmetDurability() {
        class_1799 stack = client.field_1724.method_6118(class_1304.field_6169);

        // The float cast avoids integer division: 25 over 100 gives 0.75, and a zero divisor
        // yields NaN or infinity instead of throwing.
        return 1 - ((float) stack.method_7919() / stack.method_7936());
    }

    public static float getChestplateDurability() {
        class_1799 stack = client.field_1724.method_6118(class_1304.field_6174);

        return 1 - ((float) stack.method_7919() / stack.method_7936());
    }

    public static float getPantsDurability() {
        class_1799 stack = client.field_1724.method_6118(class_1304.field_6172);

        return 1 - ((float) stack.method_7919() / stack.method_7936());
    }

    public static float getBootsDurability() {
        class_1799 stack = client.field_1724.method_6118(class_1304.field_6166);

        return 1 - ((float) stack.method_7919() / stack.method_7936());
    }
}
