/*
 * Displays privacy notice text loaded from the URL passed in the "wifi_user_ruter_manager_url"
 * extra. initComplete reads the extra, fetches the text on a ThreadPoolHelper worker, then posts
 * it back to the UI thread to set on the TextView. A missing or empty URL only logs an error.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.ThreadPoolHelper;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

public class PrivacyNoticeInfoActivity extends HiLinkBaseActivity {
    private static final String TAG = "PrivacyNoticeInfoActivity";
    private TextView mPrivacyNotice;

    @Override
    public void initView() {
        setContentView(R.layout.privacy_notice_info_layout);
        mPrivacyNotice = findViewById(R.id.id_privacy_policy_textview);
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        if (null != intent) {
            // The extra is read through a SafeIntent wrapper around the launch intent.
            final String urlString = (new SafeIntent(intent)).getStringExtra("wifi_user_ruter_manager_url");
            if (null != urlString && !urlString.isEmpty()) {
                ThreadPoolHelper.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // This runs off the UI thread, and a null result leaves the text view as
                        // inflated. The view is touched only inside runOnUiThread because Android
                        // views must be updated on the UI thread.
                        final StringBuffer noticeBuffer = CommonLibUtils.getPrivacyNoticeTxt(urlString);
                        if (null != noticeBuffer) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mPrivacyNotice.setText(noticeBuffer.toString());
                                }
                            });
                        }
                    }
                });
            } else {
                FileLogger.writeLog(Log.ERROR, TAG,
                        FileLogger.joinArgs("initComplete urlString is empty!"));
            }
        }
    }
}
