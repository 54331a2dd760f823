/*
 * Pull-down header panel that shows a three-column grid of device entries, a search box and a
 * DropPoint dot that animates while the user drags. DropMoreLayout drives it: setDragOffset
 * receives the current pull distance in pixels, and setState is called as the drag crosses
 * thresholds. setState runs the reset or expand work and passes drag progress to an optional
 * HeaderStatusCallback. The search box either refills the grid from the device list or hands the
 * query to the adapter's filter. A ResetCallback lets the parent layout scroll the header away
 * after a reset.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.common.ui.layoutmanager.ScrollViewGridLayoutManager;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildHeaderDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以下拉的head
 *
 */
public class DropHeader extends FrameLayout {
    /**
     * 布局状态
     */
    enum HeaderState {
        /**
         * NONE is only the starting value. DropMoreLayout sets RESET when its scroll returns to
         * zero, SHOWING while the header is partly pulled out, and SHOWED once the pull reaches
         * the full header height.
         */
        NONE, RESET, SHOWING, SHOWED
    }

    /**
     * 当前状态
     */
    private HeaderState state = HeaderState.NONE;
    private HeaderState previousState = HeaderState.NONE;
    /**
     * Source list for the grid. Each refill copies it, so the adapter works on its own lists
     * rather than on this one.
     */
    List<ChildSafeMainMessageEntity> deviceModels = new ArrayList<>(10);
    List<ChildSafeMainMessageEntity> displayedModels = new ArrayList<>(10);
    private NestedScrollView scrollView;
    private RecyclerView deviceRecycler;

    ChildHeaderDeviceAdapter childAdapter;

    /**
     * 手指拖拉到一定点后出现的动画
     */
    private DropPoint dropPoint;

    /**
     * 是否已展开
     */
    private boolean expanded = false;

    private HeaderStatusCallback statusCallback;

    private ResetCallback resetCallback;

    /**
     * Set to the scroll view in initView. DropMoreLayout reads it to decide whether a move belongs
     * to this scroll area or to the pull gesture.
     */
    protected View scrollTarget;
    private EditText searchEditText;

    /**
     * 屏幕的高度
     */
    float screenHeight;
    /**
     * Screen Y of the scroll view, recorded on the first expand; 0 means it has not been recorded
     * yet.
     */
    private int screenTop;
    private View headerLayout;

