package com.huawei.smarthome.scenemgr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.smarthome.scenemgr.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;

/**
 * Job D-19: in a new one-tap scene, "add action" opens the device list for actions; saving is
 * refused while the scene has no action, and with a picked action it asks for the name. (A picked
 * device command is first looked up in the local device table, and a miss is logged through the
 * hidden key, so a notice action stands for the picked action here.)
 */
@RunWith(RobolectricTestRunner.class)
public class HandleSceneEditActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HandleSceneEditActivity editor;

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
        // The scene cloud needs a validated network.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ActivityController<HandleSceneEditActivity> controller =
            Robolectric.buildActivity(HandleSceneEditActivity.class, new Intent()).setup();
        controller.get().onWindowFocusChanged(true);
        editor = controller.get();
    }

    @Test
    public void addActionOpensTheDeviceList() {
        editor.onClick(editor.findViewById(R.id.add_action));
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(HandSceneActionDeviceListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("key_transfer_actions_total_count", -1));
    }

    @Test
    public void sceneIsSavedOnlyWithAnAction() {
        ((EditText) editor.findViewById(R.id.tv_scene_name)).setText("Evening");
        editor.onClick(editor.findViewById(R.id.btn_add_scene));
        assertNull(ShadowDialog.getLatestDialog());

        // The action screens answer with result code 3 and the picked actions.
        ActionPushEntity notice = new ActionPushEntity();
        notice.setType("PUSH");
        ArrayList<BaseActionEntity> picked = new ArrayList<>();
        picked.add(notice);
        editor.onActivityResult(0, 3, new Intent().putExtra("key_transfer_base_action_entity_list", picked));
        editor.onClick(editor.findViewById(R.id.btn_add_scene));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
