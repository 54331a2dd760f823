/*
 * Records the outcome of the whitelist file download in internal storage: on success the list text
 * goes under "white_list" with status "load_success", otherwise a failure status is stored. The
 * "404" message is checked before the result code, so a 404 leaves "white_list_version" in place.
 * Any other failure clears that version and sets DeviceInfoListVersionCode to "101".
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;

final class WhiteListFileCallback implements ResultCallback20 {
    @Override // cafebabe.ResultCallback
    public final void onResult(int resultCode, String message, @Nullable Object data) {
        // WhiteListRequestCallback sends "404" only after its single retry also got a 404.
        if (TextUtils.equals(message, "404")) {
            Logger.printLog(true, DeviceWhiteList.TAG, "Whitelist downloadDeviceUpgradeWhitelistFile fail, errCode = ", Integer.valueOf(resultCode));
            DataBaseApi.setInternalStorage("load_white_list_status", "404");
        } else if (resultCode != 0) {
            DataBaseApi.setInternalStorage("load_white_list_status", "load_fail");
            // With the stored version empty, the next version check treats any downloaded version
            // as new.
            DataBaseApi.setInternalStorage("white_list_version", "");
            DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", "101");
        } else if (data instanceof String) {
            String whiteList = (String) data;
            // If this reflective call throws, the exception propagates and the list is not saved.
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, whiteList);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            DataBaseApi.setInternalStorage("white_list", whiteList);
            DataBaseApi.setInternalStorage("load_white_list_status", "load_success");
        }
    }

    // Rethrows the given throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
