package cafebabe;

/**
 * Holds the app's current state name.
 */
public final class AppStateUtils {
    private static volatile String currentState;

    private AppStateUtils() {
    }

    /**
     * DeviceOperationHelper.exit: sets the current state ("" when the app exits).
     */
    public static void setCurrentState(String state) {
        currentState = state;
    }

    /**
     * DeviceOperationHelper: true unless the state was cleared by exit.
     */
    public static boolean isStateReady() {
        return !"".equals(currentState);
    }
}
