package cafebabe;

/**
 * Plain mutable holder. All fields default to zero.
 */
public final class TimeoutParams {
    public int first;

    public int second;

    public int third;

    /** Delay before a reconnect after the link dropped, in ms (BleGattBaseController). */
    public int fourth;
}
