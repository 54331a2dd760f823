package com.huawei.hilinkcomp.common.ui.view.toptipviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.ui.base.R;

import java.lang.ref.WeakReference;

/**
 * DynamicViewStub
 */
public class DynamicViewStub extends View {
    /**
     * Tag for log lines about this stub.
     */
    private static final String TAG = DynamicViewStub.class.getSimpleName();

    /**
     * NO_INDEX
     */
    private static final int NO_INDEX = -1;

    /**
     * inflate id when inflated
     */
    @IdRes
    private int mInflatedId;

    /**
     * if use viewStub's layoutParams when inflate.
     */
    private boolean mIsUseViewStubLayoutParams;

    private WeakReference<View> mInflatedViewRef;

    /**
     * parentViewGroup
     */
    private WeakReference<ViewGroup> mParentViewRef;

    /**
     * Index the stub held in its parent when the parent was first cached. -1 until a ViewGroup
     * parent is found.
     */
    private int mViewStubIndex = NO_INDEX;

    /**
     * whether already invoke inflate() method
     */
    private boolean mIsInflated;

    /**
     * Called by inflate() after the view has been added, never before.
     */
    private OnInflateListener mInflateListener;

    /**
     * constructed method
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    public DynamicViewStub(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Only the context goes to View, so the layout attributes are read here from this view's
        // own styleable.
        super(context);
        TypedArray typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.DynamicViewStub, defStyleAttr, 0);
        mInflatedId = typedArray.getResourceId(R.styleable.DynamicViewStub_inflatedId, NO_ID);
        mIsUseViewStubLayoutParams = typedArray.getBoolean(R.styleable.DynamicViewStub_overrideLayoutParams, true);
        // The id comes from the stub's own id attribute. setId(NO_ID) applies when it is absent.
        int viewId = typedArray.getResourceId(R.styleable.DynamicViewStub_id, NO_ID);
        typedArray.recycle();
        setId(viewId);

        // Starts GONE. Making it VISIBLE or INVISIBLE before any inflated view is set runs
        // inflate(), which then throws.
        setVisibility(GONE);
        setWillNotDraw(true);//not draw content
    }

    /**
     * constructed method
     *
     * @param context context
     */
    public DynamicViewStub(@NonNull Context context) {
        this(context, null);
    }

