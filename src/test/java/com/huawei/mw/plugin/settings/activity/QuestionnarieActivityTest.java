package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-60: a pushed questionnaire opens the survey URL from the intent.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnarieActivityTest {
    @Test
    public void opensSurveyFromIntent() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        String url = "https://survey.example.invalid/q?id=7";
        QuestionnarieActivity activity = Robolectric.buildActivity(QuestionnarieActivity.class,
            new Intent().putExtra("url", url)).setup().get();
        assertEquals(url, Shadows.shadowOf(activity.mWebView).getLastLoadedUrl());
    }
}
