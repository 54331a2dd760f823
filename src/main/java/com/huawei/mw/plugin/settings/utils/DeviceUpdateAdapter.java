/*
 * Turns a list of online-update status models into the rows of a device upgrade list, inflating
 * each row once and caching its child views in a ViewHolder stored as the row's tag. getView first
 * picks the row's display name, then either marks the device as not upgradable or hands off to
 * bindUpdatingState, which switches on the model's update state to the new-version, downloading or
 * latest-state binder. Row and checkbox clicks go to the two listeners passed to the constructor,
 * and those listeners find the model through view tags. Checkbox visibility and the updating hint
 * also depend on static state read from DeviceUpdateActivity and on whether HomeDeviceManager
 * reports a local connection.
 */
package com.huawei.mw.plugin.settings.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.activity.DeviceUpdateActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 设备更新列表适配器
 */
public final class DeviceUpdateAdapter extends BaseAdapter {
    /**
     * Device type codes that getView compares with model.getDeviceType() to choose the row icon;
     * the comparison is exact and case-sensitive, so "00a" would not match HEX_STR_00A.
     */
    private static final String HEX_STR_001 = "001";

    private static final String HEX_STR_002 = "002";

    private static final String HEX_STR_003 = "003";

    private static final String HEX_STR_004 = "004";

    private static final String HEX_STR_005 = "005";

    private static final String HEX_STR_006 = "006";

    private static final String HEX_STR_007 = "007";

    private static final String HEX_STR_008 = "008";

    private static final String HEX_STR_009 = "009";

    private static final String HEX_STR_00A = "00A";

    /**
     *自定义适配器的数据源
     */
    public List<OnlineUpdateStatusEntityModel> models = new ArrayList<>(10);

    /**
     * 存放Context
     */
    private Context context;

    /**
     * checkBox点击监听器
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * 跳转到设备详情页的方法
     */
    private View.OnClickListener itemClickListener;

    /**
     * adapter构造函数
     *
     * @param context context
     * @param models models
     * @param sendClickListener 跳转到设备详情页的监听器
     * @param changeListener change监听器
     */
    public DeviceUpdateAdapter(Context context, List<OnlineUpdateStatusEntityModel> models,
        View.OnClickListener sendClickListener, CompoundButton.OnCheckedChangeListener changeListener) {
        this.context = context;
        // The caller's list is copied into models rather than kept, so later changes to the
        // caller's list do not reach the adapter; a null list argument makes addAll throw.
        this.models.addAll(models);
        this.itemClickListener = sendClickListener;
        Integer.valueOf(this.models.size());
        this.checkedChangeListener = changeListener;
    }

    @Override
    public int getCount() {
        // models is public and could be reassigned, so a null list is counted as empty rather than
        // throwing.
        return models == null ? 0 : models.size();
    }

    @Override
    public Object getItem(int position) {
        return CommonExtendUtil.getListChild(models, position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an id follows the position, not the device, when
        // the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when the list offers no recycled view; otherwise the holder
        // saved in that view's tag is reused, so the binders below must reset every view they
        // touch because it may still show another row's state.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with a null parent, so the row root's layout params from XML are not
            // resolved against the list here.
            convertView = inflater.inflate(R.layout.device_update_manager_list_view, null);
            holder.fileImageView = (ImageView) convertView.findViewById(R.id.plugin_setting_deviceupdate_item_pictrue);
            holder.fileNameTextView = (TextView) convertView.findViewById(
                R.id.plugin_setting_deivceupdate_item_devicename_list);
            holder.fileVersionTextView = (TextView) convertView.findViewById(
                R.id.plugin_setting_deivceupdate_item_deviceversion_list);
            holder.deviceLastUpgradeTime = (TextView) convertView.findViewById(
                R.id.plugin_setting_deivceupdate_item_last_upgradetime);
            holder.deviceNameLayout = (LinearLayout) convertView.findViewById(
                R.id.plugin_setting_deviceupgrade_devicename_and_version);
            holder.progressBar = (ProgressBar) convertView.findViewById(
                R.id.plugin_setting_deviceupdate_item_progress_bar);
            holder.progressTextView = (TextView) convertView.findViewById(R.id.plugin_setting_deivceupdate_item_progress_text);
            holder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.plugin_setting_deviceupdate_layout_right);
            // Setting the tag before the remaining lookups has no effect on the result, because
            // the tag is the same holder object that is filled in afterwards.
            convertView.setTag(holder);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.id_plugin_setting_deviceupgrade_checkbox);
            holder.imageView = (ImageView) convertView.findViewById(R.id.plugin_setting_no_support_onbutton_update_iamgeview);
            holder.arrowImageView = convertView.findViewById(R.id.plugin_setting_arrow_status);
            holder.lineBelow = convertView.findViewById(R.id.update_device_line_below);
            holder.progressRl = (RelativeLayout)convertView.findViewById(R.id.plugin_setting_deviceupdate_item_progressbar);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Direct indexing requires position to be below models.size(), which getCount supplies to
        // the list.
        final OnlineUpdateStatusEntityModel model = models.get(position);
        Integer.valueOf(model.getUpdateState());

