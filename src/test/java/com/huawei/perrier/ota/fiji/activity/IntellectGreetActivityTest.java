package com.huawei.perrier.ota.fiji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.protocol.FakeSppLink;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Job F-05: the voice prompt page shows the greeting switch and the prompt language the glasses
 * report, and opens the language list built from the glasses' supported languages.
 */
@RunWith(RobolectricTestRunner.class)
public class IntellectGreetActivityTest {
    @After
    public void unlink() {
        FakeSppLink.uninstall();
    }

    @Test
    public void showsGreetingAndLanguagesFromGlasses() throws Exception {
        FakeSppLink link = FakeSppLink.install();
        IntellectGreetActivity activity = Robolectric.buildActivity(IntellectGreetActivity.class).setup().get();
        String[] names = activity.getResources().getStringArray(R.array.language_fiji);
        String[] labels = activity.getResources().getStringArray(R.array.language_content_fiji);
        link.answer(43, 15, 1, 1, 1);
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        reply.write(new byte[]{12, 2});
        tlv(reply, 1, names[1]);
        tlv(reply, 3, names[1]);
        byte[] bytes = reply.toByteArray();
        int[] answer = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            answer[i] = bytes[i];
        }
        link.answer(answer);
        ShadowLooper.idleMainLooper();

        assertTrue(activity.respectOn);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_language_setting).getVisibility());
        assertEquals(labels[1], ((TextView) activity.findViewById(R.id.language_setting_content)).getText().toString());
        activity.findViewById(R.id.language_setting).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Collections.singletonList(names[1]), next.getStringArrayListExtra("infoList"));
        assertEquals(0, next.getIntExtra("language", -1));
    }

    private static void tlv(ByteArrayOutputStream out, int type, String value) {
        byte[] text = value.getBytes(StandardCharsets.UTF_8);
        out.write(type);
        out.write(text.length);
        out.write(text, 0, text.length);
    }
}
