/*
 * Arranges router items on a circle around a dial and spins them sector by sector when a page is
 * selected. setRouterInfoList rebuilds the children with the dial layout first, so router i is
 * child i + 1, and sets the sector angle and starting angles. onMeasure and onLayout size and
 * place the items from startAngle or, above six routers, from angleList and two index queues that
 * track which routers fill the six slots. onPageSelected posts a SpinTask that reposts itself
 * every 10 ms and requests layouts. onRefresh stops it, reports the selected router and applies
 * any list set during the spin.
 */
package com.huawei.smarthome.hilink.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.CurrentDeviceUtils;
import cafebabe.DeviceListView;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.IndexListener;
import cafebabe.PageListener;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HybridInfoModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Receives onPageSelected and onRefresh as a PageListener; the dial view gets this instance as its
 * start-rotate listener each time the children are rebuilt.
 */
public class PieView extends ViewGroup implements PageListener {
    /**
     * Whether a rotation is running; a router list set meanwhile is applied when it ends.
     */
    public boolean isRotating = false;

    /**
     * Angle in degrees of the first slot; onLayout adds r times sin(angle) to y, so 90 puts the
     * first router below the centre and 270 above it.
     */
    private static final double START_ANGLE = 90;

    private static final int DIGIT_3 = 3;

    /**
     * Most slots shown on the ring; above this many routers the extra ones share one stacked slot.
     */
    private static final int DIGIT_6 = 6;

    private Context mContext;

    // router list received while rotating
    private List<HybridInfoModel.HybridInfoItem> routerInfos;

    /**
     * Set to mMaxLength in onLayout; half of it is the horizontal centre used for every item.
     */
    private int mRadius;

    /**
     * Shorter side of the measured size; the dial gets all of it and each router item a quarter.
     */
    private int mMaxLength;

    /**
     * Current list; item i is drawn by child i + 1 because the dial layout is added first.
     */
    private List<HybridInfoModel.HybridInfoItem> routerList = new ArrayList<>(16);

    private TextView routerTotalsText;

    private ImageView selectBackground;

    /**
     * 360 divided by the slot count, which is the list size clamped to 3..6, e.g. 120 for one or
     * two routers and 60 above six.
     */
    private double sectorAngle;

    /**
     * Used only above six routers: the current angle of each router by list index; hidden routers
     * are pinned to 270.
     */
    private List<Double> angleList = new ArrayList<>(16);

    /**
     * Angle of the next item placed in ring mode; onLayout adds sectorAngle per item child, so
     * with one child per sector a pass ends a full turn later and the modulo brings it back.
     */
    private double startAngle;

    private SpinTask spinTask;
    private IndexListener sectorSelector;
    private DeviceListView devicesListener;
    private DialView dialView;
    private View dialLayout;

    /**
     * Index string last moved by rotateQueues; onLayout moves indexes back from visible to hidden
     * only while the visible queue still holds it.
     */
    private String currentIndexValue = "";
    /**
     * Router indexes, as strings, that share the stacked 270-degree slot; starts with 3 and every
     * index from 6 up.
     */
    private Queue<String> hiddenIndexQueue;
    /**
     * Router indexes in the five other slots, starting as 2, 1, 0, 5, 4; its third entry is
     * reported as the selected router after a spin.
     */
    private Queue<String> visibleIndexQueue;
    /**
     * Angle added once to every angleList entry in the next layout, then cleared; SpinTask sets it
     * to one step rather than adding up.
     */
    private double rotationOffset = 0;
    /**
     * Sum of sectors turned since the list was last applied; taken modulo the slot count to find
     * the selected router.
     */
    private int rotationCount = 0;
    /**
     * Router reported to the device listener above six routers, kept across same-size list
     * updates.
     */
    private int selectedRouterPos = 0;
    private int lastRouterCount; // size of the last router list
    /**
     * Router total from setRouterSize; shown in the totals text and, when it is 2, picks the
     * three-slot selection rule.
     */
    private int routerSize;
    /**
     * 3 when the two-router layout has its placeholder in the middle, else 0.
     */
    private int selectedIndex;
    /**
     * Sectors to turn in the current spin, and also how many indexes rotateQueues moves.
     */
    private int mPosition;
    /**
     * Degrees turned so far in the current spin; SpinTask stops reposting once it reaches
     * mPosition * sectorAngle.
     */
    private double rotatedDistance;

