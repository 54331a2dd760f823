/*
 * Shows the static routes of the dual-network setup as a read-only list, each row giving the
 * destination IP, the subnet mask, the WAN the route is bound to and the WAN now in use. getView
 * inflates a row once, keeps its text views in a RouteRowHolder tag, and rebinds them for each
 * position. Unexpected values go to the file log instead of raising errors. isEnabled returns
 * false for every position, so the list treats no row as clickable.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetStaticRoutingOutEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.List;

public final class StaticRoutingListAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mInflater;

    private List<DoubleNetStaticRoutingOutEntityModel.Route> routes;

    public StaticRoutingListAdapter(Context context, List<DoubleNetStaticRoutingOutEntityModel.Route> list) {
        this.mContext = context;
        this.routes = list;
        // Without a context the inflater stays null, and getView then returns convertView without
        // building a row.
        Context context2 = this.mContext;
        if (context2 != null) {
            this.mInflater = LayoutInflater.from(context2);
        }
    }

    @Override
    public int getCount() {
        List<DoubleNetStaticRoutingOutEntityModel.Route> list = this.routes;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        boolean z = false;
        if (this.routes != null && position >= 0 && position < this.routes.size()) {
            z = true;
        }
        List<DoubleNetStaticRoutingOutEntityModel.Route> list = this.routes;
        if (list == null || !z) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    public static final class RouteRowHolder {
        TextView destinationIp;
        TextView subnetMask;
        TextView bandWanType;
        TextView currentWanMode;
        View mLineView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        List<DoubleNetStaticRoutingOutEntityModel.Route> list = this.routes;
        // An empty list returns early as well, so no row is built for it.
        if (list == null || list.isEmpty() || this.mInflater == null) {
            FileLogger.writeLog(6, "StaticRoutingListAdapter", FileLogger.joinArgs(new Object[]{"mUserLists or mInflater is null"}));
            return convertView;
        }
        // Views are looked up when a row is inflated. A recycled view that carries a tag reuses
        // its holder, and every row is bound below.
        RouteRowHolder viewHolder;
        if (convertView == null || convertView.getTag() == null) {
            convertView = this.mInflater.inflate(R.layout.mbb_layout_double_net_static_routing_item, null);
            viewHolder = new RouteRowHolder();
            convertView.setTag(viewHolder);
            viewHolder.destinationIp = (TextView) convertView.findViewById(R.id.destination_ip);
            viewHolder.bandWanType = (TextView) convertView.findViewById(R.id.band_wan_type);
            viewHolder.subnetMask = (TextView) convertView.findViewById(R.id.subnet_mask_or_prefix_length);
            viewHolder.currentWanMode = (TextView) convertView.findViewById(R.id.current_wan_mode);
            viewHolder.mLineView = convertView.findViewById(R.id.id_wifi_user_line);
        } else {
            viewHolder = (RouteRowHolder) convertView.getTag();
        }
            DoubleNetStaticRoutingOutEntityModel.Route route = this.routes.get(position);
            // A null route or context is logged and the text is skipped, but the divider below is
            // still set for this position.
            if (route == null || this.mContext == null) {
                FileLogger.writeLog(6, "StaticRoutingListAdapter", FileLogger.joinArgs(new Object[]{"model is null"}));
            } else {
                // The route's destination address is filled into a formatted string resource.
                viewHolder.destinationIp.setText(this.mContext.getString(R.string.hilink_IDS_mbb_double_destination_ip, new Object[]{route.destIpAddress}));
                // bindWanType uses 1 for SIM card and 2 for broadband; any other value is logged
                // and the text keeps whatever the recycled row last showed.
                if (route.bindWanType == 1) {
                    viewHolder.bandWanType.setText(this.mContext.getString(R.string.IDS_mbb_plugin_double_sim_card));
                } else if (route.bindWanType == 2) {
                    viewHolder.bandWanType.setText(this.mContext.getString(R.string.IDS_mbb_plugin_double_broadband));
                } else {
                    FileLogger.writeLog(6, "StaticRoutingListAdapter", FileLogger.joinArgs(new Object[]{"model.bindWanType is ", String.valueOf(route.bindWanType)}));
                }
                viewHolder.subnetMask.setText(this.mContext.getString(R.string.hilink_IDS_mbb_double_subnet_mask, new Object[]{route.destSubnetMask}));
                // The current-WAN codes run the other way: 1 is broadband and 2 is mobile traffic.
                if (route.currentWanType == 1) {
                    viewHolder.currentWanMode.setText(this.mContext.getString(R.string.IDS_plugin_double_broadband));
                } else if (route.currentWanType == 2) {
                    viewHolder.currentWanMode.setText(this.mContext.getString(R.string.IDS_plugin_double_mobile_traffic));
                } else {
                    FileLogger.writeLog(6, "StaticRoutingListAdapter", FileLogger.joinArgs(new Object[]{"model.currentWanTyp is ", String.valueOf(route.currentWanType)}));
                }
            }
            // Only the last row hides its divider, so with 4 routes position 3 has none.
            if (position == this.routes.size() - 1) {
                viewHolder.mLineView.setVisibility(View.GONE);
            } else {
                viewHolder.mLineView.setVisibility(View.VISIBLE);
            }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
