/*
 * Reports a set-subscribe response as a status code only: the model's errorCode, or -1 when the
 * response is null, always with null data and with no call at all when the callback is null.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * callback reporting the error code of the response.
 *
 */
public final class SetSubscribeCallback implements EntityResponseCallback {
    final SocialManager socialManager;
    final ResultCallback12 callback;

    public SetSubscribeCallback(SocialManager socialManager, ResultCallback12 callback) {
        this.socialManager = socialManager;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (callback != null) {
            callback.onResult(baseEntityModel == null ? -1 : baseEntityModel.errorCode, null);
        }
    }
}
