package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Download state of the device control plugins, kept per product (one plugin serves every device
 * of a product). Codes are those of the plugin download: 1000 init, 1001 start, 1002 stop,
 * 1003 pause, 1004 restart, 1005 success, 1006 failed, 1007 progress.
 */
public final class DownloadStatus {
    private static final int CODE_STOP = 1002;
    private static final int CODE_SUCCESS = 1005;
    private static final int CODE_FAILED = 1006;

    private static final Map<String, TaskProgress> STATES = new ConcurrentHashMap<>();
    private static final Map<String, String> DOWNLOAD_URLS = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, HiLinkDeviceEntity>> DEVICES = new ConcurrentHashMap<>();

    private DownloadStatus() {
    }

    private static String getKey(HiLinkDeviceEntity entity) {
        return entity == null ? null : entity.getProdId();
    }

    /**
     * Records the latest download state of the entity's plugin and the entity as one of the devices
     * waiting for it.
     */
    public static void setDownloadState(HiLinkDeviceEntity entity, TaskProgress state) {
        String key = getKey(entity);
        if (TextUtils.isEmpty(key) || state == null) {
            return;
        }
        STATES.put(key, state);
        Map<String, HiLinkDeviceEntity> devices = DEVICES.computeIfAbsent(key, k -> new ConcurrentHashMap<>());
        if (!TextUtils.isEmpty(entity.getDeviceId())) {
            devices.put(entity.getDeviceId(), entity);
        }
    }

    /**
     * True once a download of the entity's plugin has started and has neither been stopped nor
     * failed (a completed download still counts).
     */
    public static boolean isDownloading(HiLinkDeviceEntity entity) {
        String key = getKey(entity);
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        TaskProgress state = STATES.get(key);
        return state != null && state.errCode != CODE_STOP && state.errCode != CODE_FAILED;
    }

    /**
     * True when the last state of the entity's plugin download is success.
     */
    public static boolean isDownloadCompleted(HiLinkDeviceEntity entity) {
        String key = getKey(entity);
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        TaskProgress state = STATES.get(key);
        return state != null && state.errCode == CODE_SUCCESS;
    }

    /**
     * Tells the user that the plugin of this device is still downloading.
     */
    public static void showDownloadingHint(HiLinkDeviceEntity entity) {
        ToastManager.getInstance().showShortToast(BaseUtil2.getAppContext(),
            R.string.IDS_device_control_replugin_is_downloading);
    }

    /**
     * Keeps the download url of the entity's plugin.
     */
    public static void saveDownloadUrl(String url, HiLinkDeviceEntity entity) {
        String key = getKey(entity);
        if (TextUtils.isEmpty(key) || url == null) {
            return;
        }
        DOWNLOAD_URLS.put(key, url);
    }

    /**
     * The devices recorded as waiting for the same plugin as the entity; empty when none.
     */
    public static List<HiLinkDeviceEntity> getDownloadingDevices(HiLinkDeviceEntity entity) {
        String key = getKey(entity);
        if (TextUtils.isEmpty(key)) {
            return new ArrayList<>();
        }
        Map<String, HiLinkDeviceEntity> devices = DEVICES.get(key);
        return devices == null ? new ArrayList<>() : new ArrayList<>(devices.values());
    }

    /**
     * Marks the plugin downloaded from this url as finished for every product that saved it.
     */
    public static void markFinished(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        for (Map.Entry<String, String> entry : DOWNLOAD_URLS.entrySet()) {
            if (url.equals(entry.getValue())) {
                TaskProgress state = new TaskProgress();
                state.errCode = CODE_SUCCESS;
                STATES.put(entry.getKey(), state);
            }
        }
    }
}
