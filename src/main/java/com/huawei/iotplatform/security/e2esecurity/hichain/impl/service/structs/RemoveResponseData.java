/*
 * Holds the bytes of a remove response's "rmvReturn" field, decoded from hex in an incoming
 * JSONObject and hex-encoded again when building one. The getter and setter clone the array, so no
 * caller shares the stored copy.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveResponseData {
    /**
     * Package-private, so code in the same package can read or replace it directly, bypassing the
     * cloning done by the accessors.
     */
    byte[] mEncRmvResult;

    public static RemoveResponseData extractRmvResponseData(
            @NonNull JSONObject rmvResponseJsonObject)
            throws JSONException {
        RemoveResponseData remRespData = new RemoveResponseData();

        if (rmvResponseJsonObject != null) {
            byte[] encRmvCon =
                    CommonUtil.toBytesFromHex(rmvResponseJsonObject.getString("rmvReturn"));
            remRespData.setEncRmvResult(encRmvCon);
        }

        return remRespData;
    }

    public byte[] getEncRmvResult() {
        // An unset result reads as an empty array rather than null.
        if (mEncRmvResult == null) {
            return new byte[0];
        }
        return mEncRmvResult.clone();
    }

    public void setEncRmvResult(@NonNull byte[] encRmvRet) {
        if (encRmvRet != null) {
            mEncRmvResult = encRmvRet.clone();
        }
    }

    public JSONObject getRmvResponseJsonObj() throws JSONException {
        JSONObject rmvResponseJsonObj = new JSONObject();
        rmvResponseJsonObj.put("rmvReturn", CommonUtil.toHexString(mEncRmvResult));
        return rmvResponseJsonObj;
    }
}
