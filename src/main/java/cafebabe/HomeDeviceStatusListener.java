package cafebabe;

/**
 * Listener of the hilink start-up (HilinkApi.initOnAppStart) for the completed home device status; the
 * hilink layer holds the one set there. Nothing in the tree calls it yet, so it has no method.
 */
public final class HomeDeviceStatusListener {
    /**
     * Serves HilinkApi.initOnAppStart, which sets it once at start-up; null until then.
     */
    public static HomeDeviceStatusListener statusCompletedListener;
}
