/*
 * Static helpers for drag-to-reorder in a grid list. They measure how much a dragged view's
 * rectangle overlaps other child views, build the move and scale animators and the floating-window
 * parameters for the dragged view, compute the edge auto-scroll speed, and give haptic feedback.
 * findSwapTargets collects the attached children that overlap the drag rectangle, and
 * chooseSwapTarget ranks a list by getOverlapRatio to pick the largest overlap. Both rest on
 * computeOverlapRatio, which divides the intersection area by the smaller of the two areas. The
 * only shared state is the maximum scroll speed, which interpolateOutOfBoundsScroll reads from
 * resources on its first call and caches.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.perrier.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homepage.classify.ClassifyItemAnimator;
import com.huawei.smarthome.homepage.classify.WrapperGridLayoutManager;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Not instantiable because of the private constructor; every member is static.
 */
public class DragSwapUtils {
    /** 最大拖动速度的缓存 */
    private static int mCachedMaxScrollSpeed = -1;

    /** Tag */
    private static final String TAG = DragSwapUtils.class.getSimpleName();

    /** 特殊机型型号 */
    private static final String SPECIAL_CAULDRON_X5_MODEL = "MI 9";

    /** 特殊机型型号 */
    private static final String SPECIAL_CAULDRON_FOLD_MODEL = "SM-G9730";

    /** 五次方减速曲线 */
    private static final Interpolator DECELERATE_QUINTIC = new Interpolator() {
        @Override
        public float getInterpolation(float x) {
            // Computes 1 - (1 - x)^5, which maps 0..1 onto 0..1, rising steeply and then
            // flattening. For example, x = 0.5 gives 1 - 0.03125 = 0.96875.
            x -= 1.0f;
            return x * x * x * x * x + 1.0f;
        }
    };

    /** 五次方加速曲线 */
    public static final Interpolator ACCELERATE_QUINTIC = new Interpolator() {
        @Override
        public float getInterpolation(float x) {
            // Computes x^5, which stays near zero and then climbs sharply. For example, 0.5 gives
            // 0.03125 and 1 gives 1.
            return x * x * x * x * x;
        }
    };

    private DragSwapUtils() {
    }

    /**
     * 判断当前机型是否为特殊机型
     *
     * @return 特殊机型返回true 非特殊机型返回false
     */
    public static boolean isSpecialModel() {
        // Returns true only when the reported model string exactly equals one of the two
        // constants, case-sensitively. A null model gives false because equals is called on the
        // constant.
        String systemModel = DeviceFilterUtil.getDeviceModel();
        Logger.printLog(true, TAG, "system model =", systemModel);
        return SPECIAL_CAULDRON_X5_MODEL.equals(systemModel) || SPECIAL_CAULDRON_FOLD_MODEL.equals(systemModel);
    }

    /**
     * 获取view其他view的碰撞比例
     *
     * @param viewLeft 需要计算碰撞view的左边界
     * @param viewTop 需要计算碰撞view的上边界
     * @param dragView 拖动的view
     * @param target 被移动的view
     * @return 碰撞的比例
     */
    public static double getOverlapRatio(int viewLeft, int viewTop, View dragView, View target) {
        // Returns 0 when either view is null. The drag rectangle takes its size from dragView but
        // its position from viewLeft/viewTop, so a caller can test a position the view has not
        // been moved to yet.
        double rati = 0.0d;
        if (target == null || dragView == null) {
            return rati;
        }
        return computeOverlapRatio(viewLeft, viewTop, viewLeft + dragView.getWidth(), viewTop + dragView.getHeight(),
                target);
    }