    private int layoutX;
    private int layoutY;

    /**
     * While this is 1, SpinTask takes each new interval between runs as its base interval.
     */
    private int mCount = 1;

    /**
     * True at the start of each layout pass until the first hidden router that gets the 'more'
     * icon is placed.
     */
    private boolean firstHiddenPass = false;

    /**
     * Alpha given to routers passing between 270 and 330 degrees; starts at 0 for a spin, grows
     * 0.1 per such placement, and is 1 after onRefresh.
     */
    private float alphaStep = 0;

    private boolean initialFlag = true;

    /**
     * True when the applied list differs in size from the previous one; only then are the index
     * queues and angleList rebuilt.
     */
    private boolean listChanged = false;

    /**
     * Set by getShowRouterList when there are more than six routers; switches layout and spin to
     * the angleList and queue mode.
     */
    private boolean overSixRouters = false;

    /**
     * Set by each SpinTask step; onRefresh does nothing unless a spin has stepped since the last
     * refresh.
     */
    private boolean rotationPending = false;

    /**
     * Turns the pie step by step until the selected sector is reached.
     */
    final class SpinTask implements Runnable {
        private long mStartTime;
        private long lastInterval;
        private long baseInterval;
        private double stepDistance;

        private long mEndTime;

        /**
         * Step multiplier: the latest interval between runs divided by baseInterval, left as it
         * was when either is 0, so a late run turns farther.
         */
        private double speedRatio = 1;

        SpinTask(double factor) {
            stepDistance = factor;
        }

        @Override
        public final void run() {
            mStartTime = System.currentTimeMillis();
            if (mCount == 1) {
                baseInterval = mStartTime - mEndTime;
            }
            lastInterval = mStartTime - mEndTime;
            mEndTime = mStartTime;
            if (!(lastInterval == 0) && !(baseInterval == 0)) {
                speedRatio = lastInterval * 1.0 / baseInterval;
            }
            // Example: four routers give 90 degrees per sector and 20 steps, so each step is 4.5
            // degrees at ratio 1 and a two-sector spin takes 40 steps.
            rotatedDistance += stepDistance * speedRatio;
            // Above six routers the step goes into rotationOffset, which onLayout applies once to
            // angleList and clears; otherwise startAngle carries the whole turn.
            if (overSixRouters) {
                rotationOffset = stepDistance * speedRatio;
            } else {
                startAngle += stepDistance * speedRatio;
            }
            rotationPending = true;
            // Reposts every 10 ms until rotatedDistance reaches mPosition sectors; the layout
            // request below still runs for the final step.
            if (rotatedDistance < mPosition * sectorAngle) {
                postDelayed(this, 10);
            }
            requestLayout();
            mEndTime = mStartTime;
        }
    }

    /**
     * Only stores the context; the children are built later by setRouterInfoList.
     */
    public PieView(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        this.mContext = context;
    }

    public PieView(@NonNull Context context) throws NullPointerException {
        this(context, null);
    }

