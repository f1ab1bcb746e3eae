// Stand-in for Minecraft's ItemStack (intermediary class_1799): its damage and max damage, which
// is 0 for an empty stack or an item that can't be damaged.
package net.minecraft;

public class class_1799 {
    private final int damage;
    private final int maxDamage;

    public class_1799(int damage, int maxDamage) {
        this.damage = damage;
        this.maxDamage = maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    public int method_7936() {
        return maxDamage;
    }
}
