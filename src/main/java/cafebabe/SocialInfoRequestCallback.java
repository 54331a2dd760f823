/*
 * Passes the whole social info list from a SocialListModel response to the callback, with the
 * request's result code on success; a response of any other type, or none, gives null data, and a
 * failure passes only the error code.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.social.bean.SocialListModel;

/**
 * 获取Social信息列表响应类
 *
 */
public final class SocialInfoRequestCallback implements ResultCallback11 {
    final SocialManager socialManager;
    final ResultCallback12 callback;

    public SocialInfoRequestCallback(SocialManager socialManager, ResultCallback12 callback) {
        this.socialManager = socialManager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(int result, Object object) {
        BaseEntityModel baseEntityModel = (BaseEntityModel) object;

        if (callback == null) {
            return;
        }

        if (baseEntityModel != null && baseEntityModel instanceof SocialListModel) {
            // The list is handed on as the model holds it and may itself be null or empty.
            callback.onResult(result, ((SocialListModel) baseEntityModel).getSocialInfoList());
        } else {
            // The request result is kept here even though no list could be read.
            callback.onResult(result, null);
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onResult(errorCode, null);
        }
    }
}
