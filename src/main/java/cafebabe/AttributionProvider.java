package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads back the phone number attribution that NetFlowManagerImpl stores in "ye_netflow":
 * province, provider and brand index, -1 when none is stored (PhoneNumberAttributionInfo's unset
 * value).
 */
public final class AttributionProvider {
    private AttributionProvider() {
    }

    private static int getIndex(Context context, String key) {
        if (context == null) {
            return -1;
        }
        SharedPreferences preferences = context.getSharedPreferences("ye_netflow", 0);
        return preferences == null ? -1 : preferences.getInt(key, -1);
    }

    public static int getProvinceIndex(Context context) {
        return getIndex(context, "province_index");
    }

    public static int getProviderIndex(Context context) {
        return getIndex(context, "provider_index");
    }

    public static int getBrandIndex(Context context) {
        return getIndex(context, "brand_index");
    }
}
