/*
 * Lists the storage devices held in SdCardDeviceInfoCache as tappable rows and lets the user
 * remove one. initView inflates a row per cached device showing its vendor and a scaled capacity,
 * and tags each row with its list index. A tap resolves that index to a disk name in
 * selectedDiskName, then asks the device whether the disk is busy and shows a normal or a
 * forced-removal confirmation. Confirming sends the uninstall request for selectedDiskName, while
 * cancelling closes the screen. A successful uninstall sets RESULT_OK before finishing.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.NumberParser2;
import cafebabe.SdCardDeviceInfoCache;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk.SdCardCheckBusyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk.SdCardUninstallBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCheckBusyEntity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUninstallEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbDeviceEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class DeviceListActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "DeviceListActivity";

    /**
     * Read from the cache when the activity is constructed. onClick maps row tags to entries of
     * this list.
     */
    List<SdCardUsbDeviceEntityModel.DeviceInfoModel> diskInfoList = SdCardDeviceInfoCache.getDeviceInfoList();

    /**
     * Set by onClick and read later by uninstallPositiveListener, so the uninstall targets the
     * disk of the last row tapped with a valid index. While it is empty, no busy check is sent.
     */
    private String selectedDiskName = "";
    private LayoutInflater inflater;
    /**
     * Set in initView. Its currentBuilder field holds the builder of the latest request.
     */
    private Entity entity = null;
    private LinearLayout diskListLayout;

    /**
     * Attaches one listener to each non-null view passed in.
     */
    private static void initOnClickListener(View.OnClickListener listener, View... views) {
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.disk_info_item) {
            // The tag is the row index set in initView. The size check keeps an index beyond the
            // list from throwing.
            int index = (int) view.getTag();
            if (diskInfoList != null && diskInfoList.size() > index) {
                selectedDiskName = diskInfoList.get(index).getDiskName();
            }
            if (!StringUtils.isEmpty(selectedDiskName)) {
                SdCardCheckBusyEntity sdCardcheckBusyEntity = new SdCardCheckBusyEntity();
                sdCardcheckBusyEntity.setDiskName(selectedDiskName);
                // A reply that is not an SdCardCheckBusyEntity, or that has a non-zero error code
                // or a flag other than "0" or "1", shows no dialog.
                entity.currentBuilder = new SdCardCheckBusyBuilder(sdCardcheckBusyEntity);
                Entity.requestOperation(entity.currentBuilder, baseEntityModel -> {
                    if (baseEntityModel instanceof SdCardCheckBusyEntity && baseEntityModel.errorCode == 0) {
                        SdCardCheckBusyEntity busyEntity = (SdCardCheckBusyEntity) baseEntityModel;
                        // "0": disk not busy, "1": disk busy
                        if (TextUtils.equals(busyEntity.getBusyFlag(), "0")) {
                            createConfirmDialogBase(DeviceListActivity.this.getString(
                                    R.string.IDS_plugin_update_prompt_ux_title), getString(
                                    R.string.IDS_plugin_sdcard_uninstall_ux_alert), negativeButtonClick,
                                    uninstallPositiveListener);
                            showConfirmDialogBase();
                        } else if (TextUtils.equals(busyEntity.getBusyFlag(), "1")) {
                            createConfirmDialogBase(DeviceListActivity.this.getString(
                                    R.string.IDS_plugin_update_prompt_ux_title), getString(
                                    R.string.IDS_plugin_sdcard_uninstall_force_ux_alert), negativeButtonClick,
                                    uninstallPositiveListener);
                            showConfirmDialogBase();
                        }
                    }
                });
            }
        }
    }

    /**
     * Dismissing can throw if the dialog's window is already gone. The exception is logged and the
     * uninstall still proceeds.
     */
    DialogInterface.OnClickListener uninstallPositiveListener = (dialogInterface, whichButton) -> {
        try {
            dialogInterface.dismiss();
        } catch (IllegalArgumentException ex) {
            FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs(new Object[]{"uninstallDevicePositiveButtonClick--IllegalArgumentException"}));
        }catch (WindowManager.BadTokenException ex) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(
                    new Object[]{"uninstallDevicePositiveButtonClick--WindowManager.BadTokenException"}));
        }
        // The loading dialog stays up until the reply arrives. A null reply only dismisses it,
        // with no toast, and the screen stays open.
        showLoadingDialog();
        SdCardUninstallEntityModel sdCardUninstallEntityModel = new SdCardUninstallEntityModel();
        sdCardUninstallEntityModel.setDiskName(selectedDiskName);
        entity.currentBuilder = new SdCardUninstallBuilder(sdCardUninstallEntityModel);
        Entity.requestOperation(entity.currentBuilder, baseEntityModel -> {
            dismissLoadingDialog();
            if (baseEntityModel != null) {
                if (baseEntityModel.errorCode == 0) {
                    // The result is set before finish so it reaches the caller. The toast goes
                    // through the application context, which outlives this finishing activity.
                    setResult(RESULT_OK);
                    DeviceListActivity.this.finish();
                    ToastUtil.showShortToast(DeviceListActivity.this.getApplicationContext(),
                            R.string.IDS_plugin_sdcard_uninstall_ux_success);
                } else {
                    ToastUtil.showShortToast(DeviceListActivity.this.getApplicationContext(),
                            R.string.IDS_plugin_sdcard_uninstall_ux_fail);
                }
            }
        });
    };

    /**
     * Cancel closes the whole screen, not only the dialog, after the same guarded dismiss as the
     * positive listener.
     */
    DialogInterface.OnClickListener negativeButtonClick = (dialogInterface, whichButton) -> {
        try {
            dialogInterface.dismiss();
        } catch (IllegalArgumentException ex) {
            FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs(new Object[]{"negativeButtonClick--IllegalArgumentException"}));
        }catch (WindowManager.BadTokenException ex) {
            FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs(new Object[]{"negativeButtonClick--WindowManager.BadTokenException"}));
        }
        DeviceListActivity.this.finish();
    };

    /**
     * Any touch that reaches the activity itself rather than a row is handled as Back and is
     * always consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onBackPressed();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.device_list_dialog);
        entity = Entity.getInstance();
        diskListLayout = findViewById(R.id.device_list_item_layout);
        inflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        List<SdCardUsbDeviceEntityModel.DeviceInfoModel> deviceInfoList = SdCardDeviceInfoCache.getDeviceInfoList();
        // One row per cached entry. Its index becomes the row's tag, which onClick looks up in
        // diskInfoList.
        for (int i = 0; i < deviceInfoList.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.device_list_item, null);
            TextView vendor = linearLayout.findViewById(R.id.device_diskname_item_tv);
            TextView capacity = linearLayout.findViewById(R.id.device_id_item_tv);
            LinearLayout disInfoLayout = linearLayout.findViewById(R.id.disk_info_item);
            disInfoLayout.setTag(i);
            String capacityStr = "";
            // Entries whose string form is empty get no row and no listener.
            if (!"".equals(String.valueOf(deviceInfoList.get(i)))) {
                vendor.setText(deviceInfoList.get(i).getVendor());
                String capacityNumber = deviceInfoList.get(i).getCapacity();
                // Only the GB and TB results use this two-decimal pattern; the MB branch prints
                // the raw double.
                NumberFormat numberFormat = new DecimalFormat("##0.00");
                // An unparsable capacity becomes 0.0, which is shown as "0.0MB".
                double capacityDouble = NumberParser2.parseDoubleOr(capacityNumber, 0.0);
                // Up to 1024 the value is shown in MB. Up to 1048576 it is divided by 1024 and
                // shown in GB. Larger values are divided by 1048576 and shown in TB.
                if (capacityDouble <= 1024.0) {
                    // Example: "512" gives "512.0MB", "1536" gives 1536/1024 = "1.50GB", and
                    // "3145728" gives 3145728/1048576 = "3.00TB".
                    capacityStr = capacityDouble + "MB";
                } else if (capacityDouble <= 1048576.00) {
                    capacityStr = numberFormat.format(capacityDouble / 1024.00) + "GB";
                } else {
                    capacityStr = numberFormat.format(capacityDouble / 1048576.00) + "TB";
                }
                capacity.setText(capacityStr);
                initOnClickListener(this, disInfoLayout);
                diskListLayout.addView(linearLayout);
            }
        }
    }

    @Override
    public void initComplete() {
    }

    /**
     * Reports the fixed region code "ZH".
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
