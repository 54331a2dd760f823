/*
 * Runs the inherited information activity, calling ProcessUtils2.setWebViewDataSuffix before
 * super.onCreate.
 */
package com.huawei.smarthome.about;

import android.os.Bundle;

import cafebabe.ProcessUtils2;

public class InformationActivityMultipleProcess extends InformationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ProcessUtils2.setWebViewDataSuffix(this);
        super.onCreate(savedInstanceState);
    }
}
