/*
 * Supplies the calling thread's ThreadLocalRandom from a(), so each thread gets its own generator
 * instance.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

public final class SystemRandomProvider extends qb.a_2 {

    @Override
    public final Random a() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current(...)");
        return random;
    }
}
