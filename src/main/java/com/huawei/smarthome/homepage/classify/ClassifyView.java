package com.huawei.smarthome.homepage.classify;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.DeviceUtils2;
import cafebabe.DeviceStatusHelper;
import cafebabe.DeviceActionPopupWindow;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ObjectConverter;
import cafebabe.DisplayUtils2;
import cafebabe.ShadowDrawable;
import cafebabe.BaseUtil2;
import cafebabe.DensityUtils2;
import cafebabe.DeviceDeleteManager;
import cafebabe.DeviceGroupManager;
import cafebabe.DeviceListView2;
import cafebabe.DragListener;
import cafebabe.MergeInfo;
import cafebabe.ClassifyDragContext;
import cafebabe.SubDialogManager;
import cafebabe.SubDialogTouchListener;
import cafebabe.DragSortCallback;
import cafebabe.DragState;
import cafebabe.ClassifyDragCallback;
import cafebabe.DragSwapUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homepage.classify.adapter.BaseMainAdapter;
import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;
import com.huawei.smarthome.homepage.widget.SmartNestedScrollView;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 分类视图
 *
 */
public class ClassifyView extends FrameLayout
{
    public static final String TAG = ClassifyView.class.getSimpleName();

    /**
     * Fraction of the item size subtracted from the dragView position wherever it is placed,
     * paired with the 1.08 scale-up. For a 200 px wide item the copy is shifted 10 px left, so the
     * enlarged copy stays roughly over the original slot.
     */
    private static final float PERCENT_5F = 0.05F;

    /**
     * Fed every event from subItemTouchListener, both while intercepting and while handling; its
     * only callback is a long press, which starts a drag inside the sub dialog.
     */
    GestureDetectorCompat subGestureDetector;

    /**
     * Receives main-grid events from interceptMainItem and onTouchMainItem. Its long press starts
     * a drag and its single tap opens a sub dialog. setUpTouchListener enlarges its touch slop by
     * reflection.
     */
    GestureDetectorCompat mainGestureDetector;

    /**
     * Adapter position of the last tapped main item. onRecoverViewEnd builds the sub dialog from
     * it, and onConfigurationChanged rebuilds that dialog from it.
     */
    int mPosition;

    /**
     * Scale of the drag view while dragging.
     */
    private static final float HEIGHT_OF_PERCENT_5 = 1.08f;

    private static final float WIDTH_OF_PERCENT_5 = 1.08f;

    /**
     * 宫格每行显示的个数
     */
    private int spanCount;

    /**
     * 动画持续时间
     */
    private int animDuration;

    /**
     * 点击和拖拽时Scale值
     */
    private float restoreScaleY;

    /**
     * Scale that dragView returns to when a pending merge is abandoned in moveIfNecessary or
     * onTouchMainItem. It is read from the styled attributes and defaults to 1, which means no
     * size change.
     */
    private float restoreScaleX;

    /**
     * Scale applied to dragView, around the pivot chosen by mGravity, when the adapter accepts a
     * merge over a target item. The default of 1 leaves the size unchanged.
     */
    private float mergeScaleY;

    private float mergeScaleX;

    /**
     * 按 gravity 设置 View 的 Pivot: 0 左上, 1 右上, 2 左下, 3 右下, 4 中心
     */
    private static void setPivotByGravity(@NonNull View view, int gravity)
    {
        // Called with mGravity before the merge scale-up and with 0 in animateMergeInfo. Pivot 0
        // makes the scaled copy keep its top-left corner at the x/y being animated to. Gravity
        // values outside 0 to 4 leave the current pivot untouched.
        switch (gravity) {
            case 0:
                view.setPivotX(0.0f);
                view.setPivotY(0.0f);
                break;
            case 1:
                view.setPivotX(view.getWidth());
                view.setPivotY(0.0f);
                break;
            case 2:
                view.setPivotX(0.0f);
                view.setPivotY(view.getHeight());
                break;
            case 3:
                view.setPivotX(view.getWidth());
                view.setPivotY(view.getHeight());
                break;
            case 4:
                view.setPivotX(view.getWidth() / 2.0f);
                view.setPivotY(view.getHeight() / 2.0f);
                break;
            default:
                break;
        }
    }

    /**
     * 拖拽时，保存的公共属性值
     */
    int mState;

    /**
     * Device count set from outside; notifyEditStart shows the empty view only when this is
     * greater than zero.
     */
    int mDeviceNum;

    /**
     * 绘制的拖拽view
     */
    DragView dragView;

    /**
     * 对应拖拽的adapter
     */
    ClassifyDragCallback mainAdapter;

    /**
     * 实际操作的recyclerView / adapter
     */
    public SafeLayoutRecyclerView mainRecyclerView;

    public ClassifyHorizontalScrollView horizontalScrollView;

    boolean appBarLayoutVisible;

    private ViewGroup subContentLayout;

    /**
     * 当前拖拽的 View
     */
    View selectedView;

    /**
     * 拖拽开始时选中位置索引
     */
    int selectedPosition;

    /**
     * Top of the dragged item inside its RecyclerView when the drag started. moveIfNecessary adds
     * mDy to it to get the item's current top, and a drag out of the sub dialog rebases it into
     * main-grid coordinates.
     */
    int selectedTop;

    /**
     * Left edge counterpart of selectedTop. It is combined with mDx in moveIfNecessary.
     */
    int selectedLeft;

    /**
     * 从子对话框拖出时记录的原位置信息
     */
    int prevSelectedTop;

    /**
     * Holds the sub-dialog left edge from before selectedLeft was rebased into main-grid
     * coordinates on drag-out.
     */
    int prevSelectedLeft;

    /**
     * Sub-dialog adapter position of the dragged item from before the drag-out. onTouchSubItem
     * turns it into a flat index page * itemCount + position for updateDeviceName.
     */
    int prevSelectedPosition;

    /**
     * 拖动时的目标位置索引
     */
    int targetPosition;

    /**
     * ItemTouchRecyclerView 活动触控点ID
     */
    int activePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * mSubRecyclerView 的活动触控点ID
     */
    int subActivePointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Horizontal finger travel since mInitialTouchX, in the touched RecyclerView's coordinates. It
     * is reset to 0 on each long press.
     */
    float mDx;

    float mDy;

    /**
     * 按下时初始坐标
     */
    float mInitialTouchX;

    /**
     * The initial touch is recorded on ACTION_DOWN and refined from the active pointer on long
     * press. Move handlers subtract it to get mDx and mDy.
     */
    float mInitialTouchY;

    /**
     * Raw screen Y at the long press. autoScrollIfNeeded adds dragOffsetY to it to recover the
     * finger's current screen Y.
     */
    float rawStartY;

    /**
     * Current raw Y minus rawStartY, updated on every move event.
     */
    float dragOffsetY;

    /**
     * Screen offset of mainRecyclerView, filled by subManager.adjustLocation. It turns item
     * coordinates into dragView coordinates, for example holder left plus mainLocation[0] when
     * animating back to a slot.
     */
    public int[] mainLocation = new int[2];

    /**
     * 拖拽事件命中区域标记,默认为 {@link #NONE_REGION}
     */
    int region;

    /**
     * region is a bit set. IN_MAIN_REGION is 0x01 and IN_SUB_REGION is 0x02.
     * IN_MAIN_FROM_SUB_REGION is 0x11, which contains the 0x01 bit but not 0x02, so after a drag
     * leaves the sub dialog every test of region & IN_MAIN_REGION takes the main-grid path and the
     * sub-grid paths are skipped.
     */
    private static final int NONE_REGION = 0x00000000;

    /**
     * 拖拽命中在MainRecyclerView中
     */
    private static final int IN_MAIN_REGION = 0x00000001;

    /**
     * 拖拽命中在mSubRecyclerView中
     */
    private static final int IN_SUB_REGION = 0x00000002;

    /**
     * 从mSubRecyclerView拖出到MainRecyclerView中
     */
    private static final int IN_MAIN_FROM_SUB_REGION = 0x00000011;

    /**
     * Values returned by computeTargetPosition. MOVE_STATE_MOVE swaps the item into the hovered
     * slot, MOVE_STATE_MERGE marks the hovered item as a merge target, and any other value does
     * neither.
     */
    private static final int MOVE_STATE_MOVE = 1;

    private static final int MOVE_STATE_MERGE = 2;

    /**
     * ClassifyDragContext
     */
    ClassifyDragContext popManager;

    /**
     * 滑动载体，用于fling算法
     */
    VelocityTracker mVelocityTracker;

    /**
     * 拖拽视图的布局参数
     */
    private WindowManager.LayoutParams dragLayoutParams;

    /**
     * 判断是否开启合并的标志位
     */
    boolean enableMergeCheck = true;

    /**
     * 默认的静止状态
     */
    private static final int STATE_IDLE = 0;

    /**
     * 拖拽状态
     */
    private static final int STATE_DRAG = 1;

    /**
     * 拖拽视图已添加到 WindowManager 时需要移除的标记.
     */
    private boolean pendingDragRemove = false;

    /**
     * 首页展示classifyView 容器.
     */
    private SmartNestedScrollView scrollView;

    HwSwipeRefreshLayout swipeRefreshLayout;

    /**
     * 拖拽开始动画未结束时已释放, 动画结束后需要执行恢复动画.
     */
    boolean pendingRecover = false;

    /**
     * 最后一次on tap的时间
     */
    long lastTapTimeValue = 0;

    /**
     * Adapter positions currently highlighted as merge targets. moveIfNecessary offers one when
     * onDragOverPosition accepts it, and every drain calls onDragClear for each polled entry. On
     * release, checkMergeFinished polls the head to pick targetPosition.
     */
    Queue<Integer> mergeQueue = new LinkedList<>();

    /**
     * The tapped item view whose scale animation end, through dragEndAnimListener, opens the sub
     * dialog in onRecoverViewEnd.
     */
    View recoverView = null;

    /**
     * True while dragView is scaled for a merge and mergeQueue holds its target. It is compared
     * with the adapter's merge verdict in moveIfNecessary so the scale animation runs only when
     * that verdict changes.
     */
    boolean inMergeState = false;

    /**
     * Long.MIN_VALUE means no auto-scroll is running. Otherwise it holds the time the current
     * auto-scroll began, and the elapsed time is passed to interpolateOutOfBoundsScroll so the
     * scroll speed grows the longer the edge is held.
     */
    private long mDragScrollStartTimeInMs = Long.MIN_VALUE;

