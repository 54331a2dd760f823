/*
 * Calls the help-and-feedback cloud service for FAQ screens and passes each parsed reply or error
 * to a FaqRequestListener, tagged with a request-type number so one listener can tell the replies
 * apart. getFaqServerUrl has to succeed first: it stores the country's server address in a static
 * field, and the classify, knowledge, detail, search and statistics requests build their URLs from
 * it. A network failure calls the same public method again, counted by one retry field that every
 * request type shares. Empty classify and hot-knowledge replies retry on their own counters.
 * Main-page classify data can come from a local cache, and the device list comes from local
 * tables.
 */
package com.huawei.smarthome.local.faq.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.Logger;
import cafebabe.JsonUtil2;
import cafebabe.RequestCallback;
import cafebabe.FaqRequestListener;
import cafebabe.ObjectConverter;
import cafebabe.SharedPrefsHelper;
import cafebabe.Logger3;
import cafebabe.CloudHttpClient;
import cafebabe.ResultCallback20;
import cafebabe.DeviceGroupManager2;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.local.faq.model.param.FaqClassifyParam;
import com.huawei.smarthome.local.faq.model.param.FaqHotKnowledgeParam;
import com.huawei.smarthome.local.faq.model.param.FaqOfferingKnowledgeParam;
import com.huawei.smarthome.local.faq.model.param.FaqSearchParam;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqSearchResponse;
import com.huawei.smarthome.local.faq.model.response.FaqServiceUrlResponse;
import com.huawei.smarthome.local.faq.presenter.FaqMainPresenter;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FaqApi
 * 帮助与反馈接口调用处理类
 *
 */
public class FaqApi {
    private static final String TAG = FaqApi.class.getSimpleName();

    /**
     * Single shared instance returned by getInstance. All retry counters and flags below live on
     * it, so every caller of the class sees and changes the same values.
     */
    private static FaqApi sFaqApi;

    /**
     * Attempt number for network failures, starting at 1 and shared by every request method. A
     * failure below MAX_RETRY_COUNT increments it and sends the same call again. A success, or the
     * final failure, sets it back to INIT_RETRY_COUNT. Because the field is shared, a failure in
     * one request type also advances the count that another request type reads.
     */
    private int mRetryCount = 1;
    /**
     * Attempt number for hot-knowledge replies that parse but hold no items. Above 1, the overseas
     * request asks for English instead of the device language. A non-empty reply resets it.
     */
    private int mEmptyRetryCount = 1;
    /**
     * Same role as mEmptyRetryCount, but for empty classify replies. It is checked in
     * getFaqClassify and changed only by parseClassifyData and dealClassifyEmpty.
     */
    private int mClassifyEmptyRetryCount = 1;
    /**
     * Set by initMainClassifyCache when cached main classify data has just been delivered to the
     * listener. parseFaqSerUrlData reads it to skip its not-JSON error, so a listener that already
     * has data gets no error in that case.
     */
    private boolean mIsHaveClassifyCache = false;
    /**
     * 业务标识，为0时使用主界面分类缓存
     */
    private int mBusinessFlag = 0;

    /**
     * One-shot switch read by getOfferingKnowledge. When true, the next offering request goes out
     * with China region, language and site, and the flag is cleared before sending.
     */
    private boolean mIsMbbDevice = false;

    private static final String CCPCMD_DISPATCH = "/ccpcmd/services/dispatch";
    /**
     * Initial capacities for the request parameter maps. The small one is used for the address,
     * detail, statistics and evaluate maps, the larger one for the search log map.
     */
    private static final int FEW_PARAM_INIT = 5;
    private static final int MORE_PARAM_INIT = 10;
    /**
     * Serves two purposes: it is sent as the page size for the hot and offering knowledge
     * requests, and it is the initial capacity of the device lists.
     */
    private static final int DEVICE_COUNT = 20;
    /**
     * Timeout in milliseconds passed with every request: 5 * 1000 = 5000.
     */
    private static final int MAIN_TIME_OUT = 5 * 1000;
    /**
     * Result code compared in the final failure handlers. A match maps to HTTP_NOT_ACCEPTABLE and
     * any other code maps to HTTP_BAD_REQUEST.
     */
    private static final int STATUS_TIMEOUT = -1;
    /**
     * Counting from 1, failures at counts 1, 2 and 3 each retry, and a failure at count 4 is
     * reported. That gives four attempts in total for any network request.
     */
    private static final int MAX_RETRY_COUNT = 4;
    /**
     * Counting from 1, empty replies at counts 1 and 2 retry, and an empty reply at count 3 is
     * reported. That gives three attempts in total.
     */
    private static final int MAX_EMPTY_RETRY_COUNT = 3;
    /**
     * Both the starting value of every counter and the step added on each retry.
     */
    private static final int INIT_RETRY_COUNT = 1;
    /**
     * Region code that replaces the configured one for a flagged MBB offering request.
     */
    private static final String REGION_CODE_CHINA = "CN";

    /**
     * 帮助与反馈服务器地址
     */
    private static String sMdAddress;

    /**
     * setIsMbbDevice
     *
     * @param isMbbDevice 是否是MBB设备
     */
    public void setIsMbbDevice(boolean isMbbDevice) {
        // Only getOfferingKnowledge reads this flag, and it clears it on first use. It therefore
        // has to be set again before each MBB offering request.
        mIsMbbDevice = isMbbDevice;
    }

    /**
     * Creates the instance on first use. There is no locking around the null check and the
     * assignment.
     */
    public static FaqApi getInstance() {
        if (sFaqApi == null) {
            sFaqApi = new FaqApi();
        }
        return sFaqApi;
    }

