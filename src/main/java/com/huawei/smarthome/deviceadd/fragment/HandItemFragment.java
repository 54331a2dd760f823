/*
 * Shows a grid of device entries grouped under full-width category rows and starts a setup flow
 * when an entry is tapped. The shared items list mixes HandDevicesManager.DeviceCategory headers
 * with MainHelpEntity devices. The span-size lookup sizes cells from that list, and the column
 * count comes from the screen layout mode. handleDeviceClick picks a launch path from the entry's
 * type id. ItemScrollListener reports the category at the top of the list to scrollStateListener
 * and smooth-scrolls so that a category boundary lines up with an edge. Outside code steers the
 * next scroll through scrollToPendingIndex with mIndex, and through scrollPending.
 */
package com.huawei.smarthome.deviceadd.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.HealthEcoHelper;
import cafebabe.HmsAccountManager;
import cafebabe.IntentLauncher;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.adapter.HandDeviceItemAdapter;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment containing a list of hand devices.
 */
public class HandItemFragment extends Fragment
{
    public static final String TAG = HandItemFragment.class.getSimpleName();

    public HandDevicesManager devicesManager;

    /**
     * The adapter receives this same list reference in onViewCreated, and the span lookup and
     * scroll listener also read it, so all three see any change to it. Elements are DeviceCategory
     * headers or MainHelpEntity entries.
     */
    public List<Object> items = new ArrayList<>(10);

    public List<HandDevicesManager.DeviceCategory> devices;

    public RecyclerView mRecyclerView;

    public GridLayoutManager layoutManager;

    /**
     * When true, the next onScrolled with a valid first position tries to move the row at mIndex
     * to the top, then clears this flag whether or not that row was attached.
     */
    public boolean scrollToPendingIndex = false;

    /**
     * Adapter position used by the pending scroll; it is only acted on when it lies among the
     * currently attached children counted from the first visible position.
     */
    public int mIndex = 0;

    public ScrollStateListener scrollStateListener;

    /**
     * While true, onScrolled neither reports the category nor aligns; the flag clears itself on
     * the first onScrolled call with dy == 0.
     */
    public boolean scrollPending = false;

    private HandDeviceItemAdapter adapter;

    /**
     * The listener that is told, while the list scrolls, the device type of the
     * category the first visible item belongs to.
     */
    public interface ScrollStateListener
    {
        /**
         * Reports the device type of the category at the top of the list.
         *
         * @param type the device's type in current category.
         */
        void onScrollStateChanged(int type);
    }

    /**
     * Null gives false; otherwise true only when the type id equals one of the three listed ids.
     */
    public static boolean isSpecialDeviceType(MainHelpEntity item) {
        if (item == null) {
            return false;
        }
        String deviceTypeId = item.getDeviceTypeId();
        return TextUtils.equals(deviceTypeId, "001")
                || TextUtils.equals(deviceTypeId, "009")
                || TextUtils.equals(deviceTypeId, "050");
    }

