/*
 * Supplies a guide ViewPager with one page per MbbChildGuideModel, each page freshly inflated to
 * show that model's image. guideItems must be set before the pager calls getCount, which reads its
 * size. Pages are attached to the container in instantiateItem and detached in destroyItem.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cafebabe.ChildAppListUtil;

import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.model.MbbChildGuideModel;

import java.util.ArrayList;

/**
 * 家长控制新手引导页适配器
 *
 */
public class MbbChildGuideAdapter extends PagerAdapter {
    public ArrayList<MbbChildGuideModel> guideItems;

    private Context mContext;

    public MbbChildGuideAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return guideItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_child_guide_viewpager_item_adapter,
            container, false);
        ImageView imageView = view.findViewById(R.id.child_guide_item_img);
        MbbChildGuideModel model = ChildAppListUtil.getListItem(guideItems, position);
        // When there is no model, the view is returned without being added to the container.
        if (model == null) {
            return view;
        }
        imageView.setImageResource(model.getImageId());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes only View keys, which is what instantiateItem hands out.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }
}
