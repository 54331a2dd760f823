/*
 * Shows game acceleration status for each game and each device, fetching a game list with
 * Entity.sendRequest and keeping it in gameListModel. The list drives three views: a gallery of
 * games, a flipper skin that shows the selected game's devices, and a side panel with delay,
 * packet-loss and accelerated-time figures. While the fragment is resumed and visible, refreshTask
 * reposts itself every 11 seconds and re-requests only the selected game; onPause and
 * onHiddenChanged(true) stop it. A gallery page change sends a delayed message to
 * AccelerateHandler, which resets the device selection, flips the skin, and refreshes the panel
 * and, when the gallery is expanded, the history list. History records are fetched per game id and
 * MAC, and cached in historyCache.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.utils.GameUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameRecordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.DeviceInfo;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameHistoryListModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameInfo;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameListModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.game.adapter.GameHistoryAdapter;
import com.huawei.mw.plugin.wifiuser.layout.BubblePopupWindow;
import com.huawei.mw.plugin.wifiuser.layout.GameGallery;
import com.huawei.mw.plugin.wifiuser.layout.GameHorizontalView;
import com.huawei.mw.plugin.wifiuser.layout.GameViewFlipper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 游戏加速 路由游戏加速子页 游戏手机、游戏pad
 *
 */
public class MobileAccelerateFragment extends Fragment implements View.OnClickListener
{
    /**
     * Tag passed to every FileLogger call in this class.
     */
    private static final String TAG = "MobileAccelerateFragment";
    /**
     * Message code for the delayed skin flip that pageSelectListener posts and AccelerateHandler
     * handles.
     */
    private static final int WHAT_FLIP = 100;
    /**
     * Period in milliseconds between runs of refreshTask, so 11 seconds between partial refreshes.
     */
    private static final int REFRESH_DELAY = 11000;
    /**
     * Delay in milliseconds before the flip message is delivered after a page change.
     */
    private static final int FLIP_DELAY = 100;

    /**
     * Pattern used to parse a device's start time when the server sends no elapsed time.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Shared request entity; its currentBuilder is replaced before each list or record request.
     */
    private Entity entity = Entity.getInstance();

    /**
     * Created on the first call to showMobileAccelerateLoadingDialog and reused afterwards.
     */
    Dialog loadingDialog;

    private LinearLayout deviceInfoLayout;

    // 延时
    private TextView wifiDelayText;

    // 断流率
    private TextView wifiStableText;

    // 加速时长
    private TextView accelerateTimeText;

    // 游戏列表
    GameGallery gameGallery;

    // 顶部游戏皮肤翻开
    GameViewFlipper gameViewFlipper;

    // 游戏记录 按钮
    private LinearLayout gameHistoryRecordText;

    /**
     * Shown in place of the gallery and flipper when the game list is empty.
     */
    View emptyPhoneView;

    // 服务器返回的数量
    int lastGameCount = -1;

    // 刷新消息处理
    private AccelerateHandler handler;
    /**
     * Set true when the fragment is paused or hidden; refreshTask checks it and stops reposting
     * itself while it is true.
     */
    private boolean isStopLooper;

    /**
     * Panel that slides in or out each time the gallery zoom is toggled.
     */
    RelativeLayout historyRecordLayout;

    // 历史记录收起按钮
    private LinearLayout closeHistoryText;

    // 历史记录列表
    private RecyclerView historyRecycler;

    /**
     * Built on the first showHistory call, then only fed new data.
     */
    private GameHistoryAdapter historyAdapter;

    /**
     * Layout handed to gameGallery.toggleZoom every time the history panel opens or closes.
     */
    LinearLayout slideLayout;

    // 游戏列表
    GameListModel gameListModel;

    // 当前选中的游戏、设备
    int selectedPosition;

    /**
     * Index into the selected game's device list. AccelerateHandler resets it to 0 on every flip,
     * and requestGameRecord does nothing while it is negative.
     */
    int selectedDevice;
    /**
     * Id of the game the user is on, or -1 before any is chosen. It is sent with each list
     * request, and updateAccelerateInfo skips data whose game id differs from it.
     */
    private int selectedGameId = -1;

    /**
     * True when the shown device has status 1; only then does updateAccelerateInfo compute elapsed
     * time from the start time.
     */
    private boolean isAccelerating;

    // wifi质量不佳布局
    private RelativeLayout badWifiLayout;

    // 历史记录空显示
    private TextView emptyListText;

    /**
     * 历史记录设备列表缓存
     */
    Map<String, GameHistoryListModel> historyCache = new HashMap<>(10);
    /**
     * When true, requestGameRecord shows a cached history for a game that is not accelerating,
     * with no request. Each record response resets it to false.
     */
    boolean useCachedHistory;

    // 加速时间计数
    private int elapsedSeconds;

    /**
     * Built on the first tap of the bad-WiFi layout and reused on later taps.
     */
    CustomDialog badWifiDialog;

