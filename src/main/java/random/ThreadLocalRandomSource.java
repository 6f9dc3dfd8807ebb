package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import randombase.PlatformRandom;

public final class ThreadLocalRandomSource extends PlatformRandom {
    /**
     * Each call returns the calling thread's own generator, so threads never share one instance.
     */
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
