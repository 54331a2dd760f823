/*
 * Fills a list view with one row per device update status. The constructor copies the given
 * statuses into statusList. getView binds the row at a position and reuses recycled rows through a
 * ViewHolder kept in the row's tag. Each bind picks a branch from the online-upgrade support flag
 * and the update state, then sets visibility, text and color for that branch. It tags the
 * clickable views and the checkbox with the row's model, so the shared listeners can tell which
 * device was acted on. updateUpgradeTime reduces the stored upgrade time to a date for display.
 */
package cafebabe;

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

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.activity.MobileDeviceUpdateActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MobileDeviceUpdateAdapter extends BaseAdapter {
    /**
     * Starts with room for 10 entries. The constructor adds the caller's items, so later
     * structural changes to the caller's list do not show here, but this public field can still be
     * changed directly.
     */
    public List<OnlineUpdateStatusEntityModel> statusList = new ArrayList(10);
    private CompoundButton.OnCheckedChangeListener checkChangeListener;
    private View.OnClickListener clickListener;
    private Context context;
    private View.OnClickListener itemClickListener;

    public static final class ViewHolder {
        ImageView arrowImageView;
        TextView deviceLastUpgradeTime;
        TextView deviceNameView;
        public OnlineUpdateStatusEntityModel itemModel;
        View lineBelow;
        LinearLayout nameVersionLayout;
        ImageView noSupportImageView;
        TextView progressText;
        ProgressBar progressBar;
        RelativeLayout rightLayout;
        TextView versionView;
        CheckBox checkBox;
    }

    /**
     * The given statusList must be non-null because addAll iterates it. The three listeners are
     * stored as given and attached to row views in getView.
     */
    public MobileDeviceUpdateAdapter(Context context, List<OnlineUpdateStatusEntityModel> statusList,
            View.OnClickListener itemClickListener, View.OnClickListener clickListener,
            CompoundButton.OnCheckedChangeListener checkChangeListener) {
        this.context = context;
        this.statusList.addAll(statusList);
        this.itemClickListener = itemClickListener;
        this.clickListener = clickListener;
        Integer.valueOf(this.statusList.size());
        this.checkChangeListener = checkChangeListener;
    }

    @Override
    public final int getCount() {
        // Guards against the public field having been set to null. An empty list simply gives zero
        // rows.
        if (this.statusList == null) {
            return 0;
        }
        return this.statusList.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the boxed position, not the status model. Code that needs the model reads
        // statusList or the row's ViewHolder.itemModel.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so the layout is inflated and each
        // child view is looked up once. A reused row gets its holder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.mbb_layout_device_update_list_item, null);
            viewHolder.deviceNameView = (TextView) convertView.findViewById(R.id.plugin_setting_deivceupdate_item_devicename_list);
            viewHolder.versionView = (TextView) convertView.findViewById(R.id.plugin_setting_deivceupdate_item_deviceversion_list);
            viewHolder.deviceLastUpgradeTime = (TextView) convertView.findViewById(R.id.plugin_setting_deivceupdate_item_last_upgradetime);
            viewHolder.nameVersionLayout = (LinearLayout) convertView.findViewById(R.id.plugin_setting_deviceupgrade_devicename_and_version);
            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.plugin_setting_deviceupdate_item_progress_bar);
            viewHolder.progressText = (TextView) convertView.findViewById(R.id.plugin_setting_deivceupdate_item_progress_text);
            viewHolder.rightLayout = (RelativeLayout) convertView.findViewById(R.id.plugin_setting_deviceupdate_layout_right);
            // The tag stores the holder object itself, so the fields assigned after this call are
            // still there when the row is reused.
            convertView.setTag(viewHolder);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.id_plugin_setting_deviceupgrade_checkbox);
            viewHolder.noSupportImageView = (ImageView) convertView.findViewById(R.id.plugin_setting_no_support_onbutton_update_iamgeview);
            viewHolder.arrowImageView = (ImageView) convertView.findViewById(R.id.plugin_setting_arrow_status);
            viewHolder.lineBelow = convertView.findViewById(R.id.update_device_line_below);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // position runs from 0 to getCount() - 1, so this get stays in range as long as the list
        // does not change between getCount and getView.
        OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel = this.statusList.get(position);
        Integer.valueOf(onlineUpdateStatusEntityModel.getUpdateState());
        // For the main device, the name comes from the cached device data parsed as
        // HilinkDeviceEntity. If parsing yields null or the name is empty, Utils.getMbbDeviceName
        // supplies the text instead.
        if (onlineUpdateStatusEntityModel.isMainDevice()) {
            CurrentDeviceUtils.getInstance();
            HilinkDeviceEntity hilinkDeviceEntity = JsonUtil4.parseObject(GlobalCapabilityProvider.queryDeviceData(CurrentDeviceUtils.getCache()), HilinkDeviceEntity.class);
            String debName = hilinkDeviceEntity == null ? "" : hilinkDeviceEntity.getDevName();
            if (TextUtils.isEmpty(debName)) {
                viewHolder.deviceNameView.setText(Utils.getMbbDeviceName(this.context));
            } else {
                viewHolder.deviceNameView.setText(debName);
            }
        } else {
            viewHolder.deviceNameView.setText(onlineUpdateStatusEntityModel.getDeviceName());
        }
        // Rows are recycled, so the default grey is set again on every bind. Later branches may
        // turn the text red, and that color would otherwise stay on a reused row.
        viewHolder.versionView.setTextColor(ContextCompat.getColor(this.context, R.color.black_50alpha));
        // A support flag of 0 shows the no-support image with the current version and hides the
        // progress, upgrade time and checkbox. Any other value goes on to the update-state
        // branches.
        if (onlineUpdateStatusEntityModel.getIsSupportOnlineUpg() == 0) {
            viewHolder.progressBar.setVisibility(View.INVISIBLE);
            viewHolder.progressText.setText("");
            viewHolder.noSupportImageView.setVisibility(View.VISIBLE);
            // The right area gets clickListener with the model as its tag, so the listener can
            // find which device was tapped.
            viewHolder.rightLayout.setOnClickListener(this.clickListener);
            viewHolder.rightLayout.setTag(onlineUpdateStatusEntityModel);
            viewHolder.versionView.setText(this.context.getString(R.string.IDS_plugin_setting_current_version, new Object[]{onlineUpdateStatusEntityModel.getCurrentVersion()}));
            viewHolder.deviceLastUpgradeTime.setVisibility(View.GONE);
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.nameVersionLayout.setTag(onlineUpdateStatusEntityModel);
        } else {
            viewHolder.nameVersionLayout.setTag(onlineUpdateStatusEntityModel);
            viewHolder.noSupportImageView.setVisibility(View.GONE);
            // Clears any listener and tag that a recycled row may still carry from the
            // not-supported branch.
            viewHolder.rightLayout.setOnClickListener(null);
            viewHolder.rightLayout.setTag(null);
            // States 18 and 33 share this layout and differ only in the version string. 18 uses
            // the new-version text and 33 the download-success text, both in red.
            if (onlineUpdateStatusEntityModel.getUpdateState() == 18 || onlineUpdateStatusEntityModel.getUpdateState() == 33) {
                viewHolder.arrowImageView.setVisibility(View.GONE);
                viewHolder.versionView.setVisibility(View.VISIBLE);
                if (onlineUpdateStatusEntityModel.getUpdateState() == 18) {
                    viewHolder.versionView.setText(this.context.getString(R.string.IDS_plugin_setting_new_version, new Object[]{onlineUpdateStatusEntityModel.getVersion()}));
                } else {
                    viewHolder.versionView.setText(this.context.getString(R.string.IDS_plugin_hilink_auto_update_download_success, new Object[]{onlineUpdateStatusEntityModel.getVersion()}));
                }
                viewHolder.versionView.setTextColor(Color.parseColor("#ff3320"));
                // With no stored upgrade time, the time line shows the current version instead.
                // Otherwise updateUpgradeTime fills it with a date.
                if (TextUtils.isEmpty(onlineUpdateStatusEntityModel.getCurrentUpgradeTime())) {
                    viewHolder.deviceLastUpgradeTime.setVisibility(View.VISIBLE);
                    viewHolder.deviceLastUpgradeTime.setText(this.context.getString(R.string.IDS_plugin_setting_current_version, new Object[]{onlineUpdateStatusEntityModel.getCurrentVersion()}));
                } else {
                    updateUpgradeTime(onlineUpdateStatusEntityModel, viewHolder);
                }
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                viewHolder.progressBar.setProgress(0);
                viewHolder.progressText.setVisibility(View.GONE);
                viewHolder.progressText.setText("");
                // The listener is detached before setChecked restores the model's checked flag, so
                // binding does not fire checkChangeListener. It is attached again afterwards.
                viewHolder.checkBox.setOnCheckedChangeListener(null);
                if (MobileDeviceUpdateActivity.isUpdateAllowed()) {
                    viewHolder.checkBox.setVisibility(View.VISIBLE);
                    viewHolder.checkBox.setEnabled(true);
                    viewHolder.checkBox.setChecked(onlineUpdateStatusEntityModel.isCheckDevice());
                }
                viewHolder.checkBox.setOnCheckedChangeListener(this.checkChangeListener);
                viewHolder.checkBox.setTag(onlineUpdateStatusEntityModel);
                // Only when HomeDeviceManager.isbLocal() is false and updates are not allowed can
                // a row switch to the updating look: progress views shown, the updating text, and
                // the warning tip in red. This happens when its device is among the checked
                // devices.
                if (!HomeDeviceManager.isbLocal()) {
                    if (!MobileDeviceUpdateActivity.isUpdateAllowed()) {
                        // Show devices already in the checked list as updating
                        boolean containsChildModel = false;
                        Iterator<OnlineUpdateStatusEntityModel> it = MobileDeviceUpdateActivity.getCheckedDevices().iterator();
                        while (it.hasNext()) {
                            // Devices are matched by serial number, so a new model object for the
                            // same device still matches. The loop stops at the first hit.
                            if (onlineUpdateStatusEntityModel.getSn().equals(it.next().getSn())) {
                                containsChildModel = true;
                                break;
                            }
                        }
                        if (containsChildModel) {
                            viewHolder.progressBar.setVisibility(View.VISIBLE);
                            viewHolder.progressText.setVisibility(View.VISIBLE);
                            viewHolder.progressText.setText(R.string.IDS_plugin_update_updating);
                            viewHolder.versionView.setText(R.string.IDS_plugin_setting_upgrade_becareful_tip);
                            viewHolder.versionView.setTextColor(Color.RED);
                        }
                    }
                }
            } else if (onlineUpdateStatusEntityModel.getUpdateState() == 19 || onlineUpdateStatusEntityModel.getUpdateState() == 26) {
                viewHolder.versionView.setText(R.string.IDS_plugin_setting_upgrade_becareful_tip);
                viewHolder.versionView.setTextColor(Color.RED);
                viewHolder.arrowImageView.setVisibility(View.GONE);
                viewHolder.progressText.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                // In the local case, state 19 shows the download percent: for example, 45 gives
                // the text 45% and a bar at 45. At 100, a non-main device shows the updating text
                // instead of 100%. State 26 shows the updating text with a full bar. In the
                // non-local case only the updating text is set, and the bar's progress is left as
                // it was.
                if (HomeDeviceManager.isbLocal()) {
                    if (onlineUpdateStatusEntityModel.getUpdateState() == 19) {
                        if (onlineUpdateStatusEntityModel.getDownloadProcess() == 100
                                && !onlineUpdateStatusEntityModel.isMainDevice()) {
                            viewHolder.progressText.setText(R.string.IDS_plugin_update_updating);
                        } else {
                            viewHolder.progressText.setText(String.valueOf(onlineUpdateStatusEntityModel.getDownloadProcess()) + "%");
                        }
                        viewHolder.progressBar.setProgress(onlineUpdateStatusEntityModel.getDownloadProcess());
                    } else {
                        viewHolder.progressText.setText(R.string.IDS_plugin_update_updating);
                        viewHolder.progressBar.setProgress(100);
                    }
                } else {
                    viewHolder.progressText.setText(R.string.IDS_plugin_update_updating);
                }
                viewHolder.checkBox.setEnabled(false);
                viewHolder.checkBox.setVisibility(View.GONE);
                if (TextUtils.isEmpty(onlineUpdateStatusEntityModel.getCurrentUpgradeTime())) {
                    viewHolder.deviceLastUpgradeTime.setVisibility(View.VISIBLE);
                    viewHolder.deviceLastUpgradeTime.setText(this.context.getString(R.string.IDS_plugin_setting_current_version, new Object[]{onlineUpdateStatusEntityModel.getCurrentVersion()}));
                } else {
                    updateUpgradeTime(onlineUpdateStatusEntityModel, viewHolder);
                }
            } else {
                // Any other state shows the current version in grey. The arrow and a right-area
                // click with itemClickListener appear only when a change log exists; otherwise the
                // right area stays cleared from the reset above.
                if (!TextUtils.isEmpty(onlineUpdateStatusEntityModel.getCurrentChangeLog())) {
                    viewHolder.arrowImageView.setVisibility(View.VISIBLE);
                    viewHolder.checkBox.setVisibility(View.GONE);
                    viewHolder.rightLayout.setOnClickListener(this.itemClickListener);
                    viewHolder.rightLayout.setTag(onlineUpdateStatusEntityModel);
                } else {
                    viewHolder.arrowImageView.setVisibility(View.GONE);
                    viewHolder.checkBox.setVisibility(View.GONE);
                }
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                viewHolder.versionView.setTextColor(ContextCompat.getColor(this.context, R.color.black_50alpha));
                viewHolder.versionView.setText(this.context.getString(R.string.IDS_plugin_setting_current_version, new Object[]{onlineUpdateStatusEntityModel.getCurrentVersion()}));
                viewHolder.progressText.setVisibility(View.INVISIBLE);
                // An empty upgrade time hides the time line here. The other branches instead show
                // the current version in that line.
                if (StringUtils.isEmpty(onlineUpdateStatusEntityModel.getCurrentUpgradeTime())) {
                    viewHolder.deviceLastUpgradeTime.setVisibility(View.GONE);
                } else {
                    updateUpgradeTime(onlineUpdateStatusEntityModel, viewHolder);
                }
            }
        }
        // In every branch the name and version area gets itemClickListener, and both branches
        // above have already tagged it with the model.
        viewHolder.nameVersionLayout.setOnClickListener(this.itemClickListener);
        // itemModel is refreshed on each bind, so code that reads the holder sees the row's
        // current status.
        viewHolder.itemModel = onlineUpdateStatusEntityModel;
        // The last row hides its divider, and every other row shows it again, because a recycled
        // view may have been the last row before.
        if (this.statusList.size() - 1 == position) {
            viewHolder.lineBelow.setVisibility(View.GONE);
        } else {
            viewHolder.lineBelow.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Re-formats the stored upgrade time as yyyy-MM-dd. SimpleDateFormat.parse reads only the
     * leading date and ignores trailing text, so a value with a time part keeps just the date. On
     * ParseException the view is hidden.
     */
    private void updateUpgradeTime(OnlineUpdateStatusEntityModel mobileUpgradeDetailEntityModel, ViewHolder viewHolder) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parsing and then formatting with the same pattern keeps only the date part.
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls into the next year instead of failing.
            String upgradeDate = sdf.format(sdf.parse(mobileUpgradeDetailEntityModel.getCurrentUpgradeTime()));
            viewHolder.deviceLastUpgradeTime.setVisibility(View.VISIBLE);
            // The resource string is used as a format pattern, with the date as its single
            // argument.
            viewHolder.deviceLastUpgradeTime.setText(String.format(this.context.getString(R.string.IDS_main_host_updata_time), new Object[]{upgradeDate}));
        } catch (ParseException e) {
            viewHolder.deviceLastUpgradeTime.setVisibility(View.GONE);
            Logger3.logWarn("MobileDeviceUpdateAdapter", "ParseException");
        }
    }
}
