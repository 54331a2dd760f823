package com.huawei.zhixuan.sapplibrary.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import cafebabe.LanguageUtils;

import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.hilinkapi.R;
import com.huawei.smarthome.vmall.fragment.PublicSurveyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job F-20: the store's public-survey page opens with its survey fragment (domestic region).
 */
@RunWith(RobolectricTestRunner.class)
public class PublicSurveyActivityTest {
    @Test
    public void opensWithSurveyFragment() {
        // Robolectric's activity manager has no global configuration; read the font scale before the
        // app context is set. Then the app's own start up to its encoded class key: App.onCreate
        // (SmartHomeApp's super), which the survey fragment takes its context from.
        LanguageUtils.getFontScale();
        App app = new App();
        app.attachBaseContext(RuntimeEnvironment.getApplication());
        app.onCreate();
        PublicSurveyActivity activity = Robolectric.buildActivity(PublicSurveyActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        PublicSurveyFragment survey = (PublicSurveyFragment) activity.getSupportFragmentManager()
            .findFragmentById(R.id.fragment_public_survey);
        assertNotNull(survey);
        assertTrue(survey.getView().isShown());
        ViewGroup refresh = survey.getView().findViewById(R.id.refresh_view);
        assertTrue(refresh.getChildAt(1) instanceof WebView);
    }

    @Test
    public void statusBarTapBeforeSurveyShown() {
        LanguageUtils.getFontScale();
        App app = new App();
        app.attachBaseContext(RuntimeEnvironment.getApplication());
        app.onCreate();
        PublicSurveyActivity activity = Robolectric.buildActivity(PublicSurveyActivity.class).setup().get();
        // A second survey tab that is not shown yet, so its web view is not built.
        PublicSurveyFragment survey = new PublicSurveyFragment();
        survey.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(survey, "hidden").commitNow();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("huawei.permission.CLICK_STATUSBAR_BROADCAST");
        activity.sendBroadcast(new Intent("com.huawei.intent.action.CLICK_STATUSBAR"));
        ShadowLooper.idleMainLooper();
        survey.setUserVisibleHint(true);
        ViewGroup refresh = survey.getView().findViewById(R.id.refresh_view);
        assertTrue(refresh.getChildAt(1) instanceof WebView);
    }
}
