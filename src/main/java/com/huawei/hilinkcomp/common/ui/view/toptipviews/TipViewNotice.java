package com.huawei.hilinkcomp.common.ui.view.toptipviews;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;

/**
 * the abstract class, which is the base unit of TipViews.
 *
 * <p>subclasses create the tip layout in {@link #onCreateView(Context, ViewGroup)}
 * and bind it in {@link #onBindView(Context, View)}.
 */
public abstract class TipViewNotice implements OnTipVisibleChangeCallback {
    public static final String TAG = TipViewNotice.class.getSimpleName();

    /**
     * MIN_PRIORITY = 1
     * The priority number ranges [1, 10],
     * default is {@link #NORM_PRIORITY}
     *
     * @see Thread#MIN_PRIORITY
     */
    public static final int MIN_PRIORITY = 1;

    /**
     * NORM_PRIORITY = 5
     * the priority number ranges [1, 10],
     * default is {@link #NORM_PRIORITY}
     *
     * @see TipViewNotice#getPriority()
     * @see TipViewNotice#setPriority(int)
     * @see TipViewNotice#TipViewNotice(Activity, int)
     * @see Thread#NORM_PRIORITY
     */
    public static final int NORM_PRIORITY = 5;

    /**
     * MAX_PRIORITY = 10
     * The priority number ranges [1, 10]
     * default is {@link #NORM_PRIORITY}
     *
     * @see TipViewNotice#getPriority()
     * @see TipViewNotice#setPriority(int)
     * @see TipViewNotice#TipViewNotice(Activity, int)
     * @see Thread#MAX_PRIORITY
     */
    public static final int MAX_PRIORITY = 10;

    /**
     * it will wait DEFAULT_DELAY_MILLIS=300ms when to inflate tipView.
     *
     * @see TipViewNotice#getDelayTime()
     * @see TipViewNotice#setDelayTime(long)
     */
    public static final int DEFAULT_DELAY_MILLIS = 300;

    /**
     * it will wait MAX_DELAY_MILLIS=3000ms max when to inflate tipView.
     *
     * @see TipViewNotice#getDelayTime()
     * @see TipViewNotice#setDelayTime(long)
     */
    public static final int MAX_DELAY_MILLIS = 3000;

    /**
     * enum the status of current {@link TipViewNotice}
     *
     * @see TipViewNotice#getShowState()
     */
    public enum ShowState {
        /**
         * initalized state, which must be the default state of status
         *
         * @see #TipViewNotice(Activity)
         * @see TipViewNotice#doInternalReset()
         */
        INIT,

        /**
         * the state where is showing or willing to show.
         *
         * @see TipViewNotice#mIsRegistered
         * @see TipViewNotice#show()
         */
        SHOWING,

        /**
         * showed state, set when the layout is inflated and shown.
         */
        SHOWED,

        /**
         * dismissed state, must be called when view is gone.
         *
         * @see TipViewNotice#mIsRegistered
         * @see TipViewNotice#dismiss()
         */
        DISMISS
    }

    @NonNull
    protected Context mContext;
    /**
     * Kept in [1, 10] by setPriority. The content-view constructor skips it, so NORM_PRIORITY
     * holds there. The manager's comparator relies on this range.
     */
    private int mPriority = NORM_PRIORITY;
    private ShowState mShowState = ShowState.INIT;
    /**
     * Built lazily by onCreateView unless given in the constructor. Once set, it is reused for
     * every later show.
     */
    private View mLayout;
    private long mDelayTime = DEFAULT_DELAY_MILLIS;
    private TipNoticesCaller mTipNoticesCaller;
    private OnTipVisibleChangeCallback mVisibleChangedCallback;

    /**
     * if register flag
     *
     * @see TipViewNotice#setTipViewsManager(TipNoticesCaller)
     * @see TipViewNotice#isRegistered()
     * @see TipViewNotice#doInternalReset()
     */
    private boolean mIsRegistered;

    /**
     * constructed method for TipViewNotice with the given priority.
     *
     * @param context contexts
     * @param priority the priority of notice
     */
    public TipViewNotice(@NonNull Activity context, int priority) {
        mContext = context;
        setPriority(priority);
    }

    /**
     * constructed method for TipViewNotice, Default priority is {@link #NORM_PRIORITY}.
     *
     * @param context contexts
     * @param contentView contentView
     */
    public TipViewNotice(@NonNull Activity context, @NonNull View contentView) {
        mContext = context;
        // With a ready layout, onCreateView is never called for this notice.
        mLayout = contentView;
    }

    /**
     * constructed method for TipViewNotice, Default priority is {@link #NORM_PRIORITY}.
     *
     * @param context mContext
     */
    public TipViewNotice(@NonNull Activity context) {
        this(context, NORM_PRIORITY);
    }

