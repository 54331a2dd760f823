/*
 * Shows one layer of a topology tree as a horizontally scrolling row of NetNodeView cells, each a
 * third of the rounded display width, and paints the gray connector lines above them in onDraw.
 * Callers set the layer index first, because initNodesData reads it, and set the node click
 * listener before drawing, because it is handed to each node when the node is created. Then
 * setNetNodeData filters and orders the shared mNodeData, and drawNodeList builds the row from it.
 * Touch handling watches drags to report a scroll start, and after release it polls scrollX to
 * report where scrolling settled.
 */
package com.huawei.hilinkcomp.common.ui.topology;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TopologyDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 自定义ScrollView，包含布局中的展开按钮
 */
public class LayerScrollView extends HorizontalScrollView implements View.OnClickListener {
    /**
     * Top padding in dp of the row built by drawNodeList, leaving room above the nodes for the
     * connector lines, which reach down to twice RADIUS.
     */
    private static final int DP_VALUE = 30;
    private static final int DP_VALUE_STOP = 10;
    private static final String TAG = "LayerScrollView";
    /**
     * Delay before the first scroll poll after a finger lifts; DELAY_MILLIS is the gap between
     * later polls while scrollX keeps changing.
     */
    private static final long DELAY_MILLIS_SMALL = 5L;
    private static final long DELAY_MILLIS = 50L;
    /**
     * Arc angles in degrees, measured clockwise from three o'clock: 180 with a 90 sweep draws the
     * upper-left quarter of a circle, and 270 with a 90 sweep draws the upper-right quarter,
     * giving the rounded corners where a horizontal line turns down into a node's vertical.
     */
    private static final float START_LARGE_ANGLE = 270.0f;
    private static final float START_ANGLE = 180.0f;
    private static final float SWEEP_ANGLE = 90.0f;
    /**
     * Node count from which drawRightLine splits its horizontal line into two segments.
     */
    private static final int NODE_SIZE = 4;
    private static final int ONE_THIRD_OR_TIMES = 3;
    private static final int NOT_EQUAL = -1;
    /**
     * Y in dp of the horizontal connector line and of the top of each corner arc's box.
     */
    private static final float LINE_BEGIN = 0.6666667f;
    /**
     * Used both as a float divisor, so half cell widths keep their fraction inside RectF, and as
     * the stroke width in dp.
     */
    private static final float HALF = 2.0f;

    /**
     * Corner radius in dp; the drop lines under the corners run from RADIUS to twice RADIUS.
     */
    private static final int RADIUS = 10;
    private static final int NODE_SIZE_OR_DOUBLE_HALF = 2;
    /**
     * Every NetNodeView created by the draw methods, in left-to-right order, so index 0 is the
     * leftmost node; resetAddButton and foldLeftNode walk this list.
     */
    private List<NetNodeView> mNodesList = new ArrayList<>();
    /**
     * Set on ACTION_MOVE and cleared by the first real scroll change or by ACTION_UP, so
     * onScrollBegin fires at most once per drag and never for programmatic scrolls.
     */
    private boolean mIsScrollBegin = false;
    private Context mContext;
    private List<TopologyDeviceEntityModel> mNodeData;
    private Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> mDevicesMap;
    /**
     * Canvas of the current onDraw call; the line helpers draw on it, so they are only called from
     * inside onDraw.
     */
    private Canvas mCanvas;
    private DisplayMetrics mDisplayMetrics;
    private OnScrollListener mOnScrollListener;
    private NetNodeView.OnNodeClickListener mOnNodeClickListener;
    /**
     * Chooses which connector layout onDraw paints; it is separate from the location passed to
     * drawNodeList, so the caller keeps the two in step.
     */
    private NetNodeView.Location mLocation = NetNodeView.Location.MIDDLE;
    /**
     * Becomes true when layer 1 has exactly one online node with connected devices; nothing here
     * resets it to false.
     */
    private boolean mIsDefaultFoldFlag = false;
    private int mLayerIndex;
    /**
     * Last scrollX seen by the poll handler; it is not reset between gestures.
     */
    private int mLastScroll = 0;
    /**
     * Polls scrollX until two reads in a row match, then reports the settled position. Example:
     * reads of 120, 260, 300 and 300 cause three re-posts 50 ms apart and then onScroll(300).
     * Created without a Looper, the handler runs on the thread that constructs the view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int nowX = getScrollX();
            if (mLastScroll != nowX) {
                mLastScroll = nowX;
                mHandler.sendMessageDelayed(mHandler.obtainMessage(), DELAY_MILLIS);
            } else {
                if (null != mOnScrollListener) {
                    mOnScrollListener.onScroll(nowX);
                }
            }
        }
    };

    /**
     * Null metrics are filled from the default display through the WindowManager. The context must
     * not be null, since getSystemService is called on it.
     */
    public LayerScrollView(DisplayMetrics displayMetrics, @NonNull Context context, AttributeSet attrs)
            throws NullPointerException {
        super(context, attrs);
        this.mContext = context;
        this.mDisplayMetrics = displayMetrics;
        if (mDisplayMetrics == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            mDisplayMetrics = metrics;
        }
        // In pad landscape mode with an Activity context, the width becomes the window height
        // times 9/16, e.g. a height of 1600 gives 900. The write goes into the metrics object held
        // in mDisplayMetrics.
        if (DensityUtils.isPadLandscapeMode(context) && context instanceof Activity) {
            Activity activity = (Activity) context;
            mDisplayMetrics.widthPixels = DensityUtils.getDisplayMetrics(activity.getWindow()).heightPixels * 9 / 16;
        }
        this.setHorizontalScrollBarEnabled(false);
        // Fading edges are a third of a cell, which is a ninth of the rounded display width.
        this.setFadingEdgeLength(getInternal() / ONE_THIRD_OR_TIMES);
        // Hands the rounded width to NetNodeView through its static setter rather than per
        // instance.
        NetNodeView.setScreenWidth(getDisplayWidth());
    }

