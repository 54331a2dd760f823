package com.huawei.smarthome.local.feedback.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Job C-17: sending feedback. A router issue opened with two devices that are not routers shows
 * no device picker, so nothing needs picking and the send button opens once text is typed.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
    }

    @Test
    public void routerIssueWithoutRouterCanSend() {
        ArrayList<HiLinkDeviceEntity> devices = new ArrayList<>();
        devices.add(new HiLinkDeviceEntity());
        devices.add(new HiLinkDeviceEntity());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
            .putExtra("1stIssueType", "router").putExtra("localDevices", devices);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).create().get();
        ((EditText) activity.findViewById(R.id.feedback_edit_activity_content_edittext)).setText("no internet");
        assertTrue(activity.findViewById(R.id.feedback_edit_activity_send_btn).isEnabled());
    }
}
