/*
 * Builds a vertical, tree-like network topology out of child views: a connecting line and a root
 * node, then one horizontally scrolling row for each deeper level. After init, setData stores the
 * device list, status map and entity list, replacing null lists with empty ones, and appends the
 * root and the second row; by default a third row is appended for the first device, and further
 * rows are appended when a node's add button is clicked. Rows are kept in mLayerList with
 * increasing layer indexes, and a row's scroll-begin or add-button callback removes every row with
 * a higher index. When a scroll ends, the row snaps to a multiple of one third of the computed
 * display width, and device clicks are forwarded to the OnDeviceClickListener.
 */
package com.huawei.hilinkcomp.common.ui.topology;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TopologyDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 主布局
 */
public class TopologyLayout extends LinearLayout {
    private static final String TAG = "TopologyLayout";

    /**
     * Divisor for one sixth of the display width, which is half of one snap step; a leftover
     * scroll offset at or beyond it snaps forward instead of back.
     */
    private static final int WIDTH_ONE_SIXTH = 6;

    /**
     * list的2倍
     */
    private static final int LIST_SIZE_OR_DOUBLE = 2;

    /**
     * 已经解决了3像素的误差
     */
    private static final int SOLVED_THREE_PX = 3;

    /**
     * 无偏移量
     */
    private static final int NO_OFF_SET = 0;

    /**
     * Marker for no node state; the shorter setData passes it so drawFirstLayer leaves the root
     * node's update state as it is.
     */
    private static final int UNKNOWN = -1;

    /**
     * Shared by every instance and compared case-insensitively with each device's address in
     * isCurrentNode, so it has to be set before setData to affect the root node; while empty,
     * nothing matches.
     */
    private static String sCurrentMacAddress = "";

    /**
     * Holds only the scrolling rows, from the second layer down, in the order they were added; the
     * line and root node are not in it, so removeNextLayer never removes them.
     */
    private List<LayerScrollView> mLayerList = new ArrayList<LayerScrollView>();

    /**
     * Created in setData and reused by drawOtherLayer, so every row shares this object, including
     * the horizontal centring that drawFirstLayer sets on it.
     */
    private LayoutParams mLayoutParams;

    private DisplayMetrics mDisplayMetrics;

    private List<TopologyDeviceEntityModel> mDeviceList;

    private Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> mDeviceMap;

    private List<HilinkDeviceEntity> mHilinkDeviceEntityList;

    private OnDeviceClickListener mDeviceClickListener;

    private Context mContext;

    public TopologyLayout(Context context) {
        this(context, null);
    }

    public TopologyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * 初始化方法
     */
    public void init() {
        // Call this before setData; setWillNotDraw(false) makes the framework run onDraw for this
        // layout.
        setOrientation(LinearLayout.VERTICAL);
        setWillNotDraw(false);
    }

    /**
     * 设置数据
     * @param displayMetrics 屏幕宽度
     * @param deviceList     设备数据列表
     * @param parameterMap   map
     * @param entityList     entityList
     */
    public void setData(DisplayMetrics displayMetrics, List<TopologyDeviceEntityModel> deviceList,
        Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> parameterMap,
        List<HilinkDeviceEntity> entityList) {
        // Passes UNKNOWN so that the root node's update state is not set.
        setData(displayMetrics, deviceList, parameterMap, UNKNOWN, entityList);
    }

