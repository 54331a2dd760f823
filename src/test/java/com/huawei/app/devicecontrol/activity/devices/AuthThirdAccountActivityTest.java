package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import cafebabe.HmsSignInManager;
import cafebabe.RequestCallback;

/**
 * Job E-38: the transparent page opens the account consent screen for the plugin's request and hands
 * its answer back to the sign-in flow (here: the user backs out, so the request fails).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthThirdAccountActivityTest {
    @Test
    public void consentAnswerGoesBackToSignIn() {
        List<Integer> failures = new ArrayList<>();
        HmsSignInManager signIn = new HmsSignInManager("plugin", "openid");
        signIn.mListener = new RequestCallback() {
            @Override
            public void onRequestSuccess(int code, Object o) {
            }

            @Override
            public void onRequestFailure(int code, Object o) {
                failures.add(code);
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        Intent consent = new Intent("com.example.account.CONSENT");
        AuthThirdAccountActivity.launchForResult(app, signIn, consent, 1003);
        Intent page = Shadows.shadowOf(app).getNextStartedActivity();
        AuthThirdAccountActivity activity = Robolectric.buildActivity(AuthThirdAccountActivity.class, page).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals("com.example.account.CONSENT", request.intent.getAction());
        assertEquals(1003, request.requestCode);
        shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, failures.size());
        assertEquals(-1, (int) failures.get(0));
        assertTrue(activity.isFinishing());
    }
}
