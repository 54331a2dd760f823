package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.List;
import java.util.Map;

/**
 * One local-control security type ("type_HiLink", "type_msdp"): builds the CoAP control request
 * from a parameter map, turns the answer into the caller's result, and starts a local scan.
 */
public interface CoapRequestBuilder {
    CoapBaseBuilder buildRequest(Map<String, ? extends Object> map);

    Object parseResponse(BaseEntityModel baseEntityModel);

    CoapResult sendRequest(Map<String, Object> map, ResultCallback<List<String>> resultCallback);
}
