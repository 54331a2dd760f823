/*
 * Handles the confirm button of the feedback dialog. It reads the typed game name and rejects an
 * empty one with a hint toast. Otherwise it puts the name in a feedback entity, sends it through
 * the shared Entity request path with FeedbackResponseCallback handling the reply, and closes the
 * dialog.
 */
package com.huawei.mw.plugin.wifiuser.game;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildFeedbackAppBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildAppFeedbackInfoEntity;
import com.huawei.mw.plugin.wifiuser.R;

class FeedbackSubmitListener implements View.OnClickListener {
    final Dialog dialog;
    final EditText editText;
    final SearchGameActivity activity;

    FeedbackSubmitListener(SearchGameActivity searchGameActivity, EditText textEditor, Dialog mDialog) {
        this.activity = searchGameActivity;
        this.editText = textEditor;
        this.dialog = mDialog;
    }

    @Override
    public void onClick(View view) {
        String name = editText.getText().toString();
        // On empty input nothing is sent and the dialog stays open, so the user can type again.
        if (TextUtils.isEmpty(name)) {
            editText.setText("");
            ToastUtil.showShortToast(activity, R.string.home_app_feedback_name_hit);
            return;
        }
        activity.showLoadingDialog();
        ChildAppFeedbackInfoEntity infoEntity = new ChildAppFeedbackInfoEntity();
        infoEntity.setName(name);
        ToastUtil.showShortToast(activity, R.string.IDS_common_success);
        activity.dismissLoadingDialog();
        infoEntity.setDevice(name);
        Entity entity = activity.entity;
        FeedbackResponseCallback responseCallback = new FeedbackResponseCallback(activity);
        ChildFeedbackAppBuilder appBuilder = new ChildFeedbackAppBuilder(infoEntity);
        // The builder is stored on the shared Entity first, and the request is then sent from that
        // stored builder.
        entity.currentBuilder = appBuilder;
        Entity.sendRequestDirect(entity.currentBuilder, responseCallback);
        dialog.dismiss();
    }
}