    public void setRouterInfoList(List<HybridInfoModel.HybridInfoItem> deviceInfoList) {
        // During a spin the list is only stored; onRefresh passes it back here once the spin ends,
        // and a later call replaces an earlier one.
        if (isRotating) {
            routerInfos = deviceInfoList;
            return;
        }

        // Null or empty lists leave the current children and state as they are, which also makes
        // onRefresh's call a no-op when nothing was stored.
        if (deviceInfoList == null || deviceInfoList.isEmpty()) {
            return;
        }
        rotationCount = 0;
        // Only a size change counts as a new list; same-size lists keep the index queues and the
        // current rotation of slots.
        if (lastRouterCount != deviceInfoList.size()) {
            listChanged = true;
            // Trigger the arrange of headto indexs
            hiddenIndexQueue = null;
            visibleIndexQueue = null;
            currentIndexValue = "";
        } else {
            listChanged = false;
        }
        this.routerList = deviceInfoList;

        lastRouterCount = deviceInfoList.size();
        routerInfos = null;

        // Children are rebuilt each time; the dial layout goes in first so router children start
        // at index 1.
        if (getChildCount() > 0) {
            removeAllViews();
        }

        // getShowRouterList must run here, before overSixRouters is read below.
        DialView.setSlaverRouterCount(getShowRouterList());
        int number = overSixRouters ? DIGIT_6 : routerList.size();
        // Fewer than three routers still use three sectors, so one router gives 120 degrees.
        number = number < 3 ? 3 : number;

        sectorAngle = 360.0 / number;

        // Set the initial angles of positions
        if (overSixRouters) {
            if (listChanged) {
                angleList.clear();
            }
            // The first six take 90, 150, 210, 270, 330 and 390 (reduced to 30 in layout); the
            // rest start in the stacked slot at 270.
            for (int index = 0; index < routerList.size(); index++) {
                if (index <= DIGIT_6 - 1) {
                    angleList.add(START_ANGLE + sectorAngle * index);
                } else {
                    angleList.add(270.0);
                }
            }
        } else {
            // In ring mode every rebuild restarts the first router at 90 degrees.
            startAngle = START_ANGLE;
        }

        dialLayout = LayoutInflater.from(mContext).inflate(R.layout.pie_view, null);
        dialView = dialLayout.findViewById(R.id.sector_bg);
        dialView.setStartRotateListener(this);
        sectorSelector = dialView.getSelectedRouterIndex();

        // Computed after routerList is replaced because it reads the new list.
        selectedIndex = getSelectedRouterIndex();
        sectorSelector.onIndexChanged(selectedIndex);

        routerTotalsText = dialLayout.findViewById(R.id.tv_router_totals);
        selectBackground = dialLayout.findViewById(R.id.select_router_bg);
        addView(dialLayout);

        // Text is set only while the Activity is not finishing; it shows routerSize, not the list
        // size.
        if (routerList != null && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            String rTotals = mContext.getString(R.string.IDS_topology_total_topology_router, routerSize);
            routerTotalsText.setText(rTotals);
        }

        setSelectSectorBackground(overSixRouters ? DIGIT_6 : routerList.size());
        for (HybridInfoModel.HybridInfoItem item : deviceInfoList) {
            View routerView = LayoutInflater.from(mContext).inflate(R.layout.router_layout, null);
            // Null items and the flagMac placeholder still get an invisible child, so child
            // positions keep matching list indexes.
            if (item == null || "flagMac".equals(item.getMacAddress())) {
                routerView.setVisibility(INVISIBLE);
            } else {
                TextView routerName = routerView.findViewById(R.id.tv_router_name);

                // add the main router flag
                if (item.isIsMain()) {
                    ImageView imageView = routerView.findViewById(R.id.iv_router_main);
                    imageView.setVisibility(VISIBLE);
                    imageView.setTag("mainRouterTag");
                }

                // The main router uses the bound device name; others prefer the actual name, then
                // the host name, else empty; the choice is stored back on the item.
                String showName = "";
                if (item != null) {
                    if (item.isIsMain()) {
                        showName = getCurrentRouterName();
                    } else if (!TextUtils.isEmpty(item.getActualName())) {
                        showName = item.getActualName();
                    } else if (!TextUtils.isEmpty(item.getHostName())) {
                        showName = item.getHostName();
                    }
                    item.setShowName(showName);
                }
                routerName.setText(showName);
                if (overSixRouters && listChanged) {
                    // Capacity size - 5 fits index 3 plus every index from 6 up, e.g. 8 routers
                    // give 3, 6, 7; null or placeholder items are not offered.
                    if (hiddenIndexQueue == null) {
                        hiddenIndexQueue = new ArrayBlockingQueue<>(deviceInfoList.size() - 5);
                    }

                    if (initialFlag || listChanged) {
                        // Index 3 starts at 270 degrees, the stacked slot, so it joins the hidden
                        // routers; indexOf finds the first equal item.
                        if ((deviceInfoList.indexOf(item) >= DIGIT_6) || (deviceInfoList.indexOf(item) == 3)) {
                            hiddenIndexQueue.offer(String.valueOf(deviceInfoList.indexOf(item)));
                        }
                    }
                }
            }
            addView(routerView);
        }

        // Add fake view to make pie view calculate the sector angle
        if (deviceInfoList.size() == 2) {
            View routerView = LayoutInflater.from(mContext).inflate(R.layout.router_layout, null);
            routerView.setVisibility(INVISIBLE);
            addView(routerView);
        }

        // The five remaining slots are queued in this order; onRefresh reads the third one, so
        // router 0 counts as selected first.
        if (overSixRouters && listChanged) {
            if (visibleIndexQueue == null) {
                visibleIndexQueue = new ArrayBlockingQueue<>(deviceInfoList.size());
            }
            visibleIndexQueue.offer("2");
            visibleIndexQueue.offer("1");
            visibleIndexQueue.offer("0");
            visibleIndexQueue.offer("5");
            visibleIndexQueue.offer("4");
        }
        initialFlag = false;
        if (devicesListener != null) {
            // Six or fewer routers always start with router 0; above six the last selected
            // position is kept.
            if (deviceInfoList.size() <= DIGIT_6) {
                devicesListener.showDevices(0);
            } else {
                devicesListener.showDevices(selectedRouterPos);
            }
        }
    }

