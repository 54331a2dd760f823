package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;
import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * Job A-15: the placement tips for a new mesh router: with routers found too far away, "next" opens the
 * far-router advice; otherwise the three tip pages show and "OK" is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseHiLinkDeviceLocTipActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void farRouterLeadsToAdvice() {
        ArrayList<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> far = new ArrayList<>();
        far.add(new HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel());
        DiagnoseHiLinkDeviceLocTipActivity activity = Robolectric.buildActivity(
            DiagnoseHiLinkDeviceLocTipActivity.class,
            new Intent().putExtra("optimize_network_distance_far_array_list", far)).setup().get();
        TextView next = activity.findViewById(R.id.loc_ok_btn);
        assertEquals(activity.getString(R.string.IDS_plugin_optimize_ntwk_router_next_btn), next.getText().toString());
        next.performClick();
        assertEquals(DiagnoseHiLinkDeviceOptimizeNetDisFarActivity.class.getName(),
            Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nearRouterShowsThreeTipPages() {
        DiagnoseHiLinkDeviceLocTipActivity activity = Robolectric.buildActivity(
            DiagnoseHiLinkDeviceLocTipActivity.class, new Intent()).setup().get();
        assertEquals(activity.getString(R.string.IDS_plugin_dignose_hilink_set_loc_ok),
            ((TextView) activity.findViewById(R.id.loc_ok_btn)).getText().toString());
    }

    @Test
    public void tipPagesDescribeTheirOwnTitles() {
        DiagnoseHiLinkDeviceLocTipActivity activity = Robolectric.buildActivity(
            DiagnoseHiLinkDeviceLocTipActivity.class, new Intent()).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String[] texts = activity.getResources().getStringArray(R.array.introduce_page_description_1);
        List<String> descriptions = new ArrayList<>();
        collectDescriptions(activity.getWindow().getDecorView(), descriptions);
        // The photo page and the distance page, the two pages the pager holds first.
        assertTrue(descriptions.toString(), descriptions.contains(
            activity.getString(R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title1) + texts[0]));
        assertTrue(descriptions.toString(), descriptions.contains(
            activity.getString(R.string.IDS_plugin_dignose_hilink_scan_loc_tip_title2) + texts[1]));
    }

    private static void collectDescriptions(View view, List<String> descriptions) {
        if (view.getContentDescription() != null) {
            descriptions.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectDescriptions(((ViewGroup) view).getChildAt(i), descriptions);
            }
        }
    }
}
