package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * Speaker devices (type "008", product "155N") of the "device_Data_Changed" event (MainEventHandler).
 */
public final class SpeakerDeviceManager {
    private static final String TAG = SpeakerDeviceManager.class.getSimpleName();
    private static volatile SpeakerDeviceManager sInstance;

    private SpeakerDeviceManager() {
    }

    /**
     * Serves MainEventHandler: the one manager of the process.
     */
    public static SpeakerDeviceManager getInstance() {
        if (sInstance == null) {
            synchronized (SpeakerDeviceManager.class) {
                if (sInstance == null) {
                    sInstance = new SpeakerDeviceManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Serves MainEventHandler ("device_Data_Changed" of a cached speaker): the device cache is merged by the
     * feed listener of the same event, so only the change is recorded here.
     */
    public void handleDeviceDataChange(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return;
        }
        Logger.printLog(true, TAG, "speaker data changed ", entity.getDeviceType());
    }
}
