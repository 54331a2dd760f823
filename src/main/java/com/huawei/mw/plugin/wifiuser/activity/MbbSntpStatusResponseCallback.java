/*
 * Reads an MbbSntpEntityModel status reply, greys the activity's time texts, and shows the
 * unsynchronized warning text and view when the sync status is "0".
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.view.View;
import cafebabe.EntityResponseCallback;
import cafebabe.ResponseCallback3;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class MbbSntpStatusResponseCallback implements EntityResponseCallback {
    final NewTimeModeActivity activity;

    MbbSntpStatusResponseCallback(NewTimeModeActivity newTimeModeActivity) {
        this.activity = newTimeModeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Null, failed or differently typed replies change nothing on screen.
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            if (!(baseEntityModel instanceof MbbSntpEntityModel)) {
                return;
            }
            MbbSntpEntityModel mbbSntpEntityModel = (MbbSntpEntityModel) baseEntityModel;
            // The time texts are greyed for any successful reply of this type, whether or not the
            // warning follows.
            this.activity.setTimeTextsUnselectedColor();
            FileLogger.writeLog(4, NewTimeModeActivity.TAG, FileLogger.joinArgs(new Object[]{"sntpEntityModel ", mbbSntpEntityModel.getTimeSyncStatus()}));
            // Only the exact string "0" shows the warning, and equals is called on the literal, so
            // a null status does not throw and simply leaves the warning's visibility untouched.
            if ("0".equals(mbbSntpEntityModel.getTimeSyncStatus())) {
                this.activity.sntpUnsynchronizedText.setVisibility(View.VISIBLE);
                this.activity.sntpUnsynchronizedView.setVisibility(View.VISIBLE);
            }
        }
    }
}
