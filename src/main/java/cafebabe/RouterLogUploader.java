/*
 * Asks a device to upload its logs when the feedback feature is enabled. triggerUpload stores the
 * device id and MAC in instance fields. With a non-empty id it sends the request at once; with an
 * empty id it first fetches all devices and sends the request for the first one returned, using
 * the MAC passed to that call. Each request reports through RouterUploadLogCallback, while
 * resumeUpload separately starts a service with a resume-upload intent.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.TriggerRouterUploadLogInputEntityModel;

import java.util.List;

public class RouterLogUploader {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile RouterLogUploader sInstance;
    public static final String TAG = RouterLogUploader.class.getSimpleName();
    public static final Object LOCK = new Object();
    /**
     * Hold the latest arguments until the request is sent, then are reset to the empty string, not
     * null.
     */
    private String mDeviceId;
    private String mDeviceMac;

    private RouterLogUploader() {
    }

    public static RouterLogUploader getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new RouterLogUploader();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts the named upload service with the resume action; no feature check is made here.
     */
    public static void resumeUpload() {
        Intent intent = new Intent("com.huawei.lcagent.RESUME_UPLOAD");
        BaseUtil2.startService(intent, "com.huawei.smarthome.local.upload.LogUploadService");
    }

    public final void triggerUpload(String logType, String deviceId, String deviceMac) {
        // With the feature off, nothing is stored or sent; only a log line is written.
        if (!CustCommUtil.isFeatureSupported("feedback")) {
            Object[] logParts = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            return;
        }
        this.mDeviceMac = deviceMac;
        this.mDeviceId = deviceId;
        // Masks the ids through a reflectively resolved helper; the results are not used.
        try {
            Object[] args = {deviceId};
            ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, args);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        try {
            Object[] args = {this.mDeviceMac};
            ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, args);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        // A null or empty id takes the device-lookup path; the MAC is sent as given on either
        // path, even when it is empty.
        if (!TextUtils.isEmpty(this.mDeviceId)) {
            String currentDeviceId = this.mDeviceId;
            String currentDeviceMac = this.mDeviceMac;
            TriggerRouterUploadLogInputEntityModel triggerRouterUploadLogInputEntityModel = new TriggerRouterUploadLogInputEntityModel(logType, currentDeviceMac);
            RouterUploadLogCallback callback = new RouterUploadLogCallback();
            DeviceInfoFacade.getInstance();
            DeviceInfoFacade.uploadRouterLog(triggerRouterUploadLogInputEntityModel, callback, currentDeviceId);
            // Both fields are cleared once the request is handed off, so the next call starts from
            // empty values.
            this.mDeviceMac = "";
            this.mDeviceId = "";
        } else {
            final String pendingDeviceMac = this.mDeviceMac;
            // Only a result code of 0 with a List reply continues; any other result drops the
            // request without a log entry.
            DeviceFacade.getInstance().getAllDevices(false, new ResultCallback3() {
                @Override
                public final void onResult(int code, String msg, Object response) {
                    HiLinkDeviceEntity hiLinkDeviceEntity;
                    if (code == 0 && (response instanceof List)) {
                        List list;
                        try {
                            // A reply that cannot be converted is logged and treated as an empty
                            // device list.
                            list = ObjectConverter.convertToList(response, HiLinkDeviceEntity.class);
                        } catch (ClassCastException e) {
                            Logger.error(true, RouterLogUploader.TAG, "trigger remote router uploadlLog ClassCastException exception");
                            list = null;
                        }
                        if (list != null && !list.isEmpty()) {
                            if (list.size() > 0) {
                                // Only the first device in the list is used.
                                hiLinkDeviceEntity = (HiLinkDeviceEntity) list.get(0);
                            } else {
                                hiLinkDeviceEntity = null;
                            }
                            if (hiLinkDeviceEntity != null) {
                                try {
                                    Object[] args = {hiLinkDeviceEntity.getDeviceId()};
                                    ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw sneakyThrow(cause);
                                    }
                                    throw sneakyThrow(th);
                                }
                                String foundDeviceId = hiLinkDeviceEntity.getDeviceId();
                                // The MAC was copied when this call started, so a triggerUpload
                                // call made in between does not change which MAC is sent. Only the MAC is
                                // reset afterwards; mDeviceId keeps the empty value it had.
                                TriggerRouterUploadLogInputEntityModel uploadModel = new TriggerRouterUploadLogInputEntityModel(logType, pendingDeviceMac);
                                RouterUploadLogCallback callback = new RouterUploadLogCallback();
                                DeviceInfoFacade.getInstance();
                                DeviceInfoFacade.uploadRouterLog(uploadModel, callback, foundDeviceId);
                                RouterLogUploader.this.mDeviceMac = "";
                            }
                        }
                    }
                }
            });
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
