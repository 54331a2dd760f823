/*
 * Runs the FAQ flow for one device at a time. startFaq clears the previous device's state and
 * sorts the device into an issue type. It then resolves the product id, category code, knowledge
 * id and offering code from local tables, first downloading a device profile from the cloud when
 * needed. It finally runs either the proxy or the main presenter. All four presenters report to
 * the shared callback, whose success and error branches chain further requests or open the
 * category, detail or offering-code screen. The fields filled by startFaq become those screens'
 * intent extras, so startFaq must run before any presenter result arrives.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.smarthome.local.faq.model.BaseConfig;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;
import com.huawei.smarthome.local.faq.presenter.FaqCategoryPresenter;
import com.huawei.smarthome.local.faq.presenter.FaqDetailPresenter;
import com.huawei.smarthome.local.faq.presenter.FaqMainPresenter;
import com.huawei.smarthome.local.faq.presenter.FaqProxyPresenter;
import com.huawei.smarthome.local.faq.ui.FaqCategoryActivity;
import com.huawei.smarthome.local.faq.ui.FaqDetailActivity;
import com.huawei.smarthome.local.faq.ui.FaqMainActivity;
import com.huawei.smarthome.local.faq.ui.FaqMoreActivity;
import com.huawei.smarthome.local.faq.ui.FaqOfferingCodeActivity;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;

import java.util.ArrayList;

/**
 * Presenters are created lazily and reused across devices; each show method refreshes their inputs
 * from the current fields before executing.
 */
