/*
 * A dialog that slides and grows a content layout in from an origin point and back out, while the
 * shared helper plays a shrink and fade on its contentViews over the same progress.
 * createAnimateRect must run first. It records the two points and finds the animated layout. It
 * registers this dialog and mainLayer, when that is a SubDialogCallback, with the singleton
 * SubDialogAnimationHelper. It then starts the show animation on the next layout pass. hide and
 * cancel replay the animators in reverse as action 1 or 2, and the helper's end dispatch calls
 * onActionEnd, which performs the real hide or cancel.
 */
package cafebabe;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.R;

import java.util.ArrayList;
import java.util.List;

public class SubDialog extends Dialog implements SubDialogCallback {
    private static final String TAG = SubDialog.class.getSimpleName();
    /**
     * 要被添加动画的内容布局集合
     */
    List<View> contentViews = new ArrayList<>(0);
    /**
     * 对应DIalog主界面的资源
     */
    ViewGroup mainLayer;
    /**
     * Held here instead of being passed to Dialog, so it fires from onActionEnd when the show
     * animation ends. It fires once, because it is cleared there.
     */
    private DialogInterface.OnShowListener showListener;
    /**
     * Stays null when mainLayer is not a callback; that null is still added to the helper's
     * listener list, where null entries are skipped.
     */
    private SubDialogCallback subDialogCallback;
    /**
     * 文件夹包装布局
     */
    private ViewGroup animLayout;
    /**
     * setAnimation offsets the layout by origin minus target, scaled by one minus progress, so
     * progress 0 sits at the origin and progress 1 sits at the target.
     */
    private Point originPoint = new Point();
    private Point targetPoint = new Point();
    private Rect animateRect = new Rect();
    /**
     * Set by hide and cleared by the next cancel; it makes the immediate branch of cancel skip
     * restoring the views and dispatching action 2.
     */
    private boolean hiding = false;
    private SubDialogAnimationHelper animationHelper;
    /**
     * True makes cancel animate out as action 2 first. hide sets it false so the next cancel
     * closes at once, and that cancel sets it back to true.
     */
    boolean cancelable = true;

    /**
     * 监听按下事件
     */
    TouchInterceptor touchInterceptor;

    /**
     * Called by cancel on every path past its null check, and again by onActionEnd(1) after a hide
     * animation.
     */
    HideListener hideListener;

    /**
     * Dialog的构造方法
     *
     * @param context 上下文
     */
    public SubDialog(Context context) {
        super(context, R.style.ClassifyViewTheme);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        showListener = listener;
    }

