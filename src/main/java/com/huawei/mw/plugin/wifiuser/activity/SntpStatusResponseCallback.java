/*
 * Reads an SntpEntityModel status reply, stores its status string on the activity, and greys the
 * time texts. It shows the unsynchronized warning text and view only when both the boolean flag
 * and the status string say the time is not synchronized.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.view.View;
import cafebabe.EntityResponseCallback;
import cafebabe.ResponseCallback3;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class SntpStatusResponseCallback implements EntityResponseCallback {
    final NewTimeModeActivity activity;

    SntpStatusResponseCallback(NewTimeModeActivity newTimeModeActivity) {
        this.activity = newTimeModeActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Null, failed or differently typed replies leave the activity and its stored status
        // unchanged.
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            if (!(baseEntityModel instanceof SntpEntityModel)) {
                return;
            }
            SntpEntityModel sntpEntityModel = (SntpEntityModel) baseEntityModel;
            NewTimeModeActivity newTimeModeActivity = this.activity;
            // The status string is stored on the activity before the time texts are greyed, and the check
            // below reads it back from there.
            newTimeModeActivity.emptyText = sntpEntityModel.getStatus();
            this.activity.setTimeTextsUnselectedColor();
            boolean sntpIsSynchronizedStatus = sntpEntityModel.isSntpIsSynchronizedStatus();
            FileLogger.writeLog(4, NewTimeModeActivity.TAG, FileLogger.joinArgs(new Object[]{"SntpIsSynchronizedStatus", Boolean.valueOf(sntpIsSynchronizedStatus)}));
            // Both signs are needed for the warning: a true flag, or a status of exactly
            // "Synchronized", suppresses it. For example, a false flag with a null status still
            // shows the warning, since equals is called on the literal.
            if (!sntpIsSynchronizedStatus && !"Synchronized".equals(this.activity.emptyText)) {
                this.activity.sntpUnsynchronizedText.setVisibility(View.VISIBLE);
                this.activity.sntpUnsynchronizedView.setVisibility(View.VISIBLE);
            }
        }
    }
}
