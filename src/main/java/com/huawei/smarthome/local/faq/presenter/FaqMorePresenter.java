/*
 * Loads one page of a longer list, chosen by pageType, and hands the result to a view. execute
 * checks the network first and reports (100, 405) when offline. Otherwise it sends the one request
 * that pageType selects, using mCurrentPage as the page for hot and offering knowledge. Device
 * lists are de-duplicated and delivered on the main thread. Hot, offering and classify responses
 * go straight to the view, and any other reply, an empty device list included, becomes a (flag,
 * 400) error. Errors are posted to the main thread and reported as 405 when offline, or with their
 * own code otherwise.
 */
package com.huawei.smarthome.local.faq.presenter;

import android.content.Context;

import cafebabe.BackgroundExecutor;
import cafebabe.FaqBasePresenter;
import cafebabe.FaqSearchView;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ProductMaps;

import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;

import java.util.List;

public class FaqMorePresenter extends FaqBasePresenter {
    private static final String TAG = FaqMorePresenter.class.getSimpleName();

    public FaqSearchView viewCallback;
    Context mContext;

    /**
     * Page number for hot and offering requests; classify and device requests do not use it.
     */
    public int mCurrentPage;
    public String categoryCode;
    public String mOfferingCode;
    /**
     * Selects the request in execute; a value outside 1 to 4 sends nothing, and the view is not
     * told.
     */
    public int pageType;

    public FaqMorePresenter(Context context) {
        mContext = context;
    }

    @Override
    public final void execute() {
        // Offline, nothing is requested; the posted task gives the view (100, 405) whichever inner
        // branch runs.
        if (!NetworkUtils2.isNetworkAvailable(mContext)) {
            BackgroundExecutor.postToMainThread(
                new Runnable() {
                    public final void run() {
                        final int resultFlag = 100;
                        final int errorCode = 405;
                        if (viewCallback == null) {
                            return;
                        }
                        if (mContext != null && !NetworkUtils2.isNetworkAvailable(mContext)) {
                            viewCallback.onSearchError(resultFlag, 405);
                            return;
                        }
                        viewCallback.onSearchError(resultFlag, errorCode);
                    }
                });
            return;
        }
        // Page types: 1 my devices, 2 hot knowledge, 3 classify, 4 offering knowledge.
        switch (pageType) {
            case 2:
                FaqApi.getInstance().getHotKnowledge(categoryCode, mCurrentPage, this);
                break;
            case 1:
                FaqApi.getInstance().getMyDevicesFromLocal(this);
                break;
            case 4:
                FaqApi.getInstance().getOfferingKnowledge(mOfferingCode, mCurrentPage, this);
                break;
            case 3:
                // Classify takes categoryCode and no page.
                FaqApi.getInstance().getFaqClassify(categoryCode, this);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRequestSuccess(FaqBaseResponse response, int resultFlag) {
        // Without a view the reply is logged and dropped, device lists included.
        if (viewCallback == null) {
            Logger.printLog(false, TAG, "mViewCallback is null");
            return;
        }
        boolean isMyDevices = (resultFlag == 104)
                && (response instanceof FaqMyDevicesResponse);
        boolean isHotKnowledge = (resultFlag == 105)
                && (response instanceof FaqHotKnowledgeResponse);
        boolean isOffering = (resultFlag == 108)
                && (response instanceof FaqOfferingKnowledgeResponse);
        boolean isClassify = (resultFlag == 103)
                && (response instanceof FaqClassifyResponse);
        // Only a non-empty device list takes the de-duplicating path. An empty or null list falls
        // to the error branch, because isMyDevices is not part of the second condition.
        FaqMyDevicesResponse myDevicesResponse = isMyDevices ? (FaqMyDevicesResponse) response : null;
        if (myDevicesResponse != null && myDevicesResponse.getFaqMyDevices() != null
                && !myDevicesResponse.getFaqMyDevices().isEmpty()) {
            // Device lists are delivered from a task posted to the main thread; the other kinds
            // reach the view on the thread that called onRequestSuccess.
            BackgroundExecutor.postToMainThread(
                new Runnable() {
                    @Override
                    public final void run() {
                        List<FaqMyDevicesResponse.FaqMyDevice> faqMyDevices =
                                ProductMaps.distinctDevices(((FaqMyDevicesResponse) response).getFaqMyDevices());
                        FaqMyDevicesResponse faqMyDevicesResponse = new FaqMyDevicesResponse();
                        faqMyDevicesResponse.setFaqMyDevices(faqMyDevices);
                        viewCallback.onSearchSuccess(faqMyDevicesResponse, resultFlag);
                    }
                });
        } else if (isHotKnowledge || isOffering || isClassify) {
            viewCallback.onSearchSuccess(response, resultFlag);
        } else {
            viewCallback.onSearchError(resultFlag, 400);
            Logger.printLog(true, TAG, "showException ui");
        }
    }

    @Override
    public final void onRequestError(int errorCode, int resultFlag) {
        // The view check runs inside the posted task, so a view assigned before the task runs
        // still receives the error.
        BackgroundExecutor.postToMainThread(
            new Runnable() {
                @Override
                public final void run() {
                    if (viewCallback == null) {
                        return;
                    }
                    if (mContext != null && !NetworkUtils2.isNetworkAvailable(mContext)) {
                        viewCallback.onSearchError(resultFlag, 405);
                        return;
                    }
                    viewCallback.onSearchError(resultFlag, errorCode);
                }
            });
    }
}
