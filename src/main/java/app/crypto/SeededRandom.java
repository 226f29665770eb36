/*
 * Holds one shared Random, seeded from the wall-clock time at class load.
 */
package app.crypto;

import java.util.Date;
import java.util.Random;

public abstract class SeededRandom {

    public static final Random random = new Random(new Date().getTime());
}
