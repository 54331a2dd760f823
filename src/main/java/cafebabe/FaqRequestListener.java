/*
 * Receives the outcome of an FAQ request, with each callback tagged by its result flag.
 */
package cafebabe;

import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;

public interface FaqRequestListener {

    void onRequestSuccess(FaqBaseResponse faqBaseResponse, int resultFlag);

    void onRequestError(int errorCode, int resultFlag);
}
