package cafebabe;

/**
 * Time of the last accepted click, shared by the device screens' click debounce.
 */
public final class ClickGuard {
    public static long lastClickTime;

    private ClickGuard() {
    }
}
