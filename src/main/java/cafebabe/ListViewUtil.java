/*
 * Adds up the measured heights of every adapter item view of a ListView. A null view or a null
 * adapter gives 0.
 */
package cafebabe;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtil {
    private static final String TAG = ListViewUtil.class.getSimpleName();

    private ListViewUtil() {
    }

    public static int measureListHeight(ListView listView) {
        View listItemView;
        if (listView == null) {
            return 0;
        }
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // A null convertView makes the adapter create a new view for each row. A row whose
            // view is null is skipped.
            if (listAdapter != null && (listItemView = listAdapter.getView(i, null, listView)) != null) {
                // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
                // Dividers and list padding are not included in the total.
                listItemView.measure(0, 0);
                totalHeight += listItemView.getMeasuredHeight();
            }
        }
        return totalHeight;
    }
}
