package com.huawei.smarthome.mine.thirdparty.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;
import cafebabe.ThirdPartyInfoHolder;
import cafebabe.ThirdPartyManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job C-23: the third-party platform list shows each platform's own name when the list scrolls
 * and a row view is handed back for another platform.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartListAdapterTest {
    private static ThirdPartyInfoHolder platform(String id, String brand) {
        ThirdPartyInfoTable table = new ThirdPartyInfoTable();
        table.setThirdPartyId(id);
        table.setBrandName(brand);
        ThirdPartyInfoHolder holder = new ThirdPartyInfoHolder();
        holder.thirdPartyInfo = table;
        return holder;
    }

    @Test
    public void recycledRowShowsItsOwnPlatform() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
        CustCommUtil.setRegion("ZH");
        List<ThirdPartyInfoHolder> platforms = ThirdPartyManager.getThirdPartyList();
        platforms.clear();
        platforms.add(platform("p1", "Brand A"));
        platforms.add(platform("p2", "Brand B"));
        ThirdPartListAdapter adapter = new ThirdPartListAdapter(app);
        FrameLayout parent = new FrameLayout(app);

        // Platforms without a valid status follow a header row, so they sit at positions 1 and 2.
        View first = adapter.getView(1, null, parent);
        View second = adapter.getView(2, first, parent);
        assertEquals("Brand B", ((TextView) second.findViewById(R.id.hwlistpattern_title)).getText().toString());
    }
}
