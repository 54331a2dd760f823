/*
 * Stand-in for the payment SDK screen that receives the payment app's answer. No payment app
 * answers here, so it only closes; if_ is the callback type its users implement.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class AlipayResultActivity extends Activity {
    /**
     * Told the payment result: status code, message and extra data.
     */
    public interface if_ {
        void a(int resultCode, String message, String extra);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
