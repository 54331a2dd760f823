/*
 * Base for guide views: holds the activity, the inflated root view and a GuideListener. Subclasses
 * supply the layout id and call initView.
 */
package cafebabe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * 引导页Base
 */
public class GuideViewBase {
    protected GuideListener listener;
    protected FragmentActivity activity;
    protected View mView;

    /**
     * 构造函数，Activity允许外面传
     *
     * @param activity 限定使用FragmentActivity
     */
    public GuideViewBase(FragmentActivity activity) {
        // A null argument falls back to the current activity, which is kept only if it is a
        // FragmentActivity; otherwise activity stays null.
        if (activity == null) {
            ActivityStackManager.getInstance();
            Activity currentActivity = ActivityStackManager.currentActivity();
            if (currentActivity instanceof FragmentActivity) {
                this.activity = (FragmentActivity) currentActivity;
            }
        } else {
            this.activity = activity;
        }
    }

    protected final void initView() {
        // Inflates without a parent; until this runs, getView returns null.
        this.mView = LayoutInflater.from(this.activity).inflate(getLayoutId(), (ViewGroup) null, false);
    }

    public final View getView() {
        return this.mView;
    }

    public void setListener(GuideListener guideListener) {
        this.listener = guideListener;
    }

    protected int getLayoutId() {
        // Returns 0, which is not a layout id; subclasses override it.
        return 0;
    }
}
