/*
 * Runs a router one-click check screen: a RecyclerView lists check items taken from the
 * RouterInspector presenter, and the start button starts the presenter's check from index 0 while
 * a magnifier image circles. The presenter sends progress back through ClickCheckHandler messages.
 * These messages mark an item as checking, show its result, end the run, add child-router rows,
 * turn 2.4G off or store child-router MAC addresses. Result texts are kept in arrival order in
 * results and MACs in childRouterMac, and both are read when a row is tapped. A tap on a row
 * holding a failed result opens a screen chosen by the row's type, or sends a firewall request.
 */
package com.huawei.smarthome.hilink.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BezierInterpolator;
import cafebabe.OpenFirewallCallback;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.Logger3;
import cafebabe.ObjectConvertUtils2;
import cafebabe.RouterInspector;
import cafebabe.WeakRefHandler;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.layoutmanager.CustomLinearLayoutManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.FireWallBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FireWalEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HybridInfoModel;
import com.huawei.mw.plugin.inspection.activity.OptimizeChannelActivity;
import com.huawei.mw.plugin.settings.activity.LanSettingActivity;
import com.huawei.mw.plugin.storage.StorageActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.ClickCheckAdapter;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;

import java.util.ArrayList;
import java.util.List;

public class HilinkOneClickCheckActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    private static final String TAG = "HilinkOneClickCheckActivity";
    /**
     * Duration in milliseconds of one lap of the magnifier around its circle.
     */
    private static final int ANIMATION_DURATION = 1500;

    /**
     * Compared with the result of findPositionByKey to detect a missing key, and also used as the
     * item type when a tapped position has no item.
     */
    private static final int NOTHING_SELECTED = -1;
    /**
     * Serves as the animator's start value and as the marker for "magnifier position not yet
     * recorded"; startScanAnim skips when both coordinates equal it.
     */
    private static final int DEFAULT_COORDINATE_VALUE = 0;
    /**
     * Radius in pixels of the circle the magnifier travels, so the path length is 2 × π × 20,
     * about 125.7.
     */
    private static final int CIRCLE_RADIUS = 20;
    private static final int SEARCHING_VIEW_POSITION_SIZE = 2;
    /**
     * Lifts the circle's center 3 pixels above the recorded Y.
     */
    private static final int SEARCHING_VIEW_OFFSET = 3;
    private static final int INIT_CAPABILITY = 10;

    /**
     * Request code for the Wi-Fi signal screen; onActivityResult reruns the check only when both
     * the request and result codes equal 1.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Request code for channel optimization; the check reruns only when both the request and
     * result codes equal 2.
     */
    private static final int REQUEST_CODE_OPTIMIZE_CHANNEL = 2;

    private static final String BUNDLE_FROM_ONE_CLICK_KEY = "isFromOneClickCheck";
    private static final String BUNDLE_KEY_IS_FROM_ONE_CLICK = "isFromOnclick";

    private ImageView searchingImageView;
    /**
     * Layout position of the magnifier, refreshed on each global layout pass; both values stay 0
     * until the first pass.
     */
    private float searchingImageViewX = 0;
    private float searchingImageViewY = 0;
    /**
     * Two-element buffer that PathMeasure.getPosTan refills with the current x and y on every
     * animation frame.
     */
    private float[] imvCurrentPosition = new float[SEARCHING_VIEW_POSITION_SIZE];
    private ValueAnimator searchingAnimValueAnimator;

    private RecyclerView recyclerView;
    private ClickCheckAdapter clickCheckAdapter;
    private Button startCheckButton;
    private RouterInspector onClickCheckPresenter;
    /**
     * Set to false by handler message 23. While false, the row titled like the Wi-Fi interference
     * check shows its channel-enable view instead of a waiting icon, and hideFloatHint skips
     * reloading presenter data.
     */
    private boolean is2gEnabled = true; // 默认开启2.4g
    /**
     * Read from device capability in initView; decides whether a type-0 row opens double-pass
     * settings or LAN settings.
     */
    private boolean isSupportDouble = false;
    /**
     * Result texts in the order showCheckResult displayed them; cleared when a new round starts
     * and indexed by adapter position in jumpToSmartRouter.
     */
    private ArrayList<String> results = new ArrayList<String>(INIT_CAPABILITY);
    /**
     * Child-router MAC addresses, replaced as a whole by handler message 24 and indexed relative
     * to the first key-6 row.
     */
    private ArrayList<String> childRouterMac = new ArrayList<String>(INIT_CAPABILITY);
    /**
     * Receives the presenter's progress messages; initView passes it to the presenter.
     */
    private ClickCheckHandler handler = new ClickCheckHandler(this);

    private static final String EMPTY_STRING = "";

    /**
     * Returning from the Wi-Fi signal screen with result 1, or from channel optimization with
     * result 2, reruns the whole check by simulating a tap on the start button. Any other pair,
     * including a cancel, leaves the screen as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if ((REQUEST_CODE == requestCode && REQUEST_CODE == resultCode)
                || (REQUEST_CODE_OPTIMIZE_CHANNEL == requestCode && REQUEST_CODE_OPTIMIZE_CHANNEL == resultCode))
        {
            startCheckButton.performClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reloads the presenter's data after the float hint hides, but only while 2.4G has not been
     * reported disabled.
     */
    @Override
    public void hideFloatHint()
    {
        super.hideFloatHint();
        if (is2gEnabled)
        {
            onClickCheckPresenter.initData();
        }
    }

    /**
     * Order matters here. The presenter must exist before showAllCheckItems asks it for items, and
     * initRecyclerView must run first because showAllCheckItems attaches the adapter to the view
     * it looks up.
     */
    @Override
    public void initView()
    {
        setContentView(R.layout.one_click_click_layout);
        searchingImageView = findViewById(R.id.imv_searching_glass);
        setTheme(this.getApplicationInfo().theme);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        onClickCheckPresenter = new RouterInspector(handler, this);
        initRecyclerView();
        showAllCheckItems();
        startCheckButton = (Button) findViewById(R.id.bt_startcheck);
        startCheckButton.setOnClickListener(this);

        // initData runs here, before isDoubleNetCheck is assigned at the end of this method.
        onClickCheckPresenter.initData();

        // 获取搜索放大镜坐标位置
        searchingImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // The listener is never removed, so the coordinates are read again after every
                // layout pass; startScanAnim needs at least one of them to be non-zero.
                searchingImageViewX = searchingImageView.getX();
                searchingImageViewY = searchingImageView.getY();
            }
        });
        // A null capability model leaves isSupportDouble false, so type-0 rows then open LAN
        // settings.
        GlobalModuleSwitchIoEntityModel loadModel = GlobalCapabilityProvider.getDeviceCapability();
        if (loadModel != null)
        {
            isSupportDouble = loadModel.isSupportDoublePass();
            Logger3.log(4, TAG, Logger3.joinArgs(new Object[]{"isSupportDouble = ", isSupportDouble}));
        }
        onClickCheckPresenter.isDoubleNetCheck = isSupportDouble;
    }

    private void jumpToDoublePassSetting()
    {
        Logger3.log(4, TAG, Logger3.joinArgs(new Object[]{"jumpToDoublePassSetting"}));
        Intent intent = new Intent(this, DoublePassActivity.class);
        startActivity(intent);
    }

    /**
     * 开始搜索动画
     */
    private void startScanAnim()
    {
        // Both coordinates still at 0 means no layout pass has recorded the magnifier's position,
        // so the animation is skipped instead of circling the screen origin.
        if (searchingImageViewX == DEFAULT_COORDINATE_VALUE && searchingImageViewY == DEFAULT_COORDINATE_VALUE)
        {
            return;
        }
        // The circle is centered on the magnifier's recorded top-left corner, so that corner
        // traces a loop with a 20-pixel radius.
        Path path = new Path();
        path.addCircle(searchingImageViewX, searchingImageViewY - SEARCHING_VIEW_OFFSET, CIRCLE_RADIUS,
                Path.Direction.CCW);
        // Passing true measures the path as a closed contour, so the length covers the full way
        // round.
        final PathMeasure pathMeasure = new PathMeasure(path, true);
        // Cancelling the previous animator before replacing it stops two animators from moving the
        // image at once when a check is restarted.
        if (null != searchingAnimValueAnimator)
        {
            searchingAnimValueAnimator.cancel();
        }
        // Animates the distance along the path from 0 to its full length. With a linear
        // interpolator and infinite repeat, each lap takes 1500 ms, about 0.084 pixels per
        // millisecond.
        searchingAnimValueAnimator = ValueAnimator.ofFloat(DEFAULT_COORDINATE_VALUE, pathMeasure.getLength());
        searchingAnimValueAnimator.setInterpolator(new LinearInterpolator());
        searchingAnimValueAnimator.setDuration(ANIMATION_DURATION);
        searchingAnimValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        searchingAnimValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                if (animation == null)
                {
                    return;
                }
                Object objValue = animation.getAnimatedValue();
                if (objValue instanceof Float)
                {
                    float value = (Float) objValue;
                    // Turns the distance into a point on the circle; a value of about 62.8, half
                    // the length, lands diametrically opposite the point where the lap began.
                    pathMeasure.getPosTan(value, imvCurrentPosition, null);
                    searchingImageView.setX(imvCurrentPosition[0]);
                    searchingImageView.setY(imvCurrentPosition[1]);
                }
            }
        });
        searchingAnimValueAnimator.start();
    }

    /**
     * 停止搜索动画
     */
    private void stopScanAnim()
    {
        // Cancelling stops the position updates, and resetting translation returns the image to
        // its laid-out place, because setX and setY moved it by translation.
        if (null != searchingAnimValueAnimator)
        {
            searchingAnimValueAnimator.cancel();
        }
        searchingImageView.setTranslationX(DEFAULT_COORDINATE_VALUE);
        searchingImageView.setTranslationY(DEFAULT_COORDINATE_VALUE);
    }

    /**
     * Creates the vertical, scrollable list that shows the check items.
     */
    private void initRecyclerView()
    {
        recyclerView = (RecyclerView) findViewById(R.id.rv_click_check_items);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Attaches a new adapter holding the presenter's current items and the shared row listener; an
     * empty list is still attached, and only the size log is skipped.
     */
    private void showAllCheckItems()
    {
        List<CommonDataItem> list = onClickCheckPresenter.getCheckItems();
        if (!list.isEmpty())
        {
            Logger3.log(4, TAG, Logger3.joinArgs(new Object[]{"showAllCheckItems,list size =", list.size()}));
        }
        clickCheckAdapter = new ClickCheckAdapter(list, clickListener);
        recyclerView.setAdapter(clickCheckAdapter);
    }

    /**
     * Adds one child-router row per name, refreshes the list, then passes the names to the
     * presenter; null or empty input changes nothing.
     */
    private void updateCheckItems(List<String> names)
    {
        if ((names == null) || (names.isEmpty()))
        {
            return;
        }
        RouterInspector presenter = onClickCheckPresenter;
        List<CommonDataItem> configItems = presenter.getCheckItems();
        List<CommonDataItem> checkItems = null;
        if (names == null)
        {
            if (configItems.isEmpty())
            {
                checkItems = new ArrayList<>();
            }
            else
            {
                checkItems = configItems;
            }
        }
        else
        {
            // When the presenter has no items, a new list sized for the names is used; otherwise
            // the new rows are appended to the list the presenter returned.
            if (configItems.isEmpty())
            {
                checkItems = new ArrayList<>(names.size());
            }
            else
            {
                checkItems = configItems;
            }
            // Each child router gets key i + 6 and type 6, so the first name becomes key 6, the
            // second key 7, and so on; all share the type that routes taps to jumpToSmartRouter.
            for (int i = 0; i < names.size(); i++)
            {
                String nickName = names.get(i);
                // A blank nickname gives the plain child-router title with no name in parentheses.
                if (TextUtils.isEmpty(nickName))
                {
                    String childRouterCheckTitle = presenter.mContext.getResources().getString(
                            R.string.child_route_detection);
                    checkItems.add(new CommonDataItem(
                            i + 6,
                            R.drawable.icon_intell_speed,
                            childRouterCheckTitle,
                            6));
                }
                else
                {
                    // Names longer than 8 characters keep their first 7 and gain "...". For
                    // example, "LivingRoom1" (11 characters) becomes "LivingR...", while an
                    // 8-character name is kept whole.
                    if (nickName.length() > 8)
                    {
                        nickName = nickName.substring(0, 7) + "...";
                    }
                    StringBuilder title = new StringBuilder(presenter.mContext.getResources().getString(
                            R.string.child_route_detection)).append("(")
                            .append(nickName)
                            .append(")");
                    checkItems.add(new CommonDataItem(
                            i + 6,
                            R.drawable.icon_intell_speed,
                            title.toString(),
                            6));
                }
            }
        }
        // 更新自己的列表
        clickCheckAdapter.items = checkItems;
        // The items reference was swapped directly, so a full data-set change is signalled to
        // rebind every row.
        clickCheckAdapter.notifyDataSetChanged();
        onClickCheckPresenter.addSlaveItems(names);
    }

    /**
     * Finds the on-screen holder for an item key. The key is turned into an adapter position,
     * which is then used directly as a child index, so only rows currently laid out can be found;
     * otherwise null is returned.
     */
    private ClickCheckAdapter.ViewHolder getHolder(int pos)
    {
        if (null == clickCheckAdapter || null == recyclerView)
        {
            return null;
        }
        int itemPosition = clickCheckAdapter.findPositionByKey(pos);
        ClickCheckAdapter.ViewHolder holder = null;
        if (NOTHING_SELECTED != itemPosition && itemPosition < recyclerView.getChildCount())
        {
            View view = recyclerView.getChildAt(itemPosition);
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            if (viewHolder instanceof ClickCheckAdapter.ViewHolder)
            {
                holder = (ClickCheckAdapter.ViewHolder) viewHolder;
            }
        }
        return holder;
    }

    /**
     * Same lookup as getHolder, but takes a child index directly; an index at or past the number
     * of laid-out children returns null.
     */
    private ClickCheckAdapter.ViewHolder getHolderAt(int index)
    {
        if (clickCheckAdapter == null || recyclerView == null)
        {
            return null;
        }
        ClickCheckAdapter.ViewHolder holder = null;
        if (index < recyclerView.getChildCount())
        {
            View view = recyclerView.getChildAt(index);
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            if (viewHolder instanceof ClickCheckAdapter.ViewHolder)
            {
                holder = (ClickCheckAdapter.ViewHolder) viewHolder;
            }
        }
        return holder;
    }

    /**
     * Shows one item's outcome and records its text in results. When the holder cannot be found,
     * the round-reset check still runs, but nothing is shown or recorded.
     */
    private void showCheckResult(int pos, String result, boolean ok)
    {
        ClickCheckAdapter.ViewHolder holder = getHolder(pos);
        // Once results holds as many entries as the adapter has items, the previous round is
        // complete, so the first result of the next round starts from an empty list. With 7 items,
        // the eighth call clears it.
        if (clickCheckAdapter.getItemCount() <= results.size())
        {
            results.clear();
        }
        if (holder == null)
        {
            return;
        }
        // A failed result for key 1 replaces the check mark with the open-firewall button and
        // makes the row tappable.
        if ((pos == 1) && (!ok))
        {
            holder.waitingView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.checkMarkView.setVisibility(View.GONE);
            holder.openFirewallButton.setVisibility(View.VISIBLE);
            holder.checked = true;

            // A zero-distance, 1 ms animation with fill-after keeps contentView in place, unlike
            // the sliding entry used by the other branch.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 0);
            translateAnimation.setDuration(1);
            translateAnimation.setFillAfter(true);
            holder.contentView.startAnimation(translateAnimation);
            holder.resultView.setTextColor(ContextCompat.getColor(App.getAppContext(),
                    R.color.material_rad_color));
            holder.fadeInResult();
            holder.resultView.setText(result);
        }
        else
        {
            holder.waitingView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.checkMarkView.setVisibility(View.VISIBLE);
            holder.openFirewallButton.setVisibility(View.GONE);

            // Only failed results set checked, and canClick reads that flag to allow a tap.
            if (ok)
            {
                holder.checkMarkView.setAndStartCheckAnimation();
                holder.checked = false;// 正常测试结果不可使能跳转功能
                holder.resultView.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.hint_text_color));
            }
            else
            {
                holder.checkMarkView.setImageResource(R.drawable.ic_public_arrow);
                holder.checked = true;
                holder.resultView.setTextColor(ContextCompat.getColor(App.getAppContext(),
                        R.color.material_rad_color));
            }
            holder.resultView.setText(result);

            // The row text starts one row-height below its place and slides up to 0 over 300 ms; a
            // 48-pixel row starts at translationY 48.
            float targetTranslationY = holder.contentView.getHeight();
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.contentView, "translationY",
                    targetTranslationY, 0);
            animator.setInterpolator(new BezierInterpolator());
            animator.setDuration(300);
            animator.start();

            holder.fadeInResult();
        }
        // Results are appended in arrival order, so an entry's index matches an adapter position
        // only when results arrive in list order.
        results.add(result);
    }

    /**
     * Marks one item as in progress and makes it untappable until its result arrives.
     */
    private void showChecking(int pos)
    {
        ClickCheckAdapter.ViewHolder holder = getHolder(pos);
        if (holder != null)
        {
            holder.resultView.setVisibility(View.GONE);
            holder.waitingView.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.checkMarkView.setVisibility(View.GONE);
            holder.openFirewallButton.setVisibility(View.GONE);
            holder.checked = false;
        }
    }

    /**
     * Resets every laid-out row to its pre-check state and clears tappability; rows that are not
     * laid out are left untouched.
     */
    private void showAllWaiting()
    {
        if (recyclerView == null)
        {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++)
        {
            ClickCheckAdapter.ViewHolder holder = getHolderAt(i);
            if (holder != null)
            {
                // 2.4G启用，则常规检查需要从一开始就进行Loading动画
                boolean is24GEnable = is2gEnabled;
                CharSequence informationConstStringLeft = holder.contentView.getText();
                // With 2.4G disabled, the Wi-Fi interference row shows its channel-enable view
                // instead of the waiting icon.
                if (TextUtils.equals(informationConstStringLeft, holder.wifiInterferenceTitle) && !is24GEnable)
                {
                    holder.waitingView.setVisibility(View.GONE);
                    holder.channelEnableView.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.waitingView.setVisibility(View.VISIBLE);
                    holder.channelEnableView.setVisibility(View.GONE);
                }
                holder.resultView.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.checkMarkView.setVisibility(View.GONE);
                holder.openFirewallButton.setVisibility(View.GONE);
                holder.checked = false;
            }
        }
    }

    /**
     * Allows a tap only on a row whose last result set checked; a row that is not laid out counts
     * as untappable. The adapter position is used as a child index.
     */
    private boolean canClick(int pos)
    {
        ClickCheckAdapter.ViewHolder holder = getHolderAt(pos);
        if (holder != null)
        {
            return holder.checked;
        }
        return false;
    }

    /**
     * Starts the magnifier, resets the rows, and disables the button so a second run cannot be
     * started while one is in progress.
     */
    private void showAllChecking()
    {
        // 开启动画
        startScanAnim();
        showAllWaiting();
        startCheckButton.setEnabled(false);
        startCheckButton.setText(R.string.router_is_checking);
    }

    /**
     * Re-enables the button with the check-again label and stops the magnifier in its laid-out
     * place.
     */
    private void showAllCheckEnd()
    {
        startCheckButton.setEnabled(true);
        startCheckButton.setText(R.string.router_check_again);

        // 关闭动画
        stopScanAnim();
    }

    @Override
    public void initComplete()
    {
    }

    @Override
    public void onBackClick(View v)
    {
        onBackPressed();
    }

    /**
     * The rows are reset to waiting before the presenter is told to start at index 0, so the first
     * progress message finds rows already cleared.
     */
    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            return;
        }
        if (view.getId() == R.id.bt_startcheck)
        {
            Logger3.log(4, TAG, Logger3.joinArgs(new Object[]{"button start check clicked"}));
            showAllChecking();
            onClickCheckPresenter.isChecking = true;
            onClickCheckPresenter.startCheck(0);
        }
    }

    /**
     * Opens a child-router screen for a tapped type-6 row, chosen by comparing the row's recorded
     * result text with known strings; positions outside results do nothing.
     */
    private void jumpToSmartRouter(int position)
    {
        Logger3.log(4, TAG, Logger3.joinArgs(new Object[]{"jumpToSmartRouter"}));

        if (position < 0 || position >= results.size())
        {
            return;
        }

        String contentLeftInfo = results.get(position);
        Logger3.log(4, TAG, Logger3.joinArgs(new Object[]{"jumpToSmartRouter results:", results.size(),
                " position:", position}));
        String informationConstStringCreate = getResources().getString(
                R.string.IDS_plugin_optimize_ntwk_router_name_no_conn);
        String informationConstStringTitle1 = getResources().getString(
                R.string.common_network_with_main_router);
        String informationConstStringTitle2 = getResources().getString(
                R.string.weak_network_with_main_router);
        String macAddress = EMPTY_STRING;
        // The MAC index is the tapped position minus the position of key 6. If key 6 sits at
        // position 5, tapping position 7 reads childRouterMac entry 2; too few MACs leave the
        // address empty.
        int item = clickCheckAdapter.findPositionByKey(6);
        if (NOTHING_SELECTED != item)
        {
            int macPosition = position - item;
            if (childRouterMac.size() > macPosition)
            {
                macAddress = childRouterMac.get(macPosition);
            }

        }
        Logger3.log(4, TAG, Logger3.joinArgs(new Object[]{"jumpToSmartRouter mac size:", childRouterMac.size(),
                " item:", item}));
        // 根据结果展现的页面，判断跳转到哪个页面
        if (TextUtils.equals(contentLeftInfo, informationConstStringCreate)
                && !TextUtils.equals(macAddress, EMPTY_STRING))
        {
            RouterInspector presenter = onClickCheckPresenter;
            Logger3.log(4, RouterInspector.TAG, Logger3.joinArgs(new Object[]{"jump to NotAccessFirstStep activity"}));
            Intent intent = new Intent();
            intent.setClassName(presenter.mContext.getPackageName(),
                    SmartRouterNotAccessFirstStepActivity.class.getName());
            ArrayList<String> macList = new ArrayList<>(1);
            macList.add(macAddress);
            intent.putStringArrayListExtra("INTENT_KEY_NOT_ACCESS_MAC", macList);
            intent.putExtra("INTENT_KEY_IS_PLC", false);
            presenter.mContext.startActivity(intent);
        }
        else if (TextUtils.equals(contentLeftInfo, informationConstStringTitle1)
                || TextUtils.equals(contentLeftInfo, informationConstStringTitle2))
        {
            // Either main-router connection result opens the guide screen with one far-distance
            // entry carrying the MAC, but only when a MAC was found; otherwise the tap does
            // nothing.
            RouterInspector presenter = onClickCheckPresenter;
            Logger3.info(RouterInspector.TAG, "jump to SmartRouterGuide activity");
            if (!TextUtils.equals(macAddress, EMPTY_STRING))
            {
                Intent intent = new Intent(presenter.mContext, SmartRouterGuideActivity.class);
                HybridInfoModel.HybridInfoItem hybridInfoItem = new HybridInfoModel.HybridInfoItem();
                hybridInfoItem.setMacAddress(macAddress);
                ArrayList<HybridInfoModel.HybridInfoItem> farList = new ArrayList<>(1);
                farList.add(hybridInfoItem);
                intent.putExtra("optimize_network_distance_far_array_list", farList);
                presenter.mContext.startActivity(intent);
            }
        }
        else
        {
            // Any other result text only logs the MAC after passing it through fuzzyData.
            Logger3.warn(TAG, "exception case: ", CommonLibUtil.fuzzyData(macAddress));
        }
    }

    /**
     * Shared row listener given to the adapter built in showAllCheckItems; it dispatches on the
     * tapped item's type, not its position.
     */
    private ClickCheckAdapter.ItemClickListener clickListener = new ClickCheckAdapter.ItemClickListener(){
        @Override
        public void onClick(int position)
        {
            // Rows not marked checked, which includes passed and unfinished rows, ignore taps.
            if (!canClick(position) || clickCheckAdapter == null)
            {
                return;
            }
            // 取该位置检测项的类型，取不到时为-1
            int viewType;
            CommonDataItem listChild;
            // An out-of-range position or a missing item yields -1, which falls to the default
            // branch and does nothing.
            if (clickCheckAdapter.items != null && position < clickCheckAdapter.items.size()
                    && (listChild = CommonExtendUtil.getListChild(clickCheckAdapter.items, position)) != null)
            {
                viewType = listChild.getType();
            }
            else
            {
                viewType = NOTHING_SELECTED;
            }
            switch (viewType)
            {
                // A type-0 row opens double-pass settings when the device supports it, and LAN
                // settings otherwise.
                case 0:
                    if (isSupportDouble)
                    {
                        jumpToDoublePassSetting();
                    }
                    else
                    {
                        // 路由器配置是否可正常分配IP地址
                        Intent intent = new Intent(HilinkOneClickCheckActivity.this, LanSettingActivity.class);
                        startActivity(intent);
                    }
                    break;
                case 1:
                    // 开启防火墙
                    openFireWall();
                    break;
                // Types 2 and 3 open their screens for a result, so coming back with the matching
                // code reruns the check through onActivityResult; type 3 also adds a report entry.
                case 2:
                    // Wi-Fi干扰信息采集
                    Intent intent;
                    intent = new Intent(HilinkOneClickCheckActivity.this, HilinkWifiSignalActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(BUNDLE_KEY_IS_FROM_ONE_CLICK, true);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE);
                    break;
                case 3:
                    // 跳转信道优化
                    intent = new Intent();
                    intent.setClassName(getPackageName(), OptimizeChannelActivity.class.getName());
                    intent.putExtra(BUNDLE_FROM_ONE_CLICK_KEY, true);
                    startActivityForResult(intent, REQUEST_CODE_OPTIMIZE_CHANNEL);
                    HomeBiReportUtils.getInstance().addSingleBiData(HilinkOneClickCheckActivity.this,
                            "key_optimize_channel", "key_goto_channel_from_one_click",
                            "true");
                    break;
                case 4:
                    // 上网稳定性检测
                    intent = new Intent(HilinkOneClickCheckActivity.this, HilinkOneClickCheckUnstableActivity.class);
                    startActivity(intent);
                    break;
                case 5:
                    intent = new Intent(HilinkOneClickCheckActivity.this, StorageActivity.class);
                    startActivity(intent);
                    break;
                case 6:
                    // 无缝AC一键检测跳转
                    jumpToSmartRouter(position);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sends a firewall request through the presenter's entity, with the reply going to a callback
     * bound to the presenter; a null presenter means nothing is sent.
     */
    private void openFireWall()
    {
        RouterInspector presenter = onClickCheckPresenter;
        if (presenter == null)
        {
            return;
        }
        Logger3.log(4, RouterInspector.TAG, Logger3.joinArgs(new Object[]{"open fire wall"}));
        // 开启ARP、ICMP、SYN防护并设为低级别
        FireWalEntityModel model = new FireWalEntityModel();
        model.setArpAttack(true);
        model.setIcmpFlooding(true);
        model.setSynFlooding(true);
        model.setSetLevel("Low");
        model.setCurrentLevel("Low");
        // The new builder is stored on the presenter's entity before sending, so the builder it
        // held before is replaced.
        Entity entity = presenter.entity;
        OpenFirewallCallback callback = new OpenFirewallCallback(presenter);
        entity.builder = new FireWallBuilder(model);
        Entity.sendRequest(entity.builder, callback);
    }

    /**
     * Passes presenter messages to the activity it references; a null activity or a null message
     * is ignored.
     */
    static class ClickCheckHandler extends WeakRefHandler<HilinkOneClickCheckActivity>
    {
        ClickCheckHandler(HilinkOneClickCheckActivity ref)
        {
            super(ref);
        }

        @Override
        public void handleMessage(HilinkOneClickCheckActivity ref, Message msg)
        {
            if (ref == null || msg == null)
            {
                return;
            }

            int pos;
            String result;
            boolean ok;
            switch (msg.what)
            {
                // Message 20 carries a per-item update: arg1 is the item key, and arg2 selects
                // showing progress (12) or showing a result (13).
                case 20:
                    int command = msg.arg2;
                    if (command == 12)
                    {
                        pos = msg.arg1;
                        ref.showChecking(pos);
                    }
                    else if (command == 13)
                    {
                        pos = msg.arg1;
                        Object obj = msg.obj;
                        // A result whose obj is not a String is dropped; ok stays true when the
                        // bundle has no is_ok entry.
                        if (obj instanceof String)
                        {
                            result = (String) obj;
                            ok = true;
                            Bundle bundle = msg.getData();
                            if (bundle != null)
                            {
                                ok = bundle.getBoolean("is_ok", true);
                            }
                            ref.showCheckResult(pos, result, ok);
                        }
                    }
                    break;
                // Message 21 ends the run and restores the start button.
                case 21:
                    ref.showAllCheckEnd();
                    break;
                // Message 22 carries child-router names to add as list rows.
                case 22:
                    List<String> params = ObjectConvertUtils2.convertToList(msg.obj, String.class);
                    ref.updateCheckItems(params);
                    break;
                // Message 23 marks 2.4G as disabled for later waiting-state resets and float-hint
                // reloads.
                case 23:
                    ref.is2gEnabled = false;
                    break;
                case 24:
                    // Message 24 replaces the stored MAC list with the new one, which
                    // jumpToSmartRouter indexes.
                    if (ref.childRouterMac != null)
                    {
                        if (!ref.childRouterMac.isEmpty())
                        {
                            ref.childRouterMac.clear();
                        }
                        List<String> stringList = ObjectConvertUtils2.convertToList(msg.obj, String.class);
                        ref.childRouterMac.addAll(stringList);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
