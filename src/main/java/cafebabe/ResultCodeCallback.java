/*
 * Reduces a response to a single status code for the ResultCallback12 callback, always with null
 * data; a null callback makes both paths do nothing.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * callback passing on the error code of the response model.
 *
 */
public final class ResultCodeCallback implements ResultCallback11 {
    final SocialManager socialManager;
    final ResultCallback12 callback;

    public ResultCodeCallback(SocialManager socialManager, ResultCallback12 callback) {
        this.socialManager = socialManager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(int result, Object object) {
        BaseEntityModel baseEntityModel = (BaseEntityModel) object;

        if (callback != null) {
            int errorCode = result;
            // A transport result of 200 is replaced by the model's own errorCode, or -2 when no
            // model came back; e.g. result 200 with errorCode 0 reports 0, while result 500 is
            // passed on unchanged.
            if (errorCode == 200) {
                errorCode = baseEntityModel != null ? baseEntityModel.errorCode : -2;
            }
            callback.onResult(errorCode, null);
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onResult(errorCode, null);
        }
    }
}
