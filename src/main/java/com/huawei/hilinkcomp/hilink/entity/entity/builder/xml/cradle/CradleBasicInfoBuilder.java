/*
 * Builds the request body for /api/cradle/basic-info and turns the XML reply into a
 * CradleBasicInfoIoEntityModel. The no-argument constructor leaves mEntity null, so
 * makeRequestStream returns an empty body. The other constructor keeps the model only when it is a
 * CradleBasicInfoIoEntityModel. With a model held, its connection, PPPoE, MTU, static-address and
 * DNS values are written as XML. That text is then replaced by RSA-encrypted Base64 whenever
 * GlobalCapabilityProvider reports encryption ready. The reply parser reads errorCode first and
 * copies the other fields only when the reply is not a bare OK acknowledgement.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.cradle;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 充电座基础信息请求构造类
 */
public class CradleBasicInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7449084748879637129L;

    /**
     * Set only by the model constructor. A null value sends makeRequestStream down its empty-body
     * path.
     */
    private CradleBasicInfoIoEntityModel mEntity = null;

    public CradleBasicInfoBuilder() {
        super();
        uri = "/api/cradle/basic-info";
    }

    public CradleBasicInfoBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/cradle/basic-info";

        if (baseEntityModel instanceof CradleBasicInfoIoEntityModel) {
            this.mEntity = (CradleBasicInfoIoEntityModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        // LinkedHashMap keeps the 17 keys in put order, so the XML elements come out in the order
        // listed below.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("connectionmode", mEntity.getConnectionMode());
        map.put("pppoeuser", mEntity.getPppoeUser());
        map.put("pppoepwd", mEntity.getPppoePwd());
        map.put("dialmode", mEntity.getDialMode());
        map.put("maxidletime", mEntity.getMaxIdleTime());
        map.put("pppoemtu", mEntity.getPppoeMtu());
        map.put("dynamicipmtu", mEntity.getDynamicIpMtu());
        map.put("staticipmtu", mEntity.getStaticIpMtu());
        map.put("pppoeauth", mEntity.getPppoeAuth());
        map.put("ipaddress", mEntity.getIpAddress());
        map.put("netmask", mEntity.getNetMask());
        map.put("gateway", mEntity.getGateway());
        map.put("primarydns", mEntity.getPrimaryDns());
        map.put("secondarydns", mEntity.getSecondAryDns());
        map.put("dynamicsetdnsmanual", mEntity.getDynamicSetDnsManual());
        map.put("dynamicprimarydns", mEntity.getDynamicPrimaryDns());
        map.put("dynamicsecondarydns", mEntity.getDynamicSecondAryDns());

        String xmlRequest = XmlParser.mapToXml(map);

        // setPostEncryptType(1) is called only on this path. Without encryption the plain XML is
        // returned, and this method does not touch the post encrypt type.
        if (GlobalCapabilityProvider.isEncryptionReady()) {
            setPostEncryptType(1);
            xmlRequest = RsaEncryptorForMbb.base64AndRsaEncrypt(xmlRequest, GlobalCapabilityProvider.getPublicKey());
        }
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        CradleBasicInfoIoEntityModel result = new CradleBasicInfoIoEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            Object errorCodeValue = map.get("errorCode");
            // A missing errorCode becomes -1, so an absent code is never read as success (0).
            result.errorCode = errorCodeValue == null ? -1 :
                    StringUtils3.parseStringNum(errorCodeValue.toString());
            // Example: errorCode 0 with response OK returns at once with only errorCode set.
            // errorCode 0 without OK, or any non-zero code, falls through to the field copy below.
            if (result.errorCode == 0) {
                Object responseValue = map.get("response");
                if (responseValue != null && "OK".equals(responseValue.toString())) {
                    return result;
                }
            }
            EntityParser.setEntityValue2(map, result);
        }
        return result;
    }
}
