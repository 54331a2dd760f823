/*
 * Shows one flat list taken from the first of three public lists that is non-empty, checked as hot
 * knowledge, then offering knowledge, then categories. While an earlier list has items, the later
 * ones are ignored. getCount, getItem and getView check the lists in that same order, and rows
 * reuse views through a holder kept as the view tag. Each row shows the item's title or category
 * name, with a divider under every row except the last.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * FAQ更多adapter
 */
public class FaqMoreAdapter<T> extends BaseAdapter {
    private static final String TAG = FaqMoreAdapter.class.getSimpleName();

    /**
     * Callers set these lists directly; when several are non-empty, only the first in the order
     * hot, offering, categories is shown.
     */
    public List<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> hotKnowledges;  // 热点问题列表

    public List<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge> offeringKnowledges;  // 商品推荐列表

    public List<FaqClassifyResponse.ResponseData.Classify> classifies;  // 分类列表

    private Context mContext;

    public FaqMoreAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // The first non-empty list fixes the count: a hot list of 2 hides offering and category
        // lists of any size.
        if (hotKnowledges != null && !hotKnowledges.isEmpty()) {
            return hotKnowledges.size();
        } else if (offeringKnowledges != null && !offeringKnowledges.isEmpty()) {
            return offeringKnowledges.size();
        } else if (classifies != null && !classifies.isEmpty()) {
            return classifies.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (position < 0) {
            return null;
        }
        // Same order as getCount; an empty list fails the bound test and falls through to the next
        // list.
        if (hotKnowledges != null && position < hotKnowledges.size()) {
            return hotKnowledges.get(position);
        } else if (offeringKnowledges != null && position < offeringKnowledges.size()) {
            return offeringKnowledges.get(position);
        } else if (classifies != null && position < classifies.size()) {
            return classifies.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MoreViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // 只有convertView == null的时候才会进行加载布局文件的操作
        if (convertView == null) {
            holder = new MoreViewHolder();
            convertView = inflater.inflate(R.layout.faq_adapter_hot_knowledge, null);
            holder.textView = (HwTextView) convertView.findViewById(R.id.text);
            holder.bottomLine = convertView.findViewById(R.id.bottom_line);
            // RTL handling is applied once at inflation and again each time text is set below.
            LayoutDirectionHelper.getInstance();
            LayoutDirectionHelper.fixRtlLayout(holder.textView);
            convertView.setTag(holder);
        } else {
            if (convertView.getTag() instanceof MoreViewHolder) {
                holder = (MoreViewHolder) convertView.getTag();
            } else {
                holder = new MoreViewHolder();
                Logger.printLog(true, TAG, "getTag exception");
            }
        }
        // A negative position returns the row as inflated or recycled, without touching its text.
        if (position < 0) {
            Logger.printLog(true, TAG, "position is invalid");
            return convertView;
        }
        if (hotKnowledges != null && hotKnowledges.size() > position && holder.textView != null) {
            FaqHotKnowledgeResponse.ResponseData.HotKnowledge hotKnowledge = hotKnowledges.get(position);
            holder.textView.setText(hotKnowledge.getKnowledgeTitle());
            LayoutDirectionHelper.getInstance();
            LayoutDirectionHelper.fixRtlLayout(holder.textView);
            // The divider is set both ways because the view may be recycled from another position:
            // with 5 items, rows 0 to 3 show it and row 4 hides it.
            if (holder.bottomLine != null) {
                if (hotKnowledges.size() - 1 != position) {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                } else {
                    holder.bottomLine.setVisibility(View.GONE);
                }
            }
        } else if (offeringKnowledges != null && offeringKnowledges.size() > position && holder.textView != null) {
            FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge hotKnowledge
                    = offeringKnowledges.get(position);
            holder.textView.setText(hotKnowledge.getKnowledgeTitle());
            LayoutDirectionHelper.getInstance();
            LayoutDirectionHelper.fixRtlLayout(holder.textView);
            if (holder.bottomLine != null) {
                if (offeringKnowledges.size() - 1 != position) {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                } else {
                    holder.bottomLine.setVisibility(View.GONE);
                }
            }
        } else if (classifies != null && classifies.size() > position && holder.textView != null) {
            // A null category leaves the text as it was, but the divider is still updated.
            FaqClassifyResponse.ResponseData.Classify classify = classifies.get(position);
            if (classify != null && holder.textView != null) {
                holder.textView.setText(classify.getProductCategoryName());
                LayoutDirectionHelper.getInstance();
                LayoutDirectionHelper.fixRtlLayout(holder.textView);
            }
            if (holder.bottomLine != null) {
                if (classifies.size() - 1 != position) {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                } else {
                    holder.bottomLine.setVisibility(View.GONE);
                }
            }
        } else {
            // Reached when the holder has no text view, as after a tag mismatch, or when no list
            // covers the position; the row is returned as it is.
            Logger.printLog(true, TAG, "getView exception");
        }
        return convertView;
    }

    /**
     * 定义ViewHolder
     */
    final static class MoreViewHolder {
        HwTextView textView;

        View bottomLine;
    }
}