    /**
     * Returns the slot count for the dial (list size clamped to 3..6) and sets overSixRouters as a
     * side effect; an empty list returns 0.
     */
    private int getShowRouterList() {
        if (routerList.size() < 3 && !routerList.isEmpty()) {
            overSixRouters = false;
            return 3;
        }
        if (routerList.size() > DIGIT_6) {
            overSixRouters = true;
            return DIGIT_6;
        } else {
            overSixRouters = false;
            return routerList.size();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width;
        int height;

        // Only when both sides are exact does the view fit itself, kept square at the shorter
        // side, e.g. 1080x1500 gives 1080x1080.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            width = Math.min(widthSize, heightSize);
            height = width;
        } else {
            // Otherwise the suggested minimum is used, falling back to the shorter screen side
            // when it is 0.
            width = getSuggestedMinimumWidth();
            width = (width == 0 ? getDefaultWidth() : width);
            height = getSuggestedMinimumHeight();
            height = (height == 0 ? getDefaultWidth() : height);
        }

        setMeasuredDimension(width, height);
        mMaxLength = Math.min(getMeasuredWidth(), getMeasuredHeight());

        for (int index = 0; index < getChildCount(); index++) {
            View view = getChildAt(index);
            if (view.getVisibility() == GONE) {
                continue;
            }
            // the dial fills the view, each router item takes a quarter of it
            int childMeasureSpec = (view == dialLayout)
                ? MeasureSpec.makeMeasureSpec(mMaxLength, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(mMaxLength / 4, MeasureSpec.EXACTLY);
            view.measure(childMeasureSpec, childMeasureSpec);
        }
    }

    private int getDefaultWidth() {
        // If the window service is missing, the metrics stay zero and 0 is returned.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        mRadius = mMaxLength;
        layoutX = 0;
        layoutY = 0;

        // Keeps startAngle within a single turn before this pass adds one sector per item child.
        startAngle = startAngle % 360.0;
        firstHiddenPass = true;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (null != dialLayout && child == dialLayout) {
                // The left edge is offset by half the gap between the shorter screen side and the
                // measured height.
                dialLayout.layout((getDefaultWidth() - getMeasuredHeight()) / 2, 0, getMeasuredWidth(), getMeasuredHeight());
            } else {
                // cl is the item side (a quarter of mRadius); r is the circle radius and rp the
                // vertical centre, both converted from fixed sizes by CommonLibUtil.
                int cl = (int) (mRadius * 0.25f);
                int r = CommonLibUtil.parseResolutionToPixel(mContext, 97.5f);
                int rp = CommonLibUtil
                    .parseResolutionToPixel(mContext, 282.0f) / 2;
                // After onPageSelected moved indexes from hidden to visible, the first layout
                // moves as many back from the head of the visible queue, turning both queues. With
                // 7 routers and one sector, visible 2,1,0,5,4 and hidden 3,6 become visible
                // 1,0,5,4,3 and hidden 6,2. currentIndexValue then leaves the visible queue, so
                // later passes skip this.
                if (visibleIndexQueue != null) {
                    if (visibleIndexQueue.contains(currentIndexValue)) {
                        rotateQueues(false);
                    }
                }
                if (overSixRouters) {
                    // hidden routers are stacked at 270 degrees; only the first one shows the "more" icon
                    if (hiddenIndexQueue.contains(String.valueOf(index -1))) {
                        layoutX = (int) (mRadius / 2 + Math.round(r * Math.cos(Math
                                .toRadians(270.0)) - cl * 0.5f));
                        layoutY = rp + (int) Math.round(r * Math.sin(Math
                            .toRadians(270.0)) - CommonLibUtil
                            .parseResolutionToPixel(mContext, 11.0f));
                        // The main router is hidden here and firstHiddenPass stays true, so the
                        // next hidden router carries the 'more' icon and the hidden count instead.
                        if (firstHiddenPass) {
                            ImageView imageView = child.findViewById(R.id.iv_router_main);
                            if ("mainRouterTag".equals(imageView.getTag())) {
                                child.setVisibility(View.INVISIBLE);
                                // set the main router invisible
                                firstHiddenPass = true;
                            } else {
                                child.setVisibility(VISIBLE);
                                View imgView = child.findViewById(R.id.img_router);
                                ImageLoader.setBackGroundResource(imgView, R.drawable.icon_more01);
                                TextView routerNameView = child.findViewById(R.id.tv_router_name);
                                TextView hideRouterTotalView = child.findViewById(R.id.tv_router_hide_total);
                                if (routerNameView != null) {
                                    routerNameView.setVisibility(GONE);
                                }
                                if (hideRouterTotalView != null && !((Activity) mContext).isFinishing()) {
                                    hideRouterTotalView.setVisibility(VISIBLE);
                                    String hTotals =
                                        mContext.getString(R.string.IDS_topology_total_topology_router,
                                            hiddenIndexQueue.size());
                                    hideRouterTotalView.setText(hTotals);
                                }
                                firstHiddenPass = false;
                            }
                        } else {
                            child.setVisibility(View.INVISIBLE);
                        }
                        // Pinned so that when this router later becomes visible, its angle starts
                        // from the stacked slot.
                        angleList.set(index -1, 270.0);
                    } else {
                        // Visible routers get their normal icon and name back, since the same
                        // child may have shown the 'more' icon before.
                        child.setVisibility(VISIBLE);
                        View imgView = child.findViewById(R.id.img_router);
                        ImageLoader.setBackGroundResource(imgView, R.drawable.image_roter);
                        TextView routerNameView = child.findViewById(R.id.tv_router_name);
                        TextView hideRouterTotalView = child.findViewById(R.id.tv_router_hide_total);
                        if (routerNameView != null) {
                            routerNameView.setVisibility(VISIBLE);
                        }
                        if (hideRouterTotalView != null) {
                            hideRouterTotalView.setText("");
                        }
                        if (index -1 >= 0 && index -1 < angleList.size()) {
                            double position = (angleList.get(index -1) + rotationOffset)
                                % 360.0;
                            // Routers between 270 and 330 degrees, just past the stacked slot,
                            // fade in: alphaStep rises 0.1 per such placement during a spin.
                            if (position >= 270.0 && position < 330) {
                                child.setAlpha(alphaStep);
                                alphaStep += 0.1f;
                            }
                            // At 90 degrees cos is 0 and sin is 1, so the item is centred
                            // horizontally (mRadius/2 - cl/2) and placed r below rp, less 11
                            // converted pixels.
                            layoutX = (int) (mRadius / 2 + Math.round(r * Math.cos(Math
                                .toRadians(position)) - cl * 0.5f));
                            layoutY = rp + (int) Math.round(r * Math.sin(Math
                                .toRadians(position)) - CommonLibUtil
                                .parseResolutionToPixel(mContext, 11.0f));
                            // The reduced angle is stored so the next pass adds the following step
                            // to it.
                            angleList.set(index -1, position);
                        }
                    }
                } else {
                    layoutX = (int) (mRadius / 2 + Math.round(r * Math.cos(Math.toRadians(startAngle))
                    - cl * 0.5f));
                    layoutY = rp + (int) Math.round(r * Math.sin(Math.toRadians(startAngle))
                                - CommonLibUtil.parseResolutionToPixel(mContext, 11.0f));
                    // Each next item child sits one sector further round; for two routers the fake
                    // child fills the third sector.
                    startAngle += sectorAngle;
                }

                // The top edge is 30 pixels above layoutY, so each item is cl wide and cl + 30
                // tall.
                child.layout(layoutX, layoutY - 30,
                             layoutX + cl, layoutY + cl);
            }
        }
        // Cleared so one SpinTask step is applied once even if several layouts follow.
        rotationOffset = 0;
    }

