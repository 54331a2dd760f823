/*
 * Receives the reply to the game feedback request sent from the search screen, hides that screen's
 * loading dialog and shows a success or failure toast.
 */
package com.huawei.mw.plugin.wifiuser.game;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

class FeedbackResponseCallback implements ResponseCallback4 {
    final SearchGameActivity activity;

    FeedbackResponseCallback(SearchGameActivity searchGameActivity) {
        this.activity = searchGameActivity;
    }
    @Override
    public void onResponse(BaseEntityModel model) {
        activity.dismissLoadingDialog();
        // A missing model or any non-zero errorCode counts as failure; only errorCode 0 gives the
        // success toast.
        if (model == null || model.errorCode != 0) {
            ToastUtil.showShortToast(activity, R.string.IDS_common_failed);
        } else {
            ToastUtil.showShortToast(activity, R.string.IDS_common_success);
        }
    }
}
