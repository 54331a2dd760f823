package cafebabe;

import android.content.Context;
import android.text.TextUtils;

/**
 * Obtain the release channel tool
 *
 */
public abstract class ChannelHelper {

    /**
     * Get the release channel, preferring the configured value
     *
     * @param context context
     * @param key configuration key
     * @param key1 configuration sub key
     * @return The release channel
     */
    static String getChannel(Context context, String key, String key1) {
        // A non-empty configured value wins and is not cached in connectConfig.
        if (!TextUtils.isEmpty(ConfigUtils.getConfigValue(key, key1))) {
            return ConfigUtils.getConfigValue(key, key1);
        }
        ConnectConfig connectConfig = AppInstance.getInstance().connectConfig;
        // The channel is read once and stored in connectConfig. A value failing the check with
        // limit 256 is stored as empty, so it is read again on the next call.
        if (TextUtils.isEmpty(connectConfig.sign)) {
            String f = ChannelReader.readChannel(context);
            if (!ParamChecker.isValid("channel", f, 256)) {
                f = "";
            }
            connectConfig.sign = f;
        }
        return connectConfig.sign;
    }
}
