/*
 * Completes a subscribe-info request for a ResultCallback12. A RouterSubscribeInfo response is
 * stamped with the social type and subscribe id given at construction, then reported with code
 * 200. Any other response reports null data.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.social.bean.RouterSubscribeInfo;

/**
 * subscribe info response, filled with social type and subscribe id.
 *
 */
public final class GetSubscribeInfoTask implements EntityResponseCallback {
    final SocialManager socialManager;
    final ResultCallback12 callback;
    final String socialType;
    final int subscribeId;

    public GetSubscribeInfoTask(SocialManager socialManager, ResultCallback12 callback,
        String socialType, int subscribeId) {
        this.socialManager = socialManager;
        this.callback = callback;
        this.socialType = socialType;
        this.subscribeId = subscribeId;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (callback == null) {
            return;
        }

        // The model is changed in place, so the callback receives the same object the request
        // produced.
        if (baseEntityModel instanceof RouterSubscribeInfo) {
            ((RouterSubscribeInfo) baseEntityModel).setSocialType(socialType);
            ((RouterSubscribeInfo) baseEntityModel).setSubscribeId(subscribeId);
            callback.onResult(200, baseEntityModel);
        } else {
            // A null response reports -1; a model of another type reports its own errorCode.
            callback.onResult(baseEntityModel == null ? -1 : baseEntityModel.errorCode, null);
        }
    }
}
