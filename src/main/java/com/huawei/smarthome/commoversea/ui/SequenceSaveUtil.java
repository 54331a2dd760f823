/*
 * Persists an ordered list of DeviceItem2 in the app's private "sharedPreferences" store under the
 * key "sequence_global", as a fastjson string passed through AesCryptUtils.aesEncrypt. Reading
 * reverses the steps: decrypt, then parse back into a list. The constructor opens the store.
 * getSequenceList returns an empty list whenever the store is missing, the decrypted text is
 * empty, or parsing gives null.
 */
package com.huawei.smarthome.commoversea.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.DeviceItem2;
import cafebabe.JsonUtil2;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.List;

public class SequenceSaveUtil {
    /**
     * Stays null when the constructor gets a null context; getSequenceList checks for this.
     */
    public SharedPreferences preferences;

    /**
     * constructor
     *
     * @param context context
     */
    public SequenceSaveUtil(Context context) {
        if (context == null) {
            return;
        }
        // Opens the store through the application context, so this helper keeps no reference to
        // the activity or view context it was given.
        preferences = context.getApplicationContext().getSharedPreferences("sharedPreferences",
            Context.MODE_PRIVATE);
    }

    /**
     * Get sequence from sharedPreference
     *
     * @return List<DeviceItem2> list
     */
    public final List<DeviceItem2> getSequenceList() {
        if (preferences == null) {
            return CommonUtils3.newEmptyArrayList();
        }
        String sequence = preferences.getString("sequence_global", "");
        String decodeRse = AesCryptUtils.aesDecrypt(sequence);
        // Covers the case where nothing was ever saved, or where decryption gives empty text, so
        // the parser is never given empty input.
        if (TextUtils.isEmpty(decodeRse)) {
            return CommonUtils3.newEmptyArrayList();
        }
        List<DeviceItem2> deviceItems = JsonUtil2.parseArray(decodeRse, DeviceItem2.class);
        if (deviceItems == null) {
            return CommonUtils3.newEmptyArrayList();
        }
        return deviceItems;
    }

    /**
     * Save sequence into sharedPreference
     *
     * @param deviceItems List<DeviceItem2>
     */
    public final void saveSequence(List<DeviceItem2> deviceItems) {
        if (deviceItems == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        // Whole list is serialized, so the stored value always holds the complete order and never
        // a partial update.
        String encodeRes = AesCryptUtils.aesEncrypt(JSON.toJSONString(deviceItems));
        // An empty encryption result writes nothing, so the previously saved order stays in place.
        if (TextUtils.isEmpty(encodeRes)) {
            return;
        }
        // apply() writes to disk in the background without blocking the caller, while later reads
        // through this store already see the new value.
        editor.putString("sequence_global", encodeRes).apply();
    }
}
