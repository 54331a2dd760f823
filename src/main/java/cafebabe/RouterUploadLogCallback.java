package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Logs the outcome only. A null model or any non-zero errorCode counts as failure.
 */
final class RouterUploadLogCallback implements EntityResponseCallback {
    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            Logger.info(true, RouterLogUploader.TAG, "Trigger Router Upload Log Fail!");
        } else {
            Logger.info(true, RouterLogUploader.TAG, "Trigger Router Upload Log Success");
        }
    }
}
