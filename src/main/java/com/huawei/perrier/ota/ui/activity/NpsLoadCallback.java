/*
 * Passes the survey request result to NPSActivity. On success it runs QuestionListRunnable on the
 * UI thread to fill the list. On failure it only dismisses and clears the loading dialog, and the
 * activity stays open.
 */
package com.huawei.perrier.ota.ui.activity;

import cafebabe.Logger5;
import cafebabe.NpsRequester;

final class NpsLoadCallback implements NpsRequester.NpsRequestCallback {
    final NPSActivity activity;
    NpsLoadCallback(NPSActivity nPSActivity) {
        this.activity = nPSActivity;
    }

    @Override // cafebabe.NpsRequester.NpsRequestCallback
    public final void onSuccess() {
        Logger5.info("NPSActivity", "requestNps onSuccess");
        this.activity.runOnUiThread(new QuestionListRunnable(this));
    }

    @Override // cafebabe.NpsRequester.NpsRequestCallback
    public final void onError(int i) {
        if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
            this.activity.loadingDialog = null;
        }
    }
}
