/*
 * Holds two public mutable ints that start as 0 and 1.
 */
package cafebabe;

public final class IntPair2 {
    public int first = 0;
    public int second = 1;
}
