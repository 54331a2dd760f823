/*
 * Shows a dialog-styled list of the sub-device types a gateway can add, and passes the chosen type
 * to AddDeviceBridgeSubclassActivity. onCreate fetches the supportable devices and turns each one
 * into an adapter item with a localized name and a cloud icon URL, then binds the list. List
 * positions map one-to-one onto supportableDevices, and the click handler relies on that. A
 * DeviceOfflineFinisher registered for the device_Status event is kept in deviceStatusCallback so
 * that onDestroy can unregister it. When the add flow returns RESULT_OK the page closes, first
 * showing a count toast if the result reports success with a positive count.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceAddSubAdapter;
import cafebabe.DeviceOfflineFinisher;
import cafebabe.DeviceRuleHelper;
import cafebabe.EventBus;
import cafebabe.ForegroundOverlayHelper;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.deviceadd.subdevice.activity.AddDeviceBridgeSubclassActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.util.ArrayList;

/**
 * 网关设备添加子设备列表页面
 */
public class SevenAddSubDeviceActivity extends BiBaseActivity {
    private static final String TAG = SevenAddSubDeviceActivity.class.getSimpleName();

    private ListView mListView;

    private LinearLayout emptyView;

    /**
     * Kept in adapter order; the click listener indexes it directly by list position, so this list
     * and deviceItems must stay aligned.
     */
    ArrayList<MainHelpEntity> supportableDevices;
    /**
     * One adapter row per supportable device; left empty when no device type is supported.
     */
    private ArrayList<DeviceAddSubAdapter.AddSubItem> deviceItems;
    /**
     * Holds the offline listener so onDestroy can pass the same instance to
     * EventBus.unregisterAll.
     */
    private EventBus.EventListener deviceStatusCallback;

    private ForegroundOverlayHelper lifecycleHelper;

    @Override
    protected final String getPageName() {
        return "choose_add_child_device";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        lifecycleHelper = new ForegroundOverlayHelper();
        // Applied before super.onCreate, so the dialog window style is set before any content
        // view.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_add_sub_layout);

        // Looks up the sub-device types supported for the fixed bridge product identifier; a null
        // or empty result takes the empty-state branch.
        supportableDevices = BridgeDeviceManager.getBridgeSubclassSupportableDevices("113E");
        if (supportableDevices == null || supportableDevices.isEmpty()) {
            // An empty item list still lets the adapter below be created, while the list itself is
            // hidden and the empty view shown.
            deviceItems = new ArrayList<>();
            mListView = findViewById(R.id.list);
            if (mListView != null) {
                mListView.setVisibility(View.GONE);
                if (emptyView == null) {
                    emptyView = findViewById(R.id.empty);
                }
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            deviceItems = new ArrayList<>(supportableDevices.size());
            int size = supportableDevices.size();
            for (MainHelpEntity supportableDevice : supportableDevices) {
                DeviceAddSubAdapter.AddSubItem item = new DeviceAddSubAdapter.AddSubItem();
                // The name follows the UI language: the English name when DeviceRuleHelper reports
                // English, otherwise the default name.
                if (DeviceRuleHelper.isEnglish()) {
                    item.mName = supportableDevice.getDeviceNameEn();
                } else {
                    item.mName = supportableDevice.getDeviceName();
                }
                // The entity's icon path is appended to the cloud root path to form the full icon
                // URL.
                item.iconUrl = IotHostManager.getInstance().getCloudUrlRootPath()
                        + supportableDevice.getIcon();
                deviceItems.add(item);
            }
        }

        String deviceId = DeviceManager.getInstance().getDeviceId();
        // Bound to the current device id and registered for the device_Status event.
        DeviceOfflineFinisher deviceOfflineFinisher = new DeviceOfflineFinisher(this, deviceId);
        deviceStatusCallback = deviceOfflineFinisher;
        EventBus.register(deviceOfflineFinisher, 0, "device_Status");

        mListView = findViewById(R.id.list);
        DeviceAddSubAdapter adapter = new DeviceAddSubAdapter(this, deviceItems);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions outside supportableDevices, including any click when the
                // lookup returned null.
                if (supportableDevices == null || supportableDevices.size() <= position || position < 0) {
                    return;
                }
                MainHelpEntity entity = supportableDevices.get(position);
                isPageStart = true;
                Intent addSubDevice = new Intent();
                addSubDevice.setClassName(getPackageName(),
                        AddDeviceBridgeSubclassActivity.class.getName());
                Bundle bundle = new Bundle();
                // The chosen entity is sent serialized in a Bundle, together with the gateway
                // device id and the productId, deviceSn and deviceModel fields inherited from the
                // base activity.
                bundle.putSerializable("sendBridgeDeviceInfoKey", entity);
                addSubDevice.putExtra("sendBridgeDeviceIdKey",
                        DeviceManager.getInstance().getDeviceId());
                addSubDevice.putExtras(bundle);
                addSubDevice.putExtra("device_product_id", productId);
                addSubDevice.putExtra("device_sn", deviceSn);
                addSubDevice.putExtra("device_model", deviceModel);
                // Request code 1; onActivityResult handles the result the same way whatever the
                // request code.
                startActivityForResult(addSubDevice, 1);
            }
        });
        TextView textView = findViewById(R.id.title);
        textView.setText(R.string.add_sub_device);
        ImageView setting = findViewById(R.id.right);
        setting.setVisibility(View.GONE);

        ImageView backView = findViewById(R.id.back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result intent the method returns before anything else, and the page stays open.
        if (data == null) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        SafeIntent safeIntent = new SafeIntent(data);
        if (resultCode == Activity.RESULT_OK) {
            // The toast needs both result_flag "success" and a count above 0. For example, count 3
            // shows the formatted success string with 3, while count 0 shows nothing; in either
            // case RESULT_OK closes the page.
            if (TextUtils.equals(safeIntent.getStringExtra("result_flag"), "success")) {
                int count = safeIntent.getIntExtra("count", 0);
                if (count > 0) {
                    ToastUtil.showAppShortToast(getString(R.string.bridge_device_add_success_count, count));
                }
            }
            finish();
        }

    }

    @Override
    public void setTranslucentWindows() {
        // Tints the status bar with the same colour resource used for the record tab background.
        DeviceRuleHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.seven_record_tab_background));
    }

    @Override
    public void onDestroy() {
        // Unregisters the finisher registered in onCreate, so it no longer receives device status
        // events once the page is gone.
        EventBus.unregisterAll(deviceStatusCallback);
        super.onDestroy();
    }
}
