package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

/**
 * Offers a speed test after the setup guide: a start button (R.id.start_speed_test_btn) and a cancel
 * button (R.id.cancel_speed_test_btn); both call the given listener, which tells them apart by id.
 */
public final class SpeedTestGuideDialog extends Dialog {
    private final View.OnClickListener clickListener;

    public SpeedTestGuideDialog(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView describe = new TextView(getContext());
        describe.setText(R.string.home_speed_test_guide_describe_1);
        layout.addView(describe);
        Button startButton = new Button(getContext());
        startButton.setId(R.id.start_speed_test_btn);
        startButton.setText(android.R.string.ok);
        startButton.setOnClickListener(clickListener);
        layout.addView(startButton);
        Button cancelButton = new Button(getContext());
        cancelButton.setId(R.id.cancel_speed_test_btn);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(clickListener);
        layout.addView(cancelButton);
        setContentView(layout);
    }
}
