package cafebabe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the signal input sources of the smart screen (DeviceSmartScreenActivity, "switch input
 * source" dialog): one row per source name, the selected one checked. The tree carries no input
 * source ids or names of the device, so the list is empty and getInputSourceIds answers null,
 * which the screen treats as "no list" (index 0, no label).
 */
public final class InputSourceAdapter extends BaseAdapter {
    /**
     * Row of the source the device last reported; set by DeviceSmartScreenActivity.
     */
    public int selectedPosition = -1;

    private final List<String> names = new ArrayList<>(10);

    /**
     * Serves DeviceSmartScreenActivity (input report and item selection): the device ids of the
     * sources in row order; null while none are known.
     */
    public static int[] getInputSourceIds() {
        return null;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    /**
     * Serves DeviceSmartScreenActivity (label of the reported source); null outside the list.
     */
    @Override
    public String getItem(int position) {
        return position >= 0 && position < names.size() ? names.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        CheckedTextView textView = (CheckedTextView) view;
        textView.setText(getItem(position));
        textView.setChecked(position == selectedPosition);
        return view;
    }
}
