/*
 * Adapts the reply to SocialManager.getSocialToken: on success the model reaches the callback only
 * when it is a SocialTokenModel, otherwise null, always with the request's result code; on failure
 * only the error code is passed on.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.social.bean.SocialTokenModel;

/**
 * 获取token信息响应类
 *
 */
public final class SocialTokenCallback implements ResultCallback11 {
    final SocialManager socialManager;
    final ResultCallback12 callback;

    public SocialTokenCallback(SocialManager socialManager, ResultCallback12 callback) {
        this.socialManager = socialManager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(int result, Object object) {
        BaseEntityModel baseEntityModel = (BaseEntityModel) object;

        if (callback != null) {
            callback.onResult(result, baseEntityModel instanceof SocialTokenModel
                    ? (SocialTokenModel) baseEntityModel : null);
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onResult(errorCode, null);
        }
    }
}
