package app.wificonfig;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jd.smartcloudmobilesdk.confignet.wifi.ProductModel;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps the caller's callback of a product query (ConfigNetManager.getProductByProductUuid): every
 * call is passed on unchanged, and a successful answer ({"status":"0","result":{...product...}})
 * is also kept as a {@link ProductModel} by product uuid, so a later Wi-Fi set-up of the same
 * product can use it.
 */
public class ProductInfoCallback extends ResponseCallback {
    private static final Map<String, ProductModel> PRODUCTS = new ConcurrentHashMap<>();

    private final ResponseCallback callback;

    public ProductInfoCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onSuccess(String response) {
        ProductModel product = parseProduct(response);
        if (product != null && product.product_uuid != null) {
            PRODUCTS.put(product.product_uuid, product);
        }
        if (callback != null) {
            callback.onSuccess(response);
        }
    }

    @Override
    public void onFailure(String message) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    @Override
    public void onFinish() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * The product kept from an earlier successful query, or null.
     */
    public static ProductModel getCachedProduct(String productUuid) {
        return productUuid == null ? null : PRODUCTS.get(productUuid);
    }

    /**
     * The product in a successful answer ("status" "0", product under "result"), else null.
     */
    public static ProductModel parseProduct(String response) {
        if (response == null || !CommonUtil.isSuccess(response)) {
            return null;
        }
        try {
            JSONObject result = new JSONObject(response).optJSONObject("result");
            if (result == null) {
                return null;
            }
            return new Gson().fromJson(result.toString(), ProductModel.class);
        } catch (JSONException | JsonSyntaxException e) {
            return null;
        }
    }
}
