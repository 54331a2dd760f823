/*
 * Drives a game acceleration screen. On first load it checks the account login and the router
 * binding, checks the plugin state (offering to install it when the query fails), resolves an open
 * ID and the user's activation state, and then loads the game list into a gallery and a flipper
 * that show per-game stats and history. Network calls go through the shared Entity with
 * ResponseCallback4 callbacks. Follow-up work is scheduled on MessageHandler through message codes
 * and Runnables posted with delays. requestType records the last setup step so retries can repeat
 * it, and the game list is re-polled every 10 seconds while isStopLooper is false.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.HuaweiIdLoginUtil;
import cafebabe.ResponseCallback4;
import cafebabe.WeakActivityHandler;
import cafebabe.FeatureSupport;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HiAnalyticsUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.dialog.UserConfirmDialogEmui;
import com.huawei.hilinkcomp.common.ui.utils.GameUtil;
import com.huawei.hilinkcomp.common.ui.utils.OnRequestResultListener;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.AccelerateStateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.ConfigInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameRecordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate.GameStateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginAllInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginQueueAddBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueAddIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameHistoryListModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameHistoryModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameInfo;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameListModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.OpenModel;
import com.huawei.mw.plugin.app.activity.PluginHtmlActivity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.game.AddNewGameActivity;
import com.huawei.mw.plugin.wifiuser.game.DeviceListActivity;
import com.huawei.mw.plugin.wifiuser.game.GameMainActivity;
import com.huawei.mw.plugin.wifiuser.game.adapter.GameHistoryAdapter;
import com.huawei.mw.plugin.wifiuser.layout.BubblePopupWindow;
import com.huawei.mw.plugin.wifiuser.layout.GameGallery;
import com.huawei.mw.plugin.wifiuser.layout.GameHorizontalView;
import com.huawei.mw.plugin.wifiuser.layout.GameViewFlipper;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Game computer
 */
