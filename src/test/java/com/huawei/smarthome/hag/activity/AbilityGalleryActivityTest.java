package com.huawei.smarthome.hag.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job C-30: the assistant's ability gallery. The cloud's ability list is shown and cached; a
 * failed load with nothing cached shows the error page.
 */
@RunWith(RobolectricTestRunner.class)
public class AbilityGalleryActivityTest {
    @Test
    public void abilityListIsShownAndCached() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        AbilityGalleryActivity page = Robolectric.buildActivity(AbilityGalleryActivity.class).setup().get();
        page.onResult(-1, "", null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.findViewById(R.id.network_error_layout).getVisibility());

        page.onResult(0, "", "{\"total\":2,\"abilityList\":["
            + "{\"name\":\"Weather\",\"abilityId\":\"a1\",\"detail\":{\"iconUrl\":\"https://example.com/w.png\"}},"
            + "{\"name\":\"Timer\",\"abilityId\":\"a2\",\"detail\":{}}]}");
        ShadowLooper.idleMainLooper();
        GridView grid = page.findViewById(R.id.service_grid_view);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        assertTrue(DataBaseApi.getInternalStorage("ability_list_key").contains("Timer"));
    }
}
