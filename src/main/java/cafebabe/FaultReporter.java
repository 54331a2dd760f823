package cafebabe;

import android.content.Context;

/**
 * Holder of the shortcut request hook: BridgeRegistry sets the reporter (it asks
 * ShortCutCreateManager for a device shortcut), ChildSafeMainActivity calls it below API 26.
 */
public final class FaultReporter {
    public static Reporter reporter;

    /**
     * Shortcut request for one device card.
     */
    public interface Reporter {
        void report(Context context, String prodId, String deviceId, String type, String name);
    }
}
