package com.huawei.smarthome.scenemgr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.scenemgr.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job D-20: the automatic scene editor opens the condition type choice (with the scene's any/all
 * logic, "or" = any for a new scene), the action choice and the effective time screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IntelligentSceneEditeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private IntelligentSceneEditeActivity editor;

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
        ActivityController<IntelligentSceneEditeActivity> controller =
            Robolectric.buildActivity(IntelligentSceneEditeActivity.class, new Intent()).setup();
        controller.get().onWindowFocusChanged(true);
        editor = controller.get();
    }

    private Intent tap(int id) {
        editor.onClick(editor.findViewById(id));
        return shadowOf(editor).getNextStartedActivity();
    }

    @Test
    public void conditionActionAndTimeScreens() {
        Intent condition = tap(R.id.auto_scene_add_condition);
        assertEquals(SceneConditionTypeActivity.class.getName(), condition.getComponent().getClassName());
        assertEquals("or", condition.getStringExtra("key_transfer_logic"));
        assertEquals(AutoSceneSetActionActivity.class.getName(),
            tap(R.id.auto_scene_add_action).getComponent().getClassName());
        assertEquals(IftttAutoEffectiveTimeActivity.class.getName(),
            tap(R.id.execute_time_layout).getComponent().getClassName());
    }
}
