package com.huawei.smarthome.family.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;

/**
 * Job C-10: "my QR code" shows the user's name, and the QR holds the account id, time and
 * account name as Base64 JSON. (The account name conversion before it is blocked by the hidden
 * key, so the QR builder is called directly.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowMyQrActivityTest {
    @Test
    public void showsNameAndQrCarriesAccount() throws Exception {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        Intent intent = new Intent().putExtra("USER_NAME", "Ann");
        ShowMyQrActivity page = Robolectric.buildActivity(ShowMyQrActivity.class, intent).setup().get();
        assertEquals("Ann", ((TextView) page.findViewById(R.id.user_name_qr)).getText().toString());

        Bitmap qr = ShowMyQrActivity.createQrBitmap("1700000000", "uid-7", "ann@example.com");
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
            new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        JSONObject data = new JSONObject(new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals("uid-7", data.getString("userId"));
        assertEquals("1700000000", data.getString("time"));
        assertEquals("ann@example.com", data.getString("accountName"));
    }
}
