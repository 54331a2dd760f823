/*
 * Shows the device's saving-mode switch and lets the user toggle it. onCreate wires the back area
 * to BackClickListener, sets the switch click handler, and then asks ProtocolAPI for the current
 * mode. The reply is applied on the UI thread by SavingModeUpdater. A tap requests the opposite of
 * savingMode, and the field and image change only after the device reports success. In
 * right-to-left locales the switch bitmap is passed through ByteUtil2.mirrorBitmap before it is
 * shown.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cafebabe.ByteUtil2;
import cafebabe.Logger5;
import cafebabe.ResultListener2;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.util.Locale;

public class SavingModeActivity extends BaseActivity {
    String TAG = "SavingModeActivity";
    /**
     * Last state the device reported or accepted; stays false until the first reply, and
     * SavingModeUpdater writes it too.
     */
    boolean savingMode;
    /**
     * Shared with SavingModeUpdater, which swaps its image.
     */
    ImageView switchImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_mode);
        findViewById(R.id.reback_layout).setOnClickListener(new BackClickListener(this));
        switchImage = findViewById(R.id.saving_mode_button);
        // Requests the opposite of the current state. Local state takes the requested value only
        // after the device confirms.
        switchImage.setOnClickListener(v -> {
            // savingMode changes only on success, so two taps before a reply both request the same
            // value.
            final boolean requestedMode = !savingMode;
            ProtocolAPI.getInstance().setSavingMode(requestedMode, new ResultListener2() {
                @Override
                public final void onSuccess(Object result) {
                    // The reply is posted to the UI thread before the field and view are touched.
                    SavingModeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // The value shown is the requested state, which becomes the new state.
                            Logger5.info(TAG, "setSavingMode mSavingMode:" + requestedMode);
                            savingMode = requestedMode;
                            if (savingMode) {
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.switch_on);
                                    switchImage.setImageBitmap(ByteUtil2.mirrorBitmap(bitmap));
                                } else {
                                    switchImage.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                                }
                            } else {
                                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.switch_off);
                                    switchImage.setImageBitmap(ByteUtil2.mirrorBitmap(bitmap));
                                } else {
                                    switchImage.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
                                }
                            }
                        }
                    });
                }

                @Override
                public final void onFailed(int errorCode) {
                    SavingModeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // A failure leaves savingMode and the image unchanged and only posts
                            // ErrorToastRunnable.
                            SavingModeActivity.this.runOnUiThread(new ErrorToastRunnable(SavingModeActivity.this));
                        }
                    });
                }
            });
        });
        // Called after the click handler is set, so a tap before this reply arrives requests true
        // from the default false.
        ProtocolAPI.getInstance().getSavingMode(new ResultListener2() {
            @Override
            public final void onSuccess(Object result) {
                if (result == null) {
                    return;
                }
                // Cast straight to int; SavingModeUpdater treats 0 as off and any other value as
                // on.
                int savingMode = (int) result;
                Logger5.info(TAG, "getSavingMode savingMode:" + savingMode);
                SavingModeActivity.this.runOnUiThread(new SavingModeUpdater(SavingModeActivity.this, savingMode));
            }

            @Override
            public final void onFailed(int errorCoed) {

            }
        });

    }

}