    /**
     * Uses the default display metrics and no attributes.
     */
    public LayerScrollView(Context context) {
        this(null, context, null);
    }

    /**
     * 绘制节点列表
     *
     * @param location 节点位置信息
     * @param hilinkDeviceEntityList Hilink设备列表
     */
    public void drawNodeList(NetNodeView.Location location, List<HilinkDeviceEntity> hilinkDeviceEntityList) {
        // Nothing is drawn until setNetNodeData has supplied a non-empty list. The row is added as
        // this view's child, and HorizontalScrollView accepts only one direct child, so a second
        // call throws IllegalStateException.
        if (mNodeData == null || getNodeSize() <= 0) {
            return;
        }
        LinearLayout layout = new LinearLayout(mContext, null);
        layout.setPadding(0, CommonLibUtils.dip2px(mContext, DP_VALUE), 0, 0);
        // Each cell is one third of the rounded display width, e.g. 1080 px gives 360 px cells, so
        // three cells fill the screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getDisplayWidth() / 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = getDisplayWidth() / 3;

        // One or two nodes are padded with empty views to fill three cells; more nodes make the
        // row wider than the screen, so it scrolls.
        if (getNodeSize() == 1) {
            drawOneNode(layout, params, location, hilinkDeviceEntityList);
        } else if (getNodeSize() == NODE_SIZE_OR_DOUBLE_HALF) {
            drawTwoNode(layout, params, location, hilinkDeviceEntityList);
        } else {
            drawMultipleNode(layout, params, location, hilinkDeviceEntityList);
        }
    }

    /**
     * 设置节点位置信息
     * 
     * @param location 节点位置信息
     */
    public void setLocation(NetNodeView.Location location) {
        this.mLocation = location;
    }

    /**
     * 获取层位置索引
     * 
     * @return 层位置索引
     */
    public int getLayerIndex() {
        return mLayerIndex;
    }

    /**
     * 设置层位置索引
     * 
     * @param layerIndex 层位置索引
     */
    public void setLayerIndex(int layerIndex) {
        this.mLayerIndex = layerIndex;
    }

    /**
     * 绘制一个节点
     * 
     * @param layout 线性布局
     * @param params 布局参数
     * @param location 节点位置信息
     * @param hilinkDeviceEntityList Hilink设备信息列表
     */
    private void drawOneNode(LinearLayout layout, LinearLayout.LayoutParams params,
            NetNodeView.Location location, List<HilinkDeviceEntity> hilinkDeviceEntityList) {
        // The node sits in the cell named by location, and two empty views fill the other cells:
        // LEFT puts it in cell 0, MIDDLE in cell 1, and anything else in cell 2. These match the x
        // positions drawMiddleLine uses.
        View beforeView = new View(mContext);
        NetNodeView netNodeView = new NetNodeView(getInternal(), mContext, null);
        netNodeView.setLayerIndex(getLayerIndex());
        netNodeView.setOnNodeClickListener(mOnNodeClickListener);
        if (!mNodeData.isEmpty()) {
            netNodeView.drawNode(mNodeData.get(0), mDevicesMap, hilinkDeviceEntityList);
        }
        netNodeView.setOnClickListener(this);
        View afterView = new View(mContext);
        if (location == NetNodeView.Location.LEFT) {
            layout.addView(netNodeView, params);
            layout.addView(beforeView, params);
            layout.addView(afterView, params);
        } else if (location == NetNodeView.Location.MIDDLE) {
            layout.addView(beforeView, params);
            layout.addView(netNodeView, params);
            layout.addView(afterView, params);
        } else {
            layout.addView(beforeView, params);
            layout.addView(afterView, params);
            layout.addView(netNodeView, params);
        }
        // Recorded so that later fold and unfold calls can reach the node.
        mNodesList.add(netNodeView);
        addView(layout);
    }

