/*
 * Mutable holder of two public ints, starting at 0 and 1.
 */
package cafebabe;

public final class IntPair {
    public int first = 0;
    public int second = 1;
}
