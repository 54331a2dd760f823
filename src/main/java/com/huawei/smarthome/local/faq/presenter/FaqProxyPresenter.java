/*
 * Every callback and every locally raised error is posted to the main thread, where one fixed
 * order of checks maps it to a view error. Offline gives 405, a hot-knowledge failure gives 403,
 * an offering failure gives 407, and others keep their own code. loadKnowledge applies
 * mBusinessFlag to FaqApi before any request. The address reply (101) resumes with offering
 * knowledge first, then hot knowledge. When neither code is set, an online view receives (105,
 * 403).
 */
package com.huawei.smarthome.local.faq.presenter;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.BackgroundExecutor;
import cafebabe.FaqBasePresenter;
import cafebabe.FaqSearchView;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;

import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;

/**
 * Loads hot knowledge for a category or offering knowledge for an offering code, fetching the
 * server address first when it is unknown. Online, execute hands the loading to loadKnowledge.
 */
public class FaqProxyPresenter extends FaqBasePresenter {
    static final String TAG = FaqProxyPresenter.class.getSimpleName();

    /**
     * When mOfferingCode is non-empty, it is preferred over this code in both loadKnowledge and
     * the address reply.
     */
    public String categoryCode;
    public String mOfferingCode;

    public FaqSearchView viewCallback;
    /**
     * Used only for network checks; the posted tasks skip their offline check when it is null.
     */
    public Context mContext;

    public FaqProxyPresenter(Context context) {
        mContext = context;
    }

    @Override
    public final void execute() {
        // Online, execute loads the knowledge. Offline, the view gets (2, 405), or the log line
        // runs when there is no view.
        if (!NetworkUtils2.isNetworkAvailable(mContext)) {
            BackgroundExecutor.postToMainThread(
                new Runnable() {
                    @Override
                    public final void run() {
                        // Flag 2 matches none of the later flag checks, so if the device is back
                        // online by the time this runs, the view still gets (2, 405) from the
                        // final call.
                        final int resultFlag = 2;
                        final int errorCode = 405;
                        if (viewCallback != null && mContext != null
                                && !NetworkUtils2.isNetworkAvailable(mContext)) {
                            viewCallback.onSearchError(resultFlag, 405);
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
                            Logger.printLog(true, TAG, "dealRequestFailed", mOfferingCode);
                        }
                    }
                });
        } else {
            // loadKnowledge repeats the network check on its own.
            loadKnowledge();
        }
    }

    // Result flags: 101 server address, 105 hot knowledge, 108 offering knowledge.
    @Override
    public final void onRequestSuccess(FaqBaseResponse response, int resultFlag) {
        // The follow-up requests for flag 101 are also sent from the main thread.
        BackgroundExecutor.postToMainThread(
            new Runnable() {
                public final void run() {
                    if (resultFlag == 101) {
                        // Same priority as loadKnowledge: offering code first. With neither code
                        // set, the address reply only logs and the view is not told.
                        if (!TextUtils.isEmpty(mOfferingCode)) {
                            FaqApi.getInstance().getOfferingKnowledge(mOfferingCode,
                                1,
                                FaqProxyPresenter.this);
                        } else if (!TextUtils.isEmpty(categoryCode)) {
                            FaqApi.getInstance().getHotKnowledge(categoryCode,
                                1, FaqProxyPresenter.this);
                        } else {
                            Logger.printLog(true, TAG, "CategoryCode or OfferingCode is isEmpty.");
                        }
                    } else if (resultFlag == 105
                            && viewCallback != null && response instanceof FaqHotKnowledgeResponse) {
                        viewCallback.onSearchSuccess(response, resultFlag);
                    } else if (resultFlag == 108
                            && viewCallback != null && response instanceof FaqOfferingKnowledgeResponse) {
                        viewCallback.onSearchSuccess(response, resultFlag);
                    } else {
                        Logger.printLog(true, TAG, "restfulFlag exception:", resultFlag);
                    }
                }
            });
    }

    @Override
    public final void onRequestError(int errorCode, int resultFlag) {
        BackgroundExecutor.postToMainThread(
            new Runnable() {
                public void run() {
                    // The first match wins. For example, an online hot-knowledge failure with code
                    // 500 reaches the view as (105, 403) and an offering failure as (108, 407). A
                    // failed address request keeps its code, as (101, 500).
                    if (viewCallback != null && mContext != null
                            && !NetworkUtils2.isNetworkAvailable(mContext)) {
                        viewCallback.onSearchError(resultFlag, 405);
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
                        Logger.printLog(true, TAG, "dealRequestFailed", mOfferingCode);
                    }
                }
            });
    }

    public final void loadKnowledge() {
        // Offline, the (100, 405) error is posted; the code below still runs afterwards and sends
        // a request.
        if (!NetworkUtils2.isNetworkAvailable(mContext)) {
            BackgroundExecutor.postToMainThread(
                new Runnable() {
                    public final void run() {
                        // With flag 100 only the offline check or the final call can match, and
                        // both give (100, 405).
                        final int resultFlag = 100;
                        final int errorCode = 405;
                        if (viewCallback != null && mContext != null
                                && !NetworkUtils2.isNetworkAvailable(mContext)) {
                            viewCallback.onSearchError(resultFlag, 405);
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
                            Logger.printLog(true, TAG, "dealRequestFailed", mOfferingCode);
                        }
                    }
                });
        }
        // FaqApi holds mBusinessFlag before any request below is sent, the address request
        // included.
        FaqApi.getInstance().setBusinessFlag(mBusinessFlag);
        // Only the address is requested here; the 101 reply then chooses the knowledge request.
        if (TextUtils.isEmpty(FaqApi.getMdAddress())) {
            FaqApi.getInstance().getFaqServerUrl(this);
        } else if (!TextUtils.isEmpty(mOfferingCode)) {
            FaqApi.getInstance().getOfferingKnowledge(mOfferingCode,
                1, this);
        } else if (!TextUtils.isEmpty(categoryCode)) {
            FaqApi.getInstance().getHotKnowledge(categoryCode, 1, this);
        } else {
            // Neither code is set, so a (105, 400) failure is raised locally and posted.
            Logger.printLog(true, TAG, "categoryCode is empty");
            BackgroundExecutor.postToMainThread(
                new Runnable() {
                    @Override
                    public final void run() {
                        // Online, the hot-knowledge check matches first, so the view gets (105,
                        // 403) rather than 400; offline it gets (105, 405).
                        final int resultFlag = 105;
                        final int errorCode = 400;
                        if (viewCallback != null && mContext != null
                                && !NetworkUtils2.isNetworkAvailable(mContext)) {
                            viewCallback.onSearchError(resultFlag, 405);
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
                            Logger.printLog(true, TAG, "dealRequestFailed", mOfferingCode);
                        }
                    }
                });
        }
    }
}
