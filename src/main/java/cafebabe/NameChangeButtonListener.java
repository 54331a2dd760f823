/*
 * Button listener for the name-change dialog: it closes nameChangeDialog, which must be set when
 * the click arrives, and stores an empty string under "need_notify_name_change".
 */
package cafebabe;

import android.app.Dialog;
import android.view.View;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;

public final class NameChangeButtonListener implements BaseCustomDialog.OnButtonClickListener {
    private DeviceDialogManager manager;

    public NameChangeButtonListener(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onButtonClick(Dialog dialog, View view, String item) {
        this.manager.nameChangeDialog.dismiss();
        DataBaseApi.setInternalStorage("need_notify_name_change", "");
    }
}
