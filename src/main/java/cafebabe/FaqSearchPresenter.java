/*
 * Runs an FAQ text search, relays its outcome to a FaqSearchView and sends two search-log reports
 * through FaqApi. The caller sets mContext, mSearchContent, mPageSize, mCurrentPage and view
 * before execute. execute issues the search with this presenter as the listener, then reports a
 * "customSearch" log under a fresh UUID kept in mUuid. For result flag 106, onRequestSuccess
 * passes the response to FaqHighlighter and keeps its hits in subHits. It then tells the view
 * success or error 400 and reports a "display" log that lists each hit under the same sid.
 * onRequestError turns failures into 405 or 400 for the view.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.local.faq.model.BaseConfig;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.param.FaqSearchParam;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqSearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FaqSearchPresenter extends FaqBasePresenter {
    private static final String TAG = FaqSearchPresenter.class.getSimpleName();
    public Context mContext;
    public String mSearchContent;
    public String mPageSize;
    public String mCurrentPage;
    private List<FaqSearchResponse.ResponseData.Data.Hits.SubHits> subHits;
    private String mUuid;
    public FaqSearchView view = null;

    /**
     * Replaces the base execute without calling it, so the base class's network check does not run
     * here.
     */
    @Override
    public final void execute() {
        FaqSearchParam faqSearchParam = new FaqSearchParam();
        faqSearchParam.setPageSize(this.mPageSize);
        faqSearchParam.setPageNo(this.mCurrentPage);
        faqSearchParam.setSearchContent(this.mSearchContent);
        // The presenter registers itself as the listener, so the search result comes back through
        // onRequestSuccess or onRequestError.
        FaqApi.getInstance().searchFaq(faqSearchParam, this);
        Map<String, Object> reportMap = new HashMap<>(7);
        reportMap.put("site_id", "APP_ID_PLACEHOLDER");
        reportMap.put("country", BaseConfig.getCountryCode());
        reportMap.put("siteCode", "");
        reportMap.put("query_from", "searchClick");
        reportMap.put("query", this.mSearchContent);
        // A new sid is made for each execute. Keeping it in mUuid lets the display report pair
        // with this search log, and a second execute overwrites it.
        String uuid = UUID.randomUUID().toString();
        this.mUuid = uuid;
        reportMap.put("sid", uuid);
        Map<String, Object> searchParamMap = new HashMap<>(7);
        searchParamMap.put("q", this.mSearchContent);
        searchParamMap.put("language", "zh-cn");
        searchParamMap.put("pageSize", "20");
        searchParamMap.put("pageNo", String.valueOf(1));
        reportMap.put("searchParam", searchParamMap);
        FaqApi.getInstance().reportSearchLog(reportMap, "customSearch");
    }

    @Override
    public final void onRequestSuccess(FaqBaseResponse faqBaseResponse, int resultFlag) {
        // Only result flag 106 with a view attached is handled. Any other flag is just logged.
        if (resultFlag == 106 && this.view != null) {
            if (this.mContext != null && (faqBaseResponse instanceof FaqSearchResponse)) {
                FaqSearchResponse faqSearchResponse = (FaqSearchResponse) faqBaseResponse;
                FaqHighlighter.highlightSearchResults(this.mContext, faqSearchResponse);
                // Each level of nesting is checked for null before the hit list is read. The next
                // line also requires that list to be non-empty.
                boolean hasSubHits = (faqSearchResponse.getResponseData() == null || faqSearchResponse.getResponseData().getData() == null || faqSearchResponse.getResponseData().getData().getHits() == null || faqSearchResponse.getResponseData().getData().getHits().getSubHits() == null) ? false : true;
                if (hasSubHits && !faqSearchResponse.getResponseData().getData().getHits().getSubHits().isEmpty()) {
                    List<FaqSearchResponse.ResponseData.Data.Hits.SubHits> subHits = faqSearchResponse.getResponseData().getData().getHits().getSubHits();
                    this.subHits = subHits;
                    this.view.onSearchSuccess(faqBaseResponse, resultFlag);
                } else {
                    // subHits is cleared so that a stale list from an earlier search is not
                    // reported for this one.
                    this.subHits = null;
                    this.view.onSearchError(resultFlag, 400);
                }
                List<Map<String, Object>> list = new ArrayList<>(7);
                Map<String, Object> reportMap = new HashMap<>(7);
                reportMap.put("site_id", "APP_ID_PLACEHOLDER");
                reportMap.put("country", BaseConfig.getCountryCode());
                reportMap.put("siteCode", "");
                reportMap.put("pageno", String.valueOf(1));
                reportMap.put("sid", this.mUuid);
                List<FaqSearchResponse.ResponseData.Data.Hits.SubHits> hitList = this.subHits;
                // With no hits, the view has already been told error 400, and only a log line is
                // written, with no display report.
                if (hitList != null && !hitList.isEmpty()) {
                    for (FaqSearchResponse.ResponseData.Data.Hits.SubHits hit : this.subHits) {
                        // Null hits are skipped. Each item carries the hit id, the first
                        // highlighted title if there is one, and interventions "1" when that text
                        // is non-empty.
                        if (hit != null) {
                            Map<String, Object> itemMap = new HashMap<>(7);
                            itemMap.put("knowledge_context_id", hit.getId());
                            if (!(hit.getHighLight() == null || hit.getHighLight().getTitles() == null || hit.getHighLight().getTitles().size() <= 0)) {
                                itemMap.put("title", hit.getHighLight().getTitles().get(0));
                            }
                            if (!TextUtils.isEmpty(hit.getInterventions())) {
                                itemMap.put("interventions", "1");
                            }
                            list.add(itemMap);
                        }
                    }
                    // The report is still sent when every hit was null, with an empty knowlist.
                    reportMap.put("knowlist", list);
                    FaqApi.getInstance().reportSearchLog(reportMap, "display");
                    return;
                }
                Logger.printLog(true, TAG, "results is exception");
                return;
            }
            Logger.printLog(true, TAG, "response or context is exception");
            return;
        }
        Logger.printLog(true, TAG, "requestSuc resultFlag:", resultFlag);
    }

    @Override
    public final void onRequestError(int errorCode, int resultFlag) {
        FaqSearchView faqSearchView = this.view;
        if (faqSearchView == null) {
            Logger.printLog(true, TAG, "view back is null");
        } else if (resultFlag == 106) {
            Context context = this.mContext;
            // Example: with a non-null context and no network, the view gets 405. With a null
            // context, the network is not checked and the view gets 400.
            if (!(context == null || NetworkUtils2.isNetworkAvailable(context))) {
                this.view.onSearchError(resultFlag, 405);
            } else {
                this.view.onSearchError(resultFlag, 400);
            }
        } else {
            // Flags other than 106 always reach the view as error 400.
            faqSearchView.onSearchError(resultFlag, 400);
        }
    }
}