    /**
     * Read from the "pagerType" argument (default 0) and passed on to the gallery, flipper and
     * history adapter.
     */
    int pagerType;

    /**
     * Set in onAttach and cleared in onDetach; response callbacks return early when it is null.
     */
    Context myContext;

    private boolean triBandUnsupported;// 设备是否支持三频合一，true为不支持

    private boolean isViewCreated;// 用于判断页面是否已经创建

    /**
     * Tracks whether the gallery is zoomed with history shown. While true, device and page changes
     * reload history, and pause, an empty list or a blank-area tap collapse the panel.
     */
    private boolean isGalleryExpanded;
    /**
     * When true, the next onResume skips its reload; onResume then clears the flag either way.
     */
    private boolean skipResumeRefresh;
    /**
     * SimpleDateFormat keeps state while parsing, so updateAccelerateInfo parses inside a block
     * synchronized on this instance.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ROOT);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState)
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            // Missing arguments leave pagerType at 0.
            pagerType = bundle.getInt("pagerType", 0);
        }
        // Inflated with no parent, so the layout's root parameters come from the XML alone.
        View view = inflater.inflate(R.layout.fragment_phone_accelerate, null);
        gameGallery = view.findViewById(R.id.game_gallery);
        gameViewFlipper = view.findViewById(R.id.viewFlipper);
        deviceInfoLayout = view.findViewById(R.id.device_info_layout);

        // 游戏记录按钮
        gameHistoryRecordText = view.findViewById(R.id.game_history_record_text);

        historyRecordLayout = view.findViewById(R.id.history_record_layout);

        closeHistoryText = view.findViewById(R.id.close_history_text);

        historyRecycler = view.findViewById(R.id.history_record_recycler);
        emptyPhoneView = view.findViewById(R.id.empty_phone_view);
        slideLayout = view.findViewById(R.id.slide_layout);

        badWifiLayout = view.findViewById(R.id.bad_wifi_layout);

        // 左侧设备信息布局
        wifiDelayText = deviceInfoLayout.findViewById(R.id.wifi_delay_text);
        wifiStableText = deviceInfoLayout.findViewById(R.id.wifi_stable_text);
        accelerateTimeText = deviceInfoLayout.findViewById(R.id.accelerate_time_text);
        emptyListText = view.findViewById(R.id.empty_list_view);
        // A screen counts as tall when it is at least 1000 px wide and its height is at least
        // twice its width. For example, 1080x2400 qualifies (2400 >= 2160), but 1080x1920 does
        // not.
        boolean isLand = false;
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        if (dm.widthPixels >= 1000 && dm.heightPixels >= dm.widthPixels * 2)
        {
            isLand = true;
        }
        if (isLand)
        {
            LinearLayout.LayoutParams pLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // myContext is already set here, because onAttach runs before onCreateView. Both the
            // gallery and the empty view get a 16dp top and bottom margin.
            final int pMargin = CommonLibUtils.dip2px(myContext, 16);
            pLayoutParams.topMargin = pMargin;
            pLayoutParams.bottomMargin = pMargin;
            gameGallery.setLayoutParams(pLayoutParams);
            gameGallery.requestLayout();

            View contentView = view.findViewById(R.id.empty_phone_view);
            LinearLayout.LayoutParams contentLayoutParams =
                (LinearLayout.LayoutParams) contentView.getLayoutParams();
            contentLayoutParams.topMargin = pMargin;
            contentLayoutParams.bottomMargin = pMargin;
            contentView.setLayoutParams(contentLayoutParams);
            contentView.requestLayout();
        }
        // Taps on blank parts of the flipper or gallery collapse the expanded history; see
        // emptyClickListener.
        gameViewFlipper.setEmptyOnClickListener(emptyClickListener);
        gameGallery.setEmptyOnClickListener(emptyClickListener);
        // The handler must exist before onResume or onHiddenChanged post refreshTask to it.
        handler = new AccelerateHandler(this);
        // Capability lookup order: first the cached "device-info" model, then CommonUtil2 as a
        // fallback when that yields nothing.
        BaseEntityModel deviceInfoEntityModel = EntityCache.getCachedModel("device-info");
        WlanModeCapResponseEntityModel wlanModeCapability = null;
        if (deviceInfoEntityModel instanceof DeviceInfoEntityModel)
        {
            wlanModeCapability =
                ((DeviceInfoEntityModel) deviceInfoEntityModel).getWlanModelFromDevice();
        }
        if (wlanModeCapability == null)
        {
            wlanModeCapability = CommonUtil2.getDeviceSecondCapability();
        }
        // Tri-band counts as supported only when a capability exists and its flag equals 1.
        // Otherwise the bad-WiFi layout is never toggled.
        triBandUnsupported = wlanModeCapability == null || wlanModeCapability.getIsSupportWifiTriBandGame() != 1;
        TextView emptyTextInfo = view.findViewById(R.id.empty_text);
        TextView emptyTextGameInfo = view.findViewById(R.id.empty_tips_text);
        // Uses the fragment's own resources when it is added; otherwise it uses the application
        // context.
        String text = isAdded() ? getString(R.string.empty_game_tips)
            : App.getApplication().getString(R.string.empty_game_tips);
        // The tip string is split on newlines: part 0 goes to the tips text and part 1 to the
        // empty text. With fewer than two parts, both views keep their layout text.
        String[] distribution = text.split("\n");
        if (distribution != null && distribution.length > 1)
        {
            emptyTextGameInfo.setText(distribution[0]);
            emptyTextInfo.setText(distribution[1]);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are wired only once the view exists; isViewCreated then lets onHiddenChanged
        // trigger reloads.
        gameGallery.setOnPageSelectListener(pageSelectListener);
        gameGallery.setOnViewScaleListener(viewScaleListener);
        gameHistoryRecordText.setOnClickListener(this);
        closeHistoryText.setOnClickListener(this);
        badWifiLayout.setOnClickListener(this);
        gameViewFlipper.setOnItemClickListener(itemClickListener);
        isViewCreated = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);

        // On becoming visible after view creation, a full reload runs with the loading dialog and
        // the periodic refresh starts.
        if (isViewCreated && !hidden)
        {
            // 请求列表
            requestGameList(-1, true, true);
            handler.postDelayed(refreshTask, REFRESH_DELAY);
            isStopLooper = false;
        }
        if (hidden)
        {
            // Hiding clears every pending callback and message, including refreshTask and any
            // pending flip.
            if (handler != null)
            {
                isStopLooper = true;
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    private Runnable refreshTask = new Runnable()
    {
        @Override
        public void run()
        {
            if (!isStopLooper)
            {
                // With no games loaded yet, the request replaces the whole list. Otherwise only
                // the game at selectedPosition is refreshed and merged.
                boolean forceLoad = gameListModel == null || gameListModel.getGameList() == null
                    || gameListModel.getGameList().isEmpty();
                requestGameList(selectedPosition, false, forceLoad);
                // 定时刷新
                handler.postDelayed(refreshTask, REFRESH_DELAY);
            }
        }
    };

    /**
     * 请求游戏列表，replaceList为true时整体替换列表
     */
    final void requestGameList(final int position, boolean showLoading, final boolean replaceList)
    {
        // Requests the game list and either replaces gameListModel or merges a single refreshed
        // game at position. The UI is redrawn on every response.
        if (showLoading)
        {
            showMobileAccelerateLoadingDialog();
        }

        // A valid position updates selectedGameId to that game's id, which the request then
        // carries.
        List<GameInfo> gameInfos = null;
        if (position >= 0 && gameListModel != null)
        {
            gameInfos = gameListModel.getGameList();
            if (gameInfos != null && gameInfos.size() > position)
            {
                selectedGameId = gameInfos.get(position).getGameId();
            }
        }
        // A partial refresh needs an existing non-empty list to merge into, so without one only a
        // replacing request goes ahead. position -1 leaves gameInfos null, so it also needs
        // replaceList.
        if (gameListModel == null || gameInfos == null || gameInfos.isEmpty())
        {
            if (!replaceList)
            {
                return;
            }
        }

        // 列表返回后是否刷新游戏记录
        final boolean refreshRecord = false;
        // The builder carries selectedGameId, which is -1 before any selection, and the replace
        // flag.
        entity.currentBuilder = new GameListBuilder(String.valueOf(selectedGameId), replaceList);
        Entity.sendRequest(entity.currentBuilder, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel model)
            {
                // A response that arrives after onDetach is dropped with no UI work.
                if (myContext == null)
                {
                    return;
                }
                if (model instanceof GameListModel)
                {
                    GameListModel responseModel = (GameListModel) model;

                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("game:",
                        responseModel.getGameList() == null ? null : responseModel.getGameList().size()));

                    // An empty response keeps an existing list and only redraws. With no list yet
                    // it falls through, so a replacing request stores the empty model and the
                    // empty view shows.
                    if (responseModel == null || responseModel.getGameList() == null
                        || responseModel.getGameList().isEmpty())
                    {
                        if (gameListModel != null)
                        {
                            dismissLoadingDialog();
                            updateGameList();
                            return;
                        }
                    }

                    if (replaceList)
                    {
                        // Full replacement; the new model also becomes the merge target for later
                        // partial refreshes.
                        gameListModel = responseModel;
                    }
                    else
                    {
                        // 服务器返回个数变化时 退化成全局刷新
                        if (lastGameCount > 0 && lastGameCount != responseModel.getCount())
                        {
                            // A changed total triggers a separate full reload; the merge below
                            // still runs for this response.
                            requestGameList(-1, false, true);
                        }

                        // 只刷新当前页
                        if (responseModel.getGameList() != null && !responseModel.getGameList().isEmpty()
                            && gameListModel.getGameList().size() > position)
                        {
                            // The response's first game overwrites the entry at position. For
                            // example, refreshing position 2 replaces list[2] with response game
                            // 0.
                            gameListModel.getGameList().set(position, responseModel.getGameList().get(0));
                        }
                        if (gameListModel != null && gameListModel.getDeviceList() != null
                            && responseModel.getDeviceList() != null)
                        {
                            // The top-level device list used for host names and icons is taken
                            // from the latest response.
                            gameListModel.setDeviceList(responseModel.getDeviceList());
                        }
                    }
                    // Stored for the count comparison on the next partial refresh.
                    lastGameCount = responseModel.getCount();
                    if (refreshRecord)
                    {
                        requestGameRecord();
                    }
                }

                // Any response, even one of an unexpected type, closes the dialog and redraws.
                dismissLoadingDialog();
                updateGameList();
            }
        });
    }

    /**
     * Loads play history for the game on the gallery's current page and the selected device. It
     * returns quietly whenever the list, game, index or device is missing.
     */
    final void requestGameRecord()
    {
        if (gameListModel == null)
        {
            return;
        }
        // 当前游戏
        final List<GameInfo> gameInfos = gameListModel.getGameList();
        if (gameInfos == null || gameInfos.isEmpty())
        {
            return;
        }

        // The gallery page can point past the list after a refresh shrinks it.
        if (gameInfos.size() <= gameGallery.getCurrentPage())
        {
            return;
        }

        final GameInfo currentGameInfo = gameInfos.get(gameGallery.getCurrentPage());
        if (currentGameInfo == null)
        {
            return;
        }
        if (selectedDevice < 0)
        {
            return;
        }
        final int gameId = currentGameInfo.getGameId();
        String gName = currentGameInfo.getGameName();
        // A blank game name falls back to GameUtil's lookup by game id.
        if (TextUtils.isEmpty(gName))
        {
            gName = GameUtil.getGameName(gameId);
        }
        else
        {
            gName = currentGameInfo.getGameName();
        }
        final String gameName = gName;
        List<DeviceInfo> devices = currentGameInfo.getDeviceList();
        // selectedDevice must index into this game's own device list, not the top-level one.
        if (devices == null || selectedDevice >= devices.size())
        {
            return;
        }
        final String mac = devices.get(selectedDevice).getMac();

        // 显示进度条
        if (loadingDialog == null || !loadingDialog.isShowing())
        {
            showMobileAccelerateLoadingDialog();
        }

        // Game state 1 marks an accelerating game, whose history is always fetched fresh and never
        // read from cache.
        boolean isAccelerating = currentGameInfo.getGameState() == 1;

        final String gameIdText = String.valueOf(gameId);
        // The cache key is the game id text followed by the MAC. For example, game 12 and MAC m
        // give the key "12" + m.
        GameHistoryListModel gameHistoryListModel = historyCache.get(gameIdText + mac);
        if (useCachedHistory && !isAccelerating && gameHistoryListModel != null)
        {
            showHistory(gameHistoryListModel, gameName);
            return;
        }

        // 获取游戏记录
        entity.currentBuilder = new GameRecordBuilder(gameIdText, mac);
        Entity.sendRequest(entity.currentBuilder, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel model)
            {
                // Each record response closes the dialog and turns off cache-first display.
                dismissLoadingDialog();
                useCachedHistory = false;
                if (model instanceof GameHistoryListModel)
                {
                    GameHistoryListModel responseModel = (GameHistoryListModel) model;
                    // A non-empty history is cached. An empty one falls back to any cached copy
                    // for the same key, and with no cached copy the empty response is shown.
                    if (responseModel.getHistoryList() != null && !responseModel.getHistoryList().isEmpty())
                    {
                        historyCache.put(gameIdText + mac, responseModel);
                    }
                    else
                    {
                        // 用缓存的数据
                        GameHistoryListModel exitsHistory = historyCache.get(gameIdText + mac);
                        if (exitsHistory != null)
                        {
                            showHistory(exitsHistory, gameName);
                            return;
                        }
                    }
                    showHistory(responseModel, gameName);
                }
            }
        });
    }

    /**
     * Logs the history size, creates the adapter and layout manager on first use, then passes the
     * list and game name to the adapter.
     */
    final void showHistory(GameHistoryListModel gameHistoryListModel, String gameName)
    {
        FileLogger.writeLog(Log.INFO, TAG,
            FileLogger.joinArgs("showHistory:",
                gameHistoryListModel.getHistoryList() == null
                ? null
                : gameHistoryListModel.getHistoryList().size()));

        if (historyAdapter == null)
        {
            // The adapter receives emptyListText, the view shown for an empty history.
            historyAdapter = new GameHistoryAdapter(myContext, emptyListText, pagerType);
            final LinearLayoutManager layoutManage = new LinearLayoutManager(myContext);
            historyRecycler.setLayoutManager(layoutManage);
            historyRecycler.setAdapter(historyAdapter);
        }
        historyAdapter.updateHistory(gameHistoryListModel.getHistoryList(), gameName);
    }

    /**
     * Fills the side panel from device selectedDevice of game selectedPosition. With no games it
     * shows "--" and hides the history button.
     */
    final void updateAccelerateInfo()
    {
        // 设备被删除 或者 游戏被删除 显示空
        if (gameListModel == null || gameListModel.getGameList() == null || gameListModel.getGameList().isEmpty())
        {
            wifiDelayText.setText("--");
            wifiStableText.setText("--");
            accelerateTimeText.setText("--");
            gameHistoryRecordText.setVisibility(View.GONE);
            return;
        }

        gameHistoryRecordText.setVisibility(View.VISIBLE);

        // 当前选中的游戏
        List<GameInfo> gameInfoList = gameListModel.getGameList();
        // A stale selectedPosition beyond the current list leaves the panel as it was.
        if (gameInfoList == null
            || gameInfoList.size() <= selectedPosition
            || gameInfoList.get(selectedPosition) == null)
        {
            return;
        }

        List<DeviceInfo> devices = gameInfoList.get(selectedPosition).getDeviceList();
        if (devices == null || devices.size() <= selectedDevice)
        {
            // 设备被删除 或者 游戏被删除
            return;
        }

        // 数据与当前选中的游戏不一致时不更新
        if (selectedGameId != -1 && selectedGameId != gameInfoList.get(selectedPosition).getGameId())
        {
            return;
        }

        DeviceInfo deviceInfo = devices.get(selectedDevice);

        if (deviceInfo == null)
        {
            return;
        }

        // Formats a percentage such as "35%" and shrinks only the final "%" to 12sp. For "35%" the
        // span covers index 2 to 3.
        String delay = String.format(Locale.ROOT, "%d%%", deviceInfo.getReduceDelayPercent());
        final int sp12Size = 12; // sp
        SpannableString delaySpan = new SpannableString(delay);
        delaySpan.setSpan(new AbsoluteSizeSpan(CommonLibUtils.sp2px(myContext, sp12Size)),
            delay.length() - 1, delay.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        wifiDelayText.setText(delaySpan);

        // Packet-loss reduction gets the same formatting, with a smaller "%".
        final String stable = String.format(Locale.ROOT, "%d%%", deviceInfo.getReduceLossPacket());
        SpannableString lossSpan = new SpannableString(stable);
        lossSpan.setSpan(new AbsoluteSizeSpan(CommonLibUtils.sp2px(myContext, sp12Size)),
                stable.length() - 1, stable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        wifiStableText.setText(lossSpan);

        // The bad-WiFi hint shows when status is 1 and quality is 2, and only on tri-band devices.
        // Otherwise its visibility is left unchanged.
        if (!triBandUnsupported)
        {
            boolean wifiBad = deviceInfo.getStatus() == 1 && deviceInfo.getQuality() == 2;
            badWifiLayout.setVisibility(wifiBad ? View.VISIBLE : View.GONE);
        }
        isAccelerating = deviceInfo.getStatus() == 1;
        // A positive server-side duration is shown as is.
        if (deviceInfo.getTime() > 0)
        {
            accelerateTimeText.setText(GameUtil.getDuringTime(deviceInfo.getTime()));
        }
        else
        {
            // 如果后台没有给时间，并且在加速中，自己计算
            if (isAccelerating && !TextUtils.isEmpty(deviceInfo.getStartTime()))
            {
                try
                {
                    synchronized (dateFormat)
                    {
                        Date date = dateFormat.parse(deviceInfo.getStartTime());
                        // Elapsed seconds are now minus the start time, divided by 1000, with
                        // negative results clamped to 0. For example, a start at 10:00:00 read at
                        // 10:01:30 gives 90.
                        int elapsedSec = (int) ((System.currentTimeMillis() - date.getTime()) / 1000);

                        if (elapsedSec <= 0)
                        {
                            elapsedSec = 0;
                        }
                        elapsedSeconds = elapsedSec;
                        accelerateTimeText.setText(GameUtil.getDuringTime(elapsedSec));
                    }
                }
                catch (ParseException e)
                {
                    // An unparsable start time leaves the previous text in place.
                    FileLogger.logError(TAG, "parse data error");
                }
            }
            else
            {
                // This branch shows the server's time value, which is zero or less here.
                accelerateTimeText.setText(GameUtil.getDuringTime(deviceInfo.getTime()));
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            return;
        }
        // Dispatches on the tapped view's id: history open, history close, bad-WiFi help dialog,
        // or delay tip bubble.
        int id = view.getId();
        if (id == R.id.game_history_record_text)
        {
            // With no games there is nothing to show history for, so the tap does nothing.
            if (gameListModel == null || gameListModel.getGameList() == null || gameListModel.getGameList().isEmpty())
            {
                // 没有设备不能进行操作
                return;
            }
            // Zooms the gallery, slides the history panel in, then loads records for the current
            // game and device.
            gameGallery.toggleZoom(slideLayout);
            GameUtil.startViewAnimation(historyRecordLayout, myContext, true);
            requestGameRecord();
        }
        else if (id == R.id.close_history_text)
        {
            // Reverses the opening step: the gallery zoom toggles back and the panel slides out.
            gameGallery.toggleZoom(slideLayout);
            GameUtil.startViewAnimation(historyRecordLayout, myContext, false);
        }
        else if (id == R.id.bad_wifi_layout)
        {
            if (badWifiDialog == null)
            {
                View dialogContent = LayoutInflater.from(myContext).inflate(R.layout.viewpager_dialog, null);
                final TextView tipText = dialogContent.findViewById(R.id.view_pager_txt);
                final RadioGroup radioGroup = dialogContent.findViewById(R.id.dialog_radio_group);
                // The radio buttons get ids 0 and 1, so check(position) with a page index selects
                // the matching button.
                radioGroup.getChildAt(0).setId(0);
                radioGroup.getChildAt(1).setId(1);
                radioGroup.check(0);
                // Page 0 shows the tips2 string and page 1 the tips1 string, in step with the
                // pager's two images.
                final String[] tips = new String[2];
                tips[0] = isAdded() ? getString(R.string.game_wifi_bad_quality_tips2)
                    : App.getApplication().getString(R.string.game_wifi_bad_quality_tips2);
                tips[1] = isAdded() ? getString(R.string.game_wifi_bad_quality_tips1)
                    : App.getApplication().getString(R.string.game_wifi_bad_quality_tips1);
                tipText.setText(tips[0]);
                final ViewPager viewPager = dialogContent.findViewById(R.id.dialog_view_pager);
                viewPager.setAdapter(new GameTipPagerAdapter());
                // Not cancelable, so only the "got" view closes it.
                CustomDialog.Builder builder = new CustomDialog.Builder(myContext).setCancelable(false);
                builder.setView(dialogContent);
                builder.setStyle(CustomDialog.Style.NORMAL);
                badWifiDialog = builder.create();
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
                {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                    {
                    }

                    @Override
                    public void onPageSelected(int position)
                    {
                        // The index check keeps tipText unchanged for any page beyond the two
                        // tips.
                        if (position >= 0 && position < tips.length)
                        {
                            tipText.setText(tips[position]);
                        }
                        radioGroup.check(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int position)
                    {
                    }
                });
                View gotView = dialogContent.findViewById(R.id.dialog_got_text);
                gotView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view2)
                    {
                        badWifiDialog.dismiss();
                    }
                });
            }
            badWifiDialog.show();
        }
        else if (id == R.id.wifi_delay_image)
        {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            final BubblePopupWindow leftTopWindow = new BubblePopupWindow(myContext);
            View leftTopView = getLayoutInflater().inflate(R.layout.popup_layout, null);

            TextView contentText = leftTopView.findViewById(R.id.tvContent);
            contentText.setText(R.string.game_wifi_delay_tips);
            leftTopWindow.setBubbleContent(leftTopView);

            final int popupWidth = 220;
            final int popupHeight = 170;
            final int horiOffset = 75;
            final int vertOffset = 155;
            final int arrowOffset = 65;
            int width = CommonLibUtils.dip2px(myContext, popupWidth);
            int height = CommonLibUtils.dip2px(myContext, popupHeight);
            leftTopWindow.setWidth(width);
            leftTopWindow.setHeight(height);
            leftTopWindow.showBubble(view, Gravity.TOP, CommonLibUtils.dip2px(myContext, horiOffset),
                CommonLibUtils.dip2px(myContext, vertOffset),
                CommonLibUtils.dip2px(myContext, arrowOffset));
            leftTopView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    leftTopWindow.dismiss();
                }
            });
        }
    }

    /**
     * Does nothing once the activity is gone or finishing. Builds a centered, title-less wait
     * dialog once, then shows it.
     */
    private void showMobileAccelerateLoadingDialog()
    {
        if (getActivity() == null || getActivity().isFinishing())
        {
            return;
        }
        if (loadingDialog == null)
        {
            loadingDialog = new Dialog(myContext, com.huawei.hilinkcomp.common.ui.base.R.style.WaitDialogTheme);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(com.huawei.hilinkcomp.common.ui.base.R.layout.wait_dialog_new_hilink);
            Window window = loadingDialog.getWindow();
            window.setGravity(Gravity.CENTER_VERTICAL);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // show can throw when the window token is no longer valid; the error is logged instead of
        // crashing.
        try
        {
            loadingDialog.show();
        }
        catch (IllegalArgumentException ex)
        {
            FileLogger.logError(TAG, "showLoadingDialog() IllegalArgumentException:");
        }
        catch (WindowManager.BadTokenException ex)
        {
            FileLogger.logError(TAG, "showLoadingDialog() WindowManager.BadTokenException:");
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // A hidden fragment already stopped its loop in onHiddenChanged, so pausing while hidden
        // changes nothing.
        if (isHidden())
        {
            return;
        }
        if (handler != null)
        {
            isStopLooper = true;
            handler.removeCallbacksAndMessages(null);
        }
        // An expanded history panel is collapsed so the page resumes in its normal state.
        if (isGalleryExpanded)
        {
            gameGallery.toggleZoom(slideLayout);
            GameUtil.startViewAnimation(historyRecordLayout, myContext, false);
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Kept for dialogs, inflation and dp conversions; callbacks treat null as detached.
        myContext = context;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        myContext = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Unless skipped or hidden, a full reload runs and the refresh loop restarts; the skip
        // flag is cleared either way.
        if (!skipResumeRefresh && !isHidden())
        {
            // 请求列表
            requestGameList(-1, true, true);
            handler.postDelayed(refreshTask, REFRESH_DELAY);
            isStopLooper = false;
        }
        skipResumeRefresh = false;
    }

    /**
     * Closes the loading dialog only while the activity is alive and the dialog is showing.
     */
    private void dismissLoadingDialog()
    {
        // 当activity结束后 不再处理dialog
        if (getActivity() == null || getActivity().isFinishing() || loadingDialog == null
            || !loadingDialog.isShowing())
        {
            return;
        }
        loadingDialog.dismiss();
    }

    // 游戏翻页回调
    private GameGallery.OnPageSelectListener pageSelectListener = new GameGallery.OnPageSelectListener()
    {
        @Override
        public void onPageChanged(int page, boolean androidVersionError, boolean pageChange)
        {
            // The id of the newly selected game is recorded for later requests and for the panel's
            // consistency check.
            if (page >= 0 && gameListModel != null)
            {
                List<GameInfo> gs = gameListModel.getGameList();
                if (gs != null && gs.size() > page)
                {
                    selectedGameId = gameListModel.getGameList().get(page).getGameId();
                }
            }
            selectedPosition = page;
            // pageChange also becomes the expanded state, which decides whether the flip reloads
            // history.
            isGalleryExpanded = pageChange;

            // 带动画
            final Message msg = handler.obtainMessage();
            msg.what = WHAT_FLIP;
            msg.obj = androidVersionError;
            handler.sendMessageDelayed(msg, FLIP_DELAY);
        }
    };

    // 游戏页面皮肤设备点击回调
    private GameHorizontalView.ItemClickListener itemClickListener =
        new GameHorizontalView.ItemClickListener()
    {
        @Override
        public void onItemClick(int position)
        {
            // 更新当前选中的条目
            selectedDevice = position;
            if (isGalleryExpanded)
            {
                requestGameRecord();
            }
            updateAccelerateInfo();

            // 通知横向列表，设备图标需要变更
            gameGallery.selectDevice(position);
        }
    };

    // 展开状态变化回调
    private GameGallery.OnZoomChangeListener viewScaleListener = new GameGallery.OnZoomChangeListener()
    {
        @Override
        public void onZoomChanged(boolean zoomIn)
        {
            // Mirrors the gallery's zoom state, which other handlers use to decide whether to
            // collapse or reload.
            isGalleryExpanded = zoomIn;
        }
    };

    /**
     * Shows the empty view when there are no games. Otherwise it fills each game's devices with
     * details from the top-level device list, feeds the gallery and flipper, and always ends by
     * refreshing the panel.
     */
    private void updateGameList()
    {
        if (gameListModel == null || gameListModel.getGameList() == null || gameListModel.getGameList().isEmpty())
        {
            emptyPhoneView.setVisibility(View.VISIBLE);
            gameGallery.setVisibility(View.GONE);
            gameViewFlipper.setVisibility(View.GONE);

            // 展开状态下，空状态 也需要收起来
            if (isGalleryExpanded)
            {
                // The expanded panel has no content for an empty list, so it is collapsed too.
                gameGallery.toggleZoom(slideLayout);
                GameUtil.startViewAnimation(historyRecordLayout, myContext, false);
            }
        }
        else
        {
            if (gameListModel != null)
            {
                List<GameInfo> devices = gameListModel.getGameList();
                List<DeviceInfo> gameDevices = gameListModel.getDeviceList();
                boolean isEmpty = devices == null || devices.isEmpty();
                boolean isDeviceListEmpty = gameDevices == null || gameDevices.isEmpty();
                if (!isEmpty && !isDeviceListEmpty)
                {
                    // Null games are removed in place, and i-- rechecks the same index. For
                    // example, [A, null, B] removes null at i=1, then checks B at the new index 1.
                    for (int i = 0; i < devices.size(); i++)
                    {
                        GameInfo gameInfo = devices.get(i);
                        if (gameInfo == null)
                        {
                            devices.remove(i);
                            i--;
                            continue;
                        }
                        List<DeviceInfo> deviceInfoList = gameInfo.getDeviceList();
                        if (deviceInfoList != null && !deviceInfoList.isEmpty())
                        {
                            // 更新设备列表
                            for (int j = 0; j < deviceInfoList.size(); j++)
                            {
                                DeviceInfo deviceInfo = deviceInfoList.get(j);
                                // Devices without a MAC cannot be matched and keep their own
                                // fields.
                                if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getMac()))
                                {
                                    continue;
                                }
                                // MACs are compared ignoring case; the first match copies host
                                // name, brand, icon and interface type.
                                for (int k = 0; k < gameDevices.size(); k++)
                                {
                                    DeviceInfo dInfo = gameDevices.get(k);
                                    if (dInfo == null
                                        || !deviceInfo.getMac().equalsIgnoreCase(dInfo.getMac()))
                                    {
                                        continue;
                                    }
                                    deviceInfo.setHostName(dInfo.getHostName());
                                    deviceInfo.setBrand(dInfo.getBrand());
                                    deviceInfo.setIcon(dInfo.getIcon());
                                    deviceInfo.setInterfaceType(dInfo.getInterfaceType());
                                    break;
                                }
                            }
                        }
                        gameInfo.setDeviceList(gameInfo.getDeviceList());
                    }
                }
            }

            // The gallery and flipper get the same list, and the flipper also gets the current
            // device index.
            gameGallery.setData(gameListModel.getGameList(), pagerType);
            gameViewFlipper.setGames(gameListModel.getGameList(), pagerType, selectedDevice);
            emptyPhoneView.setVisibility(View.GONE);
            gameGallery.setVisibility(View.VISIBLE);
            gameViewFlipper.setVisibility(View.VISIBLE);
        }

        updateAccelerateInfo();
    }

    /**
     * Pager for the bad-WiFi dialog. Its two ImageViews are built once and reused; instantiateItem
     * adds a page's view and destroyItem removes it.
     */
    final class GameTipPagerAdapter extends PagerAdapter
    {
        private List<View> pageViews;

        GameTipPagerAdapter()
        {
            final int images[] = new int[] {R.drawable.game_tip_img1, R.drawable.game_tip_img2};
            pageViews = new ArrayList<>(2);
            ImageView view;
            for (int i = 0; i < 2; i++)
            {
                view = new ImageView(myContext);
                view.setImageResource(images[i]);
                pageViews.add(view);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            if (pageViews != null)
            {
                // Out-of-range positions are ignored rather than indexing past the list.
                if (position < 0 || position >= pageViews.size())
                {
                    return;
                }
                container.removeView(pageViews.get(position));
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            if (pageViews != null)
            {
                if (position < 0 || position >= pageViews.size())
                {
                    return null;
                }
                View view = pageViews.get(position);
                container.addView(view);
                return view;
            }
            return null;
        }

        @Override
        public int getCount()
        {
            return pageViews == null ? 0 : pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // The page key is the view itself, so matching is by identity.
            return view == object;
        }
    }

    // 空白区域点击，展开状态下收起历史记录
    private View.OnClickListener emptyClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Blank-area taps only matter when expanded; they then collapse the gallery and slide
            // the panel out.
            if (isGalleryExpanded)
            {
                gameGallery.toggleZoom(slideLayout);
                GameUtil.startViewAnimation(historyRecordLayout, myContext, false);
                return;
            }
        }
    };

    /**
     * Static nested handler that receives the fragment as obj in handleMessage and returns when it
     * or the message is null.
     */
    static final class AccelerateHandler extends WeakActivityHandler
    {
        AccelerateHandler(MobileAccelerateFragment fragment) throws NullPointerException
        {
            super(fragment);
        }

        @Override
        public void handleMessage(Object obj, Message msg)
        {
            final MobileAccelerateFragment fragment = (MobileAccelerateFragment) obj;
            if (fragment == null || msg == null)
            {
                return;
            }
            switch (msg.what)
            {
                case WHAT_FLIP:
                    if (msg.obj instanceof Boolean)
                    {
                        final boolean androidVersionError = (Boolean) msg.obj;
                        // The flip work is posted to the activity's UI thread, since it touches
                        // views.
                        fragment.getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // Every flip resets the device choice to the first device before
                                // the flipper, panel and gallery update.
                                fragment.selectedDevice = 0;
                                fragment.gameViewFlipper.flipTo(fragment.selectedPosition, androidVersionError);
                                if (fragment.isGalleryExpanded)
                                {
                                    fragment.requestGameRecord();
                                }
                                fragment.updateAccelerateInfo();

                                // 通知加速列表，滑动后的皮肤中设备选中
                                fragment.gameGallery.selectDevice(fragment.selectedDevice);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
