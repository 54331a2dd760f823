package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the release channel of the app for the analytics reports (ChannelHelper.getChannel).
 * The channel is a setting, empty by default.
 */
public final class ChannelReader {
    private static final String PREFS_NAME = "analytics_settings";

    private static final String KEY_CHANNEL = "release_channel";

    private ChannelReader() {
    }

    /**
     * The release channel ChannelHelper caches in ConnectConfig.sign; "" when unset or context is null.
     */
    public static String readChannel(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_CHANNEL, "");
    }
}