    /**
     * set the background of select router
     *
     * @param number the count of router
     */
    private void setSelectSectorBackground(int number) {
        switch (number) {
            case 1:
            case 2:
            case 3:
                selectBackground.setImageResource(R.drawable.sector_bg_03);
                break;
            case 4:
                selectBackground.setImageResource(R.drawable.sector_bg_04);
                break;
            case 5:
                selectBackground.setImageResource(R.drawable.sector_bg_05);
                break;
            case DIGIT_6:
                selectBackground.setImageResource(R.drawable.sector_bg_06);
                break;
            // Above six routers the caller passes 6, so counts outside 1..6 are not expected here.
            default:
                break;
        }
    }

    /**
     * setShowDevicesListener
     *
     * @param listener DeviceListView
     */
    public void setShowDevicesListener(DeviceListView listener) {
        devicesListener = listener;
    }

    @Override
    public final void onPageSelected(int position) {
        // Stops setRouterInfoList from rebuilding children until onRefresh ends the spin.
        isRotating = true;
        mPosition = position;
        rotationOffset = 0;
        alphaStep = 0;
        // Above six routers the queues turn first: mPosition indexes move from hidden to visible,
        // and onLayout moves the same count back.
        if (overSixRouters) {
            rotateQueues(true);
        }
        // Accumulated so onRefresh can find the selected router from the total turn.
        rotationCount += mPosition;
        // Step size per run is sectorAngle over the step count, e.g. 120 / 30 = 4 degrees for
        // three or fewer routers.
        double factor = sectorAngle / getRunnableCount();
        spinTask = new SpinTask(factor);
        post(spinTask);
        // The selection highlight stays hidden during the spin and is shown again in onRefresh.
        selectBackground.setVisibility(View.GONE);
    }

