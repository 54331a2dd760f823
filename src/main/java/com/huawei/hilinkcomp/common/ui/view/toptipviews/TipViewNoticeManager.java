package com.huawei.hilinkcomp.common.ui.view.toptipviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * the facilitator, which is used to manager TipViewNotice.
 * <pre>
 * recommended the usage:
 * step1: place an instance of {@link DynamicViewStub} where you want to show TipView.
 * step2: build a TipViewNoticeManager with that stub as a member var of your Activity/Fragment.
 * step3: build TipViewNotice instances, register them by {@link #registerTipNotice(TipViewNotice)},
 *        and call {@link TipViewNotice#show()} / {@link TipViewNotice#dismiss()}.
 * </pre>
 */
public class TipViewNoticeManager {
    private static final String TAG = TipViewNoticeManager.class.getSimpleName();

    /**
     * ANIMATE_DURATION
     */
    private static final int ANIMATE_DURATION = 200;

    /**
     * the {@link DynamicViewStub} view where tips are attached to.
     */
    @NonNull
    private DynamicViewStub mViewStub;

    /**
     * default init capacity for TipViewNotice
     */
    private static final int INIT_CAPACITY = 5;

    /**
     * registered TipViewNotice.
     */
    private final ArrayList<TipViewNotice> mRegNoticeList = new ArrayList<>(INIT_CAPACITY);

    /**
     * notices waiting to show or showing, ordered by priority,
     * a higher numeric value is shown first.
     *
     * @see TipViewNotice#MAX_PRIORITY
     * @see TipViewNotice#NORM_PRIORITY
     * @see TipViewNotice#MIN_PRIORITY
     */
    private final PriorityQueue<TipViewNotice> mShowingQueue;

    /**
     * current showing TipViewNotice in current dysViewStub
     *
     * @see #initTipViewLayout(TipViewNotice)
     */
    private TipViewNotice mCurrentTipNotice;

    /**
     * show tasks map where triggered by TipViewNotice.show(),
     * try to remove scheduled task if the TipViewNotice is dismissed...
     *
     * @see TipViewNotice#show()
     */
    private ArrayMap<TipViewNotice, ShowRunnable> mTasksMap = new ArrayMap<>(INIT_CAPACITY);

    /**
     * mIsEnabled whether to enable showing of this TipViewNoticeMgr
     *
     * @see #isEnabled()
     */
    private boolean mIsEnabled = true;

    /**
     * UI thead handler
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());

    /**
     * if only needed to show animation for the first time
     */
    private boolean mIsNeedAnimated = true;

    /**
     * after the first display, #mIsNextAnimated will not display animation
     *
     * @see #mIsNeedAnimated
     */
    private boolean mIsNextAnimated = true;

    /**
     * constructed mTipNoticesCaller
     *
     * @see TipNoticesCaller#initTipViewLayout(TipViewNotice)
     * @see TipNoticesCaller#tryShowNotice(TipViewNotice)
     * @see TipNoticesCaller#tryDismissNotice(TipViewNotice)
     */
    private TipNoticesCaller mTipNoticesCaller = new TipNoticesCaller() {
        // Bridges the package-private callbacks so notices reach this manager only through the
        // interface set at registration.
        @Override
        public View initTipViewLayout(TipViewNotice viewNotice) {
            return TipViewNoticeManager.this.initTipViewLayout(viewNotice);
        }

        @Override
        public void tryShowNotice(@NonNull TipViewNotice viewNotice) {
            TipViewNoticeManager.this.tryShowNotice(viewNotice);
        }

        @Override
        public void tryDismissNotice(@NonNull TipViewNotice viewNotice) {
            TipViewNoticeManager.this.tryDismissNotice(viewNotice);
        }
    };

    /**
     * putting a parameter of type {@link DynamicViewStub}.
     *
     * <p>Exception must be satisfied:
     * dysViewStub must not be null, and it must be added to current Activity view
     * before use by the {@link TipViewNoticeManager}
     * <p>
     * @param dysViewStub stub
     */
    public TipViewNoticeManager(DynamicViewStub dysViewStub) {
        if (dysViewStub == null) {
            throw new NullPointerException("stub is null, maybe use app:id='@+id/dyViewStub' rather than 'android:id=**'"
                + " in layout xml");
        }
        mViewStub = dysViewStub;

        // Higher priority sorts first. With priorities in [1, 10] the subtraction cannot overflow.
        // For example, priorities 8 and 3 give 3 - 8 = -5, so 8 heads the queue.
        mShowingQueue = new PriorityQueue<>(INIT_CAPACITY, new Comparator<TipViewNotice>() {
            @Override
            public int compare(TipViewNotice tipViewNotice, TipViewNotice tipViewNotice1) {
                return tipViewNotice1.getPriority() - tipViewNotice.getPriority();
            }
        });
    }

    /**
     * if current tipViewNoticeMgr #isEnabled
     *
     * @return mIsEnabled
     */
    public boolean isEnabled() {
        return mIsEnabled;
    }

    /**
     * set current tipViewNoticeMgr #isEnabled
     *
     * @param enabled enabled
     */
    public void setEnabled(boolean enabled) {
        if (mIsEnabled == enabled) {
            return;
        }
        mIsEnabled = enabled;
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"current tipViewMgr isEnabled: ",
            enabled}));
        if (enabled) {
            tryShowOneNotice();
        } else {
            // Posted, so it runs after show and dismiss work already queued. The current notice
            // goes back to SHOWING and stays in the queue, so enabling again shows it again.
            mUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCurrentTipNotice != null) {
                        TipViewNotice currentTipNotice = mCurrentTipNotice;
                        // Re-arms the animation so the next show after enabling animates.
                        mIsNextAnimated = mIsNeedAnimated;
                        // The stub holds the tip as its inflated view, so this hides the tip
                        // itself.
                        mViewStub.setVisibility(View.GONE);
                        notifyVisibleChanged(currentTipNotice, TipViewNotice.ShowState.SHOWING);
                        setCurrentTipNotice(null);
                    }
                }
            });
        }
    }

    /**
     * set whether to set show animation when first show, default true
     *
     * @param isNeedAnimated boolean
     */
    public void setIsNeedAnimated(boolean isNeedAnimated) {
        mIsNeedAnimated = isNeedAnimated;
        mIsNextAnimated = mIsNeedAnimated;
    }

    /**
     * register referenced {@link TipViewNotice} Object.
     * <p></p>
     * be supposed in mainThread
     *
     * @param notice the TipViewNotice you past.
     */
    public void registerTipNotice(TipViewNotice notice) {
        if (notice == null) {
            return;
        }
        // Already registered, here or with another manager, so it is left unchanged.
        if (notice.isRegistered()) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"tipViewNotice is Registered !"}));
            return;
        }
        notice.setTipViewsManager(mTipNoticesCaller);
        if (!mRegNoticeList.contains(notice)) {
            mRegNoticeList.add(notice);
        }
    }

    /**
     * unregister the dis-associated {@link TipViewNotice} Object.
     *
     * <p>It is supposed in main thread.
     *
     * @param notice the TipViewNotice you past
     */
    public void unregisterTipNotice(TipViewNotice notice) {
        if (notice == null) {
            return;
        }
        if (!notice.isRegistered()) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"can not unregister, maybe you need "
                + "invoke registerTipNotice() firstly!"}));
            return;
        }
        // Removes the notice from every list and its pending task. If it is the one on screen, the
        // tip is hidden and the next queued notice is scheduled.
        notice.doInternalReset();
        mRegNoticeList.remove(notice);
        mShowingQueue.remove(notice);
        checkRemoveShowTask(notice, false);
        if (mCurrentTipNotice == notice) {
            mViewStub.setVisibility(isHasShowingTipNotice() ? View.INVISIBLE : View.GONE);
            setCurrentTipNotice(null);
            tryShowOneNotice();
        }
    }

    /**
     * unregister all but registered {@link TipViewNotice} Object. in order to recycle view.
     *
     * <p>It is supposed in main thread.
     */
    public void unregisterAllTipNotice() {
        // Done first, while the stub still holds the current tip, so the tip is swapped back out
        // for the stub.
        mViewStub.reset();
        for (TipViewNotice noticeTemp : mRegNoticeList) {
            noticeTemp.doInternalReset();
        }
        mRegNoticeList.clear();
        mShowingQueue.clear();
        mTasksMap.clear();
        // Also drops pending dismiss and disable runnables, not only show tasks.
        mUiHandler.removeCallbacksAndMessages(null);

        setCurrentTipNotice(null);
    }

    /**
     * get or create the show task of the viewNotice in mTasksMap and post it with the notice's delay.
     *
     * @param viewNotice the TipViewNotice you past
     * @see #mTasksMap
     */
    private void checkAddShowTask(TipViewNotice viewNotice) {
        // One runnable per notice is reused, so a single removeCallbacks cancels every post of it,
        // even if it was posted more than once.
        ShowRunnable showRunnable = mTasksMap.get(viewNotice);
        if (showRunnable == null) {
            showRunnable = new ShowRunnable(viewNotice);
            mTasksMap.put(viewNotice, showRunnable);
        }
        mUiHandler.postDelayed(showRunnable, viewNotice.getDelayTime());
    }

    /**
     * cancel the pending show task of the viewNotice, if any.
     *
     * @param viewNotice          the TipViewNotice you past
     * @param onlyRemoveTaskQueue true to only cancel the posted task and keep it in mTasksMap
     * @see #mTasksMap
     */
    private void checkRemoveShowTask(TipViewNotice viewNotice, boolean onlyRemoveTaskQueue) {
        if (mTasksMap.isEmpty()) {
            return;
        }

        ShowRunnable runnable = mTasksMap.get(viewNotice);
        if (runnable != null) {
            // True on dismiss keeps the runnable for a later show. False on unregister forgets it.
            if (!onlyRemoveTaskQueue) {
                mTasksMap.remove(viewNotice);
            }
            mUiHandler.removeCallbacks(runnable);
        }
    }

    /**
     * update origin mShowState whose viewNotice will be changed
     *
     * @param viewNotice viewNotice you passed on
     * @param showState  current showState of viewNotice
     */
    private void notifyVisibleChanged(TipViewNotice viewNotice, TipViewNotice.ShowState showState) {
        if (viewNotice != null) {
            viewNotice.onVisibleChange(showState);
        }
    }

    /**
     * determine if this manager has any notice waiting to show
     *
     * @return true if enabled and mShowingQueue is not empty
     */
    private boolean isHasShowingTipNotice() {
        // False while disabled, even with notices queued.
        return mIsEnabled && !mShowingQueue.isEmpty();
    }

    /**
     * set currently activating TipViewNotice when this DynamicViewStub's visibility is visible,
     * otherwise, it is null.
     *
     * @param viewNotice change current viewNotice
     */
    private void setCurrentTipNotice(TipViewNotice viewNotice) {
        mCurrentTipNotice = viewNotice;
    }

    /**
     * init the contentView of TipViewNotice before display view...
     *
     * @param viewNotice the TipViewNotice you past
     * @return contentView.
     * @see #tryShowOneNotice()
     */
    private View initTipViewLayout(TipViewNotice viewNotice) {
        mViewStub.setUseViewStubLayoutParams(viewNotice.isUseViewStubLayoutParams());
        // The parent is given to onCreateView only when the tip uses its own layout params.
        return viewNotice.getContentView(viewNotice.isUseViewStubLayoutParams() ? null
            : mViewStub.getParentViewGroup());
    }

    /**
     * add the notice to the showing queue, called back by {@link TipViewNotice#show()}.
     *
     * <p>then invoke {@link #tryShowOneNotice()}
     * <p> be supposed in main thread.
     *
     * @param viewNotice the TipViewNotice you past
     * @see TipViewNotice#show()
     */
    private void tryShowNotice(@NonNull TipViewNotice viewNotice) {
        synchronized (mShowingQueue) {
            // A repeat show() does not add the notice twice.
            if (!mShowingQueue.contains(viewNotice)) {
                mShowingQueue.add(viewNotice);
            }
        }
        tryShowOneNotice();
    }

    /**
     * schedule the highest priority notice of the queue to show, unless it is already the current one.
     *
     * <p>note: if #isEnabled=false, the tips component will *NOT* show any notice anymore.
     *
     * @see #tryShowNotice(TipViewNotice)
     * @see #mCurrentTipNotice
     * @see #mIsEnabled
     * @see #isEnabled()
     */
    private void tryShowOneNotice() {
        if (!mIsEnabled) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{
                "mIsEnabled is false, not show TipViewNotice!"}));
            return;
        }

        final TipViewNotice noticeTemp;
        synchronized (mShowingQueue) {
            // peek, not poll. A notice stays queued while shown and leaves only on dismiss or
            // unregister, so a displaced notice can come back later.
            noticeTemp = mShowingQueue.peek();
        }

        if (noticeTemp == null) {
            // Nothing left to show, so the next tip animates again.
            mIsNextAnimated = mIsNeedAnimated;
            return;
        }
        // Already on screen or pending as current, so nothing is rescheduled.
        if (noticeTemp == mCurrentTipNotice) {
            return;
        }

        checkAddShowTask(noticeTemp);
    }

    /**
     * try to dismiss the dismissing TipViewNotice if it is current show'd, then try to #tryShowOneNotice() again
     *
     * @param viewNotice removing digit
     * @see TipViewNotice#dismiss()
     * @see #tryShowOneNotice()
     */
    private void tryDismissNotice(@NonNull final TipViewNotice viewNotice) {
        synchronized (mShowingQueue) {
            // The queue and pending task change at once. The view change below is posted and
            // applies only if this notice is on screen.
            mShowingQueue.remove(viewNotice);
            checkRemoveShowTask(viewNotice, true);
        }

        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCurrentTipNotice == viewNotice) {
                    // INVISIBLE keeps the space while another tip waits, so the layout does not
                    // collapse and grow again. GONE collapses when none is left.
                    mViewStub.setVisibility(isHasShowingTipNotice() ? View.INVISIBLE : View.GONE);

                    notifyVisibleChanged(viewNotice, TipViewNotice.ShowState.DISMISS);
                    setCurrentTipNotice(null);
                    // Schedules the next highest priority notice after its own delay.
                    tryShowOneNotice();
                }
            }
        });
    }

    /**
     * task posted on the UI handler, which shows the given {@link TipViewNotice} in the stub,
     * with a height animation when needed.
     */
    class ShowRunnable implements Runnable {
        private TipViewNotice mTipViewNotice;

        ShowRunnable(TipViewNotice tipViewNotice) {
            this.mTipViewNotice = tipViewNotice;
        }

        @Override
        public void run() {
            // The manager may have been disabled between posting and running.
            if (!mIsEnabled) {
                return;
            }

            if (mTipViewNotice == mCurrentTipNotice
                && mCurrentTipNotice.getShowState() == TipViewNotice.ShowState.SHOWED) {
                FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs(new Object[]{"not show again, currentTipNotice = ", mCurrentTipNotice}));
                return;
            }

            final TipViewNotice currentNotice = mCurrentTipNotice;
            if (currentNotice != null) {
                // The notice pushed aside goes back to SHOWING and stays queued.
                notifyVisibleChanged(currentNotice, TipViewNotice.ShowState.SHOWING);
            }
            // 1. update current notice
            setCurrentTipNotice(mTipViewNotice);
            // 2. update view
            mViewStub.setInflatedView(initTipViewLayout(mTipViewNotice));
            // 3. show it
            final View inflatedView = mViewStub.inflate();
            // A tip hidden by an earlier dismiss or disable would otherwise stay INVISIBLE or
            // GONE.
            inflatedView.setVisibility(View.VISIBLE);

            notifyVisibleChanged(mTipViewNotice, TipViewNotice.ShowState.SHOWED);
            if (!mIsNextAnimated) {
                return;
            }
            // Cleared before the checks below, so even when no animation runs, later shows do not
            // animate until the flag is re-armed.
            mIsNextAnimated = false;
            int newBounds = getAnimateHeight(inflatedView, mTipViewNotice.isUseViewStubLayoutParams());
            final ViewGroup.LayoutParams layoutParams = inflatedView.getLayoutParams();
            // A negative height, such as WRAP_CONTENT from the stub's params, skips the animation.
            if (newBounds <= 0 || layoutParams == null) {
                return;
            }
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, newBounds);
            valueAnimator.setDuration(ANIMATE_DURATION);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int height = (int) animation.getAnimatedValue();
                    layoutParams.height = height;
                    inflatedView.requestLayout();
                }
            });
            // A MATCH_PARENT or WRAP_CONTENT height is restored after the run, so the tip is not
            // left fixed at a pixel value. For example, WRAP_CONTENT measured at 120 px animates 0
            // to 120 and then returns to WRAP_CONTENT.
            final int srcHeightSize = layoutParams.height;
            if (srcHeightSize < 0) {
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        layoutParams.height = srcHeightSize;
                        inflatedView.requestLayout();
                    }
                });
            }
            valueAnimator.start();
        }

        private int getAnimateHeight(View layout, boolean isUseViewStubLayoutParams) {
            ViewGroup.LayoutParams lp = mViewStub.getLayoutParams();
            // use viewStub layout param, mean that tipLayout seem to viewStub
            if (isUseViewStubLayoutParams && lp != null) {
                // May be negative, which the caller takes as "do not animate".
                return lp.height;
            }
            // has calculate in tipLayout
            lp = layout.getLayoutParams();
            if (lp != null && lp.height > 0) {
                return lp.height;
            }

            // measure with the screen width to get the real height
            int widSpec = View.MeasureSpec.makeMeasureSpec(getScreenWidth(), View.MeasureSpec.AT_MOST);
            // Width is at most the screen width and height is unbounded, so the measured height is
            // what the content wants at that width.
            int heiSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            layout.measure(widSpec, heiSpec);
            return layout.getMeasuredHeight();
        }
    }

    private int getScreenWidth() {
        Resources resources = mViewStub.getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Pixels of the stub context's display, used as the width bound when measuring.
        return dm.widthPixels;
    }
}
