package cafebabe;

import android.content.Context;

/**
 * The privacy switch state MainEventHandler flips when the account's service country changes.
 */
public final class PrivacySwitchUtils {
    private static volatile boolean switchState = false;

    private PrivacySwitchUtils() {
    }

    /** MainEventHandler (country change): the current state; false until set. */
    public static boolean getSwitchState(Context context) {
        return switchState;
    }

    /** MainEventHandler (country change): stores the new state. */
    public static void setSwitchState(boolean state) {
        switchState = state;
    }
}
