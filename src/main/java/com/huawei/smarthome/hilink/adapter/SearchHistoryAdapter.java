/*
 * Shows search-history strings in a RecyclerView, one row per entry, each row inflated from
 * search_history_item. Callers set the public historyList and mItemListener fields directly.
 * getItemCount treats a null list as empty. Each bound row passes its own string to the listener
 * when tapped, and taps do nothing while no listener is set.
 */
package com.huawei.smarthome.hilink.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.smarthome.hilink.R;

import java.util.List;

/**
 * 功能搜索-搜索历史适配器
 *
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Read at click time rather than at bind time, so a listener assigned after binding still
     * receives clicks.
     */
    public SearchHistoryItemListener mItemListener;
    public List<String> historyList;

    /**
     * 用户点击搜索历史，回调监听
     *
     */
    public interface SearchHistoryItemListener {
        /**
         * 点击回调的item
         *
         * @param historyName 点击的历史名称
         */
        void onItemClick(String historyName);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final SearchHistoryHolder viewHolder = (SearchHistoryHolder) holder;

        // Fetched through CommonExtendUtil.getListChild rather than historyList.get, and the
        // result is captured as final so the click handler below reports this row's string.
        final String history = CommonExtendUtil.getListChild(historyList, position);
        viewHolder.historyText.setText(history);
        // Rebound on every bind because RecyclerView recycles holders; without it a reused row
        // would report the string it showed earlier.
        viewHolder.historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemListener != null) {
                    mItemListener.onItemClick(history);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return historyList == null ? 0 : historyList.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.search_history_item, parent, false);

        return new SearchHistoryHolder(view);
    }

    /**
     * search history item view holder
     *
     */
    public class SearchHistoryHolder extends RecyclerView.ViewHolder {
        private RelativeLayout historyLayout;
        private TextView historyText;

        SearchHistoryHolder(View itemView) {
            super(itemView);
            // Guarded so a null view leaves both fields null instead of throwing here.
            if (itemView != null) {
                historyText = itemView.findViewById(R.id.search_history_text);
                historyLayout = itemView.findViewById(R.id.search_history_layout);
            }
        }
    }

}
