/*
 * Shows a dialog that lets the user choose between creating a manual scene and an automatic scene,
 * with a cancel button. The constructor applies the custom dialog style. onCreate inflates the
 * layout, fills the titles, descriptions and images, and makes this dialog the click listener of
 * the three controls. show adjusts the window after it is displayed. onClick launches the same
 * guide activity with a SCENE_TYPE extra of 1 for manual or 0 for automatic, dismisses only when
 * the launch succeeds, and drops clicks that come too soon after an accepted one.
 */
package cafebabe;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.homeservice.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 创建手动场景/自动场景的选择弹框
 *
 */
public class SceneCreateDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = SceneCreateDialog.class.getSimpleName();

    /**
     * The three clickable controls are bound in onCreate and stay null until the dialog is first
     * created.
     */
    private LinearLayout autoSceneLayout;
    private LinearLayout handSceneLayout;
    private HwTextView cancelButton;

    /**
     * Context used to launch the guide activity, resolve the divider colour and set the window
     * attributes.
     */
    private Context mContext;

    /**
     * SceneCreateDialog的构造方法，创建对象SceneCreateDialog
     *
     * @param context 上下文
     */
    public SceneCreateDialog(@NonNull Context context) {
        super(context, R.style.Custom_Dialog_Style);
        mContext = context;
        // Back press can cancel the dialog; no cancel listener is attached, so cancelling just
        // closes it.
        this.setCancelable(true);
        this.setOnCancelListener(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after the layout is set, since findViewById finds nothing
        // before this.
        setContentView(R.layout.create_scene_dialog);
        handSceneLayout = findViewById(R.id.add_handle_scene);
        autoSceneLayout = findViewById(R.id.add_auto_scene);
        cancelButton = findViewById(R.id.cancel_btn);

        TextView dialogTitle = findViewById(R.id.dialog_title_name);
        // Texts and drawables come from the application context, while the divider colour is
        // resolved through the dialog's own context.
        dialogTitle.setText(AppContextHolder.getAppContext().getString(R.string
            .scenemgr_ui_sdk_intelligent_create_scene));
        LayoutDirectionHelper.getInstance().fixRtlLayout(dialogTitle);

        ImageView handSceneImage = findViewById(R.id.hand_scene_image);
        handSceneImage.setBackground(AppContextHolder.getAppContext().getDrawable(R.drawable.ic_create_handle_scene));
        LayoutDirectionHelper.getInstance().fixRtlLayout(handSceneImage);
        TextView handSceneTitle= findViewById(R.id.hand_scene_tv_title);
        handSceneTitle.setText(AppContextHolder.getAppContext().getString(R.string
            .scenemgr_ui_sdk_handle_scene));
        LayoutDirectionHelper.getInstance().fixRtlLayout(handSceneTitle);
        TextView handSceneDescription = findViewById(R.id.hand_scene_tv_description);
        handSceneDescription.setText(AppContextHolder.getAppContext().getString(R.string
            .scenemgr_ui_sdk_handle_scene_tip));
        LayoutDirectionHelper.getInstance().fixRtlLayout(handSceneDescription);
        ImageView autoSceneImage = findViewById(R.id.auto_scene_image);
        autoSceneImage.setBackground(AppContextHolder.getAppContext().getDrawable(R.drawable.ic_create_auto_scene));
        LayoutDirectionHelper.getInstance().fixRtlLayout(autoSceneImage);
        TextView autoSceneTitle = findViewById(R.id.auto_scene_tv_title);
        autoSceneTitle.setText(AppContextHolder.getAppContext().getString(R.string
            .scenemgr_ui_sdk_auto_scene));
        LayoutDirectionHelper.getInstance().fixRtlLayout(autoSceneTitle);
        TextView autoSceneDescription = findViewById(R.id.auto_scene_tv_description);
        autoSceneDescription.setText(AppContextHolder.getAppContext().getString(R.string
            .scenemgr_ui_sdk_auto_scene_tip));
        LayoutDirectionHelper.getInstance().fixRtlLayout(autoSceneDescription);

        View dialogDivider = findViewById(R.id.scene_dialog_divider);
        dialogDivider.setBackgroundColor(ContextCompat.getColor(mContext, R.color.emui_color_list_divider));
        LayoutDirectionHelper.getInstance().fixRtlLayout(dialogDivider);

        // All three controls share this dialog as listener, and onClick tells them apart by view
        // id.
        autoSceneLayout.setOnClickListener(this);
        handSceneLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        // 忽略600毫秒内的重复点击
        long currentTime = System.currentTimeMillis();
        // lastClickTime is a static field on ClickGuard, so the 600 ms window is shared with any
        // other code that uses it. For example, with the last click at 1000 ms, a click at 1400
        // gives 400 and is ignored, while one at 1700 gives 700 and goes through. A zero or
        // negative interval, as after a clock change, is not blocked.
        long interval = currentTime - ClickGuard.lastClickTime;
        if (interval > 0L && interval < 600L) {
            return;
        }
        // Only accepted clicks move the timestamp, so a burst of rapid clicks does not keep
        // extending the blocked window.
        ClickGuard.lastClickTime = currentTime;

        int viewId = view.getId();
        if (viewId == R.id.add_handle_scene) {
            if (mContext == null) {
                return;
            }

            // The activity is named explicitly within the dialog context's package, and SCENE_TYPE
            // 1 marks a manual scene.
            Intent intent = new Intent();
            intent.setClassName(mContext, "com.huawei.smarthome.scenemgr.ui.activity.SceneCreateGuideActivity");
            intent.putExtra("SCENE_TYPE", 1);
            try {
                mContext.startActivity(intent);
                // dismiss runs only after startActivity returns; if the activity is missing, the
                // error is logged and the dialog stays open.
                dismiss();
            } catch (ActivityNotFoundException exception) {
                Logger.printError(true, TAG, "Activity Not Found!");
            }
        } else if (viewId == R.id.add_auto_scene) {
            if (mContext == null) {
                return;
            }

            Intent intent = new Intent();
            intent.setClassName(mContext, "com.huawei.smarthome.scenemgr.ui.activity.SceneCreateGuideActivity");
            // Same launch as the manual branch, but SCENE_TYPE 0 selects an automatic scene.
            intent.putExtra("SCENE_TYPE", 0);
            try {
                mContext.startActivity(intent);
                dismiss();
            } catch (ActivityNotFoundException exception) {
                Logger.printError(true, TAG, "Activity Not Found!");
            }
        } else if (viewId == R.id.cancel_btn) {
            dismiss();
        } else {
            // Ids other than the three controls are only logged.
            Logger.printLog(true, TAG, "Unknown id");
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first display, so the views exist before the window is
        // adjusted.
        super.show();
        Window window = getWindow();
        // Without a window there is nothing to adjust, and the dialog stays shown.
        if (window == null) {
            return;
        }

        ScreenLayoutUtils.setDialogAttributes(window, mContext);
    }
}
