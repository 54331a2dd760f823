package com.huawei.smarthome.local.faq.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.presenter.FaqMorePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Job C-16: "my devices" help (more type 1) shows a grid cell for each device of the answer. The
 * answer is handed to the presenter as the device lookup hands it (onRequestSuccess, flag 104): the
 * lookup itself reads the local tables, whose crypto class is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqMoreActivityTest {
    @Test
    public void myDevicesShowOneCellPerDevice() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        Intent intent = new Intent().putExtra("moreType", 1).putExtra("faqTitle", "My devices");
        FaqMoreActivity page = Robolectric.buildActivity(FaqMoreActivity.class, intent).setup().get();

        FaqMorePresenter presenter = new FaqMorePresenter(page);
        presenter.viewCallback = page;
        presenter.pageType = 1;
        FaqMyDevicesResponse answer = new FaqMyDevicesResponse();
        answer.setFaqMyDevices(Arrays.asList(device("P001", "Desk Lamp"), device("P002", "Air Purifier")));
        presenter.onRequestSuccess(answer, 104);
        shadowOf(Looper.getMainLooper()).idle();

        GridView grid = page.findViewById(R.id.gv_faq_more);
        assertEquals(2, grid.getAdapter().getCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_faq_main_name);
            names.add(name.getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("Desk Lamp", "Air Purifier")), names);
    }

    @Test
    public void hotQuestionsStayAfterRotation() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        Intent intent = new Intent().putExtra("moreType", 2).putExtra("faqTitle", "Hot questions");
        FaqMoreActivity page = Robolectric.buildActivity(FaqMoreActivity.class, intent).setup().get();
        FaqHotKnowledgeResponse.ResponseData.HotKnowledge question = new FaqHotKnowledgeResponse.ResponseData.HotKnowledge();
        question.setKnowledgeTitle("Reset the router");
        FaqHotKnowledgeResponse.ResponseData data = new FaqHotKnowledgeResponse.ResponseData();
        data.setHotKnowledge(new ArrayList<>(Arrays.asList(question)));
        data.setTotalPage("1");
        FaqHotKnowledgeResponse answer = new FaqHotKnowledgeResponse();
        answer.setResponseData(data);
        page.onSearchSuccess(answer, 105);

        page.onConfigurationChanged(new Configuration(page.getResources().getConfiguration()));
        ListView list = page.findViewById(R.id.faq_search_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    private static FaqMyDevicesResponse.FaqMyDevice device(String prodId, String name) {
        FaqMyDevicesResponse.FaqMyDevice device = new FaqMyDevicesResponse.FaqMyDevice();
        device.setProdId(prodId);
        device.setDeviceName(name);
        return device;
    }
}
