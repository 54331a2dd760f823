/*
 * Logs at info level whether an upload trigger succeeded, counting a null reply or any nonzero
 * errorCode as failure.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

final class RouterUploadLogCallback implements ResponseListener {
    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            Logger.info(true, RouterLogUploader.TAG, "Trigger Router Upload Log Fail!");
        } else {
            Logger.info(true, RouterLogUploader.TAG, "Trigger Router Upload Log Success");
        }
    }
}
