/*
 * Handles the social-config response: a SocialConfigModel is cached on the shared SocialManager
 * and handed to the callback with the result code; any other model gives null data, and a failure
 * passes only the error code.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.social.bean.SocialConfigModel;

/**
 * 获取socialConfig信息响应类
 *
 */
public final class SocialConfigRequestCallback implements ResultCallback11 {
    final SocialManager socialManager;
    final ResultCallback12 callback;

    public SocialConfigRequestCallback(SocialManager socialManager, ResultCallback12 callback) {
        this.socialManager = socialManager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(int result, Object object) {
        BaseEntityModel baseEntityModel = (BaseEntityModel) object;
        boolean isSocialConfig = baseEntityModel instanceof SocialConfigModel;
        if (isSocialConfig) {
            // Cached even when the callback is null; a response of another type leaves the
            // previously cached socialConfig in place.
            this.socialManager.socialConfig = (SocialConfigModel) baseEntityModel;
        }

        if (callback != null) {
            callback.onResult(result, isSocialConfig ? (SocialConfigModel) baseEntityModel : null);
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onResult(errorCode, null);
        }
    }
}
