/*
 * Backs a list view of WLAN hosts, one row per host, from the list handed to the constructor.
 * getView fills each row with a device-type header that appears only where the type label changes
 * from the row above, a protection marker, an icon taken from a matching child-safety entry's
 * custom image or else from the brand drawable, and the host name, prefixed when its MAC equals
 * this phone's. Each row's clickable layout carries its host as its tag, so one shared click
 * listener serves all rows. Headers group correctly only when hosts of the same type are adjacent
 * in the list.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * WLAN设备列表适配器
 *
 */
public final class WlanHostInfoAdapter extends BaseAdapter {
    public ArrayList<InnerWlanHostInfoIoEntityModel> selectedHosts;

    public boolean multiSelect;

    private final String localIp;

    /**
     * Read once at construction and compared case-insensitively with each host MAC to mark this
     * device.
     */
    private final String localMac;

    private Context context;

    /**
     * Held by reference; may be null, in which case the count is 0.
     */
    private List<InnerWlanHostInfoIoEntityModel> hostList;

    /**
     * Attached to every row's item layout; it gets the clicked host through that layout's tag.
     */
    private View.OnClickListener onClickListener;

    /**
     * Searched by MAC address for custom icons; while null every row uses its brand drawable.
     */
    private List<ChildSafeMainMessageEntity> childSafeEntities;

    /**
     * 构造函数
     *
     * @param context         上下文
     * @param hostList        数据列表
     * @param onClickListener 点击事件
     */
    public WlanHostInfoAdapter(@NonNull Context context, List<InnerWlanHostInfoIoEntityModel> hostList,
        View.OnClickListener onClickListener) {
        localMac = CommonLibUtils.getCurrentMAC(context);
        localIp = CommonLibUtils.getCurrentIpAddress(context);
        this.context = context;
        this.hostList = hostList;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        if (hostList == null) {
            return 0;
        }
        return hostList.size();
    }

