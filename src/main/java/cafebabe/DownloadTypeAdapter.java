/*
 * Feeds a list view with download-type rows. Each entry in items is a string list whose first two
 * elements become the name and description of a DownloadTypeItemView. getCount, getItem and
 * getView all read the same public items list that callers fill, and getView draws a divider under
 * every row except the last.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.smarthome.mine.plugin.itemview.DownloadTypeItemView;

import java.util.ArrayList;
import java.util.List;

public final class DownloadTypeAdapter extends BaseAdapter {
    /**
     * This list is public and mutable, so callers fill or replace it directly. Each method checks
     * it for null first, so a null list simply shows no rows.
     */
    public List<List<String>> items = new ArrayList(5);

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getCount() {
        List<List<String>> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final Object getItem(int i) {
        List<List<String>> list = this.items;
        // An index past the end yields CommonUtils3.newEmptyArrayList() rather than an
        // IndexOutOfBoundsException.
        return (list == null || i >= list.size()) ? CommonUtils3.newEmptyArrayList() : this.items.get(i);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused when it is a DownloadTypeItemView. When no view is given, a
        // new one is built with the application context.
        DownloadTypeItemView downloadTypeItemView = view == null ? new DownloadTypeItemView(AppContextHolder.getAppContext()) : null;
        if (view instanceof DownloadTypeItemView) {
            downloadTypeItemView = (DownloadTypeItemView) view;
        }
        if (downloadTypeItemView == null) {
            return downloadTypeItemView;
        }
        List<List<String>> list = this.items;
        if (list != null && list.size() > i) {
            List<String> list2 = this.items.get(i);
            // each entry holds the type name followed by its description
            if (!StringUtils3.isListEmpty(list2) && list2.size() >= 2) {
                downloadTypeItemView.setDownloadTypeName(list2.get(0));
                downloadTypeItemView.setDownloadTypeDescription(list2.get(1));
                List<List<String>> list3 = this.items;
                if (list3 != null) {
                    // With three entries, positions 0 and 1 show the divider and position 2 hides
                    // it.
                    if (i == list3.size() - 1) {
                        downloadTypeItemView.setDividerVisible(false);
                    } else {
                        downloadTypeItemView.setDividerVisible(true);
                    }
                }
            }
        }
        ScreenLayoutUtils.setViewPaddingDefault(downloadTypeItemView.getRootView());
        return downloadTypeItemView;
    }
}
