/*
 * Shows LAN host entries as a selectable list grouped under type headers. Each row shows a name, a
 * brand icon and, when parental control applies, a protection badge. A header appears on the first
 * row and wherever the localized type name changes from the row above, so the list must already be
 * sorted by type for the groups to stay together. The same click listener is attached to every
 * row's layout, and the host entry is stored as that layout's tag so the listener can tell which
 * row was tapped.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

/**
 * DeviceSelectAdapter Adapter
 *
 */
public final class DeviceSelectAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Rows in display order, held by reference: changes to the caller's list show up after
     * notifyDataSetChanged.
     */
    private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostList;
    /**
     * Shared by every row; the clicked view's tag carries that row's host entry.
     */
    private View.OnClickListener mOnClickListener;

    public DeviceSelectAdapter(Context context, List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> list, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.hostList = list;
        this.mOnClickListener = onClickListener;
    }

    /**
     * Get data length
     *
     * @return Data length
     */
    @Override
    public final int getCount() {
        // A null list behaves as an empty one.
        if (hostList == null) {
            return 0;
        }
        return hostList.size();
    }

    /**
     * Get data content
     *
     * @param position Index
     * @return Data content
     */
    @Override
    public final Object getItem(int position) {
        // Positions at or past the end return null instead of throwing.
        if (hostList == null || position >= hostList.size()) {
            return null;
        }
        return hostList.get(position);
    }

    /**
     * Get Id
     *
     * @param position Index
     * @return Object Id
     */
    @Override
    public final long getItemId(int position) {
        if (hostList == null) {
            return 0;
        }
        // The position itself serves as the id, so ids follow row order rather than identifying a
        // host.
        return position;
    }

    /**
     * Get list item view
     *
     * @param position View index
     * @param view 列表项 Instance
     * @param viewGroup 父布局容器
     * @return View
     */
    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with a null parent means layout params from the row's XML root are not
            // applied.
            view = LayoutInflater.from(this.mContext)
                    .inflate(R.layout.mbb_layout_activity_child_device_select_adapter, null);
            // The byte argument carries no meaning; it only reaches the private no-argument
            // constructor.
            viewHolder = new ViewHolder((byte) 0);
            viewHolder.nameView = (TextView) view.findViewById(R.id.parent_no_control_host_name);
            viewHolder.pictureView = (ImageView) view.findViewById(R.id.parent_no_control_user_picture);
            viewHolder.itemLayout = view.findViewById(R.id.rl_device_item_layout);
            viewHolder.mLineView = view.findViewById(R.id.child_device_line);
            viewHolder.safeStatusView = (TextView) view.findViewById(R.id.child_in_contronl);
            viewHolder.typeView = (TextView) view.findViewById(R.id.device_type);
            viewHolder.typeLayout = (RelativeLayout) view.findViewById(R.id.device_type_layout);
            viewHolder.protectImage = (ImageView) view.findViewById(R.id.in_protect_img);
            view.setTag(viewHolder);
        } else if (!(view.getTag() instanceof ViewHolder)) {
            return view;
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel listItem = ChildAppListUtil
                .getListItem(this.hostList, position);
        // When no entry is found for this position, the view is returned without being rebound.
        if (listItem != null) {
            // The divider line is hidden only under the last row.
            if (position == this.hostList.size() - 1) {
                viewHolder.mLineView.setVisibility(View.GONE);
            } else {
                viewHolder.mLineView.setVisibility(View.VISIBLE);
            }
            // The tag is what the shared click listener reads to identify the tapped host.
            viewHolder.itemLayout.setTag(listItem);
            viewHolder.itemLayout.setOnClickListener(this.mOnClickListener);
            viewHolder.typeView.setText(getDeviceTypeName(listItem));
            // Header rule: row 0 always shows one, and later rows show one only when their type
            // name differs from the row above. For example, types mobile, mobile, tablet give
            // headers on rows 0 and 2.
            if (position == 0) {
                viewHolder.typeLayout.setVisibility(View.VISIBLE);
            } else {
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemCurrent = hostList.get(position);
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel itemLast = hostList.get(position - 1);
                String currentText = getDeviceTypeName(itemCurrent);
                String lastText = getDeviceTypeName(itemLast);
                if (!currentText.equals(lastText)) {
                    viewHolder.typeLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.typeLayout.setVisibility(View.GONE);
                }
            }
            // Either parental-control flag shows the badge. Otherwise both badge views are hidden
            // explicitly, because a recycled row may still show them.
            if (listItem.isParentControl() || listItem.isParentControlEnable()) {
                viewHolder.safeStatusView.setVisibility(View.VISIBLE);
                viewHolder.protectImage.setVisibility(View.VISIBLE);
                viewHolder.protectImage.setImageResource(R.drawable.ic_baohu);
                viewHolder.safeStatusView.setText(R.string.home_device_safe_status);
            } else {
                viewHolder.protectImage.setVisibility(View.GONE);
                viewHolder.safeStatusView.setVisibility(View.GONE);
            }
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel iconTypeItem = hostList.get(position);
            // The icon model is built from the same entry and supplies both a cloud URL and a
            // local drawable to setDeviceImage.
            DeviceBrandsImageModel deviceBrandsImageModel = GreenChannelImageUtils.getHostInfoDrawable(
                mContext, iconTypeItem);
            GreenChannelImageUtils.setDeviceImage(deviceBrandsImageModel.getIconCloudUrl(),
                deviceBrandsImageModel.getIconDrawable(), viewHolder.pictureView);
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel nameItem = this.hostList.get(position);
            viewHolder.nameView.setText(nameItem.getCommonName());
        }
        return view;
    }

    /**
     * Maps an entry to its localized type label. actualType is used when present; otherwise
     * iconType is used, with "computer" read as desktop and "android" as mobile. Matching ignores
     * case, and an unrecognised or null type gives the "others" string.
     */
    private String getDeviceTypeName(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel) {
        String actualDeviceType = innerWlanHostInfoIoEntityModel.getActualType();
        // Example: actualType empty and iconType "Computer" becomes "desktop", which gives the
        // same label as "laptop".
        if (TextUtils.isEmpty(actualDeviceType)) {
            actualDeviceType = innerWlanHostInfoIoEntityModel.getIconType();

            if ("computer".equalsIgnoreCase(actualDeviceType)) {
                actualDeviceType = "desktop";
            } else if ("android".equalsIgnoreCase(actualDeviceType)) {
                actualDeviceType = "mobile";
            }
        }

        // Desktop and laptop share one label, so they form one header group when adjacent.
        if ("mobile".equalsIgnoreCase(actualDeviceType)) {
            return mContext.getResources().getString(R.string.IDS_plugin_wifiuser_device_type_1);
        } else if ("desktop".equalsIgnoreCase(actualDeviceType) || "laptop".equalsIgnoreCase(actualDeviceType)) {
            return mContext.getResources().getString(R.string.IDS_plugin_wifiuser_device_type_3);
        } else if ("television".equalsIgnoreCase(actualDeviceType)) {
            return mContext.getResources().getString(R.string.IDS_plugin_wifiuser_device_type_4);
        } else if ("tablet".equalsIgnoreCase(actualDeviceType)) {
            return mContext.getResources().getString(R.string.IDS_plugin_wifiuser_device_type_2);
        } else {
            return mContext.getResources().getString(R.string.IDS_plugin_storage_others);
        }
    }

    /**
     * 列表项视图组件
     *
     */
    static final class ViewHolder {

        /**
         * 名称
         */
        TextView nameView;
        /**
         * 图片
         */
        ImageView pictureView;
        /**
         * 父控状态
         */
        TextView safeStatusView;
        /**
         * Header text for the row's type group, set on every bind.
         */
        TextView typeView;
        /**
         * Header container, shown or hidden on each row by the grouping rule in getView.
         */
        RelativeLayout typeLayout;

        /**
         * item view
         */
        View itemLayout;

        /**
         * 横线
         */
        View mLineView;


        /**
         * 保护图片
         */
        ImageView protectImage;

        private ViewHolder() {
        }

        /**
         * The byte parameter is ignored; the holder starts empty and getView fills its fields.
         */
        ViewHolder(byte contextQueryStatus) {
            this();
        }
    }
}
