/*
 * Base for activities such as the scene device list; it sets the status bar color and offers
 * confirmation dialogs for leaving or deleting. showExitDialog, showExitConfirmDialog and
 * showDeleteConfirmDialog fill in text and colors, then call showCustomDialog. showCustomDialog
 * builds a two-button dialog and keeps the dialog and its window in fields. onConfigurationChanged
 * uses those fields to reapply the window's attributes, and onDestroy uses them to dismiss a
 * dialog that is still showing. showOperationError turns a numeric result into a rule-name dialog
 * or a bottom toast.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.SceneRuleUtils;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.scenemgr.ui.R;

public class IntelligentBaseActivity extends BaseActivity {
    /**
     * The most recently shown dialog. Each showCustomDialog call replaces it.
     */
    private CommCustomDialog commDialog;
    /**
     * Window of the last shown dialog, kept so its attributes can be applied again after a
     * configuration change. Nothing here resets it when the dialog closes.
     */
    private Window dialogWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = ContextCompat.getColor(this, R.color.emui_color_bg);
        changeAbStatusBar(color);
    }

    @Override
    public void onDestroy() {
        // The open dialog is dismissed before super.onDestroy, so it does not stay attached to a
        // window that is being destroyed.
        if (commDialog != null && commDialog.isShowing()) {
            commDialog.dismiss();
        }
        super.onDestroy();
    }

    protected final void showCustomDialog(String content, String rightButtonText, int rightButtonColor,
        BaseCustomDialog.OnButtonClickListener listener) {
        // With empty content or a null listener, nothing is shown and the fields keep their old
        // values. A null listener passed to showDeleteConfirmDialog therefore shows no dialog.
        if (!TextUtils.isEmpty(content) && listener != null) {
            CommCustomDialog.Builder builder = new CommCustomDialog.Builder(this);
            builder.contentText = content;
            builder.contentTextColor = ContextCompat.getColor(this, R.color.color_dialog_title);
            builder.contentWidth = -2;
            builder.setNegativeTextColor(rightButtonColor);
            // The builder's positive slot holds the cancel button, which only dismisses. The
            // caller's action goes in the negative slot with the caller's text, which is why the
            // negative text color takes rightButtonColor.
            builder.setPositiveButton(getResources().getString(R.string.button_cancle),
                new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View view, String id) {
                        if (dialog == null) {
                            return;
                        }
                        dialog.dismiss();
                    }
                });
            builder.setPositiveTextColor(ContextCompat.getColor(this, R.color.intelligent_button_blue_text));
            builder.setNegativeButton(rightButtonText, listener);
            commDialog = builder.getCommCustomDialog();
            commDialog.adjustTextInfoMargin();
            commDialog.show();
            // The window is read after show and kept for onConfigurationChanged.
            dialogWindow = commDialog.getWindow();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (dialogWindow != null) {
            ScreenLayoutUtils.setDialogAttributes(dialogWindow, this);
        }
    }

    protected final void showExitDialog() {
        showExitConfirmDialog(null);
    }

    protected final void showExitConfirmDialog(BaseCustomDialog.OnButtonClickListener listener) {
        BaseCustomDialog.OnButtonClickListener onButtonClickListener;
        String rightButtonText = getResources().getString(R.string.button_ok);
        int rightButtonColor = ContextCompat.getColor(this, R.color.intelligent_button_blue_text);
        String content = getResources().getString(R.string.hw_cancel_edit_rule_tip);
        // With no listener given, confirming dismisses the dialog and finishes the activity, so
        // showExitDialog closes the screen when the user confirms.
        if (listener == null) {
            listener = new BaseCustomDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(Dialog dialog, View viewBtn, String id) {
                    if (dialog == null) {
                        return;
                    }
                    dialog.dismiss();
                    finish();
                }
            };
            onButtonClickListener = listener;
        } else {
            onButtonClickListener = listener;
        }
        showCustomDialog(content, rightButtonText, rightButtonColor, onButtonClickListener);
    }

    protected final void showDeleteConfirmDialog(BaseCustomDialog.OnButtonClickListener listener) {
        // The confirm button uses the red text color, and the caller's listener handles the
        // confirmation.
        showCustomDialog(getResources().getString(R.string.scenemgr_ui_sdk_ifttt_create_or_edit_delete_scene_tip_content),
            getResources().getString(R.string.scenemgr_ui_sdk_delete_rule_ok),
            ContextCompat.getColor(this, R.color.intelligent_button_red_text), listener);
    }

    /**
     * 显示错误信息
     *
     * @param context    context
     * @param result     结果码
     * @param activityNameEdt 场景名称输入框
     */
    protected static void showOperationError(Context context, int result, EditText activityNameEdt) {
        // Result 4 opens the rule-name dialog on the given field, 3 shows the no-network toast and
        // 5 the condition and action conflict toast. Any other value, 0 included, shows the
        // generic update-failed toast.
        switch (result) {
            case 4:
                SceneRuleUtils.showRuleNameDialog(context, activityNameEdt);
                break;
            case 3:
                ToastUtil.showBottomToastById(R.string.msg_no_network);
                break;
            case 5:
                ToastUtil.showBottomToastById(R.string.hw_ifttt_condition_action_conficted);
                break;
            default:
                ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_hw_ifttt_update_rule_failed_tip);
                break;
        }
    }
}
