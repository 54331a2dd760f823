/*
 * Chooses the payment gateway endpoint: the fixed sandbox URL when the Alipay SDK reports sandbox
 * mode, otherwise the gateway URL held in CipherConfig.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.EnvUtils;

public final class GatewayUrlProvider {
    public static String getGatewayUrl(Context context) {
        if (EnvUtils.isSandBox()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        }
        if (context == null) {
            return CipherConfig.gatewayUrl;
        }
        String url = CipherConfig.gatewayUrl;
        return TextUtils.isEmpty(url) ? CipherConfig.gatewayUrl : url;
    }
}
