package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import android.text.TextUtils;
import android.util.Base64;

import cafebabe.CryptoParams;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapIdentifyCodeEntity;

/**
 * Writes the phone's verify (identify) code to a device over DTLS in a session of mode 2 or 3
 * (cafebabe.CoapSender.writeAdvancedIdentifyCode, for AddDeviceManager2), the same body as
 * CoapIdentifyCodeBuilder; the reply's "errcode" is the result. The tree holds no derivation of the
 * DTLS pre-shared key: identity and key are the Base64 settings "dtls_psk_identity" and "dtls_psk"
 * of the "coap_identify_code" preferences (resource path "uri" as there), all empty by default,
 * and getCoapEncrypt() answers null without them.
 */
public class CoapIdentifyAdvancedCodeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3316652904460911820L;

    private final CoapIdentifyCodeEntity mEntity;

    /**
     * CoapSender.writeAdvancedIdentifyCode: what is written and the session's two serials (inputs
     * of the missing key derivation, unused here).
     */
    public CoapIdentifyAdvancedCodeBuilder(CoapIdentifyCodeEntity entity, String sn1, String sn2) {
        super();
        uri = CoapIdentifyCodeBuilder.readSetting("uri");
        mEntity = entity;
    }

    /**
     * CoapSender.writeAdvancedIdentifyCode: the DTLS pre-shared identity (iv) and key from the
     * settings; null when the path, the identity or the key is unset or not Base64.
     */
    public CryptoParams getCoapEncrypt() {
        String identity = CoapIdentifyCodeBuilder.readSetting("dtls_psk_identity");
        String key = CoapIdentifyCodeBuilder.readSetting("dtls_psk");
        if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(identity) || TextUtils.isEmpty(key)) {
            return null;
        }
        CryptoParams cryptoParams = new CryptoParams();
        try {
            cryptoParams.iv = Base64.decode(identity, Base64.DEFAULT);
            cryptoParams.key = Base64.decode(key, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return cryptoParams;
    }

    @Override
    public String makeRequestStream() {
        return CoapIdentifyCodeBuilder.toBody(mEntity);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        return getBaseEntityModel(parseResponseData(stream));
    }
}
