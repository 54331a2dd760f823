/*
 * Shows one on/off switch for a device setting and keeps it in step with the device through the
 * ProtocolAPI command queue. On creation it enqueues a query frame, and that frame's listener sets
 * volumeEnabled and the switch image from the reply. Each tap enqueues a set frame carrying the
 * opposite of volumeEnabled, and only a successful reply moves the flag and the image.
 * volumeEnabled is the state both listeners share, and every write to it happens inside
 * runOnUiThread. In right-to-left locales each switch bitmap is first passed through
 * ByteUtil2.flipBitmap.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cafebabe.ByteUtil2;
import cafebabe.CommandFrame;
import cafebabe.Logger5;
import cafebabe.ResultListener2;
import cafebabe.ToastUtil2;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.spp.protocol.main.LinkDataHandleHelper;

import java.util.Locale;

public class IntellectVolumeActivity extends BaseActivity {
    String TAG = "IntellectVolumeActivity";

    ImageView switchImage;

    /**
     * Last state the device confirmed. It starts as Java's default false and stays false if the
     * query fails or returns null.
     */
    boolean volumeEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intellect_volume);

        // The back control only ends the activity and sends no command.
        findViewById(R.id.reback_layout).setOnClickListener(v -> finish());

        switchImage = findViewById(R.id.intellect_volume_button);
        switchImage.setOnClickListener(v -> {
            // The target state comes from the confirmed flag, so two taps before a reply both send
            // the same value.
            boolean enabled = !volumeEnabled;
            ProtocolAPI api = ProtocolAPI.getInstance();
            // Both callbacks move to the UI thread before they touch the view or the flag.
            ResultListener2 setListener = new ResultListener2() {
                @Override
                public void onSuccess(Object result) {
                    runOnUiThread(() -> {
                        Logger5.debug(TAG, "setIntellectVolume mIntellectVolume:" + !volumeEnabled);
                        // The flag is set to the state this command sent. On error it stays as
                        // it was.
                        volumeEnabled = enabled;
                        // Right-to-left locales show a mirrored switch image
                        if (volumeEnabled) {
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.switch_on);
                                bitmap = ByteUtil2.flipBitmap(bitmap);
                                switchImage.setImageBitmap(bitmap);
                            } else {
                                switchImage.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                            }
                        } else {
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.switch_off);
                                bitmap = ByteUtil2.flipBitmap(bitmap);
                                switchImage.setImageBitmap(bitmap);
                            } else {
                                switchImage.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
                            }
                        }
                    });
                }

                @Override
                public void onFailed(int code) {
                    // A failed set leaves volumeEnabled and the image as they were and only shows
                    // the error toast.
                    runOnUiThread(() -> {
                        runOnUiThread(() -> ToastUtil2.showShortToastRes(R.string.error_setting_msg));
                    });
                }
            };
            Logger5.debug("ProtocolAPI", "setIntellectVolume");
            // Set command; the last byte carries the new switch state
            byte[] command = {43, 34, 1, 1, (byte) (enabled ? 1 : 0)};
            // buildFrames wraps the raw bytes in a CommandFrame, and the listener is attached as
            // that frame's payload.
            CommandFrame frame = LinkDataHandleHelper.getInstance().buildFrames(command);
            frame.payload = setListener;
            // Uses the same 3000 timeout as the query frame below.
            frame.timeOut = 3000;
            // The command is queued rather than answered inline, so the result arrives later
            // through setListener.
            api.enqueueCommand(frame);
        });

        // The query is sent after the tap handler is installed, so a tap can reach the queue
        // before the query reply arrives.
        ProtocolAPI api = ProtocolAPI.getInstance();
        ResultListener2 queryListener = new ResultListener2() {
            @Override
            public void onSuccess(Object result) {
                // A null reply leaves the flag and the image unchanged.
                if (result == null) {
                    return;
                }
                // The reply must be an Integer, or this cast throws ClassCastException.
                final Integer intellectVolume = (Integer) result;
                Logger5.debug(TAG, "getIntellectVolume intellectVolume:" + intellectVolume);
                runOnUiThread(() -> {
                    // Only 0 counts as off. Any other value, such as 1 or 2, turns the switch on.
                    if (intellectVolume == 0) {
                        volumeEnabled = false;
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.switch_off);
                            bitmap = ByteUtil2.flipBitmap(bitmap);
                            switchImage.setImageBitmap(bitmap);
                        } else {
                            switchImage.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
                        }
                    } else {
                        volumeEnabled = true;
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.switch_on);
                            bitmap = ByteUtil2.flipBitmap(bitmap);
                            switchImage.setImageBitmap(bitmap);
                        } else {
                            switchImage.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                        }
                    }
                });
            }

            // A failed query is ignored: no toast appears and volumeEnabled keeps its default
            // false.
            @Override
            public void onFailed(int code) {

            }
        };
        Logger5.debug("ProtocolAPI", "getIntellectVolume");
        // Query command for the current switch state
        CommandFrame frame = LinkDataHandleHelper.getInstance().buildFrames(new byte[]{43, 35, 1, 0});
        frame.payload = queryListener;
        frame.timeOut = 3000;
        api.enqueueCommand(frame);
    }

}
