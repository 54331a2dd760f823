/*
 * Handles the disk-status reply for StorageFunctionHelper. It closes the helper's loading dialog,
 * then either shows one toast that explains why storage cannot open or starts StorageActivity.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceDiskStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.storage.R;
import com.huawei.mw.plugin.storage.StorageActivity;

final class StorageStatusCallback implements ResponseCallback3 {
    final StorageFunctionHelper helper;

    final Activity activity;

    StorageStatusCallback(StorageFunctionHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel entityModel) {
        // A finishing activity returns before the dismiss call, which would skip a finishing
        // activity anyway, so no toast or screen is started.
        if (activity.isFinishing()) {
            return;
        }
        helper.dismissLoadingDialog(activity);
        // The checks run in order: a nonzero errorCode or another model type gives the generic
        // fetch failure, and a missing disk is reported before an unformatted one.
        if (!(entityModel instanceof DeviceDiskStatusEntityModel) || entityModel.errorCode != 0) {
            ToastUtil.showShortToast(activity, R.string.IDS_plugin_harddisk_hard_disk_fail_get);
            return;
        }
        DeviceDiskStatusEntityModel diskStatusEntityModel = (DeviceDiskStatusEntityModel) entityModel;
        if (!diskStatusEntityModel.isDiskExisted()) {
            ToastUtil.showShortToast(activity, R.string.IDS_main_thunder_down_no_harddisk);
            return;
        }
        if (!diskStatusEntityModel.isFormat()) {
            ToastUtil.showShortToast(activity, R.string.IDS_main_thunder_down_no_format_harddisk);
            return;
        }
        Intent intent = new Intent(activity, StorageActivity.class);
        activity.startActivity(intent);
    }
}
