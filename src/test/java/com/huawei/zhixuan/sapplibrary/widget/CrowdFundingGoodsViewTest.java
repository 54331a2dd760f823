package com.huawei.zhixuan.sapplibrary.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.vmall.data.bean.OpenTestSbomInfo;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job F-17: a crowd-funding card of the store tab that is reused for another item shows that
 * item, not the one it showed before.
 */
@RunWith(RobolectricTestRunner.class)
public class CrowdFundingGoodsViewTest {
    @Test
    public void reusedCardShowsNewItem() {
        CrowdFundingGoodsView card = new CrowdFundingGoodsView(RuntimeEnvironment.getApplication());
        OpenTestSbomInfo sbom = new OpenTestSbomInfo();
        sbom.setPriceMode("1");
        sbom.setPromotionWord("New");
        OpenTestInfoVo first = new OpenTestInfoVo();
        first.setOpenTestSbomInfo(sbom);
        card.setData(first, false);

        card.setData(first, true);
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_crowd_funding_goods_desc).getVisibility());
        assertEquals("New", ((TextView) card.findViewById(R.id.tv_crowd_funding_goods_desc)).getText().toString());

        // an item without sbom info opens no product page, least of all the earlier one
        card.setData(new OpenTestInfoVo(), true);
        assertFalse(card.getTopLayout().hasOnClickListeners());
    }
}