    @Override
    public Object getItem(int position) {
        if (hostList == null || position >= hostList.size()) {
            return null;
        }
        return hostList.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (hostList == null) {
            return 0;
        }
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup listView) {
        ViewHolder viewHolder;
        View viewItem = convertView;
        // New rows are inflated and their child views cached in a ViewHolder stored as the tag;
        // recycled rows reuse that holder.
        if (viewItem == null) {
            viewItem = LayoutInflater.from(context).inflate(R.layout.activity_child_device_select_new, null);
            viewHolder = new ViewHolder();
            viewHolder.hostNameView = viewItem.findViewById(R.id.parent_no_control_host_name);
            viewHolder.userPictureView = viewItem.findViewById(R.id.parent_no_control_user_picture);
            viewHolder.checkBoxView = viewItem.findViewById(R.id.parent_no_control_checkbox);
            viewHolder.itemLayout = viewItem.findViewById(R.id.rl_device_item_layout);
            viewHolder.dividerLine = viewItem.findViewById(R.id.child_device_line);
            viewHolder.inControlTextView = viewItem.findViewById(R.id.child_in_contronl);
            viewHolder.protectIconView = viewItem.findViewById(R.id.in_protect_img);
            viewHolder.deviceTypeView = viewItem.findViewById(R.id.device_type);
            viewHolder.deviceTypeLayout = viewItem.findViewById(R.id.device_type_layout);
            viewItem.setTag(viewHolder);
        } else {
            // A recycled view without a ViewHolder tag is returned unchanged, without being
            // filled.
            if (!(viewItem.getTag() instanceof ViewHolder)) {
                return viewItem;
            }
            viewHolder = (ViewHolder) viewItem.getTag();
        }
        InnerWlanHostInfoIoEntityModel entityModel = ChildAppUtil.getItemAt(hostList, position);
        // With no model for this position the row is returned with its current contents.
        if (entityModel == null) {
            return viewItem;
        }
        // Only the last row hides its divider; e.g. with 5 hosts, position 4 gives 5 - 4 = 1.
        if (hostList.size() - position == 1) {
            viewHolder.dividerLine.setVisibility(View.GONE);
        } else {
            viewHolder.dividerLine.setVisibility(View.VISIBLE);
        }

        viewHolder.itemLayout.setTag(entityModel);
        viewHolder.itemLayout.setOnClickListener(onClickListener);

        viewHolder.deviceTypeView.setText(getDeviceType(entityModel));
        // The header shows on the first row and wherever the localized label differs from the
        // previous row's; labels Mobile, Mobile, Tablet give headers at positions 0 and 2. Desktop
        // and laptop share a label, so they share a header.
        if (position == 0) {
            viewHolder.deviceTypeLayout.setVisibility(View.VISIBLE);
        } else {
            if (!getDeviceType(hostList.get(position)).equals(getDeviceType(hostList.get(position - 1)))) {
                viewHolder.deviceTypeLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.deviceTypeLayout.setVisibility(View.GONE);
            }
        }

        // The protection icon and text show when either parent-control flag is set; both branches
        // set visibility so a recycled row never keeps its old state.
        if (!entityModel.isParentControl() && !entityModel.isParentControlEnable()) {
            viewHolder.protectIconView.setVisibility(View.GONE);
            viewHolder.inControlTextView.setVisibility(View.GONE);
        } else {
            viewHolder.inControlTextView.setVisibility(View.VISIBLE);
            viewHolder.protectIconView.setVisibility(View.VISIBLE);
            viewHolder.protectIconView.setImageResource(R.drawable.ic_baohu);
            viewHolder.inControlTextView.setText(R.string.home_device_safe_status);
        }
        viewHolder.checkBoxView.setVisibility(View.VISIBLE);

        InnerWlanHostInfoIoEntityModel hostInfo = hostList.get(position);
        String macAddress = hostInfo.getMacAddress();

        String encodedIconUrl = "";
        Bitmap loadBitmap = null;
        // The first entry whose address equals the host MAC exactly, case included, supplies the
        // icon URL.
        if (childSafeEntities != null) {
            for (ChildSafeMainMessageEntity entity : childSafeEntities) {
                if (entity != null && TextUtils.equals(entity.getAddress(), macAddress)) {
                    encodedIconUrl = entity.getCustomIcon();
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(encodedIconUrl)) {
            loadBitmap = LoadIconThreads.getInstance(true).getLoadBitmap(encodedIconUrl);
        }

        // When a bitmap comes back it is drawn as a circle; with no URL or a null bitmap the brand
        // image is used instead.
        if (loadBitmap != null) {
            viewHolder.userPictureView.setImageBitmap(ChildAppUtil.toCircleBitmap(loadBitmap));
        } else {
            DeviceBrandsImageModel drawable = GreenChannelImageUtils.getHostInfoDrawable(context, hostInfo);
            GreenChannelImageUtils.setDeviceImage(drawable.getIconCloudUrl(), drawable.getIconDrawable(), viewHolder.userPictureView);
        }

        // 本机设备名称前加“我的设备”前缀
        InnerWlanHostInfoIoEntityModel hiLink = hostList.get(position);
        String commonName = hiLink.getCommonName();
        // Unlike the icon lookup this MAC check ignores case; the prefix is joined to the name
        // with no separator.
        if (localMac != null && localMac.equalsIgnoreCase(hiLink.getMacAddress())) {
            commonName = context.getString(R.string.IDS_plugin_setting_my_device) + commonName;
        }
        viewHolder.hostNameView.setText(commonName);
        return viewItem;
    }

    /**
     * Maps a host to a localized type label. actualType wins, and only when it is empty is
     * iconType used, with computer read as desktop and android as mobile; e.g. empty actualType
     * and iconType "Android" give the mobile label, while null or unknown types give the others
     * label.
     */
    private String getDeviceType(InnerWlanHostInfoIoEntityModel model) {
        String deviceType = model.getActualType();
        if (TextUtils.isEmpty(deviceType)) {
            deviceType = model.getIconType();
            if ("computer".equalsIgnoreCase(deviceType)) {
                deviceType = "desktop";
            } else if ("android".equalsIgnoreCase(deviceType)) {
                deviceType = "mobile";
            }
        }
        if ("mobile".equalsIgnoreCase(deviceType)) {
            return context.getResources().getString(R.string.IDS_plugin_wifiuser_device_type_1);
        } else if ("desktop".equalsIgnoreCase(deviceType) || "laptop".equalsIgnoreCase(deviceType)) {
            return context.getResources().getString(R.string.IDS_plugin_wifiuser_device_type_3);
        } else if ("television".equalsIgnoreCase(deviceType)) {
            return context.getResources().getString(R.string.IDS_plugin_wifiuser_device_type_4);
        } else if ("tablet".equalsIgnoreCase(deviceType)) {
            return context.getResources().getString(R.string.IDS_plugin_wifiuser_device_type_2);
        }
        return context.getResources().getString(R.string.IDS_plugin_storage_others);
    }

    /**
     * Holds the child views found once per inflated row, stored as the row's tag so recycled rows
     * skip findViewById.
     */
    static final class ViewHolder {
        View itemLayout;

        // 图片
        ImageView userPictureView;

        // 设备名称
        TextView hostNameView;

        // 选择框
        TextView checkBoxView;

        View dividerLine;

        // 受控制
        TextView inControlTextView;

        ImageView protectIconView;

        TextView deviceTypeView;

        RelativeLayout deviceTypeLayout;

        private ViewHolder() {
        }
    }
}
