/*
 * First-visit hint dialog that shows one or two tips, a filled wave view and a device icon sliding
 * right in a loop, and forwards the confirm button to an OnConfirmListener. Views and the animator
 * are built in onCreate. onStart restarts the animator if it has not started, and onStop cancels
 * it, so the animation runs only while the dialog is visible. Touching outside does not close the
 * dialog.
 */
package cafebabe;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.view.WaveView;

/**
 * 在线课程首次进入提示Dialog
 */
public final class OnlineCourseDialog extends Dialog {

    /**
     * 1 只显示第一条提示，其他值显示两条提示
     */
    private int dialogType = 0;

    /**
     * 文本1
     */
    private TextView tipOneView;

    /**
     * 文本2
     */
    private TextView tipTwoView;

    /**
     * 确定按钮
     */
    private Button confirmButton;

    /**
     * 设备图标
     */
    private ImageView deviceIcon;

    /**
     * 设备图标平移动画
     */
    private ObjectAnimator animator;

    /**
     * 确定按钮监听器
     */
    public OnConfirmListener confirmListener;

    /**
     * OnlineCourseDialog
     *
     * @param context context
     * @param type    type
     */
    public OnlineCourseDialog(Context context, int type) {
        super(context, R.style.OnlineCourseHelpDialog);
        // Must be set before onCreate, which reads it to choose which tips are visible.
        this.dialogType = type;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_course_firstin_dialog_layout);
        // 点击外部不关闭
        setCanceledOnTouchOutside(false);
        tipOneView = findViewById(R.id.online_course_dialog_tip_one);
        tipTwoView = findViewById(R.id.online_course_dialog_tip_two);
        confirmButton = findViewById(R.id.online_course_dialog_confirm_btn);
        deviceIcon = findViewById(R.id.iv_online_course_device_icon);
        // Only type 1 hides the second tip; 0 and every other value show both.
        switch (dialogType) {
            case 0:
                tipOneView.setVisibility(View.VISIBLE);
                tipTwoView.setVisibility(View.VISIBLE);
                break;
            case 1:
                tipOneView.setVisibility(View.VISIBLE);
                tipTwoView.setVisibility(View.GONE);
                break;
            default:
                tipOneView.setVisibility(View.VISIBLE);
                tipTwoView.setVisibility(View.VISIBLE);
                break;
        }
        WaveView waveView = findViewById(R.id.online_course_radar_view);
        // Seeds the wave with one entry, alpha 45 at radius 0, and marks it animating before the
        // redraw.
        waveView.alphas.add(45);
        waveView.radii.add(0);
        // 填充
        waveView.setFill(true);
        waveView.animating = true;
        // 刷新
        waveView.invalidate();

        // 设备图标平移动画
        animator = ObjectAnimator.ofFloat(deviceIcon, "translationX", 0f, 200f);
        animator.setDuration(2000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        // 动画效果
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // 运行动画
        animator.start();

        // 确定按钮
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is a public field read at click time, so it can be assigned after
                // the dialog is shown.
                if (null != confirmListener) {
                    confirmListener.onConfirmClick();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // isStarted stops a second start of the animator already begun in onCreate, because
        // onStart follows onCreate on first show.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onStop() {
        if (animator != null) {
            // Cancelled before super.onStop so the endless animation does not run while the dialog
            // is hidden.
            animator.cancel();
        }
        super.onStop();
    }

    /**
     * 確定按钮监听接口
     */
    public interface OnConfirmListener {
        /**
         * 確定按钮监听接口
         */
        void onConfirmClick();
    }
}