    /**
     * Branch order matters: the health-eco check wins first, then id "061" opens the QR connect
     * screen, then the special types or DeviceUtils repeater match open the router connect screen,
     * and all others go to the guided setup. For example, a non-health-eco item with id "009"
     * opens the router screen with its device id as "prodId". Null input is logged and ignored.
     */
    public static void handleDeviceClick(Context context, MainHelpEntity item) {
        if (context == null || item == null) {
            Logger.printError(true, TAG, "input null");
            return;
        }
        String deviceTypeId = item.getDeviceTypeId();
        if (HealthEcoHelper.isHealthEcoAllowed(item)) {
            HealthEcoHelper.addHealthEcoDevice(item);
        } else if (TextUtils.equals(deviceTypeId, "061")) {
            CommonLibUtil.setHiLinkIsAlive("true");
            Bundle bundleTmp = new Bundle();
            bundleTmp.putString("from_hand_activity", "true");
            IntentBuilder qrCodeBuilder =
                new IntentBuilder(context, IntentBuilder.ActivityEnum.QR_CODE_CONNECT_WIFI_ACTIVITY);
            // The extras are attached only when the builder produced an intent, but the launch is
            // attempted either way.
            if (qrCodeBuilder.intent != null) {
                qrCodeBuilder.intent.putExtras(bundleTmp);
            }
            IntentLauncher.startActivityNewTask(context, qrCodeBuilder);
        } else if (isSpecialDeviceType(item)
            || DeviceUtils.isHuaweiRepeter(deviceTypeId, item.getManufacturerId())) {
            CommonLibUtil.setHiLinkIsAlive("true");
            Bundle bundle = new Bundle();
            bundle.putString("from_hand_activity", "true");
            bundle.putString("prodId", item.getDeviceId());
            IntentBuilder routerBuilder =
                new IntentBuilder(context, IntentBuilder.ActivityEnum.ROUTER_CONNECT_WIFI_ACTIVITY);
            if (routerBuilder.intent != null) {
                routerBuilder.intent.putExtras(bundle);
            }
            IntentLauncher.startActivityNewTask(context, routerBuilder);
        } else {
            // A connected type of -1 is treated as offline: a short toast is shown and nothing is
            // launched.
            int curType = NetworkUtil.getConnectedType();
            if (curType == -1) {
                ToastUtil.showShortToast(context, context.getString(R.string.vmall_net_not_connect));
                return;
            }
            // The login check applies only when the customization requires login; otherwise setup
            // starts without an account.
            if (CustCommUtil.isLoginRequired()
                && !HmsAccountManager.isHmsLoggedIn()) {
                ToastUtil.showLongToast(context, R.string.no_login);
                return;
            }
            StartDeviceSettingGuideActivityIntent setupIntent =
                new StartDeviceSettingGuideActivityIntent(context);
            setupIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            setupIntent.putDeviceEntity(item);
            context.startActivity(setupIntent);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        if (inflater == null) {
            return null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_hand_item, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (view == null) {
            return;
        }
        mRecyclerView = view.findViewById(R.id.recyclerView);
        // The manager must exist before initRecyclerView, which sets its span count and lookup and
        // installs it on the list.
        layoutManager = new GridLayoutManager(getContext(), getSpanCount(), GridLayoutManager.VERTICAL, false);
        initRecyclerView();

        adapter = new HandDeviceItemAdapter(getContext());
        // The adapter holds the fragment's list, not a copy, so items should be filled before this
        // point or followed by a notify call.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        adapter.initDimensions();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new ItemScrollListener());

        // getContext() is null once the fragment is detached; handleDeviceClick then logs and
        // returns instead of launching.
        adapter.itemClickListener = (item) -> {
            if (item == null) {
                return;
            }
            Context context = getContext();
            handleDeviceClick(context, item);
        };
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This relies on onViewCreated having set the adapter and layout manager. initRecyclerView
        // recomputes the column count for the new layout mode.
        adapter.initDimensions();
        initRecyclerView();
    }

    /**
     * "pad_land" gives 6 columns and "pad_port" or "pad_small" gives 4. Any other mode gives 3,
     * including an empty one; a non-empty unknown mode also logs a warning.
     */
    private int getSpanCount() {
        final String screenLayoutType = ScreenLayoutUtils.getScreenLayoutMode(getContext());
        int normalColumn = 3;
        if (!TextUtils.isEmpty(screenLayoutType)) {
            if ("pad_land".equals(screenLayoutType)) {
                normalColumn = 6;
            } else if ("pad_port".equals(screenLayoutType)
                    || "pad_small".equals(screenLayoutType)) {
                normalColumn = 4;
            } else {
                final Object[] infoArgs = {"normal column, default device count"};
                Logger.warn(TAG, Logger.join(infoArgs, "|"));
                Logger.log(TAG, infoArgs);
            }
        }
        return normalColumn;
    }

    private void initRecyclerView() {
        // The lookup captures this span count, so the lookup is rebuilt each time this runs;
        // otherwise headers would keep the old full-row width.
        int spanCount = getSpanCount();
        layoutManager.setSpanCount(spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Use position to check with items.
                if (position < 0 || position >= items.size()) {
                    // Positions outside the list, for example during a data change, take a full
                    // row.
                    return spanCount;
                }
                Object item = items.get(position);
                if (item instanceof MainHelpEntity) {
                    // If it is sub device, just occupy one span.
                    return 1;
                } else {
                    // If it is category item, full screen show.
                    return spanCount;
                }
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The scroll listener.
     */
    final class ItemScrollListener extends RecyclerView.OnScrollListener {
        // 自身触发的对齐滚动是否进行中
        private boolean autoScrolling = false;

        // 当前滚动方向
        private int scrollDirection = 0; // 0-静止, 1-上滑, 2-下滑

        // 最后一次已知滚动状态
        private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;

        /**
         * If the previous state was SETTLING, the new state is only recorded and the self-scroll
         * flag cleared, so the end of a fling or of our own smooth scroll never starts another
         * alignment here. Otherwise, reaching IDLE after a drag aligns, unless our own scroll just
         * finished.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(mRecyclerView, newState);

            // 总是更新当前状态
            if (mScrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                mScrollState = newState;
                autoScrolling = false;
                return;
            }
            mScrollState = newState;

            // 检查是否需要触发对齐
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 检查是否需要执行自身触发的滚动
                if (autoScrolling) {
                    autoScrolling = false;
                    return;
                }
                smoothScrollToAlign();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // A positive dy is stored as 2 and a negative dy as 1; computeScrollOffset uses this
            // to choose whether to align to the top or bottom edge.
            super.onScrolled(mRecyclerView, dx, dy);
            // 更新滚动方向
            if (dy == 0) {
                scrollDirection = 0;
            } else if (dy > 0) {
                scrollDirection = 2;
            } else {
                scrollDirection = 1;
            }

            // This returns -1 when nothing is laid out, and the range check stops any indexing
            // into items.
            int newIndex = layoutManager.findFirstVisibleItemPosition();
            if (newIndex < 0 || newIndex >= items.size()) {
                return;
            }

            if (scrollToPendingIndex) {
                scrollToPendingIndex = false;

                // Example: mIndex 12 with first visible 10 gives child 2, and scrolling by its top
                // moves it to the top edge. If mIndex is above the first visible row or past the
                // attached children, nothing moves.
                int offset = mIndex - newIndex;
                if (offset >= 0 && offset < mRecyclerView.getChildCount()) {
                    View child = mRecyclerView.getChildAt(offset);
                    int top = child.getTop();
                    mRecyclerView.scrollBy(0, top);
                }
            }
            if (scrollPending) {
                if (dy == 0) {
                    scrollPending = false;
                }
                return;
            }

            if (scrollStateListener != null) {
                // Reports the type of the nearest header at or above the first visible row, or -1
                // if there is none.
                int deviceType = getDeviceTypeAt(newIndex);
                scrollStateListener.onScrollStateChanged(deviceType);
            }

            // Align while the list is settling, unless the scroll was started here.
            if (mScrollState == RecyclerView.SCROLL_STATE_SETTLING && !autoScrolling) {
                smoothScrollToAlign();
            }
        }

        /**
         * autoScrolling is set only when a scroll is actually started, so the following settling
         * and idle callbacks skip alignment just once for it.
         */
        private void smoothScrollToAlign() {
            int dy = computeScrollOffset();
            if (dy != 0) {
                mRecyclerView.smoothScrollBy(0, dy);
                autoScrolling = true;
            }
        }

        /**
         * Walks backward from position to the nearest header. Example: for [Cat(5), e, e, Cat(7),
         * e], position 2 gives 5 and position 4 gives 7. A position past the end or below 0 gives
         * -1.
         */
        private int getDeviceTypeAt(int position) {
            if (position >= items.size()) {
                return -1;
            }
            for (int index = position; index >= 0; index --) {
                Object item = items.get(index);
                if (item instanceof HandDevicesManager.DeviceCategory) {
                    return ((HandDevicesManager.DeviceCategory) item).mType;
                }
            }
            return -1;
        }

        /**
         * Searches strictly between start and end for a header whose type differs from type, and
         * returns start when none is found. With the list above, start 1, end 4 and type 5 give 3.
         */
        private int findNextTypeChange(int start, int end, int type) {
            for (int i = start + 1; i < end && i < items.size(); i++) {
                Object item = items.get(i);
                if (item instanceof HandDevicesManager.DeviceCategory
                    && type != ((HandDevicesManager.DeviceCategory) item).mType) {
                    return i;
                }
            }

            return start;
        }

        /**
         * Returns the vertical distance that brings a category boundary to an edge, or 0 for no
         * alignment. Example: height 1200 gives a threshold of 800. Moving with direction 2 and
         * the next header's top at 500 gives 500, which lifts that header to the top. Moving with
         * direction 1 and the row above it ending at 900 gives -300, which lowers that row to the
         * bottom.
         */
        private int computeScrollOffset() {
            int dy = 0;

            if (scrollDirection == 0) {
                return 0; // 没有明确方向时不计算
            }

            int firstPos = layoutManager.findFirstVisibleItemPosition();
            int lastPos = layoutManager.findLastVisibleItemPosition();

            int firstType = getDeviceTypeAt(firstPos);
            int lastType = getDeviceTypeAt(lastPos);
            // 跳过特殊情况
            if (firstType == lastType) {
                return 0;
            }

            int nextType = findNextTypeChange(firstPos, lastPos, firstType);
            if (nextType == firstPos) {
                return 0;
            }

            // 计算对齐阈值（列表高度的2/3）
            int recyclerViewHeight = mRecyclerView.getHeight();
            // Boundaries farther than two thirds of the list height from the target edge are left
            // alone, so only a short correction is ever made.
            int threshold = (int) (recyclerViewHeight * 0.66667f);

            if (scrollDirection == 2) {
                // The child index is taken as the adapter position minus the first visible
                // position.
                View nextView = mRecyclerView.getChildAt(nextType - firstPos);
                if (nextView == null) {
                    return 0;
                }
                int distanceFromTop = nextView.getTop();
                if (distanceFromTop > threshold) {
                    return 0;
                } else {
                    dy = distanceFromTop;
                }
            } else if (scrollDirection == 1) {
                // Moving the other way, the row just before the new header, which ends the
                // previous category, is aligned to the bottom.
                View nextView = mRecyclerView.getChildAt(nextType - firstPos - 1);
                if (nextView == null) {
                    return 0;
                }
                int distanceFromBottom = recyclerViewHeight - nextView.getBottom();
                if (distanceFromBottom > threshold) {
                    return 0;
                } else {
                    dy = -distanceFromBottom;
                }
            } else {
                return 0;
            }
            return dy;
        }
    }
}
