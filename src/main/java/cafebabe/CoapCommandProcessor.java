/*
 * Defines a CoAP command contract: build the request from a parameter map, execute it with a
 * callback that receives a string list, and parse the response entity.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.List;
import java.util.Map;

public interface CoapCommandProcessor {
    Object parseResponse(BaseEntityModel model);

    CoapResult execute(Map<String, Object> params, BaseCallback<List<String>> callback);

    CoapBaseBuilder buildRequest(Map<String, ? extends Object> params);
}
