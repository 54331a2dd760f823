/*
 * List adapter that shows a list of strings as TimingRepeatItemView rows.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.smarthome.common.ui.view.TimingRepeatItemView;

import java.util.List;

public final class StringListAdapter extends BaseAdapter {
    private List<String> items;

    @Override
    public final Object getItem(int position) {
        // Goes through getStringItem, so an out-of-range position returns null instead of
        // throwing.
        return getStringItem(position);
    }

    public StringListAdapter(List<String> list) {
        this.items = list;
    }

    @Override
    public final int getCount() {
        List<String> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    private String getStringItem(int i) {
        List<String> list = this.items;
        if (list == null || i < 0 || i >= list.size()) {
            return null;
        }
        return this.items.get(i);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a null convertView creates a row; a recycled view of another type is returned
            // untouched.
            convertView = new TimingRepeatItemView(AppContextHolder.getAppContext());
        }
        if (convertView instanceof TimingRepeatItemView) {
            TimingRepeatItemView timingRepeatItemView = (TimingRepeatItemView) convertView;
            timingRepeatItemView.setItemText(getStringItem(position));
            // Selection is reset on every bind so recycled rows start unselected.
            timingRepeatItemView.setSelected(false);
        }
        return convertView;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }
}