    /**
     * 绘制两个节点
     * 
     * @param layout 线性布局
     * @param params 布局参数
     * @param location 节点位置
     * @param hilinkDeviceEntityList Hilink设备信息列表
     */
    private void drawTwoNode(LinearLayout layout, LinearLayout.LayoutParams params, NetNodeView.Location location,
            List<HilinkDeviceEntity> hilinkDeviceEntityList) {
        // Cells used: RIGHT fills cells 1 and 2, MIDDLE fills cells 0 and 2 with a spacer between
        // them, and LEFT fills cells 0 and 1. The connector code assumes these positions.
        if (location == NetNodeView.Location.RIGHT) {
            layout.addView(new View(mContext), params);
        }
        for (int index = 0; index < NODE_SIZE_OR_DOUBLE_HALF; index++) {
            NetNodeView netNodeView = new NetNodeView(getInternal(), mContext, null);
            netNodeView.setLayerIndex(getLayerIndex());
            netNodeView.setOnNodeClickListener(mOnNodeClickListener);
            if (index < mNodeData.size()) {
                netNodeView.drawNode(mNodeData.get(index), mDevicesMap, hilinkDeviceEntityList);
            }
            netNodeView.setOnClickListener(this);
            mNodesList.add(netNodeView);
            layout.addView(netNodeView, params);
            if (location == NetNodeView.Location.MIDDLE && index == 0) {
                layout.addView(new View(mContext), params);
            }
        }
        if (location == NetNodeView.Location.LEFT) {
            layout.addView(new View(mContext), params);
        }
        addView(layout);
    }