    /**
     * 设置数据
     *
     * @param displayMetrics displayMetrics
     * @param deviceList     设备数据列表
     * @param parameterMap   map
     * @param nodeUpdateState node Update State
     * @param entityList entityList
     */
    public void setData(DisplayMetrics displayMetrics, List<TopologyDeviceEntityModel> deviceList,
        Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> parameterMap, int nodeUpdateState,
        List<HilinkDeviceEntity> entityList) {
        this.mDisplayMetrics = displayMetrics;
        this.mDeviceList = deviceList;
        // Null lists become empty lists, so the checks and loops that follow see an empty topology
        // rather than null.
        if (deviceList == null) {
            this.mDeviceList = new ArrayList<TopologyDeviceEntityModel>(10);
        }
        this.mDeviceMap = parameterMap;
        this.mHilinkDeviceEntityList = entityList;
        if (entityList == null) {
            this.mHilinkDeviceEntityList = new ArrayList<HilinkDeviceEntity>(10);
        }

        // drawFirstLayer sets this object's gravity before drawSecondLayer uses it, so the root
        // and all rows end up centred horizontally.
        mLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        drawFirstLayer(mLayoutParams, nodeUpdateState);
        drawSecondLayer(mLayoutParams, mDeviceMap, mHilinkDeviceEntityList);

    }

    /**
     * 重写onDraw
     *
     * @param canvas canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 创建第一层
     *
     * @param layoutParams 第一个节点的布局参数
     * @param nodeUpdateState node Update State
     */
    private void drawFirstLayer(LayoutParams layoutParams, int nodeUpdateState) {
        // The root node is sized from the same rounded width that the rows snap to.
        NetNodeView netNodeView = new NetNodeView(getDisplayWidth(), mContext, null);
        // 设置节点状态
        if (nodeUpdateState != UNKNOWN) {
            netNodeView.setNodeUpdateState(nodeUpdateState);
        }
        // 画第一个节点
        netNodeView.drawRootNode(checkHasChildren(), isCurrentNode());

        // 这个节点加入第一层，层数所以设置为0
        netNodeView.setLayerIndex(0);
        // 设置点击事件，为了画其他节点
        netNodeView.setOnNodeClickListener(mNodeClickListener);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        // The line is added before the node, so in this vertical layout it sits above the root
        // node.
        addGreenLine();
        addView(netNodeView, layoutParams);
    }

    private boolean isCurrentNode() {
        // The root counts as the current router only if some device's address equals the stored
        // address; an empty stored address never matches.
        if (mDeviceList == null || mDeviceList.isEmpty()) {
            return false;
        }
        for (TopologyDeviceEntityModel entity : mDeviceList) {
            if (entity == null) {
                continue;
            }
            // 判断是否为当前路由器
            if (!TextUtils.isEmpty(sCurrentMacAddress) && sCurrentMacAddress.equalsIgnoreCase(entity.getMacAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否有子节点
     *
     * @return true, 有子节点 false 无子节点
     */
    private boolean checkHasChildren() {
        if (mDeviceList == null || mDeviceList.isEmpty()) {
            return false;
        }

        for (TopologyDeviceEntityModel entity : mDeviceList) {
            if (entity == null) {
                continue;
            }
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel info = null;
            if (mDeviceMap != null) {
                info = mDeviceMap.get(entity.getHostId());
            }

            // A device with no entry in the map, or no map at all, counts as not connected.
            boolean isConnected = (info != null) && info.isActives();
            // 在线设备或HiLink控制器/设备视为子节点
            if (isConnected || "Controller".equals(entity.getHiLinkType())
                || "Device".equals(entity.getHiLinkType())) {
                return true;
            }
        }
        return false;
    }


    private int getDisplayWidth() {
        int width = 0;
        // On a tablet in landscape the width is nine sixteenths of the window height in pixels,
        // for example 1600 gives 900; otherwise it is the screen width from setData, or 0 before
        // setData is called.
        if (DensityUtils.isPadLandscapeMode(mContext) && mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            DisplayMetrics metrics = window == null ? new DisplayMetrics() : DensityUtils.getDisplayMetrics(window);
            width = metrics.heightPixels * 9 / 16;
        } else {
            if (mDisplayMetrics != null) {
                width = mDisplayMetrics.widthPixels;
            }
        }
        // Rounds the width up to a multiple of 3 so that a third of it is exact: 1081 leaves 1,
        // giving 1081 - 1 + 3 = 1083, while 1080 is returned unchanged.
        int solvedSize = width % SOLVED_THREE_PX;
        if (solvedSize == 0) {
            return width;
        } else {
            return width - solvedSize + SOLVED_THREE_PX;
        }
    }

    /**
     * 创建第二层
     *
     * @param layoutParams 第二层的布局
     * @param deviceMap    map
     * @param entityList   entityList
     */
    private void drawSecondLayer(LayoutParams layoutParams,
        Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> deviceMap,
        List<HilinkDeviceEntity> entityList) {

        final LayerScrollView scrollView = new LayerScrollView(mDisplayMetrics, mContext, null);
        // 方便删除 ，设置层的索引
        scrollView.setLayerIndex(1);
        scrollView.setOnScrollListener(new LayerScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                int width = getDisplayWidth();
                // 偏移了多少
                int delta = width == 0 ? 0 : scrollX % (width / SOLVED_THREE_PX);
                if (delta != NO_OFF_SET && delta >= width / WIDTH_ONE_SIXTH) {
                    scrollView.smoothScrollBy(width / SOLVED_THREE_PX - delta, 0);
                } else if (delta != NO_OFF_SET) {
                    // X轴只向区反梯度
                    scrollView.smoothScrollBy(-delta, 0);
                } else {
                    FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"delta is 0"}));
                }
            }

            @Override
            public void onScrollBegin(int index) {
                // Drops every row deeper than the one that started scrolling.
                removeNextLayer(index);
            }
        });
        // 点击节点事件
        scrollView.setOnNodeClickListener(mNodeClickListener);
        // 设置节点数据
        scrollView.setNetNodeData(mDeviceList, deviceMap);
        // 开始画点
        scrollView.drawNodeList(NetNodeView.Location.MIDDLE, entityList);

