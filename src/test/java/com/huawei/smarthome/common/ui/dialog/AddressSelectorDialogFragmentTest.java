package com.huawei.smarthome.common.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cafebabe.BaseUtil2;
import cafebabe.LanguageUtils;

/**
 * Job C-21: on the prize order form, closing the address picker with the back key tells its
 * dismiss listener (which brings the form back), as the close button does.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressSelectorDialogFragmentTest {
    @Test
    public void backKeyTellsDismissListener() {
        LanguageUtils.getFontScale();
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] dismissed = {0};
        AddressSelectorDialogFragment picker = new AddressSelectorDialogFragment();
        picker.mView = new View(host);
        picker.dismissListener = () -> dismissed[0]++;
        picker.show(host.getSupportFragmentManager(), "AddressPicker");
        ShadowLooper.idleMainLooper();

        picker.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertEquals(1, dismissed[0]);
    }
}
