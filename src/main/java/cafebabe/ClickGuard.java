package cafebabe;

/**
 * Time of the last accepted click, shared by the device screens' click debounce.
 */
public final class ClickGuard {
    public static long lastClickTime;

    /**
     * Debounce time of the screens that keep it under this name.
     */
    public static long sLastClickTime;

    private ClickGuard() {
    }
}
