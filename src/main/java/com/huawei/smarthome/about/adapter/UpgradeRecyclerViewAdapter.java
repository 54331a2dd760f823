/*
 * Builds a RecyclerView list of upgrade rows from a shared list of DeviceUpgradeItem objects,
 * where an optional leading entry of type "APP" gets its own header and row, and every other entry
 * appears under a second header that shows how many devices there are. getItemCount,
 * getItemViewType and getDeviceItem must agree on one position layout, which maps adapter
 * positions to header slots or list indexes. Binding reads each item's online, version,
 * upgrade-progress and error-code fields to set the label, button and progress bar, and it looks
 * up icons through the device table and the productImageUrls map. Callers get taps back through
 * the three listener interfaces, and the expand state of each change log is stored on the item
 * itself.
 */
package com.huawei.smarthome.about.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils;
import cafebabe.JsonUtil;
import cafebabe.Logger;
import cafebabe.AppInitializer;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.List;
import java.util.Map;

/**
 * Adapter showing the app and device upgrade list
 */
public class UpgradeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = UpgradeRecyclerViewAdapter.class.getSimpleName();
    /**
     * View-type codes; the plain pair is used for the app section and the SINGLE_PLUGIN pair for
     * the device section, and onBindViewHolder tells the two header kinds apart by these values.
     */
    private static final int HEADER_VIEW = 0;
    private static final int DEVICE_VIEW = 1;
    private static final int HEADER_VIEW_SINGLE_PLUGIN = 2;
    private static final int DEVICE_VIEW_SINGLE_PLUGIN = 3;
    /**
     * 设备升级状态
     */
    public List<DeviceUpgradeItem> deviceUpgradeItems;
    /**
     * Attached only to holders created after it is set, so assign it before the list first creates
     * rows.
     */
    public OnUpdateClickListener updateClickListener;
    public OnUpgradingListener upgradingListener;
    /**
     * Maps a device's product id to an image path, which is appended to the cloud root path; the
     * map may be null, in which case no icon URL is built.
     */
    public Map<String, String> productImageUrls;
    public OnItemClickListener itemClickListener;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * UpgradeRecyclerViewAdapter constructor
     *
     * @param context        context
     * @param upgradeDevices deviceupgradeitem list
     */
    public UpgradeRecyclerViewAdapter(Context context, List<DeviceUpgradeItem> upgradeDevices) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        deviceUpgradeItems = upgradeDevices;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null when there is no inflater or when the view type is not one of the four
        // known codes.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (mLayoutInflater == null) {
            return viewHolder;
        }
        if (viewType == DEVICE_VIEW || viewType == DEVICE_VIEW_SINGLE_PLUGIN) {
            view = mLayoutInflater.inflate(R.layout.item_upgrade_device, parent, false);
            final DeviceViewHolder deviceViewHolder = new DeviceViewHolder(view);
            if (updateClickListener != null && deviceViewHolder.updateButton != null) {
                deviceViewHolder.updateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at click time instead of capturing it here, because a
                        // holder is reused for different positions as the list scrolls.
                        int position = deviceViewHolder.getAdapterPosition();
                        updateClickListener.onUpdateClick(position);
                    }
                });
            }
            deviceViewHolder.mType = viewType;
            viewHolder = deviceViewHolder;
        } else if (viewType == HEADER_VIEW || viewType == HEADER_VIEW_SINGLE_PLUGIN) {
            view = mLayoutInflater.inflate(R.layout.item_upgrade_header, parent, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
            headerViewHolder.mType = viewType;
            viewHolder = headerViewHolder;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mContext == null) {
            return;
        }
        if (holder instanceof DeviceViewHolder) {
            // Converts the adapter position into a list index, skipping the header rows.
            final DeviceUpgradeItem deviceItem = getDeviceItem(position);
            if (deviceItem == null) {
                return;
            }
            final DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
            if (deviceViewHolder == null || deviceItem == null) {
                return;
            }
            ImageView deviceUrlView = deviceViewHolder.updateIcon;
            RelativeLayout relativeLayoutBlank = deviceViewHolder.blankLayout;
            String productId = deviceItem.getDeviceId();
            deviceUrlView.setVisibility(View.VISIBLE);
            relativeLayoutBlank.setVisibility(View.VISIBLE);
            // The "app" entry skips the icon lookup, so its image view keeps whatever it already
            // shows.
            if (!TextUtils.equals(productId, "app")) {
                String homeId = DataBaseApi.getCurrentHomeId();
                // Looks up the stored device record for the current home, using the last saved
                // account id, so the product id can be read from its JSON device info.
                DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(DataBaseApi.getInternalStorage("last_id"),
                        homeId, productId);
                String imageUrl = "";
                if (deviceInfoTable != null && productImageUrls != null
                        && !TextUtils.isEmpty(deviceInfoTable.getDeviceInfo())) {
                    if (TextUtils.equals(productId, "app")) {
                        imageUrl = productImageUrls.get("app");
                    } else {
                        HiLinkDeviceEntity hiLinkEntity =
                                JsonUtil.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
                        if (hiLinkEntity != null) {
                            DeviceInfoEntity deviceInfo = hiLinkEntity.getDeviceInfo();
                            if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getProductId())
                                    && productImageUrls.containsKey(deviceInfo.getProductId())) {
                                // Builds the icon URL from the cloud root plus the mapped path; if
                                // the parsed device has no product id or the map has no entry for
                                // it, imageUrl stays empty.
                                imageUrl = IotHostManager.getInstance().getCloudUrlRootPath()
                                        + productImageUrls.get(deviceInfo.getProductId());
                            }
                        }
                    }
                }
                // The view tag stores the last URL loaded, so rebinding the same row does not load
                // the image again; an empty URL still goes through setImageWithDefault the first
                // time.
                if (!imageUrl.equals(deviceUrlView.getTag())) {
                    deviceUrlView.setTag(imageUrl);
                    AppInitializer.setImageWithDefault(deviceUrlView, imageUrl);
                }
            }
            String name = deviceItem.getDeviceName();
            if (TextUtils.isEmpty(name)) {
                name = mContext.getString(R.string.IDS_common_unknown);
            }
            deviceViewHolder.nameView.setVisibility(View.VISIBLE);
            deviceViewHolder.nameView.setText(name);
            deviceViewHolder.topNotAppLayout.setVisibility(View.VISIBLE);
            deviceViewHolder.bottomNotAppLayout.setVisibility(View.VISIBLE);
            // Types "001" and "061" show the version arrow and make the whole row clickable; every
            // other type shows the expand arrow instead.
            if (TextUtils.equals(deviceItem.getDeviceType(), "001")
                    || TextUtils.equals(deviceItem.getDeviceType(), "061")) {
                deviceViewHolder.deviceVersionArrow.setVisibility(View.VISIBLE);
                deviceViewHolder.unfoldArrow.setVisibility(View.GONE);
                if (itemClickListener != null) {
                    deviceViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = deviceViewHolder.getAdapterPosition();
                            itemClickListener.onItemClick(position);
                        }
                    });
                }
            } else {
                deviceViewHolder.deviceVersionArrow.setVisibility(View.GONE);
                deviceViewHolder.unfoldArrow.setVisibility(View.VISIBLE);
                // Clears any row click left over from a recycled holder that last showed a "001"
                // or "061" item.
                deviceViewHolder.itemView.setOnClickListener(null);
            }
            TextView versionTextView = deviceViewHolder.versionView;
            versionTextView.setVisibility(View.VISIBLE);
            // Priority of the version label: offline first, then an available new version, then
            // the current version, so an offline item never shows version text.
            if (!deviceItem.isOnline()) {
                versionTextView.setText(mContext.getString(R.string.IDS_plugin_devicelist_remote_state_outline));
            } else if (deviceItem.isHasNewVersion()) {
                String newVersion = deviceItem.getVersionName();
                if (!TextUtils.isEmpty(newVersion)) {
                    versionTextView.setText(mContext.getString(R.string.update_new_version_message, newVersion));
                } else {
                    versionTextView.setText(R.string.update_new_version_message_not_found);
                }
            } else {
                String currentVersion = deviceItem.getRawVersionName() != null ? deviceItem.getRawVersionName() : "";
                if (TextUtils.equals(deviceItem.getDeviceType(), "001")) {
                    versionTextView.setText(R.string.update_router_new_version);
                } else if (TextUtils.equals(deviceItem.getDeviceType(), "061")) {
                    versionTextView.setText(R.string.update_router_new_version);
                } else if (!TextUtils.isEmpty(currentVersion)) {
                    versionTextView.setText(mContext.getString(R.string.update_current_version_message,
                            currentVersion));
                } else {
                    versionTextView.setText(R.string.update_current_version_message_not_found);
                }
            }
            HwButton updateButton = deviceViewHolder.updateButton;
            ProgressBar progressBar = deviceViewHolder.mProgressBar;
            // This first pass is partly overwritten by the progress block and the error-code block
            // below, so the last matching block decides what the button finally shows.
            if (deviceItem.isHasNewVersion() && deviceItem.isOnline()) {
                updateButton.setEnabled(true);
            } else {
                updateButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }

            // Treats a progress of -1 or a value above 100 as having no usable progress, so those
            // items fall through to the later branches even while upgrading.
            if (deviceItem.isUpgrading() && deviceItem.getUpgradeProgress() != -1
                    && deviceItem.getUpgradeProgress() <= 100) {
                deviceViewHolder.updateButton.setVisibility(View.VISIBLE);
                deviceViewHolder.updateButton.setTextColor(ContextCompat.getColor(mContext,
                        R.color.hwbutton_selector_text_normal_emui));
                // App upgrades pick the button text from the item's state code, while device
                // upgrades pick it from the progress value alone.
                if (TextUtils.equals(deviceItem.getDeviceType(), "APP")) {
                    switch (deviceItem.getState()) {
                        case 1000:
                            deviceViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                            deviceViewHolder.updateButton.setText(
                                    R.string.IDS_device_control_replugin_download_prepare);
                            break;
                        case 1001:
                        case 1007:
                            // Shows the percentage on the button, so a progress of 42 becomes "42
                            // %".
                            deviceViewHolder.updateButton.setText(new StringBuffer(8)
                                    .append(deviceItem.getUpgradeProgress()).append(" %"));
                            deviceViewHolder.mProgressBar.setProgress(deviceItem.getUpgradeProgress());
                            break;
                        case 1005:
                            deviceViewHolder.updateButton.setText(R.string.update_app_install);
                            deviceViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                            deviceViewHolder.mProgressBar.setProgress(deviceItem.getUpgradeProgress());
                            break;
                        case 1002:
                        case 1003:
                        case 1006:
                            deviceViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                            deviceViewHolder.mProgressBar.setProgress(deviceItem.getUpgradeProgress());
                            deviceViewHolder.updateButton.setText(R.string.update_app_contionuation);
                            break;
                        default:
                            break;
                    }
                } else {
                    // At 100 percent, a "001" device shows the upgrading text with no bar, and any
                    // other device shows the reset text with a full bar.
                    if (deviceItem.getUpgradeProgress() == 100
                            && TextUtils.equals(deviceItem.getDeviceType(), "001")) {
                        deviceViewHolder.updateButton.setText(R.string.update_device_device_upgrading);
                        deviceViewHolder.mProgressBar.setVisibility(View.GONE);
                    } else if (deviceItem.getUpgradeProgress() == 100) {
                        deviceViewHolder.updateButton.setText(R.string.update_device_upgrade_reset);
                        deviceViewHolder.mProgressBar.setProgress(deviceItem.getUpgradeProgress());
                        deviceViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                    } else {
                        deviceViewHolder.updateButton.setText(new StringBuffer(8)
                                .append(deviceItem.getUpgradeProgress()).append(" %"));
                        deviceViewHolder.mProgressBar.setProgress(deviceItem.getUpgradeProgress());
                        deviceViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                    }
                }
            } else if (deviceItem.isHasNewVersion() && deviceItem.isOnline()
                    && (deviceItem.getErrorCode() == 0
                    || deviceItem.getErrorCode() == -1)) {
                deviceViewHolder.updateButton.setVisibility(View.VISIBLE);
                deviceViewHolder.updateButton.setTextColor(ContextCompat.getColor(mContext,
                        R.color.hwbutton_selector_text_normal_emui));
                deviceViewHolder.updateButton.setText(mContext.getResources().getString(R.string.update));
                deviceViewHolder.updateButton.setEnabled(true);
                deviceViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                deviceViewHolder.mProgressBar.setProgress(0);
                deviceViewHolder.mProgressBar.setPadding(0, 0, 0, 0);
            } else {
                deviceViewHolder.updateButton.setVisibility(View.GONE);
                deviceViewHolder.mProgressBar.setVisibility(View.GONE);
            }
            // Error codes are applied last: 0 means success (a full bar and a disabled button), 1
            // means the version is already the newest, and any other positive code shows the
            // failure text in a different colour.
            if (deviceItem.getErrorCode() == 0) {
                deviceViewHolder.updateButton.setVisibility(View.VISIBLE);
                deviceViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                deviceViewHolder.mProgressBar.setProgress(100);
                deviceViewHolder.updateButton.setText(mContext.getString(R.string.update_upgrade_success));
                deviceViewHolder.updateButton.setEnabled(false);
                deviceViewHolder.updateButton.setTextColor(ContextCompat.getColor(mContext,
                        R.color.hwbutton_selector_text_normal_emui));
            } else if (deviceItem.getErrorCode() > 0) {
                //升级失败
                deviceViewHolder.updateButton.setVisibility(View.VISIBLE);
                deviceViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                deviceViewHolder.mProgressBar.setProgress(0);
                if (deviceItem.getErrorCode() == 1) {
                    deviceViewHolder.updateButton.setText(mContext.getString(
                            R.string.update_current_version_is_newest));
                } else {
                    deviceViewHolder.updateButton.setTextColor(ContextCompat.getColor(mContext,
                            R.color.hilink_suit_distance_far));
                    // Passes an empty string as the format argument, so the failure text carries
                    // no extra detail.
                    deviceViewHolder.updateButton.setText(mContext.getString(R.string.update_upgrade_failed, ""));
                }
                deviceViewHolder.updateButton.setEnabled(false);
            }
            //设备升级更新日志显示
            if (deviceItem != null && deviceViewHolder != null) {
                String changeLogText = deviceItem.getChangeLogText();
                // Only type "00A" stores its change log as JSON that must be flattened; other
                // types show the raw text.
                if ("00A".equals(deviceItem.getDeviceType())) {
                    deviceViewHolder.descriptionView.setText(formatChangeLog(changeLogText));
                } else {
                    deviceViewHolder.descriptionView.setText(changeLogText);
                }
                // The expanded state is read from the item rather than the holder, so it is
                // restored correctly when a recycled holder is bound again.
                if (deviceItem.isShowDescription()) {
                    deviceViewHolder.unfoldArrow.setImageResource(R.drawable.icon_arrow_scene_up);
                    deviceViewHolder.descriptionLayout.setVisibility(View.VISIBLE);
                } else {
                    deviceViewHolder.descriptionLayout.setVisibility(View.GONE);
                    deviceViewHolder.unfoldArrow.setImageResource(R.drawable.icon_arrow_down);
                }
                // The toggle updates the item's flag and the arrow first, then flips the layout's
                // visibility based on its current state, so the model and the view stay in step.
                deviceViewHolder.unfoldArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deviceViewHolder.descriptionLayout.getVisibility() == View.VISIBLE) {
                            deviceItem.setIsShowDescription(false);
                            deviceViewHolder.unfoldArrow.setImageResource(R.drawable.icon_arrow_down);
                        } else {
                            deviceViewHolder.unfoldArrow.setImageResource(R.drawable.icon_arrow_scene_up);
                            deviceItem.setIsShowDescription(true);
                        }
                        deviceViewHolder.descriptionLayout.setVisibility(
                                deviceViewHolder.descriptionLayout.getVisibility() == View.GONE
                                        ? View.VISIBLE : View.GONE);
                    }
                });
            }

            // Called on every bind of an upgrading item, so the listener may receive repeated
            // calls while such rows scroll or refresh.
            if (upgradingListener != null && deviceItem.isUpgrading()) {
                upgradingListener.onUpgrading();
            }
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if (headerViewHolder.mType == HEADER_VIEW) {
                headerViewHolder.mTextView.setText(mContext.getString(R.string.app_version));
            } else {
                if (deviceUpgradeItems == null || deviceUpgradeItems.isEmpty()) {
                    return;
                }
                DeviceUpgradeItem deviceUpgradeItem = CommonUtils.getItem(deviceUpgradeItems, 0);
                if (deviceUpgradeItem == null) {
                    return;
                }
                int devices;
                if (TextUtils.equals(deviceUpgradeItem.getDeviceType(), "APP")) {
                    devices = deviceUpgradeItems.size() - 1;
                } else {
                    devices = deviceUpgradeItems.size();
                }
                headerViewHolder.mTextView.setText(mContext.getResources().getQuantityString(
                        R.plurals.smart_device_new, devices, devices));
            }
        }
    }

    /**
     * Turns a JSON change log into one line of "key.value " pairs and leaves out the version, date
     * and size keys. For example, {"1":"Fix","version":"2"} becomes "1.Fix " with a trailing
     * space. Empty input returns "", and text that does not parse to a non-empty object is
     * returned as it is. The pair order follows the object's keySet iteration.
     */
    private static String formatChangeLog(String changeLogText) {
        if (TextUtils.isEmpty(changeLogText)) {
            Logger.error(true, TAG, "getAiSpeakerChangeLog: changeLogText is null or empty");
            return "";
        }

        JSONObject jsonObject = JsonUtil.parseObject(changeLogText);
        if (jsonObject == null || jsonObject.isEmpty()) {
            Logger.error(true, TAG, "getAiSpeakerChangeLog: jsonObject is null");
            return changeLogText;
        }

        StringBuilder stringBuilder = new StringBuilder(16);
        for (String key : jsonObject.keySet()) {
            if (key != null && !TextUtils.equals(key, "version")
                    && !TextUtils.equals(key, "date")
                    && !TextUtils.equals(key, "size")) {
                stringBuilder.append(key).append(".").append(jsonObject.get(key)).append(" ");
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public int getItemCount() {
        // Adds one row for the device header, plus one more for the app header when "APP" leads a
        // list of more than one entry. For example, four entries headed by "APP" give 6 rows, a
        // single "APP" entry gives 2, and three devices with no app give 4.
        int itemCount = 0;
        if (deviceUpgradeItems != null && deviceUpgradeItems.size() > 0) {
            itemCount = deviceUpgradeItems.size() + 1;
            if (deviceUpgradeItems.size() > 1 && TextUtils.equals(deviceUpgradeItems.get(0).getDeviceType(),
                    "APP")) {
                itemCount = itemCount + 1;
            }
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (deviceUpgradeItems != null && deviceUpgradeItems.size() > 0) {
            if (TextUtils.equals(deviceUpgradeItems.get(0).getDeviceType(), "APP")) {
                if (deviceUpgradeItems.size() == 1) {
                    if (position == 0) {
                        return HEADER_VIEW;
                    }
                    return DEVICE_VIEW;
                } else {
                    if (position == 0) {
                        return HEADER_VIEW;
                    } else if (position == 1) {
                        return DEVICE_VIEW;
                    } else if (position == 2) {
                        return HEADER_VIEW_SINGLE_PLUGIN;
                    } else {
                        return DEVICE_VIEW_SINGLE_PLUGIN;
                    }
                }
            } else {
                if (position == 0) {
                    return HEADER_VIEW_SINGLE_PLUGIN;
                } else {
                    return DEVICE_VIEW_SINGLE_PLUGIN;
                }
            }
        }
        // Reached only when the list is null or empty, and in that case getItemCount returns 0.
        return super.getItemViewType(position);
    }

    /**
     * 根据位置返回相应的对象
     *
     * @param position 位置
     * @return DeviceUpgradeItem 返回相应的对象
     */
    public final DeviceUpgradeItem getDeviceItem(int position) {
        // Inverts the position layout used by getItemViewType. First it drops the leading header;
        // when "APP" leads a list of more than one entry, it also drops the device header for
        // positions after the app row. For example, with "APP" plus three devices, position 1 maps
        // to index 0 and position 3 maps to index 1.
        if (deviceUpgradeItems != null && deviceUpgradeItems.size() > 0) {
            int index = position - 1;
            if (deviceUpgradeItems.size() > 1 && TextUtils.equals(deviceUpgradeItems.get(0).getDeviceType(),
                    "APP") && index > 0) {
                index = index - 1;
            }
            position = index;
        }

        // Returns null for a null list or an index out of range, which includes header positions
        // such as 0, where the index becomes -1.
        if ((deviceUpgradeItems != null && (deviceUpgradeItems.size() <= position || position < 0))
                || deviceUpgradeItems == null) {
            return null;
        }

        return deviceUpgradeItems.get(position);
    }

    /**
     * 标题的视图
     */
    final class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the view-type code, so binding can choose between the app-version title and the
         * device-count title.
         */
        int mType;
        private TextView mTextView;

        private HeaderViewHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.text_header);
        }
    }

    /**
     * 设备视图
     */
    final class DeviceViewHolder extends RecyclerView.ViewHolder {
        int mType;
        private ImageView deviceVersionArrow;
        private RelativeLayout topNotAppLayout;
        private RelativeLayout bottomNotAppLayout;
        private ImageView updateIcon;
        private RelativeLayout blankLayout;
        private TextView nameView;
        private TextView versionView;
        private HwButton updateButton;
        private ProgressBar mProgressBar;
        ImageView unfoldArrow;
        LinearLayout descriptionLayout;
        private TextView descriptionView;

        private DeviceViewHolder(View view) {
            super(view);
            deviceVersionArrow = view.findViewById(R.id.device_solid_version_arrow);
            topNotAppLayout = view.findViewById(R.id.rl_top_not_app);
            bottomNotAppLayout = view.findViewById(R.id.rl_bottum_not_app);
            updateIcon = view.findViewById(R.id.item_device_update_icon);
            blankLayout = view.findViewById(R.id.rl_blank);
            nameView = view.findViewById(R.id.item_device_update_name);
            versionView = view.findViewById(R.id.item_device_update_version);
            updateButton = view.findViewById(R.id.item_device_update_iv_tips);
            mProgressBar = view.findViewById(R.id.item_device_update_progress_bar);
            unfoldArrow = view.findViewById(R.id.unfold_version_arrow);
            descriptionLayout = view.findViewById(R.id.ll_version_des);
            descriptionView = view.findViewById(R.id.tv_version_des);
        }
    }

    /**
     * 监听升级点击事件
     */
    public interface OnUpdateClickListener {
        /**
         * 升级按钮点击事件的回调
         *
         * @param position 条目位置
         */
        void onUpdateClick(int position);
    }

    /**
     * 监听升级中状态
     */
    public interface OnUpgradingListener {
        /**
         * 有设备正在升级时回调
         */
        void onUpgrading();
    }

    /**
     * 点击监听事件
     */
    public interface OnItemClickListener {
        /**
         * 条目点击事件的回调
         *
         * @param position 条目位置
         */
        void onItemClick(int position);
    }
}
