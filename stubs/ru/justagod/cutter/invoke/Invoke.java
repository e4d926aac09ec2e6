// Replacement for Cutter's Invoke: in an unsplit build like this one every block simply runs.
package ru.justagod.cutter.invoke;

import java.util.function.Supplier;

public class Invoke {
    public static void server(Runnable block) {
        block.run();
    }

    public static <T> T serverValue(Supplier<T> block) {
        return block.get();
    }

    public static <T> T clientValue(Supplier<T> block) {
        return block.get();
    }
}