public class DeviceFaqManager {
    private static final String TAG = DeviceFaqManager.class.getSimpleName();
    private Context mContext;
    private String mDeviceType;
    private FaqCategoryPresenter categoryPresenter;
    private FaqDetailPresenter detailPresenter;
    private FaqMainPresenter mainPresenter;
    private FaqProxyPresenter proxyPresenter;
    /**
     * These three flags are set by classifyDevice and read again by showCategoryFaq; resetState
     * leaves them as they were.
     */
    private boolean mIsRouter = false;
    private boolean isWearable = false;
    private boolean isSpeaker = false;
    /**
     * Starts as the model code from CharSequenceUtils.getDeviceModel, but showCategoryFaq
     * overwrites it with a fixed code, and later extras then carry that fixed code.
     */
    private String productCategoryCode;
    /**
     * Parsed from the category-105 response and sent to the category screen as "totalPage".
     */
    private int mTotalPage;
    /**
     * These three lists are filled by onSearchSuccess and handed to the next screen inside a
     * Bundle; each stays null until its response arrives.
     */
    private ArrayList<FaqClassifyResponse.ResponseData.Classify> mClassifies;
    private ArrayList<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> mHotKnowledges;
    private ArrayList<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge> offeringKnowledges;
    String mProdId;
    /**
     * Taken from the device first; when empty, filled from the stored device profile, possibly
     * after a cloud download.
     */
    String mOfferingCode;
    private String issueType;
    private String mDeviceName;
    /**
     * Read from the device list table; on 105/403 or 108/407 errors it decides between a detail
     * request and the category fallback.
     */
    private String mKnowledgeId;
    private String devicePlatform;
    /**
     * A value of 2 selects the proxy presenter; any other value selects the main presenter, which
     * also receives the flag.
     */
    private int mBusinessFlag = 0;
    /**
     * Shared view callback for every presenter; results are routed by the category number together
     * with the response's runtime type, so a number with an unexpected type falls to the logging
     * branch.
     */
    private FaqSearchViewExtended callback = new FaqSearchViewExtended() {
        @Override
        public void onFlagChanged(boolean isBusinessFlag) {
            if (isBusinessFlag) {
                openCategoryActivity();
            }
        }

        @Override
        public void onSearchSuccess(FaqBaseResponse response, int category) {
            // Category 105 stores the hot list and the page count, then sends a classify request
            // through the category presenter using the current product category code.
            if (category == 105 && (response instanceof FaqHotKnowledgeResponse)) {
                FaqHotKnowledgeResponse faqHotKnowledgeResponse = (FaqHotKnowledgeResponse) response;
                if (faqHotKnowledgeResponse.getResponseData() != null) {
                    mHotKnowledges = faqHotKnowledgeResponse.getResponseData().getHotKnowledge();
                    try {
                        // A non-numeric page count leaves mTotalPage at the 0 set by resetState.
                        mTotalPage = Integer.parseInt(faqHotKnowledgeResponse.getResponseData().getTotalPage());
                    } catch (NumberFormatException e) {
                        Logger.printError(true, TAG, "total page format exception");
                    }
                    // Reuses one category presenter per manager so that later showCategoryFaq
                    // calls share it.
                    if (categoryPresenter == null) {
                        categoryPresenter = new FaqCategoryPresenter(mContext);
                    }
                    FaqCategoryPresenter faqCategoryPresenter = categoryPresenter;
                    FaqSearchViewExtended searchView = callback;
                    if (searchView instanceof FaqSearchViewExtended) {
                        faqCategoryPresenter.viewCallback = searchView;
                    }
                    categoryPresenter.mProductCategoryCode = productCategoryCode;
                    FaqCategoryPresenter presenter = categoryPresenter;
                    // With no network only the 405 failure is reported and the classify request
                    // below is skipped.
                    if (!NetworkUtils2.isNetworkAvailable(presenter.mContext)) {
                        presenter.onRequestError(405, 100);
                        return;
                    }
                    presenter.mIsDeviceRequest = true;
                    // With an empty category code, no request is sent and a 400/103 error is
                    // reported instead.
                    if (!TextUtils.isEmpty(presenter.mProductCategoryCode)) {
                        FaqApi.getInstance().getFaqClassify(presenter.mProductCategoryCode, presenter);
                        return;
                    }
                    presenter.onRequestError(400, 103);
                    Logger.printLog(true, FaqCategoryPresenter.TAG, "mProductCategoryCode is null");
                }
            } else if (category == 103 && (response instanceof FaqClassifyResponse)) {
                FaqClassifyResponse faqClassifyResponse = (FaqClassifyResponse) response;
                if (faqClassifyResponse.getResponseData() != null) {
                    mClassifies = faqClassifyResponse.getResponseData().getClassifies();
                    openCategoryActivity();
                }
            } else if (category == 107 && (response instanceof FaqHotKnowledgeResponse)) {
                FaqHotKnowledgeResponse faqHotKnowledgeResponse2 = (FaqHotKnowledgeResponse) response;
                if (faqHotKnowledgeResponse2.getResponseData() != null
                    && faqHotKnowledgeResponse2.getResponseData().getHotKnowledge() != null
                    && faqHotKnowledgeResponse2.getResponseData().getHotKnowledge().size() > 0) {
                    FaqHotKnowledgeResponse.ResponseData.HotKnowledge hotKnowledge =
                            faqHotKnowledgeResponse2.getResponseData().getHotKnowledge().get(0);
                    String dataUrl = hotKnowledge.getUrl();
                    String title = hotKnowledge.getKnowledgeTitle();
                    if (mContext == null) {
                        Logger.printLog(true, TAG, "mContext is null");
                        return;
                    }
                    Intent intent = new Intent(mContext, FaqDetailActivity.class);
                    if (!TextUtils.isEmpty(mDeviceName)) {
                        intent.putExtra("faqTitle", mDeviceName);
                    } else {
                        intent.putExtra("faqTitle", mContext.getResources().getString(R.string.faq_sdk_my_devices));
                    }
                    intent.putExtra("1stIssueType", issueType);
                    // For example, category code "C", product id "P1" and name "Lamp" give
                    // "C_P1_Lamp".
                    intent.putExtra("2stIssueType", buildSecondIssueType());
                    intent.putExtra("prodId", mProdId);
                    intent.putExtra("whereToDetail", "clickDeviceToDetail");
                    intent.putExtra("knowledgeUrl", dataUrl);
                    intent.putExtra("knowledgeTitle", title);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity
                    // in the task and drops the activities above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("device_platform", devicePlatform);
                    intent.putExtra("device_type", mDeviceType);
                    mContext.startActivity(intent);
                }
            } else if (category == 108 && (response instanceof FaqOfferingKnowledgeResponse)) {
                FaqOfferingKnowledgeResponse faqHotKnowledgeResponse3 = (FaqOfferingKnowledgeResponse) response;
                if (faqHotKnowledgeResponse3 != null && faqHotKnowledgeResponse3.getResponseData() != null
                    && faqHotKnowledgeResponse3.getResponseData().getOfferingKnowledge() != null
                    && faqHotKnowledgeResponse3.getResponseData().getOfferingKnowledge().size() > 0) {
                    offeringKnowledges = faqHotKnowledgeResponse3.getResponseData().getOfferingKnowledge();
                    Intent intent2 = new Intent(mContext, FaqOfferingCodeActivity.class);
                    if (!TextUtils.isEmpty(mDeviceName)) {
                        intent2.putExtra("faqTitle", mDeviceName);
                    } else {
                        intent2.putExtra("faqTitle", mContext.getResources().getString(R.string.faq_sdk_my_devices));
                    }
                    intent2.putExtra("totalPage", faqHotKnowledgeResponse3.getResponseData().getTotalPage());
                    intent2.putExtra("offeringCode", mOfferingCode);
                    intent2.putExtra("1stIssueType", issueType);
                    intent2.putExtra("2stIssueType", buildSecondIssueType());
                    intent2.putExtra("prodId", mProdId);
                    intent2.putExtra("device_platform", devicePlatform);
                    intent2.putExtra("device_type", mDeviceType);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("clickDeviceToCategory", true);
                    bundle.putSerializable("offering", offeringKnowledges);
                    bundle.putSerializable("classifies", mClassifies);
                    intent2.putExtra("bundle", bundle);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent2);
                }
            } else {
                Logger.printLog(true, TAG, "exception flag:", Integer.valueOf(category));
            }
        }