        HilinkDeviceManager.getInstance();
        // The cached device record is parsed into HilinkDeviceEntity; when parsing yields null,
        // the name falls back to the stored name of the bound device's serial number, and only
        // outside China.
        HilinkDeviceEntity homeDeviceEntity = JsonUtil4.parseObject(
                CommonUtil2.queryDeviceData(HilinkDeviceManager.getCache()),
                HilinkDeviceEntity.class);

        String devName = "";
        if (homeDeviceEntity != null) {
            devName = homeDeviceEntity.getDevName();
        } else {
            if (!App.isChinaCountry()) {
                HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
                if (deviceManager != null) {
                    Device device = deviceManager.getBindDevice();
                    if (device != null && device.info != null && DataBaseApi.isGlobalDeviceActualNameNotNull(
                        device.info.getSerialNumber())) {
                        devName = DataBaseApi.getGlobalDeviceActualName(device.info.getSerialNumber());
                    }
                }
            }
        }

        // Only the first row can use devName; any other row, or the first row when devName is
        // empty, shows the current device name from Utils when the extender check holds outside
        // China and that name is non-empty, and the model's own device name otherwise.
        if (position == 0 && !TextUtils.isEmpty(devName)) {
            holder.fileNameTextView.setText(devName);
        } else {
            if (Utils.isHuaweiWiFiExTender() && !App.isChinaCountry()) {
                String deviceName = Utils.getCurrentDeviceName();
                if (!TextUtils.isEmpty(deviceName)) {
                    holder.fileNameTextView.setText(deviceName);
                } else {
                    holder.fileNameTextView.setText(model.getDeviceName());
                }
            } else {
                holder.fileNameTextView.setText(model.getDeviceName());
            }
        }

