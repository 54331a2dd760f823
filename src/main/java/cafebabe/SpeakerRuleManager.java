package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

/**
 * Cloud queries of the smart speaker page (SpeakerDevicePresenter).
 */
public final class SpeakerRuleManager {
    private static final String TAG = SpeakerRuleManager.class.getSimpleName();

    private static final SpeakerRuleManager INSTANCE = new SpeakerRuleManager();

    private SpeakerRuleManager() {
    }

    public static SpeakerRuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Music information of what the speaker plays (SpeakerDevicePresenter, audioplayer data). Its
     * cloud twin, SpeakerCloudHttp.getAudioDetailInfo, needs a caller "role" header value that the
     * app does not hold, so no request is sent: the callback gets a failure (code -1, no content).
     */
    public void queryMusicInfo(HiLinkDeviceEntity entity, int type, String token, String albumId,
        ResponseHandler callback) {
        Logger.printLog(true, TAG, "queryMusicInfo: no music info request available, type ", type);
        if (callback != null) {
            callback.response(-1, null, "");
        }
    }
}
