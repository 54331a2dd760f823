/*
 * Holds the bytes of a remove request's "rmvAuthInfo" field, decoded from hex in an incoming
 * JSONObject and hex-encoded again when building one. The getter and setter both clone, so callers
 * never share the stored array.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveRequestData {
    private byte[] mRemoveInfo;

    public static RemoveRequestData extractRmvRequestData(@NonNull JSONObject rmvRequestJsonObject)
            throws JSONException {
        RemoveRequestData rmvData = new RemoveRequestData();
        // A null object gives an empty instance; a missing "rmvAuthInfo" key throws JSONException
        // from getString.
        if (rmvRequestJsonObject != null) {
            byte[] encRmvReq = CommonUtil.toBytesFromHex(rmvRequestJsonObject.getString("rmvAuthInfo"));
            rmvData.setRemoveInfo(encRmvReq);
        }
        return rmvData;
    }

    public byte[] getRemoveInfo() {
        if (mRemoveInfo == null) {
            return new byte[0];
        }
        return mRemoveInfo.clone();
    }

    public void setRemoveInfo(@NonNull byte[] rmvInfo) {
        // Null is ignored, keeping any earlier value.
        if (rmvInfo != null) {
            mRemoveInfo = rmvInfo.clone();
        }
    }

    public JSONObject getRmvRequestJsonObj() throws JSONException {
        JSONObject rmvRequestJsonObj = new JSONObject();
        rmvRequestJsonObj.put("rmvAuthInfo", CommonUtil.toHexString(mRemoveInfo));
        return rmvRequestJsonObj;
    }
}
