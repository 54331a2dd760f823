/*
 * Adapts the reply to the code-token request into a ResultCallback12 result: on success the model
 * is passed on only when it is a CodeTokenInfo, otherwise null, always with the request's result
 * code; on failure only the error code is passed on, with null data.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.social.bean.CodeTokenInfo;

/**
 * callback returning the code token info.
 *
 */
public final class CodeTokenCallback implements ResultCallback11 {
    final SocialManager socialManager;
    final ResultCallback12 callback;

    public CodeTokenCallback(SocialManager socialManager, ResultCallback12 callback) {
        this.socialManager = socialManager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(int result, Object object) {
        // The cast throws a ClassCastException if the reply object is not a BaseEntityModel; null
        // casts without error.
        BaseEntityModel baseEntityModel = (BaseEntityModel) object;

        if (callback != null) {
            callback.onResult(result, baseEntityModel instanceof CodeTokenInfo
                    ? (CodeTokenInfo) baseEntityModel : null);
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onResult(errorCode, null);
        }
    }
}
