/*
 * Shows the sub-devices of a home gateway, or a message when none can be shown. onCreate reads
 * exceptionStatus from the launching intent. At 0 it fills mItemList with a title row counting
 * TrustCircleHelper's device entities, plus one row per non-null entity, shown through
 * DetailAdapter. A hint row on that path opens the report screen. Any other status hides the list
 * layout and shows a tip for status 1 or 2. Tapping a device row opens that device's setting
 * screen with its id and name.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DeviceItem;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.TrustCircleHelper;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭网关下属的子设备列表页
 */
public class SecurityHomeGatewayDetailActivity extends BaseActivity {
    private static final String TAG = SecurityHomeGatewayDetailActivity.class.getSimpleName();
    /**
     * Set from the intent only on the exceptionStatus 0 path.
     */
    private String mBssid;
    /**
     * Rows for DetailAdapter: index 0 is the title row, followed by one row per device.
     */
    private List<DeviceItem> mItemList = new ArrayList();
    private ListView mListView;
    private DetailAdapter detailAdapter;
    private View hintView;
    private LinearLayout detailLayout;
    private RelativeLayout clearLayout;
    private TextView mTextView;
    /**
     * 0 shows the device list, 1 means no working gateway and 2 a working gateway without
     * sub-devices, as the gateway list screen sets it. Stays 0 when the extra is absent.
     */
    private int exceptionStatus = 0;
    /**
     * Size of the helper's entity list, counting null entries too, as formatted into the title.
     */
    private int subDeviceCount;
    private String homeCenterDeviceId;
    private ImageView redPotIcon;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_security_home_gateway_detail);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null, finish");
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            // A missing extra falls back to 0, which selects the list path.
            exceptionStatus = safeIntent.getIntExtra("exceptionStatus", 0);
            if (exceptionStatus == 0) {
                // The adapter wraps mItemList before it is filled. Rows added below appear because
                // the adapter is only attached to the ListView later in onCreate.
                detailAdapter = new DetailAdapter(this, mItemList);
                mBssid = safeIntent.getStringExtra("bSsid");
                homeCenterDeviceId = safeIntent.getStringExtra("homCenterDeviceId");
                // This is the same helper list whose emptiness made the gateway screen choose
                // status 2.
                List<HiLinkDeviceEntity> deviceEntities = TrustCircleHelper.getAllDeviceEntities();
                mItemList.clear();
                subDeviceCount = deviceEntities.size();
                // The entity count is formatted into the title; for example, three entities put 3
                // into the title string.
                String title = getResources().getString(R.string.security_home_gateway_hlc_sub_device_title, subDeviceCount);
                String summary = getResources().getString(R.string.security_home_gateway_hlc_sub_device_summary);
                DeviceItem hlcTitle = new DeviceItem(R.layout.emui_list_twoline_without_right_element, title, summary);
                // mIsTitle makes DetailAdapter use the two-line layout for this row.
                hlcTitle.mIsTitle = true;
                hlcTitle.mIsEnabled = true;
                mItemList.add(hlcTitle);
                for (HiLinkDeviceEntity deviceEntity : deviceEntities) {
                    DeviceItem hiLinkDeviceItem = null;
                    // Null entities add no row but are still counted in subDeviceCount.
                    if (deviceEntity != null) {
                        DeviceItem deviceItem = new DeviceItem(R.layout.home_center_sub_device_item, deviceEntity.getDeviceName(), "");
                        deviceItem.mDeviceId = deviceEntity.getDeviceId();
                        deviceEntity.getDeviceInfo();
                        deviceItem.mIsEnabled = true;
                        // The row icon URL is looked up from the entity's product id.
                        deviceItem.mImageUrl = DeviceUriCommUtils.getOnlineDeviceUriByProductId(deviceEntity.getProdId());
                        hiLinkDeviceItem = deviceItem;
                    }
                    if (hiLinkDeviceItem != null) {
                        mItemList.add(hiLinkDeviceItem);
                    }
                }
            }
        }
        HwAppBar hwAppBar = (HwAppBar) findViewById(R.id.security_home_gateway_detail_app_bar);
        hwAppBar.setTitle(R.string.security_home_gateway_detail_title);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                SecurityHomeGatewayDetailActivity.this.onBackPressed();
            }

            @Override
            public final void onRightIconClick() {
            }
        });
        detailLayout = (LinearLayout) findViewById(R.id.security_home_gateway_detail_layout);
        clearLayout = (RelativeLayout) findViewById(R.id.activity_security_home_gateway_detail_clear_layout);
        // Visibility follows exceptionStatus: the detail layout for 0 and the clear layout
        // otherwise.
        if (exceptionStatus == 0) {
            clearLayout.setVisibility(View.GONE);
            mListView = (ListView) findViewById(R.id.home_hub_devices_detail_list_view);
            mListView.setAdapter(detailAdapter);
            hintView = detailLayout.findViewById(R.id.security_home_gateway_detail_hint_text);
            TextView titleView = hintView.findViewById(R.id.title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            titleView.setText(R.string.security_home_gateway_hlc_report_title);
            // The hint row opens the report screen without passing any extras.
            hintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClassName(SecurityHomeGatewayDetailActivity.this.getPackageName(), SecurityHomeGatewayHlcReportActivity.class.getName());
                    SecurityHomeGatewayDetailActivity.this.startActivity(intent);
                }
            });
            redPotIcon = hintView.findViewById(R.id.mine_red_pot);
            redPotIcon.setVisibility(View.GONE);
        } else {
            detailLayout.setVisibility(View.GONE);
            clearLayout.setVisibility(View.VISIBLE);
            mTextView = (TextView) clearLayout.findViewById(R.id.activity_security_home_gateway_detail_msg_none_tip);
            mTextView.setVisibility(View.VISIBLE);
            // Only 1 and 2 set a message. Any other nonzero value is logged and leaves the tip's
            // existing text.
            if (exceptionStatus == 1) {
                mTextView.setText(R.string.home_gateway_msg_no_online_hub);
            } else if (exceptionStatus == 2) {
                mTextView.setText(R.string.home_gateway_msg_no_sub_device);
            } else {
                Logger.printLog(true, TAG, "other exception");
            }
        }
        // Margins are updated for views in both layouts, whichever one is visible.
        updateViewMargin(R.id.security_home_gateway_detail_app_bar);
        updateViewMargin(R.id.security_home_gateway_detail_hint_text);
        updateViewMargin(R.id.home_hub_devices_detail_list_view);
        updateViewMargin(R.id.activity_security_home_gateway_detail_msg_talk_icon);
        updateViewMargin(R.id.activity_security_home_gateway_detail_msg_none_tip);
    }

    /**
     * Renders mItemList with one layout for the title row and another for device rows. The
     * passed-in view is not reused, so every call inflates a new row.
     */
    final class DetailAdapter extends ArrayAdapter<DeviceItem> {
        private List<DeviceItem> mDataList;

        DetailAdapter(Context context, List<DeviceItem> list) {
            super(context, R.layout.activity_security_home_gateway_detail, list);
            mDataList = list;
        }

        @Override
        public final View getView(final int i, @Nullable View view, @NonNull ViewGroup viewGroup) {
            View deviceItemView;
            final DeviceItem clickedItem = getItem(i) instanceof DeviceItem ? getItem(i) : null;
            if (clickedItem == null) {
                return null;
            }
            // The title row shows the count title and summary and gets no click action.
            if (clickedItem.mIsTitle) {
                deviceItemView = LayoutInflater.from(getContext()).inflate(R.layout.emui_list_twoline_medinu_without_right_element, viewGroup, false);
                TextView deviceItemTitle = deviceItemView.findViewById(R.id.emui_list_twoline_without_right_element_text);
                TextView deviceItemSummary = deviceItemView.findViewById(R.id.emui_list_twoline_without_right_element_summary);
                deviceItemTitle.setText(clickedItem.mTitle);
                deviceItemSummary.setText(clickedItem.mSummary);
            } else {
                deviceItemView = LayoutInflater.from(getContext()).inflate(R.layout.home_center_sub_device_item, viewGroup, false);
                // Loads the row icon from the stored mImageUrl.
                AppInitializer.setImageWithDefault((ImageView) deviceItemView.findViewById(R.id.home_center_sub_device_item_icon), clickedItem.mImageUrl);
                TextView deviceItemTitle2 = deviceItemView.findViewById(R.id.home_center_sub_device_item_title);
                deviceItemTitle2.setText(clickedItem.mTitle);
                // Enabled rows open the setting screen with this row's device id, and its title as
                // deviceName. Rows that are not enabled hide the second icon instead.
                if (clickedItem.mIsEnabled) {
                    deviceItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            Intent intent = new Intent();
                            intent.setClassName(SecurityHomeGatewayDetailActivity.this.getPackageName(), SecurityHomeGatewayDeviceHlcSettingActivity.class.getName());
                            intent.putExtra("deviceId", clickedItem.mDeviceId);
                            intent.putExtra("deviceName", clickedItem.mTitle);
                            SecurityHomeGatewayDetailActivity.this.startActivity(intent);
                        }
                    });
                } else {
                    ImageView deviceItemIcon = deviceItemView.findViewById(R.id.home_center_sub_device_item_icon1);
                    deviceItemIcon.setVisibility(View.GONE);
                }
                // Hides the divider only on the last row of the whole list. For example, a title
                // plus three devices gives size 4, so position 3 loses it.
                if (deviceItemView.findViewById(R.id.home_center_sub_device_item_divider) != null && i == mDataList.size() - 1) {
                    deviceItemView.findViewById(R.id.home_center_sub_device_item_divider).setVisibility(View.GONE);
                }
            }
            return deviceItemView;
        }
    }
}