    /**
     * 帮助与反馈服务地址数据获取
     *
     * @param presenterCallback 回调函数
     */
    public void getFaqServerUrl(FaqRequestListener presenterCallback) {
        // Passing an empty classify lets initMainClassifyCache deliver the stored main classify
        // right away, before the address request returns. This happens only when the listener is a
        // FaqMainPresenter and the business flag is 0.
        String classify = "";
        initMainClassifyCache(presenterCallback, classify);

        // Domestic builds send lang and country from the regular getters, and other builds from
        // the global ones. parseFaqSerUrlData makes the same choice for the country code it
        // compares against the returned list.
        Map<String, String> faqMap = new HashMap<>(FEW_PARAM_INIT);
        if (CustCommUtil.isDomesticVersion()) {
            faqMap.put("lang", BaseConfig.getLanguage());
            faqMap.put("country", BaseConfig.getCountryCode());
        } else {
            faqMap.put("lang", BaseConfig.getGlobalLanguage());
            faqMap.put("country", BaseConfig.getGlobalCountryCode());
        }

        // The address list is requested from the fixed base URL rather than from sMdAddress,
        // because this request is what sets sMdAddress.
        CloudHttpClient.postRequest(FaqRestConstants.getFaqBaseUrl(), faqMap, MAIN_TIME_OUT, new RequestCallback() {
            @Override
            public void onRequestSuccess(int resultCode, Object data) {
                // With no listener, the counter is reset and the reply is dropped, so sMdAddress
                // is not updated on this path.
                if (presenterCallback == null) {
                    mRetryCount = INIT_RETRY_COUNT;
                    Logger.printLog(true, TAG,  "presenterCallback is null");
                    return;
                }
                parseFaqSerUrlData(resultCode, data, presenterCallback);
            }

            @Override
            public void onRequestFailure(int resultCode, Object data) {
                Logger.printLog(true, TAG,  "request faqServerUrl failure = ", resultCode);
                // A failure goes through the shared retry path, which calls getFaqServerUrl again
                // with the same listener.
                dealFaqServerFail(presenterCallback);
            }
        });
    }

    /**
     * Parses the address list and stores the address of the entry whose country code equals the
     * current one. A null or empty list is treated like a network failure and retried. A body that
     * is not a JSON string is not retried; it reports HTTP_NOT_ACCEPTABLE tagged 101, and only
     * when no cached classify was delivered.
     */
    private void parseFaqSerUrlData(int resultCode, Object data, FaqRequestListener presenterCallback) {
        Object[] logParts = {"request faqServerUrl success"};
        Logger.appendLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        if (data instanceof String) {
            String responseJson = (String) data;
            if (JsonUtil2.isJsonObject(responseJson)) {
                FaqServiceUrlResponse faqServiceUrlResponse = JsonUtil2.parseObject(responseJson,
                        FaqServiceUrlResponse.class);
                // A null response, null data, null list or empty list all go to dealFaqServerFail,
                // so they use up the shared retry count the same way a network error does.
                if (faqServiceUrlResponse == null || faqServiceUrlResponse.getResponseData() == null
                        || faqServiceUrlResponse.getResponseData().getItemList() == null
                        || faqServiceUrlResponse.getResponseData().getItemList().isEmpty()) {
                    dealFaqServerFail(presenterCallback);
                } else {
                    // The counter is reset before the match loop, because this reply ends the
                    // retry sequence whether or not a country matches.
                    mRetryCount = INIT_RETRY_COUNT;
                    List<FaqServiceUrlResponse.ResponseData.ItemList> itemList =
                            faqServiceUrlResponse.getResponseData().getItemList();
                    String countryCode = CustCommUtil.isDomesticVersion() ? BaseConfig.getCountryCode()
                            : BaseConfig.getGlobalCountryCode();
                    // The first non-null item with a matching country code wins. If none matches,
                    // sMdAddress keeps its earlier value and success is still reported.
                    for (FaqServiceUrlResponse.ResponseData.ItemList item : itemList) {
                        if (item != null && countryCode.equals(item.getCountryCode())) {
                            setMdAddress(item.getMdAddress());
                            break;
                        }
                    }
                    // The whole parsed response is passed on, tagged 101, not only the chosen
                    // address.
                    presenterCallback.onRequestSuccess(faqServiceUrlResponse, 101);
                }
            } else {
                mRetryCount = INIT_RETRY_COUNT;
                Logger.printLog(true, TAG,  "faqServer response not json");
                // Skipped when cached classify data was already delivered, so the listener gets no
                // error on this path.
                if (!mIsHaveClassifyCache) {
                    presenterCallback.onRequestError(HttpURLConnection.HTTP_NOT_ACCEPTABLE, 101);
                }
            }
        } else {
            // A body that is not a String is handled exactly like a string that is not JSON: no
            // retry, and the error only without cached data.
            mRetryCount = INIT_RETRY_COUNT;
            Logger.printLog(true, TAG,  "faqServer response not json");
            if (!mIsHaveClassifyCache) {
            presenterCallback.onRequestError(HttpURLConnection.HTTP_NOT_ACCEPTABLE, 101);
            }
        }
    }