    /**
     * 创建渐变矩形
     *
     * @param viewGroup     ViewGroup
     * @param originPoint   原始点
     * @param displayCenter 目标点
     */
    public final void createAnimateRect(ViewGroup viewGroup, Point originPoint, Point displayCenter) {
        Object[] logArgs = {"createAnimateRect"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        if (viewGroup == null) {
            Logger.printError(true, TAG, "createAnimateRect viewGroup viewGroup or displayCenter is null");
            return;
        }
        this.originPoint = originPoint;
        this.targetPoint = displayCenter;

        animLayout = (LinearLayout) viewGroup.findViewById(R.id.smarthome_devices_1_anim);

        final ViewTreeObserver observer = animLayout.getViewTreeObserver();
        // The show animation starts on the first global layout after this call. The listener
        // removes itself so that later layouts do not restart it.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                startAnimation(0);
                Logger.printLog(true, TAG, " dialog.startAnimation......");
                animLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The helper is process-wide, so its list is cleared and refilled with this dialog and
        // subDialogCallback; a dialog registered earlier stops receiving progress.
        animationHelper = SubDialogAnimationHelper.getInstance();
        if (mainLayer instanceof SubDialogCallback) {
            subDialogCallback = (SubDialogCallback) mainLayer;
        }
        animationHelper.mListeners.clear();
        animationHelper.mListeners.add(this);
        animationHelper.mListeners.add(subDialogCallback);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // The interceptor sees every event before normal dispatch and cannot change its result.
        if (touchInterceptor != null) {
            touchInterceptor.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * actionType 0 shows, 1 hides and 2 cancels. The method returns quietly until
     * createAnimateRect has set animationHelper. Each call tints BitmapBlurrer's current bitmap by
     * multiplying it with the sub_dialog_background color, and the helper hands that drawable to
     * every listener's setBlurEffect when the set starts.
     */
    public final void startAnimation(int actionType) {
        Object[] logArgs = {"startAnimation actionType : ", actionType};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        if (animationHelper == null) {
            Logger.printError(true, TAG, "mSubDialogAnimationHelper is null");
            return;
        }
        BitmapBlurrer blurrer = BitmapBlurrer.getInstance();
        int colorFilter = ContextCompat.getColor(getContext(), R.color.sub_dialog_background);
        Drawable drawable = new BitmapDrawable(AppContextHolder.getAppContext().getResources(), blurrer.blurredBitmap);
        drawable.setColorFilter(new PorterDuffColorFilter(colorFilter, PorterDuff.Mode.MULTIPLY));
        // Show builds fresh animators: a 0 to 1 animator that feeds setAnimation, plus a
        // FolderAnimator that shrinks and fades the content views over the same progress. Types 1
        // and 2 reuse this set, which startSubDialogAnimation runs 1 to 0. The animators list keeps
        // growing until a hide or cancel end clears it.
        if (actionType == 0) {
            // 显示动画：对话框渐显，内容布局同时缩放渐隐
            SubDialogAnimationHelper helper = animationHelper;
            List<View> views = contentViews;
            Logger.printInfo(true, SubDialogAnimationHelper.TAG, "animateIn");
            ValueAnimator animator = AnimatorHelper.createValueAnimator(0.0f, 1.0f);
            animator.addUpdateListener(new AnimationUpdateListener(helper));
            helper.animators.add(animator);
            helper.folderAnimator = new FolderAnimator();
            helper.folderAnimator.createAnimator(views);
            helper.animators.add(helper.folderAnimator.valueAnimator);
            helper.mAnimatorSet = AnimatorHelper.createAnimatorSet();
            helper.mAnimatorSet.playTogether(helper.animators);
            helper.startSubDialogAnimation(drawable, 0);
            return;
        }
        // No animators are built for hide or cancel. If no show has created mAnimatorSet, the
        // helper only logs, and onActionEnd is not reached.
        animationHelper.startSubDialogAnimation(drawable, actionType);
    }

    @Override
    public void cancel() {
        // With cancelable true, cancel only starts the reverse run, and Dialog.cancel waits for
        // onActionEnd(2). Otherwise the dialog is cancelled at once.
        if (cancelable) {
            if (mainLayer == null || contentViews == null) {
                Logger.printError(true, TAG, "cancel mMainLayer is null or mContentViews is null");
                return;
            }
            // Only the first content view is made visible again. This undoes the INVISIBLE that
            // FolderAnimator sets at the end of a show, so that view can fade back in as alpha
            // rises from 0 to 1 during the reverse run.
            if (contentViews.size() > 0) {
                View view = contentViews.get(0);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
            startAnimation(2);
        } else {
            super.cancel();
            cancelable = true;
            AnimatorHelper.clearAll();
            // Without a prior hide, the views are restored by hand: the callback collapses to 0,
            // each content view returns to full opacity and scale, and action 2 is dispatched so
            // listeners hear the end and the helper clears its lists.
            if (!hiding) {
                if (subDialogCallback != null) {
                    subDialogCallback.setAnimation(0.0f);
                }
                for (View view : contentViews) {
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        view.setAlpha(1.0f);
                        view.setScaleX(1.0f);
                        view.setScaleY(1.0f);
                    }
                }
                if (animationHelper != null) {
                    animationHelper.dispatchActionEnd(2);
                }
            }
            hiding = false;
        }
        if (hideListener != null) {
            hideListener.onHide();
        }
    }

    @Override
    public void hide() {
        // Both flags are set before the null check, so they remain set even when the method
        // returns early.
        cancelable = false;
        hiding = true;
        if (mainLayer == null || contentViews == null) {
            Logger.printError(true, TAG, "hide mMainLayer is null or mContentViews is null");
            return;
        }
        if (contentViews.size() > 0) {
            View view = contentViews.get(0);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        // Dialog.hide is deferred until onActionEnd(1).
        startAnimation(1);
    }

    @Override
    public final void onActionEnd(int actionType) {
        // Action 2 ends a cancel run: the dialog is really cancelled, an IllegalArgumentException
        // from that call is only logged, and the animator record is cleared.
        if (actionType == 2) {
            try {
                super.cancel();
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "SubDialog-->onFolderAnimationEnd-->IllegalArgumentException");
            }
            AnimatorHelper.clearAll();
            return;
        }
        if (actionType == 1) {
            super.hide();
            if (hideListener != null) {
                hideListener.onHide();
            }
            return;
        }
        // Any other type, including 0 at the end of the show, logs this message and then fires the
        // held show listener.
        Logger.printError(true, TAG, "catch other actionType");
        if (showListener != null) {
            showListener.onShow(this);
            showListener = null;
        }
    }

    @Override
    public void setAnimation(float interpolation) {
        // Alpha and scale both equal the progress. For example, with origin (100, 400), target
        // (300, 200) and progress 0.25, alpha and scale are 0.25 and the translation is (-200 ×
        // 0.75, 200 × 0.75) = (-150, 150). At progress 1 the layout has no offset and full size.
        animLayout.setAlpha(interpolation);

        //scale
        float interpolationScale = (float) (1.0 * interpolation);
        float scaleX = (float) (0.0 + 1.0 * interpolationScale);
        float scaleY = (float) (0.0 + 1.0 * interpolationScale);
        animLayout.setScaleX(scaleX);
        animLayout.setScaleY(scaleY);
        //translate
        float dx = originPoint.x - targetPoint.x;
        float dy = originPoint.y - targetPoint.y;
        animLayout.setTranslationX(dx * (1.0f - interpolation));
        animLayout.setTranslationY(dy * (1.0f - interpolation));
    }

    @Override
    public void setBlurEffect(Drawable drawable) {
    }

    /**
     * TouchInterceptor
     */
    public interface TouchInterceptor {
        /**
         * 按下事件
         *
         * @param ev 按下事件
         */
        void onTouch(MotionEvent ev);
    }

    /**
     * HideListener
     */
    public interface HideListener {
        /**
         * 隐藏时回调接口
         */
        void onHide();
    }
}
