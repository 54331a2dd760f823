package com.huawei.smarthome.scenemgr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.hilink.framework.kit.entity.rule.ConditionDailyTimerEntity;
import com.huawei.smarthome.scenemgr.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job D-20: in the time condition picker, choosing the sunset row and "next" hands the daily
 * timer condition back to the scene editor with the sunset time.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneTimeConditionPickerActivityTest {
    @Test
    public void sunsetIsReturnedAsTheTimeCondition() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        SceneTimeConditionPickerActivity picker =
            Robolectric.buildActivity(SceneTimeConditionPickerActivity.class, new Intent()).setup().get();
        picker.onClick(picker.findViewById(R.id.scene_time_condition_sunset_rl));
        picker.onClick(picker.findViewById(R.id.scene_time_condition_next));
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(1, shadow.getResultCode());
        ConditionDailyTimerEntity timer = (ConditionDailyTimerEntity) shadow.getResultIntent()
            .getSerializableExtra("key_transfer_base_condition_entity");
        assertEquals("18:00", timer.getTime());
        assertTrue(picker.isFinishing());
    }
}
