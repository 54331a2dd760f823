/*
 * Feeds a list view with sub-device rows, each showing a name and, when an icon URL is present, an
 * image loaded through AppInitializer. Items are copied into the adapter's own list at
 * construction. The dark-mode flag read then dims every icon to 70% opacity, and rows are recycled
 * through a ViewHolder stored as the view's tag.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;

public final class DeviceAddSubAdapter extends BaseAdapter {
    /**
     * The adapter's own copy of the caller's list; later changes to the caller's list are not
     * seen.
     */
    private final ArrayList<AddSubItem> items = new ArrayList<>(4);

    private Context mContext;

    private boolean darkMode;

    /**
     * DeviceAddSubAdapter
     *
     * @param context context
     * @param addList add List
     */
    public DeviceAddSubAdapter(Context context, ArrayList<AddSubItem> addList) {
        mContext = context;

        if (addList != null && !addList.isEmpty()) {
            items.addAll(addList);
        }
        // Read once, so a theme change after construction does not affect this adapter.
        darkMode = DarkModeUtils.isDarkMode();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position < 0 || position >= items.size() ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        View view = v;
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.device_add_sub_item, null);
            viewHolder = new ViewHolder();
            viewHolder.iconView = view.findViewById(R.id.left);
            viewHolder.nameView = view.findViewById(R.id.name);
            view.setTag(viewHolder);
        } else {
            Object tag = view.getTag();
            // A recycled view whose tag is not a ViewHolder is returned unchanged, without binding
            // any item.
            if (!(tag instanceof ViewHolder)) {
                return view;
            } else {
                viewHolder = (ViewHolder) tag;
            }
        }

        if (position >= 0 && position < items.size()) {
            ImageView iconView = viewHolder.iconView;
            viewHolder.nameView.setText(items.get(position).mName);
            if (!TextUtils.isEmpty(items.get(position).iconUrl)) {
                AppInitializer.setImageWithDefault(iconView, items.get(position).iconUrl);
            }

            // Alpha is set on every bind so a recycled view cannot carry over a different opacity.
            if (darkMode) {
                iconView.setAlpha(0.7f);
            } else {
                iconView.setAlpha(1.0f);
            }
        }
        return view;
    }

    static final class ViewHolder {
        ImageView iconView;

        TextView nameView;
    }

    /**
     * 子设备信息
     */
    public static final class AddSubItem {
        /**
         * 图标路径
         */
        public String iconUrl;

        /**
         * 设备名称
         */
        public String mName;
    }
}
