package com.huawei.hms.wallet.pass;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Pass fields keep their content through a parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldsObjectTest {
    @Test
    public void parcelKeepsAppendFieldsAndStatus() throws Exception {
        AppendField field = AppendField.getBuilder().setKey("k").setLabel("l").setValue("v").build();
        FieldsObject fields = FieldsObject.getBuilder()
            .addAppendFields(Collections.singletonList(field))
            .setBarCode(BarCode.getBuilder().setType(BarCode.BARCODE_TYPE_QR_CODE).setValue("123").build())
            .setStatus(PassStatus.getBuilder().setState("active").build())
            .build();
        Parcel parcel = Parcel.obtain();
        fields.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FieldsObject copy = FieldsObject.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        JSONObject json = copy.toJson();
        assertEquals("v", json.getJSONArray("appendFields").getJSONObject(0).getString("value"));
        assertEquals("active", json.getJSONObject("status").getString("state"));
    }
}
