/*
 * Cancels the notification whose id arrives in the intent extra "notificationId", then closes in
 * onResume, so the activity never shows any UI of its own.
 */
package com.huawei.smarthome.hilink.about.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;

/**
 * Cancels the notification passed in the intent and closes right away.
 *
 */
public class MbbIgnoreActivity extends HiLinkBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The default -1 stands for an absent extra, and in that case no notification is
        // cancelled.
        int notificationId = intent.getIntExtra("notificationId", -1);
        if (notificationId != -1) {
            Object service = getSystemService(Context.NOTIFICATION_SERVICE);
            if (service instanceof NotificationManager) {
                ((NotificationManager) service).cancel(notificationId);
            }
        }
    }

    @Override
    public void initView() {
        // no implementation
    }

    @Override
    public void initComplete() {
        // no implementation
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling finish in onResume closes the activity as soon as it comes to the front,
        // including when no notification was cancelled.
        finish();
    }
}