        @Override
        public void onSearchError(int category, int errorCode) {
            boolean isClassifyError = true;
            // isDetailError is true only for 105/401 and isClassifyError only for 103/401.
            boolean isDetailError = category == 105 && errorCode == 401;
            if (category != 103 || errorCode != 401) {
                isClassifyError = false;
            }
            // Checked first, so 105/403 and 108/407 never reach the fallbacks below: with no
            // knowledge id a category request is sent using a fixed code, otherwise a detail
            // request is sent for that id.
            if (category == 105 && errorCode == 403 || category == 108 && errorCode == 407) {
                if (TextUtils.isEmpty(mKnowledgeId)) {
                    showCategoryFaq();
                    return;
                }
                if (detailPresenter == null) {
                    detailPresenter = new FaqDetailPresenter(mContext);
                }
                detailPresenter.viewCallback = callback;
                detailPresenter.mKnowledgeId = mKnowledgeId;
                FaqDetailPresenter faqDetailPresenter = detailPresenter;
                FaqApi.getInstance().getFaqDetail(faqDetailPresenter.mKnowledgeId, faqDetailPresenter);
                return;
            }
            // 402 with any category also opens the category screen.
            if (isClassifyError || isDetailError || errorCode == 402) {
                openCategoryActivity();
            } else if (errorCode == 405) {
                Context context = mContext;
                if (context instanceof FaqMainActivity) {
                    FaqNoticeView noticeView = ((FaqMainActivity) context).noticeView;
                    if (noticeView != null) {
                        noticeView.showErrorCode(FaqConstants.FaqErrorCode.INTERNET_ERROR);
                    } else {
                        Logger.printLog(true, TAG, "noticeView is null");
                    }
                } else if (context instanceof FaqMoreActivity) {
                    FaqNoticeView noticeView2 = ((FaqMoreActivity) context).noticeView;
                    if (noticeView2 != null) {
                        noticeView2.showErrorCode(FaqConstants.FaqErrorCode.INTERNET_ERROR);
                    } else {
                        Logger.printLog(true, TAG, "noticeView is null");
                    }
                } else {
                    openCategoryActivity();
                    Logger.printLog(true, TAG, "requestFail flag:", Integer.valueOf(category), " errorCode:",
                        Integer.valueOf(errorCode));
                }
            } else if (category == 107 && errorCode == 400) {
                showCategoryFaq();
            } else {
                openCategoryActivity();
                Logger.printLog(true, TAG, "requestFail flag:", Integer.valueOf(category), " errorCode:",
                    Integer.valueOf(errorCode));
            }
        }
    };

    /**
     * A null device or context returns before resetState, so the previous device's state survives.
     * resetState must come first so that the fields below replace the old values rather than
     * mixing with them.
     */
    public final void startFaq(FaqMyDevicesResponse.FaqMyDevice myDevice, Context context, int bizFlag) {
        if (myDevice == null || context == null) {
            Logger.printLog(true, TAG, "myDevice or context is null");
            return;
        }
        resetState();
        this.mContext = context;
        mBusinessFlag = bizFlag;
        mDeviceName = myDevice.getDeviceName();
        mOfferingCode = myDevice.getOfferingCode();
        // Sets the three device flags and issueType from the device's type, platform and
        // manufacturer.
        classifyDevice(myDevice);
        mProdId = myDevice.getProdId();
        // Also stores the product id in the shared BaseConfig, outside this manager's own state.
        BaseConfig.setProdId(mProdId);
        productCategoryCode = CharSequenceUtils.getDeviceModel(mProdId, myDevice);
        devicePlatform = myDevice.getPlatform();
        mDeviceType = myDevice.getDeviceType();
        // Without a table entry, mKnowledgeId stays "" from resetState, and knowledge-id errors
        // then fall back to showCategoryFaq.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(mProdId);
        if (mainHelpEntity != null) {
            mKnowledgeId = mainHelpEntity.getKnowledgeId();
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(mProdId);
        // The profile's offering code is used only when the device supplied none.
        if (deviceProfileConfig != null && StringUtils2.isEmpty(mOfferingCode)) {
            mOfferingCode = deviceProfileConfig.getOfferingCode();
        }
        // A download is attempted only when there is still no offering code, the product id is
        // non-empty, no local profile exists and the region is not global; every other case starts
        // a presenter at once.
        if (TextUtils.isEmpty(mOfferingCode) && !TextUtils.isEmpty(mProdId)
            && !com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager.hasDeviceProfile(mProdId)
            && !CustCommUtil.isGlobalRegion()) {
            // The callback starts a presenter whatever the result code; only code 0 stores the
            // downloaded profile, and the profile is then read again for its offering code.
            CloudManager.getInstance().downloadDeviceProfileFromCloud(mProdId, (code, arg, data) -> {
                if (code == 0) {
                    DeviceConfigManager.downloadDeviceProfileSuccess(data, mProdId, "");
                }
                DeviceProfileConfig folloDeviceProfileConfig =
                        DeviceProfileManager.getDeviceProfile(mProdId);
                if (folloDeviceProfileConfig != null) {
                    mOfferingCode = folloDeviceProfileConfig.getOfferingCode();
                }
                // Uses the captured bizFlag parameter, which equals mBusinessFlag unless startFaq
                // has run again during the download.
                if (bizFlag == 2) {
                    showProxyFaq();
                } else {
                    showMainFaq();
                }
            });
        } else if (mBusinessFlag == 2) {
            showProxyFaq();
        } else {
            showMainFaq();
        }
    }
   
    /**
     * Builds a minimal device record from an id. The offering code is set only when non-empty, and
     * the name and platform are set only when the device list has an entry. An empty name is
     * replaced by GetDeviceInfoUtils.getDeviceNameSpreading. Passing flag 2 always leads to
     * showProxyFaq, either directly or after a profile download.
     */
    public final void openDeviceFaq(String deviceID, String deviceName, String offeringCode, Context context) {
        FaqMyDevicesResponse.FaqMyDevice faqMyDevice = new FaqMyDevicesResponse.FaqMyDevice();
        faqMyDevice.setProdId(deviceID);
        if (!StringUtils2.isEmpty(offeringCode)) {
            faqMyDevice.setOfferingCode(offeringCode);
        }
        MainHelpEntity entity = DeviceListManager.getDeviceListTableByDeviceId(deviceID);
        if (entity != null) {
            String displayName = deviceName;
            if (StringUtils2.isEmpty(deviceName)) {
                displayName = GetDeviceInfoUtils.getDeviceNameSpreading(entity);
            }
            faqMyDevice.setDeviceName(displayName);
            faqMyDevice.setPlatform(entity.getPlatform());
        }
        faqMyDevice.setDeviceIconUrl(DeviceUriCommUtils.getOnlineDeviceUriByProductId(deviceID));
        startFaq(faqMyDevice, context, 2);
    }

    /**
     * Precedence is router, then wearable, then speaker, then "thirdDevice". For example, type
     * "06E" is wearable and gives "HL-20000400_wearable", while type "001" gives the router value
     * even when the platform is "healthEco".
     */
    private void classifyDevice(FaqMyDevicesResponse.FaqMyDevice deviceInfo) {
        boolean isSmartSpeaker = true;
        this.mIsRouter = "001".equals(deviceInfo.getDeviceType()) || TextUtils.equals(deviceInfo.getDeviceType(), "061");
        this.isWearable = TextUtils.equals("healthEco", deviceInfo.getPlatform()) || "06E".equals(deviceInfo.getDeviceType())
            || "06D".equals(deviceInfo.getDeviceType());
        if (!DeviceUtils.isSmartSpeaker(deviceInfo.getDeviceType(), deviceInfo.getManufacturerId())) {
            isSmartSpeaker = false;
        }
        this.isSpeaker = isSmartSpeaker;
        if (this.mIsRouter) {
            setIssueType("HL-20000100", "router");
        } else if (this.isWearable) {
            setIssueType("HL-20000400", "wearable");
        } else if (this.isSpeaker) {
            setIssueType("HL-20000200", "speaker");
        } else {
            this.issueType = "thirdDevice";
        }
    }

    private void setIssueType(String content, String deviceType) {
        // The capacity of 5 is only an initial size; the builder grows as needed.
        String categoryType = new StringBuilder(5).append(content).append("_").append(deviceType).toString();
        this.issueType = categoryType;
    }

    /**
     * Inputs are re-set on every call, so a reused presenter always queries for the current
     * device.
     */
    final void showProxyFaq() {
        if (this.proxyPresenter == null) {
            this.proxyPresenter = new FaqProxyPresenter(this.mContext);
        }
        this.proxyPresenter.viewCallback = this.callback;
        this.proxyPresenter.categoryCode = this.productCategoryCode;
        this.proxyPresenter.mOfferingCode = this.mOfferingCode;
        this.proxyPresenter.execute();
    }

    final void showMainFaq() {
        if (this.mainPresenter == null) {
            this.mainPresenter = new FaqMainPresenter(this.mContext);
        }
        this.mainPresenter.mBusinessFlag = this.mBusinessFlag;
        FaqMainPresenter faqMainPresenter = this.mainPresenter;
        FaqSearchViewExtended faqSearchView = this.callback;
        if (faqSearchView instanceof FaqSearchViewExtended) {
            faqMainPresenter.viewCallback = faqSearchView;
        }
        this.mainPresenter.categoryCode = this.productCategoryCode;
        this.mainPresenter.mOfferingCode = this.mOfferingCode;
        this.mainPresenter.execute();
    }

    /**
     * Replaces the category code with a fixed one and sends a category request. The order here is
     * wearable, speaker, router, which differs from classifyDevice's order, so a device that
     * counts as both router and wearable gets the router issue type but the wearable code.
     */
    private void showCategoryFaq() {
        String productByCategoryCode;
        if (this.categoryPresenter == null) {
            this.categoryPresenter = new FaqCategoryPresenter(this.mContext);
        }
        if (this.isWearable) {
            productByCategoryCode = "HL-20000400";
        } else if (this.isSpeaker) {
            productByCategoryCode = "HL-20000200";
        } else if (this.mIsRouter) {
            productByCategoryCode = "HL-20000100";
        } else {
            productByCategoryCode = "HL-22100001";
        }
        this.productCategoryCode = productByCategoryCode;
        this.categoryPresenter.mProductCategoryCode = productByCategoryCode;
        FaqCategoryPresenter faqCategoryPresenter = this.categoryPresenter;
        FaqSearchViewExtended faqSearchView = this.callback;
        if (faqSearchView instanceof FaqSearchViewExtended) {
            faqCategoryPresenter.viewCallback = faqSearchView;
        }
        this.categoryPresenter.execute();
    }

    private void openCategoryActivity() {
        // A null or non-activity context only logs. A BaseActivity without focus also only logs,
        // so no screen is opened over a window that is not in front.
        if (!(this.mContext instanceof Activity)) {
            Logger.printLog(true, TAG, "mContext is null or not activity");
        } else if (!(this.mContext instanceof BaseActivity)
            || ((BaseActivity) this.mContext).isCurrentActivityHasFocus()) {
            Intent intent = new Intent(this.mContext, FaqCategoryActivity.class);
            if (!TextUtils.isEmpty(this.mDeviceName)) {
                intent.putExtra("faqTitle", this.mDeviceName);
            } else {
                intent.putExtra("faqTitle", this.mContext.getResources().getString(R.string.faq_sdk_my_devices));
            }
            intent.putExtra("1stIssueType", this.issueType);
            intent.putExtra("2stIssueType", buildSecondIssueType());
            intent.putExtra("prodId", this.mProdId);
            // This is 0 until a 105 response for the current device parses.
            intent.putExtra("totalPage", this.mTotalPage);
            intent.putExtra("productCategoryCode", this.productCategoryCode);
            intent.putExtra("device_platform", this.devicePlatform);
            intent.putExtra("device_type", this.mDeviceType);
            Bundle bundle = new Bundle();
            bundle.putBoolean("clickDeviceToCategory", true);
            // The hot list and the classifies may each be null if never received, or empty if
            // cleared by resetState and not refilled.
            bundle.putSerializable("hot", this.mHotKnowledges);
            bundle.putSerializable("classifies", this.mClassifies);
            intent.putExtra("bundle", bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.mContext.startActivity(intent);
        } else {
            Logger.printLog(true, TAG, "isCurrentActivityHasFocus is false");
        }
    }

    /**
     * Joins the category code, product id and device name with underscores; empty fields leave
     * adjacent underscores, and a null name is appended as the text "null".
     */
    private String buildSecondIssueType() {
        return new StringBuilder(5).append(this.productCategoryCode).append("_").append(this.mProdId).append("_")
            .append(this.mDeviceName).toString();
    }

    /**
     * The lists are cleared in place rather than replaced. The device flags and the
     * presenters are kept. Platform and type are reassigned by startFaq.
     */
    private void resetState() {
        ArrayList<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> arrayList = this.mHotKnowledges;
        if (arrayList != null) {
            arrayList.clear();
        }
        ArrayList<FaqClassifyResponse.ResponseData.Classify> arrayList2 = this.mClassifies;
        if (arrayList2 != null) {
            arrayList2.clear();
        }
        // Empty strings rather than null keep the TextUtils.isEmpty checks treating these values
        // as missing.
        this.mKnowledgeId = "";
        this.mDeviceName = "";
        this.mProdId = "";
        this.issueType = "";
        this.productCategoryCode = "";
        this.mOfferingCode = "";
        this.mTotalPage = 0;
    }
}
