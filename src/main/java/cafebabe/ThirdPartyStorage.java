/*
 * Reads third-party display settings from internal storage, turning unparsable values into
 * defaults.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

public final class ThirdPartyStorage {
    /**
     * Returns 0 when the stored text is not a valid long, including null, because Long.parseLong
     * then throws NumberFormatException.
     */
    public static long getShowTime() {
        long showTime = 0;
        try {
            showTime = Long.parseLong(DataBaseApi.getInternalStorage("third_party_show_time"));
        } catch (NumberFormatException e) {
            // keep the default value
        }
        return showTime;
    }

    /**
     * Boolean.parseBoolean never throws and gives true only for the text true in any letter case.
     */
    public static boolean isShowed() {
        try {
            return Boolean.parseBoolean(DataBaseApi.getInternalStorage("third_party_is_showed"));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static long getCycle() {
        try {
            return Long.parseLong(DataBaseApi.getInternalStorage("third_party_cycle"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
