package com.huawei.zhixuan.sapplibrary.adapter.category;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.CategoryInfoResponse.CategoryInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Job F-18: on the store's category page, a section row that is reused for another section shows
 * that section's products.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryPagerItemRecycleAdapterTest {
    @Test
    public void reusedSectionRowShowsItsOwnProducts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CategoryInfo> sections = new ArrayList<>();
        sections.add(section("Phones"));
        sections.add(section("Audio"));
        CategoryInfo category = new CategoryInfo();
        category.setSubCategories(sections);
        CategoryPagerItemRecycleAdapter adapter = new CategoryPagerItemRecycleAdapter(activity, category);
        // position 0 is the blank head row, so the sections are at 1 and 2
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity),
            adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 2);
        assertEquals("Audio 1", ((TextView) holder.itemView.findViewById(R.id.tv_product_name)).getText().toString());
    }

    private static CategoryInfo section(String name) {
        CategoryInfo product = new CategoryInfo();
        product.setName(name + " 1");
        CategoryInfo section = new CategoryInfo();
        section.setName(name);
        section.setType(3);
        section.setSubCategories(new ArrayList<>(Collections.singletonList(product)));
        return section;
    }
}
