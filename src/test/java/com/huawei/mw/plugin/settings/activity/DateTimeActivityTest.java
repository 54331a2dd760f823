package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-28: the date/time screen shows the router's SNTP clock and its daylight-saving rule.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimeActivityTest {
    @Test
    public void showsRouterClockAndDstRule() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/sntp", "{\"errorCode\":0,"
            + "\"CurrentLocalTime\":\"2024-03-10T08:30:00\",\"TimeZoneIdx\":-1,"
            + "\"LocalTimeZoneName\":\"GMT-08:00DST-09:00:00,M3.2.0/2:0:0,M11.1.0/2:0:0\"}");
        DateTimeActivity activity = Robolectric.buildActivity(DateTimeActivity.class).setup().get();
        assertTrue(activity.tvshowSystemTime.getText().toString().startsWith("2024-03-10 08:3"));
        assertTrue(activity.dstSwitch.getChecked());
        assertEquals(View.VISIBLE, activity.llDstStartTime.getVisibility());
    }

    @Test
    public void failedReadShowsThePhoneClock() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        DateTimeActivity activity = Robolectric.buildActivity(DateTimeActivity.class).setup().get();
        assertTrue(activity.tvshowSystemTime.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void savingWithDstSwitchedOffSendsThePlainZoneTime() throws Exception {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/sntp", "{\"errorCode\":0,"
            + "\"CurrentLocalTime\":\"2024-03-10T08:30:00\",\"TimeZoneIdx\":-1,"
            + "\"LocalTimeZoneName\":\"GMT-08:00DST-09:00:00,M3.2.0/2:0:0,M11.1.0/2:0:0\"}");
        DateTimeActivity activity = Robolectric.buildActivity(DateTimeActivity.class).setup().get();
        activity.mTimeZoneEntity.setTimeZone("GMT-08:00");
        activity.tvShowTimeZone.setText("GMT-08:00");
        activity.dstSwitch.setChecked(false);
        activity.onSaveClick(null);
        String body = router.lastBody("/api/ntwk/sntp");
        Matcher matcher = Pattern.compile("\"CurrentLocalTime\":\"([^\"]+)\"").matcher(body);
        assertTrue(body, matcher.find());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT-08:00"));
        long sent = format.parse(matcher.group(1)).getTime();
        assertTrue(body, Math.abs(sent - System.currentTimeMillis()) < 60000L);
    }
}
