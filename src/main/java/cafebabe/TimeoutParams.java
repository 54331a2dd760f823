package cafebabe;

/**
 * Plain mutable holder. All three fields default to zero.
 */
public final class TimeoutParams {
    public int first;

    public int second;

    public int third;
}
