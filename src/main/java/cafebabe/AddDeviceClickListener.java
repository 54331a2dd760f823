/*
 * Runs when the OK button of the reminder dialog built by ChildMessagesResponseHandler is tapped,
 * and dismisses that dialog first. If the device limit is reached or the device is already listed,
 * it opens ChildSafeMainActivity for the device. Otherwise it builds a "create" plan setting that
 * names only this device and sends it. A loading dialog stays up until AddChildResponseHandler
 * receives the reply.
 */
package cafebabe;

import android.content.Intent;
import android.view.View;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafePlanSettingEntity;
import com.huawei.mw.plugin.wifiuser.child.ChildSafeMainActivity;

import java.util.ArrayList;
import java.util.List;

final class AddDeviceClickListener implements View.OnClickListener {
    final WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel deviceModel;
    /**
     * True when the device's MAC address already appears in the child message list.
     */
    final boolean deviceFound;
    final ChildSafeNavigator navigator;
    /**
     * True when that list held 16 or more entries. It is checked before deviceFound, so it decides
     * the outcome when both flags are set.
     */
    final boolean limitReached;

    AddDeviceClickListener(ChildSafeNavigator navigator, boolean limitReached, boolean deviceFound,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model) {
        this.navigator = navigator;
        this.limitReached = limitReached;
        this.deviceFound = deviceFound;
        this.deviceModel = model;
    }

    @Override
    public final void onClick(View view) {
        this.navigator.dialog.dismiss();
        ChildSafeNavigator navigator = this.navigator;
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model = this.deviceModel;
        if (this.limitReached) {
            Intent intent = new Intent(navigator.activity, ChildSafeMainActivity.class);
            intent.putExtra("device_intent_key", model.getMacAddress());
            navigator.activity.startActivity(intent);
            ChildBiUtils.childBiEvent("start_child_safe", "DeviceDetail");
            return;
        }
        if (this.deviceFound) {
            Intent intent = new Intent(navigator.activity, ChildSafeMainActivity.class);
            intent.putExtra("device_intent_key", model.getMacAddress());
            navigator.activity.startActivity(intent);
            ChildBiUtils.childBiEvent("start_child_safe", "DeviceDetail");
            return;
        }
        // Each list holds exactly one entry, so index 0 of names pairs with index 0 of devices.
        ChildSafePlanSettingEntity planSetting = new ChildSafePlanSettingEntity();
        List<String> devices = new ArrayList<>(1);
        devices.add(model.getMacAddress());
        List<String> names = new ArrayList<>(1);
        names.add(model.getCommonName());
        planSetting.setDevices(devices);
        planSetting.setNames(names);
        planSetting.setAction("create");
        // Shown before sending; AddChildResponseHandler closes it through
        // ChildSafeNavigator.dismissLoadingDialog when the reply arrives.
        navigator.showLoadingDialog();
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafePlanSetting(planSetting, new AddChildResponseHandler(navigator, model));
        ChildBiUtils.childBiEvent("add_child_device", "Detail");
    }
}
