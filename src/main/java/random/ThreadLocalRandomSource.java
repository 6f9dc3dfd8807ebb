/*
 * Backs Kotlin's platform random with ThreadLocalRandom.current(), so each calling thread gets its
 * own generator.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
