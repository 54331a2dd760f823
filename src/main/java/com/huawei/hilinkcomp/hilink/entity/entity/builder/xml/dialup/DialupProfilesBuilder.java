/*
 * Builds dial-up profile change requests (Delete, SetDefault and Modify flags, plus a Profile
 * block when nothing is deleted) and encrypts the XML when a public key is ready. The same builder
 * parses two kinds of reply. With a request model, only errorCode is read into a
 * BasePostEntityModel. Without one, the reply is read as the profile list with CurrentProfile into
 * a DialupProfileResponseEntityModel. makeRequestStream also sets the post encrypt type, so that
 * type is current only after it has run.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup;

import android.text.TextUtils;

import cafebabe.CommonUtil2;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 获取/设置拨号参数Entity
 */
public class DialupProfilesBuilder extends BaseBuilder {
    /**
     * Key of the nested profile list in the parsed reply map.
     */
    private static final String RESULT_KEY_PROFILES = "Profiles";

    private static final long serialVersionUID = -5932177960933181761L;

    /**
     * Null after the no-argument constructor or when the model passed in is another type;
     * makeRequestStream then returns "" and makeResponseEntity parses the profile list.
     */
    private DialupProfileRequestEntityModel mEntity = null;

    /**
     * 构造函数
     */
    public DialupProfilesBuilder() {
        uri = "/api/dialup/profiles";
    }

    /**
     * 构造函数
     *
     * @param entityModel : DialupProfileRequestEntityModel
     */
    public DialupProfilesBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/dialup/profiles";
        if (entityModel instanceof DialupProfileRequestEntityModel) {
            mEntity = (DialupProfileRequestEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        String outString;
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        // Delete 0 adds the Profile element built by setProfileParams. Any other value, for
        // example 1, sends only Delete, SetDefault and Modify.
        if (mEntity.getDelete() == 0) {
            fields.put("Delete", mEntity.getDelete());
            fields.put("SetDefault", mEntity.getSetDefault());
            fields.put("Modify", mEntity.getModify());
            fields.put("Profile", mEntity.setProfileParams());
        } else {
            fields.put("Delete", mEntity.getDelete());
            fields.put("SetDefault", mEntity.getSetDefault());
            fields.put("Modify", mEntity.getModify());
        }
        outString = XmlParser.mapToXml(fields, "Profile");
        // setPostEncryptType(1) is called only on this branch, so an unencrypted body leaves the
        // encrypt type as this method found it.
        if (CommonUtil2.isEncryptionReady()) {
            setPostEncryptType(1);
            // The plain XML is replaced by the result of base64AndRsaEncrypt, which uses the
            // public key from CommonUtil2.
            outString = RsaEncryptorForMbb.base64AndRsaEncrypt(outString, CommonUtil2.getPublicKey());
        }
        return outString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // A request model means this reply answers a change: errorCode is the only field read, -1
        // when absent, and an empty reply keeps the model's starting errorCode.
        if (mEntity != null) {
            BasePostEntityModel model = new BasePostEntityModel();
            if (!TextUtils.isEmpty(response)) {
                Map<String, Object> responseMap = XmlParser.parseToMap(response);
                Object errorCode = responseMap.get("errorCode");
                model.errorCode = errorCode != null ? NumberParser2.parseStringNum(errorCode.toString()) : -1;
            }
            return model;
        }
        DialupProfileResponseEntityModel entityModel = new DialupProfileResponseEntityModel();
        // An empty or null reply returns the list model with nothing set.
        if (TextUtils.isEmpty(response)) {
            return entityModel;
        }
        Map<String, Object> map = XmlParser.parseToMap(response);
        Object errorCode = map.get("errorCode");
        entityModel.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());
        // CurrentProfile and the profile list are read only on errorCode 0; -1 from a missing
        // errorCode skips both.
        if (entityModel.errorCode == 0) {
            Object currentProfile = map.get("CurrentProfile");
            // A missing CurrentProfile becomes -1.
            entityModel.setCurrentProfile(currentProfile != null ? NumberParser2.parseStringNum(
                    currentProfile.toString()) : -1);
            // The list is passed on only when the parser produced a nested Map for Profiles; any
            // other shape leaves the list at its starting value.
            if (map.get(RESULT_KEY_PROFILES) instanceof Map) {
                entityModel.setProfileListData((Map) map.get(RESULT_KEY_PROFILES));
            }
        }
        return entityModel;
    }
}
