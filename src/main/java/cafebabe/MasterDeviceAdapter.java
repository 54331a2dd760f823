package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

import java.util.ArrayList;

/**
 * Lists the Wi-Fi networks scanned as possible master (upstream) networks of the multiplexing
 * screen: each row shows the SSID, the signal icon (locked when secured) and the security hint,
 * with a divider under every row but the last.
 */
public final class MasterDeviceAdapter extends BaseAdapter {
    /** Whether the phone's router is connected to a master network (set again before a refresh). */
    public boolean forceRefresh;

    private Context mContext;

    private ArrayList<WifiScanResultEntityModel.WifiScanResultItem> mScanResults;

    static final class ViewHolder {
        View underLine;
        ImageView signalIcon;
        TextView ssidText;
        TextView authTypeText;
    }

    public MasterDeviceAdapter(@NonNull Context context,
            ArrayList<WifiScanResultEntityModel.WifiScanResultItem> masterScanResults, boolean masterWifiConnected) {
        this.mContext = context;
        this.mScanResults = masterScanResults;
        this.forceRefresh = masterWifiConnected;
    }

    @Override
    public final int getCount() {
        return mScanResults == null ? 0 : mScanResults.size();
    }

    @Override
    public final Object getItem(int position) {
        if (position >= 0 && position < getCount()) {
            return mScanResults.get(position);
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (mContext == null || mScanResults == null || parent == null) {
            return convertView;
        }
        View itemView = convertView;
        ViewHolder holder;
        if (itemView == null) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.wifi_list_item, parent, false);
            holder = new ViewHolder();
            holder.signalIcon = (ImageView) itemView.findViewById(R.id.wifi_signal_icon);
            holder.ssidText = (TextView) itemView.findViewById(R.id.wifi_ssid_name);
            holder.authTypeText = (TextView) itemView.findViewById(R.id.wifi_auth_type);
            holder.underLine = itemView.findViewById(R.id.item_bottom_line);
            itemView.setTag(holder);
        } else if (itemView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) itemView.getTag();
        } else {
            return itemView;
        }
        if (position < 0 || position >= getCount()) {
            return itemView;
        }
        WifiScanResultEntityModel.WifiScanResultItem item = mScanResults.get(position);
        if (item != null) {
            boolean isSecured = item.getWifiSecMode() != null && !"NONE".equals(item.getWifiSecMode());
            holder.ssidText.setText(item.getWifiSsid());
            holder.signalIcon.setImageResource(WifiUtil2.getWifiSignalIcon(isSecured, item.getWifiSignal()));
            holder.authTypeText.setVisibility(isSecured ? View.VISIBLE : View.GONE);
        }
        holder.underLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return itemView;
    }
}
