/*
 * Maps a disk-status response onto exactly one empty message on HardDiskManager's handler. A wrong
 * type or a nonzero errorCode sends 1008. No disk sends 1005. An unformatted disk sends 1007, and
 * a formatted one sends 1006.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceDiskStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class DiskStatusCallback implements ResponseCallback {
    final HardDiskManager hardDiskManager;

    public DiskStatusCallback(HardDiskManager hardDiskManager) {
        this.hardDiskManager = hardDiskManager;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null response fails instanceof and so also gives 1008.
        if (!(baseEntityModel instanceof DeviceDiskStatusEntityModel) || baseEntityModel.errorCode != 0) {
            this.hardDiskManager.handler.sendEmptyMessage(1008);
            return;
        }
        DeviceDiskStatusEntityModel deviceDiskStatusEntityModel = (DeviceDiskStatusEntityModel) baseEntityModel;
        if (deviceDiskStatusEntityModel.isDiskExisted()) {
            if (!deviceDiskStatusEntityModel.isFormat()) {
                this.hardDiskManager.handler.sendEmptyMessage(1007);
            } else {
                this.hardDiskManager.handler.sendEmptyMessage(1006);
            }
        } else {
            this.hardDiskManager.handler.sendEmptyMessage(1005);
        }
    }
}
