/*
 * Loads the FAQ content for one product category or one offering and tells a view how to lay it
 * out. execute clears six outcome flags. It then takes one of three paths: report both category
 * requests as failed when no code is set, fetch the server address first when none is cached, or
 * send either the category pair (hot knowledge plus classify) or the single offering request. Each
 * success and error callback records its outcome and then runs dispatchResults, which calls
 * onFlagChanged on the view once enough outcomes are in. The flags are shared across callbacks, so
 * each run has to start with execute.
 */
package com.huawei.smarthome.local.faq.presenter;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.FaqBasePresenter;
import cafebabe.FaqSearchViewExtended;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;

import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;

public class FaqCategoryPresenter extends FaqBasePresenter {
    public static final String TAG = FaqCategoryPresenter.class.getSimpleName();

    public FaqSearchViewExtended viewCallback;
    /**
     * Kept from the latest hot-knowledge success so notifyHotKnowledge can count its items once
     * classify has also succeeded; execute does not clear it.
     */
    private FaqHotKnowledgeResponse hotKnowledgeResponse;

    /**
     * When non-empty, execute prefers this code over mOfferingCode and sends the category pair
     * instead of the offering request.
     */
    public String mProductCategoryCode;

    public String mOfferingCode;

    /** Set by DeviceFaqManager when it starts the device (category) knowledge requests. */
    public boolean mIsDeviceRequest;

    /**
     * Failure and success flags come in one pair per request kind (classify, hot, offering). The
     * callbacks set them, and dispatchResults and onRequestError read combinations of them.
     */
    private boolean classifyCallbackFailed = false;

    private boolean hotCallbackFailed = false;

    private boolean offeringCallbackFailed = false;

    private boolean classifyCallbackSuccess = false;

    /**
     * Unlike its siblings this flag is public; execute still resets it together with the others.
     */
    public boolean hotCallbackSuccess = false;

    private boolean offeringCallbackSuccess = false;

    /**
     * Used only for the network check in onRequestError; a null context skips that check.
     */
    public Context mContext;

    public FaqCategoryPresenter(Context context) {
        mContext = context;
    }

    @Override
    public final void execute() {
        // All outcome flags are reset here so each run starts from a clean state.
        hotCallbackSuccess = false;
        classifyCallbackSuccess = false;
        offeringCallbackSuccess = false;
        classifyCallbackFailed = false;
        hotCallbackFailed = false;
        offeringCallbackFailed = false;
        // With neither code there is nothing to ask for, so both category results are failed
        // locally with code 400. The first call only marks classify as failed and logs. The second
        // finds classify and hot both failed and reports (105, 402), or (105, 405) when offline.
        if (TextUtils.isEmpty(mProductCategoryCode) && TextUtils.isEmpty(mOfferingCode)) {
            Logger.printLog(false, TAG, "ProductCategoryCode and offeringCode is null");
            onRequestError(400, 103);
            onRequestError(400, 105);
            return;
        }
        // Only the address is requested here; onRequestSuccess with flag 101 sends the knowledge
        // requests when it arrives.
        if (TextUtils.isEmpty(FaqApi.getMdAddress())) {
            FaqApi.getInstance().getFaqServerUrl(this);
            return;
        }
        // The category requests go out as a pair because dispatchResults needs both outcomes
        // before it can choose a layout.
        if (!TextUtils.isEmpty(mProductCategoryCode)) {
            FaqApi.getInstance().getHotKnowledge(mProductCategoryCode, 1, this);
            FaqApi.getInstance().getFaqClassify(mProductCategoryCode, this);
        } else {
            FaqApi.getInstance().getOfferingKnowledge(mOfferingCode, 1, this);
        }
    }

