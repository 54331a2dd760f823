/*
 * Shows a confirmation dialog for one of three child network actions and, when it is confirmed,
 * calls back into the activity to carry the action out. The type picks the message, the confirm
 * label and the confirm color. Type 1 disconnects after the given delay and type 2 toggles network
 * deny; any other type shows the app-mode message, but only type 3 triggers an action. A static
 * flag holds the dialog's check box state so that the confirm handler can turn off a preference
 * kept per type.
 */
package cafebabe;

import android.content.DialogInterface;
import android.widget.CompoundButton;

import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.activity.MbbChildSafeNetworkMainActivity;

public final class ChildNetworkDialogUtils {
    /**
     * Shared by every dialog and reset to false each time a dialog is built, so a tick from an
     * earlier dialog never carries over.
     */
    static boolean checkBoxChecked;

    /**
     * 显示儿童上网管理操作确认弹窗.
     *
     * @param activity 上下文对象
     * @param delay 断网操作传入的参数
     * @param type  操作类型
     */
    public static void showChildNetworkDialog(final MbbChildSafeNetworkMainActivity activity,
        final int delay, final int type) {
        // A finishing activity cannot host a new dialog, so nothing is shown.
        if (activity.isFinishing()) {
            return;
        }
        String content;
        // Stays -1 for types other than 1 and 2, and that value is then passed as the confirm
        // button color.
        int textColorId = -1;
        int confirmId = R.string.device_light_switch_on;
        int deniedId = R.string.IDS_common_cancel;
        if (type == 1) {
            content = activity.getString(R.string.home_child_disconnect_network_remind);
            confirmId = R.string.home_net_disconct;
            textColorId = R.color.home_color_fffa2a2d;
        } else if (type == 2) {
            content = activity.getString(R.string.home_child_unfreeze_network_remind);
            confirmId = R.string.device_light_switch_on;
            textColorId = R.color.home_color_fffa2a2d;
        } else {
            content = activity.getString(R.string.home_app_model_remind);
        }
        // Matches the unticked initial state set on the check box below.
        checkBoxChecked = false;
        new CustomDialog.Builder(activity)
            .setStyle(CustomDialog.Style.NEW_NORMAL)
            .setMessage(content)
            .setCheckBox(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    checkBoxChecked = isChecked;
                }
            })
            .setCheckBoxStates(false)
            .setNegativeButton(deniedId, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogNegative, int which) {
                    if (dialogNegative != null) {
                        dialogNegative.dismiss();
                    }
                }
            })
            .setPositiveButton(confirmId, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogPositive, int which) {
                    if (dialogPositive != null) {
                        dialogPositive.dismiss();
                        // A ticked box stores false under the activity name plus the type, e.g.
                        // "MbbChildSafeNetworkMainActivity1" for type 1, before the action runs.
                        if (checkBoxChecked) {
                            SharedPreferencesUtil.setBooleanSharedPre(activity,
                                "MbbChildSafeNetworkMainActivity" + type, false);
                        }
                        // Only type 1 uses the caller's delay, passing it along with true.
                        if (type == 1) {
                            activity.switchNetworkDelay(delay, true);
                        } else if (type == 2) {
                            activity.toggleNetworkDeny();
                        } else if (type == 3) {
                            activity.toggleAppStatus();
                        }
                    }
                }
            })
            .setPositiveButton(textColorId)
            .create()
            .show();
    }
}