    /**
     * consutructed method
     *
     * @param context context
     * @param attrs attrs
     */
    public DynamicViewStub(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * interface for inflate callback
     */
    public interface OnInflateListener {

        /**
         * onInflate
         *
         * @param stub stub
         * @param inflated inflated
         */
        void onInflate(DynamicViewStub stub, View inflated);
    }

    /**
     * get the id of the view that will be inflated
     *
     * @return id
     * @see #setInflatedId(int)
     */
    @IdRes
    public int getInflatedId() {
        return mInflatedId;
    }

    /**
     * set the id of the view for stub to be inflated
     *
     * <p>
     * id will be set when dynamicViewStub inflate, you can get that view by findviewById,
     * or you can get by directory keep the reference from {@link #inflate()} or
     * {@link OnInflateListener#onInflate(DynamicViewStub, View)}
     *
     * <p> by default, the id is {@link #NO_ID}, and you can set it by this method.
     * note! it only takes effect when set before inflate.
     *
     * @param inflatedId inflate view's id , Default value {@link #NO_ID}}
     */
    public void setInflatedId(@IdRes int inflatedId) {
        mInflatedId = inflatedId;
    }

    /**
     * set inflatedView for inflate, you can keep it by outer {@link OnInflateListener#onInflate(DynamicViewStub, View)}.
     *
     * @param inflatedView inflatedView
     */
    public void setInflatedView(View inflatedView) {
        // Swaps any earlier inflated view back out for the stub before the new one is held.
        // Passing null leaves only that reset.
        reset();

        if (inflatedView == null) {
            return;
        }

        mInflatedViewRef = new WeakReference<>(inflatedView);
    }

    /**
     * set the callback notify when the layout is inflate
     *
     * @param inflateListener listener, call back to inflated view.
     * @see #setInflatedId(int)
     */
    public void setInflateListener(OnInflateListener inflateListener) {
        mInflateListener = inflateListener;
    }

    /**
     * return whether it use {@link ViewGroup.LayoutParams}
     *
     * @return mIsUseViewStubLayoutParams once forced use {@link #mIsUseViewStubLayoutParams} for inflate
     */
    public boolean isUseViewStubLayoutParams() {
        return mIsUseViewStubLayoutParams;
    }

    /**
     * set whether it use {@link ViewGroup.LayoutParams} for inflate
     *
     * @param useViewStubLayoutParams build-in attribute, DynamicViewStub default is true
     * @see #isUseViewStubLayoutParams()
     */
    public void setUseViewStubLayoutParams(boolean useViewStubLayoutParams) {
        mIsUseViewStubLayoutParams = useViewStubLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The stub takes no space in its parent.
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // to do nothing
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void setVisibility(int visibility) {
        // Once an inflated view is held, visibility goes to that view and the stub keeps its own.
        // If the view has been collected, this throws instead.
        if (mInflatedViewRef != null) {
            View inflatedView = mInflatedViewRef.get();
            if (inflatedView != null) {
                inflatedView.setVisibility(visibility);
            } else {
                throw new IllegalStateException("setVisibility called on un-referenced view");
            }
        } else {
            // DynamicViewStub not setInflatedView, then call super
            super.setVisibility(visibility);
            // Only VISIBLE and INVISIBLE inflate. GONE just hides the stub.
            if (visibility == View.VISIBLE || visibility == View.INVISIBLE) {
                inflate();
            }
        }
    }

    /**
     * inflateView is setup
     *
     * @return true if mInflateViewRef is not null
     */
    private boolean isInflateViewSetup() {
        return mInflatedViewRef != null && mInflatedViewRef.get() != null;
    }

    /**
     * get non-null parentViewGroup
     *
     * @return viewGroup non-null when success
     */
    public ViewGroup getParentViewGroup() {
        // Parent and index are cached once. After inflate() the stub has no parent, so reset()
        // depends on this cache to put it back.
        initParentViewRefIfNeed();
        if (mParentViewRef == null || mParentViewRef.get() == null) {
            return null;
        }
        return mParentViewRef.get();
    }

    /**
     * init parentViewRef if null.
     */
    private void initParentViewRefIfNeed() {
        if (mParentViewRef == null) {
            ViewParent viewParent = getParent();
            if (viewParent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                mParentViewRef = new WeakReference<>(viewGroup);
                // Recorded before removal, so the inflated view and the re-added stub take the
                // same slot.
                mViewStubIndex = viewGroup.indexOfChild(this);
            }
        }
    }

    /**
     * Replaces this stub in its parent by the view set with {@link #setInflatedView(View)},
     * assigning {@link #getInflatedId()} to it when set.
     *
     * @return The inflated view.
     * @see #setInflatedId(int)
     * @see #getInflatedId()
     */
    public View inflate() {
        ViewGroup viewParent = getParentViewGroup();
        if (viewParent == null) {
            throw new IllegalStateException("DynamicViewStub must have one non-null ViewGroup viewParent");
        }
        if (!isInflateViewSetup()) {
            throw new IllegalArgumentException("DynamicViewStub must have one valid InflatedView");
        }

        View inflatedView = mInflatedViewRef.get();
        // NO_ID leaves the inflated view's own id untouched.
        if (mInflatedId != NO_ID) {
            inflatedView.setId(mInflatedId);
        }
        // Removed before adding, so at mViewStubIndex the new view takes the stub's place and is
        // not shifted by it.
        viewParent.removeViewInLayout(this);
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The stub's params are used only when it has some and the flag is on. Otherwise addView
        // gives the view its own or default params.
        if (layoutParams != null && mIsUseViewStubLayoutParams) {
            viewParent.addView(inflatedView, mViewStubIndex, layoutParams);
        } else {
            viewParent.addView(inflatedView, mViewStubIndex);
        }

        if (mInflateListener != null) {
            mInflateListener.onInflate(this, inflatedView);
        }
        mIsInflated = true;
        return inflatedView;
    }

    /**
     * reset to state before inflate().
     */
    public void reset() {
        if (isInflateViewSetup()) {
            View inflatedView = mInflatedViewRef.get();
            ViewParent viewParent = inflatedView.getParent();
            if (viewParent instanceof ViewGroup) {
                ViewGroup viewParentGroup = (ViewGroup) viewParent;
                // The stub is re-added only if the inflated view still sits in the cached parent.
                // Either way, the reference is dropped.
                if (mParentViewRef != null && mParentViewRef.get() != null
                    && viewParentGroup == mParentViewRef.get()) {
                    viewParentGroup.removeViewInLayout(inflatedView);
                    viewParentGroup.addView(this, mViewStubIndex);
                }
            }
            mIsInflated = false;
            mInflatedViewRef.clear();
            mInflatedViewRef = null;
        }
    }

    /**
     * return true if has inflate before
     *
     * @return isInflated
     */
    public boolean isInflated() {
        return mIsInflated;
    }

    public void setOnInflateListener(OnInflateListener listener) {
        mInflateListener = listener;
    }
}
