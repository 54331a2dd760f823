package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.MemberUnshareInfoListEntity;

/**
 * Handles the reply to a member's own unshare request (MemberManager.memberUnshare) and resends
 * the request on -2 while retries remain.
 */
public class MemberUnshareCallback extends ResponseHelper {
    private static final String TAG = MemberUnshareCallback.class.getSimpleName();

    private ResultCallback mCallback;

    private int mRetryCount;

    private String mHomeId;

    private MemberUnshareInfoListEntity shareInfo;

    public MemberUnshareCallback(ResultCallback callback, int retryCount, String homeId,
        MemberUnshareInfoListEntity shareInfo) {
        this.mCallback = callback;
        this.mRetryCount = retryCount;
        this.mHomeId = homeId;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onRequestSuccess(int responseCode, Object result) {
        if (checkCallbackAndParams(TAG, this.mCallback, this.mHomeId, this.shareInfo)) {
            return;
        }
        if (responseCode != 201 && responseCode != 200) {
            this.mCallback.onResult(-1, "Error", "memberUnshare");
            Logger.printError(true, TAG, responseCode, "memberUnshare failed.");
            return;
        }
        this.mCallback.onResult(0, "OK", result);
    }

    @Override
    public void onRequestFailure(int httpResponseCode, Object object) {
        if (checkCallbackAndParams(TAG, this.mCallback, this.mHomeId, this.shareInfo)) {
            return;
        }
        if (httpResponseCode == 0) {
            httpResponseCode = -2;
        }
        if (httpResponseCode != -2 || this.mRetryCount <= 0) {
            this.mCallback.onResult(httpResponseCode, "Error", "memberUnshare");
            Logger.printError(true, TAG, httpResponseCode, "memberUnshare failed.");
            return;
        }
        Logger.printError(true, TAG, httpResponseCode, "memberUnshare failed. retry");
        CloudManager.getInstance().memberUnshare(this.mHomeId, this.shareInfo, this.mCallback, this.mRetryCount);
    }
}
