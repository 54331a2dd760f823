/*
 * Drives the FAQ home screen: it loads the user's devices from local storage, the classify list,
 * and hot or offering knowledge, and forwards each result or error to a view. execute resets the
 * business flag to 0, clears businessStarted, and requests both the server address and the local
 * devices. The address reply (101) then leads to classify, or to hot or offering knowledge once
 * loadKnowledge has set businessStarted. loadKnowledge applies mBusinessFlag and requests
 * knowledge, or the address first when none is cached. Callbacks are posted to the main thread
 * before touching the view or the failure flags. classifyFailed and myDevicesFailed keep their
 * values across calls, since nothing here resets them.
 */
package com.huawei.smarthome.local.faq.presenter;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.BackgroundExecutor;
import cafebabe.FaqBasePresenter;
import cafebabe.FaqSearchViewExtended;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ProductMaps;

import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaqMainPresenter extends FaqBasePresenter {
    static final String TAG = FaqMainPresenter.class.getSimpleName();

    public FaqSearchViewExtended viewCallback;
    public String categoryCode;
    public String mOfferingCode;

    /**
     * Used only for network availability checks.
     */
    Context mContext;
    /**
     * classifyFailed is set by a failed classify or server-address request (103 or 101), and
     * myDevicesFailed by a failed local device load (104). Together they decide which 401 error
     * the view receives.
     */
    public boolean classifyFailed = false;
    public boolean myDevicesFailed = false;
    /**
     * Tells the 101 handler whether to continue to hot knowledge: false after execute, true after
     * loadKnowledge.
     */
    public boolean businessStarted = false;

    public FaqMainPresenter(Context context) {
        mContext = context;
    }

    @Override
    public final void execute() {
        // Sets business flag 0 on the shared FaqApi before this screen's requests; loadKnowledge
        // later replaces it with mBusinessFlag.
        FaqApi.getInstance().setBusinessFlag(0);
        businessStarted = false;
        // Both requests go out together, and their replies can return in either order; each is
        // handled on its own.
        FaqApi.getInstance().getFaqServerUrl(this);
        FaqApi.getInstance().getMyDevicesFromLocal(this);
    }

    // Result flags: 101 server address, 103 classify, 104 my devices, 105 hot knowledge, 108 offering knowledge.
    public final void loadKnowledge() {
        // Offline, the posted task reports the error; the code below still runs afterwards in both
        // cases.
        if (!NetworkUtils2.isNetworkAvailable(mContext)) {
            BackgroundExecutor.postToMainThread(
                new Runnable() {
                    public final void run() {
                        // Flag 100 matches none of the flag checks, so the failure flags stay
                        // unchanged and multiError is false. The view gets (100, 405) from either
                        // the offline check or the final call, and only a missing view leads to
                        // the log.
                        final int resultFlag = 100;
                        final int errorCode = 405;
                        if (resultFlag == 103
                                || resultFlag == 101) {
                            classifyFailed = true;
                        }
                        if (resultFlag == 104) {
                            myDevicesFailed = true;
                        }
                        boolean multiError = classifyFailed && !myDevicesFailed
                                && (resultFlag == 103
                                        || resultFlag == 101);
                        if (viewCallback != null && mContext != null && !NetworkUtils2.isNetworkAvailable(mContext)) {
                            viewCallback.onSearchError(resultFlag, 405);
                            return;
                        }
                        if (multiError && viewCallback != null) {
                            viewCallback.onSearchError(103, 401);
                            return;
                        }
                        if (myDevicesFailed && !classifyFailed && viewCallback != null
                                && resultFlag == 104) {
                            viewCallback.onSearchError(104, 401);
                            return;
                        }
                        if (resultFlag == 105 && viewCallback != null) {
                            viewCallback.onSearchError(resultFlag, 403);
                            return;
                        }
                        if (resultFlag == 108 && viewCallback != null) {
                            viewCallback.onSearchError(resultFlag, 407);
                            return;
                        }
                        if (viewCallback != null) {
                            viewCallback.onSearchError(resultFlag, errorCode);
                        } else {
                            Logger.printLog(true, TAG,
                                "mIsMyDeviceFailed:",
                                myDevicesFailed, "mIsClassifyFailed:", classifyFailed);
                        }
                    }
                });
        }
        // FaqApi holds mBusinessFlag before any request below is sent, the address request
        // included.
        FaqApi.getInstance().setBusinessFlag(mBusinessFlag);
        // Marks that knowledge was asked for, so a later address reply (101) moves on to hot
        // knowledge instead of classify.
        businessStarted = true;
        // Only the address is requested here; onRequestSuccess with 101 then sends the knowledge
        // request.
        if (TextUtils.isEmpty(FaqApi.getMdAddress())) {
            FaqApi.getInstance().getFaqServerUrl(this);
            return;
        }
        // The offering code takes priority over the category code.
        if (!TextUtils.isEmpty(mOfferingCode)) {
            FaqApi.getInstance().getOfferingKnowledge(mOfferingCode,
                1, this);
        } else if (!TextUtils.isEmpty(categoryCode)) {
            FaqApi.getInstance().getHotKnowledge(categoryCode, 1, this);
        } else {
            Logger.printLog(true, TAG, "categoryCode is empty");
            BackgroundExecutor.postToMainThread(
                new Runnable() {
                    public final void run() {
                        // Online, the first check that matches is the hot-knowledge one, so the
                        // view gets (105, 403) rather than the 400 set here; offline it gets (105,
                        // 405).
                        final int resultFlag = 105;
                        final int errorCode = 400;
                        if (resultFlag == 103
                                || resultFlag == 101) {
                            classifyFailed = true;
                        }
                        if (resultFlag == 104) {
                            myDevicesFailed = true;
                        }
                        boolean multiError = classifyFailed && !myDevicesFailed
                                && (resultFlag == 103
                                        || resultFlag == 101);
                        if (viewCallback != null && mContext != null && !NetworkUtils2.isNetworkAvailable(mContext)) {
                            viewCallback.onSearchError(resultFlag, 405);
                            return;
                        }
                        if (multiError && viewCallback != null) {
                            viewCallback.onSearchError(103, 401);
                            return;
                        }
                        if (myDevicesFailed && !classifyFailed && viewCallback != null
                                && resultFlag == 104) {
                            viewCallback.onSearchError(104, 401);
                            return;
                        }
                        if (resultFlag == 105 && viewCallback != null) {
                            viewCallback.onSearchError(resultFlag, 403);
                            return;
                        }
                        if (resultFlag == 108 && viewCallback != null) {
                            viewCallback.onSearchError(resultFlag, 407);
                            return;
                        }
                        if (viewCallback != null) {
                            viewCallback.onSearchError(resultFlag, errorCode);
                        } else {
                            Logger.printLog(true, TAG,
                                "mIsMyDeviceFailed:",
                                myDevicesFailed, "mIsClassifyFailed:", classifyFailed);
                        }
                    }
                });
        }
    }

    @Override
    public final void onRequestSuccess(FaqBaseResponse response, int resultFlag) {
        // Everything runs on the main thread, including the follow-up requests for flag 101.
        BackgroundExecutor.postToMainThread(
            new Runnable() {
                public final void run() {
                    if (resultFlag == 101) {
                        // Address reply: offering code first, then hot knowledge only once
                        // loadKnowledge has started. Otherwise the classify list is requested with
                        // an empty category code, which is the path after execute.
                        if (!TextUtils.isEmpty(mOfferingCode)) {
                            FaqApi.getInstance().getOfferingKnowledge(mOfferingCode, 1, FaqMainPresenter.this);
                        } else if (!TextUtils.isEmpty(categoryCode) && businessStarted) {
                            FaqApi.getInstance().getHotKnowledge(categoryCode, 1, FaqMainPresenter.this);
                        } else {
                            FaqApi.getInstance().getFaqClassify("", FaqMainPresenter.this);
                        }
                    } else if (resultFlag == 103 && viewCallback != null) {
                        // Classifies are sorted in place with Collections.sort, which uses the
                        // elements' natural order; a null list is passed on unsorted.
                        ArrayList classifyList =
                                ((FaqClassifyResponse) response).getResponseData().getClassifies();
                        if (classifyList != null) {
                            Collections.sort(classifyList);
                        }
                        viewCallback.onSearchSuccess(response, resultFlag);
                    } else if (resultFlag == 104
                            && response instanceof FaqMyDevicesResponse && viewCallback != null) {
                        FaqMyDevicesResponse myDevicesResponse = (FaqMyDevicesResponse) response;
                        // Duplicates are removed with ProductMaps.distinctDevices, and the result
                        // is wrapped in a new response before it reaches the view.
                        List<FaqMyDevicesResponse.FaqMyDevice> faqMyDevices =
                                ProductMaps.distinctDevices(myDevicesResponse.getFaqMyDevices());
                        FaqMyDevicesResponse faqMyDevicesResponse = new FaqMyDevicesResponse();
                        faqMyDevicesResponse.setFaqMyDevices(faqMyDevices);
                        viewCallback.onSearchSuccess(faqMyDevicesResponse, resultFlag);
                    } else if (resultFlag == 105
                            && response instanceof FaqHotKnowledgeResponse && viewCallback != null) {
                        // Hot-knowledge and offering replies are forwarded unchanged, but only
                        // when the response type matches; otherwise they are logged.
                        viewCallback.onSearchSuccess(response, resultFlag);
                    } else if (resultFlag == 108 && viewCallback != null
                            && response instanceof FaqOfferingKnowledgeResponse) {
                        viewCallback.onSearchSuccess(response, resultFlag);
                    } else {
                        Logger.printLog(true, TAG,
                            "restfulFlag exception:", resultFlag);
                    }
                }
            });
    }

    @Override
    public final void onRequestError(int errorCode, int resultFlag) {
        BackgroundExecutor.postToMainThread(
            new Runnable() {
                public void run() {
                    // Flags are updated before routing, so an earlier failure still counts. For
                    // example, classify fails first (classifyFailed true), then the devices fail
                    // too. The devices error now sees both flags true, skips the 104 branch and
                    // ends as (104, errorCode).
                    if (resultFlag == 103
                            || resultFlag == 101) {
                        classifyFailed = true;
                    }
                    if (resultFlag == 104) {
                        myDevicesFailed = true;
                    }
                    // Only a classify or address failure, while the device load has not failed,
                    // sets multiError; it is reported as (103, 401).
                    boolean multiError = classifyFailed && !myDevicesFailed
                            && (resultFlag == 103
                                    || resultFlag == 101);
                    // The first match wins: offline gives 405, then the classify 401, then the
                    // devices 401, then hot knowledge 403 and offering 407. The raw errorCode is
                    // the last resort.
                    if (viewCallback != null && mContext != null && !NetworkUtils2.isNetworkAvailable(mContext)) {
                        viewCallback.onSearchError(resultFlag, 405);
                        return;
                    }
                    // For example, if the address request fails before any device failure, the
                    // view gets (103, 401) although the failing flag is 101. Had the devices
                    // already failed, the same error would end as (101, errorCode).
                    if (multiError && viewCallback != null) {
                        viewCallback.onSearchError(103, 401);
                        return;
                    }
                    if (myDevicesFailed && !classifyFailed && viewCallback != null
                            && resultFlag == 104) {
                        viewCallback.onSearchError(104, 401);
                        return;
                    }
                    if (resultFlag == 105 && viewCallback != null) {
                        viewCallback.onSearchError(resultFlag, 403);
                        return;
                    }
                    if (resultFlag == 108 && viewCallback != null) {
                        viewCallback.onSearchError(resultFlag, 407);
                        return;
                    }
                    if (viewCallback != null) {
                        viewCallback.onSearchError(resultFlag, errorCode);
                    } else {
                        Logger.printLog(true, TAG,
                            "mIsMyDeviceFailed:",
                            myDevicesFailed, "mIsClassifyFailed:", classifyFailed);
                    }
                }
            });
    }
}
