/*
 * Builds the password-change request for /api/user/password from a UserPasswordEntityModel and
 * reads back only the error code. The layout of the body depends on NetworkModeSwitch.isFirstLogin
 * and on the static sPassType. Once CommonUtil2 reports that encryption is ready, the whole XML is
 * RSA-encrypted and the post encrypt type is set to 1.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import cafebabe.CommonUtil2;
import cafebabe.HttpSessionHelper;
import cafebabe.NetworkModeSwitch;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserPasswordBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6887676425839655196L;
    /**
     * Only this value selects the token-hashed current password; any other sPassType uses Base64.
     */
    private static final int SHA256_TOKEN = 1;
    /**
     * 密码加密方式
     */
    private static int sPassType;
    /**
     * 请求参数
     */
    private UserPasswordEntityModel mEntity = null;

    public UserPasswordBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/user/password";
        if (entity instanceof UserPasswordEntityModel) {
            mEntity = (UserPasswordEntityModel) entity;
        }
    }

    /**
     * Lets a caller send the same body to a path other than /api/user/password.
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    public static void setPassType(int type) {
        UserPasswordBuilder.sPassType = type;
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // Building the body stops the heartbeat as a side effect, so calling makeRequestStream is
        // not a pure read.
        CommonUtil2.stopHeartbeat();
        Map<String, Object> postContent = new LinkedHashMap<>();
        // On first login the passwords are sent as given under lowercase keys, with no Base64
        // encoding or hashing.
        if (NetworkModeSwitch.isFirstLogin()) {
            postContent.put("newpassword", mEntity.getNewPassword());
            postContent.put("currentpassword", mEntity.getCurrentPassword());
            postContent.put("username", mEntity.getUserName());
        } else {
            postContent.put("NewPassword", CommonLibUtil.base64Encode(mEntity.getNewPassword()));
            //SHA256_TOKEN时当前密码为SHA256(用户名+经过SHA256加密后的密码base64编码+Token)，否则采用Base64编码
            if (sPassType == SHA256_TOKEN) {
                String result = CommonLibUtil.sha256AndBase64Encode(mEntity.getCurrentPassword());
                String token = HttpSessionHelper.isLocalMode() ? HttpSessionHelper.firstPendingToken() : HttpSessionHelper.getToken();
                postContent.put("CurrentPassword", CommonLibUtil.sha256AndBase64Encode(mEntity.getUserName() + result + token));
                // encryption_enable is sent only in the hashed branch.
                postContent.put("encryption_enable", SHA256_TOKEN);
            } else {
                postContent.put("CurrentPassword", CommonLibUtil.base64Encode(mEntity.getCurrentPassword()));
            }
            postContent.put("Username", mEntity.getUserName());
        }
        String postXML = XmlParser.mapToXml(postContent);
        // When encryption is ready, the XML from either branch above is replaced by the
        // base64AndRsaEncrypt output made with CommonUtil2.getPublicKey.
        if (CommonUtil2.isEncryptionReady()) {
            setPostEncryptType(1);
            postXML = RsaEncryptorForMbb.base64AndRsaEncrypt(postXML, CommonUtil2.getPublicKey());
        }
        return postXML;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel resultEntity = new BasePostEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            Object errorCodeObject = map.get("errorCode");
            // An absent errorCode becomes -1; a null or empty response leaves the model as
            // constructed.
            resultEntity.errorCode = errorCodeObject == null ? -1 : NumberParser2.parseStringNum(errorCodeObject.toString());
        }
        return resultEntity;
    }
}