    /**
     * set onVisibleChangeCallback
     *
     * @param onVisibleChangeCallback onVisibleChangeCallback
     */
    public void setOnVisibleChangedCallback(OnTipVisibleChangeCallback onVisibleChangeCallback) {
        mVisibleChangedCallback = onVisibleChangeCallback;
    }

    /**
     * get delayTime which will delay before it is displayed.
     *
     * @return mDelayTime default {@link #DEFAULT_DELAY_MILLIS}
     * @see #setDelayTime(long)
     * @see #DEFAULT_DELAY_MILLIS
     */
    public long getDelayTime() {
        return mDelayTime;
    }

    /**
     * set delayTime for inflated tipView when #show called.
     * <p>
     * value in [0 ~ MAX_DELAY_MILLIS],default is {@link #DEFAULT_DELAY_MILLIS}
     *
     * @param delayTime delay time before draw, Default value.
     * @see #getDelayTime()
     * @see #DEFAULT_DELAY_MILLIS
     */
    public void setDelayTime(long delayTime) {
        // Clamped to [0, MAX_DELAY_MILLIS]. For example, -5 gives 0 and 5000 gives 3000.
        if (delayTime < 0) {
            mDelayTime = 0L;
        } else if (delayTime > MAX_DELAY_MILLIS) {
            mDelayTime = MAX_DELAY_MILLIS;
        } else {
            mDelayTime = delayTime;
        }
    }

    /**
     * call when TipNotice#ShowState changed
     *
     * @param showState current stage of {@link ShowState}
     * @see TipViewNotice#show()
     * @see TipViewNotice#dismiss()
     * @see OnTipVisibleChangeCallback#onVisibleChange(ShowState)
     */
    @Override
    public void onVisibleChange(@NonNull ShowState showState) {
        // The state is stored before the outside callback runs, so getShowState() already returns
        // the new value inside it. The manager also sends SHOWING here when a notice is pushed
        // aside by another.
        mShowState = showState;
        if (mVisibleChangedCallback != null) {
            mVisibleChangedCallback.onVisibleChange(showState);
        }
    }

    /**
     * When you call this method, it show tip adapter a delay #mDelayTime
     * <p>
     * It is supposed in main thread.
     *
     * @see TipViewNotice#show(long)
     */
    public void show() {
        show(mDelayTime);
    }

