/*
 * Shows the device's Wi-Fi networks as QR codes in a horizontal carousel with a page indicator.
 * initView reads a cached feature-switch model, and its QR code switch value picks one of two
 * flows. Value 1 chains three requests in a fixed order: security settings, then guest status
 * switches, then basic settings. Each step stores its result in a field that later steps read, and
 * together they build a list of GeneralQrCodeModel. Value 2 makes one request for ready-made QR
 * info. Both flows end in setRecyclerView, and a failed or wrong-typed response hides the loading
 * dialog and shows a failure tip.
 */
package com.huawei.smarthome.hilink.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityService;
import cafebabe.Logger3;
import cafebabe.DeviceCacheUtils;
import cafebabe.ResponseCallback3;
import cafebabe.RecyclerSnapCarousel;
import cafebabe.PageScrollListener;
import cafebabe.PageInitRunnable;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.DimenUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanQrCodeInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.CodePageAdapter;
import com.huawei.smarthome.hilink.recyclerview.MbbPageIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WlanQrCodeActivity extends HiLinkBaseActivity {
    /**
     * 普通二维码类型
     */
    public static final int OLD_CODE_TYPE = 1;
    /**
     * 微信二维码类型
     */
    public static final int WEI_XIN_CODE_TYPE = 2;
    private static final String TAG = "WlanQrCodeActivity";
    private static final int INDICATOR_INIT_PLACE = 0;
    private static final int ITEM_MARGIN_VALUE = 33;
    /**
     * getWifiMode treats a mode in this list as 2.4GHz and any other value, null included, as
     * 5GHz.
     */
    private static final String[] WIFI_MODE = {"b", "g", "n", "b/g", "g/n", "b/g/n"};
    private static final int INIT_LIST_SIZE = 3;
    // wifi authentication mode
    private static final String AUTH_MODE_WPA_WPA_PSK = "WPA/WPA2-PSK";
    /**
     * Both WPA constants are matched against getWifiAuthMode() in translateAuthMode and become
     * "WPA2" or "WPA/WPA2".
     */
    private static final String AUTH_MODE_WPA_PSK = "WPA2-PSK";
    /**
     * Matched against the encryption mode, not the auth mode, in translateAuthMode.
     */
    private static final String AUTH_MODE_WEP = "WEP";
    // wep authentication mode
    private static final String[] WEP_AUTH_MODE = {"OPEN", "AUTO", "SHARE"};
    // wifi encryption mode
    private static final String ENCRYPTION_MODE = "NONE";
    /**
     * String flag compared with getWifiEnable() on both basic-settings entries and
     * guest-status-switch entries.
     */
    private static final String WIFI_ENABLE = "1";
    private static final String WIFI_FREQUENCY_2G = "2.4GHz";
    private static final String WIFI_FREQUENCY_5G = "5GHz";
    /**
     * Index strings matched against getIndex() of the guest status switch entries to find the
     * switch for a band.
     */
    private static final String WIFI_INDEX_2G = "0";
    private static final String WIFI_INDEX_5G = "1";
    /**
     * Stored as the SSID type of each code; the guest value 1 is also compared with the
     * guest-network flag of both response types.
     */
    private static final int GENERAL_WIFI_2G = 0;
    private static final int GENERAL_WIFI_GUEST = 1;
    private static final int GENERAL_WIFI_5G = 2;
    /**
     * Only basic-settings entries whose getIsShowQrCode() equals this value get a code.
     */
    private static final int SHOW_QR_CODE = 1;
    /**
     * Source of all four asynchronous requests made by this screen.
     */
    private EntityService mEntity = Entity.getCurrentImpl();
    private CodePageAdapter mPageAdapter;
    private WifiFeatureSwitchEntityModel mSwitchEntityModel;
    private WifiMultiSecuritySettingsIoEntityModel mSecuritySettingsModel;
    private RecyclerView mRecyclerView;
    private MbbPageIndicatorView mIndicatorView;
    private RecyclerSnapCarousel mRecyclerUtils;
    /**
     * Created up front so setRecyclerView can pass it to the adapter even in the general flow,
     * where it stays unfilled.
     */
    private WlanQrCodeInfoModel mQrCodeInfoModel = new WlanQrCodeInfoModel();
    /**
     * Filled only by the general flow; guest codes are inserted at index 0 and the others
     * appended.
     */
    private List<GeneralQrCodeModel> mGeneralCodeLists = new ArrayList<>(INIT_LIST_SIZE);
    /**
     * Set by obtainWlanStatus before basic settings are requested, because addEnableWifi reads it
     * while the codes are built.
     */
    private List<WlanGuestStatusSwitchSettingsIoEntityMode> mWlanStatusLists;
    /**
     * Stays 0 when the switch value is neither 1 nor 2; in that case no request is sent at all.
     */
    private int mCodeType;
    private TextView mObtainQrCodeFailed;

    @Override
    public void initView() {
        mPageTag = TAG;
        setContentView(R.layout.activity_wlan_qr_code);
        // The dialog opened here is closed either by a failure branch or by setRecyclerView.
        showLoadingDialog(false, null);
        mRecyclerView = findViewById(R.id.recycler_view);
        mIndicatorView = findViewById(R.id.indicator_view);
        mObtainQrCodeFailed = findViewById(R.id.txt_obtain_qr_code_failed_tip);
        LinearLayoutManager layoutManager = new LinearLayoutManager(WlanQrCodeActivity.this, RecyclerView.HORIZONTAL,
                false);
        mRecyclerView.setLayoutManager(layoutManager);
        obtainCodeType();
    }

    private void obtainCodeType() {
        // Read from the device cache, not requested; if nothing of the expected type is cached,
        // the method returns and nothing is requested.
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getCachedModel("wifi-feature-switch");
        if (!(baseEntityModel instanceof WifiFeatureSwitchEntityModel)) {
            return;
        }
        mSwitchEntityModel = (WifiFeatureSwitchEntityModel) baseEntityModel;
        // Two separate checks rather than else-if; the value can match at most one of them.
        if (mSwitchEntityModel.getQrCodeSwitch() == OLD_CODE_TYPE) {
            mCodeType = OLD_CODE_TYPE;
            obtainGeneralQrCode();
        }
        if (mSwitchEntityModel.getQrCodeSwitch() == WEI_XIN_CODE_TYPE) {
            mCodeType = WEI_XIN_CODE_TYPE;
            obtainWeiXinQrCode();
        }
    }

    private void obtainWeiXinQrCode() {
        mEntity.getWlanQrCodeInfo(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A wrong type or a nonzero error code ends the flow with the failure tip shown.
                if (!(model instanceof WlanQrCodeInfoModel) || model.errorCode != 0) {
                    dismissLoadingDialog();
                    mObtainQrCodeFailed.setVisibility(View.VISIBLE);
                    return;
                }
                WlanQrCodeInfoModel codeInfoModel = (WlanQrCodeInfoModel) model;
                handleWeiXinQrCode(codeInfoModel);
                setRecyclerView();
            }
        });
    }

    /**
     * Copies the URL and key version, then rebuilds the SSID list so that guest entries come
     * first. Guests go to index 0 and the others are appended. For example, [A, G1 guest, B, G2
     * guest] becomes [G1, A], then [G1, A, B], then [G2, G1, A, B], so guests end up in reverse
     * order.
     */
    private void handleWeiXinQrCode(WlanQrCodeInfoModel codeInfoModel) {
        if (codeInfoModel == null || mQrCodeInfoModel == null) {
            Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"codeInfoModel or mQrCodeInfoModel is null!"}));
            return;
        }
        mQrCodeInfoModel.setUrl(codeInfoModel.getUrl());
        mQrCodeInfoModel.setKeyVersion(codeInfoModel.getKeyVersion());
        // Clearing first keeps a repeated response from duplicating entries.
        mQrCodeInfoModel.getSsidLists().clear();
        for (WlanQrCodeInfoModel item : codeInfoModel.getSsidLists()) {
            if (item == null) {
                continue;
            }
            // 判断是一般wifi还是访客wifi
            if (item.getIsGuestNetwork() == GENERAL_WIFI_GUEST) {
                mQrCodeInfoModel.getSsidLists().add(0, item);
            } else {
                mQrCodeInfoModel.getSsidLists().add(item);
            }
        }
    }

    /**
     * obtain general Qr code
     */
    private void obtainGeneralQrCode() {
        mEntity.getWifiMultiSecuritySettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof WifiMultiSecuritySettingsIoEntityModel) ||
                        model.errorCode != 0) {
                    dismissLoadingDialog();
                    mObtainQrCodeFailed.setVisibility(View.VISIBLE);
                    return;
                }
                // Kept for setCodeModelSsidType, which matches basic-settings entries to this list
                // by index.
                mSecuritySettingsModel = (WifiMultiSecuritySettingsIoEntityModel) model;
                obtainWlanStatus();
            }
        });
    }

    private void obtainWlanStatus() {
        mEntity.getWlanGuestStatusSwitchSettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof WlanGuestStatusSwitchSettingsIoEntityMode) ||
                        model.errorCode != 0) {
                    dismissLoadingDialog();
                    mObtainQrCodeFailed.setVisibility(View.VISIBLE);
                    return;
                }
                Logger3.println(4, TAG, Logger3.buildMessage(new Object[]{"get wlan status switch settings success"}));
                WlanGuestStatusSwitchSettingsIoEntityMode entityMode =
                        (WlanGuestStatusSwitchSettingsIoEntityMode) model;
                // Must be assigned before obtainWlanMultiBasicSettings runs, since band switch
                // checks read it.
                mWlanStatusLists = entityMode.getGuestStatusSwitchSettingList();
                obtainWlanMultiBasicSettings();
            }
        });
    }

    /**
     * obtain WLAN multi basic settings
     */
    private void obtainWlanMultiBasicSettings() {
        mEntity.getWifiMultiBasicSettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof WifiMultiBasicSettingsIoEntityModel) ||
                        model.errorCode != 0) {
                    dismissLoadingDialog();
                    mObtainQrCodeFailed.setVisibility(View.VISIBLE);
                    return;
                }
                List<WifiMultiBasicSettingsIoEntityModel> wifiMultiModelList =
                        ((WifiMultiBasicSettingsIoEntityModel) model).getSsidList();
                // receive data from model
                for (WifiMultiBasicSettingsIoEntityModel item : wifiMultiModelList) {
                    // Entries that are disabled or not flagged for a QR code are skipped entirely.
                    if (item == null || !TextUtils.equals(item.getWifiEnable(), WIFI_ENABLE) ||
                            item.getIsShowQrCode() != SHOW_QR_CODE) {
                        continue;
                    }
                    GeneralQrCodeModel qrCodeModel = new GeneralQrCodeModel();
                    qrCodeModel.setSsid(item.getWifiSsid());
                    // set mode of authentication
                    translateAuthMode(item, qrCodeModel);
                    setCodeModeCipher(item, qrCodeModel);
                    // 判断是一般wifi还是访客wifi
                    if (item.getWifiIsGuestNetwork() == GENERAL_WIFI_GUEST) {
                        qrCodeModel.setSsidType(GENERAL_WIFI_GUEST);
                        mGeneralCodeLists.add(0, qrCodeModel);
                    } else {
                        // set wifi type
                        setCodeModelSsidType(item, qrCodeModel);
                    }
                }
                // Runs even when no entry qualified; with an empty list setRecyclerView hides the
                // indicator.
                setRecyclerView();
            }
        });
    }

    /**
     * An encryption mode of WEP gives "WEP" and NONE gives an empty string. Any other encryption
     * mode falls through to the auth mode: "WPA2-PSK" gives "WPA2" and "WPA/WPA2-PSK" gives
     * "WPA/WPA2". An unknown auth mode is only logged and leaves the auth mode unset.
     */
    private void translateAuthMode(WifiMultiBasicSettingsIoEntityModel item, GeneralQrCodeModel qrCodeModel) {
        switch (item.getWifiBasicEncryptionModes()) {
            case AUTH_MODE_WEP:
                qrCodeModel.setAuthMode("WEP");
                break;
            case ENCRYPTION_MODE:
                qrCodeModel.setAuthMode("");
                break;
            default:
                switch (item.getWifiAuthMode()) {
                    case AUTH_MODE_WPA_PSK:
                        qrCodeModel.setAuthMode("WPA2");
                        break;
                    case AUTH_MODE_WPA_WPA_PSK:
                        qrCodeModel.setAuthMode("WPA/WPA2");
                        break;
                    default:
                        Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"wifi auth mode error"}));
                        break;
                }
                break;
        }
    }

    /**
     * If security settings or their list are missing, the method returns and the code is never
     * added to mGeneralCodeLists.
     */
    private void setCodeModelSsidType(WifiMultiBasicSettingsIoEntityModel item, GeneralQrCodeModel qrCodeModel) {
        if (item == null || qrCodeModel == null || mSecuritySettingsModel == null ||
                mSecuritySettingsModel.getSsidList() == null) {
            return;
        }
        List<WifiMultiSecuritySettingsIoEntityModel> securityList = mSecuritySettingsModel.getSsidList();
        for (WifiMultiSecuritySettingsIoEntityModel settingsModel : securityList) {
            if (settingsModel == null) {
                continue;
            }
            // Every security entry is passed on, and addCodeModel ignores those whose index
            // differs. An entry sharing the index can therefore add the code again.
            addCodeModel(item, qrCodeModel, settingsModel);
        }
    }

    private void addCodeModel(WifiMultiBasicSettingsIoEntityModel item, GeneralQrCodeModel qrCodeModel,
                              WifiMultiSecuritySettingsIoEntityModel settingsModel) {
        if (item.getIndex() != settingsModel.getIndex()) {
            return;
        }
        // 根据wifi频段确定类型，并按对应频段的开关状态决定是否生成二维码
        if (WIFI_FREQUENCY_5G.equals(getWifiMode(settingsModel.getWifiMode()))) {
            qrCodeModel.setSsidType(GENERAL_WIFI_5G);
            // only one switch: use the 2.4G switch status for the 5G Qr code
            if (mWlanStatusLists != null && mWlanStatusLists.size() == 1) {
                addEnableWifi(WIFI_INDEX_2G, qrCodeModel);
            } else {
                addEnableWifi(WIFI_INDEX_5G, qrCodeModel);
            }
        } else {
            qrCodeModel.setSsidType(GENERAL_WIFI_2G);
            addEnableWifi(WIFI_INDEX_2G, qrCodeModel);
        }
    }

    /**
     * Appends the code once for each status entry that has the given index and is enabled. If no
     * entry matches, or the status list is null, nothing is added and that network shows no code.
     */
    private void addEnableWifi(String wlanIndex, GeneralQrCodeModel qrCodeModel) {
        if (mWlanStatusLists != null && wlanIndex != null) {
            for (WlanGuestStatusSwitchSettingsIoEntityMode entityMode : mWlanStatusLists) {
                if (entityMode != null && TextUtils.equals(entityMode.getIndex(), wlanIndex)
                        && TextUtils.equals(entityMode.getWifiEnable(), WIFI_ENABLE)
                        && mGeneralCodeLists != null) {
                    mGeneralCodeLists.add(qrCodeModel);
                }
            }
        }
    }

    /**
     * 根据WiFi模式获取WiFi频段（2.4g/5g）
     *
     * @param wifiModes WiFi的模式
     * @return 返回WiFi频率（2.4g或5g）
     */
    private String getWifiMode(String wifiModes) {
        return Arrays.asList(WIFI_MODE).contains(wifiModes) ? WIFI_FREQUENCY_2G : WIFI_FREQUENCY_5G;
    }

    /**
     * Auth modes OPEN, AUTO and SHARE count as WEP. With encryption NONE the cipher is empty,
     * otherwise it is WEP key 1. Any other auth mode uses the WPA pre-shared key. For example,
     * auth "OPEN" with encryption "NONE" gives "".
     */
    private void setCodeModeCipher(WifiMultiBasicSettingsIoEntityModel item, GeneralQrCodeModel qrCodeModel) {
        if (item == null || qrCodeModel == null) {
            return;
        }
        if (isWepAuthMode(item.getWifiAuthMode())) {
            if (TextUtils.equals(item.getWifiBasicEncryptionModes(), ENCRYPTION_MODE)) {
                qrCodeModel.setCipher("");
            } else {
                qrCodeModel.setCipher(item.getWifiWepKey1());
            }
        } else {
            qrCodeModel.setCipher(item.getWifiWpaPsk());
        }
    }

    /**
     * 认证模式为WEP认证模式（OPEN/AUTO/SHARE）之一时返回true，否则返回false
     *
     * @param wifiAuthMode wifi Authentication mode
     * @return isWep
     */
    private boolean isWepAuthMode(String wifiAuthMode) {
        // A null or unknown mode is not in the list, so the caller falls back to the WPA key.
        return Arrays.asList(WEP_AUTH_MODE).contains(wifiAuthMode);
    }

    @Override
    public void initComplete() {
    }

    private void setRecyclerView() {
        dismissLoadingDialog();
        // The adapter receives both data sets together with mCodeType; the indicator below sizes
        // itself from the list that matches mCodeType.
        mPageAdapter = new CodePageAdapter(mGeneralCodeLists, mQrCodeInfoModel, mCodeType);
        mRecyclerView.setAdapter(mPageAdapter);
        switch (mCodeType) {
            case OLD_CODE_TYPE:
                // Dots appear only for more than one page. For example, 3 codes give 3 dots with
                // page 0 selected, while 0 or 1 code hides the indicator.
                if (mGeneralCodeLists.size() > 1) {
                    mIndicatorView.setPageCount(mGeneralCodeLists.size());
                    mIndicatorView.setSelectedPage(0);
                } else {
                    mIndicatorView.setPageCount(0);
                    mIndicatorView.setVisibility(View.GONE);
                }
                break;
            case WEI_XIN_CODE_TYPE:
                if (mQrCodeInfoModel.getSsidLists().size() > 1) {
                    mIndicatorView.setPageCount(mQrCodeInfoModel.getSsidLists().size());
                    mIndicatorView.setSelectedPage(0);
                } else {
                    mIndicatorView.setPageCount(0);
                    mIndicatorView.setVisibility(View.GONE);
                }
                break;
            default: Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"code type error"}));
                break;
        }
        // init utils
        mRecyclerUtils = new RecyclerSnapCarousel();
        // clear the previous fling listener
        mRecyclerView.setOnFlingListener(null);
        // init control
        RecyclerSnapCarousel recyclerUtils = mRecyclerUtils;
        RecyclerView recyclerView = mRecyclerView;
        // The 33dp item margin is converted to pixels; a result of zero or less falls back to the
        // carousel's default margin.
        int itemMargin = DimenUtils.dipToPx(this, ITEM_MARGIN_VALUE);
        if (recyclerView != null) {
            recyclerUtils.recyclerView = recyclerView;
            if (itemMargin <= 0) {
                recyclerUtils.mMargin = RecyclerSnapCarousel.defaultMargin;
            } else {
                recyclerUtils.mMargin = itemMargin;
            }
            // Posted to the view's queue so that page setup runs after the view has been laid out.
            recyclerUtils.recyclerView.post(new PageInitRunnable(recyclerUtils));
            RecyclerSnapCarousel.ScrollLockSnapHelper snapHelper = new RecyclerSnapCarousel.ScrollLockSnapHelper();
            // This listener and the snap helper keep the carousel's current position up to date as
            // the user swipes.
            recyclerView.addOnScrollListener(new PageScrollListener(recyclerUtils, snapHelper));
            snapHelper.attachToRecyclerView(recyclerView);
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Syncing only when scrolling stops moves the indicator once per settled page
                    // instead of on every frame.
                    mIndicatorView.setSelectedPage(mRecyclerUtils.mCurrentPosition);
                }
            }
        });
    }

    /**
     * WIFI二维码的模型
     */
    public static class GeneralQrCodeModel {
        /**
         * Plain holder read by the adapter. The auth mode may be "WEP", "", "WPA2", "WPA/WPA2" or
         * unset, and the cipher may be empty for open networks.
         */
        private String mSsid;  // wifi ssid
        private String mCipher;  // wifi password
        private String mAuthMode;  // security mode
        /**
         * One of GENERAL_WIFI_2G, GENERAL_WIFI_GUEST or GENERAL_WIFI_5G once the code has been
         * added to the list.
         */
        private int mSsidType;  // wifi type

        public String getSsid() {
            return mSsid;
        }

        public void setSsid(String ssid) {
            mSsid = ssid;
        }

        public String getCipher() {
            return mCipher;
        }

        public void setCipher(String cipher) {
            mCipher = cipher;
        }

        public String getAuthMode() {
            return mAuthMode;
        }

        public void setAuthMode(String authMode) {
            mAuthMode = authMode;
        }

        public int getSsidType() {
            return mSsidType;
        }

        public void setSsidType(int ssidType) {
            mSsidType = ssidType;
        }
    }
}
