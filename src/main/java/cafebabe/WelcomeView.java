/*
 * Guide welcome page whose layout depends on the login state, which the constructor assigns before
 * calling initView. setListener wires the start button to the listener's finish callback. It wires
 * the close button to a confirmation dialog that, on confirm, marks all guides finished through
 * GuideStatus and then calls the listener's close callback.
 */
package cafebabe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.homecommon.R;

/**
 * 新手引导欢迎页
 *
 */
public class WelcomeView extends GuideViewBase {
    private static final String TAG = WelcomeView.class.getSimpleName();

    /**
     * Blocks opening a second close dialog while one is pending; confirm, cancel, or a failure to
     * show it clears the flag.
     */
    boolean closing = false;

    private boolean mIsLogin = false;

    public WelcomeView(FragmentActivity activity, boolean isLogin) {
        super(activity);
        mIsLogin = isLogin;
        initView();
    }

    @Override
    protected final int getLayoutId() {
        // The logged-in layout is chosen from the flag set in the constructor.
        if (mIsLogin) {
            return R.layout.guide_welcome_login;
        } else {
            return R.layout.guide_welcome;
        }
    }

    /**
     * 设置title
     *
     * @param title title
     */
    public final void setTitle(String title) {
        // A null title, or a layout without the title view, leaves the text unchanged.
        TextView titleTextView = mView.findViewById(R.id.welcome_title);
        if (titleTextView != null && title != null) {
            titleTextView.setText(title);
        }
    }

    @Override
    public final void setListener(GuideListener listener) {
        super.setListener(listener);
        // The listener is called without a null check, so a non-null listener is expected here.
        View.OnClickListener okButtonOnClickListener = view -> listener.onFinish();
        // Both layouts are expected to contain the start and close button ids, since the lookups
        // are used directly.
        ImageView okButton = mView.findViewById(R.id.welcome_start_btn);
        okButton.setOnClickListener(okButtonOnClickListener);
        View.OnClickListener closeButtonOnClickListener = view -> {
            // Shares ViewUtils2.lastClickTime with GuideManager's close button, so a tap within
            // 500 ms of one there is ignored too.
            boolean isFastDoubleClick = (System.currentTimeMillis() - ViewUtils2.lastClickTime) < 500;
            ViewUtils2.lastClickTime = System.currentTimeMillis();
            if (isFastDoubleClick) {
                return;
            }
            if (!closing) {
                closing = true;
                if (activity != null) {
                    try {
                        PromptDialogBuilder cl = new PromptDialogBuilder(null,
                            activity.getString(R.string.homecommon_sdk_guide_close_dialog));
                        cl.setSubtitle(activity.getString(R.string.homecommon_sdk_guide_close_yes));
                        cl.setWidth(ContextCompat.getColor(activity, R.color.dialog_confirm_button));
                        cl.setButtonText(activity.getString(R.string.homecommon_sdk_guide_close_no));
                        cl.setHeight(ContextCompat.getColor(activity, R.color.dialog_confirm_button));
                        cl.setListeners(new PromptDialogBuilder.ConfirmListener() {
                            @Override
                            public final void onConfirm() {
                                // Confirming records every guide key as done before notifying the
                                // listener.
                                GuideStatus.InstanceHolder.getInstance().setGuideState(true);
                                listener.onClose();
                                closing = false;
                            }
                        }, new PromptDialogBuilder.CancelListener() {
                            @Override
                            public final void onCancel() {
                                closing = false;
                            }
                        });
                        DialogHelper2.showPromptDialog(activity, cl);
                    } catch (IllegalStateException unused) {
                        Logger.printError(true, TAG, "IllegalStateException when showConfirmDialog");
                        closing = false;
                    }
                }
            }
        };
        ImageView closeButton = mView.findViewById(R.id.welcome_close_btn);
        closeButton.setOnClickListener(closeButtonOnClickListener);
    }
}