    /**
     * When you call this method, it show tip adapter a delay #mDelayTime
     * <p>
     * It is supposed in main thread.
     *
     * @param delayTime delay time adapter invoke
     */
    public void show(long delayTime) {
        // The delay is stored even if the call then returns early, so it applies to the next
        // show() or retry.
        setDelayTime(delayTime);
        if (isShowing()) {
            return;
        }
        if (!isRegistered()) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{
                    "Please invoke TipViewNoticeManager.registerTipNotice() firstly!"}));
            return;
        }

        // Set before handing over, so a repeat show() returns at isShowing() and is not queued
        // twice.
        mShowState = ShowState.SHOWING;
        mTipNoticesCaller.tryShowNotice(this);
    }

    /**
     * The method, which is used to dismiss the current view.
     * <p>
     * It is supposed in main thread.
     */
    public void dismiss() {
        // Only SHOWING or SHOWED notices are dismissed. INIT and DISMISS do nothing.
        if (isShowing()) {
            if (isRegistered()) {
                // DISMISS is set at once. The manager's hide and callback follow later on the UI
                // handler.
                mShowState = ShowState.DISMISS;
                mTipNoticesCaller.tryDismissNotice(this);
            } else {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{
                    "dismiss on error internal state, check Why ? " + "state= ", mShowState}));
            }
        }
    }

    /**
     * if notice showing before #ShowState==DISMISS
     *
     * @return true if mShowState is SHOWING || SHOWED
     */
    public boolean isShowing() {
        // SHOWING also covers a notice that is only queued or was pushed aside by a higher
        // priority.
        return mShowState == ShowState.SHOWING || mShowState == ShowState.SHOWED;
    }

    /**
     * get showstate of TipNotice.
     *
     * @return mShowState
     */
    public ShowState getShowState() {
        return mShowState;
    }

    /**
     * get priority of current TipViewNotice, in [1,10] default is {@link #NORM_PRIORITY}
     *
     * @return priority
     */
    public int getPriority() {
        return mPriority;
    }

    /**
     * Alter the priority of this tipView notice, clamped to the range [1, 10].
     *
     * @param priority notice priority
     */
    public void setPriority(int priority) {
        // Values at or below 1 become 1, and values above 10 become 10. For example, 0 gives 1, 12
        // gives 10 and 7 stays 7.
        if (priority <= MIN_PRIORITY) {
            mPriority = MIN_PRIORITY;
        } else if (priority > MAX_PRIORITY) {
            mPriority = MAX_PRIORITY;
        } else {
            mPriority = priority;
        }
    }

    /**
     * get TipViewNotice after inflate
     *
     * @return tip view
     */
    public View getLayout() {
        return mLayout;
    }

    /**
     * return wthether mLayout is init
     *
     * @return true if exist
     */
    public boolean isLayoutInit() {
        return mLayout != null;
    }

    /**
     * TipViewNotice to string
     *
     * @return string
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TipVNotice[");
        sb.append(getClass().getSimpleName())
          .append(", ").append(mShowState).append(", ").append(mPriority).append("]");
        return sb.toString();
    }

    /**
     * it will be true if after invoke TipViewNotice#setTipViewsManager() method.
     *
     * @return is Registered
     */
    protected boolean isRegistered() {
        return mIsRegistered;
    }

    /**
     * this method is dangerous, you should not invoke directly.
     *
     * @param tipNoticesCaller tips caller
     * @see TipViewNoticeManager#registerTipNotice(TipViewNotice)
     */
    void setTipViewsManager(TipNoticesCaller tipNoticesCaller) {
        mTipNoticesCaller = tipNoticesCaller;
        // The flag lives on the notice, so a notice registered with one manager is refused by any
        // other until unregistered.
        mIsRegistered = true;
    }

    /**
     * reset TipViewNotice to INIT state(it is just called by {@link TipViewNoticeManager})
     * <p></p>
     * It is supposed in main thread.
     *
     * @see TipViewNoticeManager#unregisterAllTipNotice()
     * @see TipViewNoticeManager#unregisterTipNotice(TipViewNotice)
     * @see #reset()
     */
    void doInternalReset() {
        toString();
        // After this, show() and initLayoutIfNeed() only log until the notice is registered again.
        // mLayout is kept.
        mShowState = ShowState.INIT;
        mIsRegistered = false;
        reset();
    }

    /**
     * get content of the tip view, creating it if needed, and bind it.
     *
     * @param parentViewGroup parentViewGroup that you want to attach to.It may be null
     *                        if use {@link #isUseViewStubLayoutParams()}
     * @return mLayout non-null.
     * @see TipViewNotice#reset()
     * @see TipViewNotice#onCreateView(Context, ViewGroup)
     * @see TipViewNotice#onBindView(Context, View)
     */
    @NonNull
    View getContentView(ViewGroup parentViewGroup) {
        // onCreateView runs only while no layout exists. onBindView runs on every call, including
        // the first.
        if (mLayout == null) {
            mLayout = onCreateView(mContext, parentViewGroup);
        }
        if (mLayout == null) {
            // Thrown when a subclass returns null from onCreateView.
            throw new NullPointerException("mLayout is null");
        }
        onBindView(mContext, mLayout);
        return mLayout;
    }

    /**
     * the method which is used to create a view, if you create a dynamicLayout and inflate to the rootView.
     *
     * <p>
     * {@code onCreateView()} is called when layout is created the first time.
     * <p>note: DO NOT BIND DATA ON THIS METHOD,
     * it MUST NOT need to rebind data when show the TipViewNotice the second time.
     *
     * @param context context
     * @param parentViewGroup parentViewGroup that you want to attach to.
     * @return NonNull view
     * @see #onBindView(Context, View)
     */
    public abstract View onCreateView(@NonNull Context context, ViewGroup parentViewGroup);

    /**
     * The method which is used to bind data, called each time the content view is requested,
     * after {@link TipViewNotice#onCreateView(Context,ViewGroup)}.
     * Override by subclass implement.
     *
     * @param context context
     * @param contentView contentView.
     * @see TipViewNotice#onCreateView(Context, ViewGroup)
     */
    protected void onBindView(@NonNull Context context, @NonNull View contentView) {
    }

    /**
     * init the layout through the registered manager if it is not created yet.
     *
     * @see #onCreateView(Context, ViewGroup)
     */
    protected void initLayoutIfNeed() {
        if (mLayout != null) {
            return;
        }
        if (isRegistered()) {
            // The manager's call stores the created view in mLayout through getContentView, so the
            // returned view is not needed here.
            mTipNoticesCaller.initTipViewLayout(this);
        } else {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{
                    "Fail initLayout, invoke "
                    + "TipViewNoticeManager.registerTipNotice() firstly!"}));
        }
    }

    /**
     * override this method, if you need the TipViewNotice parentViewGroup param.
     *
     * @return default true
     * @see #onCreateView(Context, ViewGroup)
     */
    public boolean isUseViewStubLayoutParams() {
        // When true, the manager passes null as the parent to onCreateView, and the stub's layout
        // params are applied to the tip.
        return true;
    }

    /**
     * reset when unregister the TipViewNotice.
     *
     * @see TipViewNoticeManager#unregisterAllTipNotice()
     * @see TipViewNoticeManager#unregisterTipNotice(TipViewNotice)
     * @see #doInternalReset()
     */
    protected void reset() {
    }
}
