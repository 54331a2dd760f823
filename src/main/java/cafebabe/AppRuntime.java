package cafebabe;

/**
 * The cloud host settings of the running app under the name these callers use: the single
 * IotHostManager2 instance.
 */
public final class AppRuntime {
    private AppRuntime() {
    }

    public static IotHostManager2 getInstance() {
        return IotHostManager2.getInstance();
    }

    public static void initSelectIotKeys() {
        IotHostManager2.initSelectIotKeys();
    }
}
