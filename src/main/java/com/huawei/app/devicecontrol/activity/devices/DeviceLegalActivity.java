/*
 * Activity that shows a device's legal entries (safety information, privacy statement and EULA),
 * decides which rows are visible, and routes each tap to a page. onCreate reads the device entity,
 * the language and the GDPR flag from the intent; onClick then either builds a cloud URL from the
 * language code and device capabilities, or asks the device through requestPrivacyPolicyText. That
 * callback goes to onLocalUrlResponse, which fills both privacyUrl and eulaUrl, and then to
 * jumpHtml. Because those two fields persist, a later non-GDPR local tap reuses a filled URL
 * instead of sending another request.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.ForegroundOverlayHelper;
import cafebabe.AppUpdateDialogs;
import cafebabe.ConfigUtil;
import cafebabe.EntityService;
import cafebabe.DeviceCapabilityManager;
import cafebabe.IoUtils3;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import cafebabe.ResponseCallback3;
import cafebabe.RouterHelper;

import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.activity.CustomBaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 设置页面的法律信息页面
 *
 */
public class DeviceLegalActivity extends CustomBaseActivity implements View.OnClickListener {
    /** tag */
    static final String TAG = DeviceLegalActivity.class.getSimpleName();
    /**
     * Codes accepted by getLanguageCode in the global region; only their first two letters are
     * used, so "pt_br" and "pt_pt" both give "pt", and "zh_tw", "zh_hk" and "zh_cn" all give "zh".
     */
    private static final String[] SUPPORTED_LANGUAGES = new String[]{"en_us", "ar_sa", "da_dk",
            "de_de", "es_ar", "es_es", "fi_fi", "fr_fr", "it_it", "pl_pl", "pt_pt",
            "pt_br", "ru_ru", "zh_cn", "sv_se", "zh_tw", "zh_hk"};
    /** title */
    private NewTitleView titleView;
    /** relativeLayout */
    private RelativeLayout safeInformationLayout;
    private RelativeLayout eulaLayout;
    private RelativeLayout privacyInformationLayout;
    /**
     * Stays null unless the "otherDevice" extra is a HiLinkDeviceEntity; it is forwarded as-is to
     * DeviceSafeInformationActivity.
     */
    private HiLinkDeviceEntity mDeviceEntity;

    /**
     * Taken once when the activity is constructed and used for every local privacy or EULA
     * request.
     */
    private EntityService mEntity = Entity.getCurrentImpl();
    /**
     * Read from the "current_language" intent extra and passed unchanged to
     * requestPrivacyPolicyText in the GDPR branches; null when the extra is absent.
     */
    private String currentLanguage;
    /**
     * Computed once in onCreate; it picks the request path in onClick and the region string in
     * getSupportRegion.
     */
    private boolean isGdprRegion = false;
    private boolean isGdprSupported;
    private ForegroundOverlayHelper legalHelper;
    /**
     * URL cache shared by the click branches and onLocalUrlResponse; a cloud tap overwrites it,
     * and a non-GDPR local tap reuses it when non-empty.
     */
    String privacyUrl;
    String eulaUrl;

