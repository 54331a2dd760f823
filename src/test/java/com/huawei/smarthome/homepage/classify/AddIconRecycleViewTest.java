package com.huawei.smarthome.homepage.classify;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cafebabe.AppContextHolder;
import cafebabe.DeviceListView2;
import cafebabe.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Job C-05: on the home page, the add icon of a device group opens the device picker titled with
 * the group's name as typed, even when the name holds a percent sign.
 */
@RunWith(RobolectricTestRunner.class)
public class AddIconRecycleViewTest {
    @Test
    public void groupNameWithPercentSignTitlesThePicker() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddIconRecycleView page = new AddIconRecycleView(activity);
        EditText name = new EditText(activity);
        name.setText("Lamps 50%");
        page.setNameEdit(name);
        page.setDeviceWidgetCallback((DeviceListView2) Proxy.newProxyInstance(DeviceListView2.class.getClassLoader(),
            new Class<?>[] {DeviceListView2.class},
            (proxy, method, args) -> method.getReturnType() == List.class ? new ArrayList<>() : null));
        page.addDevice.performClick();
        ShadowLooper.idleMainLooper();

        SelectedDeviceView picker =
            (SelectedDeviceView) activity.getSupportFragmentManager().findFragmentByTag("addDialog");
        assertEquals("Add to room Lamps 50%(0/0)", picker.mTitleText);
    }
}
