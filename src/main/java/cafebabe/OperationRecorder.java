package cafebabe;

/**
 * Step marks of the add-device Wi-Fi setting page (page open, back, hotspot step, Wi-Fi aware
 * start, destroy). The calls carry no data: they are stripped log calls, like LogConfig2's and
 * LogHelper's, and write nothing.
 */
public final class OperationRecorder {
    private OperationRecorder() {
    }

    // Intentionally empty.
    public static void record() {}
}
