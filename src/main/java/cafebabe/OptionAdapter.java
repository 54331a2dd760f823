package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The rows of an option picker dialog (e.g. the alarm delay and duration choices of the security
 * gateway): one text row per option, in the given order.
 */
public final class OptionAdapter extends BaseAdapter {
    private final Context context;
    private final String[] options;

    public OptionAdapter(Context context, String[] options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public final int getCount() {
        return options == null ? 0 : options.length;
    }

    @Override
    public final Object getItem(int position) {
        if (options == null || position < 0 || position >= options.length) {
            return null;
        }
        return options[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        if (view instanceof TextView) {
            Object item = getItem(position);
            ((TextView) view).setText(item == null ? "" : item.toString());
        }
        return view;
    }
}
