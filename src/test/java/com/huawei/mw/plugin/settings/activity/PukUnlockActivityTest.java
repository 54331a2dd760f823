package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-15: unlocking the SIM with its PUK refuses a confirmation that differs from the new PIN, and the
 * mismatch tip, hidden as the page opens, shows its words.
 */
@RunWith(RobolectricTestRunner.class)
public class PukUnlockActivityTest {
    @Test
    public void differentPinsShowMismatchTip() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/pin/status", "<?xml version=\"1.0\"?><response>"
            + "<SimState>261</SimState><PinOptState>258</PinOptState><SimPinTimes>0</SimPinTimes><SimPukTimes>10</SimPukTimes></response>");
        EntityCache.put("is_device_available", "TRUE");
        PukUnlockActivity activity = Robolectric.buildActivity(PukUnlockActivity.class).setup().get();
        TextView tip = activity.findViewById(R.id.confirm_new_pin_err);
        assertEquals(View.GONE, tip.getVisibility());
        ((EditText) activity.findViewById(R.id.puk_code_edit)).setText("12345678");
        ((EditText) activity.findViewById(R.id.new_pin_code_edit)).setText("1234");
        ((EditText) activity.findViewById(R.id.confirm_new_pin_code_edit)).setText("4321");
        activity.onSaveClick(null);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(activity.getString(com.huawei.smarthome.hilinkapi.R.string.IDS_plugin_settings_pin_confirm_and_new_same), tip.getText().toString());
    }

    @Test
    public void invalidCardSendsNoPukRequest() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/pin/status", "<?xml version=\"1.0\"?><response>"
            + "<SimState>261</SimState><PinOptState>258</PinOptState><SimPinTimes>0</SimPinTimes><SimPukTimes>10</SimPukTimes></response>");
        EntityCache.put("is_device_available", "TRUE");
        PukUnlockActivity activity = Robolectric.buildActivity(PukUnlockActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.puk_code_edit)).setText("12345678");
        ((EditText) activity.findViewById(R.id.new_pin_code_edit)).setText("1234");
        ((EditText) activity.findViewById(R.id.confirm_new_pin_code_edit)).setText("1234");
        activity.pinStatusModel.setSimState(255);
        activity.onSaveClick(null);
        assertFalse(router.uris.contains("/api/pin/operate"));
    }
}
