package com.huawei.iotplatform.appcommon.securitycontrol.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A verify-code dialog shown again after its title and button listener are set shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyCodeDialogTest {
    @Test
    public void reshownDialogShowsTitleAndButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VerifyCodeDialog dialog = new VerifyCodeDialog(activity) {
            @Override
            protected View createContentView() {
                return null;
            }
        };
        dialog.show();
        dialog.dismiss();
        dialog.title = "Verify";
        dialog.setButtonListener(new VerifyCodeDialog.ButtonListener() {
            @Override
            public void onConfirm(VerifyCodeDialog d, View okButton, String verifyCode) {
            }

            @Override
            public void onCancel(VerifyCodeDialog d, View cancelButton, String verifyCode) {
            }
        });
        dialog.show();
        assertEquals(View.VISIBLE, dialog.titleView.getVisibility());
        assertEquals(View.VISIBLE, dialog.okButton.getVisibility());
        assertEquals(View.VISIBLE, dialog.cancelButton.getVisibility());
    }
}
