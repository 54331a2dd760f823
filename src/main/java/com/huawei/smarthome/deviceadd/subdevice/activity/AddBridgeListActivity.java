/*
 * Shows the bridge device help entries passed in through the launching intent as a list, and opens
 * the device setting guide for the entry the user taps. onCreate reads the serialized
 * "brigeDeviceList" extra and converts it into MainHelpEntity items. It hands that same list
 * object to the nested adapter, so the adapter's rows and the click handler's position lookups
 * share one list. The adapter binds each row through a view holder: the entry's spread name, plus
 * an icon loaded from the cloud root path joined with the entry's icon path. A tap copies the
 * chosen entry's name, ids, help text, icons and type into extras for the guide activity.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.BaseUtil;
import cafebabe.ObjectConverter;
import cafebabe.AppInitializer;
import cafebabe.StringUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * add Bridge list页面Activity
 *
 */
public class AddBridgeListActivity extends BaseActivity {
    private BridgeListAdapter adapter;
    private RelativeLayout backLayout;
    private ListView mListView;
    /**
     * Holds the same list instance the adapter reads, so a row position in the list view is also
     * an index into this list.
     */
    List<MainHelpEntity> bridgeDevices;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bridge_list);
        adapter = new BridgeListAdapter(this);
        backLayout = (RelativeLayout) findViewById(R.id.addbridge_list_back);
        mListView = (ListView) findViewById(R.id.addbridge_list_lv);
        // Created before the intent is read so the list is never null; with no intent or no
        // convertible extra it stays empty and the adapter reports zero rows.
        bridgeDevices = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("brigeDeviceList");
            // Converts the raw serializable extra into a typed list; when this returns null
            // nothing is added and the page shows an empty list.
            List<MainHelpEntity> list = ObjectConverter.convertToList(serializableExtra, MainHelpEntity.class);
            if (list != null) {
                bridgeDevices.addAll(list);
            }
        }
        // Assigns the reference rather than a copy, so later changes to bridgeDevices are seen by
        // the adapter after notifyDataSetChanged.
        adapter.entities = bridgeDevices;
        mListView.setAdapter(adapter);
        backLayout.setOnClickListener(new View.OnClickListener() {
            /**
             * 处理返回按钮点击事件
             *
             * @param v 返回按钮View实例
             */
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (bridgeDevices == null) {
                    return;
                }
                // The list view has no header here, so the click position maps directly to a list
                // index; out-of-range positions are ignored.
                if (position < 0 || position >= bridgeDevices.size()) {
                    return;
                }
                MainHelpEntity selectedDeviceEntity = AddBridgeListActivity.this.bridgeDevices.get(position);
                if (selectedDeviceEntity == null) {
                    return;
                }
                // Starts a Wi-Fi scan, when a Wi-Fi manager is available, before the setting guide
                // is opened.
                WifiManager wifiManager = BaseUtil.getWifiManager();
                if (wifiManager != null) {
                    wifiManager.startScan();
                    wifiManager.getScanResults();
                }
                Intent intent = new Intent();
                intent.putExtra("name", selectedDeviceEntity.getDeviceNameSpreading());
                intent.putExtra("proId", selectedDeviceEntity.getDeviceId());
                intent.putExtra("helpDesc", selectedDeviceEntity.getHelpDesc());
                intent.putExtra("deviceIcon", selectedDeviceEntity.getDeviceIcon());
                intent.putExtra("deviceIcon1", selectedDeviceEntity.getDeviceIcon1());
                intent.putExtra("deviceType", selectedDeviceEntity.getDeviceTypeId());
                intent.putExtra("bleScanType", 0);
                // Targets the guide activity by explicit class name inside this app's own package.
                intent.setClassName(getPackageName(), DeviceSettingGuideActivitySingleProcess.class.getName());
                startActivity(intent);
            }
        });
        if (adapter != null) {
            // Refreshes the list after the adapter has been given its entries.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getSupportRegion() {
        // Declares the supported regions as one pipe-separated string.
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * 网关列表适配器
     *
     */
    static final class BridgeListAdapter extends BaseAdapter {
        private Context context;

        /**
         * Set directly by the activity after construction; until then it is null, and getCount
         * treats a list that isListEmpty reports as empty as having zero rows.
         */
        List<MainHelpEntity> entities;

        BridgeListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            if (StringUtils.isListEmpty(entities)) {
                return 0;
            }
            return entities.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions outside zero to getCount() minus one return null rather than throwing.
            if (position < 0 || position >= getCount()) {
                return null;
            }
            return entities.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the row position itself as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                // A fresh row is inflated only when there is no recycled view; its holder is
                // stored as the tag so later reuse skips the findViewById lookups.
                convertView = LayoutInflater.from(context).inflate(R.layout.activity_add_bridge_list_item, null);
                holder = new ViewHolder();
                convertView.setTag(holder);
                holder.iconView = (ImageView) convertView.findViewById(R.id.add_bridge_list_item_left);
                holder.contentText = (TextView) convertView.findViewById(R.id.add_bridge_list_item_content);
            } else {
                // For a recycled view whose tag is not a ViewHolder, holder stays null and the
                // view is returned without being rebound.
                Object tag = convertView.getTag();
                if (tag instanceof ViewHolder) {
                    holder = (ViewHolder) tag;
                }
            }
            if (entities != null && holder != null) {
                int listSize = entities.size();
                if (position >= 0 && position < listSize) {
                    MainHelpEntity entity = entities.get(position);
                    holder.contentText.setText(GetDeviceInfoUtils.getDeviceNameSpreading(entity));
                    // Plain string concatenation with no separator added; for example, a root of
                    // "R/" and an icon of "a.png" give "R/a.png".
                    String url = IotHostManager.getInstance().getCloudUrlRootPath() + entity.getIcon();
                    AppInitializer.setImageWithDefault(holder.iconView, url);
                }
            }
            return convertView;
        }

        /**
         * 列表项控件ViewHolder
         *
         */
        static final class ViewHolder {
            ImageView iconView;

            TextView contentText;
        }
    }
}
