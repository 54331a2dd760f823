/*
 * List adapter that shows strings as TimingRepeatItemView rows and keeps a second list of Integer
 * values matched to rows by position.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.ui.view.TimingRepeatItemView;
import com.huawei.smarthome.homeservice.R;

import java.util.List;

public final class SelectableListAdapter extends BaseAdapter {
    /**
     * items and mValues are stored as given and read by the same index; a shorter mValues makes
     * getValue return null for the extra rows.
     */
    private List<String> items;
    private List<Integer> mValues;

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    public SelectableListAdapter(List<String> list, List<Integer> list2) {
        this.items = list;
        this.mValues = list2;
    }

    @Override
    public final String getItem(int position) {
        List<String> list = this.items;
        // A null list or an index outside 0 to size minus 1 yields null rather than an exception.
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public final int getCount() {
        List<String> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are built with the application context, not the parent's context.
            convertView = new TimingRepeatItemView(AppContextHolder.getAppContext());
        }
        if (convertView instanceof TimingRepeatItemView) {
            TimingRepeatItemView timingRepeatItemView = (TimingRepeatItemView) convertView;
            timingRepeatItemView.setItemText(getItem(position));
            // Each bind clears the selected state, so a recycled row does not keep the previous
            // row's selection.
            timingRepeatItemView.setSelected(false);
            // A fresh drawable is fetched on every bind.
            timingRepeatItemView.setCheckDrawble(ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.selector_list_radio_check));
        }
        return convertView;
    }

    public final Integer getValue(int i) {
        List<Integer> list = this.mValues;
        if (list == null || i < 0 || i >= list.size()) {
            return null;
        }
        return this.mValues.get(i);
    }
}
