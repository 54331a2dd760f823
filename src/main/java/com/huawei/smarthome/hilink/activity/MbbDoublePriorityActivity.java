/*
 * Lets the user bind one device, identified by the MAC passed in the intent, to either the wired
 * WAN or the wireless uplink. initView reads the MAC, the wireless device count, the current bind
 * type and both link states from the intent, marks the current choice and may disable one option
 * with a prompt. Both click listeners mark their own option and call setCurrentNetType, which
 * sends applyDeviceWanBind only when the choice differs from the current bind. Success posts a
 * refresh event and closes the page; failure restores the earlier selection and shows a toast.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityResponseCallback;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceWanBindEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * 双网叠加独占优先落地页
 *
 */
public class MbbDoublePriorityActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbDoublePriorityActivity";

    /**
     * Values sent as wanType; any bind type from the intent other than 1 is shown as wireless.
     */
    private static final int DOUBLE_NET_WAN = 1;
    private static final int DOUBLE_NET_WIRELESS = 2;
    /**
     * Compared with equality only, so a count of 31 or 33 leaves the wireless option enabled.
     */
    private static final int MAX_WIRELESS_ACCESS_COUNT = 32;
    private static final float ALPHA_TRANSLUCENT = 0.5f;

    /**
     * Intent extra keys read once in initView.
     */
    private static final String CURRENT_DEVICE_MAC = "MacAddress";
    private static final String CURRENT_DEVICE_COUNT = "DeviceCount";
    private static final String CURRENT_BIND_WAN_TYPE = "currentBindWanType";
    private static final String CURRENT_WAN_CONNECT_STATE = "currentWanConnectState";
    private static final String CURRENT_WIRELESS_CONNECT_STATE = "currentWirelessConnectState";

    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * Replaced by getStringExtra in initView, which gives null when the extra is absent.
     */
    private String mCurrentDeviceMac = "";
    private int mCurrentWirelessCount;
    private int mCurrentBindWanType;
    /**
     * Both states default to connected here and in the intent lookups, so a caller that omits them
     * gets no exception prompt.
     */
    private boolean mCurrentWanConnectState = true;
    private boolean mCurrentWirelessConnectState = true;

    private ImageView wanImageView;
    private ImageView wirelessImageView;
    private RelativeLayout mMaxCountPrompt;
    private TextView mNetworkExceptionTextView;
    private LinearLayout mWanLinearLayout;
    private LinearLayout mWirelessLinearLayout;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_double_priority_layout);
        wanImageView = findViewById(R.id.id_double_net_wan_check_box);
        mMaxCountPrompt = findViewById(R.id.id_double_net_prompt);
        wirelessImageView = findViewById(R.id.id_double_net_wireless_check_box);
        mWanLinearLayout = findViewById(R.id.id_double_net_priority_wan_layout);
        mWirelessLinearLayout = findViewById(R.id.id_double_net_priority_wireless_layout);
        mNetworkExceptionTextView = findViewById(R.id.id_double_net_click_settings);
        wanImageView.setOnClickListener(mWanClickListener);
        mWanLinearLayout.setOnClickListener(mWanClickListener);
        wirelessImageView.setOnClickListener(mWirelessClickListener);
        mWirelessLinearLayout.setOnClickListener(mWirelessClickListener);
        Intent intent = getIntent();
        // Without an intent no option is marked selected and this code disables nothing.
        if (intent != null) {
            mCurrentDeviceMac = intent.getStringExtra(CURRENT_DEVICE_MAC);
            mCurrentWirelessCount = intent.getIntExtra(CURRENT_DEVICE_COUNT, 0);
            mCurrentBindWanType = intent.getIntExtra(CURRENT_BIND_WAN_TYPE, 0);
            mCurrentWanConnectState = intent.getBooleanExtra(CURRENT_WAN_CONNECT_STATE, true);
            mCurrentWirelessConnectState = intent.getBooleanExtra(CURRENT_WIRELESS_CONNECT_STATE, true);

            // A missing bind type reads as 0, which falls into the else branch and marks wireless
            // as selected.
            if (mCurrentBindWanType == DOUBLE_NET_WAN) {
                wanImageView.setSelected(true);
                wirelessImageView.setSelected(false);
            } else {
                wanImageView.setSelected(false);
                wirelessImageView.setSelected(true);
            }
            // Link failures are checked before the device limit: with WAN down, wireless up and 32
            // devices, only WAN is disabled and the WAN exception text shows. With both links
            // down, neither of the first two branches matches and the count check decides.
            if (!mCurrentWanConnectState && mCurrentWirelessConnectState) {
                mMaxCountPrompt.setVisibility(View.VISIBLE);
                mNetworkExceptionTextView.setText(R.string.IDS_mbb_plugin_double_wan_exception);
                wanImageView.setEnabled(false);
                mWanLinearLayout.setEnabled(false);
                mWanLinearLayout.setAlpha(ALPHA_TRANSLUCENT);
            } else if (mCurrentWanConnectState && !mCurrentWirelessConnectState) {
                mMaxCountPrompt.setVisibility(View.VISIBLE);
                mNetworkExceptionTextView.setText(R.string.IDS_mbb_plugin_double_wireless_exception);
                wirelessImageView.setEnabled(false);
                mWirelessLinearLayout.setEnabled(false);
                mWirelessLinearLayout.setAlpha(ALPHA_TRANSLUCENT);
            } else if (mCurrentWirelessCount == MAX_WIRELESS_ACCESS_COUNT) {
                wirelessImageView.setEnabled(false);
                mWirelessLinearLayout.setEnabled(false);
                mMaxCountPrompt.setVisibility(View.VISIBLE);
                mNetworkExceptionTextView.setText(R.string.IDS_plugin_double_bind_count_max);
            } else {
                wanImageView.setEnabled(true);
                wirelessImageView.setEnabled(true);
                mWanLinearLayout.setEnabled(true);
                mWirelessLinearLayout.setEnabled(true);
                mMaxCountPrompt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Field initializers run during construction, so these listeners already exist when initView
     * attaches them.
     */
    private View.OnClickListener mWanClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The selection changes on screen at once, before the bind request answers.
            wanImageView.setSelected(true);
            wirelessImageView.setSelected(false);
            setCurrentNetType(true);
        }
    };

    private View.OnClickListener mWirelessClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            wanImageView.setSelected(false);
            wirelessImageView.setSelected(true);
            setCurrentNetType(false);
        }
    };

    /**
     * A true type means the wired WAN (1), false means wireless (2).
     */
    private void setCurrentNetType(boolean type) {
        final DeviceWanBindEntityModel entityModel = new DeviceWanBindEntityModel();
        entityModel.macAddress = mCurrentDeviceMac;
        if (type) {
            entityModel.wanType = DOUBLE_NET_WAN;
        } else {
            entityModel.wanType = DOUBLE_NET_WIRELESS;
        }
        // Picking the type that is already bound sends nothing and keeps the page open; for
        // example bind type 1 plus a WAN click returns here.
        if (mCurrentBindWanType == entityModel.wanType) {
            return;
        }
        mEntity.applyDeviceWanBind(entityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    if (type) {
                        wanImageView.setSelected(true);
                        wirelessImageView.setSelected(false);
                    } else {
                        wanImageView.setSelected(false);
                        wirelessImageView.setSelected(true);
                    }
                    // Posted before finish so the user list can refresh. On failure, the page
                    // stays open, the previous selection is restored and a toast is shown.
                    EventBus.post(new EventBus.Event2("double_net_fresh_user_list"));
                    finish();
                } else {
                    // mCurrentBindWanType is only set from the intent, so the restore goes back to
                    // the type the page opened with; any value other than 1 restores wireless.
                    boolean isWanBound = mCurrentBindWanType == DOUBLE_NET_WAN;
                    wanImageView.setSelected(isWanBound);
                    wirelessImageView.setSelected(!isWanBound);
                    ToastUtil.showLongToast(MbbDoublePriorityActivity.this, getString(R.string.IDS_common_settings_fail));
                }
            }
        });
    }

    @Override
    public void initComplete() {
        // Only logs; no data is loaded when the page finishes initialising.
        FileLogger.printLog(4, TAG, FileLogger.joinMessage(new Object[]{"initComplete"}));
    }
}