    /**
     * Created in setUpTouchListener and exposed through getSubItemTouchListener so the sub
     * dialog's RecyclerViews can route their touches into the drag logic here.
     */
    private RecyclerView.OnItemTouchListener subItemTouchListener;

    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
    }

    public View getSelectedView()
    {
        return selectedView;
    }

    public void setSelectedView(View selectedView)
    {
        this.selectedView = selectedView;
    }

    /**
     * 获取子项目触摸监听器
     *
     * @return OnItemTouchListener
     */
    public RecyclerView.OnItemTouchListener getSubItemTouchListener() {
        return subItemTouchListener;
    }

    /**
     * 获取类DragContext
     *
     * @return ClassifyDragContext
     */
    public ClassifyDragContext getPopManager() {
        return popManager;
    }

    /**
     * 获取视图
     *
     * @return DragView
     */
    public DragView getDragView() {
        return dragView;
    }

    /**
     * 调整最小高度适用于 recyclerView
     *
     * @param recyclerView recyclerView
     */
    public final void adjustMinHeight(SafeLayoutRecyclerView recyclerView) {
        // Minimum height = display height − navigation bar − (dp offset converted to px + status
        // bar). For example, 2340 − 126 − (68 dp × 3 = 204 + 90) = 1920 px. The dp offset is
        // chosen by magic-window mode, then the foldable check, then the width returned by
        // getScreenWidth being strictly between 360 and 840.
        if (recyclerView != null) {
            WindowManager windowManager = BaseUtil2.getWindowManager();
            // A missing WindowManager or display leaves the previous minimum height unchanged.
            if (windowManager == null) {
                return;
            }
            Display display = windowManager.getDefaultDisplay();
            if (display == null) {
                return;
            }
            int statusHeight = DisplayUtils2.getStatusBarHeight();
            int bottomNavigationBarHeight = DisplayUtils2.getNavigationBarHeight();
            // 获取屏幕高度
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int screenHeight = displayMetrics.heightPixels;
            int screenWidth = ScreenLayoutUtils.getScreenWidth(getContext());
            float topOffset = ScreenLayoutUtils.isMagicWindowEnabled()
                    ? 70.0F
                    : (ScreenLayoutUtils.isMateX()
                    ? 62.0F
                    : (screenWidth > 360 && screenWidth < 840
                    ? 68.0F : 60.0F));
            int topSystemBarOffset = ScreenLayoutUtils.dipToPxAppContext(topOffset) + statusHeight;
            int minimumHeight = screenHeight - bottomNavigationBarHeight - topSystemBarOffset;
            recyclerView.setMinimumHeight(minimumHeight);
        }
    }

    public int getSelectedPosition()
    {
        return selectedPosition;
    }

    public ClassifyView(Context context)
    {
        super(context);
        initView(context, null, 0);
    }

    public ClassifyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ClassifyView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private boolean inScrollMode;

    private GridLayoutManager gridLayoutManager;

    private RecyclerView.OnItemTouchListener mainItemTouchListener;

    private Context mContext;

    /**
     * Builds the view tree and the drag machinery. spanCount must be read from the attributes
     * before createMainRecyclerView, which sizes the grid with it. The touch listeners must exist
     * before setAdapter registers mainItemTouchListener.
     */
    private void initView(Context context, AttributeSet attrs, int defStyle)
    {
        // 初始化View
        mContext = context;

        horizontalScrollView = new ClassifyHorizontalScrollView(context);
        subContentLayout = new FrameLayout(context);

        FrameLayout.LayoutParams horLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        horizontalScrollView.setLayoutParams(horLayoutParams);

        // 读取配置属性
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ClassifyView, defStyle,
                R.style.DefaultStyle);
        // Attributes are read by styleable index with defaults: 3 columns, 200 ms animations, unit
        // scales and gravity 0 (top-left pivot).
        spanCount = array.getInt(13, 3);
        animDuration = array.getInt(0, 200);
        restoreScaleX = array.getFloat(4, 1f);
        restoreScaleY = array.getFloat(5, 1f);
        mergeScaleX = array.getFloat(1, 1f);
        mergeScaleY = array.getFloat(2, 1f);
        mGravity = array.getInt(3, 0);

        int padding = array.getDimensionPixelSize(8, 0);
        int paddingLeft = array.getDimensionPixelSize(10, 0);
        int paddingTop = array.getDimensionPixelSize(12, 0);
        int paddingRight = array.getDimensionPixelSize(11, 0);
        int paddingBottom = array.getDimensionPixelSize(9, 0);

        mainRecyclerView = createMainRecyclerView(context, attrs);
        // A non-zero uniform padding wins over the per-side values. When every padding is 0, an
        // error is logged and the RecyclerView keeps its own padding.
        if (padding != 0)
        {
            mainRecyclerView.setPadding(padding, padding, padding, padding);
        }
        else if (hasPadding(paddingLeft, paddingTop, paddingRight, paddingBottom))
        {
            mainRecyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        else
        {
            Logger.printError(true, TAG, "mainPadding is not setting");
        }

        boolean clipToPadding = array.getBoolean(7, true);
        // The TypedArray is recycled only after its last read, clipToPadding, because reading from
        // a recycled array is not allowed.
        array.recycle();

        mainRecyclerView.setClipToPadding(clipToPadding);

        horizontalScrollView.addView(mainRecyclerView);
        // setInnerView gives the scroll view both the grid and this view, so it can reach the drag
        // state while scrolling horizontally.
        horizontalScrollView.setInnerView(mainRecyclerView, this);


        // This WindowManager adds and removes the floating dragView. The dragView is attached to
        // the window, not to this view hierarchy.
        tempWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // add view
        addViewInLayout(horizontalScrollView, 0, horizontalScrollView.getLayoutParams());

        // One DragView instance is reused for every drag. prepareDragView resizes and repositions
        // it each time.
        dragView = new DragView(context);
        setUpTouchListener(context);

        popManager = new ClassifyDragContext(mContext, this);

        subManager = new SubDialogManager(mContext, this, attrs);
    }


    /**
     * 设置AppBarLayout可见性
     */
    public void setAppBarLayoutVisible(boolean visible) {
        appBarLayoutVisible = visible;
    }

    /**
     * 设置滚动视图
     *
     * @param smartNestedScrollView 智能嵌套滚动视图
     */
    public void setScrollView(SmartNestedScrollView smartNestedScrollView)
    {
        scrollView = smartNestedScrollView;
    }

    /**
     * 设置设备数量
     *
     * @param deviceNum 设备数量
     */
    public void setDeviceNum(int deviceNum)
    {
        mDeviceNum = deviceNum;
    }

    /**
     * set Refresh layout
     *
     * @param refreshLayout Refresh layout view
     */
    public void setRefreshLayout(HwSwipeRefreshLayout refreshLayout)
    {
        swipeRefreshLayout = refreshLayout;
    }

    /**
     * 避免出现异常情况导致拖动view无法移除
     */
    @Override
    protected void onDetachedFromWindow()
    {
        // The dragView lives in the WindowManager, so detaching this view does not remove it.
        // pendingDragRemove marks that it is still added and must be removed here, and an open sub
        // dialog is cancelled too.
        super.onDetachedFromWindow();

        if (subManager.subDialog != null && subManager.subDialog.isShowing())
        {
            subManager.cancelSubDialog(true);
        }

        if (pendingDragRemove)
        {
            removeDragView();
            pendingDragRemove = false;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The overlay layout parameters are rebuilt on each attach, before any drag can add
        // dragView with them. A zero pivot makes the 1.08 lift scale grow from the top-left
        // corner, which the 5 % position offset accounts for.
        dragLayoutParams = DragSwapUtils.createOverlayLayoutParams(this);
        dragView.setPivotX(0);
        dragView.setPivotY(0);
    }

    // 获取父控件的坐标
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes mainLocation whenever the size changes, because drop and recover targets add
        // it to item coordinates.
        subManager.adjustLocation(mainRecyclerView, mainLocation);
        Logger.printLog(true, TAG, "  mainLocX =", mainLocation[0], "  mainLocY =", mainLocation[1]);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // An existing sub dialog is resized and refilled for mPosition, since its item count per
        // page can change with the new configuration.
        if (subManager != null && subManager.subDialog != null)
        {
            subManager.updateSubContentSize();
            subManager.resetItemCount();
            subManager.showSubDialogData(mPosition);
            updateSubItem(mPosition);
        }

        adjustMinHeight(mainRecyclerView);


        // The popup was placed by absolute screen coordinates, so it is dismissed and cleared. The
        // next long press creates a new one.
        if (mDeviceActionWindow != null && mDeviceActionWindow.isShowing()) {
            mDeviceActionWindow.dismiss();
            mDeviceActionWindow = null;
        }
        DeviceGroupManager.getInstance().resetSelectPosition(mContext);
    }

    @NonNull
    public SafeLayoutRecyclerView createMainRecyclerView(Context context, AttributeSet attrs)
    {
        // attrs is not used. The grid is created with the spanCount read in initView.
        return DragSwapUtils.createRecyclerView(context, spanCount);
    }

    /**
     * Sets the main grid's column count, e.g. after a configuration change.
     */
    public void setSpanCount(int count)
    {
        // Updates the GridLayoutManager in place so the column count changes without replacing the
        // RecyclerView. Any other layout manager only updates the stored field.
        spanCount = count;
        if (mainRecyclerView != null && mainRecyclerView.getLayoutManager() instanceof GridLayoutManager)
        {
            ((GridLayoutManager) mainRecyclerView.getLayoutManager()).setSpanCount(count);
        }
    }

    public SafeLayoutRecyclerView getMainRecyclerView()
    {
        return mainRecyclerView;
    }

    public void setShareViewPool(RecyclerView.RecycledViewPool pool)
    {
        getMainRecyclerView().setRecycledViewPool(pool);
    }

    /**
     * 设置适配器
     *
     * @param adapter 适配器
     */
    public void setAdapter(BaseMainAdapter adapter)
    {
        // The listener is removed before it is added, so calling setAdapter repeatedly never
        // registers mainItemTouchListener twice.
        mainRecyclerView.setAdapter(adapter);
        mainRecyclerView.removeOnItemTouchListener(mainItemTouchListener);
        mainRecyclerView.addOnItemTouchListener(mainItemTouchListener);
        mainAdapter = adapter;
    }


    private PrimitiveSimpleAdapter primitiveAdapter;

    public PrimitiveSimpleAdapter getAdapter()
    {
        return this.primitiveAdapter;
    }

    /**
     * 设置适配器
     *
     * @param simpleAdapter 适配器
     */
    public void setAdapter(PrimitiveSimpleAdapter simpleAdapter)
    {
        // A null adapter is logged and ignored, leaving the previous adapters in place.
        if (simpleAdapter == null)
        {
            Logger.printError(true, TAG, "setAdapter baseSimpleAdapter is null");
            return;
        }
        // The same PrimitiveSimpleAdapter is shared with subManager, and its mainAdapter becomes
        // the main grid's adapter and drag callback. A new RecycledViewPool is installed on each
        // call.
        this.primitiveAdapter = simpleAdapter;
        subManager.primitiveAdapter = simpleAdapter;
        setAdapter(simpleAdapter.mainAdapter);
        this.setShareViewPool(new RecyclerView.RecycledViewPool());
    }

    /**
     * 设置编辑回调及快捷方式、删除视图
     */
    public void setShortcutAndDeleteView(DeviceListView2 deviceListView, View dropView, View itemView)
    {
        // The DeviceListView2 receives edit-mode, refresh and device-action callbacks from both
        // this view and subManager. The drop and item views are the targets whose backgrounds
        // onTouchSubItem resets.
        editCallback = deviceListView;
        subManager.deviceCallback = deviceListView;
        popManager.dropView = dropView;
        popManager.itemView = itemView;
    }

    // sub dialog data key, when exist next show this dialog
    String subDialogDataKey;

    private WindowManager tempWindowManager;

    /**
     * 获取SubDialog
     *
     * @return dialog
     */
    public Dialog getSubDialog() {
        return subManager.subDialog;
    }

    /**
     * 设置深度动画视图
     *
     * @param animationViews 动画视图列表
     * @param container 容器
     */
    public void setDepthAnimationView(List<View> animationViews, ViewGroup container) {
        subManager.animatedViews = animationViews;
        subManager.dragContainer = container;
        // The touch listener is installed only when both the animated views and the container are
        // non-null.
        if (subManager.dragContainer != null && subManager.animatedViews != null) {
            subManager.dragContainer.setOnTouchListener(new SubDialogTouchListener(subManager));
        }
    }

    public void setReserved(int position) {
    }

    /**
     * 平板设备动画设置
     *
     * @param visibility 可见性
     */
    public void setDevicesAnimVisiable(int visibility) {
        // subManager.cancelable is true only for View.VISIBLE, so GONE and INVISIBLE both mark the
        // sub dialog as not cancelable. animContainer must already exist.
        subManager.cancelable = (visibility == View.VISIBLE);
        subManager.animContainer.setVisibility(visibility);
    }

    /**
     * get state
     *
     * @return state
     */
    public int getState() {
        return mState;
    }

    /**
     * get HorizontalScrollView
     *
     * @return ClassifyHorizontalScrollView
     */
    public ClassifyHorizontalScrollView getHorizontalScrollView() {
        return horizontalScrollView;
    }

    /**
     * get subcontent
     *
     * @return View
     */
    public View getSubContent() {
        return null;
    }

    /**
     * set padding relative
     *
     * @param start start
     * @param top top
     * @param end end
     * @param bottom bottom
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
    }

    /**
     * 设置是否裁剪填充部分
     *
     * @param clipToPadding clipToPadding标志
     */
    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);
    }

    /**
     * @param left left
     * @param top top
     * @param right right
     * @param bottom bottom
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    /**
     * Finishes a merge drop started by animateMergeInfo. Animation start hands the drop to the
     * adapter. End and cancel run identical code, so the hover result, view refresh and state
     * reset happen even if the fade is interrupted.
     */
    private AnimatorListenerAdapter dragAnimListener = new AnimatorListenerAdapter()
    {
        @Override
        public void onAnimationStart(Animator animation)
        {
            mainAdapter.onItemDrop(mainRecyclerView, selectedPosition, targetPosition);
            recovering = true;
        }

        @Override
        public void onAnimationEnd(Animator animation)
        {
            // onDragHover is called only when the drop target differs from the dragged item's
            // position.
            if (selectedPosition != targetPosition)
            {
                mainAdapter.onDragHover(mainRecyclerView, selectedPosition, targetPosition);
            }

            if (editCallback != null)
            {
                editCallback.refreshView();
            }
            restoreToInitial();
        }

        @Override
        public void onAnimationCancel(Animator animation)
        {
            if (selectedPosition != targetPosition)
            {
                mainAdapter.onDragHover(mainRecyclerView, selectedPosition, targetPosition);
            }

            if (editCallback != null)
            {
                editCallback.refreshView();
            }
            restoreToInitial();
        }
    };

    /**
     * 根据拖拽位置移动或合并
     *
     * @param anchorView 视图的锚点
     */
    final void moveIfNecessary(View anchorView)
    {
        // x and y are the current top-left of the dragged item in its RecyclerView, found by
        // adding finger travel to the start position. For example, selectedLeft 120 with mDx 35.6
        // gives left 156. They pick the swap target and are passed on to computeTargetPosition.
        int x = ObjectConverter.floatToInt(selectedLeft + mDx);
        int y = ObjectConverter.floatToInt(selectedTop + mDy);
        Logger.printLog(true, TAG, "moveIfNecessary x = ", x, " y =", y);

        int left = Math.round(selectedLeft + mDx);
        int top = Math.round(selectedTop + mDy);
        View target = null;
        // Sub-dialog branch. A region of IN_MAIN_FROM_SUB_REGION lacks this bit, so items dragged
        // out of the dialog are handled only by the main branch below.
        if ((region & IN_SUB_REGION) != 0)
        {
            Logger.printLog(true, TAG, "moveIfNecessary IN_SUB_REGION");

            List<View> swapTargets = DragSwapUtils.findSwapTargets(left, top, anchorView, subManager.subRecyclerView,
                    subManager.subCallback);
            if (swapTargets.size() == 0)
            {
                Logger.printError(true, TAG, "moveIfNecessary swapTargets.size() == 0");
            }
            else
            {
                target = DragSwapUtils.chooseSwapTarget(anchorView, swapTargets, x, y);
                if (target == null)
                {
                    Logger.printError(true, TAG, "moveIfNecessary target == null");
                }
            }
            // Returning here also skips the main-grid branch for this event.
            if (target == null)
            {
                Logger.printError(true, TAG, "The target view is null");
                return;
            }
            int adapterPosition = subManager.subRecyclerView.getChildAdapterPosition(target);
            DragState dragState = createDragInfo(target, adapterPosition);

            // The adapter decides between move and merge from the hovered item, the drag position
            // and the pointer velocity.
            int state = subManager.subCallback.computeTargetPosition(dragState, x, y, mVelocityTracker);
            if (state == MOVE_STATE_MOVE)
            {
                // After onMove the dragged item sits at adapterPosition. selectedView is refetched
                // because the view now bound to that position is the one to track.
                subManager.subCallback.onMove(selectedPosition, adapterPosition);
                selectedPosition = adapterPosition;
                RecyclerView.ViewHolder holder = subManager.subRecyclerView.findViewHolderForAdapterPosition(selectedPosition);
                if (holder != null)
                {
                    selectedView = holder.itemView;
                }
                subManager.subCallback.setDragEnabled(adapterPosition, true);
            }
        }
        // Main-grid branch. It also serves drags that left the sub dialog (region 0x11).
        if ((region & IN_MAIN_REGION) != 0)
        {
            Logger.printLog(true, TAG, "moveIfNecessary IN_MAIN_REGION");

            List<View> swapTargets = DragSwapUtils.findSwapTargets(left, top, anchorView, mainRecyclerView, mainAdapter);
            Logger.printLog(true, TAG, "swaptarget.size() =", swapTargets.size());
            if (swapTargets.size() == 0)
            {
                return;
            }
            target = DragSwapUtils.chooseSwapTarget(anchorView, swapTargets, x, y);
            if (target == null)
            {
                return;
            }


            int adapterPosition = mainRecyclerView.getChildAdapterPosition(target);
            // Clears any pending merge highlight once the finger is over a different item.
            // headPosition is read once, so if the head differs from the new target the loop polls
            // and clears every queued entry.
            Object tmp = mergeQueue.peek();
            int headPosition = -1;
            if (tmp instanceof Integer)
            {
                headPosition = (int) tmp;
            }

            while (mergeQueue.isEmpty() == false && headPosition != -1 && headPosition != adapterPosition)
            {
                int pos = getMergeQueueValue();
                if (pos != -1)
                {
                    mainAdapter.onDragClear(mainRecyclerView, selectedPosition, pos);
                    inMergeState = false;
                    Logger.printLog(true, TAG, "inMergeState1 = ", inMergeState);
                }
            }
            // Built after the stale merge targets are cleared, so the adapter judges the hovered
            // item without an old highlight.
            DragState dragState = createDragInfo(target, adapterPosition);

            int state = mainAdapter.computeTargetPosition(dragState, x, y, mVelocityTracker);

            boolean mergeFlag = (state == MOVE_STATE_MERGE);
            Logger.printLog(true, TAG, "state = ", state, " mInScrollMode =", inScrollMode, " mInMergeState =",
                    inMergeState);
            // The XOR acts only when the adapter's merge verdict differs from inMergeState. A
            // merge verdict while not merging starts a merge, and a non-merge verdict while
            // merging undoes it. This is skipped during auto-scroll, where items slide under a
            // still finger.
            if (inScrollMode == false && (mergeFlag ^ (inMergeState)))
            {
                Logger.printLog(true, TAG, "mInScrollMode");
                // Hovering over its own slot never starts or ends a merge.
                if (selectedPosition == adapterPosition)
                {
                    return;
                }
                // pre merge
                if (mergeFlag)
                {
                    Logger.printLog(true, TAG, "onMergeStart");
                    // Only a merge the adapter accepts is queued and scales dragView. A refused
                    // merge leaves inMergeState false, so the next event over the same item asks
                    // again.
                    if (mainAdapter.onDragOverPosition(mainRecyclerView, selectedPosition, adapterPosition))
                    {
                        Logger.printLog(true, TAG, "onMergeStart true");
                        inMergeState = true;
                        mergeQueue.offer(adapterPosition);
                        setPivotByGravity(dragView, mGravity);
                        dragView.animate().scaleX(mergeScaleX).scaleY(mergeScaleY).setListener(null).start();
                    }
                }
                else
                {
                    if (!mergeQueue.isEmpty() && inMergeState)
                    {
                        while (mergeQueue.isEmpty() == false)
                        {
                            int pos = getMergeQueueValue();
                            if (pos != -1)
                            {
                                mainAdapter.onDragClear(mainRecyclerView, selectedPosition, pos);
                            }
                        }

                        inMergeState = false;
                        Logger.printLog(true, TAG, "inMergeState3 = ", inMergeState);
                        dragView.animate().scaleX(restoreScaleX).scaleY(restoreScaleY).start();
                    }
                }
            }
            // A move first undoes any active merge highlight and scale, then swaps positions.
            if (state == MOVE_STATE_MOVE)
            {
                Logger.printLog(true, TAG, "MOVE_STATE_MOVE");
                if (inMergeState && !mergeQueue.isEmpty())
                {
                    while (mergeQueue.isEmpty() == false)
                    {
                        int pos = getMergeQueueValue();
                        if (pos != -1)
                        {
                            mainAdapter.onDragClear(mainRecyclerView, selectedPosition, pos);
                        }
                    }
                    inMergeState = false;
                    Logger.printLog(true, TAG, "inMergeState4 = ", inMergeState);
                    dragView.animate().scaleX(restoreScaleX).scaleY(restoreScaleY).start();
                }

                Logger.printLog(true, TAG, "mSelectedPosition =", selectedPosition, "  targetPosition =",
                            adapterPosition);
                gridLayoutManager = ObjectConverter.convertTo(mainRecyclerView.getLayoutManager(),
                        GridLayoutManager.class);

                // Re-pins the first visible item at its current top offset when it is the source
                // or the destination of the move, so the swap does not scroll the grid.
                mainAdapter.onMove(selectedPosition, adapterPosition);
                if (gridLayoutManager != null)
                {
                    View childView = gridLayoutManager.getChildAt(0);
                    int firstPos = gridLayoutManager.findFirstVisibleItemPosition();
                    if (childView != null && (adapterPosition == firstPos || selectedPosition == firstPos))
                    {
                        int offset = childView.getTop();
                        gridLayoutManager.scrollToPositionWithOffset(firstPos, offset);
                    }
                    Logger.printLog(true, TAG, "move");

                    selectedPosition = adapterPosition;
                    RecyclerView.ViewHolder holder = mainRecyclerView.findViewHolderForAdapterPosition(selectedPosition);
                    if (holder != null)
                    {
                        selectedView = holder.itemView;
                    }
                    mainAdapter.setDragEnabled(adapterPosition, true);
                }
            }
        }
    }

    /**
     * Polls the head of mergeQueue and returns -1 when it is empty or the head is not an Integer.
     */
    final int getMergeQueueValue()
    {
        Object temp = mergeQueue.poll();
        int pos = -1;
        if (temp instanceof Integer)
        {
            pos = (int) temp;
        }
        return pos;
    }

    /**
     * Packs the drag for computeTargetPosition. placeholderView is the dragged item's slot view
     * and dragView is the hovered target, so the field names are swapped relative to the views
     * they hold.
     */
    @NonNull
    private DragState createDragInfo(View target, int adapterPosition)
    {
        DragState dragState = new DragState();
        dragState.placeholderView = selectedView;
        dragState.dragView = target;
        dragState.selectedPosition = selectedPosition;
        dragState.dragPosition = adapterPosition;
        return dragState;
    }


    public SubDialogManager subManager;

    /**
     * 添加拖动视图
     *
     * @param recyclerViewRegion 所处区域，子Dialog或者是主RecyclerView
     * @param offsetX View offset x
     * @param offsetY View offset y
     * @param locationOnScreen 所处的屏幕坐标
     * @param callback DragSortCallback
     */
    final void startDragWithAnimation(SafeLayoutRecyclerView recyclerViewRegion, float offsetX, float offsetY,
            @NonNull int[] locationOnScreen, DragSortCallback callback)
    {
        // Clears any recovery deferred by an earlier release.
        pendingRecover = false;
        // region is captured here because it is set to NONE_REGION once the lift animation starts
        // and restored from savedRegion in its listener. A release during the lift then sees
        // NONE_REGION, sets pendingRecover, and the listener runs the recovery after the lift
        // finishes.
        final int savedRegion = region;
        // Posted to the item view so the window add and the measurements run after the current
        // touch event has been handled.
        selectedView.post(new Runnable() {
            @Override
            public void run() {
                if (selectedView == null)
                {
                    Logger.printError(true, TAG, "doStartDragWithAnimation mSelected == null");
                    return;
                }
                // If the dragView is still attached from an earlier drag, it is only removed and
                // this drag does not lift a copy.
                if (dragView.getParent() != null)
                {
                    removeDragView();
                }
                else
                {
                    tempWindowManager.addView(dragView, dragLayoutParams);
                    dragView.setAlpha(1.0f);
                    dragView.setVisibility(View.VISIBLE);
                    // Marks that dragView is in the WindowManager, so restoreDragView or
                    // onDetachedFromWindow will remove it.
                    pendingDragRemove = true;
                    prepareDragView(selectedView, locationOnScreen);
                    callback.setDragEnabled(selectedPosition, true);
                    // Screen position of the lifted copy. For example, item left 40, location x
                    // 100 and width 200 give 40 + 100 − 10 = 130.
                    float dragX = selectedView.getLeft() + locationOnScreen[0] - selectedView.getWidth() * PERCENT_5F;
                    float dragY = selectedView.getTop() + locationOnScreen[1] - selectedView.getHeight() * PERCENT_5F;
                    // Moves and scales the copy to 1.08 over 200 ms after a 100 ms delay. Both end
                    // and cancel hand control back through savedRegion.
                    dragView.animate().x(dragX).y(dragY).scaleX(WIDTH_OF_PERCENT_5).scaleY(HEIGHT_OF_PERCENT_5)
                            .setDuration(200L).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation)
                        {
                            onDragAnimationCancel(savedRegion);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            onDragAnimationEnd(savedRegion, callback, recyclerViewRegion, selectedPosition);
                        }
                    }).setStartDelay(100).start();

                    region = NONE_REGION;
                }
            }
        });
    }

    /**
     * On end, each non-null sub-dialog DragListener gets onDragStart. Cancel is only logged.
     */
    private AnimatorListenerAdapter recoverAnimListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation)
        {
            Logger.printLog(true, TAG, "mRecoverAnimatorListener == onAnimationCancel");
        }

        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse)
        {
            Logger.printLog(true, TAG, "mRecoverAnimatorListener == onAnimationEnd");
            final Iterator<DragListener> iterator = subManager.subDialogCallbacks.iterator();
            while (iterator.hasNext())
            {
                DragListener callback = iterator.next();
                if (callback != null)
                {
                    callback.onDragStart();
                }
            }
        }
    };

    /**
     * 开始拖拽恢复动画
     */
    final void doRecoverAnimation()
    {
        // Animates dragView back to the dragged item's current slot. In the sub dialog, the dialog
        // location plus the content layout offset plus the item position gives the target. If the
        // item's holder is gone, the copy is animated downward past this view's height instead.
        Logger.printLog(true, TAG, "doRecoverAnimation---");
        Animator recoverAnimator = null;
        if ((region & IN_SUB_REGION) != NONE_REGION)
        {
            RecyclerView.ViewHolder holder = subManager.subRecyclerView.findViewHolderForAdapterPosition(selectedPosition);
            if (holder != null)
            {
                int dx = subManager.getLocation()[0] + subContentLayout.getLeft() + holder.itemView.getLeft();
                int dy = subManager.getLocation()[1] + subContentLayout.getTop() + holder.itemView.getTop();
                recoverAnimator = DragSwapUtils.createMoveAnimator(dragView, dx, dy);
            }
            else if (selectedView != null)
            {
                int endY = getHeight() + selectedView.getHeight() + subManager.getLocation()[1];
                recoverAnimator = DragSwapUtils.createYScaleAnimator(dragView, endY);
            }
            else
            {
                Logger.printError(true, TAG, "The selected subview is null");
            }
        }
        // Main-grid (and dragged-out) recovery. mainLocation is refreshed first because the grid
        // may have been auto-scrolled during the drag.
        if ((region & IN_MAIN_REGION) != NONE_REGION)
        {
            RecyclerView.ViewHolder holder = mainRecyclerView.findViewHolderForAdapterPosition(selectedPosition);
            subManager.adjustLocation(mainRecyclerView, mainLocation);
            if (holder == null)
            {
                if (selectedView == null)
                {
                    Logger.printError(true, TAG, "The selected mainview is null");
                }
                else
                {
                    int endY = getHeight() + selectedView.getHeight() + mainLocation[1];
                    recoverAnimator = DragSwapUtils.createYScaleAnimator(dragView, endY);
                }
            }
            else
            {
                int dx = holder.itemView.getLeft() + mainLocation[0];
                int dy = holder.itemView.getTop() + mainLocation[1];
                recoverAnimator = DragSwapUtils.createMoveAnimator(dragView, dx, dy);
            }
        }

        // restoreToInitial is scheduled after animDuration no matter what the animator does, so
        // the drag state is reset even if no animator was built or it is cancelled.
        recovering = true;

        postDelayed(new Runnable() {
            @Override
            public void run()
            {
                restoreToInitial();
            }
        }, animDuration);

        // With no target to animate to, edit mode is re-enabled at once and the scheduled reset
        // still runs.
        if (recoverAnimator == null)
        {
            notifyEditEnd(true);
            return;
        }
        recoverAnimator.setDuration(animDuration);
        recoverAnimator.setInterpolator(DragSwapUtils.ACCELERATE_QUINTIC);
        recoverAnimator.addListener(recoverAnimListener);

        recoverAnimator.start();
    }

    /**
     * 拖拽准备完成时，通知子对话框的回调
     */
    final void notifyDragPrepared()
    {
        // Called right after the adapter's onDragStarted. Each non-null sub-dialog DragListener
        // gets onDragMove.
        for (DragListener callback : subManager.subDialogCallbacks)
        {
            if (callback != null)
            {
                callback.onDragMove();
            }
        }
    }

    /**
     * Drops the dragged copy onto a merge target. It moves to mainLocation plus the target offset,
     * scales to the MergeInfo scale and fades to 0, and dragAnimListener then completes the drop.
     * The pivot is set to 0 so the scaled copy's top-left lands on the computed x/y.
     */
    final void animateMergeInfo(MergeInfo mergeInfo, RecyclerView.ViewHolder shadowView)
    {
        float finalX = mergeInfo.scaleX;
        float finalY = mergeInfo.scaleY;
        int itemType = shadowView.getItemViewType();
        float x = mainLocation[0] + mergeInfo.targetX;
        float y = mainLocation[1] + mergeInfo.targetY;
        setPivotByGravity(dragView, 0);
        dragView.animate().x(x).y(y).scaleX(finalX).scaleY(finalY).alpha(0.0f)
                .setListener(dragAnimListener).setDuration(animDuration).start();
        // Only targets of view type 1 are faded, to 0.1 alpha, during the drop.
        if (itemType == 1)
        {
            shadowView.itemView.animate().alpha(0.1f).setDuration(animDuration).start();
        }
    }

    /**
     * 刷新子对话框
     */
    public final void refreshSubDialog()
    {
        // The group key recorded when the dialog opened is looked up again because positions can
        // shift after data changes. If the group still exists, the dialog is refilled at its new
        // position; otherwise it is closed. editCallback must be set.
        int position = editCallback.getDevicePosition(subDialogDataKey);
        if (position != -1)
        {
            Object[] logArgs = {"refreshSubDialogData"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            subManager.showSubDialogData(position);
            return;
        }
        subManager.cancelSubDialog(true);
    }

    public final void notifySubAdapterChanged()
    {
        // Only the RecyclerView of the currently shown pager page is refreshed, and only while the
        // dialog is showing.
        if (subManager.subDialog != null && subManager.subDialog.isShowing()) // mSubDialog不空有可能没显示
        {
            RecyclerView subRecyclerView = null;
            if (subManager.subPagerAdapter != null)
            {
                AddIconRecycleView sub = subManager.subPagerAdapter.getViewAt(subManager.currentPageIndex);
                if (sub != null)
                {
                    subRecyclerView = sub.getSafeRecyclerView();
                }
                if (subRecyclerView != null)
                {
                    subRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * update item view
     *
     * @param position The position of View
     */
    public final void updateSubItem(int position)
    {
        Logger.printLog(true, TAG, "updateSingleItemSubDialog position = ", position);
        subManager.refreshSubItem(position);
    }

    /**
     * 判断合并目标位置是否和mSelectedPosition相同
     *
     * @return 是否合并完成
     */
    final boolean checkMergeFinished()
    {
        // An empty queue returns true, meaning there is nothing to drop onto. Otherwise the head
        // becomes targetPosition (-1 keeps the old one). For example, queue [5] with
        // selectedPosition 2 sets targetPosition 5 and returns false, so the merge drop proceeds.
        if (mergeQueue.isEmpty() == true)
        {
            return true;
        }
        int destPosition = getMergeQueueValue();
        if (destPosition != -1)
        {
            targetPosition = destPosition;
        }
        return selectedPosition == targetPosition;
    }

    protected final void restoreToInitial()
    {
        // Ends a drag. Edit mode is re-enabled 150 ms later, the selection is cleared, and the
        // adapter of the region that was dragged in gets a cancel notification. region is cleared
        // inside each branch, so at most one branch runs for the single-bit values.
        Logger.printLog(true, TAG, "restoreToInitial...");
        postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Logger.printLog(true, TAG, "restoreToInitial edit end");
                notifyEditEnd(true);
            }
        }, 150);

        // Returning to STATE_IDLE lets the long-press handlers start a new drag.
        mState = STATE_IDLE;
        selectedView = null;
        selectedPosition = RecyclerView.NO_POSITION;

        if ((region & IN_SUB_REGION) != NONE_REGION)
        {
            postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    subManager.cancelSubDialog(true);
                }
            }, 150);

            DragSwapUtils.notifyDragCancel(subManager.subCallback, subManager.subRecyclerView);
            region = NONE_REGION;
        }
        // For main-grid drags the sub dialog is cancelled immediately and again after 150 ms.
        if ((region & IN_MAIN_REGION) != NONE_REGION)
        {
            postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    subManager.cancelSubDialog(true);
                }
            }, 150);

            subManager.cancelSubDialog(true);
            DragSwapUtils.notifyDragCancel(mainAdapter, mainRecyclerView);
            region = NONE_REGION;
        }

        // recovering stays true from the start of a drop or recover animation until this reset.
        recovering = false;
    }

    public final void notifyEditEnd(boolean enable)
    {
        if (editCallback != null)
        {
            Logger.printLog(true, TAG, "edit end");
            editCallback.setEditMode(enable);
        }
    }
    /**
     * 恢复SubExpandView中View，并移除添加到WindowManager中的view
     */
    final void restoreDragView()
    {
        // Clears the scale and translation left by earlier animations before the copy is reused.
        // The WindowManager removal happens only when pendingDragRemove says it was added.
        Logger.printLog(true, TAG, "restore drag view:", dragView.getLeft(), ",", dragView.getTop(), ",",
                dragView.getTranslationX(), ",", dragView.getTranslationY());
        dragView.setScaleX(1.0f);
        dragView.setScaleY(1.0f);
        dragView.setTranslationX(0);
        dragView.setTranslationY(0);
        if (pendingDragRemove)
        {
            removeDragView();
            pendingDragRemove = false;
        }
        // popManager.dragging is set when a drag-out of the sub dialog hides dragView. It is
        // undone here at the next drag start.
        if (popManager.dragging)
        {
            dragView.setVisibility(VISIBLE);
            popManager.dragging = false;
        }
    }

    public final void removeDragView()
    {
        try
        {
            if (tempWindowManager == null || dragView == null)
            {
                Logger.printLog(true, TAG, "tempWindowManager =", tempWindowManager, ",dragView = ", dragView);
                return;
            }
            // removeViewImmediate throws IllegalArgumentException for a view that is not attached
            // to this WindowManager. That case is caught and logged.
            tempWindowManager.removeViewImmediate(dragView);
        }
        catch (IllegalArgumentException e)
        {
            Logger.printError(true, TAG, "removeDragView catch Exception");
        }
    }

    /**
     * True when any of the four sides is non-zero.
     */
    private static final boolean hasPadding(int left, int top, int right, int bottom)
    {
        if (top != 0 || bottom != 0 || left != 0 || right != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * True while a drop or recover animation is running, between dragAnimListener's start or
     * doRecoverAnimation and restoreToInitial.
     */
    boolean recovering = false;

    /**
     * mDeviceActionWindow
     */
    private DeviceActionPopupWindow mDeviceActionWindow;

    /**
     * popup win change
     */
    private int popupPosition = 0;

    /**
     * Idetify mDeviceActionWindow from sub dialog or not
     */
    private boolean popupFromSub = false;

    /**
     * 设备列表的接⼝接⼝
     */
    DeviceListView2 editCallback;

    /**
     * 移动分享视图
     */
    private static final int TYPE_MOVE_SHARE_VIEW = 0;

    /**
     * 按下点相对于拖拽视图的纵向偏移
     */
    float touchOffsetY = 0;

    /**
     * 按下点相对于拖拽视图的横向偏移
     */
    float touchOffsetX = 0;

    /**
     * m Gravity
     */
    private int mGravity;

    /**
     * show popWindow
     *
     * @param event index of subActivePointerId
     * @param isMainRec whether
     */
    private void showPopWindow(MotionEvent event, boolean isMainRec) {
        // popupFromSub receives isMainRec, so true means the popup belongs to the main grid. Every
        // position computation below uses it: main gives (popupPosition, -1), sub gives
        // (parentPosition, page * itemCount + popupPosition). For example, page 1, itemCount 9 and
        // position 2 give sub index 11.
        popupFromSub = isMainRec;
        popupPosition = selectedPosition;
        // The window is created once and reused until dismissPopWindow clears it. Losing focus
        // dismisses it.
        if (mDeviceActionWindow == null) {
            mDeviceActionWindow = new DeviceActionPopupWindow(
                    mContext, (View view) -> handleDeviceActionClick(view));
            mDeviceActionWindow.getContentView().setOnFocusChangeListener(
                    new OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (!hasFocus) {
                                Object[] logArgs = {"showPopupWindow deviceActionWindow dismiss"};
                                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                                Logger.writeLogFile(TAG, logArgs);
                                mDeviceActionWindow.dismiss();
                            }
                        }
                    });
        }

        int pos = popupFromSub ? popupPosition : subManager.parentPosition;
        int subPos = popupFromSub ? -1 : (subManager.currentPageIndex) * subManager.itemCount + popupPosition;
        int dragState = DeviceDeleteManager.getDragState(pos, subPos);

        // When getDragState returns TYPE_MOVE_SHARE_VIEW (0), the popup is shown only if the
        // device can be deleted, because that state hides both share and shortcut.
        if (dragState == TYPE_MOVE_SHARE_VIEW) {
            boolean flag = DeviceDeleteManager.isDeviceSupportDelete(popupFromSub ? popupPosition :
                    subManager.parentPosition,
                    popupFromSub ? -1 : (subManager.currentPageIndex) * subManager.itemCount + popupPosition);
            if (!flag) {
                Object[] logArgs = {"setWindowLocation not support delete"};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                return;
            }
        }
        // 根据拖拽状态切换分享和快捷方式菜单
        DeviceActionPopupWindow actionWindow = mDeviceActionWindow;
        LinearLayout shareLayout = actionWindow.shareDeviceItem;
        if (shareLayout != null && actionWindow.shortcutDeviceItem != null && actionWindow.shareDivider != null) {
            // Drag state 1 shows only the shortcut entry, 2 only share, and 0 neither. Any other
            // value shows both with the divider. Entries are changed only when all three views
            // exist.
            if (dragState == 1) {
                actionWindow.shareDeviceItem.setVisibility(View.GONE);
                actionWindow.shortcutDeviceItem.setVisibility(View.VISIBLE);
                actionWindow.shareDivider.setVisibility(View.GONE);
            } else if (dragState == 2) {
                actionWindow.shortcutDeviceItem.setVisibility(View.GONE);
                actionWindow.shareDeviceItem.setVisibility(View.VISIBLE);
                actionWindow.shareDivider.setVisibility(View.GONE);
                actionWindow.hideUnsupportedItems();
            } else if (dragState == 0) {
                actionWindow.shortcutDeviceItem.setVisibility(View.GONE);
                actionWindow.shareDeviceItem.setVisibility(View.GONE);
                actionWindow.shareDivider.setVisibility(View.GONE);
            } else {
                actionWindow.shortcutDeviceItem.setVisibility(View.VISIBLE);
                actionWindow.shareDeviceItem.setVisibility(View.VISIBLE);
                actionWindow.shareDivider.setVisibility(View.VISIBLE);
                actionWindow.hideUnsupportedItems();
                Logger.printLog(true, DeviceActionPopupWindow.TAG, "show share and short menu");
            }
        }
        boolean isDeleteDevice = DeviceDeleteManager.isDeviceSupportDelete(popupFromSub ? popupPosition :
                subManager.parentPosition,
                popupFromSub ? -1 : (subManager.currentPageIndex) * subManager.itemCount + popupPosition);
        int position = popupFromSub ? popupPosition : subManager.parentPosition;
        int subPosition = popupFromSub ? -1 : (subManager.currentPageIndex) * subManager.itemCount + popupPosition;
        // The delete entry is shown only for deletable devices, and its label text comes from
        // DeviceDeleteManager for the same (position, sub index).
        if (mDeviceActionWindow.deleteDeviceItem != null && mDeviceActionWindow.deleteButton != null) {
            mDeviceActionWindow.deleteDeviceItem.setVisibility(isDeleteDevice ? View.VISIBLE : View.GONE);
            mDeviceActionWindow.deleteButton.setText(DeviceDeleteManager.getDeleteTextResId(position, subPosition));
        }
        // The anchor is the item under the long-press coordinates in whichever RecyclerView
        // received the gesture. No item there means no popup.
        View anchorView = null;
        if (isMainRec) {
            anchorView = mainRecyclerView.findChildViewUnder(event.getX(), event.getY());
        } else {
            anchorView = subManager.subRecyclerView.findChildViewUnder(event.getX(), event.getY());
        }

        // calculatePopWindowPos position
        final int[] pos1 = calculatePopWindowPos(anchorView, mDeviceActionWindow.getContentView());
        if (pos1 == null || pos1.length != 2) {
            return;
        }

        // The window is not focusable and has a transparent background, so the menu's own drawable
        // provides the arrow shape chosen in calculatePopWindowPos.
        mDeviceActionWindow.setFocusable(false);
        mDeviceActionWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int x = ObjectConverter.floatToInt(subManager.adjustX(ObjectConverter.intToFloat(pos1[0])));
        int y = pos1[1];
        Logger.printLog(true, TAG, "setAddViewLocation location：x = ", x, ",y = ", y);
        // showAtLocation throws BadTokenException when the window cannot be attached. It is caught
        // and the popup is skipped.
        try {
            mDeviceActionWindow.showAtLocation(mainRecyclerView, Gravity.NO_GRAVITY, x, y);
            mDeviceActionWindow.update(x, y, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        } catch (WindowManager.BadTokenException e) {
            Logger.printError(true, TAG, "Unable to add window -- token null is not valid");
        }
    }

    /**
     * 计算弹窗在屏幕上的位置并设置对应的背景
     *
     * @param anchorView 锚点视图
     * @param contentView 弹窗内容视图
     * @return 弹窗坐标，视图为空时返回 null
     */
    private int[] calculatePopWindowPos(View anchorView, View contentView) {
        // Places the menu above the anchor with a 6 dp overlap, aligned to the anchor's right edge
        // on the right half of the screen and its left edge otherwise. If that top falls within 56
        // dp of the screen top, it flips below the anchor and uses an upward-pointing background.
        // For example, at density 3 an anchor at (700, 400), 200 px wide, with a 300 × 250 menu
        // gives (600, 168), and 168 is not below 168, so it stays above.
        if (anchorView == null || contentView == null) {
            Logger.printError(true, TAG, "calculatePopWindowPos anchorView or contentView is null");
            return null;
        }
        int anchorWidth = anchorView.getWidth();
        int anchorHeight = anchorView.getHeight();
        int[] windowPos = new int[2];
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        int screenWidth = CommonLibUtil.getScreenWidth(anchorView.getContext());
        // MeasureSpec 0 is UNSPECIFIED, so the content reports its natural size.
        contentView.measure(0, 0);
        // Below 600 dp screen width the measured content width is used; wider screens use the
        // window's configured width.
        int windowWidth = DensityUtils2.pxToDip(mContext, screenWidth) < 600
                ? contentView.getMeasuredWidth() : mDeviceActionWindow.getWidth();
        int windowHeight = contentView.getMeasuredHeight();
        if (anchorLocation[0] > screenWidth / 2) {
            windowPos[0] = anchorLocation[0] + anchorWidth - windowWidth;
            windowPos[1] = anchorLocation[1] - windowHeight + ScreenLayoutUtils.dipToPxAppContext(6.0F);
            if (windowPos[1] < ScreenLayoutUtils.dipToPxAppContext(56.0F)) {
                windowPos[1] = anchorLocation[1] + anchorHeight - ScreenLayoutUtils.dipToPxAppContext(6.0F);
                contentView.setBackgroundResource(R.drawable.device_action_menu_up_right);
            } else {
                contentView.setBackgroundResource(R.drawable.device_action_menu_right_bg);
            }
        } else {
            windowPos[0] = anchorLocation[0];
            windowPos[1] = anchorLocation[1] - windowHeight + ScreenLayoutUtils.dipToPxAppContext(6.0F);
            if (windowPos[1] < ScreenLayoutUtils.dipToPxAppContext(56.0F)) {
                windowPos[1] = anchorLocation[1] + anchorHeight - ScreenLayoutUtils.dipToPxAppContext(6.0F);
                contentView.setBackgroundResource(R.drawable.device_action_menu_up_left);
            } else {
                contentView.setBackgroundResource(R.drawable.device_action_menu_left_bg);
            }
        }
        return windowPos;
    }

    /**
     * 关闭设备操作弹窗
     */
    public final void dismissPopWindow() {
        Object[] logArgs = {"dismissPopWindow mDeviceActionWindow dismiss"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // Nulling the window forces showPopWindow to create and configure a new one next time.
        // popupPosition is reset to 0.
        if (mDeviceActionWindow != null && mDeviceActionWindow.isShowing()) {
            mDeviceActionWindow.dismiss();
            popupPosition = 0;
            mDeviceActionWindow = null;
        }
    }

    /**
     * 活动触控点抬起时切换到另一个触控点
     *
     * @param event MotionEvent
     */
    private void onPointerUp(MotionEvent event) {
        // When the lifted pointer is the active one, tracking moves to the other of the first two
        // pointers: index 1 if index 0 lifted, otherwise index 0.
        int actionIndex = event.getActionIndex();
        if (event.getPointerId(actionIndex) == activePointerId) {
            activePointerId = event.getPointerId(actionIndex == 0 ? 1 : 0);
        }
    }

    /**
     * dealWindowClick
     *
     * @param view View
     */
    private void handleDeviceActionClick(View view) {
        // Positions are recomputed from the same fields as in showPopWindow. On the main grid,
        // shortcut hides the group and share shows it; in the sub dialog, shortcut moves the
        // device and share notifies the item. The popup is dismissed after every click, including
        // unknown ids.
        if (view == null || editCallback == null) {
            return;
        }
        int position = popupFromSub ? popupPosition : subManager.parentPosition;
        int subPosition = popupFromSub ? -1 : (subManager.currentPageIndex) * subManager.itemCount + popupPosition;
        switch (view.getId()) {
            case R.id.shortcut_device_item: {
                Object[] logArgs = {"dealWindowClick click shortcut_device_item"};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                if (popupFromSub) {
                    editCallback.hideGroup(position);
                } else {
                    editCallback.moveDevice(position, subPosition);
                }
                break;
            }
            case R.id.delete_device_item: {
                Object[] logArgs = {"dealWindowClick click delete_device_item"};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                // Deleting from the main grid passes -1 as the sub index.
                if (popupFromSub) {
                    DeviceDeleteManager deleteManager = DeviceDeleteManager.getInstance();
                    Object[] deleteLogArgs = {"deleteMainPositionDevice"};
                    Logger.writeLog(DeviceDeleteManager.TAG, Logger.joinArgs(deleteLogArgs, "|"));
                    Logger.writeLogFile(DeviceDeleteManager.TAG, deleteLogArgs);
                    deleteManager.deleteSubPositionDevice(mContext, position, -1);
                } else {
                    DeviceDeleteManager.getInstance().deleteSubPositionDevice(mContext, position, subPosition);
                }
                break;
            }
            case R.id.share_device_item: {
                Object[] logArgs = {"dealWindowClick click share_device_item"};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                if (popupFromSub) {
                    editCallback.showGroup(position);
                } else {
                    editCallback.notifyItemChanged(position, subPosition);
                }
                break;
            }
            default: {
                Object[] logArgs = {"dealWindowClick click other"};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                break;
            }
        }
        dismissPopWindow();
    }

    /**
     * 判断是否处于可显示菜单状态.
     *
     * @param mainPosition 主位置
     * @return 是否可显示菜单
     */
    static boolean canShowActionMenu(int mainPosition) {
        // Decides whether a long press on a main group may show the menu. Positions outside
        // groupBeans and groups with no devices return false. A single-device group returns true.
        // A larger group returns true only if some device supports sharing, can be shared, and has
        // the role "owner".
        GroupBean groupBean = null;
        DeviceGroupManager manager = DeviceGroupManager.getInstance();
        int groupBeanSize = manager.groupBeans.size();
        if ((mainPosition >= 0) && (mainPosition < groupBeanSize)) {
            groupBean = manager.groupBeans.get(mainPosition);
        }
        if (groupBean == null) {
            Logger.printError(true, TAG, "groupBean is null");
            return false;
        }
        List<DeviceNodeTable> deviceList = groupBean.getDeviceList();
        if (deviceList == null || deviceList.size() <= 0) {
            Logger.printError(true, TAG, "deviceList is null or deviceList size <1");
            return false;
        }
        if (deviceList.size() == 1) {
            return true;
        }
        for (DeviceNodeTable deviceEntity : deviceList) {
            if (deviceEntity == null) {
                continue;
            }
            if (DeviceStatusHelper.isDeviceSupportShare(deviceEntity.getProductId())) {
                boolean isDeviceShare = DeviceStatusHelper.canShareDevice(deviceEntity.getId());
                if (isDeviceShare) {
                    HiLinkDeviceEntity mDeviceEntity = DeviceUtils2.getDeviceEntity(deviceEntity.getId());
                    if (mDeviceEntity != null && "owner".equals(mDeviceEntity.getRole())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * call back drag view end
     *
     * @param savedRegion 所处区域
     */
    final void onDragAnimationCancel(int savedRegion)
    {
        // Restores the region cleared at lift start and runs a recovery that a release during the
        // lift deferred.
        Logger.printLog(true, TAG, "onAnimationCancel, mPendingRecover = ", pendingRecover);
        region = savedRegion;
        if (pendingRecover)
        {
            pendingRecover = false;
            doRecoverAnimation();
        }
    }

    /**
     * enabled item
     *
     * @param savedRegion 所处区域
     * @param callback call back
     * @param recyclerView recyclerView
     * @param position position
     */
    final void onDragAnimationEnd(int savedRegion, DragSortCallback callback,
            SafeLayoutRecyclerView recyclerView, int position) {
        // If a release was deferred, only the recovery runs. Otherwise the adapter is told,
        // through onDragCanceled, with the selectedPosition read when the animation ends.
        Logger.printLog(true, TAG, "onAnimationEnd, ", " mPendingRecover = ", pendingRecover);
        region = savedRegion;
        if (pendingRecover) {
            pendingRecover = false;
            doRecoverAnimation();
            return;
        }
        callback.onDragCanceled(recyclerView, position);
        for (DragListener listener : subManager.subDialogCallbacks) {
        }
    }

    /**
     * 准备拖动View
     *
     * @param anchorView anchor View
     * @param locationOnScreen 屏幕坐标
     */
    private void prepareDragView(View anchorView, int[] locationOnScreen) {
        // The copy takes a shadow drawable of the selected item and its size, and is placed at the
        // item's on-screen position.
        dragView.setBackground(new ShadowDrawable(selectedView));
        dragView.setSize(selectedView.getWidth(), selectedView.getHeight());
        dragView.setX(anchorView.getLeft() + locationOnScreen[0]);
        dragView.setY(anchorView.getTop() + locationOnScreen[1]);
    }
    /**
     * auto scroll
     *
     * @return 是否发生了滚动
     */
    private boolean autoScrollIfNeeded()
    {
        // Scrolls the outer scroll view while the finger is near its top or bottom edge.
        // listViewOffset is the finger's Y relative to the scroll view. Within a third of an item
        // height of the top, the target is −scrollY, back to the top. Within the same margin of
        // the bottom, the target is the part of the RecyclerView still below the scroll view. The
        // raw distance is then scaled by interpolateOutOfBoundsScroll.
        if (scrollView == null)
        {
            return false;
        }
        View hitRecyclerView = null;

        if ((region & IN_MAIN_REGION) != NONE_REGION)
        {
            hitRecyclerView = mainRecyclerView;
        }
        // The sub bit is checked last, so it wins if both bits are ever set.
        if ((region & IN_SUB_REGION) != NONE_REGION)
        {
            hitRecyclerView = subManager.subRecyclerView;
        }
        // Used to get the speed of scrolling parameters
        long currentTime = System.currentTimeMillis();
        long delay = (mDragScrollStartTimeInMs == Long.MIN_VALUE) ? 0 : currentTime - mDragScrollStartTimeInMs;

        int[] scrollViewPosition = new int[2];
        scrollView.getLocationOnScreen(scrollViewPosition);
        int[] recyclerViewPosition = new int[2];
        if (hitRecyclerView == null)
        {
            return false;
        }
        hitRecyclerView.getLocationOnScreen(recyclerViewPosition);

        final float listViewOffset = rawStartY + dragOffsetY - scrollViewPosition[1];
        int scrollDistance = 0;
        // For example, with a 300 px item the margin is 100 px. A finger 80 px below the scroll
        // view's top asks to scroll up by the current scrollY.
        if (listViewOffset < ObjectConverter.intToFloat(selectedView.getHeight() / 3))
        {
            scrollDistance = 0 - scrollView.getScrollY();
        }
        else if (listViewOffset > ObjectConverter
                .intToFloat(scrollView.getHeight() - selectedView.getHeight() / 3))
        {
            scrollDistance = recyclerViewPosition[1] + hitRecyclerView.getHeight() - (scrollViewPosition[1] + scrollView.getHeight());
        }
        if (scrollDistance != 0)
        {
            scrollDistance = DragSwapUtils.interpolateOutOfBoundsScroll(selectedView.getHeight(), scrollDistance, delay);
        }
        boolean scrollFlag = false;
        if (scrollDistance != 0)
        {
            if (mDragScrollStartTimeInMs == Long.MIN_VALUE)
            {
                mDragScrollStartTimeInMs = currentTime;
            }
            // Every positive step is applied, but negative steps smaller than 5 px in size are
            // not. The method returns true only when scrollBy actually ran.
            if (scrollDistance <= -5 || scrollDistance >= 0)
            {
                scrollView.scrollBy(0, scrollDistance);
                scrollFlag = true;
            }
        }
        else
        {
            // Leaving the edge zones resets the start time, so the next edge hold starts slowly
            // again.
            mDragScrollStartTimeInMs = Long.MIN_VALUE;
        }
        return scrollFlag;
    }

    /**
     * Drives auto-scroll. Each run that scrolls re-runs moveIfNecessary, because items move under
     * a still finger, and reposts itself on the next animation frame. inScrollMode stays true
     * meanwhile, which blocks merge toggling. Move handlers remove pending runs before calling it
     * directly, so only one chain exists.
     */
    final Runnable mScrollRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (selectedView != null && autoScrollIfNeeded()) {
                inScrollMode = true;
                if (selectedView != null) {
                    moveIfNecessary(selectedView);
                }
                removeCallbacks(mScrollRunnable);
                ViewCompat.postOnAnimation(ClassifyView.this, this);
            } else {
                inScrollMode = false;
            }
        }
    };

    /**
     * 点击动画结束后显示对应的子对话框
     */
    private boolean onRecoverViewEnd()  {
        // Runs when the tap scale animation ends. A tap while a sub dialog exists only closes that
        // dialog. Otherwise firstPoint is set to the tapped item's screen center and secondPoint
        // to the center of the real display. For example, an item at (100, 500) of 200 × 200 gives
        // (200, 600), and a 1080 × 2340 display gives (540, 1170). Then the dialog is built and
        // filled for mPosition.
        Logger.printLog(true, TAG, "onAnimationEnd");

        recoverView.setScaleX(1f);
        recoverView.setScaleY(1f);
        if (subManager.subDialog != null) {
            subManager.cancelSubDialog(true);
            return true;
        }

        if (mContext != null && recoverView != null) {
            int width = recoverView.getWidth();
            int height = recoverView.getHeight();
            int[] position = new int[2];
            recoverView.getLocationOnScreen(position);
            subManager.firstPoint.x = position[0] + width / 2;
            subManager.firstPoint.y = position[1] + height / 2;

            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            subManager.secondPoint.x = point.x / 2;
            subManager.secondPoint.y = point.y / 2;
        } else {
            Logger.printError(true, SubDialogManager.TAG, "calcStartPointEndPoint pressedView or context is null");
        }

        subManager.initSubDialog(mPosition);

        Logger.printLog(true, TAG, "mMainGestureDetector---setUpTouchListener, onSingleTapUp...2");

        // The group key is kept so refreshSubDialog can find the same group after the data
        // changes.
        subDialogDataKey = editCallback.getGroupIdAtPosition(mPosition);
        subManager.showSubDialogData(mPosition);
        return true;
    }

    /**
     * Only a completed tap animation opens the sub dialog; a cancelled one does nothing.
     */
    AnimatorListenerAdapter dragEndAnimListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            ClassifyView.this.onRecoverViewEnd();
        }
    };

    private void setUpTouchListener(Context context) {
        // A long press first enters edit mode, then starts the drag. A tap swallows fast repeats,
        // returns false when no item is under the finger, and otherwise scales the item to 1 with
        // dragEndAnimListener, which opens the sub dialog.
        mainGestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent event) {
                notifyEditStart();
                onMainLongPress(event);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                if (isFastClick(event)) {
                    return true;
                }
                View pressedView = findPressedView(mainRecyclerView, event);
                if (pressedView == null) {
                    return false;
                }
                mPosition = mainRecyclerView.getChildAdapterPosition(pressedView);
                recoverView = pressedView;
                pressedView.animate().scaleX(1.0F).scaleY(1.0F).setDuration(animDuration)
                        .setListener(dragEndAnimListener).start();
                return true;
            }
        });
        // Reaches the GestureDetector inside GestureDetectorCompat by reflection to raise its
        // squared touch slop. If the fields or the inner class are not found, the error is logged
        // and the default slop stays.
        try {
            Field implField = GestureDetectorCompat.class.getDeclaredField("mImpl");
            implField.setAccessible(true);
            Object impl = implField.get(mainGestureDetector);
            implField.setAccessible(false);
            for (Class<?> innerClass : GestureDetectorCompat.class.getDeclaredClasses()) {
                if (innerClass != null) {
                    String canonicalName = innerClass.getCanonicalName();
                    if (canonicalName != null && canonicalName.contains("GestureDetectorCompatImplJellybeanMr2")) {
                        Field detectorField = innerClass.getDeclaredField("mDetector");
                        detectorField.setAccessible(true);
                        Object detector = detectorField.get(impl);
                        detectorField.setAccessible(false);
                        Field slopField = GestureDetector.class.getDeclaredField("mTouchSlopSquare");
                        slopField.setAccessible(true);
                        Object rawValue = slopField.get(detector);
                        Logger.printLog(false, TAG, " rawValue =", rawValue);
                        // 触控阈值的平方不小于 24*24 时放大到 35*35，避免长按被轻微移动取消
                        if (rawValue instanceof Integer && ((Integer) rawValue).intValue() >= 576) {
                            slopField.set(detector, 1225);
                        }
                        slopField.setAccessible(false);
                        // Only the first inner class whose name matches is patched.
                        break;
                    }
                }
            }
        } catch (NoSuchFieldException e) {
            Logger.printError(true, TAG, "no such field error");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "illegal access error");
        }
        // Interception returns true once a drag has a selectedView, so the rest of the gesture
        // goes to onTouchEvent. Before that, every event still reaches the gesture detector
        // through interceptMainItem.
        mainItemTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
                interceptMainItem(event, event.getActionMasked());
                return selectedView != null;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
                onTouchMainItem(event);
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };
        subGestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent event) {
                onSubLongPress(event);
            }
        });
        // Same pattern for the sub dialog. An ACTION_UP refreshes the list, the event is fed to
        // the sub detector, and interception starts once a drag is selected.
        subItemTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
                int action = event.getActionMasked();
                refreshOnActionUp(action);
                subGestureDetector.onTouchEvent(event);
                interceptSubItem(recyclerView, event, action);
                return selectedView != null;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
                subGestureDetector.onTouchEvent(event);
                onTouchSubItem(event, event.getActionMasked(), event.getX(), event.getY());
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };
    }

    /**
     * 通知进入编辑状态
     */
    private void notifyEditStart() {
        if (editCallback != null && mDeviceNum > 0) {
            Logger.printLog(true, TAG, "edit start");
            editCallback.showEmptyView();
        }
    }

    /**
     * 判断是否为快速重复点击
     *
     * @param event MotionEvent
     * @return 距上次点击不足 350ms 时返回 true
     */
    private boolean isFastClick(MotionEvent event) {
        // Taps within 350 ms of the last accepted tap are swallowed without moving the timestamp.
        // For example, taps at 0, 200 and 400 ms accept the first and third, because 400 − 0 ≥
        // 350.
        long currentTime = System.currentTimeMillis();
        Logger.printLog(true, TAG, "SimpleOnGestureListener---onSingleTapUp, .getAction=", event.getAction());
        if (currentTime - lastTapTimeValue < 350L) {
            return true;
        }
        lastTapTimeValue = currentTime;
        return false;
    }

    private static View findPressedView(SafeLayoutRecyclerView recyclerView, MotionEvent event) {
        return recyclerView.findChildViewUnder(event.getX(), event.getY());
    }

    /**
     * 主区域长按开始拖拽
     *
     * @param event MotionEvent
     */
    private void onMainLongPress(MotionEvent event) {
        // Starts a main-grid drag. It bails when no item is pressed, when the first pointer is not
        // the tracked one, or while mState is STATE_DRAG. It then records the start state, lifts
        // the copy and, for groups allowed by canShowActionMenu, shows the action popup.
        View pressedView = mainRecyclerView.findChildViewUnder(event.getX(), event.getY());
        Logger.printLog(true, TAG, "longPressMain: pressedView= ", pressedView, " = ", event.getX(), " y= ",
                event.getY());
        if (pressedView == null) {
            Logger.printError(true, TAG, "onLongPress pressedView is null");
            return;
        }
        int adapterPosition = mainRecyclerView.getChildAdapterPosition(pressedView);
        if (event.getPointerId(0) != activePointerId) {
            return;
        }
        if (mState == STATE_DRAG) {
            Logger.printLog(true, TAG, "mMainGestureDetector---onLongPress: mState == STATE_DRAG");
            return;
        }
        rawStartY = event.getRawY();
        dragOffsetY = 0.0F;
        selectedPosition = adapterPosition;
        selectedLeft = pressedView.getLeft();
        selectedTop = pressedView.getTop();
        Logger.printLog(true, TAG, " main mSelectedStartX =", selectedLeft + " ", selectedTop);
        mDy = 0.0F;
        mDx = 0.0F;
        // If the active pointer is missing, findPointerIndex gives -1 and getX throws
        // IllegalArgumentException. The coordinates from ACTION_DOWN are then kept.
        int pointerIndex = event.findPointerIndex(activePointerId);
        try {
            mInitialTouchX = event.getX(pointerIndex);
            mInitialTouchY = event.getY(pointerIndex);
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG, "illegal argument");
        }
        Logger.printLog(true, TAG, "  initTouchX =", mInitialTouchX, " initTouchY =", mInitialTouchY);
        region = IN_MAIN_REGION;
        selectedView = pressedView;
        touchOffsetX = mInitialTouchX - pressedView.getLeft();
        touchOffsetY = mInitialTouchY - selectedView.getTop();
        int width = selectedView.getWidth();
        int height = selectedView.getHeight();
        // A touch offset outside the item falls back to its center. For example, width 200 with
        // offset 250 becomes 100, so the copy never drifts away from the finger.
        if (touchOffsetX < 0.0F || touchOffsetX > width) {
            touchOffsetX = ObjectConverter.intToFloat(width) / 2.0F;
        }
        if (touchOffsetY < 0.0F || touchOffsetY > height) {
            touchOffsetY = ObjectConverter.intToFloat(height) / 2.0F;
        }
        // Clears leftovers of a previous drag, such as scale or a still-attached copy, before
        // reuse.
        restoreDragView();
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
        }
        // A fresh VelocityTracker per drag. Move events feed it for computeTargetPosition.
        mVelocityTracker = VelocityTracker.obtain();
        subManager.adjustLocation(mainRecyclerView, mainLocation);
        // The dragged slot is disabled before onDragStarted, and moveIfNecessary re-enables the
        // slot it lands in.
        mainAdapter.setDragEnabled(selectedPosition, false);
        mState = STATE_DRAG;
        mainAdapter.onDragStarted(mainRecyclerView, selectedPosition);
        notifyDragPrepared();
        float offsetX = mInitialTouchX - selectedView.getWidth() / 2.0F + mainLocation[0];
        float offsetY = mInitialTouchY - selectedView.getHeight() / 2.0F + mainLocation[1];
        // The popup decision comes after the lift is scheduled, so a group that may not show the
        // menu still drags.
        startDragWithAnimation(mainRecyclerView, offsetX, offsetY, mainLocation, mainAdapter);
        if (!canShowActionMenu(adapterPosition)) {
            Logger.printError(true, TAG, "group all share devices ,do not show pop window");
            return;
        }
        showPopWindow(event, true);
    }

    /**
     * 拦截主区域的触摸事件
     *
     * @param event MotionEvent
     * @param action action
     */
    private void interceptMainItem(MotionEvent event, int action) {
        // On ACTION_UP the sub dialog is closed and the list refreshed, before the gesture
        // detector sees the event.
        if (action == MotionEvent.ACTION_UP) {
            subManager.cancelSubDialog(true);
            if (editCallback != null) {
                editCallback.refreshView();
            }
        }
        Logger.printLog(true, TAG, "mMainItem onIntercept,action = ", action, " mSelected = ", selectedView,
                " mRegion = ", region);
        mainGestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = event.getPointerId(0);
            mInitialTouchX = event.getX();
            mInitialTouchY = event.getY();
            return;
        }
        // A release with region NONE_REGION happens either with no drag or during the lift
        // animation. Edit mode is switched off and pendingRecover lets the lift listener run the
        // recovery. Otherwise recovery starts at once.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            inMergeState = false;
            Logger.printLog(true, TAG, "mMainItemTouchListener = ", false);
            if (region == NONE_REGION) {
                notifyEditEnd(false);
                pendingRecover = true;
                return;
            }
            doRecoverAnimation();
        }
    }

    /**
     * 处理主区域的触摸事件
     *
     * @param event MotionEvent
     */
    private void onTouchMainItem(MotionEvent event) {
        // Handles a main-grid drag after interception. Move events reposition the copy and may
        // reorder or merge. Pointer-up changes the tracked pointer. Up or cancel drops onto a
        // merge target or animates back.
        if (event == null) {
            Logger.printError(true, TAG, "onTouchEvent event is null");
            return;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            subManager.cancelSubDialog(true);
            if (editCallback != null) {
                editCallback.refreshView();
            }
        }
        // Events with no active drag are ignored, apart from the ACTION_UP cleanup above.
        if (selectedView == null) {
            Logger.printError(true, TAG, "onTouchEvent mSelected is null");
            return;
        }
        dragView.setAlpha(1.0F);
        mainGestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_MOVE) {
            if (event == null) {
                Logger.printError(true, TAG, "The MotionEvent is null");
            } else {
                float y = 0.0F;
                float x = 0.0F;
                int pointerIndex = event.findPointerIndex(activePointerId);
                try {
                    x = event.getX(pointerIndex);
                    y = event.getY(pointerIndex);
                } catch (IllegalArgumentException e) {
                    Logger.printError(false, TAG, "illegal argument");
                }
                // Moves under 1 px are ignored, as are moves while region is NONE_REGION during
                // the lift animation.
                if (!(Math.hypot(x - mInitialTouchX, y - mInitialTouchY) < 1.0) && region != NONE_REGION) {
                    if (mVelocityTracker != null) {
                        mVelocityTracker.addMovement(event);
                    }
                    mDx = x - mInitialTouchX;
                    mDy = y - mInitialTouchY;
                    float rawX = subManager.adjustX(event.getRawX());
                    float rawY = event.getRawY();
                    int height = selectedView.getHeight();
                    int width = selectedView.getWidth();
                    // Dragging more than a quarter of the item size in either axis dismisses the
                    // popup. For example, a 200 px item needs 50 px of travel.
                    if (Math.abs(mDx) > ObjectConverter.intToFloat(width / 4)
                            || Math.abs(mDy) > ObjectConverter.intToFloat(height / 4)) {
                        dismissPopWindow();
                    }
                    dragOffsetY = rawY - rawStartY;
                    // Keeps the same point of the copy under the finger, minus the 5 % lift
                    // offset, using raw screen coordinates adjusted by subManager.adjustX.
                    dragView.setX(rawX - touchOffsetX - width * PERCENT_5F);
                    dragView.setY(rawY - touchOffsetY - height * PERCENT_5F);
                    moveIfNecessary(selectedView);
                    // Any queued scroll run is cancelled and the scroll check runs synchronously
                    // for this event.
                    removeCallbacks(mScrollRunnable);
                    mScrollRunnable.run();
                    if (enableMergeCheck) {
                        for (DragListener listener : subManager.subDialogCallbacks) {
                        }
                    }
                }
            }
            // A finger more than 20 px above the grid's top undoes any pending merge and its
            // scale.
            boolean isMergeValid = event.getY() < -20.0F;
            Logger.printLog(true, TAG, "is merge valid =", isMergeValid);
            if (isMergeValid && !mergeQueue.isEmpty() && inMergeState) {
                while (!mergeQueue.isEmpty()) {
                    int pos = getMergeQueueValue();
                    if (pos != -1) {
                        mainAdapter.onDragClear(mainRecyclerView, selectedPosition, pos);
                    }
                }
                inMergeState = false;
                dragView.animate().scaleX(restoreScaleX).scaleY(restoreScaleY).start();
            }
            return;
        }
        if (action == MotionEvent.ACTION_POINTER_UP) {
            onPointerUp(event);
            return;
        }
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return;
        }
        if (event == null) {
            doRecoverAnimation();
            return;
        }
        try {
            event.getX(activePointerId);
            event.getY(activePointerId);
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG, "illegal argument");
        }
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        Logger.printLog(true, TAG, "sub action up or cancel");
        // Releases during the lift animation defer the recovery to the lift listener.
        if (region == NONE_REGION) {
            Logger.printLog(true, TAG, "sub action up or cancel UNKNOWN_REGION");
            pendingRecover = true;
        }
        if ((region & IN_MAIN_REGION) != 0) {
            if (inMergeState) {
                inMergeState = false;
                Logger.printLog(true, TAG, "inMergeState9 = ", false);
                // When no merge target remains, or it is the dragged item itself, the handler
                // returns here without a drop animation.
                if (checkMergeFinished()) {
                    return;
                }
                MergeInfo mergeInfo = mainAdapter.createDropTarget(mainRecyclerView, selectedPosition, targetPosition);
                RecyclerView.ViewHolder holder = mainRecyclerView.findViewHolderForAdapterPosition(targetPosition);
                // A missing target holder or MergeInfo, or a target that is the dragged view
                // itself, falls back to animating back to the slot.
                if (holder == null || mergeInfo == null || holder.itemView == selectedView) {
                    Logger.printError(true, TAG, "subPointUp target is null return or mergeInfo == null ");
                    doRecoverAnimation();
                    return;
                }
                animateMergeInfo(mergeInfo, holder);
            } else {
                doRecoverAnimation();
            }
            // 拖拽已释放
            mState = 2;
            // mState becomes 2 just above this loop, a value distinct from STATE_DRAG, so the
            // long-press guards accept a new drag before restoreToInitial resets to STATE_IDLE.
            // Each DragListener gets onDragEnd.
            for (DragListener callback : subManager.subDialogCallbacks) {
                if (callback != null) {
                    callback.onDragEnd();
                }
            }
        }
        // The tracker is recycled on every release that reaches this point.
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * 子区域长按开始拖拽
     *
     * @param event MotionEvent
     */
    private void onSubLongPress(MotionEvent event) {
        // Starting a sub-dialog drag hides the add icon on the last pager page, and
        // interceptSubItem and onTouchSubItem show it again on release. The rest mirrors
        // onMainLongPress, using the sub pointer, subCallback and the dialog's location, and
        // always offers the popup.
        if (subManager.subPagerAdapter != null) {
            SubPagerAdapter pagerAdapter = subManager.subPagerAdapter;
            int size = pagerAdapter.mViewList.size();
            if (size > 0) {
                AddIconRecycleView lastView = pagerAdapter.mViewList.get(size - 1);
                if (lastView != null) {
                    lastView.hideAddIcon();
                }
            }
        }
        Logger.printLog(true, TAG, "onLongPress");
        View pressedView = subManager.subRecyclerView.findChildViewUnder(event.getX(), event.getY());
        if (pressedView == null) {
            Logger.printError(true, TAG, "onLongPress pressedView is null");
            return;
        }
        Logger.printLog(true, TAG, "mSubGestureDetector, onLongPress: x = ", event.getX(), " y = ", event.getY());
        int adapterPosition = subManager.subRecyclerView.getChildAdapterPosition(pressedView);
        // Only proceeds when the first pointer is the one recorded on the sub ACTION_DOWN.
        if (event.getPointerId(0) != subActivePointerId) {
            return;
        }
        if (mState == STATE_DRAG) {
            Logger.printLog(true, TAG, "state == state drag");
            return;
        }
        dragOffsetY = 0.0F;
        rawStartY = event.getRawY();
        selectedPosition = adapterPosition;
        selectedLeft = pressedView.getLeft();
        selectedTop = pressedView.getTop();
        mDy = 0.0F;
        mDx = 0.0F;
        int pointerIndex = event.findPointerIndex(subActivePointerId);
        try {
            mInitialTouchX = event.getX(pointerIndex);
            mInitialTouchY = event.getY(pointerIndex);
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG, "illegal argument");
        }
        // region is set to the sub bit here. onTouchSubItem may later switch it to
        // IN_MAIN_FROM_SUB_REGION.
        region = IN_SUB_REGION;
        selectedView = pressedView;
        touchOffsetX = mInitialTouchX - pressedView.getLeft();
        touchOffsetY = mInitialTouchY - selectedView.getTop();
        int width = selectedView.getWidth();
        int height = selectedView.getHeight();
        if (touchOffsetX < 0.0F || touchOffsetX > width) {
            touchOffsetX = ObjectConverter.intToFloat(width) / 2.0F;
        }
        if (touchOffsetY < 0.0F || touchOffsetY > height) {
            touchOffsetY = ObjectConverter.intToFloat(height) / 2.0F;
        }
        restoreDragView();
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
        }
        mVelocityTracker = VelocityTracker.obtain();
        subManager.subCallback.setDragEnabled(selectedPosition, false);
        mState = STATE_DRAG;
        subManager.subCallback.onDragStarted(subManager.subRecyclerView, selectedPosition);
        notifyDragPrepared();
        float offsetX = mInitialTouchX - selectedView.getWidth() / 2.0F + subManager.getLocation()[0];
        float offsetY = mInitialTouchY - selectedView.getHeight() / 2.0F + subManager.getLocation()[1];
        startDragWithAnimation(subManager.subRecyclerView, offsetX, offsetY, subManager.getLocation(),
                subManager.subCallback);
        // The popup is opened with isMainRec false, so its positions use parentPosition and the
        // flat sub index.
        showPopWindow(event, false);
    }

    private void refreshOnActionUp(int action) {
        if (action == MotionEvent.ACTION_UP) {
            if (editCallback != null) {
                editCallback.refreshView();
            }
        }
    }

    /**
     * 拦截子区域的触摸事件
     *
     * @param recyclerView 子区域 RecyclerView
     * @param event MotionEvent
     * @param action action
     */
    private void interceptSubItem(RecyclerView recyclerView, MotionEvent event, int action) {
        Logger.printLog(true, TAG, "interceptSubItem action: ", action, " mSelected: ", selectedView,
                " mRegion: ", region);
        // ACTION_DOWN records the sub pointer and start coordinates and moves focus to the root
        // view.
        if (action == MotionEvent.ACTION_DOWN) {
            subActivePointerId = event.getPointerId(0);
            mInitialTouchX = event.getX();
            mInitialTouchY = event.getY();
            recyclerView.getRootView().requestFocus();
            return;
        }
        // The release mirrors interceptMainItem. The add icon reappears, and a release during the
        // lift defers the recovery through pendingRecover.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (subManager.subPagerAdapter != null) {
                subManager.subPagerAdapter.showAddIcon();
            }
            subActivePointerId = MotionEvent.INVALID_POINTER_ID;
            Logger.printLog(true, TAG, "sub intercept action up or cancel mRegion =", region);
            if (region == NONE_REGION) {
                notifyEditEnd(false);
                pendingRecover = true;
                return;
            }
            doRecoverAnimation();
        }
    }

    /**
     * 处理子区域的触摸事件
     *
     * @param event MotionEvent
     * @param action action
     * @param x 触摸点 x
     * @param y 触摸点 y
     */
    private void onTouchSubItem(MotionEvent event, int action, float x, float y) {
        // Handles a sub-dialog drag. Move events may leave the dialog vertically, page it sideways
        // or move the copy. Pointer-up changes the tracked pointer. ACTION_UP falls through to the
        // drop logic, which covers both the sub region and the dragged-out main region.
        if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
                Logger.printLog(true, TAG, "onTouchSubItem, ACTION_MOVE, mRegion = ", region);
                if (region == NONE_REGION) {
                    return;
                }
                // The dialog content spans 0 to subContentWidth and 0 to subContentHeight. Leaving
                // it matters only while the drag still belongs to the sub dialog.
                boolean isOutOfStart = x < 0.0F || y < 0.0F;
                boolean isOutOfEnd = x > subManager.subContentWidth || y > subManager.subContentHeight;
                if ((isOutOfStart || isOutOfEnd) && (region & IN_SUB_REGION) != 0) {
                    Logger.printLog(true, TAG, "x =", x, " sub width = ", subManager.subContentWidth);
                    // A vertical exit hands the drag to the main grid. The dialog is hidden rather
                    // than dismissed, and subDialogHidden is recorded for the ACTION_UP handling.
                    if (y < 0.0F || y > subManager.subContentHeight) {
                        // 拖出子对话框，转到主区域继续拖拽
                        region = IN_MAIN_FROM_SUB_REGION;
                        if (subManager.subDialog == null) {
                            Logger.printError(true, SubDialogManager.TAG, "hideSubDialog mSubDialog is null");
                        } else {
                            subManager.subDialog.hide();
                            subManager.subDialogHidden = true;
                        }
                        Logger.printLog(true, TAG, "mSelectedPosition = ", selectedPosition);
                        prevSelectedPosition = selectedPosition;
                        // The main adapter translates the sub position into the main position that
                        // stands for the item, and that position becomes the drag slot in the main
                        // grid.
                        selectedPosition = mainAdapter.getItemPosition(prevSelectedPosition,
                                (PrimitiveSimpleAdapter.SimpleSubAdapter) subManager.subCallback);
                        mainAdapter.setDragEnabled(selectedPosition, true);
                        subManager.subCallback.setDragEnabled(-1, true);
                        prevSelectedLeft = selectedLeft;
                        prevSelectedTop = selectedTop;
                        // Rebases the start position from dialog to grid coordinates. For example,
                        // left 30 with dialog x 100 and grid x 20 gives 110, so moveIfNecessary
                        // keeps working in main-grid terms.
                        selectedLeft = prevSelectedLeft + subManager.getLocation()[0] - mainLocation[0];
                        selectedTop = selectedTop + subManager.getLocation()[1] - mainLocation[1];
                        Logger.printLog(true, TAG, "mSelectedStartX = ", selectedLeft, " mSelectedY =", selectedTop);
                        return;
                    }
                    // 拖到子对话框左右边缘时翻页
                    int currentSelected = selectedPosition;
                    // A horizontal exit pages the dialog, at most once per 2 seconds. offsetX is
                    // the finger's X relative to the centered dialog content, whose left margin is
                    // half of screen width minus content width.
                    float rawX = event.getRawX();
                    boolean isSliding;
                    if (subManager.mContext == null) {
                        Logger.printLog(true, SubDialogManager.TAG, "subViewPagerSlide mContext is null");
                        isSliding = false;
                    } else {
                        subManager.selectedPosition = currentSelected;
                        if (System.currentTimeMillis() - subManager.mDelayTime > 2000L) {
                            Resources resources = subManager.mContext.getResources();
                            if (resources == null) {
                                Logger.printLog(true, SubDialogManager.TAG, "subViewPagerSlide getResources is null");
                                isSliding = false;
                            } else {
                                float density = resources.getDisplayMetrics().density;
                                int count = subManager.subPagerAdapter.getCount();
                                if (subManager.subViewPager != null) {
                                    int currentItem = subManager.subViewPager.getCurrentItem();
                                    float offsetX = rawX - (ScreenLayoutUtils.getRealScreenWidth(subManager.mContext)
                                            - subManager.subContentWidth) / 2.0F;
                                    // Within about 16 dp of the content's left edge (about 48 px
                                    // at density 3), with an earlier page present, the item is
                                    // moved toward the previous page and message 0 is sent 200 ms
                                    // later.
                                    if (offsetX < ObjectConverter.floatToInt(density * 16.0F + 0.5F)
                                            && currentItem - 1 >= 0) {
                                        subManager.mDelayTime = System.currentTimeMillis();
                                        subManager.subCallback.onItemMoved(subManager.selectedPosition, 0);
                                        Message message = subManager.mHandler.obtainMessage();
                                        message.what = 0;
                                        subManager.mHandler.sendMessageDelayed(message, 200L);
                                    }
                                    // Past the right edge, paging happens only when the next page
                                    // exists and its RecyclerView has items. The move uses
                                    // direction 1 and message 1.
                                    if (offsetX > subManager.subContentWidth) {
                                        int nextItem = currentItem + 1;
                                        if (nextItem < count) {
                                            AddIconRecycleView nextView = subManager.subPagerAdapter.getViewAt(nextItem);
                                            RecyclerView nextRecyclerView;
                                            if (nextView == null) {
                                                nextRecyclerView = null;
                                            } else {
                                                nextRecyclerView = nextView.getSafeRecyclerView();
                                            }
                                            if (nextRecyclerView != null && nextRecyclerView.getAdapter() != null
                                                    && nextRecyclerView.getAdapter().getItemCount() > 0) {
                                                subManager.mDelayTime = System.currentTimeMillis();
                                                subManager.subCallback.onItemMoved(subManager.selectedPosition, 1);
                                                Message message = subManager.mHandler.obtainMessage();
                                                message.what = 1;
                                                subManager.mHandler.sendMessageDelayed(message, 200L);
                                            }
                                        }
                                    }
                                    // Once the pager exists, isSliding is true even if no page
                                    // changed, so this event does not move the copy.
                                    isSliding = true;
                                } else {
                                    Logger.printLog(true, SubDialogManager.TAG, "subViewPagerSlide mSubViewPager is null");
                                    isSliding = false;
                                }
                            }
                        } else {
                            isSliding = false;
                        }
                    }
                    if (isSliding) {
                        return;
                    }
                }
                if (mVelocityTracker != null) {
                    mVelocityTracker.addMovement(event);
                }
                // Inside the dialog the copy follows the finger like in the main grid, but without
                // the 1 px minimum.
                dragOffsetY = event.getRawY() - rawStartY;
                mDx = x - mInitialTouchX;
                mDy = y - mInitialTouchY;
                Logger.printLog(true, TAG, "mDx = ", mDx, " mDy =", mDy, " initTouchX =", mInitialTouchX,
                        " initTouchY =", mInitialTouchY);
                if (Math.abs(mDx) > ObjectConverter.intToFloat(selectedView.getWidth() / 4)
                        || Math.abs(mDy) > ObjectConverter.intToFloat(selectedView.getHeight() / 4)) {
                    dismissPopWindow();
                }
                dragView.setX(subManager.adjustX(event.getRawX()) - touchOffsetX
                        - selectedView.getWidth() * PERCENT_5F);
                dragView.setY(event.getRawY() - touchOffsetY - selectedView.getHeight() * PERCENT_5F);
                moveIfNecessary(selectedView);
                removeCallbacks(mScrollRunnable);
                mScrollRunnable.run();
                if (enableMergeCheck) {
                    for (DragListener listener : subManager.subDialogCallbacks) {
                    }
                }
            } else if (action == MotionEvent.ACTION_POINTER_UP) {
                onPointerUp(event);
            }
            return;
        }
        if (subManager.subPagerAdapter != null) {
            subManager.subPagerAdapter.showAddIcon();
        }
        subActivePointerId = MotionEvent.INVALID_POINTER_ID;
        Logger.printLog(true, TAG, "sub item normal");
        // A release during the lift defers the recovery to the lift listener.
        if (region == NONE_REGION) {
            pendingRecover = true;
        }
        // A drop inside the dialog always animates back to the item's slot, since merging is
        // handled only in the main-grid branch.
        if ((region & IN_SUB_REGION) != 0) {
            doRecoverAnimation();
            mState = 2;
            for (DragListener callback : subManager.subDialogCallbacks) {
                if (callback != null) {
                    callback.onDragEnd();
                }
            }
        }
        // The labelled block lets each early exit skip the velocity cleanup while still reaching
        // the drag-out handling below.
        mergeBlock:
        {
            if ((region & IN_MAIN_REGION) != 0) {
                if (inMergeState) {
                    inMergeState = false;
                    Logger.printLog(true, TAG, "inMergeState8 = ", false);
                    if (checkMergeFinished()) {
                        break mergeBlock;
                    }
                    // When the copy was hidden by a drag-out, popManager.dragging is true. The
                    // merge highlight is then cleared and the item animates back instead of
                    // merging.
                    if (popManager.dragging) {
                        mainAdapter.onDragClear(mainRecyclerView, selectedPosition, targetPosition);
                        doRecoverAnimation();
                        break mergeBlock;
                    }
                    MergeInfo mergeInfo = mainAdapter.createDropTarget(mainRecyclerView, selectedPosition, targetPosition);
                    RecyclerView.ViewHolder holder = mainRecyclerView.findViewHolderForAdapterPosition(targetPosition);
                    if (holder == null || mergeInfo == null || holder.itemView == selectedView) {
                        Logger.printError(true, TAG,
                                "subPointUp target is null or mergeInfo is null or target.itemView == mSelected");
                        doRecoverAnimation();
                        break mergeBlock;
                    }
                    animateMergeInfo(mergeInfo, holder);
                } else {
                    doRecoverAnimation();
                }
                mState = 2;
                for (DragListener callback : subManager.subDialogCallbacks) {
                    if (callback != null) {
                        callback.onDragEnd();
                    }
                }
            }
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
        }
        // After a drag-out of the dialog, when subManager.mIsCanEdit is false: the copy is hidden,
        // the dialog closed, the drop, item and copy backgrounds reset to a transparent shape, and
        // the list refreshed. The device is then reported with its group key, selectedPosition and
        // the flat sub index page * itemCount + prevSelectedPosition.
        if (editCallback != null && !subManager.mIsCanEdit && subManager.subDialogHidden) {
            popManager.dragging = true;
            dragView.setVisibility(View.INVISIBLE);
            subManager.cancelSubDialog(true);
            ClassifyDragContext dragContext = popManager;
            // The backgrounds are reset only when the drop view, item view and context drag view
            // all exist.
            if (dragContext.dropView != null && dragContext.itemView != null && dragContext.dragView != null) {
                dragContext.dropView.setBackground(ContextCompat.getDrawable(dragContext.mContext,
                        R.drawable.shape_rectangle_transparent));
                dragContext.itemView.setBackground(ContextCompat.getDrawable(dragContext.mContext,
                        R.drawable.shape_rectangle_transparent));
                DragView contextDragView = dragContext.dragView;
                contextDragView.foregroundView.setBackground(ContextCompat.getDrawable(contextDragView.mContext,
                        R.drawable.shape_rectangle_transparent));
                DragView contextDragView1 = dragContext.dragView;
                contextDragView1.backgroundView.setBackground(ContextCompat.getDrawable(contextDragView1.mContext,
                        R.drawable.shape_rectangle_transparent));
            }
            editCallback.refreshView();
            editCallback.updateDeviceName(subDialogDataKey, selectedPosition,
                    subManager.currentPageIndex * subManager.itemCount + prevSelectedPosition);
        }
    }
}