    /**
     * Example: starting at count 1, failures at counts 1, 2 and 3 retry and raise the count to 4.
     * The next failure resets the count to 1 and reports HTTP_BAD_REQUEST tagged 101, if a
     * listener exists.
     */
    private void dealFaqServerFail(FaqRequestListener presenterCallback) {
        if (mRetryCount < MAX_RETRY_COUNT) {
            Logger.printLog(true, TAG,  "faqServer retry");
            mRetryCount = mRetryCount + INIT_RETRY_COUNT;
            // The retry re-enters getFaqServerUrl, so initMainClassifyCache runs again and may
            // deliver the cached classify once more.
            getFaqServerUrl(presenterCallback);
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            if (presenterCallback != null) {
                presenterCallback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 101);
            }
        }
    }

    /**
     * 主界面分类数据获取
     *
     * @param classify 类目码
     * @param presenterCallback 回调函数
     */
    public void getFaqClassify(final String classify, final FaqRequestListener presenterCallback) {
        // The cache check runs before the network request. With an empty classify and a
        // FaqMainPresenter, the cached result reaches the listener first and the fresh result
        // follows with the same tag, 103.
        initMainClassifyCache(presenterCallback, classify);
        FaqClassifyParam faqClassifyParam = new FaqClassifyParam();
        faqClassifyParam.setChannel("10018");
        if (CustCommUtil.isDomesticVersion()) {
            faqClassifyParam.setCountriesCode(BaseConfig.getCountryCode());
            faqClassifyParam.setLanguageCode(BaseConfig.getEmuiLanguage());
        } else {
            // Once an empty reply has pushed mClassifyEmptyRetryCount above 1, overseas retries
            // ask in English instead of the device language. Domestic requests keep their language
            // on every attempt.
            if (mClassifyEmptyRetryCount > INIT_RETRY_COUNT) {
                faqClassifyParam.setLanguageCode("en");
            } else {
                faqClassifyParam.setLanguageCode(BaseConfig.getGlobalLanguage());
            }
            faqClassifyParam.setCountriesCode(BaseConfig.getGlobalCountryCode());
        }
        // An empty classify requests a fixed root category code, one for domestic builds and
        // another for the rest. A non-empty classify is sent as given.
        if (TextUtils.isEmpty(classify)) {
            if (CustCommUtil.isDomesticVersion()) {
                faqClassifyParam.setProductCategoryCode("HL-10000001");
            } else {
                faqClassifyParam.setProductCategoryCode("HL-10000009");
            }
        } else {
            faqClassifyParam.setProductCategoryCode(classify);
        }

        // The URL is built from the address stored by getFaqServerUrl, so that request has to have
        // stored an address first.
        CloudHttpClient.postRequest(FaqApi.getMdAddress() + "/secured/CCPC/EN/tkb/findCategory/3000", faqClassifyParam,
                MAIN_TIME_OUT, new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int resultCode, Object data) {
                        // The shared network counter is reset on any answer, including one that
                        // parseClassifyData then turns into an error.
                        mRetryCount = INIT_RETRY_COUNT;
                        if (presenterCallback == null) {
                            Logger.printLog(false, TAG,  "presenterCallback is null");
                            return;
                        }
                        parseClassifyData(resultCode, data, presenterCallback, classify);
                    }

                    @Override
                    public void onRequestFailure(int resultCode, Object data) {
                        Logger.printLog(true, TAG,  "getFaqClassify failure statusCode:",
                                resultCode);
                        // Network failures count on the shared mRetryCount. Empty replies are
                        // counted separately on mClassifyEmptyRetryCount, inside
                        // parseClassifyData.
                        dealClassifyFail(resultCode, classify, presenterCallback);
                    }
                });
    }

    /**
     * The cache key joins a fixed prefix with the global language, so each language has its own
     * stored classify. Only a FaqMainPresenter asking for the root classify, with business flag 0,
     * gets the cached reply, tagged 103 like a network reply. Every other call clears
     * mIsHaveClassifyCache.
     */
    private void initMainClassifyCache(FaqRequestListener presenterCallback, String classify) {
        String cacheClassify = SharedPrefsHelper.getString(
                "mainClassify" + BaseConfig.getGlobalLanguage());
        if (presenterCallback instanceof FaqMainPresenter && !TextUtils.isEmpty(cacheClassify)
                && TextUtils.isEmpty(classify) && mBusinessFlag == 0) {
            mIsHaveClassifyCache = true;
            FaqClassifyResponse classifyResponse = JsonUtil2.parseObject(cacheClassify, FaqClassifyResponse.class);
            presenterCallback.onRequestSuccess(classifyResponse, 103);
        } else {
            mIsHaveClassifyCache = false;
        }
    }

    /**
     * Only HTTP 200 with a String body is parsed; anything else reports HTTP_BAD_REQUEST with no
     * retry. A JSON object without classifies goes to the empty-retry path. A string that is not
     * JSON reports HTTP_NOT_ACCEPTABLE. All of these are tagged 103.
     */
    private void parseClassifyData(int resultCode, Object data,
                                   FaqRequestListener presenterCallback, String classify) {
        if (resultCode == HttpURLConnection.HTTP_OK && data instanceof String) {
            Object[] logParts = {"statusCode : ", resultCode};
            Logger.appendLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            String classifyResult = (String) data;
            if (JsonUtil2.isJsonObject(classifyResult)) {
                FaqClassifyResponse classifyResponse = JsonUtil2.parseObject(classifyResult,
                        FaqClassifyResponse.class);
                if (classifyResponse == null || classifyResponse.getResponseData() == null
                        || classifyResponse.getResponseData().getClassifies() == null
                        || classifyResponse.getResponseData().getClassifies().isEmpty()) {
                    dealClassifyEmpty(resultCode, classify, presenterCallback);
                } else {
                    // A non-empty reply ends the empty sequence, so the next overseas request uses
                    // the device language again.
                    mClassifyEmptyRetryCount = INIT_RETRY_COUNT;
                    presenterCallback.onRequestSuccess(classifyResponse, 103);
                    // The listener is called before the cache is written. The raw response string
                    // is stored, not the parsed object, and initMainClassifyCache parses it again
                    // later.
                    saveClassifyCache(data, classify);
                }
            } else {
                Logger.printLog(true, TAG,  "classify response not json");
                presenterCallback.onRequestError(HttpURLConnection.HTTP_NOT_ACCEPTABLE, 103);
            }
        } else {
            presenterCallback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 103);
        }
    }

    /**
     * Writes under the same prefix-plus-global-language key that initMainClassifyCache reads. data
     * is cast to String, which parseClassifyData has already checked.
     */
    private void saveClassifyCache(Object data, String classify) {
        // classify 不为空时不需要缓存
        if (TextUtils.isEmpty(classify)) {
            SharedPrefsHelper.putAppString("mainClassify"
                    + BaseConfig.getGlobalLanguage(), (String) data);
        }
    }

    /**
     * Example: empty at count 1 raises the count to 2 and retries, in English for overseas builds.
     * Empty again raises it to 3 and retries. Empty at count 3 resets to 1 and calls
     * callbackFailedClassify with resultCode 200, so the listener sees HTTP_BAD_REQUEST.
     */
    private void dealClassifyEmpty(int resultCode, String classify, FaqRequestListener presenterCallback) {
        if (mClassifyEmptyRetryCount < MAX_EMPTY_RETRY_COUNT) {
            mClassifyEmptyRetryCount = mClassifyEmptyRetryCount + INIT_RETRY_COUNT;
            getFaqClassify(classify, presenterCallback);
        } else {
            mClassifyEmptyRetryCount = INIT_RETRY_COUNT;
            callbackFailedClassify(presenterCallback, resultCode);
        }
    }

    /**
     * Same budget as the address request: four attempts on the shared counter, then a final error
     * mapped from the last result code.
     */
    private void dealClassifyFail(int resultCode, String classify, FaqRequestListener presenterCallback) {
        if (mRetryCount < MAX_RETRY_COUNT) {
            mRetryCount = mRetryCount + INIT_RETRY_COUNT;
            getFaqClassify(classify, presenterCallback);
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            callbackFailedClassify(presenterCallback, resultCode);
        }
    }

    /**
     * Maps the timeout code (-1) to HTTP_NOT_ACCEPTABLE and every other code to HTTP_BAD_REQUEST,
     * both tagged 103. A null listener gets nothing.
     */
    private void callbackFailedClassify(FaqRequestListener presenterCallback, int resultCode) {
        if (presenterCallback == null) {
            return;
        }
        if (resultCode == STATUS_TIMEOUT) {
            presenterCallback.onRequestError(HttpURLConnection.HTTP_NOT_ACCEPTABLE, 103);
        } else {
            presenterCallback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 103);
        }
    }

    /**
     * 热点问题获取
     *
     * @param productCategoryCode productCategoryCode
     * @param countPage countPage
     * @param presenterCallback 回调函数
     */
    public void getHotKnowledge(final String productCategoryCode, final int countPage,
                                final FaqRequestListener presenterCallback) {
        // Builds the hot-knowledge query from region, language, category and page. The page number
        // is sent as a string, and the page size is fixed at DEVICE_COUNT, 20.
        FaqHotKnowledgeParam hotKnowledgeParam = new FaqHotKnowledgeParam();
        hotKnowledgeParam.setChannel("10018");
        if (CustCommUtil.isDomesticVersion()) {
            hotKnowledgeParam.setCountriesCode(BaseConfig.getCountryCode());
            hotKnowledgeParam.setLanguageCode(BaseConfig.getEmuiLanguage());
        } else {
            // mEmptyRetryCount above 1 means an earlier attempt came back empty, so overseas
            // retries fall back to English. Domestic builds always use getEmuiLanguage.
            if (mEmptyRetryCount > INIT_RETRY_COUNT) {
                hotKnowledgeParam.setLanguageCode("en");
            } else {
                hotKnowledgeParam.setLanguageCode(BaseConfig.getGlobalLanguage());
            }
            hotKnowledgeParam.setCountriesCode(BaseConfig.getGlobalCountryCode());
        }
        hotKnowledgeParam.setProductCategoryCode(productCategoryCode);
        hotKnowledgeParam.setCurrentPage(String.valueOf(countPage));
        hotKnowledgeParam.setPageSize(String.valueOf(DEVICE_COUNT));

        CloudHttpClient.postRequest(FaqApi.getMdAddress() + "/secured/CCPC/EN/tkb/findProblemKnow/3000",
                hotKnowledgeParam, MAIN_TIME_OUT, new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int resultCode, Object data) {
                        Object[] logParts = {"getHotKnowledge success statusCode:", resultCode};
                        Logger.appendLog(TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.printInfo(TAG, logParts);
                        // The reset happens before the null-listener check, so a reply that
                        // arrives without a listener still ends the network retry sequence.
                        mRetryCount = INIT_RETRY_COUNT;
                        if (presenterCallback == null) {
                            Logger.printLog(false, TAG,  "presenterCallback is null");
                            return;
                        }
                        // Category and page are passed along so that an empty reply can send
                        // exactly the same request again.
                        parseHotKnowledgeData(productCategoryCode, countPage, resultCode, data, presenterCallback);
                    }

                    @Override
                    public void onRequestFailure(int resultCode, Object data) {
                        Logger.printLog(true, TAG,  "getHotKnowledge failure statusCode:",
                                resultCode);
                        dealHotFail(productCategoryCode, countPage, presenterCallback, resultCode);
                    }
                });
    }

    /**
     * 最常见问题获取
     *
     * @param offeringCode offeringCode
     * @param countPage countPage
     * @param presenterCallback 回调函数
     */
    public void getOfferingKnowledge(final String offeringCode, final int countPage,
                                     final FaqRequestListener presenterCallback) {
        // Unlike the other requests, region, language and site always come from the domestic
        // getters, whatever the build. The page goes into the parameter as an int, not as a
        // string.
        FaqOfferingKnowledgeParam faqOfferingKnowledgeParam = new FaqOfferingKnowledgeParam();
        faqOfferingKnowledgeParam.setChannel("10003");
        faqOfferingKnowledgeParam.setRegionCode(BaseConfig.getCountryCode());
        faqOfferingKnowledgeParam.setLanguageCode(BaseConfig.getEmuiLanguage());
        faqOfferingKnowledgeParam.setSiteCode(BaseConfig.getSiteCode());
        faqOfferingKnowledgeParam.setCurrentPage(countPage);
        faqOfferingKnowledgeParam.setOfferingCode(offeringCode);
        faqOfferingKnowledgeParam.setPageSize(String.valueOf(DEVICE_COUNT));
        faqOfferingKnowledgeParam.setDays("30");
        // MBB设备的请求只生效一次，区域、语言和站点重设为中国
        if (mIsMbbDevice) {
            // Cleared before the request is sent, so a retry after a network failure goes out with
            // the regular region, language and site.
            mIsMbbDevice = false;
            faqOfferingKnowledgeParam.setRegionCode(REGION_CODE_CHINA);
            faqOfferingKnowledgeParam.setLanguageCode("zh-CN");
            faqOfferingKnowledgeParam.setSiteCode("zh_CN");
        }

        CloudHttpClient.postRequest(FaqApi.getMdAddress() + "/secured/CCPC/EN/tkb/findSelfTypeTopKnow/3000",
                faqOfferingKnowledgeParam, MAIN_TIME_OUT, new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int resultCode, Object data) {
                        // There is no null-listener check here; parseOfferingKnowledgeData does it
                        // before touching the listener.
                        mRetryCount = INIT_RETRY_COUNT;
                        parseOfferingKnowledgeData(resultCode, data, presenterCallback);
                    }

                    @Override
                    public void onRequestFailure(int resultCode, Object data) {
                        dealOfferingCodeFail(offeringCode, countPage, presenterCallback, resultCode);
                    }
                });
    }

    /**
     * Offering replies have no empty-retry path: an empty or missing list reports HTTP_BAD_REQUEST
     * at once. A non-JSON string reports HTTP_NOT_ACCEPTABLE. All are tagged 108.
     */
    private void parseOfferingKnowledgeData(int resultCode, Object data, FaqRequestListener presenterCallback) {
        if (presenterCallback == null) {
            return;
        }
        if (resultCode == HttpURLConnection.HTTP_OK && data instanceof String) {
            String offeringCodeResult = (String) data;
            if (JsonUtil2.isJsonObject(offeringCodeResult)) {
                FaqOfferingKnowledgeResponse offeringKnowledgeResponse = JsonUtil2.parseObject(offeringCodeResult,
                        FaqOfferingKnowledgeResponse.class);
                if (offeringKnowledgeResponse == null || offeringKnowledgeResponse.getResponseData() == null
                        || offeringKnowledgeResponse.getResponseData().getOfferingKnowledge() == null
                        || offeringKnowledgeResponse.getResponseData().getOfferingKnowledge().isEmpty()) {
                    presenterCallback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 108);
                } else {
                    presenterCallback.onRequestSuccess(offeringKnowledgeResponse, 108);
                }
            } else {
                presenterCallback.onRequestError(HttpURLConnection.HTTP_NOT_ACCEPTABLE, 108);
            }
        } else {
            presenterCallback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 108);
        }
    }

    /**
     * An empty hot list goes to dealHotEmpty for a retry. A non-200 status or a non-String body
     * reports HTTP_BAD_REQUEST, and a string that is not JSON reports HTTP_NOT_ACCEPTABLE. Both
     * are tagged 105 and are not retried.
     */
    private void parseHotKnowledgeData(String productCategoryCode, int countPage, int resultCode, Object data, FaqRequestListener presenterCallback) {
        if (resultCode == HttpURLConnection.HTTP_OK && data instanceof String) {
            String hotResult = (String) data;
            if (JsonUtil2.isJsonObject(hotResult)) {
                FaqHotKnowledgeResponse hotKnowledgeResponse = JsonUtil2.parseObject(hotResult,
                        FaqHotKnowledgeResponse.class);
                if (hotKnowledgeResponse == null || hotKnowledgeResponse.getResponseData() == null
                        || hotKnowledgeResponse.getResponseData().getHotKnowledge() == null
                        || hotKnowledgeResponse.getResponseData().getHotKnowledge().isEmpty()) {
                    Logger.printLog(true, TAG,  "haven't hotKnowledge");
                    dealHotEmpty(productCategoryCode, countPage, presenterCallback, resultCode);
                } else {
                    // A non-empty list ends the empty sequence, so the next overseas request asks
                    // in the device language again.
                    mEmptyRetryCount = INIT_RETRY_COUNT;
                    presenterCallback.onRequestSuccess(hotKnowledgeResponse, 105);
                }
            } else {
                Logger.printLog(true, TAG,  "hot response not json");
                presenterCallback.onRequestError(HttpURLConnection.HTTP_NOT_ACCEPTABLE, 105);
            }
        } else {
            Logger.printLog(true, TAG,  "hotKnowledge response or error question : ", resultCode);
            presenterCallback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 105);
        }
    }

    /**
     * Reissues the same category and page while the shared count is below four. After that it
     * resets the count and reports through callbackFailedHotKnowledge with the last result code.
     */
    private void dealHotFail(String productCategoryCode, int countPage, FaqRequestListener presenterCallback, int resultCode) {
        if (mRetryCount < MAX_RETRY_COUNT) {
            mRetryCount = mRetryCount + INIT_RETRY_COUNT;
            getHotKnowledge(productCategoryCode, countPage, presenterCallback);
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            callbackFailedHotKnowledge(presenterCallback, resultCode);
        }
    }

    /**
     * Example: empty at count 1 raises it to 2, empty at 2 raises it to 3, and empty at 3 resets
     * it to 1 and reports. resultCode is 200 at that point, so the listener receives
     * HTTP_BAD_REQUEST tagged 105.
     */
    private void dealHotEmpty(String productCategoryCode, int countPage, FaqRequestListener presenterCallback, int resultCode) {
        if (mEmptyRetryCount < MAX_EMPTY_RETRY_COUNT) {
            mEmptyRetryCount = mEmptyRetryCount + INIT_RETRY_COUNT;
            getHotKnowledge(productCategoryCode, countPage, presenterCallback);
        } else {
            mEmptyRetryCount = INIT_RETRY_COUNT;
            callbackFailedHotKnowledge(presenterCallback, resultCode);
        }
    }

    /**
     * Same timeout mapping as for classify, but tagged 105. A null listener is only logged.
     */
    private void callbackFailedHotKnowledge(FaqRequestListener presenterCallback, int resultCode) {
        if (presenterCallback == null) {
            Logger.printLog(true, TAG,  "callback is null");
            return;
        }

        if (resultCode == STATUS_TIMEOUT) {
            presenterCallback.onRequestError(HttpURLConnection.HTTP_NOT_ACCEPTABLE, 105);
        } else {
            presenterCallback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 105);
        }
    }

    /**
     * The final error is raised inline with the same timeout mapping, tagged 108, and only when a
     * listener exists. The retry resends the same offering code.
     */
    private void dealOfferingCodeFail(String offeringCode, int countPage, FaqRequestListener presenterCallback, int resultCode) {
        if (mRetryCount < MAX_RETRY_COUNT) {
            mRetryCount = mRetryCount + INIT_RETRY_COUNT;
            // A retry asks for the same page as the failed call.
            getOfferingKnowledge(offeringCode, countPage, presenterCallback);
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            if (presenterCallback != null) {
                if (resultCode == STATUS_TIMEOUT) {
                    presenterCallback.onRequestError(HttpURLConnection.HTTP_NOT_ACCEPTABLE, 108);
                } else {
                    presenterCallback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 108);
                }
            }
        }
    }

    /**
     * FAQ详情页面数据获取接口
     *
     * @param id id
     * @param presenterCallback 回调函数
     */
    public void getFaqDetail(final String id, final FaqRequestListener presenterCallback) {
        // Only the knowledge id is sent. The reply is read into FaqHotKnowledgeResponse.
        Map<String, String> detailRequest = new HashMap<>(FEW_PARAM_INIT);
        detailRequest.put("knowledgeId", id);

        CloudHttpClient.postRequest(FaqApi.getMdAddress() + "/secured/CCPC/EN/tkb/findAppKnowlegeDetails/3000",
                detailRequest, MAIN_TIME_OUT, new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int resultCode, Object data) {
                        mRetryCount = INIT_RETRY_COUNT;
                        if (presenterCallback == null) {
                            Logger.printLog(false, TAG,  "presenterCallback is null");
                            return;
                        }
                        parseDetailData(resultCode, data, presenterCallback);
                    }

                    @Override
                    public void onRequestFailure(int resultCode, Object data) {
                        Logger.printLog(true, TAG,  "getFaqDetail failure statusCode:",
                                resultCode);
                        dealDetailFail(id, presenterCallback);
                    }
                });
    }

    private void parseDetailData(int resultCode, Object data, FaqRequestListener presenterCallback) {
        // There is no emptiness check: any JSON object is parsed and passed on as success, tagged
        // 107. A non-JSON string gives HTTP_NOT_ACCEPTABLE, and other statuses give
        // HTTP_BAD_REQUEST.
        if (resultCode == HttpURLConnection.HTTP_OK && data instanceof String) {
            String detailResult = (String) data;
            if (JsonUtil2.isJsonObject(detailResult)) {
                FaqHotKnowledgeResponse hotKnowledgeResponse = JsonUtil2.parseObject(detailResult,
                        FaqHotKnowledgeResponse.class);
                presenterCallback.onRequestSuccess(hotKnowledgeResponse, 107);
            } else {
                Logger.printLog(true, TAG,  "detail response not json");
                presenterCallback.onRequestError(HttpURLConnection.HTTP_NOT_ACCEPTABLE, 107);
            }
        } else {
            Logger.printLog(true, TAG,  "parseDetail status code:", resultCode);
            presenterCallback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 107);
        }
    }

    /**
     * Resends the same id on the shared counter. The final error is always HTTP_BAD_REQUEST; a
     * timeout is not told apart here.
     */
    private void dealDetailFail(String id, FaqRequestListener presenterCallback) {
        if (mRetryCount < MAX_RETRY_COUNT) {
            mRetryCount = mRetryCount + INIT_RETRY_COUNT;
            getFaqDetail(id, presenterCallback);
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            callbackFailedDetail(presenterCallback);
        }
    }

    private void callbackFailedDetail(FaqRequestListener presenterCallback) {
        if (presenterCallback != null) {
            presenterCallback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 107);
        }
    }

    /**
     * FAQ搜索数据获取接口
     *
     * @param faqSearchParam 搜索参数
     * @param presenterCallback 回调函数
     */
    public void searchFaq(final FaqSearchParam faqSearchParam, final FaqRequestListener presenterCallback) {
        // A null parameter returns without any callback, so the listener is not told.
        if (faqSearchParam == null) {
            return;
        }
        // Overwrites fields on the caller's own object. Site code and knowledge type are cleared,
        // and country, model, brand, app name, language, product features and channel are set to
        // fixed or configured values, with language always zh-cn. A retry passes the same object,
        // so these values are simply set again.
        faqSearchParam.setSiteCode(null);
        faqSearchParam.setCountry(BaseConfig.getCountryCode());
        faqSearchParam.setExternalModel(BaseConfig.getModel());
        faqSearchParam.setBrand(BaseConfig.getBrand());
        faqSearchParam.setAppName("App_1005");
        faqSearchParam.setLanguage("zh-cn");
        faqSearchParam.setProductFeatures("HL-10000001");
        faqSearchParam.setReleaseChannel("10018");
        faqSearchParam.setKnowledgeType(null);

        CloudHttpClient.postRequest(FaqApi.getMdAddress() + "/secured/CCPC/EN/vsearch/search/3000", faqSearchParam,
                MAIN_TIME_OUT, new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int resultCode, Object data) {
                        Object[] logParts = {"searchFaq success statusCode:", resultCode};
                        Logger.appendLog(TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.printInfo(TAG, logParts);
                        mRetryCount = INIT_RETRY_COUNT;
                        if (presenterCallback == null) {
                            Logger.printLog(false, TAG,  "presenterCallback is null");
                            return;
                        }
                        parseSearchData(resultCode, data, presenterCallback);
                    }

                    @Override
                    public void onRequestFailure(int resultCode, Object data) {
                        Logger.printLog(true, TAG,  "searchFaq failure statusCode:",
                                resultCode);
                        dealSearchFail(faqSearchParam, presenterCallback);
                    }
                });
    }

    /**
     * As with details, any JSON object counts as success and is tagged 106. There is no check for
     * an empty result list.
     */
    private void parseSearchData(int resultCode, Object data, FaqRequestListener presenterCallback) {
        if (resultCode == HttpURLConnection.HTTP_OK && data instanceof String) {
            String searchResult = (String) data;
            if (JsonUtil2.isJsonObject(searchResult)) {
                FaqSearchResponse searchResponse = JsonUtil2.parseObject(searchResult, FaqSearchResponse.class);
                presenterCallback.onRequestSuccess(searchResponse, 106);
            } else {
                Logger.printLog(true, TAG,  "search response not json");
                presenterCallback.onRequestError(HttpURLConnection.HTTP_NOT_ACCEPTABLE, 106);
            }
        } else {
            Logger.printLog(true, TAG,  "parse Search statusCode:", resultCode);
            presenterCallback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 106);
        }
    }

    /**
     * Resends the same parameter object while the shared count is below four. After that the final
     * error is always HTTP_BAD_REQUEST, tagged 106.
     */
    private void dealSearchFail(FaqSearchParam faqSearchParam, FaqRequestListener presenterCallback) {
        if (mRetryCount < MAX_RETRY_COUNT) {
            mRetryCount = mRetryCount + INIT_RETRY_COUNT;
            searchFaq(faqSearchParam, presenterCallback);
        } else {
            mRetryCount = INIT_RETRY_COUNT;
            callbackFailedSearch(presenterCallback);
        }
    }

    private void callbackFailedSearch(FaqRequestListener presenterCallback) {
        if (presenterCallback != null) {
            presenterCallback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 106);
        }
    }

    /**
     * 搜索结果日志上报
     *
     * @param subParam subParam
     * @param action 行为
     */
    public void reportSearchLog(final Map<String, Object> subParam, String action) {
        // The null check comes before any request, so there is neither a retry nor a log report
        // for it.
        if (subParam == null) {
            Logger.printLog(false, TAG,  "subParam is null");
            return;
        }
        // subParam is nested under data, and its site_id is also copied to idsite at the top
        // level. t is the current epoch time in milliseconds as text, and tz is the string form of
        // the default TimeZone object.
        Map<String, Object> logMap = new HashMap<>(MORE_PARAM_INIT);
        logMap.put("data", subParam);
        logMap.put("action", action);
        logMap.put("idsite", subParam.get("site_id"));
        logMap.put("r", "495556");
        logMap.put("t", String.valueOf(System.currentTimeMillis()));
        logMap.put("tz", String.valueOf(Calendar.getInstance().getTimeZone()));

        // Sent to a separate search-log URL, not to sMdAddress, so it does not depend on
        // getFaqServerUrl.
        CloudHttpClient.postRequest(FaqRestConstants.getSearchLogUrl(), logMap,
                MAIN_TIME_OUT, new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int resultCode, Object data) {
                        mRetryCount = INIT_RETRY_COUNT;
                        Object[] logParts = {"report search log success"};
                        Logger.appendLog(TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.printInfo(TAG, logParts);
                    }

                    @Override
                    public void onRequestFailure(int resultCode, Object data) {
                        // Report calls have no listener. After four failed attempts on the shared
                        // counter, the failure is only logged and the counter is reset.
                        if (mRetryCount < MAX_RETRY_COUNT) {
                            mRetryCount = mRetryCount + INIT_RETRY_COUNT;
                            reportSearchLog(subParam, action);
                        } else {
                            mRetryCount = INIT_RETRY_COUNT;
                            Logger3.log(TAG,  "report search log failed statusCode: ", resultCode);
                        }
                    }
                });
    }

    /**
     * 知识浏览统计上报
     *
     * @param knowledgeId 知识id
     */
    public void reportFaqStatistics(final String knowledgeId) {
        // Records a view of one knowledge item. Country always comes from the domestic getter, and
        // the channel value is fixed.
        Map<String, String> reportRequest = new HashMap<>(FEW_PARAM_INIT);
        reportRequest.put("countryCode", BaseConfig.getCountryCode());
        reportRequest.put("channel", "10018");
        reportRequest.put("knowledgeId", knowledgeId);

        CloudHttpClient.postRequest(FaqApi.getMdAddress() + "/secured/CCPC/EN/tkb/createKnowBrowseLog/3000",
                reportRequest, MAIN_TIME_OUT, new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int resultCode, Object data) {
                        mRetryCount = INIT_RETRY_COUNT;
                        Object[] logParts = {"reportFaqStatistics success statusCode:", resultCode};
                        Logger.appendLog(TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.printInfo(TAG, logParts);
                    }

                    @Override
                    public void onRequestFailure(int resultCode, Object data) {
                        // Same four-attempt budget as the other requests. The retry resends the
                        // same knowledge id, and the final failure is only logged.
                        if (mRetryCount < MAX_RETRY_COUNT) {
                            mRetryCount = mRetryCount + INIT_RETRY_COUNT;
                            reportFaqStatistics(knowledgeId);
                        } else {
                            mRetryCount = INIT_RETRY_COUNT;
                            Logger3.log(TAG,  "reportFaqStatistics failure statusCode:",
                                    resultCode);
                        }
                    }
                });
    }

    /**
     * 知识评价
     *
     * @param knowLedgeId 知识id
     * @param score 评分值
     */
    public void evaluateKnowledge(final String knowLedgeId, final String score) {
        // The score is passed through unchanged and is also written to the log on success and on
        // final failure.
        Map<String, String> evaluateRequest = new HashMap<>(FEW_PARAM_INIT);
        evaluateRequest.put("knowledgeId", knowLedgeId);
        evaluateRequest.put("channel", "10018");
        evaluateRequest.put("countryCode", BaseConfig.getCountryCode());
        evaluateRequest.put("score", score);

        CloudHttpClient.postRequest(FaqApi.getMdAddress() + "/secured/CCPC/EN/tkb/createComment/3000",
                evaluateRequest, MAIN_TIME_OUT, new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int resultCode, Object data) {
                        mRetryCount = INIT_RETRY_COUNT;
                        Object[] logParts = {"evaluateKnowledge success statusCode:", resultCode, " score:", score};
                        Logger.appendLog(TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.printInfo(TAG, logParts);
                    }

                    @Override
                    public void onRequestFailure(int resultCode, Object data) {
                        if (mRetryCount < MAX_RETRY_COUNT) {
                            mRetryCount = mRetryCount + INIT_RETRY_COUNT;
                            evaluateKnowledge(knowLedgeId, score);
                        } else {
                            mRetryCount = INIT_RETRY_COUNT;
                            Logger3.log(TAG,  "evaluateKnowledge failure statusCode:",
                                    resultCode, " score:", score);
                        }
                    }
                });
    }

    /**
     * 从本地获取我的设备数据
     *
     * @param presenterCallback 回调函数
     */
    public void getMyDevicesFromLocal(final FaqRequestListener presenterCallback) {
        // Returns without a reply when no listener is given. Every later reply on this path is
        // tagged 104.
        if (presenterCallback == null) {
            Logger.printLog(false, TAG,  "presenterCallback is null");
            return;
        }

        FaqRequestListener callback = presenterCallback;

        // The group list is fetched through DeviceGroupManager2 with false as the second argument.
        // The result arrives in onResult as untyped data and is converted to a GroupBean list.
        DeviceGroupManager2.getGroupBeans(new ResultCallback20() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object data) {
                List<GroupBean> groupBeanList = ObjectConverter.convertToList(data, GroupBean.class);
                ArrayList<GroupBean> cloudGroupBeanList = new ArrayList<>(DEVICE_COUNT);
                // The list is copied into an ArrayList for getGroupBean. When there are no groups,
                // the listener gets HTTP_BAD_REQUEST tagged 104.
                cloudGroupBeanList.addAll(groupBeanList);
                if (cloudGroupBeanList.isEmpty()) {
                    callback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 104);
                } else {
                    getGroupBean(cloudGroupBeanList, callback);
                }
            }
        }, false);
    }

    /**
     * Flattens the devices of every non-null group into one list, skipping null groups and groups
     * with no devices. If no device survives conversion, the listener gets HTTP_BAD_REQUEST tagged
     * 104, the same reply as for having no groups.
     */
    private void getGroupBean(ArrayList<GroupBean> cloudGroupBeanList, FaqRequestListener callback) {
        List<FaqMyDevicesResponse.FaqMyDevice> tempMyDeviceList = new ArrayList<>(DEVICE_COUNT);
        for (GroupBean cloudGroupBean : cloudGroupBeanList) {
            if (cloudGroupBean == null) {
                continue;
            }
            List<DeviceNodeTable> cloudDeviceNodeList = cloudGroupBean.getDeviceList();
            if (cloudDeviceNodeList != null && !cloudDeviceNodeList.isEmpty()) {
                convertToFaqMyDevice(cloudDeviceNodeList, tempMyDeviceList);
            }
        }
        if (!tempMyDeviceList.isEmpty()) {
            FaqMyDevicesResponse faqMyDevicesResponse = new FaqMyDevicesResponse();
            faqMyDevicesResponse.setFaqMyDevices(tempMyDeviceList);
            callback.onRequestSuccess(faqMyDevicesResponse, 104);
        } else {
            callback.onRequestError(HttpURLConnection.HTTP_BAD_REQUEST, 104);
        }
    }

    /**
     * Each device is looked up in the local device table by calling the lookup with its product
     * id. A device whose product id finds no entry is left out entirely rather than added with
     * blank fields.
     */
    private void convertToFaqMyDevice(List<DeviceNodeTable> cloudDeviceNodeList,
                                      List<FaqMyDevicesResponse.FaqMyDevice> tempMyDeviceList) {
        for (DeviceNodeTable cloudDeviceNode : cloudDeviceNodeList) {
            if (cloudDeviceNode != null) {
                FaqMyDevicesResponse.FaqMyDevice faqMyDevice = new FaqMyDevicesResponse.FaqMyDevice();
                faqMyDevice.setDeviceId(cloudDeviceNode.getId());
                String productId = cloudDeviceNode.getProductId();
                faqMyDevice.setProdId(productId);
                // 根据productId查询本地的设备表，提取所需字段
                MainHelpEntity cloudDeviceList = DeviceListManager.getDeviceListTableByDeviceId(productId);
                if (cloudDeviceList != null) {
                    // Name, platform, manufacturer and model come from the table entry. The icon
                    // URL is built from the product id, and the type comes from the device node
                    // itself.
                    faqMyDevice.setDeviceName(GetDeviceInfoUtils.getDeviceNameSpreading(cloudDeviceList));
                    faqMyDevice.setPlatform(cloudDeviceList.getPlatform());
                    faqMyDevice.setManufacturerId(cloudDeviceList.getManufacturerId());
                    faqMyDevice.setDeviceMode(cloudDeviceList.getDeviceModel());
                    faqMyDevice.setDeviceIconUrl(DeviceUriCommUtils.getOnlineDeviceUriByProductId(productId));
                    faqMyDevice.setDeviceType(cloudDeviceNode.getDevType());
                    tempMyDeviceList.add(faqMyDevice);
                }
            }
        }
    }

    /**
     * Only parseFaqSerUrlData calls this, and only for an item whose country code matches.
     */
    private static void setMdAddress(String mdAddress) {
        sMdAddress = mdAddress;
    }

    /**
     * Read by every endpoint except the address lookup and the search-log report. It stays null
     * until a matching address has been stored.
     */
    public static String getMdAddress() {
        return sMdAddress;
    }

    /**
     * 设置业务标识
     *
     * @param businessFlag 业务标识
     */
    public void setBusinessFlag(int businessFlag) {
        // Any non-zero value turns off cached main classify delivery in initMainClassifyCache, for
        // both getFaqServerUrl and getFaqClassify.
        this.mBusinessFlag = businessFlag;
    }
}
