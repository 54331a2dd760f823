package cafebabe;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafePlanSettingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * OK button of the remind dialog.
 */
final class ChildSafeAddDeviceConfirmListener implements View.OnClickListener {
    final ChildSafeDialogHelper helper;
    final boolean limitReached;
    final boolean inList;
    final WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanModel;

    ChildSafeAddDeviceConfirmListener(ChildSafeDialogHelper helper, boolean limitReached, boolean inList, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model) {
        this.helper = helper;
        this.limitReached = limitReached;
        this.inList = inList;
        this.wlanModel = model;
    }

    @Override
    public final void onClick(View view) {
        helper.dialog.dismiss();
        ChildSafeDialogHelper owner = helper;
        boolean isLimitReached = limitReached;
        boolean isInList = inList;
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model = wlanModel;
        // At the limit, or when the device is already listed, no request is sent.
        if (isLimitReached) {
            owner.startSafeNetworkMain(model.getMacAddress().toCharArray());
        } else if (isInList) {
            owner.startSafeNetworkMain(model.getMacAddress().toCharArray());
        } else {
            // Builds a single-device plan whose MAC address and common name share index 0 in their
            // lists.
            ChildSafePlanSettingEntity entity = new ChildSafePlanSettingEntity();
            List<String> keys = new ArrayList<>(1);
            keys.add(model.getMacAddress());
            List<String> names = new ArrayList<>(1);
            names.add(model.getCommonName());
            entity.setDevices(keys);
            entity.setNames(names);
            entity.setAction("create");
            // Shown before sending; the reply handler dismisses it.
            owner.showLoadingDialog();
            Entity.getCurrentImpl().sendRequestDirect(entity, new ChildSafePlanCreateCallback(owner, model));
        }
    }
}
