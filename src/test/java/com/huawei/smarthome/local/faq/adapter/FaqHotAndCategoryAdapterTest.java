package com.huawei.smarthome.local.faq.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Job C-16: the category list shows its categories when no hot questions came back.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqHotAndCategoryAdapterTest {
    @Test
    public void categoriesShowWithoutHotList() {
        FaqHotAndCategoryAdapter<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> adapter =
            new FaqHotAndCategoryAdapter<>(RuntimeEnvironment.getApplication());
        FaqClassifyResponse.ResponseData.Classify router = new FaqClassifyResponse.ResponseData.Classify();
        router.setProductCategoryName("Router");
        List<FaqClassifyResponse.ResponseData.Classify> categories = Arrays.asList(router);
        adapter.setSecondCategories(categories);

        assertEquals(2, adapter.getCount());
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));
        assertSame(router, adapter.getItem(1));
    }
}
