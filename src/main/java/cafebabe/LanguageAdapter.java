/*
 * List adapter that shows language names with one highlighted row. Rows reuse their inflated views
 * through a ViewHolder kept in the view's tag. selectedIndex decides which row keeps the layout's
 * own text color and shows the selected icon; every other row gets the primary color and the
 * unselected icon. A change to selectedIndex shows only when rows are next bound through getView.
 */
package cafebabe;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.perrier.R;

import java.util.ArrayList;
import java.util.List;

public final class LanguageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts at 0, so the first row is highlighted; a value outside the list's range highlights no
     * row.
     */
    public int selectedIndex = 0;
    private List<String> items;

    final class ViewHolder {
        RelativeLayout itemLayout;
        ImageView selectView;
        TextView titleView;
        /**
         * Text colors read from the layout when the view is first inflated, restored for the
         * selected row after a recycled view was recolored.
         */
        ColorStateList titleColors;

        private ViewHolder() {
        }

        /**
         * Only delegates to the private constructor.
         */
        ViewHolder(byte b) {
            this();
        }
    }

    public LanguageAdapter(Context context, List<String> data) {
        this.context = context;
        // Null data becomes an empty list, so getCount returns 0 and no rows are shown.
        if (data == null) {
            items = new ArrayList<>();
        } else {
            items = data;
        }
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the boxed position, not the language string at that position.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.language_adapter, null);
            viewHolder = new ViewHolder((byte) 0);
            viewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.relative_layout0);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.text_view);
            viewHolder.titleColors = viewHolder.titleView.getTextColors();
            viewHolder.selectView = (ImageView) convertView.findViewById(R.id.select_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.titleView.setText(items.get(position));
        // Both branches set color and icon because a recycled view still carries the state of the
        // row it showed before.
        if (selectedIndex == position) {
            viewHolder.titleView.setTextColor(viewHolder.titleColors);
            viewHolder.selectView.setBackgroundResource(R.mipmap.selected_item);
        } else {
            viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.device_setting_primary_color));
            viewHolder.selectView.setBackgroundResource(R.mipmap.unselected_item);
        }
        return convertView;
    }
}