    private static double computeOverlapRatio(int viewLeft, int viewTop, int viewRight, int viewBottom, View target) {
        double rati = 0.0d;
        if (target == null) {
            return rati;
        }
        // The target bounds come from getLeft/getTop plus its size, which is its layout position
        // in the parent without translation. The drag rectangle must be in the same parent
        // coordinates.
        Rect dragRect = new Rect(viewLeft, viewTop, viewRight, viewBottom);
        Rect targetRect = new Rect(target.getLeft(), target.getTop(), target.getLeft() + target.getWidth(),
                target.getTop() + target.getHeight());
        Rect outRect = new Rect(0, 0, 0, 0);
        // setIntersect writes the overlap into outRect and returns false when the rectangles do
        // not overlap. Rectangles that only share an edge count as no overlap, giving 0.
        boolean isIntersect = outRect.setIntersect(dragRect, targetRect);
        if (!isIntersect) {
            return rati;
        }
        double intersectArea = outRect.height() * outRect.width();
        int dragViewArea = Math.abs((viewRight - viewLeft)) * Math.abs((viewBottom - viewTop));
        double targetViewArea = Math.abs((targetRect.right - targetRect.left))
                * Math.abs((targetRect.bottom - targetRect.top));
        // Dividing by the smaller area lets a small view lying fully inside a large one score 1.0.
        // Example: a 100x100 drag rectangle at (50,0) over a 100x100 target at (0,0) overlaps
        // 50x100 = 5000, so the ratio is 5000/10000 = 0.5. When the smaller area is zero, the
        // ratio stays 0.
        double minArea = Math.min(targetViewArea, dragViewArea);
        rati = minArea != 0 ? intersectArea * 1 / minArea : rati;
        return rati;
    }

    /**
     * 获取重叠比例最大的可交换View
     *
     * @param dragView 被拖动的view
     * @param targets 被看做交换的目标View
     * @param viewLeft 计算碰撞的view的left边界
     * @param viewTop 计算碰撞的view的top边界
     * @return 可以与之交换位置的view
     */
    public static View chooseSwapTarget(View dragView, List<View> targets, int viewLeft, int viewTop) {
        // A null list yields null. An empty list, or one where nothing overlaps, also yields null,
        // because only ratios strictly above 0 are taken.
        if (targets == null) {
            Logger.printError(true, TAG, "chooseTarget swapTargets is null");
            return null;
        }
        double maxOverlap = 0.0d;
        View closestView = null;
        for (View dropView : targets) {
            double overlapRatio =
                    getOverlapRatio(viewLeft, viewTop, dragView, dropView);
            // The strict > keeps the earlier view in list order when two ratios tie.
            if (overlapRatio > maxOverlap) {
                maxOverlap = overlapRatio;
                closestView = dropView;
            }
        }
        return closestView;
    }

