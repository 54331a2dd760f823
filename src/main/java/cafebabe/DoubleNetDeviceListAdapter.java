/*
 * Binds a list of dual-network device messages into list rows, each showing a device icon, name,
 * access type and priority tip. getView inflates a row once, keeps its child views in a
 * DoubleNetRowHolder stored as the view's tag, and then binds every field for the given position.
 * Cached entity values decide where the icon comes from and whether the per-device priority
 * controls appear, and setPriorityVisible switches those controls together. Clicks on each row's
 * priority area go to the listener passed to the constructor.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetMessageModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.List;

public final class DoubleNetDeviceListAdapter extends BaseAdapter {

    private Context mContext;

    private LayoutInflater mInflater;

    /**
     * Held by reference from the constructor; getCount treats null as an empty list.
     */
    private List<DoubleNetMessageModel> messages;

    /**
     * When false, getView hides the access-type label on every row.
     */
    private boolean mIsOnline;

    /**
     * Shared by all rows and attached to each row's priority area in getView.
     */
    private View.OnClickListener mOnClickListener;

    public DoubleNetDeviceListAdapter(Context context, List<DoubleNetMessageModel> list, View.OnClickListener onClickListener, boolean z) {
        this.mContext = context;
        this.messages = list;
        this.mOnClickListener = onClickListener;
        this.mIsOnline = z;
        // Created once from the context and reused by getView for every newly inflated row.
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        List<DoubleNetMessageModel> list = this.messages;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        boolean z = false;
        if (position >= 0 && position < this.messages.size()) {
            z = true;
        }
        List<DoubleNetMessageModel> list = this.messages;
        // Positions outside 0..size-1, such as -1 or size, give null instead of an item.
        if (list == null || !z) {
            return null;
        }
        return list.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when items before it are added or
        // removed.
        return (long) position;
    }

    /**
     * Caches a row's child views so findViewById runs only when a row is inflated, not on every
     * bind.
     */
    public static final class DoubleNetRowHolder {
        TextView accessType;
        ImageView devicePicture;
        TextView deviceNameView;
        LinearLayout priorityInfo;
        ImageView priorityImage;
        TextView priorityTip;
        View mLineView;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are looked up only on inflate. A recycled view reuses its holder and is bound again.
        DoubleNetRowHolder viewHolder;
        if (convertView == null || convertView.getTag() == null) {
            convertView = this.mInflater.inflate(R.layout.mbb_double_user_device_list_item_layout, (ViewGroup) null);
            viewHolder = new DoubleNetRowHolder();
            convertView.setTag(viewHolder);
            viewHolder.devicePicture = (ImageView) convertView.findViewById(R.id.id_device_user_picture);
            viewHolder.deviceNameView = (TextView) convertView.findViewById(R.id.id_device_name);
            viewHolder.accessType = (TextView) convertView.findViewById(R.id.id_device_access_type);
            viewHolder.priorityTip = (TextView) convertView.findViewById(R.id.id_user_net_priority_tip);
            viewHolder.priorityInfo = (LinearLayout) convertView.findViewById(R.id.id_device_priority_info);
            viewHolder.priorityImage = (ImageView) convertView.findViewById(R.id.id_device_priority_set_image);
            viewHolder.mLineView = convertView.findViewById(R.id.id_wifi_user_line);
        } else {
            viewHolder = (DoubleNetRowHolder) convertView.getTag();
        }
        {
            DoubleNetMessageModel doubleNetMessageModel = this.messages.get(position);
            // The priority area carries this row's model in its tag, so a listener that receives
            // this view can read the model of the row that was tapped.
            viewHolder.priorityInfo.setTag(doubleNetMessageModel);
            viewHolder.priorityInfo.setOnClickListener(this.mOnClickListener);
            // When the cached "change_info" value is exactly "true", the icon is loaded from the
            // model's cloud URL with the model's own drawable also passed along; any other value,
            // including none, shows the local drawable directly.
            if (TextUtils.equals("true", EntityCache.getCachedValue("change_info"))) {
                GreenChannelImageUtils.setDeviceImage(doubleNetMessageModel.getIconCloudUrl(), doubleNetMessageModel.deviceImage, viewHolder.devicePicture);
            } else {
                viewHolder.devicePicture.setImageDrawable(doubleNetMessageModel.deviceImage);
            }
            viewHolder.deviceNameView.setText(doubleNetMessageModel.deviceName);
            // Only a cached DoubleNetFeatureSwitchModel with dual-WAN mode 1 gives the combined
            // label and hides priority controls; a missing entity, another type or any other mode
            // shows the controls and picks the label from currentWanType, where 1 means broadband
            // and anything else mobile traffic.
            BaseEntityModel baseEntityModel = EntityCache.getCachedEntity("double_net_enable");
            if (!(baseEntityModel instanceof DoubleNetFeatureSwitchModel) || ((DoubleNetFeatureSwitchModel) baseEntityModel).getDualWanMode() != 1) {
                setPriorityVisible(viewHolder, true);
                if (doubleNetMessageModel.currentWanType == 1) {
                    viewHolder.accessType.setText(this.mContext.getString(R.string.IDS_plugin_double_broadband));
                } else {
                    viewHolder.accessType.setText(this.mContext.getString(R.string.IDS_plugin_double_mobile_traffic));
                }
            } else {
                viewHolder.accessType.setText(this.mContext.getString(R.string.IDS_mbb_plugin_double_mobile_and_broadband));
                setPriorityVisible(viewHolder, false);
            }
            // Both branches set visibility because a recycled row may still carry the other state
            // from its last position.
            if (this.mIsOnline) {
                viewHolder.accessType.setVisibility(View.VISIBLE);
            } else {
                viewHolder.accessType.setVisibility(View.GONE);
            }
            // bindWanType 1 gives the broadband-priority tip; every other value gives the
            // traffic-priority tip.
            if (doubleNetMessageModel.bindWanType == 1) {
                viewHolder.priorityTip.setText(this.mContext.getString(R.string.IDS_plugin_double_broad_priority));
            } else {
                viewHolder.priorityTip.setText(this.mContext.getString(R.string.IDS_plugin_double_traffic_priority));
            }
            // Only the last row loses its divider: with 3 messages, position 2 hides it while
            // positions 0 and 1 show it.
            if (position == this.messages.size() - 1) {
                viewHolder.mLineView.setVisibility(View.GONE);
            } else {
                viewHolder.mLineView.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Shows and enables, or hides and disables, the priority area and its image together, so the
     * area is never left enabled while hidden.
     */
    private static void setPriorityVisible(DoubleNetRowHolder viewHolder, boolean z) {
        if (z) {
            viewHolder.priorityInfo.setEnabled(true);
            viewHolder.priorityInfo.setVisibility(View.VISIBLE);
            viewHolder.priorityImage.setVisibility(View.VISIBLE);
            return;
        }
        viewHolder.priorityInfo.setVisibility(View.GONE);
        viewHolder.priorityInfo.setEnabled(false);
        viewHolder.priorityImage.setVisibility(View.GONE);
    }
}
