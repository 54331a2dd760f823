package com.huawei.smarthome.local.faq.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Job C-16: a device's help page, opened with its hot questions and categories, lists both.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqCategoryActivityTest {
    @Test
    public void listsHotQuestionsAndCategories() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        FaqHotKnowledgeResponse.ResponseData.HotKnowledge question = new FaqHotKnowledgeResponse.ResponseData.HotKnowledge();
        question.setKnowledgeTitle("Reset the router");
        FaqClassifyResponse.ResponseData.Classify category = new FaqClassifyResponse.ResponseData.Classify();
        category.setProductCategoryName("Network");
        Bundle bundle = new Bundle();
        bundle.putBoolean("clickDeviceToCategory", true);
        bundle.putSerializable("hot", new ArrayList<>(Arrays.asList(question)));
        bundle.putSerializable("classifies", new ArrayList<>(Arrays.asList(category)));
        Intent intent = new Intent().putExtra("faqTitle", "Router").putExtra("bundle", bundle);
        FaqCategoryActivity page = Robolectric.buildActivity(FaqCategoryActivity.class, intent).setup().get();

        ListView list = page.findViewById(R.id.lv_category);
        // One hot question, the category title row and one category.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }
}