        // With one-key upgrade supported and getIsSupportOnlineUpg() equal to 0, the row is shown
        // as not upgradable: arrow, progress and checkbox are hidden, the no-support image shows,
        // and the time line carries the no-support message in its hint color; every other case
        // goes through bindUpdatingState.
        if (CommonUtil2.getDeviceCapability() != null
            && CommonUtil2.getDeviceCapability().isSupportOneKeyUpgrade()) {
            if (model.getIsSupportOnlineUpg() == 0) {
                holder.arrowImageView.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.INVISIBLE);
                holder.progressTextView.setText("");
                holder.imageView.setVisibility(View.VISIBLE);
                holder.progressRl.setVisibility(View.GONE);
                holder.relativeLayout.setTag(model);
                holder.deviceNameLayout.setTag(model);
                holder.fileVersionTextView.setText(
                    context.getString(R.string.IDS_plugin_setting_current_version, model.getCurrentVersion()));
                holder.deviceLastUpgradeTime.setVisibility(View.VISIBLE);
                holder.deviceLastUpgradeTime.setText(
                    context.getString(R.string.device_update_no_support_upgrade));
                holder.deviceLastUpgradeTime.setTextColor(
                    ContextCompat.getColor(context, R.color.device_update_no_support_hint));
                holder.checkBox.setVisibility(View.GONE);
            } else {
                bindUpdatingState(model, holder);
            }
        } else {
            bindUpdatingState(model, holder);
        }

        // Clicks read the model from the layout tag, which both branches above set.
        holder.deviceNameLayout.setOnClickListener(itemClickListener);
        // Chooses the icon from the device type code; calling equals on the constant gives false
        // instead of throwing for a null type, and a null or unknown type falls through to the
        // ic_honor_router icon.
        String deviceType = model.getDeviceType();
        if (HEX_STR_008.equals(deviceType)) {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_camera_head);
        } else if (HEX_STR_001.equals(deviceType)) {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_honor_router);
        } else if (HEX_STR_003.equals(deviceType)) {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_tv);
        } else if (HEX_STR_004.equals(deviceType)) {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_music);
        } else if (HEX_STR_005.equals(deviceType)) {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_smartswitch);
        } else if (HEX_STR_006.equals(deviceType)) {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_air);
        } else if (HEX_STR_007.equals(deviceType)) {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_remote_controler);
        } else if (HEX_STR_002.equals(deviceType)) {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_repeater);
        } else if (HEX_STR_009.equals(deviceType)) {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_plcap);
        } else if (HEX_STR_00A.equals(deviceType)) {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.hilink_ic_wifisound);
        } else if ("000".equals(deviceType)) {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.hilink_ic_other);
        } else {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_honor_router);
        }

        // Saving the model on the holder lets code that holds the row's tag find out which device
        // the row shows, through getItemModel.
        holder.itemModel = model;

        // Only the last row hides its divider; with three models, position 2 hides it while
        // positions 0 and 1 show it.
        if (models.size() - 1 == position) {
            holder.lineBelow.setVisibility(View.GONE);
        } else {
            holder.lineBelow.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     *
     * 格式化时间
     *
     * @param itemModel itemModel
     * @param viewHolder viewHolder
     */
    private void setUpgradeTimeText(OnlineUpdateStatusEntityModel itemModel, ViewHolder viewHolder) {
        // Parses the stored time with the pattern yyyy-MM-dd HH:mm:ss and formats it back with the
        // same pattern, so the shown text follows that pattern; parse ignores trailing text after
        // a match, and text that does not match hides the time line. Callers pass only a non-empty
        // time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = sdf.parse(itemModel.getCurrentUpgradeTime());
            String upgradeTime = sdf.format(date1);
            viewHolder.deviceLastUpgradeTime.setVisibility(View.VISIBLE);
            viewHolder.deviceLastUpgradeTime.setText(String.format(
                context.getString(R.string.IDS_main_host_updata_time), upgradeTime));
        } catch (ParseException e) {
            viewHolder.deviceLastUpgradeTime.setVisibility(View.GONE);
            FileLogger.w("DeviceUpdateAdapter", "ParseException:");
        }
    }

    /**
     *
     * 绑定状态
     *
     * @param itemModel itemModel
     * @param viewHolder viewHolder
     */
    private void bindUpdatingState(OnlineUpdateStatusEntityModel itemModel, ViewHolder viewHolder) {
        // Common setup for the upgradable path: shows the progress area, tags the name layout,
        // hides the no-support image and resets the time color, because a recycled row may come
        // from the not-upgradable branch in getView.
        viewHolder.progressRl.setVisibility(View.VISIBLE);
        viewHolder.deviceNameLayout.setTag(itemModel);
        viewHolder.imageView.setVisibility(View.GONE);
        viewHolder.deviceLastUpgradeTime.setTextColor(ContextCompat.getColor(context,
            R.color.router_update_text_color));

        // 有最新可用更新状态
        if (itemModel.getUpdateState() == 18) {
            bindNewVersionState(itemModel, viewHolder);
            return;
        }

        // State 19 shows download progress, and any state other than 18 or 19 is shown as already
        // up to date.
        if (itemModel.getUpdateState() == 19) {
            bindDownloadingState(itemModel, viewHolder);
        } else {
            bindLatestState(itemModel, viewHolder);
        }
    }

    /**
     * 有最新可用更新状态
     *
     * @param itemModel 项数据
     * @param viewHolder 视图持有者
     */
    private void bindNewVersionState(OnlineUpdateStatusEntityModel itemModel, ViewHolder viewHolder) {
        // Shows the new version number, then the last upgrade time when one is stored, or the
        // current version when it is not.
        viewHolder.arrowImageView.setVisibility(View.GONE);
        viewHolder.fileVersionTextView.setVisibility(View.VISIBLE);
        viewHolder.fileVersionTextView.setText(
            context.getString(R.string.IDS_plugin_setting_new_version, itemModel.getVersion()));
        viewHolder.fileVersionTextView.setTextColor(Color.parseColor("#ff3320"));
        if (!TextUtils.isEmpty(itemModel.getCurrentUpgradeTime())) {
            setUpgradeTimeText(itemModel, viewHolder);
        } else {
            viewHolder.deviceLastUpgradeTime.setVisibility(View.VISIBLE);
            viewHolder.deviceLastUpgradeTime.setText(
                context.getString(R.string.IDS_plugin_setting_current_version, itemModel.getCurrentVersion()));
        }
        viewHolder.progressBar.setVisibility(View.INVISIBLE);
        viewHolder.progressBar.setProgress(0);
        viewHolder.progressTextView.setVisibility(View.GONE);
        viewHolder.progressTextView.setText("");
        // The listener and tag are set before setChecked, so a change of checked state during
        // binding is reported to checkedChangeListener, which reads this row's model from the tag.
        viewHolder.checkBox.setOnCheckedChangeListener(checkedChangeListener);
        viewHolder.checkBox.setTag(itemModel);
        // The checkbox is shown, enabled and restored from isCheckDevice only while
        // DeviceUpdateActivity reports refresh enabled.
        if (DeviceUpdateActivity.isRefreshEnabled()) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setEnabled(true);
            viewHolder.checkBox.setChecked(itemModel.isCheckDevice());
        }
        // On a remote connection with refresh disabled, a device whose serial number is in the
        // activity's checked list shows the updating text and a red warning tip in place of the
        // new version.
        if (!HomeDeviceManager.isbLocal() && !DeviceUpdateActivity.isRefreshEnabled()) {
            if (isInUpdatingList(itemModel)) {
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.progressTextView.setVisibility(View.VISIBLE);
                viewHolder.progressTextView.setText(R.string.IDS_plugin_update_updating);
                viewHolder.fileVersionTextView.setText(R.string.IDS_plugin_setting_upgrade_becareful_tip);
                viewHolder.fileVersionTextView.setTextColor(Color.RED);
            }
        }
    }

    /**
     * 正在下载
     *
     * @param itemModel  itemModel
     * @param viewHolder viewHolder
     */
    private static void bindDownloadingState(OnlineUpdateStatusEntityModel itemModel, ViewHolder viewHolder) {
        viewHolder.arrowImageView.setVisibility(View.GONE);
        // On a local connection the download percentage goes into both text and bar, so 45 shows
        // "45%"; at 100 the text switches to the updating string, while a remote connection only
        // ever shows the updating string.
        if (HomeDeviceManager.isbLocal()) {
            viewHolder.progressTextView.setVisibility(View.VISIBLE);
            viewHolder.progressTextView.setText(String.valueOf(itemModel.getDownloadProcess()) + "%");
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setProgress(itemModel.getDownloadProcess());
            viewHolder.fileVersionTextView.setText(R.string.IDS_plugin_setting_upgrade_becareful_tip);
            viewHolder.fileVersionTextView.setTextColor(Color.RED);
            if (itemModel.getDownloadProcess() == 100) {
                viewHolder.progressTextView.setText(R.string.IDS_plugin_update_updating);
            }
        } else {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.progressTextView.setVisibility(View.VISIBLE);
            viewHolder.progressTextView.setText(R.string.IDS_plugin_update_updating);
            viewHolder.fileVersionTextView.setText(R.string.IDS_plugin_setting_upgrade_becareful_tip);
            viewHolder.fileVersionTextView.setTextColor(Color.RED);
        }
        // The listener is removed before setChecked(false), so clearing the box is not reported as
        // a user change for this row.
        viewHolder.checkBox.setEnabled(false);
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(false);
        viewHolder.checkBox.setVisibility(View.GONE);
        viewHolder.deviceLastUpgradeTime.setVisibility(View.GONE);
    }

    /**
     * 最新状态
     *
     * @param itemModel  项数据
     * @param viewHolder 视图持有者
     */
    private void bindLatestState(OnlineUpdateStatusEntityModel itemModel, ViewHolder viewHolder) {
        // A non-empty change log makes the row tappable through relativeLayout and shows the
        // arrow; without one, the click and checkbox listeners are detached before the box is
        // cleared, so the reset is not reported.
        if (!TextUtils.isEmpty(itemModel.getCurrentChangeLog())) {
            viewHolder.arrowImageView.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.relativeLayout.setOnClickListener(itemClickListener);
            viewHolder.relativeLayout.setTag(itemModel);
        } else {
            viewHolder.arrowImageView.setVisibility(View.GONE);
            viewHolder.relativeLayout.setOnClickListener(null);
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.checkBox.setOnCheckedChangeListener(null);
            viewHolder.checkBox.setChecked(false);
            viewHolder.checkBox.setEnabled(false);
        }
        viewHolder.progressBar.setVisibility(View.INVISIBLE);
        viewHolder.fileVersionTextView.setTextColor(
            ContextCompat.getColor(context, R.color.black_50alpha));
        viewHolder.fileVersionTextView.setText(
            context.getString(R.string.IDS_plugin_setting_current_version, itemModel.getCurrentVersion()));
        viewHolder.progressTextView.setVisibility(View.INVISIBLE);
        // The last upgrade time line is shown only when a time is stored, and it is hidden when
        // setUpgradeTimeText cannot parse it.
        if (!TextUtils.isEmpty(itemModel.getCurrentUpgradeTime())) {
            setUpgradeTimeText(itemModel, viewHolder);
        } else {
            viewHolder.deviceLastUpgradeTime.setVisibility(View.GONE);
        }
    }

    /**
     * 设备是否在更新列表中
     *
     * @param itemModel 设备实体
     * @return true：在更新列表中
     */
    private static boolean isInUpdatingList(OnlineUpdateStatusEntityModel itemModel) {
        // Matches by serial number against the activity's checked models and returns on the first
        // match; getSn() of itemModel must be non-null because equals is called on it, while a
        // null serial number in the checked list just gives no match.
        List<OnlineUpdateStatusEntityModel> list = DeviceUpdateActivity.getCheckedModels();
        for (OnlineUpdateStatusEntityModel model : list) {
            if (itemModel.getSn().equals(model.getSn())) {
                return true;
            }
        }
        return false;
    }

    /**
     * viewHolder
     *
     */
    public static class ViewHolder {
        /**
         * Caches the row's child views after the first lookup, so recycled rows skip findViewById.
         */
        private CheckBox checkBox;

        private ImageView fileImageView;

        private TextView fileNameTextView;

        private TextView fileVersionTextView;

        private TextView deviceLastUpgradeTime;

        private ProgressBar progressBar;

        private TextView progressTextView;

        private ImageView imageView;

        private ImageView arrowImageView;

        private View lineBelow;

        private LinearLayout deviceNameLayout;

        private RelativeLayout relativeLayout;

        private OnlineUpdateStatusEntityModel itemModel;

        private RelativeLayout progressRl;

        public OnlineUpdateStatusEntityModel getItemModel() {
            return itemModel;
        }
    }
}
