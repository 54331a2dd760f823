/*
 * Shows FAQ article content to a view. execute asks for the detail of mKnowledgeId, and a reply is
 * forwarded only when it holds at least one item; otherwise it becomes error 400.
 * showKnowledgeDetail needs no network: it builds a one-item hot-knowledge response from a title
 * and an id, with a URL based on the configured knowledge domain. When the server address arrives
 * (flag 101), hot knowledge for categoryCode is requested if the device is online. Errors reach
 * the view as 405 when offline, or with their own code otherwise.
 */
package com.huawei.smarthome.local.faq.presenter;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.FaqBasePresenter;
import cafebabe.FaqSearchView;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ProductMaps;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.local.faq.model.BaseConfig;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;

import java.util.ArrayList;

public class FaqDetailPresenter extends FaqBasePresenter {
    private static final String TAG = FaqDetailPresenter.class.getSimpleName();

    public FaqSearchView viewCallback;

    public String mKnowledgeId;

    public String categoryCode;

    public Context mContext;

    public FaqDetailPresenter(Context context) {
        mContext = context;
    }

    @Override
    public final void execute() {
        FaqApi.getInstance().getFaqDetail(mKnowledgeId, this);
    }

    /**
     * Builds the same response shape a hot-knowledge request returns, so the view can render it
     * through its flag-105 path. Does nothing without a view.
     */
    public final void showKnowledgeDetail(String knowledgeTitle, String knowledgeId) {
        if (viewCallback == null) {
            return;
        }
        FaqHotKnowledgeResponse faqHotKnowledgeResponse = new FaqHotKnowledgeResponse();
        FaqHotKnowledgeResponse.ResponseData responseData =
            new FaqHotKnowledgeResponse.ResponseData();
        faqHotKnowledgeResponse.setResponseData(responseData);
        ArrayList<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> knowledgeList =
            new ArrayList<>(1);
        FaqHotKnowledgeResponse.ResponseData.HotKnowledge hotKnowledge =
            new FaqHotKnowledgeResponse.ResponseData.HotKnowledge();
        // The language value from BaseConfig sits directly in front of the id inside the knowId
        // parameter, with no separator.
        String url =
            DomainConfig.getInstance().getProperty("domain_ailife_huawei_knowledge")
            + "/weknow/servlet/show/knowContextServlet?knowId="
            + BaseConfig.getKnowledgeLanguage() + knowledgeId;
        hotKnowledge.setUrl(url);
        // The title the view shows comes from ProductMaps.getTitle, not from the raw
        // knowledgeTitle argument.
        String title = ProductMaps.getTitle(knowledgeTitle);
        hotKnowledge.setKnowledgeTitle(title);
        knowledgeList.add(hotKnowledge);
        responseData.setHotKnowledge(knowledgeList);
        viewCallback.onSearchSuccess(faqHotKnowledgeResponse, 105);
    }

    // Result flags: 101 server address, 105 hot knowledge, 107 knowledge detail.
    @Override
    public final void onRequestSuccess(FaqBaseResponse response, int resultFlag) {
        if (resultFlag == 107
            && response instanceof FaqHotKnowledgeResponse
            && this.viewCallback != null) {
            FaqHotKnowledgeResponse hotKnowledgeResponse = (FaqHotKnowledgeResponse) response;
            // A missing or empty list is reported as (107, 400) instead of a success.
            if (hotKnowledgeResponse.getResponseData() != null
                && hotKnowledgeResponse.getResponseData().getHotKnowledge() != null
                && !hotKnowledgeResponse.getResponseData().getHotKnowledge().isEmpty()) {
                viewCallback.onSearchSuccess(response, resultFlag);
            } else {
                viewCallback.onSearchError(resultFlag, 400);
            }
        } else if (resultFlag == 101) {
            // Offline is reported as (100, 405) and hot knowledge is not requested.
            if (!NetworkUtils2.isNetworkAvailable(mContext)) {
                onRequestError(405, 100);
                return;
            }
            // With no category code, the address reply ends here and the view is not told
            // anything.
            if (!TextUtils.isEmpty(categoryCode)) {
                FaqApi.getInstance().getHotKnowledge(categoryCode, 1, this);
            }
        } else if (resultFlag == 105 && viewCallback != null) {
            viewCallback.onSearchSuccess(response, resultFlag);
        } else {
            Logger.printLog(true, TAG, "resultFlag exception : ", resultFlag);
        }
    }

    @Override
    public final void onRequestError(int errorCode, int resultFlag) {
        // Without a view the error is dropped without logging.
        if (viewCallback == null) {
            return;
        }
        // A null context skips the offline check, so the caller's errorCode is passed through
        // unchanged.
        if (mContext != null && !NetworkUtils2.isNetworkAvailable(mContext)) {
            viewCallback.onSearchError(resultFlag, 405);
            return;
        }
        viewCallback.onSearchError(resultFlag, errorCode);
    }
}
