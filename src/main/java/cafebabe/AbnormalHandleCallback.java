/*
 * Handles the router's reply to a request that acts on one abnormal-info item. A reply that is not
 * an AbnormalInfoEntityModel, or that carries a nonzero errorCode, shows a failure toast. A good
 * reply triggers a fresh abnormal-info request for the item's device MAC, and that result lands in
 * AbnormalInfoCallback with attackMode false.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall.SafeBoxAbnormalBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbnormalHandleEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbnormalInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;

final class AbnormalHandleCallback implements ResponseCallback3 {
    final AbnormalInfoDialog dialog;
    final AbnormalHandleEntityModel abnormalHandleModel;

    AbnormalHandleCallback(AbnormalInfoDialog abnormalInfoDialog, AbnormalHandleEntityModel abnormalHandleEntityModel) {
        this.dialog = abnormalInfoDialog;
        this.abnormalHandleModel = abnormalHandleEntityModel;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof AbnormalInfoEntityModel) || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.dialog.context, R.string.IDS_common_settings_fail);
            return;
        }
        AbnormalInfoDialog abnormalInfoDialog = this.dialog;
        String deviceMac = this.abnormalHandleModel.getDeviceMac();
        // An empty or null MAC skips the refresh, so the dialog keeps showing the list it already
        // had.
        if (!TextUtils.isEmpty(deviceMac)) {
            // Reload the abnormal info list after it was handled
            Entity instance = Entity.getInstance();
            AbnormalInfoCallback callback = new AbnormalInfoCallback(abnormalInfoDialog, false);
            // The builder is stored on the shared Entity instance before sending, replacing
            // whatever request that field held.
            instance.currentBuilder = new SafeBoxAbnormalBuilder(deviceMac);
            Entity.sendRequest(instance.currentBuilder, callback);
        }
    }
}
