/*
 * A mutable pair of tallies for successes and failures, both starting at zero.
 */
package cafebabe;

public final class Counters {
    public int successCount = 0;

    public int failCount = 0;
}
