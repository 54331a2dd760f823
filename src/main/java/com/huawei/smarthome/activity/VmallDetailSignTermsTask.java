package com.huawei.smarthome.activity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.GdprManager;
import cafebabe.Logger;
import cafebabe.ResultCallback3;

final class VmallDetailSignTermsTask implements Runnable {
    final VmallDetailActivity activity;
    final String termsType;

    VmallDetailSignTermsTask(VmallDetailActivity vmallDetailActivity, String str) {
        activity = vmallDetailActivity;
        termsType = str;
    }

    public void run() {
        GdprManager.getInstance().showSignDialog(termsType, new ResultCallback3() {
            public void onResult(int result, String code, @Nullable Object obj) {
                // Result 0 takes the accepted path. Message 21 is then sent with a second message
                // chosen by the terms type.
                if (result == 0) {
                    if (TextUtils.equals(termsType, "terms_vmall")) {
                        activity.mHandler.sendEmptyMessage(21);
                        activity.mHandler.sendEmptyMessage(134);
                    } else if (TextUtils.equals(termsType, "terms_club")) {
                        activity.mHandler.sendEmptyMessage(21);
                        activity.mHandler.sendEmptyMessage(110);
                    } else {
                        // An unrecognised terms type sends no message at all, not even 21.
                        Logger.printLog(true, VmallDetailActivity.TAG,
                                "checkIsShowSignDialog() terms type invalid");
                    }
                } else {
                    // Any non-zero result runs the failure handling and sends 10001 followed by
                    // 21.
                    VmallDetailActivity.handleSignFailure(activity);
                    activity.mHandler.sendEmptyMessage(10001);
                    activity.mHandler.sendEmptyMessage(21);
                }
            }
        });
    }
}
