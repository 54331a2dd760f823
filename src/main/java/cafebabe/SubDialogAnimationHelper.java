/*
 * Process-wide singleton that runs the sub-dialog's shared AnimatorSet and fans its lifecycle out
 * to the registered SubDialogCallback listeners. Callers fill animators, folderAnimator,
 * mAnimatorSet and mListeners before starting. startSubDialogAnimation reverses every
 * ValueAnimator for hide or cancel, sets duration and easing, and attaches one
 * BlurAnimatorListener. That listener passes the drawable to each callback when the set starts and
 * calls dispatchActionEnd when it ends, and for hide or cancel that dispatch also clears both
 * lists.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.ArrayList;
import java.util.List;

public class SubDialogAnimationHelper {
    public static final String TAG = SubDialogAnimationHelper.class.getSimpleName();
    /**
     * slowInInterpolator
     */
    private static final TimeInterpolator slowInInterpolator = new FastOutSlowInInterpolator();
    /**
     * accelerateInterpolator
     */
    private static final Interpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();
    /**
     * animators
     */
    public List<Animator> animators = new ArrayList<>(10);
    /**
     * folderAnimator
     */
    public FolderAnimator folderAnimator;
    /**
     * mAnimatorSet
     */
    public AnimatorSet mAnimatorSet;
    /**
     * mListeners
     */
    public List<SubDialogCallback> mListeners = new ArrayList<>(10);
    /**
     * Replaced on every start, so only the newest run's action type is reported when the set ends.
     */
    private BlurAnimatorListener blurListener;

    private SubDialogAnimationHelper() {

    }

    /**
     * getInstance
     *
     * @return SubDialogAnimationHelper
     */
    public static SubDialogAnimationHelper getInstance() {
        // The holder class is initialised on first access, so the instance is created lazily, and
        // JVM class initialisation makes that creation thread-safe.
        return SingletonHolder.instance;
    }

    /**
     * 开始动画
     *
     * @param drawable drawable
     * @param actionType  0表示显示1表示隐藏，2表示取消
     */
    public final void startSubDialogAnimation(Drawable drawable, int actionType) {
        Object[] logArgs = {"startAnimation actionType : ", actionType};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        // Only a show runs forward. Any other type rewrites every ValueAnimator, including
        // FolderAnimator's, to run from 1 to 0, and nothing here sets them back; a later show gets
        // fresh animators from its caller.
        if (actionType != 0) {
            for (Animator animator : animators) {
                if (animator instanceof ValueAnimator) {
                    ((ValueAnimator) animator).setFloatValues(1.0f, 0.0f);
                }
            }
        }
        // This check comes after the reversal, so with no set the values are still rewritten, but
        // nothing starts and no end is dispatched.
        if (mAnimatorSet == null) {
            Logger.printError(false, TAG, "startAnimation() uninitialized animator set, in = ", actionType);
            return;
        }
        // Set on the AnimatorSet, the 350 ms duration and the interpolator apply to every child. A
        // show eases with FastOutSlowIn, and hide and cancel ease with AccelerateDecelerate.
        mAnimatorSet.setDuration((long) 350);
        mAnimatorSet.setInterpolator(actionType == 0 ? slowInInterpolator : accelerateInterpolator);
        if (blurListener != null) {
            mAnimatorSet.removeListener(blurListener);
        }
        blurListener = new BlurAnimatorListener(drawable, actionType);
        mAnimatorSet.addListener(blurListener);
        mAnimatorSet.start();
    }

    /**
     * 通知回调
     *
     * @param actionType actionType
     */
    public final void dispatchActionEnd(int actionType) {
        // Every non-null listener gets onActionEnd first. For hide or cancel, it then gets
        // setBlurEffect(null) to drop the blur that was set at start.
        for (SubDialogCallback callback : mListeners) {
            if (callback != null) {
                callback.onActionEnd(actionType);
                if (actionType != 0) {
                    callback.setBlurEffect(null);
                }
            }
        }
        // After a hide or cancel both lists are emptied, so the next show must register listeners
        // and build animators again. After a show they are kept so the same animators can be
        // reversed.
        if (actionType != 0) {
            mListeners.clear();
            animators.clear();
        }
    }

    /**
     * BlurAnimatorListener
     */
    final class BlurAnimatorListener extends AnimatorListenerAdapter {
        private final Drawable mDrawable;
        private final int mActionType;

        /**
         * BlurAnimatorListener
         *
         * @param drawable drawable
         * @param actionType  0表示显示1表示隐藏，2表示取消
         */
        BlurAnimatorListener(Drawable drawable, int actionType) {
            mDrawable = drawable;
            mActionType = actionType;
        }

        @Override
        public final void onAnimationStart(Animator animation) {
            for (SubDialogCallback callback : mListeners) {
                if (callback != null) {
                    callback.setBlurEffect(mDrawable);
                }
            }
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // AnimatorSet also calls onAnimationEnd after a cancel, so a cancelled run still
            // dispatches its action type.
            dispatchActionEnd(mActionType);
        }
    }

    /**
     * SingletonHolder
     */
    static final class SingletonHolder {
        private static final SubDialogAnimationHelper instance = new SubDialogAnimationHelper();
    }
}
