/*
 * Searches a device list for the given device id and starts a plugin download for the first match.
 * The result code and message are ignored, and the payload is converted whatever the code is.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

final class LocalDeviceSearchCallback implements ResultCallback20 {
    final MainEventHandler mainEventHandler;
    final String deviceId;

    LocalDeviceSearchCallback(MainEventHandler mainEventHandler, String str) {
        this.mainEventHandler = mainEventHandler;
        this.deviceId = str;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        String str2 = MainEventHandler.TAG;
        Object[] objArr = new Object[]{"try find local device"};
        Logger.writeLog(str2, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str2, objArr);
        // Null entries are skipped. Returning after the first match means at most one download
        // starts. When nothing matches, the method ends with no download and no further log.
        for (HiLinkDeviceEntity hiLinkDeviceEntity : ObjectConverter.convertToList(obj, HiLinkDeviceEntity.class)) {
            if (hiLinkDeviceEntity != null && TextUtils.equals(this.deviceId, hiLinkDeviceEntity.getDeviceId())) {
                PluginUtil.downloadPlugin(hiLinkDeviceEntity);
                return;
            }
        }
    }
}
