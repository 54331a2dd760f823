/*
 * Lists the sub-device types a bridge can add and hands the chosen type on to the add flow.
 * onCreate reads the bridge HiLinkDeviceEntity from the "sendBridgeDeviceInfoKey" extra and
 * registers it with BridgeDeviceManager. It then asks that manager for the supportable devices
 * that match the product id in the bridge's device info. Those devices fill a HelpDeviceAdapter
 * shown below a non-selectable header. A tap starts AddDeviceBridgeSubclassActivity for a result,
 * passing the chosen entity together with the bridge's device id and prod id. onActivityResult
 * closes this page when the result flag is "cancel", or when it is "success", in which case it
 * first toasts the added count.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.HelpDeviceAdapter;
import cafebabe.LocaleUtil;
import cafebabe.Logger;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 添加网关子类设备列表页面Activity
 *
 */
public class AddBridgeSubclassDeviceListActivity extends BaseActivity {
    private static final String TAG = AddBridgeSubclassDeviceListActivity.class.getSimpleName();

    Context mContext;

    private ListView deviceListView;

    HelpDeviceAdapter adapter;

    private ArrayList<MainHelpEntity> supportableDevices;

    private ImageView backButton;

    private TextView titleText;

    private HiLinkDeviceEntity mDeviceEntity;

    /**
     * Bridge device id, forwarded to the add page with every item click.
     */
    String mDeviceId;

    /**
     * Filled from the entity's getProdId and forwarded to the add page; the product id used for
     * the device lookup is a separate local value.
     */
    String productId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bridge_subclass_device_list);
        mContext = this;
        titleText = (TextView) findViewById(R.id.common_title_text);
        backButton = (ImageView) findViewById(R.id.common_title_back);
        deviceListView = (ListView) findViewById(R.id.bridge_device_list);
        View headerView = LayoutInflater.from(this).inflate(R.layout.bridge_subclass_device_item_header, null);
        // The header is added as not selectable and takes position 0, so item click positions are
        // one ahead of adapter indexes.
        deviceListView.addHeaderView(headerView, null, false);

        Intent intent = getIntent();
        Serializable serializable = null;
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            serializable = safeIntent.getSerializableExtra("sendBridgeDeviceInfoKey");
        }
        // 意图中带有空的网关信息时不填充列表
        if (intent == null || serializable != null) {
            // Local product id from the bridge's device info; it shadows the field and drives both
            // the supportable-device lookup and the general-item flag.
            String productId = "";
            // If the extra is not a HiLinkDeviceEntity, supportableDevices stays null and the
            // adapter is built with null.
            if (serializable instanceof HiLinkDeviceEntity) {
                mDeviceEntity = (HiLinkDeviceEntity) serializable;
                // The bridge is registered with the manager before its supportable devices are
                // queried.
                BridgeDeviceManager.setBridge(mDeviceEntity);
                mDeviceId = mDeviceEntity.getDeviceId();
                this.productId = mDeviceEntity.getProdId();
                DeviceInfoEntity deviceInfo = mDeviceEntity.getDeviceInfo();
                if (deviceInfo != null) {
                    productId = deviceInfo.getProductId();
                    supportableDevices = BridgeDeviceManager.getBridgeSubclassSupportableDevices(productId);
                }
            }
            // 设置标题
            titleText.setText(getResources().getText(R.string.bridge_device_add_device));
            // 为目标设备列表填充数据
            adapter = new HelpDeviceAdapter(mContext, supportableDevices);
            // The extra general item is shown only when the device-info product id is in the
            // adapter's supported model ids.
            adapter.showGeneralItem = HelpDeviceAdapter.supportedModelIds.contains(productId);
            deviceListView.setAdapter(adapter);
        }
        // 设置返回键事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 设置设备列表item点击事件
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Removes the header offset: for example, a tap at position 1 selects adapter
                // index 0.
                int index = position - 1;
                MainHelpEntity mainEntity = adapter.getEntity(index);
                Intent intent = new Intent();
                Bundle bundleDeviceInfo = new Bundle();
                // The chosen entity travels under the same key this page read its bridge from.
                bundleDeviceInfo.putSerializable("sendBridgeDeviceInfoKey", mainEntity);
                intent.putExtra("sendBridgeDeviceIdKey", mDeviceId);
                intent.putExtra("sendBridgeProductIdKey", productId);
                intent.putExtras(bundleDeviceInfo);
                intent.setClassName(mContext.getPackageName(), AddDeviceBridgeSubclassActivity.class.getName());
                // onActivityResult decides by result code and result flag, not by this request
                // code.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without data or with a non-OK result, the page logs and stays open.
        if (data == null || resultCode != RESULT_OK) {
            Logger.printLog(true, TAG, "onActivityResult:", "intent is null or resultCode != RESULT_OK");
            return;
        }
        SafeIntent intent = new SafeIntent(data);
        String result = intent.getStringExtra("result_flag");
        if (TextUtils.equals(result, "cancel")) {
            finish();
            return;
        }
        // On success the count defaults to 0 and a toast appears only when it is positive; for
        // example, a count of 3 is formatted into the success string. The page closes whatever the
        // count is, while any other flag leaves it open.
        if (TextUtils.equals(result, "success")) {
            // 如果添加成功的设备个数大于0，弹出吐司界面
            int count = intent.getIntExtra("count", 0);
            if (count > 0) {
                ToastUtil.showShortToast(mContext,
                        String.format(LocaleUtil.getDefaultLocale(), getString(R.string.bridge_device_add_success_count),
                        count));
            }
            finish();
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