    /**
     * Wraps the context so resources load in the overridden language when one is set, falling back
     * to the system language if the override is empty; otherwise the default context is used.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        if (LanguageUtils.isLanguageOverridden()) {
            String lang = LanguageUtils.getLanguage2();
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase,
                    TextUtils.isEmpty(lang) ? LanguageUtils.getSystemLanguage() : lang));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(newBase));
        }
    }

    /**
     * All intent fields are read before super.onCreate, so they are set before the base class
     * runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.legalHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printError(true, TAG, "intent == null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // The instanceof check skips null and any other serializable type, leaving mDeviceEntity
        // null.
        Serializable serializable =  safeIntent.getSerializableExtra("otherDevice");
        if (serializable instanceof HiLinkDeviceEntity) {
            this.mDeviceEntity = (HiLinkDeviceEntity) serializable;
        }
        currentLanguage = safeIntent.getStringExtra("current_language");
        // A missing extra counts as unsupported, which forces isGdprRegion to false.
        isGdprSupported = safeIntent.getBooleanExtra("is_support_gdpr", false);
        // All three must hold; for example, a global-region home device whose intent lacks
        // "is_support_gdpr" gets false and uses the non-GDPR paths.
        isGdprRegion = (CustCommUtil.isGlobalRegion() && DeviceTypeUtils.isHomeDevice()
            && isGdprSupported);
        AppUpdateDialogs.setStatusBarColor(ContextCompat.getColor(this, R.color.emui_appbar_bg),
                this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, sets row visibility from the device type, region and bound product id,
     * and wires all four click targets.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_device_legal_setting);

        titleView = findViewById(R.id.device_legal_title);
        safeInformationLayout = findViewById(R.id.device_legal_safeinformation);
        // Safety information is hidden for home devices in the global or customized region and
        // shown otherwise.
        if (DeviceTypeUtils.isHomeDevice()
                && (CustCommUtil.isGlobalRegion() || CustCommUtil.isCustomizedRegion())) {
            safeInformationLayout.setVisibility(View.GONE);
        }
        privacyInformationLayout = findViewById(R.id.device_legal_privacy_information);
        eulaLayout = findViewById(R.id.device_legal_eula);
        // Non-home devices never show the privacy or EULA rows; home devices show them unless the
        // bound product id is one of three listed values.
        if (DeviceTypeUtils.isHomeDevice()) {
            HomeDeviceManager.getInstance();
            Device device = HomeDeviceManager.getInstance().getBindDevice();
            // Stays "" when the bound device or any link in the info chain is null, or the id is
            // empty, so it matches none of the listed ids and both rows show.
            String prodId = "";
            if (device != null && device.getDeviceInfo() != null && device.getDeviceInfo()
                    .getSmartDevInfo() != null
                    && !TextUtils.isEmpty(device.getDeviceInfo().getSmartDevInfo().getProdId())) {
                prodId = device.getDeviceInfo().getSmartDevInfo().getProdId();
            }

            if (TextUtils.equals(prodId, "0001") || TextUtils.equals(prodId, "0002")
                || TextUtils.equals(prodId, "0007")) {
                privacyInformationLayout.setVisibility(View.GONE);
                eulaLayout.setVisibility(View.GONE);
            } else {
                privacyInformationLayout.setVisibility(View.VISIBLE);
                eulaLayout.setVisibility(View.VISIBLE);
            }
        } else {
            privacyInformationLayout.setVisibility(View.GONE);
            eulaLayout.setVisibility(View.GONE);
        }

        // The back button only finishes the activity, through a soft reference.
        titleView.setBackClickListener(new BackClickListener(this));
        safeInformationLayout.setOnClickListener(this);
        privacyInformationLayout.setOnClickListener(this);
        eulaLayout.setOnClickListener(this);
    }

    /**
     * Keeps the activity behind a SoftReference so the listener holds no strong reference; a click
     * after the reference is cleared does nothing.
     */
    static final class BackClickListener implements View.OnClickListener {
        private SoftReference<DeviceLegalActivity> activityRef;

