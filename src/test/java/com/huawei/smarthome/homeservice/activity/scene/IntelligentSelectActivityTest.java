package com.huawei.smarthome.homeservice.activity.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.fragment.IntelligentMineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-27: picking one of my automations. The page hosts the "mine" scene list; a picked scene
 * (result 2 or 3 from the list) is handed back as result 3 and the page closes; other results
 * keep it open.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentSelectActivityTest {
    @Test
    public void pickedSceneIsHandedBack() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        IntelligentSelectActivity page = Robolectric.buildActivity(IntelligentSelectActivity.class).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.intelligent_select_fragment_container)
            instanceof IntelligentMineFragment);

        Intent picked = new Intent().putExtra("sceneId", "s1");
        page.onActivityResult(7, 1, picked);
        assertFalse(page.isFinishing());
        page.onActivityResult(7, 2, picked);
        assertEquals(3, shadowOf(page).getResultCode());
        assertEquals("s1", shadowOf(page).getResultIntent().getStringExtra("sceneId"));
        assertTrue(page.isFinishing());
    }
}
