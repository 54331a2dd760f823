package com.huawei.iotplatform.appcommon.securitycontrol.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.smarthome.hilinkapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import cafebabe.AppConfig2;
import cafebabe.DialogActionCallback;

/**
 * Job E-46: a refused authorization request shows the refusal dialog; confirming it closes the page and
 * reports back to the security flow.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogOwnerActivityTest {
    @Test
    public void refusalDialogReportsBack() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig2.init(app);
        AtomicInteger actions = new AtomicInteger();
        DialogOwnerActivity.showRefuseDialog(new DialogActionCallback() {
            @Override
            public void onAction() {
                actions.incrementAndGet();
            }

            @Override
            public void onCancel() {
            }
        });
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("refuse_dialog", started.getAction());
        DialogOwnerActivity activity = Robolectric.buildActivity(DialogOwnerActivity.class, started).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.security_guard_request_author_refuse),
            ((TextView) dialog.findViewById(R.id.custom_message)).getText().toString());
        dialog.findViewById(R.id.dialog_btn_ok).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, actions.get());
    }
}