        // As the first entry, this row's list position matches its layer index 1, which
        // drawOtherLayer relies on when it numbers later rows.
        mLayerList.add(scrollView);
        addView(scrollView, layoutParams);
        // 处理默认的点击事件
        if (!(mDeviceList == null || mDeviceList.isEmpty()) && mDeviceList.get(0) != null
            && mDeviceList.get(0).getConnectedDevices() != null) {
            // If the row reports no fold, the default third row is not drawn.
            if (!scrollView.getFoldFlag()) {
                return;
            }

            // With two or more devices the default child row is anchored LEFT under the first
            // device; with exactly one it is anchored MIDDLE.
            if (mDeviceList.size() >= LIST_SIZE_OR_DOUBLE) {
                scrollView.foldLeftNode();
                drawOtherLayer(mDeviceList.get(0), mDeviceMap, NetNodeView.Location.LEFT, entityList);
            } else if (mDeviceList.size() == 1) {
                scrollView.foldLeftNode();
                drawOtherLayer(mDeviceList.get(0), mDeviceMap, NetNodeView.Location.MIDDLE, entityList);
            }
        }
    }

    /**
     * 设置点击事件
     *
     * @param listener listener
     */
    public void setOnDeviceClickListener(OnDeviceClickListener listener) {
        this.mDeviceClickListener = listener;
    }

    /**
     * 删除下一层
     *
     * @param index index
     */
    private void removeNextLayer(int index) {
        Iterator<LayerScrollView> iter = mLayerList.iterator();
        while (iter.hasNext()) {
            LayerScrollView scrollView = iter.next();
            if (scrollView == null) {
                continue;
            }
            // Strictly greater, so the row at the given index is kept.
            if (scrollView.getLayerIndex() > index) {
                iter.remove();
                removeView(scrollView);
            }
        }
    }

    /**
     * 画其余的节点
     *
     * @param layerData    data
     * @param deviceMap    map
     * @param currPosition 当前位置
     * @param entityList   entityList
     */
    private void drawOtherLayer(TopologyDeviceEntityModel layerData,
        Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> deviceMap,
        NetNodeView.Location currPosition, List<HilinkDeviceEntity> entityList) {
        final LayerScrollView scrollView = new LayerScrollView(mDisplayMetrics, mContext, null);
        // The new index is one more than the number of rows held: with only the second row present
        // the new row gets 2, and the next one gets 3.
        scrollView.setLayerIndex(mLayerList.size() + 1);
        scrollView.setLocation(currPosition);
        scrollView.setOnScrollListener(new LayerScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                int width = getDisplayWidth();
                int delta = width == 0 ? 0 : scrollX % (width / SOLVED_THREE_PX);
                if (delta != NO_OFF_SET && delta >= width / WIDTH_ONE_SIXTH) {
                    scrollView.smoothScrollBy(width / SOLVED_THREE_PX - delta, 0);
                } else if (delta != NO_OFF_SET) {
                    scrollView.smoothScrollBy(-delta, 0);
                } else {
                    FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"delta is 0"}));
                }
            }

            @Override
            public void onScrollBegin(int index) {
                removeNextLayer(index);
            }
        });
        scrollView.setOnNodeClickListener(mNodeClickListener);

        // When layerData is null the row is still drawn and added, just without node data.
        if (layerData != null) {
            scrollView.setNetNodeData(layerData.getConnectedDevices(), deviceMap);
        }
        scrollView.drawNodeList(currPosition, entityList);

        mLayerList.add(scrollView);
        addView(scrollView, mLayoutParams);

    }

    /**
     * 点击事件处理
     */
    private NetNodeView.OnNodeClickListener mNodeClickListener = new NetNodeView.OnNodeClickListener() {
        @Override
        public void onDeviceNodeClick(NetNodeView.NodeAttrs attrs, int index) {
            if (mDeviceClickListener != null) {
                mDeviceClickListener.onDeviceClick(attrs, index);
            }
        }

        @Override
        public void onAddButtonClick(TopologyDeviceEntityModel layerData, int layerIndex, boolean userClick,
            NetNodeView.Location location) {
            // On a user click the deeper rows are cleared, the add button of the last row that
            // remains is reset, and a new row for the clicked device is appended; any other call
            // only clears the deeper rows.
            if (userClick) {
                removeNextLayer(layerIndex);
                // 取最后一层，重置其添加按钮
                if (mLayerList != null) {
                    LayerScrollView scrollView = mLayerList.get(mLayerList.size() - 1);
                    if (scrollView != null) {
                        scrollView.resetAddButton();
                    }
                }
                drawOtherLayer(layerData, mDeviceMap, location, mHilinkDeviceEntityList);
            } else {
                removeNextLayer(layerIndex);
            }
        }
    };

    /**
     * 画线
     */
    private void addGreenLine() {
        GreenLine line = new GreenLine(getDisplayWidth(), mContext, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The line's width is the same display width that GreenLine was given, so its vertical
        // stroke at half that width is centred.
        layoutParams.width = getDisplayWidth();
        // The height is 40dp, which leaves room above and below the stroke that GreenLine draws
        // from 10dp to 30dp.
        layoutParams.height = CommonLibUtils.dip2px(mContext, 40.0F);
        addView(line, layoutParams);
    }

    /**
     * 重写方法 布局的方向
     *
     * @param orientation 布局的方向
     */
    @Override
    public void setOrientation(int orientation) {
        // Ignores the argument, so this layout always stays vertical, including when init calls
        // it.
        super.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 获取当前路由器的Mac地址
     * @return MacAddress
     */
    public static String getCurrentMacAddress() {
        return sCurrentMacAddress;
    }

    /**
     * 设置当前路由器的Mac地址
     *
     * @param currentMacAddress currentMacAddress
     */
    public static void setCurrentMacAddress(String currentMacAddress) {
        sCurrentMacAddress = currentMacAddress;
    }

    /**
     * 设备点击事件接口
     */
    public interface OnDeviceClickListener {
        /**
         * 设备点击
         *
         * @param attrs      NodeAttrs
         * @param colorDepth colorDepth
         */
        void onDeviceClick(NetNodeView.NodeAttrs attrs, int colorDepth);
    }
}
