/*
 * Feeds a ViewPager with one image page per ChildGuideModel in models. Each page inflates the
 * guide item layout and decodes the model's image id into a bitmap with CommonLibUtils.readBitMap.
 * destroyItem removes the page view from the container, and isViewFromObject matches pages by
 * identity because the key returned is the page view itself.
 */
package com.huawei.mw.plugin.wifiuser.child.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.ChildGuideModel;

import java.util.ArrayList;

/**
 * 孩子指导页ViewPager适配器
 *
 */
public class ChildGuideAdapter extends PagerAdapter {
    /**
     * Public and set by the caller; null gives zero pages.
     */
    public ArrayList<ChildGuideModel> models;

    private Context context;

    public ChildGuideAdapter(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.child_guide_viewpager_item,
                container, false);
        ImageView itemImg = view.findViewById(R.id.child_guide_item_img);
        ChildGuideModel model = ChildAppUtil.getItemAt(models, position);
        // When no model is found, the view is returned without being added to the container, so
        // that page stays empty.
        if (model != null) {
            itemImg.setImageBitmap(CommonLibUtils.readBitMap(context, model.getImageId()));
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because instantiateItem returns the inflated view as the page key.
        return view == object;
    }
}
