package com.huawei.smarthome.score.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
 * Job C-22: the beans spending history. The first page from the cloud replaces the list, is
 * cached, and shows the records; a failed load with nothing cached shows the network error page.
 */
@RunWith(RobolectricTestRunner.class)
public class ScorePaymentActivityTest {
    @Test
    public void historyPageShowsRecordsAndFailureShowsError() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        ScorePaymentActivity page = Robolectric.buildActivity(ScorePaymentActivity.class).setup().get();
        page.onResult(-1, "", null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.findViewById(R.id.network_error_layout).getVisibility());

        page.onResult(0, "", "{\"hasMore\":false,\"cursor\":\"c2\",\"history\":["
            + "{\"taskId\":\"t1\",\"taskName\":\"Daily check-in\",\"delta\":5,\"datetime\":\"2024-01-02\"},"
            + "{\"taskId\":\"t2\",\"desc\":\"Lottery draw\",\"delta\":-10,\"datetime\":\"2024-01-03\"}]}");
        ShadowLooper.idleMainLooper();
        RecyclerView list = page.findViewById(R.id.score_payment_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.network_error_layout).getVisibility());
        assertTrue(list.getAdapter().getItemCount() >= 2);
        assertTrue(DataBaseApi.getInternalStorage("score_payment_key").contains("Lottery draw"));
    }
}
