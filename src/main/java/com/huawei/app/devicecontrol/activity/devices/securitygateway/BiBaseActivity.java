/*
 * Base activity that times how long a device page is shown and reports it as a
 * "key_device_statistic" event. The product id, serial number and model come from the launch
 * intent extras. Timing starts in onCreate. onPause reports only while isPageStart is true, and
 * the following onResume then restarts the clock and clears the flag; onDestroy reports again
 * while isPageOn is set. A static entry point serves callers that track their own start time, and
 * formatTime is shared with the gateway base page.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.AbilityTracker;
import cafebabe.DateUtils3;
import cafebabe.StringMaskUtils;

import com.google.gson.Gson;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BiBaseActivity extends BaseActivity {
    private static final String TAG = BiBaseActivity.class.getSimpleName();

    /**
     * The three device fields are read from intent extras in onCreate; an empty product id or
     * serial number blocks the instance report.
     */
    protected String deviceSn;

    protected String deviceModel;

    protected String productId;

    /**
     * Package-private and never set in this class; while it is true, onPause reports and the next
     * onResume restarts the timer.
     */
    boolean isPageStart = false;

    private String mPageName;

    private long startTime;

    private boolean isPageOn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        // Taken from the overridable getPageName, so subclasses can name their page in the report.
        mPageName = getPageName();
        isPageOn = true;
        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(getIntent());
            productId = intent.getStringExtra("device_product_id");
            deviceSn = intent.getStringExtra("device_sn");
            deviceModel = intent.getStringExtra("device_model");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPageStart) {
            startTime = System.currentTimeMillis();
            isPageStart = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Needs both flags, so a pause without isPageStart sends nothing and the span keeps
        // running.
        if (isPageOn && isPageStart) {
            reportStatistic();
        }
    }

    @Override
    public void onDestroy() {
        if (isPageOn) {
            reportStatistic();
        }
        super.onDestroy();
    }

    private void reportStatistic() {
        // Silent return when the product id or serial number is missing, so pages opened without
        // these extras never report.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceSn)) {
            return;
        }
        long endTime = System.currentTimeMillis();
        String duration = String.valueOf(endTime - startTime);
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is; a new formatter is
        // made each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        String startTime = df.format(new Date(this.startTime));
        String endTimeStr = df.format(new Date(endTime));
        Gson gson = new Gson();
        Map<String, String> hashMap = new HashMap<>(5);
        hashMap.put("start_time", startTime);
        hashMap.put("end_time", endTimeStr);
        hashMap.put("device_product_id", productId);
        hashMap.put("duration", duration);
        hashMap.put("page", mPageName);
        AbilityTracker.reportH5EventWithSn("key_device_statistic",
            gson.toJson(hashMap), deviceSn, deviceModel, productId);
    }

    /**
     * 统计入口
     *
     * @param startTime    记录开始时间
     * @param productId    设备预埋ID
     * @param deviceSn     设备SN
     * @param pageName     页面名称
     * @param deviceModel  设备型号
     */
    public static void reportDeviceStatistic(long startTime, String productId,
        String deviceSn, String pageName, String deviceModel) {
        // Unlike the instance report, this one also requires a non-empty page name.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceSn) || TextUtils.isEmpty(pageName)) {
            return;
        }
        long endTime = System.currentTimeMillis();
        String startTimeForm = DateUtils3.formatDate("yyyyMMddHHmmss", new Date(startTime));
        String endTimeForm = DateUtils3.formatDate("yyyyMMddHHmmss", new Date(endTime));
        Gson gson = new Gson();
        Map<String, String> hashMap = new HashMap<>(5);
        hashMap.put("start_time", startTimeForm);
        hashMap.put("end_time", endTimeForm);
        hashMap.put("device_product_id", productId);
        // Without a model from the caller, it is looked up through AbilityTracker from the product
        // id.
        if (!TextUtils.isEmpty(deviceModel)) {
            hashMap.put("device_model", deviceModel);
        } else {
            hashMap.put("device_model", AbilityTracker.getDeviceModel(productId));
        }
        String duration = String.valueOf(endTime - startTime);
        hashMap.put("duration", duration);
        hashMap.put("page", pageName);
        // Here the serial number goes into the JSON after masking; the instance report instead
        // passes it unmasked as a separate argument.
        hashMap.put("device_sn", StringMaskUtils.maskSensitive(deviceSn));
        AbilityTracker.reportH5Event("key_device_statistic", gson.toJson(hashMap));
    }

    /**
     * Local time as 14 digits, yyyyMMddHHmmss, using a fresh formatter each call.
     */
    public static String formatTime(long timestamp) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        return df.format(new Date(timestamp));
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Default page name for reports; override it to tell screens apart.
     */
    protected String getPageName() {
        return "mainpage";
    }
}
