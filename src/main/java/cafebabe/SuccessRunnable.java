/*
 * Delivers a finished builder-based request to ResultCallback11.onSuccess with its code and model.
 * execute posts it to the main handler for error and success replies alike.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class SuccessRunnable implements Runnable {
    final ResultCallback11<BaseEntityModel> callback;

    final int errorCode;

    final BaseEntityModel entityModel;

    SuccessRunnable(ResultCallback11<BaseEntityModel> callback, int errorCode, BaseEntityModel entityModel) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.entityModel = entityModel;
    }

    @Override
    public void run() {
        callback.onSuccess(errorCode, entityModel);
    }
}
