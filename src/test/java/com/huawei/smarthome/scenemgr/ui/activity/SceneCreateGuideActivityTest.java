package com.huawei.smarthome.scenemgr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.ClickGuard;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.scenemgr.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job D-21: the scene guide lists the recommended templates and ends with "custom", which starts
 * a one-tap scene at the action choice and an automatic scene at the condition choice ("any").
 */
@RunWith(RobolectricTestRunner.class)
public class SceneCreateGuideActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
    }

    private Intent tapCustom(int sceneType) throws InterruptedException {
        SceneCreateGuideActivity guide = Robolectric.buildActivity(SceneCreateGuideActivity.class,
            new Intent().putExtra("SCENE_TYPE", sceneType)).setup().get();
        RecyclerView list = guide.findViewById(R.id.scene_recommend);
        RecyclerView.Adapter adapter = list.getAdapter();
        int last = adapter.getItemCount() - 1;
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(last));
        adapter.bindViewHolder(row, last);
        // The cards drop a click within 800 ms (wall clock) after the last accepted one.
        long wait = 800 - (System.currentTimeMillis() - ClickGuard.lastClickTime);
        if (wait > 0) {
            Thread.sleep(wait + 10);
        }
        row.itemView.findViewById(R.id.recommend_card_item).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void customOneTapSceneStartsAtTheActions() throws InterruptedException {
        Intent next = tapCustom(1);
        assertEquals(HandSceneActionDeviceListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("key_transfer_is_create_scene", false));
    }

    @Test
    public void customAutomaticSceneStartsAtTheConditions() throws InterruptedException {
        Intent next = tapCustom(0);
        assertEquals(SceneConditionTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("or", next.getStringExtra("key_transfer_logic"));
    }
}
