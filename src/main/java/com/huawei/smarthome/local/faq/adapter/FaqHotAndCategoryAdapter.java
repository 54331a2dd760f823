/*
 * Builds one list from two sources: hot knowledge items first, then a title row, then the
 * second-level categories, and the title row appears only when there are categories.
 * getItemViewType decides each position's role, and getCount, getItem and getView follow the same
 * layout. The hot list may hold either of two knowledge types. For example, 3 hot items and 4
 * categories give 8 rows: positions 0 to 2 are type 0, position 3 is the title, and positions 4 to
 * 7 are categories.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import cafebabe.LanguageUtils;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Locale;

/**
 * 热点问题和所有问题adapter
 *
 * @param <T> 返回类型
 */
public class FaqHotAndCategoryAdapter<T> extends BaseAdapter {
    private static final String TAG = FaqHotAndCategoryAdapter.class.getSimpleName();

    private Context mContext;

    private List<T> hotKnowledges;

    private List<FaqClassifyResponse.ResponseData.Classify> secondCategories;

    /**
     * The setters cache these flags so that a null list and an empty list are treated alike in the
     * row logic. The first checks in getItemViewType and getItem still test the hot list for null
     * directly.
     */
    private boolean hasHotKnowledges = false;

    private boolean hasSecondCategories = false;

    public FaqHotAndCategoryAdapter(Context context) {
        mContext = context;
    }

    public final void setSecondCategories(List<FaqClassifyResponse.ResponseData.Classify> secondCategories) {
        this.secondCategories = secondCategories;
        hasSecondCategories = secondCategories != null && !secondCategories.isEmpty();
    }

    public final void setHotKnowledges(List<T> hotKnowledges) {
        this.hotKnowledges = hotKnowledges;
        hasHotKnowledges = hotKnowledges != null && !hotKnowledges.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        // A null hot list with no categories makes every row type -1, so those rows are hidden.
        if (hotKnowledges == null && !hasSecondCategories) {
            return -1;
        }
        // Hot items take positions 0 to size-1 and the title sits at exactly size; with no hot
        // items, the title moves to position 0.
        if (hasHotKnowledges && (position < hotKnowledges.size())) {
            return 0;
        }
        if (hasHotKnowledges && (position == hotKnowledges.size())) {
            return 1;
        }
        if (!hasHotKnowledges && hasSecondCategories && position == 0) {
            return 1;
        }
        if (hasHotKnowledges && hasSecondCategories && (position > hotKnowledges.size())) {
            return 2;
        }
        if (!hasHotKnowledges && hasSecondCategories && position > 0) {
            return 2;
        }
        // Reached when hot items exist, there are no categories and the position is past the hot
        // list, or when the hot list is empty but not null and there are no categories.
        Logger.printLog(true, TAG, "getItemViewType exception");
        return -1;
    }

    @Override
    public int getCount() {
        int count;
        count = hotKnowledges != null && !hotKnowledges.isEmpty() ? hotKnowledges.size() : 0;
        // Adds one extra row for the category title: 2 hot items and 3 categories give 2 + 4 = 6
        // rows.
        count += secondCategories != null && !secondCategories.isEmpty() ? secondCategories.size() + 1 : 0;
        return count;
    }

