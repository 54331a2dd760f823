package com.huawei.zhixuan.sapplibrary.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.huawei.smarthome.hilinkapi.R;
import com.huawei.zhixuan.vmalldata.network.response.CategoryInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job F-18: offline, the store's category page shows the notice (nothing kept yet); the store's
 * category answer then fills the category list with its sub-categories. (Requests need the store
 * user agent, behind the hidden key; the kept copy needs the Android key store: see the report.)
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    @Test
    public void offlineNoticeThenCategoriesOfStoreAnswer() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notice_view).getVisibility());
        assertNull(((ListView) activity.findViewById(R.id.lv_category)).getAdapter());
        activity.onResponseSucceed("[{\"id\":1,\"name\":\"Phones\",\"subCategorys\":[{\"id\":11,\"name\":\"5G\"}]},"
            + "{\"id\":2,\"name\":\"Audio\"}]");
        ListView list = activity.findViewById(R.id.lv_category);
        assertEquals(2, list.getAdapter().getCount());
        CategoryInfoResponse.CategoryInfo first = (CategoryInfoResponse.CategoryInfo) list.getAdapter().getItem(0);
        assertEquals("Phones", first.getName());
        // the sub-category grid adds a blank cell first and last
        assertEquals("5G", first.mSubCategoryList.get(1).getName());
    }

    @Test
    public void onlyShownCategoryIsSelected() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        activity.onResponseSucceed("[{\"id\":1,\"name\":\"Phones\"},{\"id\":2,\"name\":\"Audio\"}]");
        ListView list = activity.findViewById(R.id.lv_category);
        assertTrue(list.getAdapter().getView(0, null, list).findViewById(R.id.lv_item).isSelected());
        assertFalse(list.getAdapter().getView(1, null, list).findViewById(R.id.lv_item).isSelected());
    }
}
