/*
 * Binds a list of WLAN host entries to rows that show a device name and icon, reusing row views
 * through a ViewHolder kept in each view's tag. The list is held by reference in the public
 * hostList, so changes made to it appear on the next getCount or getView call, and the adapter
 * never calls notifyDataSetChanged itself.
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

import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

public final class WlanHostAdapter extends BaseAdapter {
    private Context mContext;

    public List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostList;

    public WlanHostAdapter(Context context, List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> list) {
        this.mContext = context;
        this.hostList = list;
    }

    @Override
    public final int getCount() {
        return this.hostList.size();
    }

    @Override
    public final Object getItem(int i) {
        // An out-of-range position returns null instead of throwing.
        if (i < 0 || i >= this.hostList.size()) {
            return null;
        }
        return this.hostList.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is just the position, so an id can point to a different host after the list
        // changes.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        String str;
        if (view == null) {
            viewHolder = new ViewHolder();
            // The row is inflated with a null parent, so the layout parameters on its root are not
            // applied from the list.
            view = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_inner_parent_control_devices, null);
            viewHolder.deviceIcon = (ImageView) view.findViewById(R.id.parent_control_device_pic);
            viewHolder.deviceName = (TextView) view.findViewById(R.id.parent_control_device_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The bounds check leaves a recycled row showing its old content if the position is out of
        // range.
        if (i >= 0 && i < this.hostList.size()) {
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel = this.hostList.get(i);
            // The name is chosen in order: actual name, then host name, then MAC address; for
            // example, an empty actual name and host name x shows x.
            if (!TextUtils.isEmpty(innerWlanHostInfoIoEntityModel.getActualName())) {
                str = innerWlanHostInfoIoEntityModel.getActualName();
            } else if (!TextUtils.isEmpty(innerWlanHostInfoIoEntityModel.getHostName())) {
                str = innerWlanHostInfoIoEntityModel.getHostName();
            } else {
                str = innerWlanHostInfoIoEntityModel.getMacAddress();
            }
            viewHolder.deviceName.setText(str);
            // The icon comes from an image model that carries both a cloud icon address and a
            // local drawable, and both are passed to setDeviceImage.
            DeviceBrandsImageModel hostInfoDrawable = GreenChannelImageUtils.getHostInfoDrawable(this.mContext, innerWlanHostInfoIoEntityModel);
            GreenChannelImageUtils.setDeviceImage(hostInfoDrawable.getIconCloudUrl(), hostInfoDrawable.getIconDrawable(), viewHolder.deviceIcon);
        }
        return view;
    }

    static final class ViewHolder {
        TextView deviceName;
        ImageView deviceIcon;

        private ViewHolder() {
        }
    }
}
