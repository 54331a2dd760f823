/*
 * Holds a product id and secret, which fastjson maps from the JSON keys prodId and secret.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class ProductConfig {
    @JSONField(name = "prodId")
    public String mProductId;
    @JSONField(name = "secret")
    public String mSecret;
}