    /**
     * 查找设备卡片碰撞的item view
     *
     * @param viewLeft 拖动的item的left边界
     * @param viewTop 拖动的item的top边界
     * @param dragView 拖动的view
     * @param recyclerView 页面
     * @param callBacks 实现类
     * @return 可以与之交换位置的view的集合
     */
    public static List<View> findSwapTargets(int viewLeft, int viewTop, View dragView, SafeLayoutRecyclerView recyclerView,
        DragSortCallback callBacks) {
        // Returns null rather than an empty list when any argument is null, so callers must handle
        // both results.
        if (callBacks == null || dragView == null || recyclerView == null) {
            Logger.printError(true, TAG, "findSwapTargets view or callBack recyclerView is null");
            return null;
        }
        List<View> targets = new ArrayList<>(0);
        int dragViewRight = viewLeft + dragView.getWidth();
        int dragViewBottom = viewTop + dragView.getHeight();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only the children the layout manager currently has attached are scanned, so items
        // outside the laid-out area are never returned.
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child != dragView) {
            	Object candidates = dragView.getTag();
                Object itemTag = child.getTag();
            }
        }
        /* 遍历所有item 找到可交换的view */
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            // Skips the dragged view itself and any child whose tag is the same object as the
            // dragged view's tag. The tag test compares references with !=, not equals.
            if (child != dragView && dragView.getTag() != child.getTag()) {
                double overLap = computeOverlapRatio(viewLeft, viewTop,
                        dragViewRight, dragViewBottom, child);
                // A child is kept when it overlaps by any amount and still maps to an adapter
                // position. Children reporting NO_POSITION are left out.
                if (overLap > 0.0
                        && recyclerView.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                    targets.add(child);
                }
            }
        }
        return targets;
    }

    /**
     * 创建一个Y方向上缩放的属性动画
     *
     * @param view 被拖动的view
     * @param yValues Y方向上滚动的值
     * @return 返回创建的属性动画
     */
    public static Animator createYScaleAnimator(View view, int yValues) {
        // Animates the absolute y property (not translationY) to yValues and scales back to 1.
        // With one value per holder, each start value is read from the view when the animator
        // starts. The animator is returned unstarted.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("y", yValues);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f);
        return ObjectAnimator.ofPropertyValuesHolder(view, translationY, scaleX, scaleY);
    }

    /**
     * 创建一个移动并缩放的属性动画
     *
     * @param view 被拖动的view
     * @param xValues X方向上滚动的值
     * @param yValues Y方向上滚动的值
     * @return 返回创建的属性动画
     */
    public static Animator createMoveAnimator(View view, int xValues, int yValues) {
        // Like createYScaleAnimator, but it also moves x, so the view travels to (xValues,
        // yValues) while its scale returns to 1.
        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("x", xValues);
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("y", yValues);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f);
        return ObjectAnimator.ofPropertyValuesHolder(view, translationX, translationY, scaleX, scaleY);
    }

    /**
     * 清除ImageView的图片
     *
     * @param view 需要清除图片的view
     */
    public static void clearImage(ImageView view) {
        if (view != null) {
            view.setImageBitmap(null);
        }
    }

    /**
     * 清除View的背景
     *
     * @param view 需要清除背景的view
     */
    public static void clearBackground(View view) {
        view.setBackground(null);
    }

    /**
     * 创建浮动窗口的布局参数
     *
     * @param view 需要获取token的view
     * @return 浮动窗口的布局参数
     */
    @NonNull
    public static WindowManager.LayoutParams createOverlayLayoutParams(View view) {
        if (view == null) {
            Logger.printError(true, TAG, "LayoutParams view is null");
            return null;
        }
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The overlay window neither takes focus nor receives touches, so touch events keep
        // reaching the window underneath while the overlay is drawn on top.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        // The translucent-status flag is only added on KitKat and later, where it is defined.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        layoutParams.format = PixelFormat.TRANSPARENT;
        // The attached-dialog type together with the view's window token ties the overlay to that
        // view's window. getWindowToken returns null while the view is detached.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        layoutParams.token = view.getWindowToken();
        return layoutParams;
    }

    /**
     * 创建一个RecyclerView
     *
     * @param context 生成RecyclerView的上下文
     * @param columNum 列宽
     * @return 配置好后的RecyclerView
     */
    @NonNull
    public static SafeLayoutRecyclerView createRecyclerView(Context context, int columNum) {
        SafeLayoutRecyclerView recyclerView = new SafeLayoutRecyclerView(context);
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RecyclerView.LayoutManager layoutManager = new WrapperGridLayoutManager(context, columNum);
        recyclerView.setLayoutManager(layoutManager);
        int paddingHorizontal = ScreenLayoutUtils.dipToPx(context, 12.0f);
        // The left padding repeats the same 12dp as paddingHorizontal, so both sides match; there
        // is no vertical padding.
        recyclerView.setPadding(ScreenLayoutUtils.dipToPx(context, 12.0f), 0, paddingHorizontal, 0);
        ClassifyItemAnimator animator = new ClassifyItemAnimator();
        // A 10 ms change duration and zero add/remove durations make item changes during a drag
        // appear almost at once.
        animator.setChangeDuration(10);
        animator.setRemoveDuration(0);
        animator.setAddDuration(0);
        recyclerView.setItemAnimator(animator);
        return recyclerView;
    }

    /**
     * 创建一个缩放动画
     *
     * @param animationView 需要实现缩放动画的view
     * @param listener 动画的监听
     */
    public static void playTapScaleAnimation(View animationView, AnimatorListenerAdapter listener) {
        if (animationView == null) {
            Logger.printError(true, TAG, "singleTapUpDeviceCardAnimation animationView is null");
            return;
        }
        // Runs values from 0 to 0.5 over 350 ms. Each frame's value goes to a
        // ScaleAnimatorListener built for this view, and the caller's listener gets the lifecycle
        // callbacks, so follow-up work can wait for onAnimationEnd.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 0.5f);
        animator.setDuration(350);
        ScaleAnimatorListener scaleAnimatorListener = new ScaleAnimatorListener(animationView);
        animator.addUpdateListener(scaleAnimatorListener);
        animator.addListener(listener);
        animator.start();
    }

    /**
     * 通知拖动取消
     *
     * @param callBack 实现拖动功能的类
     * @param recyclerView 需要设备移动的页面
     */
    public static void notifyDragCancel(DragSortCallback callBack, SafeLayoutRecyclerView recyclerView) {
        if (callBack == null || recyclerView == null) {
            Logger.printError(true, TAG, "notifyDragCancel callBack or recyclerView is null");
            return;
        }
        // getDirection is used as an adapter position. NO_POSITION means there is no tracked item,
        // so dragging is only re-enabled.
        int direction = callBack.getDirection();
        if (direction == RecyclerView.NO_POSITION) {
            callBack.setDragEnabled(RecyclerView.NO_POSITION, true);
            return;
        }
        // With no view holder at that position, dragging is re-enabled. Otherwise onDragStarted is
        // sent for that position and dragging is then set to disabled. Both setDragEnabled calls
        // pass NO_POSITION.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(direction);
        if (viewHolder == null) {
            callBack.setDragEnabled(RecyclerView.NO_POSITION, true);
            return;
        }
        callBack.onDragStarted(recyclerView, direction);
        callBack.setDragEnabled(RecyclerView.NO_POSITION, false);
    }

    /**
     * 插值计算移动速度
     *
     * @param viewSize view的尺寸
     * @param viewLength 超出边界的距离
     * @param msSinceStartScroll 开始滚动后经过的毫秒数
     * @return 返回动画的移动速度
     */
    public static int interpolateOutOfBoundsScroll(int viewSize, int viewLength, long msSinceStartScroll) {
        // A zero size returns 0 before viewSize is used as a divisor.
        if (viewSize == 0) {
            Logger.printError(true, TAG, "interpolateOutOfBoundsScroll the viewSize is 0");
            return 0;
        }
        // Read through the application context on first use and reused by every later call.
        if (mCachedMaxScrollSpeed == -1) {
            mCachedMaxScrollSpeed = AppContextHolder.getAppContext().getResources().getDimensionPixelSize(
                    R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        final int maxScroll = mCachedMaxScrollSpeed;
        final int absOutOfBounds = Math.abs(viewLength);
        // signum turns the overshoot into -1, 0 or +1, and this sign is carried into cappedScroll.
        final int direction = (int) Math.signum((float) viewLength);
        // Calculate the ratio of how far out of bounds we are, based on the
        // view size
        final float outOfBoundsRatio = Math.min(1.0f, 1.0f * absOutOfBounds / viewSize);
        // The distance part is bounded by maxScroll. Example: viewSize 200 and viewLength 50 give
        // ratio 0.25, and decelerate(0.25) = 1 - 0.75^5 ≈ 0.763. With maxScroll 40, cappedScroll =
        // (int) 30.5 = 30.
        final int cappedScroll = (int) (direction * maxScroll * DECELERATE_QUINTIC.getInterpolation(outOfBoundsRatio));
        final float timeRatio;
        // Time raises the speed over the first 2000 ms; after that timeRatio stays at 1.
        if (msSinceStartScroll > 2000L) {
            timeRatio = 1.f;
        } else {
            timeRatio = ObjectConverter.longToFloat(msSinceStartScroll) / 2000.0f;
        }
        // The x^5 time factor and the division by 4 keep early speeds small. Continuing the
        // example with cappedScroll 30: at 2000 ms or later the value before conversion is 7.5,
        // and at 1000 ms it is 0.03125 × 30 / 4 ≈ 0.23.
        final int value = ObjectConverter.floatToInt(ACCELERATE_QUINTIC.getInterpolation(timeRatio) * cappedScroll / 4f);
        // A zero result becomes a one-pixel step toward the overshoot, so the scroll keeps moving
        // while out of bounds. viewLength 0 also reaches this branch and returns -1.
        if (value == 0) {
            return viewLength > 0 ? 1 : -1;
        }
        return value;
    }

    /**
     * 按设置执行振动反馈
     */
    public static void doVibrate() {
        String vibrateValue = DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE");
        Object[] logArgs = {"doVibrate vibrateValue=", vibrateValue};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
        // Only a stored "false" turns vibration off; any other stored value lets it proceed.
        if ("false".equals(vibrateValue)) {
            return;
        }
        // When the feedback player reports haptic support, VibratorUtils handles the feedback and
        // the plain Vibrator is not used.
        if (FeedbackPlayer.getInstance().hapticSupported) {
            VibratorUtils.enableHwVibrator();
            return;
        }
        Vibrator vibrator = AppContextHolder.getVibrator();
        if (vibrator == null) {
            Logger.printError(true, TAG, "doVibrate vibrator is null");
            return;
        }
        // From API 26 a 35 ms one-shot effect at default amplitude is used. Older versions use the
        // duration-only call with the same 35 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(35L, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(35L);
        }
    }

}
