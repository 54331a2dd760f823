package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.huawei.smarthome.hilink.view.RadarScanView;

/**
 * Shows the radar scan with the seconds left of a Wi-Fi scan; it closes itself when the countdown
 * ends, and its button calls the given listener.
 */
public final class RadarScanDialog extends Dialog {
    private static final int RADAR_SIZE = 250;

    private final View.OnClickListener clickListener;

    private final int scanLeftTime;

    private RadarScanView radarView;

    public RadarScanDialog(Context context, View.OnClickListener clickListener, int scanLeftTime) {
        super(context);
        this.clickListener = clickListener;
        this.scanLeftTime = scanLeftTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        radarView = new RadarScanView(getContext());
        radarView.scanTime = scanLeftTime;
        radarView.setOnScanEndListener(this::dismiss);
        layout.addView(radarView, new LinearLayout.LayoutParams(RADAR_SIZE, RADAR_SIZE));
        Button button = new Button(getContext());
        button.setText(android.R.string.ok);
        button.setOnClickListener(clickListener);
        layout.addView(button);
        setContentView(layout);
    }

    @Override
    protected void onStart() {
        super.onStart();
        radarView.scanning = true;
        radarView.handler.sendEmptyMessage(1);
        radarView.handler.sendEmptyMessage(2);
    }

    @Override
    protected void onStop() {
        radarView.scanning = false;
        radarView.handler.removeCallbacksAndMessages(null);
        super.onStop();
    }
}
