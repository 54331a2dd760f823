/*
 * Adapts FAQ search hits into list rows that show a title and a separator line. Callers assign the
 * public searchHits list directly, and getCount, getItem and getView read it, treating null as an
 * empty list. getView reuses recycled rows through a SearchViewHolder tag. It fills the title from
 * a hit's highlight data and hides the separator on the last row.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cafebabe.Logger;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqSearchResponse.ResponseData.Data.Hits.SubHits;

import java.util.List;

/**
 * 搜索适配器
 */
public class FaqSearchAdapter extends BaseAdapter {
    private static final String TAG = FaqSearchAdapter.class.getSimpleName();
    /**
     * 搜索列表
     */
    public List<SubHits> searchHits;

    private Context mContext;

    public FaqSearchAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        if (searchHits == null) {
            return 0;
        }

        return searchHits.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end, or a null list, give null instead of throwing.
        if (searchHits != null && position < searchHits.size()) {
            return searchHits.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View iconView, ViewGroup parent) {
        SearchViewHolder searchViewHolder;
        LayoutInflater inflater = LayoutInflater.from(this.mContext);
        if (iconView == null) {
            searchViewHolder = new SearchViewHolder();
            iconView = inflater.inflate(R.layout.faq_sdk_search_item_layout, null);
            searchViewHolder.title = iconView.findViewById(R.id.tv_search_title);
            searchViewHolder.splitLine = iconView.findViewById(R.id.service_network_split_line);
            iconView.setTag(searchViewHolder);
        } else {
            if (iconView.getTag() instanceof SearchViewHolder) {
                searchViewHolder = (SearchViewHolder) iconView.getTag();
            } else {
                // The fallback holder has null title and splitLine, so the rest of getView leaves
                // this row's contents unchanged.
                searchViewHolder = new SearchViewHolder();
                Logger.printLog(true, TAG, "getTag exception");
            }
        }

        // With no list or an out-of-range position, the row is returned as it was recycled, which
        // may still show an earlier hit's title.
        if (searchHits != null && searchHits.size() > position) {
            SubHits hits = searchHits.get(position);
            // A hit without highlight data keeps whatever title the recycled row already had, but
            // its separator is still updated below.
            if (hits != null && hits.getHighLight() != null) {
                // The highlighted title is preferred. Otherwise the first entry of titles is
                // used, which needs at least one entry. With no title, only "getView
                // exception" is logged and the text is left unchanged.
                if (searchViewHolder.title != null
                    && !TextUtils.isEmpty(hits.getHighLight().getHighLightTitle())) {
                    searchViewHolder.title.setText(hits.getHighLight().getHighLightTitle());
                } else if (hits.getHighLight().getTitles() != null
                    && hits.getHighLight().getTitles().size() > 0
                    && searchViewHolder.title != null) {
                    Object[] logArgs = {"has not highlight title"};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.printArgs(TAG, logArgs);
                    searchViewHolder.title.setText(hits.getHighLight().getTitles().get(0));
                } else {
                    Logger.printLog(true, TAG, "getView exception");
                }
            }

            // The separator is hidden only on the final row. With 5 hits, position 4 gets
            // INVISIBLE and positions 0 to 3 get VISIBLE. INVISIBLE keeps the line's space in the
            // layout.
            if (searchViewHolder.splitLine != null) {
                searchViewHolder.splitLine.setVisibility(
                    position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            }
        }
        return iconView;
    }

    static final class SearchViewHolder {
        TextView title;
        View splitLine;
    }
}
