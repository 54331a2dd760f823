package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-05: after a PPPoE failure the ISP list shows each operator with its own service number.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseIspActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void rowsPairOperatorWithItsNumber() {
        DiagnoseIspActivity activity = Robolectric.buildActivity(DiagnoseIspActivity.class, new Intent()).setup().get();
        ListView list = activity.findViewById(R.id.isp_list_view);
        assertEquals(9, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals(activity.getString(R.string.IDS_plugin_isp_china_telecommunications),
            ((TextView) first.findViewById(R.id.isp_des)).getText().toString());
        assertEquals(activity.getString(R.string.IDS_plugin_isp_china_telecommunications_phone),
            ((TextView) first.findViewById(R.id.isp_phone)).getText().toString());
        assertEquals(View.GONE, list.getAdapter().getView(8, null, list).findViewById(R.id.isp_sparate).getVisibility());
    }
}
