/*
 * Supplies a list of MAC filter entries to an adapter-backed list view, one row per entry. A row
 * shows the host name as its main line with the labelled MAC address beneath it, or only the
 * labelled address when there is no host name. The divider under the last row is hidden. isEnabled
 * returns false, so rows cannot be selected. The list passed in is kept by reference, so changes
 * to it appear once the view is refreshed.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.activity.MbbSecurityMacFilterActivity;

import java.util.ArrayList;

/**
 * MAC地址过滤列表适配器
 *
 */
public final class MacFilterListAdapter extends BaseAdapter {
    private ArrayList<MbbSecurityMacFilterActivity.MacFilterItem> macList;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Description: 构造方法，初始化上下文类和设备列表数据<br>
     *
     * @param context  { Context }
     * @param userList MAC地址列表
     */
    public MacFilterListAdapter(Context context, ArrayList<MbbSecurityMacFilterActivity.MacFilterItem> userList) {
        mContext = context;
        macList = userList;
        // With a null context no inflater is created, and getView then returns the recycled view
        // unchanged for every row.
        if (mContext != null) {
            mInflater = LayoutInflater.from(mContext);
        }
    }

    @Override
    public final int getCount() {
        if (macList == null) {
            return 0;
        }
        return macList.size();
    }

    @Override
    public final Object getItem(int position) {
        // An out-of-range position or a missing inflater gives null instead of an exception.
        if (macList == null || macList.isEmpty() || mInflater == null || position < 0
            || position >= macList.size()) {
            return null;
        }
        return macList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids change when entries are added or removed.
        return position;
    }

    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (macList == null || macList.isEmpty() || mInflater == null) {
            FileLogger.writeLog(Log.ERROR, "MbbSecurityMacFilterListAdapter",
                FileLogger.joinArgs(new Object[]{"mUserLists or mInflater is null"}));
            return convertView;
        }

        View viewItem = convertView;
        MacFilterViewHolder holder;
        // A recycled row without a tag is inflated again, so the holder cast below reads a tag
        // that this method set.
        if (viewItem == null || viewItem.getTag() == null) {
            // With a null parent, the list does not apply the layout params of the item's root
            // view.
            viewItem = mInflater.inflate(R.layout.mbb_layout_mac_filter_item, null);

            holder = new MacFilterViewHolder();
            viewItem.setTag(holder);
            holder.macAddressView = (TextView) viewItem.findViewById(R.id.mac_filter_mac_addrass);
            holder.secondTitleView = (TextView) viewItem.findViewById(R.id.mac_filter_second_title);
            holder.bottomLineView = viewItem.findViewById(R.id.id_mac_filter_bottom_line);
        } else {
            holder = (MacFilterViewHolder) viewItem.getTag();
        }

            MbbSecurityMacFilterActivity.MacFilterItem item = macList.get(position);
            if (item != null && mContext != null) {
                // The second line is the label text, the colon text and the address joined with no
                // spaces between them.
                StringBuilder sb = new StringBuilder(16);
                String macLabel = mContext.getString(R.string.IDS_plugin_wifiuser_mac_address);
                sb.append(macLabel);
                sb.append(mContext.getString(R.string.IDS_common_colon));
                sb.append(item.macAddress);
                // A null or empty host name puts the labelled address on the main line and hides
                // the second line; otherwise the host name is the main line and the address moves
                // below it.
                if (TextUtils.isEmpty(item.hostname)) {
                    holder.macAddressView.setText(sb.toString());
                    // The text is cleared as well as hidden, because the view may be recycled from
                    // a row that had a host name.
                    holder.secondTitleView.setText("");
                    holder.secondTitleView.setVisibility(View.GONE);
                } else {
                    holder.macAddressView.setText(item.hostname);
                    holder.secondTitleView.setText(sb.toString());
                    holder.secondTitleView.setVisibility(View.VISIBLE);
                }
            } else {
                // A null entry leaves the texts that the recycled view already showed.
                FileLogger.writeLog(Log.ERROR, "MbbSecurityMacFilterListAdapter",
                    FileLogger.joinArgs(new Object[]{"model is null"}));
            }

            // For example, with three entries, position 2 hides its bottom line while positions 0
            // and 1 show it; both branches set visibility because views are reused.
            if (position == macList.size() - 1) {
                holder.bottomLineView.setVisibility(View.GONE);
            } else {
                holder.bottomLineView.setVisibility(View.VISIBLE);
            }

        return viewItem;
    }

    /**
     * MAC地址过滤列表数据持有者
     */
    public static final class MacFilterViewHolder {
        /**
         * Child views of a row, looked up once at inflation so that reused rows skip findViewById.
         */
        TextView macAddressView;
        TextView secondTitleView;
        View bottomLineView;
    }
}