        BackClickListener(DeviceLegalActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public final void onClick(View view) {
            DeviceLegalActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Maps a language_region code to a two-letter page folder: outside the global region it is
     * always "zh"; in the global region "fr_fr" gives "fr", while null, "fr" or any code not in
     * SUPPORTED_LANGUAGES gives "en".
     */
    private static String getLanguageCode(String language) {
        String languageUp = "zh";
        if (CustCommUtil.isGlobalRegion()) {
            languageUp = "en";
            if (language != null && Arrays.asList(SUPPORTED_LANGUAGES).contains(language)
                    && language.length() >= 2) {
                languageUp = language.substring(0, 2);
            }
        }
        return languageUp;
    }

    /**
     * Routes by view id; privacy and EULA taps pass flag 0 or 1 so one shared response handler
     * knows which URL to open.
     */
    @Override
    public void onClick(View view) {
        String privacyLanguage;
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.device_legal_safeinformation) {
            if (DeviceTypeUtils.isHomeDevice()) {
                // The path is fixed to the "zh" folder whatever the current language.
                String safeInfoh5url =
                    IotHostManager.getInstance().getCloudUrlH5()
                        + "plugins/safeinformation/html/zh/safeinformation.html";
                try {
                    // getBytes(String) and new String(byte[], String) declare
                    // UnsupportedEncodingException, which is why this block needs the try.
                    byte[] url =
                        safeInfoh5url.getBytes(StandardCharsets.UTF_8.name());
                    String url3 = new String(url, StandardCharsets.UTF_8.name());
                    RouterHelper.startRouterManager(this,
                        url3,
                        getString(R.string.homecommon_sdk_device_legal_info_safeinformation), false);
                } catch (UnsupportedEncodingException e) {
                    Logger.printLog(true, TAG, "UnsupportedEncodingException");
                    return;
                }
            } else {
                // For non-home devices an explicit intent opens DeviceSafeInformationActivity in
                // this package, passing the device under the same "otherDevice" key this activity
                // reads.
                Intent internetIntent = new Intent();
                internetIntent.putExtra("otherDevice", mDeviceEntity);
                internetIntent.setClassName(this.getPackageName(), DeviceSafeInformationActivity.class.getName());
                startActivity(internetIntent);
            }
        } else if (view.getId() == R.id.device_legal_privacy_information) {
            // GDPR branch: always fetches from the device with currentLanguage and never uses the
            // cached privacyUrl; the loading dialog stays until the callback.
            if (isGdprRegion) {
                privacyLanguage = currentLanguage;
                showLoadingDialog();
                mEntity.requestPrivacyPolicyText(privacyLanguage,
                        new ResponseCallback3() {
                            @Override
                            public void onResponse(
                                    com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel entityModel) {
                                dismissLoadingDialog();
                                onLocalUrlResponse(entityModel, 0);
                            }
                        });
            } else {
                privacyLanguage = CommonLibUtil.getPrivacyLanguage();
                // In the non-local case the URL is rebuilt on every tap and the method returns
                // early, so the cache check below is only reached when isbLocal is true.
                if (!HomeDeviceManager.isbLocal()) {
                    String privacyLanguage1 = getLanguageCode(privacyLanguage);
                    privacyUrl =
                            RouterHelper.getCloudUrlRootPath() + "/plugins/privacynotice/1.0.0.0/"
                                    + "html/" + privacyLanguage1 + "/privacynotice.html";
                    // "?1" or "?2" marks the region, and capability characters follow in fixed
                    // order 3 to 9, then a to d; for example, global with HOTA upgrade and key
                    // "13" equal to 3 gives "privacynotice.html?135".
                    if (CustCommUtil.isGlobalRegion()) {
                        privacyUrl = privacyUrl + "?1";
                    } else {
                        privacyUrl = privacyUrl + "?2";
                    }
                    boolean isSupportChild = false;
                    // Device capabilities come from the cached "device-info" model; if it is
                    // missing or has no capability, the global cache below is used.
                    BaseEntityModel entityModel =
                            ConfigUtil.getEntityModel("device-info");
                    DeviceInfoResponseEntityModel responseModel = null;
                    if (entityModel instanceof DeviceInfoResponseEntityModel) {
                        responseModel = (DeviceInfoResponseEntityModel) entityModel;
                    }
                    GlobalModuleSwitchEntityModel capability = null;
                    if (responseModel != null) {
                        capability = responseModel.getCapFromDevice();
                    }
                    if (capability == null) {
                        // The cached global capability, as QueryMbbDeviceInfoService falls back to it.
                        capability = DeviceCapabilityManager.getGlobalCap();
                    }
                    // With no capability at all, the URL keeps only its "?1" or "?2" suffix.
                    if (capability != null) {
                        if (capability.isSupportHotaUpgrade()) {
                            privacyUrl = privacyUrl + "3";
                        }
                        if (capability.getSoftwareCapability() != null) {
                            // Key "25" appends "4" for any positive value; null or zero adds
                            // nothing.
                            Integer isSuportSmartHome = capability
                                    .getSoftwareCapability().get("25");
                            if (isSuportSmartHome != null && isSuportSmartHome > 0) {
                                Logger.printLog(
                                        true, TAG, "getSupportSmartHome_KEY_SMART_HOME",
                                        isSuportSmartHome);
                                privacyUrl = privacyUrl + "4";
                            }
                            // Key "13" appends "5" only when the value is exactly 3.
                            Integer isSupportCloud = capability.
                                    getSoftwareCapability().get("13");
                            if (isSupportCloud != null && isSupportCloud == 3) {
                                Logger.printLog(true, TAG, "getSupportSmartHome_KEY_CLOUD",
                                        isSupportCloud);
                                privacyUrl = privacyUrl + "5";
                            }
                        }
                        // Any positive value appends "6" through isSupportChild.
                        if (capability.getSupportUserImprovePlan() > 0) {
                            isSupportChild = true;
                        }
                        if (isSupportChild) {
                            privacyUrl = privacyUrl + "6";
                        }
                        if (capability.isSupportLanServices()) {
                            privacyUrl = privacyUrl + "7";
                        }
                        // This check does not read capability, but it is only reached when
                        // capability is non-null.
                        if (IoUtils3.isSpecialCapSupported()) {
                            privacyUrl = privacyUrl + "8";
                        }
                        if (capability.isSupportWeeklyReport()) {
                            privacyUrl = privacyUrl + "9";
                        }
                        if (capability.isSupportChildThirdVersion()) {
                            privacyUrl = privacyUrl + "a";
                        }
                        if (capability.isSupportXunYouPlugin()) {
                            privacyUrl = privacyUrl + "b";
                        }
                        if (capability.isSupportWxOfficial()) {
                            privacyUrl = privacyUrl + "c";
                        }
                        if (capability.isSupportRouterCfgCap()) {
                            privacyUrl = privacyUrl + "d";
                        }
                    }
                    jumpHtml(privacyUrl, getString(R.string.IDS_plugin_guide_user_privacy_statement_title));
                    return;
                }
                // Reuses any non-empty privacyUrl, whether it came from an earlier local response
                // or an earlier cloud tap; otherwise it asks the device.
                if (!TextUtils.isEmpty(privacyUrl)) {
                    jumpHtml(privacyUrl, getString(R.string.IDS_plugin_guide_user_privacy_statement_title));
                } else {
                    // This request uses CommonLibUtil's privacy language, not currentLanguage.
                    showLoadingDialog();
                    mEntity.requestPrivacyPolicyText(privacyLanguage, new ResponseCallback3() {
                        @Override
                        public void onResponse(
                                com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel entityModel) {
                            dismissLoadingDialog();
                            onLocalUrlResponse(entityModel, 0);
                        }
                    });
                }
            }
        } else if (view.getId() == R.id.device_legal_eula) {
            // Same as the privacy GDPR branch, but flag 1 makes the handler open the EULA.
            if (isGdprRegion) {
                privacyLanguage = currentLanguage;
                showLoadingDialog();
                mEntity.requestPrivacyPolicyText(privacyLanguage,
                        new ResponseCallback3() {
                            @Override
                            public void onResponse(
                                    com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel entityModel) {
                                dismissLoadingDialog();
                                onLocalUrlResponse(entityModel, 1);
                            }
                        });
            } else {
                privacyLanguage = CommonLibUtil.getPrivacyLanguage();
                if (!HomeDeviceManager.isbLocal()) {
                    String privacyLanguage1 = getLanguageCode(privacyLanguage);
                    eulaUrl = RouterHelper.getCloudUrlRootPath() + "/plugins/EULA/1.0.0.0/"
                            + "html/" + privacyLanguage1 + "/EULA.html";
                    jumpHtml(eulaUrl, getString(R.string.IDS_plugin_setting_eula));
                    return;
                }
                // An eulaUrl filled by an earlier local privacy response is reused here without a
                // new request.
                if (!TextUtils.isEmpty(eulaUrl)) {
                    jumpHtml(eulaUrl, getString(R.string.IDS_plugin_setting_eula));
                } else {
                    showLoadingDialog();
                    mEntity.requestPrivacyPolicyText(privacyLanguage, new ResponseCallback3() {
                        @Override
                        public void onResponse(
                                com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel entityModel) {
                            dismissLoadingDialog();
                            onLocalUrlResponse(entityModel, 1);
                        }
                    });
                }
            }
        } else {
            // Reached only for a view with none of the three ids, which changes nothing.
            Logger.printLog(true, TAG, "onClick else");
        }
    }

    /**
     * Builds the local privacy and EULA urls from the response and opens the one chosen by flag
     * (0: privacy statement, 1: EULA).
     */
    private void onLocalUrlResponse(com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel entityModel,
            int flag) {
        // A null model, a non-zero error code or a different model type shows a toast and leaves
        // both cached URLs unchanged.
        if (entityModel == null || entityModel.getErrorCode() != 0
                || !(entityModel instanceof PrivacyPolicyEntityModel)) {
            ToastUtil.showLongToast(this, R.string.IDS_plugin_appmng_get_router_info_erro);
            Logger.printLog(true, TAG, "mPrivacyPolicyUrl: get error");
            return;
        }

        PrivacyPolicyEntityModel model = (PrivacyPolicyEntityModel) entityModel;
        // Both URLs are built from the one response whatever the flag, so the URL not opened now
        // stays cached for a later tap; each has the form httpTag + "://" + router IP + the path
        // from the model.
        privacyUrl = DomainConfig.getInstance().getHttpTag() + "://"
                + RouterHelper.getIp() + model.getPrivacyPolicyUrl();
        eulaUrl = DomainConfig.getInstance().getHttpTag() + "://"
                + RouterHelper.getIp() + model.getEulaUrl();
        // Any flag other than 0 or 1 only logs, although both fields have already been updated.
        if (flag == 0) {
            jumpHtml(privacyUrl, getString(R.string.
                    IDS_plugin_guide_user_privacy_statement_title));
        } else if (flag == 1) {
            jumpHtml(eulaUrl, getString(R.string.IDS_plugin_setting_eula));
        } else {
            Logger.printLog(true, TAG, "getLocalUrl flag else");
        }
    }

    /**
     * Null or empty URLs are only logged; otherwise the page opens with true as the last argument,
     * while the home safety-info tap passes false.
     */
    final void jumpHtml(String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            RouterHelper.startRouterManager(this, url, title, true);
        } else {
            Logger.printLog(true, TAG, "url == null");
        }
    }

    /**
     * The inherited loading dialog is dismissed so one still shown by an unanswered request does
     * not outlive the activity.
     */
    @Override
    public void onDestroy() {
        ToastUtil.cancelToast();
        super.onDestroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * "OVERSEA" is in the returned list only when isGdprRegion is true; both lists contain "ZH"
     * and "FOREIGNCLOUD".
     */
    @Override
    public String getSupportRegion() {
        if (isGdprRegion) {
            return "ZH|OVERSEA|FOREIGNCLOUD";
        } else {
            return "ZH|FOREIGNCLOUD";
        }
    }
}
