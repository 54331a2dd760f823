/*
 * Reduces a social-list response to its first SocialInfo entry, as SocialManager.bindSocial uses
 * it for the one bound account; anything else reaches the callback as null data with an error
 * code.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.social.bean.SocialInfo;
import com.huawei.smarthome.hilink.social.bean.SocialListModel;

import java.util.List;

/**
 * 获取Social信息列表中第一项的回调
 *
 */
public final class SocialInfoFirstCallback implements ResultCallback11 {
    final SocialManager socialManager;
    final ResultCallback12 callback;

    public SocialInfoFirstCallback(SocialManager socialManager, ResultCallback12 callback) {
        this.socialManager = socialManager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(int result, Object object) {
        BaseEntityModel baseEntityModel = (BaseEntityModel) object;

        if (callback == null) {
            return;
        }

        if (baseEntityModel instanceof SocialListModel) {
            List<SocialInfo> socialInfoList = ((SocialListModel) baseEntityModel)
                    .getSocialInfoList();
            // A null or empty list falls through to the error path below, as does a model of
            // another type.
            if (socialInfoList != null && !socialInfoList.isEmpty()) {
                callback.onResult(result, socialInfoList.get(0));
                return;
            }
        }

        // With a model present its own error code replaces the request result, e.g. a list model
        // with an empty list reports its errorCode; only a null model keeps the request result.
        callback.onResult(baseEntityModel != null ? baseEntityModel.getErrorCode() : result, null);
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onResult(errorCode, null);
        }
    }
}