public class ComputerAccelerateFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "ComputerAccelerateFragment";

    /**
     * Delay in ms that MessageHandler waits before running the plugin-state, all-plugin-info or
     * accelerate-state request.
     */
    private static final int MSG_DELAY_CHECK_PLUGIN_STATE = 3000;

    /**
     * Interval in ms between game-list polls; pollRunnable reposts itself with this delay.
     */
    private static final int MSG_DELAY_REQUEST_LIST = 10000;

    /**
     * Request code used when the plugin page opens with "?hcode=0"; onActivityResult refreshes the
     * same way for every code.
     */
    private static final int REQUEST_CODE_FIRST_OPEN_ACTIVE = 1001;

    /**
     * Request code used when the plugin page opens with "?hcode=1" or with an empty suffix.
     */
    private static final int REQUEST_CODE_ADD_GAME = 1000;

    private static final int MSG_CHECK_PLUGIN_STATE = 105;

    /**
     * AllInfoEntityModelCallback sends this while the plugin install is still pending, so the
     * all-info query repeats every 3 seconds.
     */
    private static final int MSG_DELAY_REQUEST_INFO = 100;

    /**
     * Sent after a start request succeeds and again while the accelerate-state query is
     * unconfirmed; it leads to requestAccelerateState 3 seconds later.
     */
    private static final int MSG_DELAY_REQUEST_GAME_STATE = 101;

    /**
     * Drives updateProgress; each step posts progressRunnable one second later, and that runnable
     * sends this code again, which forms the loop.
     */
    private static final int MSG_UPDATE_PROGRESS = 103;

    /**
     * Carries a gallery page change, with the position in arg1 and the animation flag as a Boolean
     * in obj.
     */
    private static final int MSG_PAGE_SELECTED = 104;

    /**
     * Ticks the on-screen acceleration timer; accelerateTimeRunnable resends it once per second.
     */
    private static final int MSG_ACCELERATE_TIME = 106;

    /**
     * Message code that MessageHandler routes to countDown; CountdownRunnable sends it only while
     * count is positive.
     */
    private static final int MSG_COUNT_DOWN = 60000;

    /**
     * Sent 200 ms after canRetry grants a retry; MessageHandler answers by calling
     * retryLastAccelerateRequest.
     */
    private static final int MSG_DELAY_RETRY = 107;

    /**
     * Limit checked by canRetry, which allows three automatic retries before retryCount is reset.
     */
    private static final int RETRY_MAX_REQUEST_TIMES = 3;

    /**
     * Spinner dialog built on first use and reused by every request; it is not shown while
     * loadingView is already visible.
     */
    private Dialog waitDialog;

    /**
     * Shown while the plugin is being queued for install; closed on success, on timeout, when the
     * countdown ends or after an acceleration result.
     */
    Dialog installDialog;

    /**
     * The last start, stop or remove confirmation dialog, kept so its buttons can dismiss it.
     */
    private CustomDialog confirmDialog;

    /**
     * Agreement dialog for members on first open; kept so its own buttons can dismiss it.
     */
    CustomDialog protocolDialog;

    GameGallery gameGallery;

    GameViewFlipper gameViewFlipper;

    private LinearLayout deviceInfoLayout;

    private TextView wifiDelayText;

    private TextView reduceCartonText;

    private TextView wifiStableText;

    private TextView accelerateTimeText;

    LinearLayout slideLayout;

    private RelativeLayout historyLayout;

    private ImageView addGameImage;

    private LinearLayout historyTextLayout;

    private LinearLayout closeHistoryLayout;

    private RecyclerView historyRecycler;

    private GameHistoryAdapter historyAdapter;

    private Button operateButton;

    LinearLayout gameNotActiveLayout;

    private TextView customerText;

    private View emptyListView;

    private LinearLayout gameManagerLayout;

    private LinearLayout gameRechargeLayout;

    private TextView emptyText;

    private TextView emptyTipsText;

    private TextView activeText;

    private RelativeLayout buttonLayout;

    RelativeLayout loadingView;

    RelativeLayout errorLayout;

    private TextView retryText;

    /**
     * Read from the "pagerType" argument (0 when there are no arguments) and passed to the
     * gallery, the flipper, the history adapter and the list parsing. It is also appended to the
     * "?hcode=1" URL.
     */
    private int pagerType;

    /**
     * Set in onViewCreated; it stops onHiddenChanged from refreshing before the views exist.
     */
    private boolean isViewCreated;

    /**
     * Start progress: 0 to 99 while a start is pending, 100 on success and -1 on failure. A value
     * strictly between 0 and 100 means a start is in flight.
     */
    int progress;

    /**
     * Set in onAttach and cleared in onDetach; dialog and popup builders return early when it is
     * null.
     */
    Context myContext;

    Entity entity = Entity.getInstance();

    /**
     * The game the user is acting on; its state decides whether toggleAccelerate starts or stops
     * and how handleAccelerateResult words its toast.
     */
    GameInfo selectedGame;

    /**
     * Chooses between the in-app screens (true) and the plugin page (false) for adding games,
     * devices and long-press removal.
     */
    boolean isMember;

    /**
     * Server games with addGameItem appended as the last page; indices line up with gallery pages,
     * so getCurrentPage indexes it directly.
     */
    List<GameInfo> gameList = new ArrayList<>(10);

    /**
     * The game found in state 1 by the last scan; it seeds and bounds the local acceleration
     * timer.
     */
    private GameInfo acceleratingGame;

    /**
     * Mirrors the "never_show_game_warn" preference and the checkbox in the stop dialog; it is
     * written to preferences only when a toggle is confirmed while it is true.
     */
    private boolean neverShowWarn;

    /**
     * Makes onResume skip its refresh on the first call; later resumes reload the list.
     */
    private boolean isFirstResume = true;

    /**
     * Elapsed seconds shown for the accelerating game. It counts up locally between list refreshes
     * and is raised whenever the server value is larger.
     */
    private int accelerateSeconds;

    /**
     * Seconds left on the install countdown; showInstallDialog sets it to 60 and countDown
     * decrements it.
     */
    private int count;

    /**
     * Source of the random progress steps in updateProgress.
     */
    private SecureRandom secureRandom = new SecureRandom();

    /**
     * When true, PollRunnable stops reposting itself, which ends the 10-second list polling.
     */
    boolean isStopLooper;

    /**
     * Set by PollRunnable once a background poll has been sent.
     */
    boolean hasPolled;

    /**
     * Id of the game in state 1: 0 when the last scan found none and -1 before the first scan or
     * after a running game was stopped to start another. A value above 0 makes confirmGameAction
     * and startAccelerate treat another game as running.
     */
    int accelerateGameId = -1;

    /**
     * Gallery page of the accelerating game; used to jump to it and to decide whether the timer
     * text is on screen.
     */
    private int accelerateGameIndex;

    /**
     * When true, refreshGameViews jumps once to the accelerating game's page and then clears it.
     * Listeners that open other screens clear it so that returning does not move the gallery.
     */
    private boolean needSelectPage = true;

    /**
     * Activation state from the user info response; -1 until fetched. Tapping the activate text
     * reruns the prerequisites while it is -1 or 0.
     */
    private int activeState = -1;

    /**
     * Last non-empty history per game id (as a string), reused when a later history request
     * returns an empty list.
     */
    private HashMap<String, GameHistoryListModel> historyCache = new HashMap<>(10);

    /**
     * True while the gallery is zoomed out to show the history panel; tapping an empty area and
     * onPause collapse it.
     */
    boolean isGalleryScaled;

    /**
     * Ticked state of the agreement checkbox; reset to false each time the protocol dialog is
     * built.
     */
    boolean agreementChecked;

    /**
     * When true, the empty-state headline text is hidden in showActiveState and showEmptyGame, and
     * refreshGameDetail shows the empty layout for an empty list.
     */
    boolean hideEmptyTip;

    /**
     * Placeholder page with game id -1, appended after the real games so the last gallery page
     * opens the add-game flow.
     */
    GameInfo addGameItem;

    /**
     * Time in ms when a plugin install was queued; isInstallTimeout measures 60 seconds from it.
     */
    long requestTime;

    String pluginName;

    /**
     * The setup step that last answered; retryLastAccelerateRequest switches on it to repeat that
     * step.
     */
    RequestType requestType;

    /**
     * Open ID returned by GameUtil.getGameOpenId; once set, checkActiveState goes straight to
     * fetchUserInfo.
     */
    private String currentAppId;

    /**
     * Device cache key used to read the locally stored game list when a fresh list is unavailable.
     */
    String deviceId;

    private String currentToken;

    /**
     * Automatic retries used since the last success; canRetry increments it, and successes and the
     * retry button reset it.
     */
    private int retryCount;

    /**
     * Created in onCreateView; every scheduler method posts to it, so they must not run before the
     * view is created.
     */
    MessageHandler handler;

    /**
     * Routes the page change through the handler, so the flipper and detail update happen after
     * the gallery callback returns.
     */
    private GameGallery.OnPageSelectListener pageSelectListener = new GameGallery.OnPageSelectListener() {
        @Override
        public void onPageChanged(int position, boolean isAnimation, boolean isScaled) {
            isGalleryScaled = isScaled;
            Message pageMessage = handler.obtainMessage();
            pageMessage.what = MSG_PAGE_SELECTED;
            pageMessage.obj = isAnimation;
            pageMessage.arg1 = position;
            handler.sendMessage(pageMessage);
        }
    };

    /**
     * Only the last page reacts, and only while it holds the placeholder (id 0 or less). For
     * example, with three games plus the placeholder, a tap on position 3 opens the add-game flow
     * for members or the "?hcode=1" plugin page for others.
     */
    private GameGallery.OnAddGameClickListener addGameClickListener
        = new GameGallery.OnAddGameClickListener() {

        @Override

        /**
         * onAddGameClick
         *
         * @param position int
         */
        public void onAddGameClick(int position) {
            if (gameList == null) {
                return;
            }
            if (position == gameList.size() - 1
                && gameList.get(position) != null) {
                if (gameList.get(position).getGameId() > 0) {
                    return;
                }

                // Cleared so that returning from the opened screen keeps the current gallery page.
                needSelectPage = false;

                if (isMember) {
                    openAddGame();
                    return;
                }
                openPluginPage("?hcode=1");
            }
        }
    };

    /**
     * A long press offers removal only to members, and only on real games; the placeholder's id of
     * -1 is ignored.
     */
    private GameGallery.OnGameLongClickListener longClickListener =
        (GameInfo gameInfo, View view) -> {
            if (!isMember) {
                return;
            }

            if (gameInfo == null || gameInfo.getGameId() < 0) {
                return;
            }

            showRemoveGamePopup(view, gameInfo);
        };

    private GameGallery.OnZoomChangeListener scaleListener = isScale -> isGalleryScaled = isScale;

    /**
     * Link on the renewal text of the remaining-time line. The empty updateDrawState keeps the
     * span from applying its own link styling, so the colour and bold spans set in
     * setRemainingTime show instead.
     */
    private ClickableSpan renewSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            openPluginPage("?hcode=3");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // do nothing
        }
    };

    /**
     * An empty open ID shows the error layout, records GET_OPEN_ID for the retry path and
     * schedules an automatic retry while any remain. Otherwise it stores the ID and token, resets
     * the retry counter and fetches the user info.
     */
    private OnRequestResultListener openIdListener = (openId, accessToken) -> {
        if (TextUtils.isEmpty(openId)) {
            errorLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            requestType = RequestType.GET_OPEN_ID;
            if (canRetry()) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"resultListener can retry"}));
            }
            return;
        }

        retryCount = 0;
        currentAppId = openId;
        currentToken = accessToken;

        fetchUserInfo();
    };

    /**
     * Any device item opens the device list for members; non-members get the "?hcode=0" plugin
     * page instead.
     */
    private GameHorizontalView.ItemClickListener deviceItemClickListener = index -> {
        needSelectPage = false;
        if (!isMember) {
            openPluginPage("?hcode=0");
            return;
        }
        Intent intent = new Intent(myContext, DeviceListActivity.class);
        startActivity(intent);
    };

    /**
     * Tapping an empty area while zoomed collapses the gallery and slides the history panel out.
     */
    private View.OnClickListener emptyClickListener = v -> {
        if (isGalleryScaled) {
            gameGallery.toggleZoom(slideLayout);
            GameUtil.startViewAnimation(historyLayout, myContext, false);
        }
    };

    /**
     * Runnables are kept as fields so the handler can remove the exact instances with
     * removeCallbacks.
     */
    Runnable allInfoRunnable = new AllInfoRunnable();

    PluginStateRunnable pluginStateRunnable = new PluginStateRunnable();

    Runnable pollRunnable = new PollRunnable();

    Runnable accelerateStateRunnable = new AccelerateRunnable();

    private CountdownRunnable countdownRunnable = new CountdownRunnable();

    private ProgressRunnable progressRunnable = new ProgressRunnable();

    private AccelerateTimeRunnable accelerateTimeRunnable = new AccelerateTimeRunnable();

    /**
     * Gate run before loading games. A missing login or an unbound router shows an OK-only dialog
     * (state -1, so confirmGameAction always shows it) and the activation layout. The plugin query
     * runs only while the splash has not been shown; otherwise the activation check runs directly.
     */
    private void checkPrerequisites() {
        if (!HuaweiIdLoginUtil.isHuaweiIdLoggedIn()) {
            // Falls back to application resources because this path can run from callbacks after
            // the fragment has been detached.
            String content = isAdded() ? getString(R.string.game_need_login_hw_account)
                    : App.getApplication().getString(R.string.game_need_login_hw_account);
            String confirm = isAdded() ? getString(R.string.button_ok)
                    : App.getApplication().getString(R.string.button_ok);
            confirmGameAction(content, confirm, -1, false);
            showActiveState();
            return;
        }

        if (!HomeCurrentDeviceUtils.isRouterRegister()) {
            String content = isAdded() ? getString(R.string.game_need_bind_router)
                    : App.getApplication().getString(R.string.game_need_bind_router);
            String confirm = isAdded() ? getString(R.string.button_ok)
                    : App.getApplication().getString(R.string.button_ok);
            confirmGameAction(content, confirm, -1, false);
            showActiveState();
            return;
        }

        if (!GameMainActivity.isSplashShown()) {
            showWaitDialogIfNotLoading();
            entity.getPluginInfo("", new PluginInfoEntityModelCallback());
        } else {
            checkActiveState();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Without arguments pagerType stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            pagerType = bundle.getInt("pagerType");
        }

        // The view is inflated without a parent, so the container's layout params are not applied
        // to the root.
        View view = inflater.inflate(R.layout.fragment_computer_accelerate, null);
        gameGallery = (GameGallery) view.findViewById(R.id.game_gallery);
        gameViewFlipper = (GameViewFlipper) view.findViewById(R.id.viewFlipper);
        deviceInfoLayout = (LinearLayout) view.findViewById(R.id.device_info_layout);
        historyTextLayout = (LinearLayout) view.findViewById(R.id.game_history_record_text);
        historyLayout = (RelativeLayout) view.findViewById(R.id.history_record_layout);
        closeHistoryLayout = (LinearLayout) view.findViewById(R.id.close_history_text);
        historyRecycler = (RecyclerView) view.findViewById(R.id.history_record_recycler);
        operateButton = (Button) view.findViewById(R.id.game_operate_btn);
        gameNotActiveLayout = (LinearLayout) view.findViewById(R.id.computer_game_not_active);
        addGameImage = (ImageView) view.findViewById(R.id.add_game_image);
        customerText = (TextView) view.findViewById(R.id.customer_text);
        slideLayout = (LinearLayout) view.findViewById(R.id.slide_layout);
        emptyListView = view.findViewById(R.id.empty_list_view);
        wifiDelayText = (TextView) deviceInfoLayout.findViewById(R.id.wifi_delay_text);
        reduceCartonText = (TextView) deviceInfoLayout.findViewById(R.id.reduce_carton_text);
        wifiStableText = (TextView) deviceInfoLayout.findViewById(R.id.wifi_stable_text);
        accelerateTimeText = (TextView) deviceInfoLayout.findViewById(R.id.accelerate_time_text);
        gameManagerLayout = (LinearLayout) view.findViewById(R.id.game_manager_layout);
        gameRechargeLayout = (LinearLayout) view.findViewById(R.id.game_recharge_layout);
        deviceInfoLayout.findViewById(R.id.wifi_delay_image).setOnClickListener(this);
        emptyText = (TextView) view.findViewById(R.id.empty_text);
        emptyTipsText = (TextView) view.findViewById(R.id.empty_tips_text);
        buttonLayout = (RelativeLayout) view.findViewById(R.id.button_layout);
        activeText = (TextView) view.findViewById(R.id.active_text);
        loadingView = (RelativeLayout) view.findViewById(R.id.loading_view);
        errorLayout = (RelativeLayout) view.findViewById(R.id.game_error_layout);
        retryText = (TextView) view.findViewById(R.id.retry_text);
        // The handler must exist before any listener below fires, because they post to it.
        handler = new MessageHandler(this);

        historyTextLayout.setOnClickListener(this);
        closeHistoryLayout.setOnClickListener(this);
        gameManagerLayout.setOnClickListener(this);
        gameRechargeLayout.setOnClickListener(this);
        addGameImage.setOnClickListener(this);
        activeText.setOnClickListener(this);

        gameGallery.setOnPageSelectListener(pageSelectListener);
        gameGallery.setOnPageClickListener(addGameClickListener);
        gameGallery.setOnViewScaleListener(scaleListener);
        gameGallery.setOnLongClickListener(longClickListener);
        gameViewFlipper.setEmptyOnClickListener(emptyClickListener);
        gameGallery.setEmptyOnClickListener(emptyClickListener);
        retryText.setOnClickListener(this);

        // Tall, wide screens get extra margins around the gallery and the empty layout
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        // For example, 1080 x 2340 qualifies (2340 is at least 2 x 1080 = 2160), while 1080 x 1920
        // does not.
        if (dm.widthPixels >= 1000 && dm.heightPixels >= dm.widthPixels * 2) {
            int padding = CommonLibUtils.dip2px(myContext, 16);
            RelativeLayout.LayoutParams gameLayout =
                    (RelativeLayout.LayoutParams) gameGallery.getLayoutParams();
            gameLayout.topMargin = padding;
            gameLayout.bottomMargin = padding;
            gameGallery.setLayoutParams(gameLayout);
            gameGallery.requestLayout();

            LinearLayout.LayoutParams notActiveLayout =
                    (LinearLayout.LayoutParams) gameNotActiveLayout.getLayoutParams();
            notActiveLayout.topMargin = padding;
            notActiveLayout.bottomMargin = padding;
            gameNotActiveLayout.setLayoutParams(notActiveLayout);
            gameNotActiveLayout.requestLayout();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        operateButton.setOnClickListener(this);
        gameViewFlipper.setOnItemClickListener(deviceItemClickListener);
        // An empty end time renders as zero days and zero hours until the first list response
        // arrives.
        setRemainingTime(customerText, "");
        // The full-screen loading view stays up until a list, activation state or error replaces
        // it.
        loadingView.setVisibility(View.VISIBLE);
        isViewCreated = true;

        // The placeholder is created only once, so it survives view recreation while the fragment
        // instance is kept.
        if (addGameItem == null) {
            addGameItem = new GameInfo();
            addGameItem.setGameId(-1);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"onHiddenChanged", hidden }));
        // On becoming visible the fragment rereads the device cache key, allows one jump to the
        // accelerating page and reloads.
        if (isViewCreated && !hidden) {
            HilinkDeviceManager.getInstance();
            deviceId = HilinkDeviceManager.getCache();
            needSelectPage = true;
            refreshGameList();
            if (GameUtil.isUserAgreement()) {
                HiAnalyticsUtil.getInstance().onResume(getContext());
            }
        }
        // On hide, every pending handler task is cleared, which stops polling, timers and
        // countdowns. When a start is mid-progress, progress ticking is restarted and the state is
        // queried once, so the pending start still reaches handleAccelerateResult.
        if (hidden && handler != null) {
            isStopLooper = true;
            if (progress < 100 && progress > 0) {
                handler.removeCallbacksAndMessages(null);
                updateProgress();
                requestAccelerateState();
            } else {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    private void refreshGameList() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"initOnResume", gameList.isEmpty() }));
        // With no games loaded the whole setup chain runs again; otherwise the current list is
        // shown first and refreshed in the background.
        if (gameList.isEmpty()) {
            checkPrerequisites();
            return;
        }

        updateAcceleratingGame();
        refreshGameViews();
        showWaitDialogIfNotLoading();
        requestGameList(false);
        // The poll flag is cleared and the old poll is removed before reposting, so only one poll
        // loop runs.
        isStopLooper = false;
        handler.removeCallbacks(pollRunnable);
        handler.postDelayed(pollRunnable, MSG_DELAY_REQUEST_LIST);
    }

    /**
     * Queues the plugin with fixed descriptor values. On success it shows the install dialog,
     * starts polling the all-plugin-info query and records the start time used by the 60-second
     * timeout. On failure it shows an error dialog and the activation layout.
     */
    final void installPlugin() {
        PluginQueueAddIoEntityModel pluginAddModel = new PluginQueueAddIoEntityModel();
        pluginAddModel.setAppId("C00");
        pluginAddModel.setVersionName("1.0.0");
        pluginAddModel.setIconUrl(GameUtil.getGamePluginUrl());
        pluginAddModel.setPkgName("com.xunyou.acc.rplugin.v2");
        pluginAddModel.setVersionCode(0);
        pluginAddModel.setName("com.xunyou.acc.rplugin.v2");
        pluginAddModel.setDownUrl(pluginAddModel.getIconUrl());
        pluginAddModel.setSize(100);
        showWaitDialogIfNotLoading();
        entity.currentBuilder = new PluginQueueAddBuilder(pluginAddModel);
        Entity.sendRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                // Recorded before the result is checked, so the retry button reinstalls after
                // either outcome.
                requestType = RequestType.INSTALL_PLUGIN;
                if (data instanceof PluginQueueAddIoEntityModel && data.errorCode == 0) {
                    showInstallDialog(getResString(R.string.IDS_device_control_replugin_is_downloading));
                    requestAllPluginInfo();
                    requestTime = System.currentTimeMillis();
                    return;
                }
                confirmGameAction(getResString(R.string.IDS_device_control_replugin_install_error),
                        getResString(R.string.button_ok), -1, true);
                showActiveState();
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Requests the user's configuration with the stored open ID and token. A nonzero error code or
     * an unexpected response type uses an automatic retry if one remains, and otherwise shows the
     * error layout.
     */
    private void fetchUserInfo() {
        entity.currentBuilder = new ConfigInfoBuilder(currentAppId, currentToken);
        Entity.sendRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                requestType = RequestType.GET_USER_INFO;
                dismissLoadingDialog();
                if (data instanceof OpenModel) {
                    if (data.getErrorCode() != 0) {
                        if (!canRetry()) {
                            showErrorLayout();
                        }
                        return;
                    }
                    retryCount = 0;

                    OpenModel openResult = (OpenModel) data;
                    // Active state 0 counts as active, and a member flag of 1 marks a first open.
                    GameMainActivity.setActive(openResult.getActiveState() == 0);
                    GameMainActivity.setFirstOpen(openResult.getActiveMemeber() == 1);
                    activeState = openResult.getActiveState();
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"user state:",
                            openResult.getActiveState(), openResult.getActiveMemeber()}));

                    // The condition reduces to (isMember or not active) and first open. Traced
                    // through the branches, the list loads only when the user is active and not a
                    // member on first open; every other case shows the activation layout.
                    if (((!isMember && !GameMainActivity.isActive()) || isMember)
                            && GameMainActivity.isFirstOpen()) {
                        errorLayout.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        showActiveState();
                    } else if (!GameMainActivity.isActive()) {
                        errorLayout.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        showActiveState();
                    } else {
                        ensureGameList();
                    }
                    return;
                }
                if (canRetry()) {
                    return;
                }
                showErrorLayout();
            }
        });
    }

    /**
     * Always asks for page 0; the answer arrives in GameListEntityModelCallback.
     */
    final void requestGameList(boolean showLoading) {
        if (showLoading) {
            showWaitDialogIfNotLoading();
        }
        entity.currentBuilder = new GameListBuilder(0);
        Entity.sendRequest(entity.currentBuilder, new GameListEntityModelCallback());
    }

    /**
     * With a non-empty server list, gameList is replaced and the placeholder appended; an empty
     * server list leaves the previous games shown. With null data, the cached JSON for deviceId is
     * parsed without adding the placeholder, and an empty result shows the empty layout. Both
     * paths end by hiding the loading view and redrawing.
     */
    final void handleGameData(GameListModel data, boolean refreshHistory) {
        if (data != null) {
            setRemainingTime(customerText, data.getLimitTime());
            if (data.getGameList() != null && !data.getGameList().isEmpty()) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"handleGameData not empty"}));
                gameList.clear();
                gameNotActiveLayout.setVisibility(View.GONE);
                gameList.addAll(data.getGameList());
                gameList.add(addGameItem);
                updateAcceleratingGame();
                if (refreshHistory) {
                    loadHistory();
                }
            }
        } else {
            String content = GameUtil.getGames(deviceId);
            BaseEntityModel baseData = new GameListBuilder(pagerType).makeResponseEntity(content);
            if (baseData instanceof GameListModel) {
                GameListModel listData = (GameListModel) baseData;
                if (listData.getGameList() != null) {
                    gameList.clear();
                    gameList.addAll(listData.getGameList());
                }
            }
            if (gameList == null || gameList.isEmpty()) {
                showEmptyGame();
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"handleGameData empty"}));
        }
        loadingView.setVisibility(View.GONE);
        refreshGameViews();
    }

    /**
     * The first game in state 1 wins; for example, states [0, 1, 1] give index 1. When none is
     * found the id and index reset to 0, but acceleratingGame keeps its previous value.
     */
    final void updateAcceleratingGame() {
        accelerateGameIndex = 0;
        accelerateGameId = 0;
        if (gameList == null || gameList.isEmpty()) {
            return;
        }
        for (int i = 0; i < gameList.size(); i++) {
            GameInfo gameInfo = gameList.get(i);
            if (gameInfo != null && gameInfo.getGameState() == 1) {
                accelerateGameId = gameInfo.getGameId();
                accelerateGameIndex = i;
                acceleratingGame = gameInfo;
                return;
            }
        }
    }

    /**
     * true swaps the gallery, history button, remaining-time text and buttons for the no-game
     * layout; false reverses it.
     */
    private void showNoGameLayout(boolean show) {
        if (show) {
            gameNotActiveLayout.setVisibility(View.VISIBLE);
            gameGallery.setVisibility(View.GONE);
            historyTextLayout.setVisibility(View.GONE);
            customerText.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
        } else {
            gameNotActiveLayout.setVisibility(View.GONE);
            gameGallery.setVisibility(View.VISIBLE);
            historyTextLayout.setVisibility(View.VISIBLE);
            customerText.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
        }
    }

    final void refreshGameViews() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"show info:", gameList == null ? null : gameList.size()}));
        // The gallery is updated even for an empty list, so stale pages are cleared.
        gameGallery.setData(gameList, pagerType);
        if (gameList == null || gameList.isEmpty()) {
            gameViewFlipper.setVisibility(View.GONE);
        } else {
            gameViewFlipper.setGames(gameList, pagerType, 0);
            gameViewFlipper.setVisibility(View.VISIBLE);
        }
        // Jumps only when asked, when a game is accelerating, and when its index is inside the
        // list and differs from the current page. needSelectPage is then cleared, so each refresh
        // request jumps at most once.
        if (needSelectPage && accelerateGameId > 0
            && accelerateGameIndex != gameGallery.getCurrentPage()
            && gameList != null && accelerateGameIndex >= 0
            && accelerateGameIndex < gameList.size()) {
            gameGallery.setSelectPage(accelerateGameIndex);
            gameViewFlipper.flipTo(accelerateGameIndex, false);
        }
        needSelectPage = false;
        refreshGameDetail();
    }

    /**
     * Builds the adapter and layout manager on first use; a null list clears the history shown.
     */
    private void showHistory(List<GameHistoryModel> historyList) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"history", historyList == null ? null : historyList.size()}));
        if (this.historyAdapter == null) {
            this.historyAdapter = new GameHistoryAdapter(this.myContext, this.emptyListView, this.pagerType);
            this.historyRecycler.setLayoutManager(new LinearLayoutManager(this.myContext));
            this.historyRecycler.setAdapter(this.historyAdapter);
        }
        this.historyAdapter.updateHistory(historyList, "");
    }

    /**
     * The timer is updated first so it starts or stops even when there is nothing else to draw.
     */
    void refreshGameDetail() {
        updateTimer();
        if (gameList == null || gameList.isEmpty()) {
            if (hideEmptyTip) {
                showEmptyGame();
            }
            return;
        }
        showNoGameLayout(false);
        // A page past the end of the list leaves the previous texts in place.
        if (gameList.size() <= gameGallery.getCurrentPage()) {
            return;
        }
        GameInfo gameInfo = gameList.get(gameGallery.getCurrentPage());
        // && binds tighter than ||, so this reads: no game, or (not accelerating and no
        // accumulated time). A stopped game with 120 seconds recorded therefore still shows its
        // last stats.
        if (gameInfo == null || gameInfo.getGameState() != 1
            && gameInfo.getAcceleteTime() <= 0) {
            resetStatsText();
            operateButton.setText(R.string.game_start_accelerate);
            return;
        }
        // The placeholder page (id -1) has no stats or history.
        if (gameInfo.getGameId() <= 0) {
            resetStatsText();
            historyTextLayout.setVisibility(View.GONE);
            return;
        }
        if (gameInfo.getGameState() != 1 && gameInfo.getAcceleteTime() <= 0) {
            resetStatsText();
        }
        historyTextLayout.setVisibility(View.VISIBLE);
        String wifiDelayContent = isAdded() ? getString(R.string.game_delay_data)
                : App.getApplication().getString(R.string.game_delay_data);
        String wifiDelayStr = String.format(Locale.ROOT, wifiDelayContent, String.valueOf(gameInfo.getTimeDelay()));
        SpannableString wifiDelay = new SpannableString(wifiDelayStr);
        // The last two characters of the formatted delay text are drawn at 12sp.
        wifiDelay.setSpan(new AbsoluteSizeSpan(CommonLibUtils.sp2px(myContext, 12)), wifiDelayStr.length() - 2,
                wifiDelayStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        wifiDelayText.setText(wifiDelay);

        // A loss of 5 gives "5%"; the span shrinks only the trailing "%".
        String lossStr = String.format(Locale.ROOT, "%d%%", gameInfo.getPacketLoss());
        SpannableString loss = new SpannableString(lossStr);
        loss.setSpan(new AbsoluteSizeSpan(CommonLibUtils.sp2px(myContext, 12)), lossStr.length() - 1, lossStr.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        reduceCartonText.setText(loss);
        wifiStableText.setText(GameUtil.getWifiState(gameInfo.getStability()));
        accelerateTimeText.setText(GameUtil.getDuringTime(gameInfo.getAcceleteTime()));
        if (gameInfo.getGameState() == 1) {
            operateButton.setText(R.string.game_stop_accelerate);
        } else {
            operateButton.setText(R.string.game_start_accelerate);
        }
    }

    /**
     * The timer is seeded from the server time only when it is not already counting
     * (accelerateSeconds of 0 or less), which avoids stacking a second tick loop. With no
     * accelerating game, the count and pending ticks are cleared.
     */
    private void updateTimer() {
        if (accelerateGameId != 0 && acceleratingGame != null) {
            if (accelerateSeconds <= 0) {
                accelerateSeconds = acceleratingGame.getAcceleteTime();
                Message accelerateMessage = handler.obtainMessage();
                accelerateMessage.what = MSG_ACCELERATE_TIME;
                handler.sendMessage(accelerateMessage);
            }
        } else {
            accelerateSeconds = 0;
            handler.removeMessages(MSG_ACCELERATE_TIME);
            handler.removeCallbacks(accelerateTimeRunnable);
        }
    }

    private void resetStatsText() {
        wifiDelayText.setText("--");
        reduceCartonText.setText("--");
        wifiStableText.setText("--");
        accelerateTimeText.setText("--");
    }

    /**
     * On first open it shows the member activation texts; otherwise it shows the "use now" texts,
     * whose headline is hidden by hideEmptyTip. Either way the error and loading views are hidden.
     */
    final void showActiveState() {
        resetStatsText();
        showNoGameLayout(true);
        if (GameMainActivity.isFirstOpen()) {
            emptyText.setText(R.string.game_support_type);
            emptyTipsText.setText(R.string.game_active_member_tips);
            activeText.setText(R.string.game_active_member);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setText(R.string.game_has_active_memeber);
            emptyTipsText.setText(R.string.vip_tips);
            activeText.setText(R.string.game_use_now);
            emptyText.setVisibility(hideEmptyTip ? View.GONE : View.VISIBLE);
        }
        emptyTipsText.setVisibility(View.VISIBLE);
        activeText.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Unlike showActiveState, it also shows the add-game image, the remaining-time text and the
     * buttons, and hides the flipper.
     */
    private void showEmptyGame() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"showEmptyGame"}));
        resetStatsText();
        emptyText.setText(R.string.game_has_active_memeber);
        emptyTipsText.setText(R.string.vip_tips);
        activeText.setText(R.string.game_use_now);
        emptyText.setVisibility(hideEmptyTip ? View.GONE : View.VISIBLE);
        emptyTipsText.setVisibility(View.VISIBLE);
        addGameImage.setVisibility(View.VISIBLE);
        activeText.setVisibility(View.VISIBLE);
        gameNotActiveLayout.setVisibility(View.VISIBLE);
        gameGallery.setVisibility(View.GONE);
        historyTextLayout.setVisibility(View.GONE);
        gameViewFlipper.setVisibility(View.GONE);
        customerText.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * With an empty list, the locally cached games are drawn first so the screen fills at once. A
     * fresh list is then requested with the spinner and polling is restarted. A non-empty list is
     * only redrawn.
     */
    private void ensureGameList() {
        if (gameList.isEmpty()) {
            HilinkDeviceManager.getInstance();
            String data = GameUtil.getGames(HilinkDeviceManager.getCache());
            if (!TextUtils.isEmpty(data)) {
                BaseEntityModel baseData = new GameListBuilder(pagerType)
                        .makeResponseEntity(data);
                if (baseData instanceof GameListModel) {
                    handleGameData((GameListModel) baseData, false);
                    loadingView.setVisibility(View.GONE);
                    gameNotActiveLayout.setVisibility(View.GONE);
                }
            }
            requestGameList(true);
            isStopLooper = false;
            handler.removeCallbacks(pollRunnable);
            handler.postDelayed(pollRunnable,
                    MSG_DELAY_REQUEST_LIST);
        } else {
            refreshGameViews();
        }
    }

    /**
     * An inactive user needs the user info: it is fetched with the stored open ID, or the open ID
     * is requested first and openIdListener continues the chain. An active user goes straight to
     * the game list.
     */
    final void checkActiveState() {
        if (!GameMainActivity.isActive()) {
            if (!TextUtils.isEmpty(currentAppId)) {
                fetchUserInfo();
                return;
            }
            GameUtil.getGameOpenId(openIdListener);
        } else {
            ensureGameList();
        }
    }

    /**
     * Reruns the step recorded in requestType, after rechecking Wi-Fi, login and router binding.
     * Without Wi-Fi (or without a context) the error layout stays and no further automatic retry
     * is scheduled from here. A login or binding failure shows its dialog and stops.
     */
    private void retryLastAccelerateRequest() {
        this.dismissLoadingDialog();
        if (this.myContext == null || !FeatureSupport.isWifiConnected(this.myContext)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"retryRequest() wifi disconnect"}));
            this.showErrorLayout();
            return;
        }

        if (this.requestType == null) {
            return;
        }

        if (!HuaweiIdLoginUtil.isHuaweiIdLoggedIn()) {
            String content = this.isAdded() ? this.getString(R.string.game_need_login_hw_account) : App.getApplication().getString(R.string.game_need_login_hw_account);
            String confirm = this.isAdded() ? this.getString(R.string.button_ok) : App.getApplication().getString(R.string.button_ok);
            this.confirmGameAction(content, confirm, -1, false);
            return;
        } else if (!HomeCurrentDeviceUtils.isRouterRegister()) {
            String content = this.isAdded() ? this.getString(R.string.game_need_bind_router) : App.getApplication().getString(R.string.game_need_bind_router);
            String confirm = this.isAdded() ? this.getString(R.string.button_ok) : App.getApplication().getString(R.string.button_ok);
            this.confirmGameAction(content, confirm, -1, false);
            return;
        }
        this.errorLayout.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.VISIBLE);
        // Other request types, including GET_INTEREST, do nothing after swapping the error layout
        // for the loading view.
        switch (this.requestType) {
            case GET_PLUGIN_STATE:
                this.showWaitDialogIfNotLoading();
                this.entity.getPluginInfo("", new PluginInfoEntityModelCallback());
                return;
            case GET_OPEN_ID:
                this.showWaitDialogIfNotLoading();
                this.checkActiveState();
                return;
            case GET_USER_INFO:
                this.showWaitDialogIfNotLoading();
                this.fetchUserInfo();
                return;
            case INSTALL_PLUGIN:
                this.installPlugin();
                return;
            default:
                return;
        }
    }

    /**
     * onClick
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // Opening history zooms the gallery out, slides the panel in and loads the current game's
        // records; closing reverses this and clears the list.
        if (id == R.id.game_history_record_text) {
            gameGallery.toggleZoom(slideLayout);
            GameUtil.startViewAnimation(historyLayout, myContext, true);
            loadHistory();
        } else if (id == R.id.close_history_text) {
            gameGallery.toggleZoom(slideLayout);
            GameUtil.startViewAnimation(historyLayout, myContext, false);
            showHistory(null);
        } else if (id == R.id.game_operate_btn) {
            // When no valid page is selected, the button falls back to adding a game.
            if (gameList == null || gameList.size() <= gameGallery.getCurrentPage()
                   || gameGallery.getCurrentPage() < 0) {
                openAddGame();
                return;
            }
            GameInfo game = gameList.get(gameGallery.getCurrentPage());
            selectedGame = game;
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"cur game:", game != null ? game.getGameState() : null}));
            // A running game always gets the stop confirmation, with Cancel shown.
            if (selectedGame != null
                    && selectedGame.getGameState() == 1) {
                String title = isAdded() ? getString(R.string.stop_game_dialog_tips)
                        : App.getApplication().getString(R.string.stop_game_dialog_tips);
                String confirm = isAdded() ? getString(R.string.IDS_plugin_about_improve_confirm_1)
                        : App.getApplication().getString(R.string.IDS_plugin_about_improve_confirm_1);
                confirmGameAction(title, confirm, selectedGame.getGameState(), true);
                return;
            }
            if (selectedGame == null) {
                openAddGame();
            } else if (selectedGame.getDeviceList() == null || selectedGame.getDeviceList().isEmpty()) {
                if (isMember) {
                    startActivity(new Intent(getActivity(), DeviceListActivity.class));
                } else {
                    openPluginPage("?hcode=0");
                }
            } else {
                FileLogger.logInfo(TAG, "start game normal");
                if (selectedGame.getGameState() == 1) {
                    String title = isAdded() ? getString(R.string.stop_game_dialog_tips)
                            : App.getApplication().getString(R.string.stop_game_dialog_tips);
                    String confirm = isAdded() ? getString(R.string.IDS_plugin_about_improve_confirm_1)
                            : App.getApplication().getString(R.string.IDS_plugin_about_improve_confirm_1);
                    confirmGameAction(title, confirm, selectedGame.getGameState(), true);
                } else {
                    // The start confirmation is passed state 0. confirmGameAction skips the dialog
                    // and toggles at once when no other game is accelerating.
                    String title = isAdded() ? getString(R.string.start_game_dialog_tips)
                            : App.getApplication().getString(R.string.start_game_dialog_tips);
                    String confirm = isAdded() ? getString(R.string.game_start_accelerate)
                            : App.getApplication().getString(R.string.game_start_accelerate);
                    confirmGameAction(title, confirm, selectedGame.getGameState(), true);
                }
            }
        } else if (id == R.id.game_manager_layout) {
            openAddGame();
        } else if (id == R.id.game_recharge_layout) {
            openPluginPage("?hcode=2");
        } else if (id == R.id.wifi_delay_image) {
            // Shows the delay explanation as a 220 x 150 dp bubble above the icon; tapping the
            // bubble closes it.
            int[] loc = new int[2];
            view.getLocationOnScreen(loc);
            BubblePopupWindow bubble = new BubblePopupWindow(myContext);
            View mView = getLayoutInflater().inflate(R.layout.popup_layout, null);
            TextView popContent = (TextView) mView.findViewById(R.id.tvContent);
            popContent.setText(R.string.game_wifi_delay_tips);
            bubble.setBubbleContent(mView);
            int width = CommonLibUtils.dip2px(getContext(), 220);
            int height = CommonLibUtils.dip2px(getContext(), 150);
            bubble.setWidth(width);
            bubble.setHeight(height);
            bubble.showBubble(view, Gravity.TOP, CommonLibUtils.dip2px(getContext(), 75),
                    CommonLibUtils.dip2px(getContext(), 135), CommonLibUtils.dip2px(getContext(), 65));
            mView.setOnClickListener(v -> bubble.dismiss());
        } else if (id == R.id.add_game_image) {
            openAddGame();
        } else if (id == R.id.active_text) {
            // On first open, members must accept the protocol before the plugin page opens, while
            // non-members go there directly. After activation, an unknown or zero activeState
            // reruns the setup chain; any other value opens the plugin page.
            if (GameMainActivity.isFirstOpen()) {
                if (isMember) {
                    String clickValue = getString(R.string.game_xy_protocol);
                    String xyText = getString(R.string.game_xy_choose_protocol, clickValue);
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(xyText);
                    // The protocol name becomes a clickable link inside the checkbox sentence; if
                    // the name is not found in the sentence, no dialog appears.
                    int start = xyText.indexOf(clickValue);
                    if (start < 0) {
                        return;
                    }
                    int length = clickValue.length();
                    int end = start + length;
                    if (end > xyText.length()) {
                        return;
                    }
                    spannableString.clearSpans();
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            openPluginPage("");
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (myContext == null) {
                        return;
                    }
                    agreementChecked = false;
                    // The dialog cannot be cancelled by touch; the positive button opens the
                    // plugin page only while the checkbox is ticked.
                    protocolDialog = new CustomDialog.Builder(myContext).setCancelable(false)
                            .setMessage(R.string.game_xy_protocol_message)
                            .setStyle(CustomDialog.Style.NEW_NORMAL).setCheckBox(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    agreementChecked = isChecked;
                                }
                            }).setCheckBoxInfoText(spannableString).setCheckBoxStates(false)
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (protocolDialog != null && protocolDialog.isShowing()) {
                                        protocolDialog.dismiss();
                                    }
                                }
                            }).setPositiveButton(R.string.IDS_plugin_optimize_ntwk_immediately_get, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (protocolDialog != null) {
                                        protocolDialog.dismiss();
                                    }
                                    if (agreementChecked) {
                                        openPluginPage("?hcode=0");
                                    }
                                }
                            }).create();
                    protocolDialog.show();
                } else {
                    openPluginPage("?hcode=0");
                }
            } else if (activeState == -1 || activeState == 0) {
                checkPrerequisites();
            } else {
                openPluginPage("?hcode=0");
            }
        } else if (id == R.id.retry_text) {
            // A manual retry restores the full set of automatic retries before repeating the step.
            retryCount = 0;
            retryLastAccelerateRequest();
        }
    }

    /**
     * Loads records for the game on the current page. An empty answer falls back to the cached
     * history for that game id, and a failed request clears the list and shows a toast.
     */
    final void loadHistory() {
        if (gameList == null || gameList.size() <= gameGallery.getCurrentPage()
                || gameGallery.getCurrentPage() < 0) {
            return;
        }
        GameInfo game = gameList.get(gameGallery.getCurrentPage());
        if (game == null) {
            return;
        }
        showWaitDialogIfNotLoading();
        entity.currentBuilder = new GameRecordBuilder(game.getGameId(), 0);
        Entity.sendRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                dismissLoadingDialog();
                if (data instanceof GameHistoryListModel) {
                    GameHistoryListModel history = (GameHistoryListModel) data;
                    if (history.getHistoryList() != null && !history.getHistoryList().isEmpty()) {
                        historyCache.put(String.valueOf(game.getGameId()), history);
                    } else {
                        history = historyCache.get(String.valueOf(game.getGameId()));
                    }
                    showHistory(history != null ? history.getHistoryList() : null);
                } else {
                    showHistory(null);
                    ToastUtil.showShortToast(myContext, R.string.IDS_mbb_plugin_qos_load_fail);
                }
            }
        });
    }

    /**
     * Sends state 0 for the given game. With startNext and success, the previous game counts as
     * stopped and startAccelerate runs again for selectedGame; in every other case the outcome
     * goes to handleAccelerateResult.
     */
    private void setGameState(int gameId, boolean startNext) {
        entity.currentBuilder = new GameStateBuilder(gameId, 0);
        Entity.sendRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                boolean isSuccess = data != null && data.errorCode == 0;
                if (isSuccess && startNext) {
                    // The previously accelerated game is stopped, now start the selected one
                    accelerateGameId = -1;
                    startAccelerate();
                    return;
                }
                handleAccelerateResult(isSuccess, null);
            }
        });
    }

    /**
     * When another game is accelerating, it is stopped first and this method is re-entered from
     * the callback with accelerateGameId at -1. A successful start restarts polling and confirms
     * the state through requestAccelerateState 3 seconds later.
     */
    final void startAccelerate() {
        if (accelerateGameId > 0) {
            setGameState(accelerateGameId, true);
            showWaitDialogIfNotLoading();
            return;
        }
        // selectedGame must be set here; toggleAccelerate returns early when it is null.
        entity.currentBuilder = new GameStateBuilder(selectedGame.getGameId(), 1);
        Entity.sendRequest(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data != null && data.errorCode == 0) {
                    restartPolling();
                    handler.sendEmptyMessage(MSG_DELAY_REQUEST_GAME_STATE);
                    return;
                }
                handleAccelerateResult(false, null);
            }
        });
    }

    /**
     * A game in state 0 is started; any other state is stopped. Polling pauses and the controls
     * are disabled until handleAccelerateResult re-enables them.
     */
    private void toggleAccelerate() {
        if (null == selectedGame) {
            return;
        }
        handler.removeCallbacks(pollRunnable);
        int state = selectedGame.getGameState() == 0 ? 1 : 0;
        setEnabled(false);
        if (state == 0) {
            setGameState(selectedGame.getGameId(), false);
            showWaitDialogIfNotLoading();
        } else {
            startAccelerate();
            // Progress restarts at 0 and begins ticking while the start request is in flight.
            resetProgress(true);
        }
    }

    /**
     * Zeroes the progress shown by the gallery; with start set, the updateProgress loop begins.
     */
    final void resetProgress(boolean start) {
        progress = 0;
        gameGallery.setProgress(0);
        if (start) {
            Message progressMessage = handler.obtainMessage();
            progressMessage.what = MSG_UPDATE_PROGRESS;
            handler.sendMessage(progressMessage);
        }
    }

    /**
     * The end time is parsed in the device's default time zone and compared with now. For example,
     * a 90000-second gap gives 90000 / 86400 = 1 day and 90000 / 3600 - 24 = 1 hour; past times,
     * an empty string or a parse failure leave 0 and 0.
     */
    private void setRemainingTime(TextView content, String endTime) {
        String day = "0";
        String hour = "0";
        if (!TextUtils.isEmpty(endTime)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format.parse(endTime);
                Date curDate = new Date();
                long diff = (date.getTime() - curDate.getTime()) / 1000;
                if (diff > 0) {
                    long days = diff / 86400;
                    day = String.valueOf(days);
                    long hours = diff / 3600 - days * 24;
                    hour = String.valueOf(hours);
                }
            } catch (ParseException ex) {
                FileLogger.logError(TAG, "parse date exception");
            }
        }
        String gameValidTermStr = String.format(Locale.ROOT, isAdded() ?
                        getString(R.string.game_time_end) : App.getApplication().getString(R.string.game_time_end),
                day, hour);
        SpannableString customerStr = new SpannableString(gameValidTermStr);
        // The last four characters get the blue colour, the renewal click handler and bold, so the
        // string resource must end with a four-character link text.
        customerStr.setSpan(new ForegroundColorSpan(App.getApplication().getResources()
                        .getColor(R.color.home_game_blue_text)),
                gameValidTermStr.length() - 4, gameValidTermStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        customerStr.setSpan(renewSpan, gameValidTermStr.length() - 4, gameValidTermStr.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        customerStr.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), gameValidTermStr.length()
                        - 4, gameValidTermStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is cleared and appended rather than set directly, and LinkMovementMethod is
        // needed for the clickable span to receive taps.
        content.setText("");
        content.append(customerStr);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setHighlightColor(App.getApplication().getResources()
                .getColor(android.R.color.transparent));
    }

    private void showWaitDialogIfNotLoading() {
        // The full loading view already signals progress, so the dialog is skipped.
        if (loadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || myContext == null) {
            return;
        }
        if (waitDialog == null) {
            waitDialog = new Dialog(myContext, com.huawei.hilinkcomp.common.ui.base.R.style.WaitDialogTheme);
            waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            waitDialog.setContentView(com.huawei.hilinkcomp.common.ui.base.R.layout.wait_dialog_new_hilink);
            Window window = waitDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER_VERTICAL);
            }
            waitDialog.setCanceledOnTouchOutside(false);
        }
        // show can throw while the activity window is going away; those cases are only logged.
        try {
            if (!waitDialog.isShowing()) {
                waitDialog.show();
            }
        } catch (IllegalArgumentException exception) {
            FileLogger.logError(TAG, "showLoadingDialog() IllegalArgumentException:");
        } catch (WindowManager.BadTokenException exception) {
            FileLogger.logError(TAG, "showLoadingDialog() WindowManager.BadTokenException:");
        }
    }

    /**
     * Dismissing is skipped when the activity is gone or finishing.
     */
    final void dismissLoadingDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * The second argument is used as the confirm button label. A start or stop with no other game
     * running toggles at once. A stop with another game running skips the dialog when the "never
     * show" preference is set. Everything else, including the -1 notices, goes through
     * showConfirmDialog.
     */
    final void confirmGameAction(String content, String title, int state, boolean show) {
        if (accelerateGameId <= 0 && (state == 0 || state == 1)) {
            toggleAccelerate();
            return;
        }
        if (accelerateGameId > 0 && state == 0) {
            // Reading the stored flag also primes neverShowWarn for the dialog path.
            neverShowWarn = SharedPreferencesUtil.getBooleanSharedPre(myContext, "never_show_game_warn");
            if (neverShowWarn) {
                toggleAccelerate();
                return;
            }
        }
        showConfirmDialog(content, title, state, show);
    }

    void showConfirmDialog(String content, String confirm, int state, boolean show) {
        if (myContext == null) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(myContext).setCancelable(false)
                .setMessage(content).setStyle(CustomDialog.Style.NEW_NORMAL);
        String cancel = "";
        // Without show the cancel label stays empty, which gives an OK-only notice.
        if (show) {
            cancel = isAdded() ? getString(R.string.cancel)
                    : App.getApplication().getString(R.string.cancel);
        }
        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                neverShowWarn = false;
                dismissConfirmDialog();
            }
        }).setPositiveButton(confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissConfirmDialog();
                // States 0 and 1 toggle acceleration and store the "never show" flag only when it
                // was ticked; -2 (remove) only shows the success toast, and -1 just closes.
                if (state == 1 || state == 0) {
                    toggleAccelerate();
                    if (neverShowWarn) {
                        SharedPreferencesUtil.setBooleanSharedPre(myContext,
                                "never_show_game_warn", neverShowWarn);
                    }
                } else if (state == -2) {
                    ToastUtil.showShortToast(myContext, getResString(R.string.game_remove_the_game_success));
                }
            }
        });
        // The "not remind" checkbox appears only on the stop prompt while a game is accelerating,
        // which matches the case that confirmGameAction can skip.
        if (accelerateGameId > 0 && state == 0) {
            builder.setCheckBox(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    neverShowWarn = isChecked;
                }
            }).setCheckBoxInfoText(isAdded() ? getString(R.string.not_remind)
                    : App.getApplication().getString(R.string.not_remind)).setCheckBoxStates(false).setCheckVisible(true);
        } else {
            builder.setCheckBox(null).setCheckVisible(false);
        }
        confirmDialog = builder.create();
        confirmDialog.show();
    }

    /**
     * Stops polling first, because the plugin page takes over until onActivityResult reloads. For
     * example, "?hcode=1" with pagerType 2 yields the base URL + "?hcode=1&type=2".
     */
    private void openPluginPage(String hCode) {
        if (hCode == null) {
            return;
        }
        stopPolling();
        String url = GameUtil.getGamePluginUrl() + hCode;
        if (!hCode.isEmpty() && "?hcode=1".equals(hCode)) {
            url += ("&type=" + pagerType);
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("url", url);
        mBundle.putString("packageName", "com.xunyou.acc.rplugin.v2");
        mBundle.putString("name", pluginName);
        Intent intent = new Intent(myContext, PluginHtmlActivity.class);
        intent.putExtras(mBundle);
        // The request code follows the suffix; suffixes other than "", "?hcode=1" and "?hcode=0"
        // start the page without expecting a result.
        if ("?hcode=1".equals(hCode) || hCode.isEmpty()) {
            startActivityForResult(intent, REQUEST_CODE_ADD_GAME);
        } else if ("?hcode=0".equals(hCode)) {
            startActivityForResult(intent, REQUEST_CODE_FIRST_OPEN_ACTIVE);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Locks or unlocks every control that could change the selection or start another action while
     * a request runs; disabled controls are drawn at 60% opacity.
     */
    final void setEnabled(boolean status) {
        gameGallery.setScrollable(status);
        float alpha = status ? 1.0f : 0.6f;
        gameViewFlipper.setAlpha(alpha);
        gameViewFlipper.setEnabled(status);
        gameViewFlipper.setFocusable(status);
        gameViewFlipper.setClickable(status);
        gameRechargeLayout.setAlpha(alpha);
        gameRechargeLayout.setEnabled(status);
        gameRechargeLayout.setFocusable(status);
        gameManagerLayout.setAlpha(alpha);
        gameManagerLayout.setEnabled(status);
        gameManagerLayout.setFocusable(status);
        historyTextLayout.setEnabled(status);
        historyTextLayout.setAlpha(alpha);
        historyTextLayout.setClickable(status);
        historyTextLayout.setFocusable(status);
        customerText.setEnabled(status);
        customerText.setFocusable(status);
        operateButton.setBackgroundResource(status
                ? R.drawable.blue_round_bg : R.drawable.shape_shade_background_circle_btn);
        operateButton.setTextColor(status ? App.getApplication().getResources()
                .getColor(R.color.game_button_text_color)
                : App.getApplication().getResources().getColor(R.color.router_button_disable));
        operateButton.setEnabled(status);
        operateButton.setFocusable(status);
        operateButton.setClickable(status);
    }

    /**
     * Members open the in-app add-game screen; others open the "?hcode=1" plugin page.
     */
    final void openAddGame() {
        if (isMember) {
            startActivity(new Intent(myContext, AddNewGameActivity.class));
        } else {
            openPluginPage("?hcode=1");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its code, reloads the list and restarts polling.
        refreshGameList();
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stops the list poll and the acceleration timer; progress and countdown messages stay queued.
     */
    void stopPolling() {
        if (handler != null) {
            isStopLooper = true;
            handler.removeCallbacks(pollRunnable);
            handler.removeMessages(MSG_ACCELERATE_TIME);
            handler.removeCallbacks(accelerateTimeRunnable);
            accelerateSeconds = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"onPause", isHidden() }));
        // A hidden fragment was already stopped in onHiddenChanged, so only a visible one is
        // stopped here.
        if (!isHidden()) {
            stopPolling();
            if (isGalleryScaled) {
                gameGallery.toggleZoom(slideLayout);
                GameUtil.startViewAnimation(historyLayout, myContext, false);
            }
            if (GameUtil.isUserAgreement()) {
                HiAnalyticsUtil.getInstance().onPause(getContext());
            }
        }
    }

    @Override
    public void onResume() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"onResume ", isFirstResume, isHidden()}));
        super.onResume();
        // Later resumes reload the list and re-enable the jump to the accelerating page.
        if (!isFirstResume && !isHidden()) {
            refreshGameList();
            if (!needSelectPage) {
                needSelectPage = true;
            }
        }
        isFirstResume = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        myContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        myContext = null;
    }

    /**
     * Each tick adds 0 to 19 and caps at 99; for example 90 + 15 = 105 becomes 99. At 99 it stops
     * adding but keeps ticking until handleAccelerateResult sets 100 or -1, which falls into the
     * else branch and ends the loop.
     */
    private void updateProgress() {
        if (progress < 100 && progress >= 0) {
            if (progress != 99) {
                progress += secureRandom.nextInt(20);
            }
            if (progress >= 99) {
                progress = 99;
            }
            handler.postDelayed(progressRunnable, 1000);
        } else {
            handler.removeMessages(MSG_UPDATE_PROGRESS);
        }
        gameGallery.setProgress(progress);
    }

    /**
     * The popup's only action opens the remove confirmation with state -2 for the long-pressed
     * game.
     */
    private void showRemoveGamePopup(View view, GameInfo gameInfo) {
        if (myContext == null) {
            return;
        }
        TextView mView = new TextView(myContext);
        mView.setText(R.string.game_remove_the_game);
        mView.setTextColor(myContext.getResources().getColor(R.color.white));
        mView.setMinWidth(CommonLibUtils.dip2px(myContext, 160));
        mView.setGravity(Gravity.CENTER);
        mView.setMinHeight(CommonLibUtils.dip2px(myContext, 50));
        BubblePopupWindow bubblePop = new BubblePopupWindow(myContext);
        bubblePop.setBubbleContent(mView);
        bubblePop.showBubble(view, Gravity.BOTTOM, CommonLibUtils.dip2px(myContext, 80),
            0, CommonLibUtils.dip2px(myContext, 15));

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bubblePop.dismiss();
                selectedGame = gameInfo;
                showConfirmDialog(getResString(R.string.game_remove_the_game),
                        getResString(R.string.button_ok), -2, true);
            }
        });
    }

    /**
     * Post-increment allows three retries (counts 0, 1 and 2) before returning false. Each retry
     * runs retryLastAccelerateRequest 200 ms later through MSG_DELAY_RETRY, repeating the step recorded in
     * requestType. Successful responses reset retryCount.
     */
    private boolean canRetry() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"retry", retryCount, "request", requestType}));
        if (retryCount++ < RETRY_MAX_REQUEST_TIMES) {
            handler.sendEmptyMessageDelayed(MSG_DELAY_RETRY, 200);
            return true;
        }
        return false;
    }

    /**
     * Queries all plugin info; the answer decides whether the install has finished.
     */
    private void requestAllPluginInfo() {
        entity.currentBuilder = new PluginAllInfoBuilder();
        Entity.sendQueryRequest(entity.currentBuilder, new AllInfoEntityModelCallback());
    }

    /**
     * Repeats the plugin-info query used in checkPrerequisites, through
     * PluginInfoEntityModelCallback.
     */
    private void requestPluginState() {
        entity.getPluginInfo("", new PluginInfoEntityModelCallback());
    }

    /**
     * Asks whether the requested start took effect; AccelerateStateEntityModelCallback decides
     * whether to ask again.
     */
    private void requestAccelerateState() {
        entity.currentBuilder = new AccelerateStateBuilder();
        Entity.sendQueryRequest(entity.currentBuilder, new AccelerateStateEntityModelCallback());
    }

    /**
     * Uses application resources once the fragment is detached, so late callbacks can still build
     * text.
     */
    String getResString(int resId) {
        if (isAdded()) {
            return getString(resId);
        }
        return App.getApplication().getString(resId);
    }

    /**
     * Asks for permission to install the plugin named by name; confirming queues the install,
     * cancelling only closes the dialog.
     */
    private void showPermissionDialog(String name) {
        if (myContext == null) {
            return;
        }
        UserConfirmDialogEmui.Builder builder = new UserConfirmDialogEmui.Builder(myContext);
        String content = String.format(Locale.ROOT,
                getResString(com.huawei.mw.plugin.app.R.string.plugin_permission_content_update), name);
        SpannableStringBuilder message = new SpannableStringBuilder(content);
        builder.setTitle(getResString(com.huawei.mw.plugin.app.R.string.plugin_permission_title))
                .setMessage(message)
                .setHuntMessage(getResString(R.string.plugin_permission_content_no_hunt), 0)
                .setConfirmButtonText(getResString(com.huawei.mw.plugin.app.R.string.IDS_plugin_appmng_install))
                .setCancelButtonText(getResString(com.huawei.mw.plugin.app.R.string.IDS_common_cancel))
                .setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        installPlugin();
                    }
                }).create().show();
    }

    void showErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * At most one install dialog is shown; it replaces the spinner and arms a 60-second countdown
     * value.
     */
    void showInstallDialog(String title) {
        if (myContext == null) {
            return;
        }
        if (installDialog != null && installDialog.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(myContext).inflate(R.layout.wait_dialog_layout, null);
        installDialog = new AlertDialog.Builder(myContext, R.style.Custom_Dialog_Style).setView(view)
                .setCancelable(false).create();
        TextView text = (TextView) view.findViewById(R.id.wait_text);
        text.setText(title);
        installDialog.show();
        dismissLoadingDialog();
        count = 60;
    }

    void dismissInstallDialog() {
        if (installDialog != null && installDialog.isShowing()) {
            installDialog.dismiss();
        }
    }

    /**
     * Returns true once 60000 ms have passed since requestTime, after showing message and closing
     * both dialogs. For example, a response 61 seconds after queuing ends the wait; one at 30
     * seconds lets polling continue.
     */
    boolean isInstallTimeout(String message) {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - requestTime;
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"Request times", requestTime, interval}));
        if (interval >= 60000L) {
            ToastUtil.showShortToast(myContext, message);
            dismissLoadingDialog();
            if (installDialog != null && installDialog.isShowing()) {
                installDialog.dismiss();
            }
            return true;
        }
        return false;
    }

    /**
     * The wording follows selectedGame: a game still in state 0 means a start was attempted,
     * anything else a stop. For a start, progress ends at 100 or -1 and one progress message stops
     * the tick loop. Success reloads the list with the spinner. In every case the controls are
     * re-enabled and polling restarts.
     */
    void handleAccelerateResult(boolean isSuccess, String message) {
        String toast = message;
        int state = selectedGame != null && selectedGame.getGameState() == 0 ? 1 : 0;
        setEnabled(true);
        if (state == 0) {
            if (isSuccess) {
                toast = getResString(R.string.game_acc_stop_state_success);
            } else if (TextUtils.isEmpty(toast)) {
                toast = getResString(R.string.game_stop_failed);
            }
        } else {
            if (isSuccess) {
                toast = getResString(R.string.game_acc_state_success);
            } else {
                if (TextUtils.isEmpty(toast)) {
                    toast = getResString(R.string.IDS_mbb_plugin_qos_accelerate_fail);
                }
                // Clears the gallery progress before -1 is stored, so the failure value does not
                // leave a partial bar.
                resetProgress(false);
            }
            progress = isSuccess ? 100 : -1;
            Message progressMessage = handler.obtainMessage();
            progressMessage.what = MSG_UPDATE_PROGRESS;
            handler.sendMessage(progressMessage);
        }
        ToastUtil.showShortToast(myContext, toast);
        if (isSuccess) {
            requestGameList(true);
        } else {
            dismissLoadingDialog();
        }
        if (installDialog != null && installDialog.isShowing()) {
            installDialog.dismiss();
        }
        isStopLooper = false;
        handler.removeCallbacks(pollRunnable);
        handler.postDelayed(pollRunnable, MSG_DELAY_REQUEST_LIST);
    }

    /**
     * Removing before reposting keeps exactly one poll loop running.
     */
    void restartPolling() {
        isStopLooper = false;
        handler.removeCallbacks(pollRunnable);
        handler.postDelayed(pollRunnable, MSG_DELAY_REQUEST_LIST);
    }

    /**
     * The protocol dialog was confirmed: the plugin page opens only with the agreement ticked.
     */
    final void onProtocolAgreed() {
        if (agreementChecked) {
            openPluginPage("?hcode=0");
        }
    }

    private void dismissConfirmDialog() {
        if (null != confirmDialog && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Decrements once per tick; at zero it clears its pending messages and closes the install
     * dialog.
     */
    private void countDown() {
        count = count - 1;
        if (count > 0) {
            handler.postDelayed(countdownRunnable, 1000);
            return;
        }
        count = 0;
        handler.removeCallbacks(countdownRunnable);
        handler.removeMessages(MSG_COUNT_DOWN);
        if (installDialog != null && installDialog.isShowing()) {
            installDialog.dismiss();
        }
    }

    /**
     * Applies the page change on the UI thread, provided the activity is still alive.
     */
    private void selectGamePage(int position, boolean isAnimation) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(new GameStateRunnable(this, position, isAnimation));
        }
    }

    /**
     * The local counter jumps up to the server time when it is behind and then adds one per
     * second. For example, a server time of 120 and a local 0 show 121. The text changes only
     * while the accelerating game's page is on screen.
     */
    private void updateAccelerateTime() {
        if (acceleratingGame == null) {
            handler.removeMessages(MSG_ACCELERATE_TIME);
            handler.removeCallbacks(accelerateTimeRunnable);
            accelerateSeconds = 0;
            return;
        }
        if (accelerateSeconds < acceleratingGame.getAcceleteTime()) {
            accelerateSeconds = acceleratingGame.getAcceleteTime();
        }
        accelerateSeconds++;
        if (gameGallery.getCurrentPage() == accelerateGameIndex) {
            accelerateTimeText.setText(GameUtil.getDuringTime(accelerateSeconds));
        }
        handler.postDelayed(accelerateTimeRunnable, 1000);
    }

    /**
     * PluginInfoEntityModelCallback
     */
    private class PluginInfoEntityModelCallback implements ResponseCallback4 {
        /**
         * onResponse
         *
         * @param data data
         */
        @Override
        public void onResponse(BaseEntityModel data) {
            // A null answer uses an automatic retry if any remain. Success continues to the
            // activation check. Any error code is treated as the plugin not being ready: the
            // activation layout shows and the install permission dialog opens.
            dismissLoadingDialog();
            requestType = RequestType.GET_PLUGIN_STATE;
            if (data == null) {
                if (!canRetry()) {
                    showErrorLayout();
                }
                return;
            }
            retryCount = 0;
            if (data.errorCode == 0) {
                checkActiveState();
                return;
            }
            showActiveState();
            showPermissionDialog(pluginName);
        }
    }

    /**
     * AllInfoEntityModelCallback
     */
    private class AllInfoEntityModelCallback implements ResponseCallback4 {
        /**
         * onResponse
         *
         * @param data data
         */
        @Override
        public void onResponse(BaseEntityModel data) {
            // Success closes the install dialog and resumes the setup chain; otherwise polling
            // continues every 3 seconds until isInstallTimeout ends it after 60 seconds.
            if (data != null && data.errorCode == 0) {
                dismissInstallDialog();
                checkActiveState();
                return;
            }
            if (isInstallTimeout(getResString(R.string.IDS_device_control_replugin_install_error))) {
                showActiveState();
                return;
            }
            handler.sendEmptyMessage(MSG_DELAY_REQUEST_INFO);
        }
    }

    /**
     * PluginStateRunnable
     */
    private class PluginStateRunnable implements Runnable {
        @Override
        public void run() {
            requestPluginState();
        }
    }

    /**
     * AllInfoRunnable
     */
    private class AllInfoRunnable implements Runnable {
        @Override
        public void run() {
            requestAllPluginInfo();
        }
    }

    /**
     * PollRunnable
     */
    private class PollRunnable implements Runnable {
        @Override
        public void run() {
            // Each run sends one quiet list request and reposts itself, until isStopLooper is set.
            if (!isStopLooper) {
                requestGameList(false);
                hasPolled = true;
                handler.postDelayed(pollRunnable, MSG_DELAY_REQUEST_LIST);
            }
        }
    }

    /**
     * AccelerateRunnable
     */
    private class AccelerateRunnable implements Runnable {
        @Override
        public void run() {
            requestAccelerateState();
        }
    }

    /**
     * RequestType
     */
    enum RequestType {
        /**
         * GET_OPEN_ID
         */
        GET_OPEN_ID,
        /**
         * GET_USER_INFO
         */
        GET_USER_INFO,
        /**
         * GET_INTEREST
         */
        GET_INTEREST,
        /**
         * GET_PLUGIN_STATE
         */
        GET_PLUGIN_STATE,
        /**
         * INSTALL_PLUGIN
         */
        INSTALL_PLUGIN,
    }

    /**
     * AccelerateTimeRunnable
     */
    private class AccelerateTimeRunnable implements Runnable {
        @Override
        public void run() {
            Message accelerateMessage = handler.obtainMessage();
            accelerateMessage.what = MSG_ACCELERATE_TIME;
            handler.sendMessage(accelerateMessage);
        }
    }

    /**
     * CountdownRunnable
     */
    private class CountdownRunnable implements Runnable {
        @Override
        public void run() {
            // Keeps sending countdown messages only while count is positive, and clears them once
            // it reaches zero.
            if (count > 0) {
                Message countdownMessage = handler.obtainMessage();
                countdownMessage.what = MSG_COUNT_DOWN;
                handler.sendMessage(countdownMessage);
                return;
            }
            handler.removeCallbacks(countdownRunnable);
            handler.removeMessages(MSG_COUNT_DOWN);
        }
    }

    private class ProgressRunnable implements Runnable {
        @Override
        public void run() {
            Message progressMessage = handler.obtainMessage();
            progressMessage.what = MSG_UPDATE_PROGRESS;
            handler.sendMessage(progressMessage);
        }
    }

    /**
     * GameListEntityModelCallback
     */
    private class GameListEntityModelCallback implements ResponseCallback4 {
        @Override
        public void onResponse(BaseEntityModel data) {
            // A list response refreshes the history too while the gallery is zoomed out on the
            // history panel.
            dismissLoadingDialog();
            if (data instanceof GameListModel) {
                handleGameData((GameListModel) data, isGalleryScaled);
                return;
            }
            // Fall back to the cached game list
            handleGameData(null, false);
        }
    }

    /**
     * AccelerateStateEntityModelCallback
     */
    private class AccelerateStateEntityModelCallback implements ResponseCallback4 {
        @Override
        public void onResponse(BaseEntityModel data) {
            // Error code 0 confirms the start. While progress is between 0 and 98 the query
            // repeats 3 seconds later; once progress has reached its 99 cap, a failed query ends
            // the attempt as a failure.
            if (data != null && data.errorCode == 0) {
                handleAccelerateResult(true, null);
                return;
            }
            if (progress >= 0 && progress < 99) {
                handler.sendEmptyMessage(MSG_DELAY_REQUEST_GAME_STATE);
                return;
            }
            handleAccelerateResult(false, null);
        }
    }

    /**
     * Dispatches each message code to the fragment method or delayed runnable it stands for, and
     * ignores null fragments or messages.
     */
    static final class MessageHandler extends WeakActivityHandler {
        MessageHandler(ComputerAccelerateFragment fragment) throws NullPointerException {
            super(fragment);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            ComputerAccelerateFragment fragment = (ComputerAccelerateFragment) object;
            if (fragment == null || msg == null) {
                return;
            }
            int msgCode = msg.what;
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"what ", msgCode}));
            if (msgCode == MSG_CHECK_PLUGIN_STATE) {
                postDelayed(fragment.pluginStateRunnable, MSG_DELAY_CHECK_PLUGIN_STATE);
            } else if (msgCode == MSG_DELAY_REQUEST_INFO) {
                postDelayed(fragment.allInfoRunnable, MSG_DELAY_CHECK_PLUGIN_STATE);
            } else if (msgCode == MSG_DELAY_REQUEST_GAME_STATE) {
                postDelayed(fragment.accelerateStateRunnable, MSG_DELAY_CHECK_PLUGIN_STATE);
            } else if (msgCode == MSG_COUNT_DOWN) {
                fragment.countDown();
            } else if (msgCode == MSG_UPDATE_PROGRESS) {
                fragment.updateProgress();
            } else if (msgCode == MSG_PAGE_SELECTED) {
                if (msg.obj instanceof Boolean) {
                    fragment.selectGamePage(msg.arg1, (Boolean) msg.obj);
                }
            } else if (msgCode == MSG_ACCELERATE_TIME) {
                fragment.updateAccelerateTime();
            } else if (msgCode == MSG_DELAY_RETRY) {
                fragment.retryLastAccelerateRequest();
            }
        }
    }

    /**
     * Holds the fragment through a WeakReference, so a queued page change does not keep it alive;
     * it then flips the flipper to the new page and redraws that game's details.
     */
    private static class GameStateRunnable implements Runnable {
        private WeakReference<ComputerAccelerateFragment> fragment;

        private int startPosition;

        private boolean isAnimation;

        GameStateRunnable(ComputerAccelerateFragment fragment, int startPosition, boolean isAnimation) {
            this.fragment = new WeakReference<>(fragment);
            this.startPosition = startPosition;
            this.isAnimation = isAnimation;
        }

        @Override
        public void run() {
            ComputerAccelerateFragment myFragment = fragment.get();
            if (myFragment == null) {
                return;
            }
            myFragment.gameViewFlipper.flipTo(startPosition, isAnimation);
            myFragment.refreshGameDetail();
        }
    }
}
