/*
 * Shows a tip dialog with the firewallAddDeviceTipDialog style and the add_device_tip_dialog
 * layout. Back press and outside taps cannot close it, so the add_device_tip_get_it view is its
 * only way to close.
 */
package com.huawei.mw.plugin.inspection.channel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.mw.plugin.inspection.R;

public class FirewallAddDevicePromptDialog extends Dialog {
    private TextView getItView;

    public FirewallAddDevicePromptDialog(@NonNull Context context) {
        super(context, R.style.firewallAddDeviceTipDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_device_tip_dialog);
        // With this off, dismiss from the get-it click is the only exit.
        setCancelable(false);
        getItView = findViewById(R.id.add_device_tip_get_it);
        getItView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });
    }
}
