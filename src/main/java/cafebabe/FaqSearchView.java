package cafebabe;

import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;

/**
 * Search callbacks. onSearchError gets 400 for no results or a failed request, and 405 for no
 * network.
 */
public interface FaqSearchView {
    /**
     * Called when the search returned results.
     *
     * @param faqBaseResponse faq Base Response.
     * @param resultFlag      request flag.
     */
    void onSearchSuccess(FaqBaseResponse faqBaseResponse, int resultFlag);

    /**
     * Called when the search failed or returned no results.
     *
     * @param resultFlag request flag
     * @param errorCode  error code
     */
    void onSearchError(int resultFlag, int errorCode);
}
