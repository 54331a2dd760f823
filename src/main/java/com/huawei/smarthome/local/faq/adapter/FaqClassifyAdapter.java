/*
 * Turns the list of top-level FAQ categories in the public classifies field into rows, each
 * showing an icon and a name. A row is inflated once and its views are cached in a holder kept as
 * the view tag. Each getView call fills the row straight from the list, and a null list shows no
 * rows.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.Logger;
import cafebabe.AppInitializer;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;

import java.util.List;

/**
 * FAQ主页一级分类Adapter
 */
public class FaqClassifyAdapter extends BaseAdapter {
    private static final String TAG = FaqClassifyAdapter.class.getSimpleName();

    public Context mContext;

    /**
     * Callers assign this directly, and the adapter does not notify its list view when it changes;
     * null counts as empty.
     */
    public List<FaqClassifyResponse.ResponseData.Classify> classifies;

    public FaqClassifyAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return classifies == null ? 0 : classifies.size();
    }

    @Override
    public Object getItem(int position) {
        // A negative or out-of-range position yields null instead of throwing.
        if (classifies == null || position < 0 || position >= classifies.size()) {
            return null;
        }
        return classifies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassifyViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // 只有convertView == null的时候才会进行加载布局文件的操作
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.faq_adapter_main_classify, null);
            holder = new ClassifyViewHolder();
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_faq_main_icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_faq_main_name);
            holder.titleView.setTextSize(12.0f);
            convertView.setTag(holder);
        } else {
            // A recycled view without a holder tag gets an empty holder whose titleView is null,
            // so the check below returns that row unfilled.
            if (convertView.getTag() instanceof ClassifyViewHolder) {
                holder = (ClassifyViewHolder) convertView.getTag();
            } else {
                holder = new ClassifyViewHolder();
                Logger.printLog(true, TAG, "getTag exception");
            }
        }
        if (classifies == null || position < 0 || classifies.size() <= position || holder.titleView == null) {
            Logger.printLog(true, TAG, "collections is null");
            return convertView;
        }
        FaqClassifyResponse.ResponseData.Classify classify = classifies.get(position);
        if (classify == null) {
            return convertView;
        }
        holder.titleView.setText(classify.getProductCategoryName());
        // The router guide category shows a bundled drawable; every other category loads its icon
        // from the response, with a loading placeholder.
        if (!"routerGuide".equals(classify.getProductCategoryCode())) {
            AppInitializer.setImageWithPlaceholder(holder.iconView, classify.getIcon(),
                    R.drawable.faq_device_icon_loading);
        } else {
            AppInitializer.setImageResId(holder.iconView, R.drawable.faq_router_guidance);
        }
        return convertView;
    }

    /**
     * 设备ViewHolder
     *
     */
    final static class ClassifyViewHolder {
        ImageView iconView;

        TextView titleView;
    }
}