    // isTemp true: from hidden to visible, false: reverse
    private void rotateQueues(boolean isTemp) {
        if (isTemp) {
            for (int index = 0; index < mPosition; index++) {
                // A null poll still replaces currentIndexValue but is not offered to the other
                // queue.
                currentIndexValue = hiddenIndexQueue.poll();
                if (null != currentIndexValue) {
                    visibleIndexQueue.offer(currentIndexValue);
                }
            }
        } else {
            for (int index = 0; index < mPosition; index++) {
                currentIndexValue = visibleIndexQueue.poll();
                if (null != currentIndexValue) {
                    hiddenIndexQueue.offer(currentIndexValue);
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Acts only after a spin has stepped, so repeated refreshes do nothing.
        if (rotationPending && null != spinTask) {
            selectBackground.setVisibility(View.VISIBLE);
            removeCallbacks(spinTask);
            double remainAngle = mPosition * sectorAngle;

            alphaStep = 1;
            double distance = Math.abs(rotatedDistance - remainAngle);

            // Snaps to the exact target only when the remaining gap is below 1e-7 degrees.
            if (distance < 1e-07) {
                startAngle += remainAngle - rotatedDistance;
                rotationOffset = remainAngle - rotatedDistance;
                requestLayout();
            }
            // Resets the spin state so the next onPageSelected starts from zero.
            mCount = 1;
            rotationPending = false;
            rotatedDistance = 0;
            if (this.routerList != null && !this.routerList.isEmpty()) {
                // Two routers use three slots (one fake), so the ring counts back modulo 3:
                // rotationCount 1 gives 2, 2 gives 1, 3 gives 0.
                if (routerSize == 2) {
                    int select = DIGIT_3 - rotationCount % DIGIT_3;
                    if (select == DIGIT_3) {
                        select = 0;
                    }
                    if (devicesListener != null) {
                        devicesListener.showDevices(select);
                    }
                    if (null != sectorSelector) {
                        // When the placeholder sits in the middle (selectedIndex 3), slot 0 is
                        // reported to the selector as 3.
                        if (selectedIndex == DIGIT_3 && select == 0) {
                            sectorSelector.onIndexChanged(DIGIT_3);
                        } else {
                            sectorSelector.onIndexChanged(select);
                        }
                    }
                } else if (overSixRouters) {
                    if (visibleIndexQueue != null) {
                        Object[] indexs = visibleIndexQueue.toArray();

                        if (indexs.length > 2) {
                            // The third visible index is the selected router, e.g. visible
                            // 1,0,5,4,3 selects router 5.
                            selectedRouterPos = StringUtils3.parseObjectInt(indexs[2]);
                        }
                        if (devicesListener != null) {
                            devicesListener.showDevices(selectedRouterPos);
                        }
                    }
                } else {
                    // Counts back from the list size: 5 routers with rotationCount 7 give 5 - 2 =
                    // 3, and a whole number of turns gives 0.
                    int select = routerList.size() - rotationCount % routerList.size();
                    if (select == routerList.size()) {
                        select = 0;
                    }
                    if (devicesListener != null) {
                        devicesListener.showDevices(select);
                    }
                }
            }
            // Cleared before the stored list is applied, otherwise setRouterInfoList would only
            // store it again.
            isRotating = false;
            setRouterInfoList(routerInfos);
        }
    }

    /**
     * Number of animation steps per sector, depending on the router count.
     *
     * @return int
     */
    private int getRunnableCount() {
        // Steps per sector keep each step near 4 to 4.5 degrees: 120/30, 90/20, 72/16 and 60/15.
        int runnableCount = 30;
        if (routerList == null) {
            return runnableCount;
        }
        switch (routerList.size()) {
            case 1:
            case 2:
            case 3:
                runnableCount = 30;
                break;
            case 4:
                runnableCount = 20;
                break;
            case 5:
                runnableCount = 16;
                break;
            case 6:
                runnableCount = 15;
                break;
            default:
                if (routerList.size() > 6) {
                    runnableCount = 15;
                }
                break;
        }
        return runnableCount;
    }

    private String getCurrentRouterName() {
        Device mBindDevice = null;

        HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
        if (deviceManager != null) {
            mBindDevice = deviceManager.getBindDevice();
        }

        // Outside China, the name stored for the bound device's serial number wins when present.
        if (!App.isChinaCountry()) {
            if (mBindDevice != null && mBindDevice.info != null
                && !TextUtils.isEmpty(mBindDevice.info.getSerialNumber())) {
                String gRouterName = DataBaseApi.getGlobalDeviceActualName(mBindDevice.info.getSerialNumber());
                if (!TextUtils.isEmpty(gRouterName)) {
                    return gRouterName;
                }
            }
        }

        CurrentDeviceUtils.getInstance();
        // Otherwise the cached current device name is used, then the bound device's friendly name,
        // and empty text instead of null.
        String routerName = GlobalCapabilityProvider.getCurrentDeviceName(CurrentDeviceUtils.getCache());

        if (routerName == null && mBindDevice != null && mBindDevice.info != null) {
            routerName = mBindDevice.info.getFriendlyName();
        }
        return routerName == null ? "" : routerName;
    }

    public void setRouterSize(int size) {
        routerSize = size;
    }

    /**
     * 3 only when routerSize is 2 and the list holds three items with the flagMac placeholder at
     * position 1; otherwise 0.
     */
    private int getSelectedRouterIndex() {
        int selectedIndex = 0;
        if (routerSize == 2) {
            if (routerList != null && routerList.size() == DIGIT_3) {
                HybridInfoModel.HybridInfoItem hybridInfoItem = routerList.get(1);
                if (hybridInfoItem != null && "flagMac".equals(hybridInfoItem.getMacAddress())) {
                    selectedIndex = DIGIT_3;
                }
            }
        }
        return selectedIndex;
    }
}
