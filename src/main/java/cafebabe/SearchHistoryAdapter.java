/*
 * Supplies a list view with search-history items and shows each item's keyword in a row inflated
 * from link_words_item. getView reuses recycled rows through a holder stored in the row's tag.
 * Every lookup checks the list for null and the position for range, so a null list behaves as an
 * empty one.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.zhixuan.sapplibrary.R;
import com.huawei.zhixuan.vmalldata.network.response.SearchHistoryResponse;

import java.util.List;

/**
 * vmall 热搜历史词适配器
 */
public final class SearchHistoryAdapter extends BaseAdapter {
    /**
     * The list is read again on every call; nothing in this class calls notifyDataSetChanged when
     * it is replaced.
     */
    public List<SearchHistoryResponse.SearchHistoryItem> mHistoryList;
    private Context mContext;

    /**
     * 构造器
     *
     * @param searchHistoryItemList searchHistoryItemList
     * @param context context
     */
    public SearchHistoryAdapter(List<SearchHistoryResponse.SearchHistoryItem> searchHistoryItemList, @NonNull Context context) {
        mHistoryList = searchHistoryItemList;
        mContext = context;
    }

    @Override
    public int getCount() {
        if (mHistoryList != null) {
            return mHistoryList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (mHistoryList != null && position >= 0 && position < mHistoryList.size()) {
            return mHistoryList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder = null;
        if (convertView == null) {
            holder = new ListItemHolder();
            final View view = View.inflate(mContext, R.layout.link_words_item, null);
            holder.keywordView = (TextView) view.findViewById(R.id.link_search_itemtv);
            // Storing the holder as the tag lets later calls reuse the TextView without calling
            // findViewById again.
            view.setTag(holder);
            convertView = view;
        } else {
            // A recycled row without a ListItemHolder tag leaves holder null, and that row is
            // returned unchanged below.
            if (convertView.getTag() instanceof ListItemHolder) {
                holder = (ListItemHolder) convertView.getTag();
            }
        }
        if (holder == null) {
            return convertView;
        }
        // A position outside the list, or a null item, leaves the text as it was inflated or as a
        // recycled row last showed it.
        if (mHistoryList != null && position >= 0 && position < mHistoryList.size()) {
            final SearchHistoryResponse.SearchHistoryItem item = mHistoryList.get(position);
            if (item != null) {
                holder.keywordView.setText(item.getKeyword());
            }
        }
        return convertView;
    }

    /**
     * 搜索联动词列表中的一项
     */
    static final class ListItemHolder {
        TextView keywordView;

        private ListItemHolder() {}
    }
}
