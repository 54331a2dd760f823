package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.wifiuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-42: a mobile router child's app-type control screen opens and colours the feedback key in its feedback text.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbChildAppControlByTypeActivityTest {
    @Test
    public void feedbackKeyIsColoured() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        Intent intent = new Intent().putExtra("type_intent_key", 1)
            .putExtra("device_intent_key", "AA:BB:CC:00:00:07").putExtra("common_intent_status", 1);
        MbbChildAppControlByTypeActivity activity =
            Robolectric.buildActivity(MbbChildAppControlByTypeActivity.class, intent).setup().get();
        Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.tv_feedback_app)).getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(activity.getString(R.string.home_app_feedback_key),
            text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
    }
}