    @Override
    public Object getItem(int position) {
        if ((hotKnowledges == null && !hasSecondCategories) || position < 0) {
            return null;
        }
        // Category items are returned for positions past the title row. The title row yields
        // null.
        if (hasHotKnowledges && (position < hotKnowledges.size())) {
            return hotKnowledges.get(position);
        } else if (hasSecondCategories && secondCategories != null) {
            // Skips the hot rows and the title row: with 3 hot items, position 4 maps to category
            // 0, while position 3 gives -1 and so returns null.
            int index = position - (hasHotKnowledges ? hotKnowledges.size() : 0) - 1;
            if (index >= 0 && index < secondCategories.size()) {
                return secondCategories.get(index);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mContext == null) {
            return convertView;
        }
        HotKnowledgeViewHolder holder =  null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // 0: 热点问题, 1: 标题, 2: 二级分类
        switch (getItemViewType(position)) {
            case 1:
                convertView = inflater.inflate(R.layout.faq_category_title, null);
                HwTextView hwTextView = (HwTextView) convertView.findViewById(R.id.sub_header_title);
                if (mContext != null) {
                    String str = mContext.getString(R.string.faq_category_title);
                    // Unless the language follows the system, the title is upper-cased with
                    // English rules, so the result does not depend on the device locale.
                    if (LanguageUtils.isFollowingSystem()) {
                        hwTextView.setText(str);
                    } else {
                        hwTextView.setText(str.toUpperCase(Locale.ENGLISH));
                    }
                }
                ScreenLayoutUtils.setViewPaddingDefault((LinearLayout) convertView
                        .findViewById(R.id.fag_category_title_root));
                break;
            case 2:
            // Hot items and categories share one row layout and holder; only the source of the
            // text differs below.
            case 0:
                holder = new HotKnowledgeViewHolder();
                convertView = inflater.inflate(R.layout.faq_adapter_hot_knowledge, null);
                holder.textView = (HwTextView) convertView.findViewById(R.id.text);
                holder.bottomLine = convertView.findViewById(R.id.bottom_line);
                convertView.setTag(holder);
                ScreenLayoutUtils.setViewPaddingDefault(convertView);
                break;
            default:
                // Rows with no role are hidden; a recycled view is kept, and otherwise a title
                // layout is inflated only to be hidden.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.faq_category_title, null);
                }
                convertView.setVisibility(View.GONE);
                break;
        }
        if (hasHotKnowledges && getItemViewType(position) == 0
            && hotKnowledges.size() > position) {
            if (holder != null && holder.textView != null) {
                // The hot list may hold either knowledge type, and both expose a title; an item of
                // any other type is logged and its row left blank.
                if (hotKnowledges.get(position) instanceof FaqHotKnowledgeResponse.ResponseData.HotKnowledge) {
                    FaqHotKnowledgeResponse.ResponseData.HotKnowledge hotKnowledge
                            = (FaqHotKnowledgeResponse.ResponseData.HotKnowledge) hotKnowledges.get(position);
                    holder.textView.setText(hotKnowledge.getKnowledgeTitle());
                } else  if (hotKnowledges.get(position) instanceof FaqOfferingKnowledgeResponse
                        .ResponseData.OfferingKnowledge) {
                    FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge  hotKnowledge
                            = (FaqOfferingKnowledgeResponse.ResponseData
                            .OfferingKnowledge) hotKnowledges.get(position);
                    holder.textView.setText(hotKnowledge.getKnowledgeTitle());
                } else {
                    Logger.printError(true, TAG, "hotKnowledge is error.");
                }
            }
            if (holder != null && holder.bottomLine != null) {
                // Every hot row except the last shows the divider; the freshly inflated last row
                // keeps the layout's own divider visibility.
                if (hotKnowledges.size() - 1 != position) {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }
            }
        } else if (hasSecondCategories && getItemViewType(position) == 2) {
            boolean click;
            FaqClassifyResponse.ResponseData.Classify classify;
            // With hot items, the category index is position - hot count - 1, and the last
            // category sits at hot count + category count. With 3 and 4, position 7 maps to index
            // 3 and is marked last, so it gets no divider.
            if (hasHotKnowledges && secondCategories.size() > (position - hotKnowledges.size() - 1)) {
                classify = secondCategories.get(position - hotKnowledges.size() - 1);
                click = hotKnowledges.size() + secondCategories.size() == position;
            } else if (secondCategories.size() <= (position - 1)) {
                // Otherwise the index is position - 1, as when there are no hot items; if that
                // index is past the end, the row is returned unfilled.
                Logger.printLog(true, TAG, "mSecondCategories out of bands");
                return convertView;
            } else {
                classify = secondCategories.get(position - 1);
                // 标题占第0行，最后一个分类位于secondCategories.size()
                click = secondCategories.size() == position;
            }
            if (holder != null && holder.textView != null && classify != null) {
                holder.textView.setText(classify.getProductCategoryName());
                LayoutDirectionHelper.getInstance();
                LayoutDirectionHelper.fixRtlLayout(holder.textView);
            }
            if (holder != null && holder.bottomLine != null) {
                if (!click) {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }
            }
        } else if (!hasHotKnowledges && !hasSecondCategories && convertView != null) {
            // With neither list there is nothing to show, so a row that reaches here is hidden.
            convertView.setVisibility(View.GONE);
        } else {
            Logger.printLog(true, TAG, "setItemView exception:", position);
        }
        return convertView;
    }

    /**
     * 热点问题ViewHolder
     *
     */
    final static class HotKnowledgeViewHolder {
        HwTextView textView;

        View bottomLine;
    }
}