    /**
     * 绘制多个节点，实现自身的滚动
     * 
     * @param layout 线性布局
     * @param params 布局参数
     * @param location 节点位置信息
     * @param hilinkDeviceEntityList Hilink设备信息列表
     */
    private void drawMultipleNode(LinearLayout layout, LinearLayout.LayoutParams params, NetNodeView.Location location,
            List<HilinkDeviceEntity> hilinkDeviceEntityList) {
        // All nodes go into one row with no spacers, so n nodes span n cells and the row scrolls
        // when n is more than 3.
        for (int index = 0; index < getNodeSize(); index++) {
            NetNodeView netNodeView = new NetNodeView(getInternal(), mContext, null);
            netNodeView.setLayerIndex(getLayerIndex());
            netNodeView.setOnNodeClickListener(mOnNodeClickListener);
            if (index < mNodeData.size()) {
                netNodeView.drawNode(mNodeData.get(index), mDevicesMap, hilinkDeviceEntityList);
            }
            netNodeView.setOnClickListener(this);
            mNodesList.add(netNodeView);
            layout.addView(netNodeView, params);
        }
        this.addView(layout);
        // For RIGHT the view is scrolled so that the last cells show. Example: 5 nodes on a 1080
        // px width scroll by 360 * 2 = 720 px. With exactly 3 nodes and a width not divisible by
        // 3, it scrolls by minus the remainder instead, e.g. 1081 px gives -1. The scroll is
        // posted so it runs after addView has been handled, when the row can have a measured
        // width.
        if (location == NetNodeView.Location.RIGHT) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getNodeSize() == ONE_THIRD_OR_TIMES
                            && mDisplayMetrics.widthPixels % ONE_THIRD_OR_TIMES != 0) {
                        scrollBy(-(mDisplayMetrics.widthPixels % ONE_THIRD_OR_TIMES), 0);
                    } else {
                        scrollBy(getInternal() * (getNodeSize() - ONE_THIRD_OR_TIMES), 0);
                    }
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Lines are painted in onDraw, which runs before the children are dispatched, so the node
        // views draw on top of them.
        mCanvas = canvas;
        drawLine(mLocation);
        super.onDraw(canvas);
    }

    /**
     * 画线，关于展开画线的隐藏展示,属于父子节点展开隐藏和单击显示
     * 
     * @param location 节点位置
     */
    private void drawLine(NetNodeView.Location location) {
        // Picks connector pieces by node count and location. With MIDDLE, one node gets only a
        // centre drop, two nodes get the left and right corners, and more nodes also get drops for
        // the inner cells. With LEFT or RIGHT and two or more nodes, every cell but the far end
        // gets a drop, and a one-sided line ends in a corner at that far end. A single node with
        // LEFT or RIGHT gets a drop in its own cell.
        if ((mNodeData == null) || (mCanvas == null)) {
            return;
        }
        // A new gray, anti-aliased, round-capped stroke 2dp wide is built on every draw.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#7d7d7d"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(CommonLibUtils.dip2px(mContext, HALF));
        if (getNodeSize() == 1) {
            drawMiddleLine(location, paint);
        } else if (getNodeSize() == NODE_SIZE_OR_DOUBLE_HALF) {
            if (location == NetNodeView.Location.MIDDLE) {
                drawLeftLine(paint);
                drawRightLine(paint);
            }
        } else if (getNodeSize() > NODE_SIZE_OR_DOUBLE_HALF) {
            if (location == NetNodeView.Location.MIDDLE) {
                drawLeftLine(paint);
                drawRightLine(paint);
                drawMiddleLine(location, paint);
            }
        } else {
            Integer.valueOf(getNodeSize());
        }
        if (getNodeSize() >= NODE_SIZE_OR_DOUBLE_HALF) {
            if (location == NetNodeView.Location.LEFT) {
                drawMiddleLine(location, paint);
                drawRightLine(location, paint);
            } else if (location == NetNodeView.Location.RIGHT) {
                drawMiddleLine(location, paint);
                drawLeftLine(location, paint);
            }
        }
    }

    /**
     * 画树形图左侧线条
     * 
     * @param location 节点位置
     * @param paint 画笔
     */
    private void drawLeftLine(NetNodeView.Location location, Paint paint) {
        // Only for RIGHT. The horizontal line runs from the leftmost node's corner to the centre
        // of the last cell, under the parent's drop. Two nodes sit in cells 1 and 2, so at 1080 px
        // the corner is at x 540 and the line ends at 900. With n > 2 nodes starting at cell 0,
        // the line is drawn in two pieces, 540 to 540 + 360 * (n - 2) and 180 + 10dp to 540, and
        // the corner is at x 180.
        if (location != NetNodeView.Location.RIGHT) {
            return;
        }
        if (mCanvas == null) {
            return;
        }
        paint.setColor(Color.parseColor("#7d7d7d"));
        int paintHeight = CommonLibUtils.dip2px(mContext, LINE_BEGIN);
        RectF rectF;
        if (getNodeSize() == NODE_SIZE_OR_DOUBLE_HALF) {
            int lineStartX = getDisplayWidth() / NODE_SIZE_OR_DOUBLE_HALF + CommonLibUtils.dip2px(mContext, RADIUS);
            int lineStopX = getDisplayWidth() - getInternal() / NODE_SIZE_OR_DOUBLE_HALF;
            paint.setColor(Color.parseColor("#7d7d7d"));
            mCanvas.drawLine(lineStartX, paintHeight, lineStopX, paintHeight, paint);
            rectF = new RectF(getDisplayWidth() / HALF, CommonLibUtils.dip2px(mContext,
                    LINE_BEGIN),
                    getDisplayWidth() / HALF + CommonLibUtils.dip2px(mContext, RADIUS) * NODE_SIZE_OR_DOUBLE_HALF,
                    CommonLibUtils.dip2px(mContext, RADIUS) * NODE_SIZE_OR_DOUBLE_HALF + CommonLibUtils.dip2px(mContext,
                    LINE_BEGIN));
        } else {
            int startXL = getDisplayWidth() / NODE_SIZE_OR_DOUBLE_HALF;
            int endX = startXL + getInternal() * (getNodeSize() - NODE_SIZE_OR_DOUBLE_HALF);
            mCanvas.drawLine(startXL, paintHeight, endX, paintHeight, paint);
            int lineStartX = getInternal() / NODE_SIZE_OR_DOUBLE_HALF + CommonLibUtils.dip2px(mContext, RADIUS);
            int lineStopX = getDisplayWidth() / NODE_SIZE_OR_DOUBLE_HALF;
            paint.setColor(Color.parseColor("#7d7d7d"));
            mCanvas.drawLine(lineStartX, paintHeight, lineStopX, paintHeight, paint);
            rectF = new RectF(getInternal() / HALF, CommonLibUtils.dip2px(mContext, LINE_BEGIN),
                    getInternal() / HALF + CommonLibUtils.dip2px(mContext, RADIUS) * NODE_SIZE_OR_DOUBLE_HALF,
                    CommonLibUtils.dip2px(mContext, RADIUS) * NODE_SIZE_OR_DOUBLE_HALF + CommonLibUtils.dip2px(mContext,
                    LINE_BEGIN));
        }
        paint.setStyle(Paint.Style.STROKE);
        // Upper-left quarter circle: it runs from the box's left side, where the vertical
        // continues down, to its top, where the horizontal line ends RADIUS to the right of that
        // edge.
        mCanvas.drawArc(rectF, START_ANGLE, SWEEP_ANGLE, false, paint);
        int lineX;
        if (getNodeSize() == NODE_SIZE_OR_DOUBLE_HALF) {
            lineX = getDisplayWidth() / NODE_SIZE_OR_DOUBLE_HALF;
        } else {
            lineX = getInternal() / NODE_SIZE_OR_DOUBLE_HALF;
        }
        int startY = CommonLibUtils.dip2px(mContext, RADIUS);
        int endY = startY + CommonLibUtils.dip2px(mContext, RADIUS);
        // Short vertical from RADIUS to twice RADIUS under the corner, pointing toward the node
        // cell that starts DP_VALUE down.
        mCanvas.drawLine(lineX, startY, lineX, endY, paint);
    }

    /**
     * 画树形图左侧线条
     *
     * @param paint 画笔
     */
    private void drawLeftLine(Paint paint) {
        // MIDDLE layout: the line runs from the screen centre, under the parent in cell 1, left to
        // the rounded corner above cell 0. Example at 1080 px: a line from 540 to 180 + 10dp, an
        // arc box from x 180 to 180 + 20dp, and a drop at x 180.
        paint.setColor(Color.parseColor("#7d7d7d"));
        int lineStartX = getDisplayWidth() / NODE_SIZE_OR_DOUBLE_HALF;
        int paintHeight = CommonLibUtils.dip2px(mContext, LINE_BEGIN);
        int lineStopX = getInternal() / NODE_SIZE_OR_DOUBLE_HALF + CommonLibUtils.dip2px(mContext, RADIUS);
        paint.setColor(Color.parseColor("#7d7d7d"));
        mCanvas.drawLine(lineStartX, paintHeight, lineStopX, paintHeight, paint);

        // The box is 2 * RADIUS wide and starts at LINE_BEGIN, so the arc's top point lies on the
        // horizontal line and its left point lies on the drop's x.
        RectF rectF = new RectF(getInternal() / HALF, CommonLibUtils.dip2px(mContext,
                LINE_BEGIN),
                getInternal() / HALF + CommonLibUtils.dip2px(mContext, RADIUS) * NODE_SIZE_OR_DOUBLE_HALF,
                CommonLibUtils.dip2px(mContext, RADIUS) * NODE_SIZE_OR_DOUBLE_HALF + CommonLibUtils.dip2px(mContext,
                LINE_BEGIN));
        paint.setStyle(Paint.Style.STROKE);
        mCanvas.drawArc(rectF, START_ANGLE, SWEEP_ANGLE, false, paint);

        int lineX = getInternal() / NODE_SIZE_OR_DOUBLE_HALF;
        int startY = CommonLibUtils.dip2px(mContext, RADIUS);
        int endY = startY + CommonLibUtils.dip2px(mContext, RADIUS);
        mCanvas.drawLine(lineX, startY, lineX, endY, paint);
    }

    /**
     * 画树形图右侧线条
     * 
     * @param location 节点位置
     * @param paint 画笔
     */
    private void drawRightLine(NetNodeView.Location location, Paint paint) {
        // Only for LEFT, where the parent sits above cell 0 and the nodes run right from it. The
        // first piece runs from the centre of cell 0 to the centre of cell n - 2. The second
        // continues to RADIUS short of the last centre, plus the width remainder. Example: 4 nodes
        // at 1080 px give 180 to 900, then 900 to 1260 - 10dp, with the corner and drop at x 1260.
        if (location != NetNodeView.Location.LEFT) {
            return;
        }
        paint.setColor(Color.parseColor("#7d7d7d"));
        int lineStartX = getInternal() / NODE_SIZE_OR_DOUBLE_HALF;
        int paintHeight = CommonLibUtils.dip2px(mContext, LINE_BEGIN);
        int lineStopX = lineStartX + (getNodeSize() - NODE_SIZE_OR_DOUBLE_HALF) * getInternal();
        mCanvas.drawLine(lineStartX, paintHeight, lineStopX, paintHeight, paint);
        paint.setColor(Color.parseColor("#7d7d7d"));
        mCanvas.drawLine(lineStopX,
                paintHeight,
                lineStopX + ((getDisplayWidth() / ONE_THIRD_OR_TIMES) - CommonLibUtils.dip2px(mContext,
                        RADIUS) + (mDisplayMetrics.widthPixels % ONE_THIRD_OR_TIMES)),
                paintHeight,
                paint);
        paint.setColor(Color.parseColor("#7d7d7d"));
        // Upper-right quarter circle ending on the centre line of the last cell, cellWidth * n -
        // cellWidth / 2; its box bottom is 2 * RADIUS + 1dp.
        RectF rectF = new RectF(getInternal() * getNodeSize() - (getInternal() / HALF + CommonLibUtils.dip2px(mContext,
                RADIUS) * NODE_SIZE_OR_DOUBLE_HALF),
                CommonLibUtils.dip2px(mContext, LINE_BEGIN),
                getInternal() * getNodeSize() - getInternal() / HALF,
                CommonLibUtils.dip2px(mContext, RADIUS) * NODE_SIZE_OR_DOUBLE_HALF + CommonLibUtils.dip2px(mContext,
                        1.0f));
        mCanvas.drawArc(rectF, START_LARGE_ANGLE, SWEEP_ANGLE, false, paint);
        int lineX = getInternal() * getNodeSize() - getInternal() / NODE_SIZE_OR_DOUBLE_HALF;
        int startY = CommonLibUtils.dip2px(mContext, RADIUS);
        int endY = startY + CommonLibUtils.dip2px(mContext, RADIUS);
        mCanvas.drawLine(lineX, startY, lineX, endY, paint);
    }

    /**
     * 画树形图右侧线条
     * 
     * @param paint 画笔
     */
    private void drawRightLine(Paint paint) {
        // MIDDLE layout: the line runs from the screen centre rightward to the last node. With
        // four or more nodes it reaches the centre of cell n - 2, then stops RADIUS short of the
        // centre of cell n - 1; e.g. 5 nodes at 1080 px give 540 to 1260, then on to 1620 - 10dp.
        // With two or three nodes it stops RADIUS short of the centre of cell 2, at 900 - 10dp.
        paint.setColor(Color.parseColor("#7d7d7d"));
        int startX = getDisplayWidth() / NODE_SIZE_OR_DOUBLE_HALF;
        int paintHeight = CommonLibUtils.dip2px(mContext, LINE_BEGIN);
        int lineStopX;
        if (getNodeSize() >= NODE_SIZE) {
            lineStopX = getDisplayWidth() / NODE_SIZE_OR_DOUBLE_HALF + (getDisplayWidth() / ONE_THIRD_OR_TIMES)
                    * (getNodeSize() - ONE_THIRD_OR_TIMES);
            mCanvas.drawLine(startX, paintHeight, lineStopX, paintHeight, paint);
            paint.setColor(Color.parseColor("#7d7d7d"));
            mCanvas.drawLine(lineStopX, paintHeight, lineStopX
                    + ((getDisplayWidth() / ONE_THIRD_OR_TIMES) - CommonLibUtils.dip2px(mContext,
                            RADIUS) + (mDisplayMetrics.widthPixels % ONE_THIRD_OR_TIMES)),
                    paintHeight, paint);
        } else {
            lineStopX = getDisplayWidth() - (getInternal() / NODE_SIZE_OR_DOUBLE_HALF
                    + CommonLibUtils.dip2px(mContext, RADIUS));
            paint.setColor(Color.parseColor("#7d7d7d"));
            mCanvas.drawLine(startX, paintHeight, lineStopX, paintHeight, paint);
        }
        paint.setColor(Color.parseColor("#7d7d7d"));
        RectF rectF = getRectF();
        mCanvas.drawArc(rectF, START_LARGE_ANGLE, SWEEP_ANGLE, false, paint);
        int lineX;
        // The drop goes under the last node's centre: 5 nodes at 1080 px give x 1620, and 2 nodes
        // give the centre of cell 2, matching their MIDDLE layout in cells 0 and 2.
        if (getNodeSize() >= NODE_SIZE_OR_DOUBLE_HALF + 1) {
            lineX = getInternal() * getNodeSize() - getInternal() / NODE_SIZE_OR_DOUBLE_HALF;
        } else {
            lineX = getDisplayWidth() - getInternal() / NODE_SIZE_OR_DOUBLE_HALF;
        }
        int startY = CommonLibUtils.dip2px(mContext, RADIUS);
        int endY = startY + CommonLibUtils.dip2px(mContext, RADIUS);
        mCanvas.drawLine(lineX, startY, lineX, endY, paint);
    }

    /**
     * 获取矩形区域对象
     *
     * @return 矩形区域对象
     */
    private RectF getRectF() {
        // Box for the right-hand corner arc, 2 * RADIUS wide and ending at the last node's centre.
        // For three or more nodes that centre is cellWidth * n - cellWidth / 2; otherwise it is
        // display width - cellWidth / 2, the centre of cell 2. The bottom adds 1dp in the first
        // branch and LINE_BEGIN in the second.
        int left;
        int top;
        int right;
        int bottom;
        if (getNodeSize() >= ONE_THIRD_OR_TIMES) {
            left = getDisplayWidth() / ONE_THIRD_OR_TIMES * getNodeSize() - (getInternal() / NODE_SIZE_OR_DOUBLE_HALF
                    + CommonLibUtils.dip2px(mContext, RADIUS) * NODE_SIZE_OR_DOUBLE_HALF);
            right = getDisplayWidth() / ONE_THIRD_OR_TIMES * getNodeSize() - getInternal() / NODE_SIZE_OR_DOUBLE_HALF;
            top = CommonLibUtils.dip2px(mContext, LINE_BEGIN);
            bottom = CommonLibUtils.dip2px(mContext, RADIUS) * NODE_SIZE_OR_DOUBLE_HALF + CommonLibUtils.dip2px(
                    mContext, 1.0f);
        } else {
            left = getDisplayWidth() - (getInternal() / NODE_SIZE_OR_DOUBLE_HALF + CommonLibUtils.dip2px(
                    mContext, RADIUS) * NODE_SIZE_OR_DOUBLE_HALF);
            top = CommonLibUtils.dip2px(mContext, LINE_BEGIN);
            right = getDisplayWidth() - getInternal() / NODE_SIZE_OR_DOUBLE_HALF;
            bottom = CommonLibUtils.dip2px(mContext, RADIUS) * NODE_SIZE_OR_DOUBLE_HALF + CommonLibUtils.dip2px(mContext,
                    LINE_BEGIN);
        }
        return new RectF(left, top, right, bottom);
    }

    /**
     * 画中间竖线
     * 
     * @param location 节点位置
     * @param paint 画笔
     */
    private void drawMiddleLine(NetNodeView.Location location, Paint paint) {
        // Draws vertical drops from y 0 to 2 * RADIUS. The first x is the centre of the parent's
        // cell: cell 1 for MIDDLE, cell 0 for LEFT, and cell 2 otherwise (display / 2 + one cell
        // width). With one node, only that drop is drawn.
        int firstLineStartX;
        paint.setColor(Color.parseColor("#7d7d7d"));
        if (location == NetNodeView.Location.MIDDLE) {
            firstLineStartX = getDisplayWidth() / NODE_SIZE_OR_DOUBLE_HALF;
        } else if (location == NetNodeView.Location.LEFT) {
            firstLineStartX = getInternal() / NODE_SIZE_OR_DOUBLE_HALF;
        } else {
            firstLineStartX = getDisplayWidth() / NODE_SIZE_OR_DOUBLE_HALF + getInternal();
        }
        int lineUp = CommonLibUtils.dip2px(mContext, 1.0f);
        mCanvas.drawLine(firstLineStartX, 0, firstLineStartX, lineUp, paint);
        int startY;
        int stopY = CommonLibUtils.dip2px(mContext, RADIUS) + CommonLibUtils.dip2px(mContext, RADIUS);
        if (getNodeSize() == 1) {
            paint.setColor(Color.parseColor("#7d7d7d"));
            mCanvas.drawLine(firstLineStartX, lineUp, firstLineStartX, stopY, paint);
        } else {
            // With several nodes, the end nodes reached by corners get no drop here. MIDDLE draws
            // n - 2 drops starting at cell 1, LEFT draws n - 1 starting at cell 0, and RIGHT draws
            // n - 1 starting at cell 1, or a single drop in cell 2 when two nodes fill cells 1 and
            // 2. Example: MIDDLE with 4 nodes at 1080 px draws drops at 540 and 900.
            int nodeSize;
            if (location == NetNodeView.Location.MIDDLE) {
                nodeSize = getNodeSize() - NODE_SIZE_OR_DOUBLE_HALF;
            } else {
                nodeSize = getNodeSize() - 1;
            }
            // startY holds an x coordinate and moves one cell to the right per drop.
            startY = firstLineStartX;
            if (location == NetNodeView.Location.RIGHT) {
                if (getNodeSize() == NODE_SIZE_OR_DOUBLE_HALF) {
                    startY = getDisplayWidth() / NODE_SIZE_OR_DOUBLE_HALF + getInternal();
                } else {
                    startY = getDisplayWidth() / NODE_SIZE_OR_DOUBLE_HALF;
                }
            }
            for (int index = 0; index < nodeSize; index++) {
                paint.setColor(Color.parseColor("#7d7d7d"));
                mCanvas.drawLine(startY, 0, startY, CommonLibUtils.dip2px(mContext, 1.0f), paint);
                paint.setColor(Color.parseColor("#7d7d7d"));
                mCanvas.drawLine(startY, lineUp, startY, stopY, paint);
                startY += getInternal();
            }
        }
    }

    /**
     * 获取每个节点所占的宽度
     *
     * @return 屏幕宽度的三分之一
     */
    private int getInternal() {
        // Works from the rounded-up width, so the cell width is an exact integer and three cells
        // equal getDisplayWidth.
        return getDisplayWidth() / ONE_THIRD_OR_TIMES;
    }

    /**
     * 设置节点数据
     * 
     * @param netNodeList  树形图节点列表
     * @param hostInfoIoEntityModel 主机信息
     */
    public void setNetNodeData(List<TopologyDeviceEntityModel> netNodeList,
            Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostInfoIoEntityModel) {
        // A null list is ignored and any earlier data stays. The list passed in is kept and
        // changed in place: filtering removes entries from it, and initNodesData sorts it. With no
        // host map, nothing is filtered.
        if (netNodeList == null) {
            return;
        }
        mNodeData = netNodeList;
        mDevicesMap = hostInfoIoEntityModel;
        Iterator<TopologyDeviceEntityModel> iterator = netNodeList.iterator();
        if (mDevicesMap != null) {
            while (iterator.hasNext()) {
                handleNetNodeMethod(iterator);
            }
        }
        initNodesData();
    }

    /**
     * 处理节点方法
     * 
     * @param iterator 拓扑结构实体模型迭代器
     */
    private void handleNetNodeMethod(Iterator<TopologyDeviceEntityModel> iterator) {
        // Advances the iterator exactly once per call, so the loop in setNetNodeData visits each
        // node once; null entries are kept.
        TopologyDeviceEntityModel netNodeEntityModel = iterator.next();
        if (netNodeEntityModel == null) {
            return;
        }
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel
                hostInfoIoEntityModel = mDevicesMap.get(netNodeEntityModel.getHostId());
        // A node counts as online only if its host id is in the map and that entry is active.
        boolean isOnline = (hostInfoIoEntityModel != null && hostInfoIoEntityModel.isActives());
        // Online nodes, and nodes whose HiLink type is Controller or Device, are kept. Any other
        // node is removed unless its MAC matches TopologyLayout's current MAC, ignoring case; with
        // no current MAC, all such nodes are removed.
        if (isOnline || "Controller".equals(netNodeEntityModel.getHiLinkType())
                || "Device".equals(netNodeEntityModel.getHiLinkType())) {
            return;
        } else if (TextUtils.isEmpty(TopologyLayout.getCurrentMacAddress())) {
            iterator.remove();
        } else {
            if (!TopologyLayout.getCurrentMacAddress().equalsIgnoreCase(netNodeEntityModel.getMacAddress())) {
                iterator.remove();
            }
        }
    }

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    private int getDisplayWidth() {
        // Rounds the width up to a multiple of three so the three cells divide it exactly, e.g.
        // 1081 becomes 1083 while 1080 stays as it is.
        int displayWidth = mDisplayMetrics.widthPixels;
        if (displayWidth % ONE_THIRD_OR_TIMES == 0) {
            return displayWidth;
        } else {
            return displayWidth - displayWidth % ONE_THIRD_OR_TIMES + ONE_THIRD_OR_TIMES;
        }
    }

    /**
     * 获取节点数量
     *
     * @return 节点数量
     */
    private int getNodeSize() {
        if (mNodeData == null) {
            return 0;
        } else {
            return mNodeData.size();
        }
    }

    /**
     * 初始化节点数据
     */
    private void initNodesData() {
        // Orders online nodes before offline ones through getResult. Collections.sort is stable,
        // so each group keeps its order, and with a null map or null entries the comparisons
        // return 0.
        Collections.sort(mNodeData, new Comparator<TopologyDeviceEntityModel>() {
            @Override
            public int compare(TopologyDeviceEntityModel device1, TopologyDeviceEntityModel device2) {
                if ((device1 == null) || (device2 == null) || (mDevicesMap == null)) {
                    return 0;
                } else {
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel
                            hostInfoIoEntityModel1 = mDevicesMap.get(device1.getHostId());
                    boolean isOnline1 = (hostInfoIoEntityModel1 != null && hostInfoIoEntityModel1.isActives());
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel
                            hostInfoIoEntityModel2 = mDevicesMap.get(device2.getHostId());
                    boolean isOnline2 = (hostInfoIoEntityModel2 != null && hostInfoIoEntityModel2.isActives());
                    return getResult(isOnline1, isOnline2);
                }
            }
        });
        // Only layer 1 continues. The first online node with a non-empty connected-devices list is
        // moved to the front, and all such nodes are counted.
        if (mLayerIndex != 1) {
            return;
        }
        Iterator<TopologyDeviceEntityModel> iterator = mNodeData.iterator();
        int count = 0;
        TopologyDeviceEntityModel netNodeEntityModel = null;
        while (iterator.hasNext()) {
            TopologyDeviceEntityModel temEntityModel = iterator.next();
            if (temEntityModel == null) {
                continue;
            }
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel
                    hostInfoIoEntityModel = null;
            if (mDevicesMap != null) {
                hostInfoIoEntityModel = mDevicesMap.get(temEntityModel.getHostId());
            }
            boolean isOnline = (hostInfoIoEntityModel != null && hostInfoIoEntityModel.isActives());
            if (isOnline && temEntityModel.getConnectedDevices() != null
                    && !temEntityModel.getConnectedDevices().isEmpty()) {
                count++;
                // The node is removed through the iterator during the walk, and adding it back at
                // index 0 waits until the walk ends, because changing the list directly here would
                // break the iterator.
                if (count == 1) {
                    iterator.remove();
                    netNodeEntityModel = temEntityModel;
                }
            }
        }
        judgeTempNode(netNodeEntityModel);
        judgeHasChildrenCount(count);
    }

    /**
     * Puts the chosen node back at index 0; null means no online node with connected devices was
     * found, and the sorted order stays.
     */
    private void judgeTempNode(TopologyDeviceEntityModel netNodeEntityModel) {
        if (netNodeEntityModel != null) {
            mNodeData.add(0, netNodeEntityModel);
        }
    }

    /**
     * Exactly one such parent node marks the layer as folded by default; none, or two or more,
     * leave the flag as it was.
     */
    private void judgeHasChildrenCount(int count) {
        if (count == 1) {
            mIsDefaultFoldFlag = true;
        }
    }

    /**
     * 获取默认折叠标志
     * 
     * @return 默认折叠标志
     */
    public boolean getFoldFlag() {
        return mIsDefaultFoldFlag;
    }

    /**
     * 设置滚动监听
     * 
     * @param onScrollListener 滚动监听
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

    /**
     * 设置节点单击监听
     * 
     * @param onNodeClickListener 节点单击监听
     */
    public void setOnNodeClickListener(NetNodeView.OnNodeClickListener onNodeClickListener) {
        this.mOnNodeClickListener = onNodeClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A MOVE arms onScrollBegin, and an UP starts the settle poll 5 ms later. The event is
        // always passed on to HorizontalScrollView, so normal scrolling and flinging still happen.
        if (ev == null) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                mIsScrollBegin = true;
                break;
            case MotionEvent.ACTION_UP:
                mHandler.sendMessageDelayed(mHandler.obtainMessage(), DELAY_MILLIS_SMALL);
                mIsScrollBegin = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // Only the first real horizontal change after a MOVE reports a scroll start and reopens
        // folded nodes; scrollBy from drawMultipleNode runs with the flag false and reports
        // nothing.
        if (mIsScrollBegin) {
            if (left != oldLeft) {
                mIsScrollBegin = false;
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollBegin(getLayerIndex());
                }
                resetAddButton();
            }
        }
        super.onScrollChanged(left, top, oldLeft, oldTop);
    }

    /**
     * 重新添加按钮
     */
    public void resetAddButton() {
        // Every node not already unfolded is switched to unfolded and gets its unfold button
        // again; null entries are skipped.
        for (NetNodeView netNodeView : mNodesList) {
            if (netNodeView == null) {
                continue;
            }
            if (!netNodeView.getNodeAttrs().isUnfold()) {
                netNodeView.setNodeUnfoldStatus(true);
                netNodeView.addUnfoldButton();
            }
        }
    }

    /**
     * 折叠左侧节点
     */
    public void foldLeftNode() {
        // Only the first created node, the leftmost, is marked folded and has its button re-added;
        // with an empty list nothing happens.
        if (!mNodesList.isEmpty()) {
            if (mNodesList.get(0) != null) {
                mNodesList.get(0).getNodeAttrs().setUnfold(false);
                mNodesList.get(0).addUnfoldButton();
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * onScrollBegin comes from onScrollChanged with this view's layer index, and onScroll comes
     * from the poll handler with the settled scrollX.
     */
    public interface OnScrollListener {
        /**
         * 滚动停止时的回调
         *
         * @param x x坐标
         */
        void onScroll(int x);

        /**
         * 当滚动开始时的回调
         *
         * @param layerIndex 树形层级
         */
        void onScrollBegin(int layerIndex);
    }

    /**
     * Comparator result: -1 puts an online node before an offline one, 1 does the reverse, and 0
     * means both have the same state.
     */
    private int getResult(boolean isOnline1, boolean isOnline2) {
        if (isOnline1 == isOnline2) {
            return 0;
        }
        if (isOnline1) {
            return NOT_EQUAL;
        }
        return 1;
    }
}
