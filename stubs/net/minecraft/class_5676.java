// Stand-in for Minecraft's CyclingButtonWidget (intermediary class_5676): a click moves to the
// next value, wrapping round.
package net.minecraft;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_5676<T> extends class_339 {
    private final Builder<T> builder;
    private final class_2561 optionText;
    private final BiConsumer<class_5676<T>, T> callback;
    private T value;

    private class_5676(int x, int y, int width, int height, class_2561 optionText, Builder<T> builder,
            BiConsumer<class_5676<T>, T> callback) {
        super(x, y, width, height, optionText);
        this.builder = builder;
        this.optionText = optionText;
        this.callback = callback;
        setValue(builder.initial.get());
    }

    public static Builder<Boolean> method_32607(class_2561 onText, class_2561 offText, boolean initial) {
        return new Builder<Boolean>(value -> value ? onText : offText, () -> initial).method_32624(true, false);
    }

    public static <T> Builder<T> method_75345(Function<T, class_2561> valueToText, Supplier<T> initialSupplier) {
        return new Builder<>(valueToText, initialSupplier);
    }

    private void setValue(T value) {
        this.value = value;
        class_2561 text = builder.valueToText.apply(value);
        method_25355(builder.omitKeyText ? text : class_2561.method_30163(optionText + ": " + text));
    }

    /**
     * Always steps forward here; Minecraft's cycling button steps back when shift is held.
     */
    @Override
    public void onClick(double mouseX, double mouseY) {
        setValue(builder.values.get((builder.values.indexOf(value) + 1) % builder.values.size()));
        callback.accept(this, value);
    }

    public static class Builder<T> {
        private final Function<T, class_2561> valueToText;
        private final Supplier<T> initial;
        private List<T> values = List.of();
        private boolean omitKeyText;

        private Builder(Function<T, class_2561> valueToText, Supplier<T> initial) {
            this.valueToText = valueToText;
            this.initial = initial;
        }

        public Builder<T> method_32616() {
            omitKeyText = true;
            return this;
        }

        @SafeVarargs
        public final Builder<T> method_32624(T... values) {
            this.values = List.of(values);
            return this;
        }

        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 optionText,
                BiConsumer<class_5676<T>, T> callback) {
            return new class_5676<>(x, y, width, height, optionText, this, callback);
        }
    }
}
