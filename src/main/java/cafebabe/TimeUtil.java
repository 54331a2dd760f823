package cafebabe;

/**
 * Time helpers of the analytics report settings.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    /**
     * Whether time lies within [start, end], both ends included.
     */
    public static boolean isInRange(long time, long start, long end) {
        return time >= start && time <= end;
    }
}
