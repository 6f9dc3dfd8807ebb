// Placeholder for Kotlin's internal kotlin.random.AbstractPlatformRandom, the base that
// random.ThreadLocalRandomSource (used by nothing) extends: it supplies the java.util.Random.
package randombase;

import java.util.Random;

public abstract class PlatformRandom {
    public abstract Random getRandom();
}
