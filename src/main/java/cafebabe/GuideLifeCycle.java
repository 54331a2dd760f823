/*
 * Abstract driver that shows a list of GuideConfig steps one at a time in a GuideManager window.
 * It registers itself as that window's GuideListener, so the window's next and close actions call
 * back into it. init stores the activity, resets the step index and calls setupViews; show calls
 * prepareViews; both show and onResume can start the walk. Steps appear only while isResumed is
 * true, and any deep link suppresses them. Finishing the list reports a "continue" BI event and
 * closing reports "close", each with the time elapsed since startTime.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.app.about.R;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 引导页管理器
 *
 **/
public abstract class GuideLifeCycle implements GuideListener {
    private static final String TAG = GuideLifeCycle.class.getSimpleName();
    public FragmentActivity activity;
    public GuideManager guideWindow;
    /**
     * Index of the next step to show, not the one on screen; after each show it sits one past the
     * visible step.
     */
    public int currentIndex = 0;
    /**
     * Copy-on-write list, so iteration works on a snapshot and edits made during a walk do not
     * disturb it.
     */
    public List<GuideConfig> guideConfigs = new CopyOnWriteArrayList();
    public boolean isResumed;
    public long startTime;

    protected abstract void prepareViews(View... viewArr);

    protected abstract void setupViews(View... viewArr);

    public void onResume() {
        if (DeepLinkState.getInstance().hasDeepLink()) {
            Logger.printLog(true, TAG, "GuideLifeCycle : onResume : deepLink pull up app does not show user guide");
            return;
        }
        // Must be set before next is called, because next shows nothing while isResumed is false.
        this.isResumed = true;
        next();
        this.startTime = System.currentTimeMillis();
        Logger.printLog(true, TAG, "BI_USER_GUIDE MineFragment startUserGuide: startTime = ", Long.valueOf(this.startTime));
    }

    public void onStop() {
        this.isResumed = false;
    }

    public void next() {
        if (!CustCommUtil.Γı("userGuide")) {
            Logger.printLog(true, TAG, "not support userGuide, so return");
            return;
        }
        if (DeepLinkState.getInstance().hasDeepLink()) {
            Logger.printLog(true, TAG, "GuideLifeCycle : next : deepLink pull up app does not show user guide");
            return;
        }
        if (!this.guideConfigs.isEmpty()) {
            // With three steps, indices 0, 1 and 2 are shown in turn, leaving currentIndex at 3.
            // The next call finds 3 >= 3, dismisses, resets the index to 0 and reports the elapsed
            // time.
            if (this.currentIndex >= this.guideConfigs.size()) {
                dismiss();
                Logger.printLog(true, TAG, "BI_USER_GUIDE MineFragment onFinish");
                BiEventReporter2.reportNewUserGuide("mine", System.currentTimeMillis() - this.startTime, "continue");
            } else if (this.isResumed) {
                if (this.guideWindow == null) {
                    this.guideWindow = new GuideManager(this.activity);
                    this.guideWindow.guideCallback = this;
                }
                this.guideWindow.setConfig(this.guideConfigs.get(this.currentIndex));
                this.guideWindow.show();
                this.currentIndex++;
            }
        }
    }

    public void refresh() {
        if (this.guideWindow != null) {
            if (this.guideWindow.contentView != null) {
                this.guideWindow.updateView();
                this.guideWindow.contentView.getView().requestLayout();
                this.guideWindow.contentView.getView().invalidate();
            }
        }
    }

    public void dismiss() {
        if (this.guideWindow != null) {
            this.guideWindow.dismiss();
            this.guideWindow = null;
        }
        // The index is reset even when no window exists, so the next run starts from the first
        // step.
        this.currentIndex = 0;
    }

    @Override // cafebabe.GuideListener
    public final void onFinish() {
    }

    @Override // cafebabe.GuideListener
    public void onNext() {
        next();
    }

    @Override // cafebabe.GuideListener
    public void onClose() {
        dismiss();
        Object[] logParts = {"BI_USER_GUIDE MineFragment onClose"};
        Logger.recordLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        BiEventReporter2.reportNewUserGuide("mine", System.currentTimeMillis() - this.startTime, "close");
    }

    /**
     * Resets to the first step and, if no window exists yet, creates one before setupViews runs.
     */
    public final void init(FragmentActivity fragmentActivity, View... viewArr) {
        this.activity = fragmentActivity;
        this.currentIndex = 0;
        if (this.guideWindow == null) {
            this.guideWindow = new GuideManager(this.activity);
            this.guideWindow.guideCallback = this;
        }
        setupViews(viewArr);
    }

    public void show(View... viewArr) {
        if (DeepLinkState.getInstance().hasDeepLink()) {
            Logger.printLog(true, TAG, "GuideLifeCycle : onUpgrade : deepLink pull up app does not show user guide");
            return;
        }
        prepareViews(viewArr);
        // Starts the walk only when no guide is visible, so calling show during a step does not
        // skip ahead.
        if (this.guideWindow == null || !this.guideWindow.guideShown) {
            next();
        }
    }

    /**
     * Returns the index of the first step whose configKey equals str, or -1 for an empty key, an
     * empty list or no match.
     */
    public final int getGuideConfigIndex(String str) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        int i = -1;
        if (this.guideConfigs != null && !this.guideConfigs.isEmpty()) {
            try {
                Iterator<GuideConfig> it = this.guideConfigs.iterator();
                while (true) {
                    if (it.hasNext()) {
                        GuideConfig next = it.next();
                        if (next != null && TextUtils.equals(next.configKey, str)) {
                            // GuideConfig does not override equals, so indexOf finds this same
                            // instance.
                            i = this.guideConfigs.indexOf(next);
                            break;
                        }
                    } else {
                        break;
                    }
                }
            } catch (ConcurrentModificationException unused) {
                Logger.printError(true, TAG, "getGuideConfigIndex error");
                return -1;
            }
        }
        return i;
    }

    public final void resetConfigIcon(int i) {
        // Both -1 and an index past the end only log; a valid index has its iconRes restored to
        // R.drawable.guide_next.
        if (i == -1 || i >= this.guideConfigs.size()) {
            Logger.printLog(true, TAG, "configIndex is error");
        } else {
            this.guideConfigs.get(i).iconRes = R.drawable.guide_next;
        }
    }

    public static boolean isGuideInvalid(GuideConfig guideConfig) {
        if (guideConfig == null) {
            return true;
        }
        View view = guideConfig.mTargetView;
        if (view == null) {
            return true;
        }
        // Visibility 0 is View.VISIBLE, so a hidden or gone target, or one that ViewUtils2 reports
        // as obscured, makes the step invalid.
        return view.getVisibility() != 0 || ViewUtils2.isViewObscured(view);
    }
}