    // Result flags: 101 server address, 103 classify, 105 hot knowledge, 108 offering knowledge.
    @Override
    public final void onRequestSuccess(FaqBaseResponse response, int resultFlag) {
        // Each success branch needs a view and the matching response type; a mismatch ends in the
        // log branch, but dispatchResults still runs.
        if (resultFlag == 103 && viewCallback != null
                && response instanceof FaqClassifyResponse) {
            classifyCallbackSuccess = true;
            viewCallback.onSearchSuccess(response, resultFlag);
        } else if (resultFlag == 105 && viewCallback != null
                && response instanceof FaqHotKnowledgeResponse) {
            hotCallbackSuccess = true;
            viewCallback.onSearchSuccess(response, resultFlag);
            // Stored in the same call that sets hotCallbackSuccess, so dispatchResults below
            // already sees it.
            hotKnowledgeResponse = (FaqHotKnowledgeResponse) response;
        } else if (resultFlag == 108 && viewCallback != null
                && response instanceof FaqOfferingKnowledgeResponse) {
            offeringCallbackSuccess = true;
            viewCallback.onSearchSuccess(response, resultFlag);
        } else if (resultFlag == 101) {
            // After the server address arrives, a non-empty offering code is chosen first here,
            // whereas execute checks the category code first.
            if (!TextUtils.isEmpty(mOfferingCode)) {
                FaqApi.getInstance().getOfferingKnowledge(mOfferingCode, 1, this);
            } else {
                FaqApi.getInstance().getHotKnowledge(mProductCategoryCode, 1, this);
                FaqApi.getInstance().getFaqClassify(mProductCategoryCode, this);
            }
        } else {
            Logger.printLog(true, TAG, "exception resultFlag : ", resultFlag);
        }
        // Runs after every callback, including the 101 address step, where no outcome flag has
        // changed.
        dispatchResults();
    }

    private void dispatchResults() {
        // If classify and hot both succeeded, the layout depends on the hot-knowledge count. A hot
        // success with a classify failure, or any offering success, gives onFlagChanged(false). A
        // hot success with classify still pending only logs, so the view waits.
        if (classifyCallbackSuccess && hotCallbackSuccess && hotKnowledgeResponse != null) {
            notifyHotKnowledge();
        } else if (viewCallback != null
                && ((hotCallbackSuccess && classifyCallbackFailed) || offeringCallbackSuccess)) {
            viewCallback.onFlagChanged(false);
        } else {
            Logger.printLog(true, TAG,
                "mIsHotCallbackSuccess:",
                hotCallbackSuccess, "mIsClassifyCallbackFailed:",
                classifyCallbackFailed, "mIsOfferingCallbackSuccess:",
                offeringCallbackSuccess);
        }
    }

    private void notifyHotKnowledge() {
        if (viewCallback == null) {
            return;
        }
        // True only for more than 4 hot items: 5 items give onFlagChanged(true), while 4 items or
        // a missing list give false.
        if (hotKnowledgeResponse.getResponseData() != null
            && hotKnowledgeResponse.getResponseData().getHotKnowledge() != null
            && hotKnowledgeResponse.getResponseData().getHotKnowledge().size()
            > 4) {
            viewCallback.onFlagChanged(true);
        } else {
            viewCallback.onFlagChanged(false);
        }
    }

    @Override
    public final void onRequestError(int errorCode, int resultFlag) {
        // Flags are recorded before the view check, so the outcome is kept even when there is no
        // view.
        if (resultFlag == 103) {
            classifyCallbackFailed = true;
        }
        if (resultFlag == 105) {
            hotCallbackFailed = true;
        }
        if (resultFlag == 108) {
            offeringCallbackFailed = true;
        }
        if (viewCallback == null) {
            Logger.printError(true, TAG, "onRequestFailure mViewCallback is null");
            return;
        }

        // Offline beats everything and reports the current flag with 405. Online, any offering
        // failure gives (108, 401), and a half-failed category pair reports its failed side with
        // 401. Two category failures give the current flag with 402. A failure whose partner is
        // still pending is only logged.
        if (mContext != null && !NetworkUtils2.isNetworkAvailable(mContext)) {
            viewCallback.onSearchError(resultFlag, 405);
        } else if (offeringCallbackFailed) {
            viewCallback.onSearchError(108, 401);
        } else if (hotCallbackFailed && classifyCallbackSuccess) {
            viewCallback.onSearchError(105, 401);
        } else if (classifyCallbackFailed && hotCallbackSuccess) {
            viewCallback.onSearchError(103, 401);
        } else if (classifyCallbackFailed && hotCallbackFailed) {
            viewCallback.onSearchError(resultFlag, 402);
        } else {
            Logger.printLog(true, TAG, "handle requestFailure exception :", resultFlag);
        }
        // Also runs on errors, so a classify failure after a hot success still ends in
        // onFlagChanged(false).
        dispatchResults();
    }
}
