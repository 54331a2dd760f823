/*
 * Shows a dialog with a message text and three buttons, and turns a button press into one call on
 * the caller-supplied callback. Callers set the public contentText and callback fields. bindViews
 * finds the views and registers this dialog as the click listener for all three buttons. onClick
 * maps allow to onPause, always-allow to onResume and refuse to onRelease, then closes the dialog.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 音频弹出框
 *
 */
public class AudioPlacementDialog extends BaseDialog implements View.OnClickListener {
    private static final String TAG = AudioPlacementDialog.class.getSimpleName();

    public TextView contentText;
    public LifecycleCallback callback;

    private Button allowButton;
    private Button refuseButton;
    private Button alwaysAllowButton;

    /**
     * 音频弹出框的构造函数
     *
     * @param context context
     */
    public AudioPlacementDialog(Context context) {
        super(context, false);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.audio_placement_dialog_layout;
    }

    @Override
    protected final void bindViews(View view) {
        // The base class may pass a null view, in which case no buttons are wired and clicks never
        // reach onClick.
        if (view == null) {
            return;
        }
        contentText = view.findViewById(R.id.dialog_content);
        allowButton = view.findViewById(R.id.dialog_btn_allow);
        alwaysAllowButton = view.findViewById(R.id.dialog_btn_always_allow);
        refuseButton = view.findViewById(R.id.dialog_btn_refuse);

        alwaysAllowButton.setOnClickListener(this);
        allowButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.printLog(true, TAG, "onclick view is null");
            return;
        }
        // Without a callback the click returns before dismiss(), so the dialog stays open.
        if (callback == null) {
            Logger.printLog(true, TAG, "mCallback is null");
            return;
        }
        if (view.getId() == R.id.dialog_btn_allow) {
            callback.onPause();
        } else if (view.getId() == R.id.dialog_btn_always_allow) {
            callback.onResume();
        } else if (view.getId() == R.id.dialog_btn_refuse) {
            callback.onRelease();
        } else {
            Logger.printLog(true, TAG, "unknown view id");
        }
        // Reached after any of the three buttons and after an unknown id, so every handled click
        // closes the dialog.
        dismiss();
    }
}
