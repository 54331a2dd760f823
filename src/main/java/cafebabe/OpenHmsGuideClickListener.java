/*
 * Click listener that opens HmsPermissionSettingGuideActivity from the manager's activity; it does
 * not close any dialog itself.
 */
package cafebabe;

import android.content.DialogInterface;
import android.content.Intent;

import com.huawei.smarthome.activity.HmsPermissionSettingGuideActivity;

final class OpenHmsGuideClickListener implements DialogInterface.OnClickListener {
    final DeviceDialogManager manager;

    OpenHmsGuideClickListener(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClassName(manager.activity, HmsPermissionSettingGuideActivity.class.getName());
        manager.activity.startActivity(intent);
    }
}
