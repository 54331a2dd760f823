/*
 * A RecyclerView adapter that lists names, colours the first case-insensitive match of the search
 * word mKey in each name, and marks a single checked row at defaultIndex. Callers set items, mKey,
 * defaultIndex and listener directly and then notify the adapter. Tapping a row moves the check to
 * that row, rebinds every row and reports the position to the listener. updateItemPadding runs in
 * the constructor and can be called again when the screen layout changes; onBindViewHolder applies
 * the padding it stores.
 */
package com.huawei.smarthome.mine.language.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.view.LanguageItemView;

import java.util.List;
import java.util.Locale;

/**
 * 语言列表adapter包括搜索
 *
 */
public class SearchCountryItemAdapter extends RecyclerView.Adapter {
    static final String TAG = SearchCountryItemAdapter.class.getSimpleName();

    public List<String> items;
    /**
     * -1 means no row is checked.
     */
    public int defaultIndex = -1;
    public OnItemCheckedListener listener;
    /**
     * onBindViewHolder lowercases this value, so it needs to be set before rows are bound; an
     * empty string highlights nothing.
     */
    public String mKey; // 关键词（通常是搜索词）
    private Context mContext;
    /**
     * The screen layout mode read when the padding is set; onBindViewHolder uses it to decide
     * whether to pad rows.
     */
    private String columnsType;
    /**
     * Horizontal row padding in pixels, set by updateItemPadding.
     */
    private int mItemPadding;

    public SearchCountryItemAdapter(Context context) {
        mContext = context;
        updateItemPadding();
    }

    public final void updateItemPadding() {
        columnsType = ScreenLayoutUtils.getScreenLayoutMode(mContext);
        int itemPadding;
        if (TextUtils.equals(columnsType, "pad_land")) {
            itemPadding = 48;
        } else if (TextUtils.equals(columnsType, "pad_port")) {
            itemPadding = 32;
        } else if (TextUtils.equals(columnsType, "big_phone")) {
            itemPadding = 24;
        } else {
            Object[] defaultLogParts = {"use default itemPadding"};
            Logger.writeLog(TAG, Logger.joinLogParts(defaultLogParts, "|"));
            Logger.info(TAG, defaultLogParts);
            itemPadding = 16;
        }
        // The padding beyond a 16 dp baseline is converted to pixels: pad_land gives 32 dp,
        // pad_port 16 dp, big_phone 8 dp and any other mode 0.
        itemPadding = ScreenLayoutUtils.dipToPx(mContext, itemPadding - 16);
        mItemPadding = itemPadding;
        Object[] paddingLogParts = {"search result mItemPadding = ", mItemPadding, ", mColumnsType = ", columnsType};
        Logger.writeLog(TAG, Logger.joinLogParts(paddingLogParts, "|"));
        Logger.info(TAG, paddingLogParts);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LanguageItemView item = new LanguageItemView(BaseUtil2.getAppContext());
        return new ItemViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // This is null only if the holder passed in was null.
        if (itemHolder == null) {
            return;
        }

        // 获取index对应的name字段
        String countryName = "";
        if (items != null && position >= 0 && position < getItemCount()) {
            countryName = items.get(position);
        }
        // An empty name returns early, so the recycled row keeps whatever it showed before.
        if (TextUtils.isEmpty(countryName)) {
            return;
        }
        if (items != null && position == items.size() - 1) {
            itemHolder.languageItem.setDividerVisible(false);
        } else {
            itemHolder.languageItem.setDividerVisible(true);
        }
        SearchCountryItemAdapter.HighlightInfo highlightInfo = new SearchCountryItemAdapter.HighlightInfo(countryName, mKey);
        Spannable sp = new SpannableString(highlightInfo.text);
        // Both strings are lowercased with the English locale and only the first match is found;
        // for "Germany" and the key "man", start is 3 and end is 6.
        int startIndex = highlightInfo.text.toLowerCase(Locale.ENGLISH).indexOf(highlightInfo.keyword.toLowerCase(Locale.ENGLISH));
        int endIndex = startIndex + highlightInfo.keyword.length();
        // An empty keyword gives start 0 and end 0, so the end check skips the span.
        if (startIndex != -1 && endIndex > 0) {
            int mainColor = ContextCompat.getColor(mContext, R.color.emui_functional_blue);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(mainColor);
            sp.setSpan(redSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        itemHolder.languageItem.setItemNameSpannable(sp);

        // 设置列表选中详情
        if (defaultIndex == position) {
            itemHolder.languageItem.setChecked(true);
        } else {
            itemHolder.languageItem.setChecked(false);
        }

        // Only layout modes other than normal and pad_small receive the extra padding.
        if (!TextUtils.equals(columnsType, "normal") && !TextUtils.equals(
                columnsType, "pad_small")) {
            itemHolder.itemView.setPadding(mItemPadding, 0, mItemPadding, 0);
        }

        // 通知对应的RecyclerView来处理事件
        itemHolder.languageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultIndex = position;
                Object[] logParts = {"initListener onClick mDefaultIndex = ", defaultIndex};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.info(TAG, logParts);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }

    /**
     * 列表项选中监听
     */
    public interface OnItemCheckedListener {
        /**
         * 单项被选中回调
         *
         * @param position 位置
         */
        void onItemSelected(int position);
    }

    /**
     * Holds the LanguageItemView that onBindViewHolder fills.
     */
    final class ItemViewHolder extends RecyclerView.ViewHolder {
        private LanguageItemView languageItem;

        private ItemViewHolder(LanguageItemView itemView) {
            super(itemView);
            languageItem = itemView;
        }
    }

    /**
     * Pairs a name with the search keyword so onBindViewHolder can find the part to highlight.
     */
    final class HighlightInfo {
        String text;
        String keyword;

        private HighlightInfo(@NonNull String text, @NonNull String keyword) {
            this.text = text;
            this.keyword = keyword;
        }
    }
}
