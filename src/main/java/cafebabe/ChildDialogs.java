/*
 * Shows four kinds of modal prompt over an Activity, each bailing out when the activity is null or
 * finishing. Two of them inflate the same layout, set the message and button texts, wire the
 * buttons and then hand off to showDialogWindow for the shared window setup. The pay prompt uses a
 * different layout and does its own window setup so it can also block the back key. The network
 * prompt uses CustomDialog.Builder with a checkbox; its state lives in the static rememberChoice,
 * which is reset before the dialog is built and read when the positive button is clicked.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * 儿童相关弹窗工具类
 *
 */
public final class ChildDialogs {
    /**
     * Shared, static checkbox state for showNetworkRemindDialog: reset to false on each call,
     * updated on every toggle and passed to the callback on confirm. Because it is static, two
     * network prompts open at once share one value.
     */
    static boolean rememberChoice = false;

    /**
     * Confirm dismisses the dialog first and only then calls the listener, which may be null.
     * Cancel only dismisses.
     */
    public static void showSelectRemindDialog(final Activity activity, final OnConfirmListener listener) {
        // Returns without showing anything, so no dialog is created on a window that is being torn
        // down.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.child_dialog_device_delete_ui, null);
        ((TextView) dialogView.findViewById(R.id.tv_child_dialog_common_title)).setVisibility(View.GONE);
        TextView tvMsg = (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_msg);
        tvMsg.setText(activity.getResources().getString(R.string.home_app_model_select_remind));
        // 24 dp converted to pixels for the current screen density; at a density of 2.0 this gives
        // 48 px. The same value is passed for all three margin arguments.
        int margin = DensityUtils.dipToPx(activity, 24.0f);
        ChildAppUtil.setViewMargins(tvMsg, margin, margin, margin);
        TextView tvOk = (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_ok);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_cancel);
        tvOk.setText(activity.getResources().getString(R.string.home_go_to_select));
        tvOk.setTextColor(ContextCompat.getColor(activity, R.color.hand_device_indicator_select));
        tvCancel.setTextColor(ContextCompat.getColor(activity, R.color.hand_device_indicator_select));
        // Created before the click handlers so they can capture it as a final local and dismiss
        // it.
        final Dialog dialog = new Dialog(activity, R.style.Custom_Dialog_Style);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                dialog.dismiss();
                OnConfirmListener onConfirmListener = listener;
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        });
        // Window setup and show happen only after both buttons are wired, so no click can arrive
        // before its handler exists.
        showDialogWindow(dialog, dialogView, activity);
    }

    private static void showDialogWindow(Dialog dialog, View dialogView, Activity activity) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content takes the full window width
        // and only the height it needs.
        dialog.addContentView(dialogView, new WindowManager.LayoutParams(-1, -2));
        dialog.setContentView(dialogView);
        // Only outside touches are blocked here; setCancelable is not called, so the back key can
        // still close these dialogs.
        dialog.setCanceledOnTouchOutside(false);
        DensityUtils.setPickerDialogAttributes(dialog.getWindow(), activity);
        dialog.show();
    }

    /**
     * Reuses the select-remind layout with delete texts and default button colours. Unlike
     * showSelectRemindDialog, confirm calls the listener before dismissing.
     */
    public static void showChildDeleteDialog(Activity activity, final OnConfirmListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.child_dialog_device_delete_ui, null);
        ((TextView) dialogView.findViewById(R.id.tv_child_dialog_common_title)).setVisibility(View.GONE);
        TextView tvMsg = (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_msg);
        tvMsg.setText(activity.getResources().getString(R.string.home_child_device_delete_tip));
        int margin = DensityUtils.dipToPx(activity, 24.0f);
        ChildAppUtil.setViewMargins(tvMsg, margin, margin, margin);
        TextView tvOk = (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_ok);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_cancel);
        tvOk.setText(activity.getResources().getString(R.string.home_child_device_delete_confirm));
        final Dialog dialog = new Dialog(activity, R.style.Custom_Dialog_Style);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The listener runs while the dialog is still showing; the dismissal comes after
                // it returns.
                OnConfirmListener onConfirmListener = listener;
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
        showDialogWindow(dialog, dialogView, activity);
    }

    /**
     * remindType picks the message and button label: 1 gives the disconnect text, 2 the unfreeze
     * text, and any other value the app-model text. callback is called without a null check, so
     * callers must supply one.
     */
    public static void showNetworkRemindDialog(final Activity activity, final int id, final int remindType, final OnConfirmedWithCheckListener callback) {
        int rightId;
        int leftId;
        String msg;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // For example, remindType 2 shows the unfreeze message with the switch-on label and the
        // red colour resource as rightId.
        if (remindType == 1) {
            msg = activity.getString(R.string.home_child_disconnect_network_remind);
            rightId = R.color.home_color_fffa2a2d;
            leftId = R.string.home_net_disconct;
        } else if (remindType == 2) {
            msg = activity.getString(R.string.home_child_unfreeze_network_remind);
            rightId = R.color.home_color_fffa2a2d;
            leftId = R.string.device_light_switch_on;
        } else {
            msg = activity.getString(R.string.home_app_model_remind);
            // rightId is a colour resource for types 1 and 2 and -1 otherwise. It goes to the
            // builder's one-argument setPositiveButton.
            rightId = -1;
            leftId = R.string.device_light_switch_on;
        }
        // Reset before building, so a box checked in an earlier prompt does not leak into this
        // one. It matches setCheckBoxStates(false) below.
        rememberChoice = false;
        new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NEW_NORMAL).setMessage(msg).setCheckBox(new CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ChildDialogs.rememberChoice = isChecked;
            }
        }).setCheckBoxStates(false).setNegativeButton(R.string.IDS_common_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }).setPositiveButton(leftId, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                    // Called only after a non-null dialog is dismissed. It passes id and
                    // remindType back unchanged, together with the checkbox state at the moment of
                    // the click.
                    callback.onConfirmed(id, remindType, ChildDialogs.rememberChoice);
                }
            }
        }).setPositiveButton(rightId).create().show();
    }

    /**
     * Confirm dismisses and then calls the optional listener. Both outside touches and the back
     * key are disabled, so the user has to press one of the two buttons.
     */
    public static void showWxPayRemindDialog(Activity activity, final OnConfirmListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.Custom_Dialog_Style);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_common_remind_ui, null);
        ((TextView) dialogView.findViewById(R.id.tv_dialog_common_msg)).setText(R.string.home_child_pay_wx_remind);
        dialogView.findViewById(R.id.tv_dialog_common_ok).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                dialog.dismiss();
                OnConfirmListener onConfirmListener = listener;
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        });
        dialogView.findViewById(R.id.tv_dialog_common_cancel).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.addContentView(dialogView, new WindowManager.LayoutParams(-1, -2));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        // This is the extra step that showDialogWindow lacks, and it is why this method builds its
        // window inline.
        dialog.setCancelable(false);
        DensityUtils.setPickerDialogAttributes(dialog.getWindow(), activity);
        dialog.show();
    }

    /**
     * Callback for a plain confirm button with no extra data.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Confirm callback that echoes the caller's id and remindType together with the checkbox
     * state.
     */
    public interface OnConfirmedWithCheckListener {
        void onConfirmed(int id, int remindType, boolean isChecked);
    }
}