    public DropHeader(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DropHeader(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DropHeader(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Only a starting value: DropMoreLayout overwrites it with its own height in
        // onSizeChanged, and that value becomes both the header height and the full pull distance.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        View headerView = LayoutInflater.from(context).inflate(R.layout.child_root_header_layout, null);
        addView(headerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initView(context);
    }

    private void initView(Context context) {
        headerLayout = findViewById(R.id.all_header_layout);
        scrollView = findViewById(R.id.child_header_scrollview);
        scrollTarget = scrollView;
        // 点
        dropPoint = findViewById(R.id.child_header_point);

        deviceRecycler = findViewById(R.id.all_child_device_recycler);
        deviceRecycler.setLayoutManager(new ScrollViewGridLayoutManager(context, 3));
        childAdapter = new ChildHeaderDeviceAdapter(context);
        deviceRecycler.setAdapter(childAdapter);
        deviceRecycler.setNestedScrollingEnabled(false);

        searchEditText = findViewById(R.id.search_child_device_et);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query shows every device without running the filter. allEntities is a
                // separate copy, so later filtering of displayEntities leaves it unchanged.
                if (TextUtils.isEmpty(s)) {
                    ArrayList<ChildSafeMainMessageEntity> models = new ArrayList<>(getChildDeviceModes());
                    displayedModels = models;
                    childAdapter.displayEntities = models;
                    childAdapter.allEntities = new ArrayList<>(childAdapter.displayEntities);
                    childAdapter.keyword = "";
                    childAdapter.notifyDataSetChanged();
                } else {
                    // A non-empty query goes to the adapter's filter. If the adapter returns no
                    // filter, the typed text changes nothing.
                    if (childAdapter.getFilter() != null) {
                        childAdapter.getFilter().filter(s);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 设置状态信息
     *
     * @param newState 新状态
     * @param progress 滚动比例
     */
    public void setState(HeaderState newState, float progress) {
        // While SHOWING, the new state is applied before the equality check. Repeated SHOWING
        // calls therefore still pass each progress value to onShowing, while other repeated states
        // are ignored.
        if (state == HeaderState.SHOWING) {
            // 手指按住屏幕，校正状态
            applyState(newState, progress);
        }

        if (state == newState) {
            // 一样的状态，直接忽略
            return;
        }
        previousState = state;
        state = newState;

        applyState(newState, progress);
    }

    private void applyState(HeaderState newState, float progress) {
        switch (newState) {
            case RESET:
                onReset();
                break;
            case SHOWED:
                expand();
                break;
            case SHOWING:
                if (statusCallback != null) {
                    statusCallback.onShowing(progress);
                }
                break;
            default:
                break;
        }
    }

    /**
     * header下滑的大小
     *
     * @return 下滑的大小
     */
    public int getListSize() {
        return (int) screenHeight;
    }

    /**
     * Undoes what setDragOffset and expand changed: the dot is visible again at full alpha and
     * both translations are zero. Clearing expanded lets setDragOffset move the dot again. The
     * reset callback then lets the parent scroll back.
     */
    private void onReset() {
        headerLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        dropPoint.setVisibility(VISIBLE);
        dropPoint.setAlpha(1f);
        dropPoint.setTranslationY(0);
        scrollTarget.setTranslationY(0);
        expanded = false;
        if (statusCallback != null) {
            statusCallback.onReset();
        }
        if (resetCallback != null) {
            resetCallback.onHeaderResetLayout();
        }
    }

    /**
     * 主动调回header
     *
     * @param resetCallback callback
     */
    public void setResetLayout(ResetCallback resetCallback) {
        this.resetCallback = resetCallback;
    }

    public void setHeaderStatusCallback(HeaderStatusCallback listener) {
        statusCallback = listener;
    }

    private void expand() {
        expanded = true;
        headerLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // screenTop is taken only once. Each later expand scrolls the inner view by how far the
        // view now sits from that first position.
        if (screenTop == 0) {
            int[] location = new int[2];
            scrollView.getLocationOnScreen(location);
            screenTop = location[1];
        }

        int[] location = new int[2];
        scrollView.getLocationOnScreen(location);
        // Example: first recorded at 200 and now at 260 gives 60, which is used both as the fling
        // velocity and as a direct scroll.
        int offsetHeight = location[1] - screenTop;
        scrollView.fling(offsetHeight);
        scrollView.scrollBy(0, offsetHeight);

        if (statusCallback != null) {
            statusCallback.onShown();
        }
        // Clearing the query and rebuilding the grid from the full device list means each expand
        // starts unfiltered.
        searchEditText.setText("");
        ArrayList<ChildSafeMainMessageEntity> models = new ArrayList<>(getChildDeviceModes());
        displayedModels = models;
        childAdapter.displayEntities = models;
        childAdapter.allEntities = new ArrayList<>(childAdapter.displayEntities);
        childAdapter.keyword = "";
        childAdapter.notifyDataSetChanged();
    }

    public final void setDragOffset(int offset) {
        // Before the header is expanded, the pull moves the dot and the scroll target. Once
        // expanded, only the overshoot check below runs.
        if (!expanded) {
            dropPoint.setVisibility(View.VISIBLE);
            // Up to getContentSize pixels the dot grows. A pull of 150 gives percent 0.5 and
            // translates the dot to half its own height minus 75, while the scroll target stays
            // shifted up by the full 300.
            float percent = (float) Math.abs(offset) / (float) getContentSize();
            int offsetContent = Math.abs(offset) - getContentSize();
            // 点粘在layout上
            if (percent <= 1) {
                dropPoint.setPercent(percent);
                dropPoint.setTranslationY(-Math.abs(offset) / 2 + dropPoint.getHeight() / 2);
                scrollTarget.setTranslationY(-getContentSize());
            } else {
                // Past 300 pixels, offsetPercent compares the extra pull with the rest of the
                // height. Example: with screenHeight 2000 and a pull of 1150, 850 / 1700 gives
                // 0.5. The dot's alpha is then 1 - 2 * 0.5 = 0, and the scroll target is shifted
                // up by only 150.
                float offsetPercent = Math.min(1f, ChildAppUtil.safeDivide(offsetContent, screenHeight - getContentSize()));
                dropPoint.setTranslationY(dropPoint.getHeight() / 2 - getContentSize() / 2 + (getContentSize() * offsetPercent) / 2);
                dropPoint.setPercent(1f);
                dropPoint.setAlpha(Math.max((1f - offsetPercent * 2), 0f));
                scrollTarget.setTranslationY(-(getContentSize() * (1f - offsetPercent)));
            }
        }
        // A pull beyond the whole height hides the dot and moves the scroll target up by half the
        // overshoot, whether or not the header is expanded.
        if (Math.abs(offset) >= screenHeight) {
            dropPoint.setVisibility(View.GONE);
            scrollTarget.setTranslationY(-(Math.abs(offset) - screenHeight) / 2);
        }
    }

    /**
     * 得到当前的 head 状态
     *
     * @return state
     */
    public HeaderState getState() {
        return state;
    }

    List<ChildSafeMainMessageEntity> getChildDeviceModes() {
        // Replaces a null field with an empty list, so callers never receive null.
        if (deviceModels == null) {
            deviceModels = new ArrayList<>(10);
        }
        return deviceModels;
    }

    public int getContentSize() {
        // Fixed 300-pixel threshold. Here it is the dot's growth range; in DropMoreLayout it is
        // the minimum pull that opens the header on release.
        return 300;
    }

    /**
     * 层叠header回调
     */
    public interface HeaderStatusCallback {
        /**
         * onShown
         */
        void onShown();

        /**
         * onShowing
         *
         * @param progress 展开比例
         */
        void onShowing(float progress);

        /**
         * onReset
         */
        void onReset();
    }

    /**
     * RESET callback
     */
    public interface ResetCallback {
        /**
         * onHeaderResetLayout
         */
        void onHeaderResetLayout();
    }
}
