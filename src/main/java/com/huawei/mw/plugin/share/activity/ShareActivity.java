/*
 * Runs the share screen: a ViewPager of item pages (an app page only when
 * CommonLibUtils.isLocalVerSion() is true, then images, then transfer history) with a bar of
 * nearby peers above it. Peers are found through the static UdpServer. Each second pollUdpSend
 * starts a fresh UdpBroadcastSender for this device's packet, and every five seconds mainHandler
 * message 3 merges what the server heard into userList and the peer views. Selecting items puts
 * the screen in editMode 1; sending hands the selected paths and the chosen peer to
 * FileSendManager.startTransfer, then shows the history page, where a long press enters editMode 2
 * for deletion. Static fields (editMode, currentTab, selectState, titleText, historyAdapter,
 * currentActivity) are shared by the static listHandler and the public static getters.
 * Incoming-file confirmations are driven by FileShareServer flags and two local broadcasts.
 */
package com.huawei.mw.plugin.share.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.FileSendManager;
import cafebabe.FileShareServer;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;
import cafebabe.ShareCache;
import cafebabe.ThreadPoolHelper;
import cafebabe.UdpBroadcastSender;
import cafebabe.UserInfoPacker;
import cafebabe.FeatureSupport;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.LruCacheUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.viewpager.ShareViewPager;
import com.huawei.hilinkcomp.common.ui.viewpager.TabPagerAdpter;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.share.R;
import com.huawei.mw.plugin.share.model.AppAdapter;
import com.huawei.mw.plugin.share.model.HistoryAdapter;
import com.huawei.mw.plugin.share.model.HistoryItemModel;
import com.huawei.mw.plugin.share.model.ImageLoaderAdapter;
import com.huawei.mw.plugin.share.model.ItemModel;
import com.huawei.mw.plugin.share.model.LoadAppsFromPhone;
import com.huawei.mw.plugin.share.model.LoadImagesFromSdCard;
import com.huawei.mw.plugin.share.socket.UdpServer;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MulticastSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * ShareActivity is a entrance class of share function
 *
 */
public class ShareActivity extends HiLinkBaseActivity
{
    /**
     * mNegativeClick
     */
    private DialogInterface.OnClickListener mNegativeClick = new DialogInterface.OnClickListener()
    {
        // Declines an incoming file offer from the confirm dialog.
        @Override
        public void onClick(DialogInterface dialogInterface, int which)
        {
            if (dialogInterface != null)
            {
                dialogInterface.dismiss();
            }
            // Clearing the host-sure flag keeps onResume from reopening the dialog; the confirm
            // flag set to false records the refusal in FileShareServer.
            FileShareServer.setHostSure(false);
            FileShareServer.setConfirm(false);
        }
    };

    /**
     * mPositiveClick
     */
    private DialogInterface.OnClickListener mPositiveClick = new DialogInterface.OnClickListener()
    {
        // Accepts an incoming file offer; same as mNegativeClick except that the confirm flag is
        // set to true.
        @Override
        public void onClick(DialogInterface dialogInterface, int which)
        {
            if (dialogInterface != null)
            {
                dialogInterface.dismiss();
            }
            FileShareServer.setHostSure(false);
            FileShareServer.setConfirm(true);
        }
    };

    /**
     * Registered in initView for both the pop and dismiss actions on mLocalBroadcast, and
     * unregistered in onDestroy, so other components can show or close the incoming-file dialog
     * through a local broadcast.
     */
    private BroadcastReceiver confirmDialogReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent == null)
            {
                return;
            }
            if ("com.huawei.mw.action.POP_CONFIRM_DIALOG".equals(intent.getAction()))
            {
                showConfirmDialog();
            }
            else if ("com.huawei.mw.action.DISMISS_CONFIRM_DIALOG".equals(intent.getAction()))
            {
                dismissConfirmDialogBase();
            }
        }
    };

    /**
     * the task for udp server
     **/
    private static UdpServer udpServer;
    /**
     * Holds the most recent sender made by startSendTask or startFileSendTask; each call
     * overwrites it with a new UdpBroadcastSender before running that sender on the thread pool.
     */
    private static UdpBroadcastSender sendTask;

    /**
     * a map save user information
     */
    ArrayList<HashMap<String,String>> userList;

    /** TextView to display title */
    private static TextView titleText;

    /** activity context */
    Context appContext = this;

    /**wifi connect flag */
    boolean isWifiConnected = true;

    /** screen width */
    private int screenWidth = 480;

    /** to display no user view */
    private RelativeLayout noUserView;
    /**
     * Container shown instead of the peer scroll bar while userList is empty; updateSearchState
     * adds noUserView into it the first time it is needed.
     */
    RelativeLayout noUserLayout;
    /**
     * Tag set on noUserView so updateSearchState can find out, through findViewWithTag, whether
     * the view is already inside noUserLayout and add it only once.
     */
    private String noUserTag = "TAG_NO_USER";

    private TextView noUserOnlineText = null;

    /**
     * Taken from findUserImage's background while firstStart is true and started; it is stopped
     * when the search state switches to the not-found picture and again in onDestroy if still
     * running.
     */
    private AnimationDrawable searchAnimation;

    private ImageView findUserImage;

    /** to display all the user online */
    HorizontalScrollView userScrollView;

    /** holds the user items */
    private LinearLayout userListLayout;

    /** divider below the user list */
    View dividerLine;

    /**
     * Is 0 or 1: in editMode 1 onSaveClick reads it to decide whether the title menu button
     * selects all (0) or deselects all (1); updateSendButton recomputes it from selectedCount.
     */
    int selectAllFlag = 0;
    /**
     * Static so the static listHandler can show toasts and check isFinishing; assigned in
     * initView.
     */
    private static Activity currentActivity;
    private TextView cancelButton;
    private TextView sendButton;

    /**
     * upload grid
     */
    private GridView imageGrid;

    /**
     * app grid
     */
    private GridView appGrid;

    /**
     * image init layout
     */
    private LinearLayout imageLayout;

    /**
     * app layout base
     */
    private LinearLayout appLayout;

    /**
     * the history item list
     */
    private ListView historyList;

    /**
     * history layout
     */
    private LinearLayout historyLayout;

    /**
     * ImageAdapter
     */
    ImageLoaderAdapter imageAdapter;

    /**
     * AppAdapter
     */
    AppAdapter appAdapter;

    /**the adapter for history list*/
    private static HistoryAdapter historyAdapter;
    /**
     * This collects the history items to delete before they are passed to
     * ShareCache.removeShareHistoryItems.
     */
    private ArrayList<HistoryItemModel> selectedHistory = new ArrayList<HistoryItemModel>();
    /**
     * Visible only on the history page; opens the same delete confirmation as the toolbar delete
     * button.
     */
    private TextView clearButton;
    /**
     * Bar holding the send and cancel buttons; entering editMode 1 plays zoomOutAnim on it while
     * it is gone, and resetToNormalMode hides it again.
     */
    LinearLayout sendButtonLayout;

    /**
     * the actual item for display
     */
    private LinearLayout userItemView;

    /**
     * user name
     */
    private TextView mUserName;

    /**
     * layout inflater
     */
    private LayoutInflater mInflater;

    /** select-all state */
    private static int selectState = -1;//-1:start，1：select all，0：cancel all

    /**
     * temp current activity page Ui
     */
    static int currentTab;

    /**
     * temp the state of edit
     */
    static int editMode;

    /**
     * the num of selected item
     */
    int selectedCount = 0;
    /**
     * Number of history rows whose selected flag is set; recomputed by the history long press and
     * by mainHandler message 1009, and read by the select button to choose between clearing and
     * selecting every row.
     */
    private int selectedHistoryCount;

    /**
     * the views of page
     */
    private List<View> pageViews;

    /**
     * Page indexes depend on the version: with the app page they are app 0, images 1, history 2;
     * without it images 0, history 1. Most handlers below branch on this.
     */
    ShareViewPager viewPager;

    /**
     * first start of the activity
     */
    private boolean firstStart = true;

    /**
     * module switch data
     */
    private GlobalModuleSwitchIoEntityModel mModuleSwitchResult = null;

    /**
     * ss id list
     */
    WifiMultiBasicSettingsIoEntityModel mMultiBasicSettingsData = new WifiMultiBasicSettingsIoEntityModel();

    private final static String TAG = "ShareActivity";

    /**
     * data processor
     */
    private HiLinkRequestApi mEntity = null;

    /// flag set when a started activity returned RESULT_OK
    private boolean returnedFromSettings = false;

    /**
     * Toolbar widgets of history edit mode (editMode 2); their images, texts and the delete
     * button's enabled state follow selectedHistoryCount.
     */
    private ImageView allCheckImage;
    private LinearLayout deleteButtonLayout;
    private LinearLayout selectButtonLayout;
    private TextView allCheckText;

    private TextView selectButton;
    private LinearLayout toolBar;
    private TextView shareTipsText;
    private View belowTipsView;

    /**
     * Played on the send bar when leaving editMode 1, right before the bar is set to GONE.
     */
    private Animation zoomInAnim;
    /**
     * Created and given the saved state in onCreate before super.onCreate runs.
     */
    private LocalActivityManager localActivityManager = null;

    Animation zoomOutAnim;

    LinearLayout tabBtnLayout;

    private LinearLayout appTabLayout;

    CheckedTextView appTabBtn;

    private View appTabText;

    CheckedTextView imageTabBtn;

    private View imageTabText;

    CheckedTextView historyTabBtn;

    private View historyTabText;

    View appSpaceView;

    /**
     * Created in initComplete to post message 3 every 5 seconds while Wi-Fi is connected;
     * cancelled in onDestroy.
     */
    private Timer refreshTimer;

    /**the title of the activity*/
    CustomTitle mTitle;

    /**
     * get the value of select State
     *
     * @return int       the value of select State
     */
    public static int getSelectState()
    {
        return selectState;
    }

    /**
     * Returns the static handler that this activity gives to HistoryAdapter and to
     * FileSendManager.startTransfer.
     */
    public static Handler getListHandler()
    {
        return listHandler;
    }

    /**
     * Static handler for history and title updates. It touches only static state, so it can keep
     * receiving messages from HistoryAdapter and FileSendManager; it uses currentActivity for
     * toasts.
     */
    private static Handler listHandler = new Handler()
    {
        @Override
        public final void handleMessage(Message msg)
        {
            if (msg == null)
            {
                FileLogger.writeLog(Log.WARN, TAG,
                        FileLogger.joinArgs("message is null"));
                return;
            }
            // Messages that arrive after the activity has begun finishing are dropped.
            if (currentActivity != null && currentActivity.isFinishing())
            {
                return;
            }
            Integer message = msg.what;
            switch (message)
            {
                // 200: reloads the history list and shows the refused-to-accept toast.
                case 200:
                    // The adapter gets a new list holding the same items, so adding or removing
                    // rows in the adapter's list leaves the list returned by
                    // ShareCache.getHistoryItems() unchanged.
                    List<HistoryItemModel> historyItem = new ArrayList<HistoryItemModel>();
                    historyItem.addAll(ShareCache.getHistoryItems());
                    if (historyAdapter != null)
                    {
                        historyAdapter.setList(historyItem);
                    }
                    ToastUtil.showShortToast(currentActivity, R.string.IDS_plugin_share_refuse_to_accept);
                    return;
                case 201: // update history list
                    List<HistoryItemModel> history = new ArrayList<HistoryItemModel>();
                    history.addAll(ShareCache.getHistoryItems());
                    if (historyAdapter != null)
                    {
                        historyAdapter.setList(history);
                    }
                    return;
                // 1007: rewrites the count inside the title. The title must already hold a "(" in
                // the "label(count)" form written by the tab click handlers; for example
                // "Images(12)" with 15 upload items becomes "Images(15)". It only runs on the
                // image page, which is index 1 with the app page and index 0 without it.
                case 1007: // update title count
                    if (titleText == null)
                    {
                        return;
                    }
                    String currentTitle = titleText.getText() + "";
                    if (CommonLibUtils.isLocalVerSion())
                    {
                        if ("".equals(currentTitle) || currentTab != 1)
                        {
                            return;
                        }
                        currentTitle = currentTitle.substring(0, currentTitle.indexOf("("))
                                + "(" + ShareCache.getUploadItems().size() + ")";
                        titleText.setText(currentTitle);
                    }
                    else
                    {
                        if ("".equals(currentTitle) || currentTab != 0)
                        {
                            return;
                        }
                        currentTitle = currentTitle.substring(0, currentTitle.indexOf("("))
                                + "(" + ShareCache.getUploadItems().size() + ")";
                        titleText.setText(currentTitle);
                    }

                    return;
                // 1008: arg1 identifies the history item to cancel; the adapter is then given the
                // ShareCache history list itself rather than a copy as in 200 and 201.
                case 1008: // cancel share item
                    FileSendManager.cancelHistoryItem(msg.arg1);
                    historyAdapter.setList(ShareCache.getHistoryItems());
                    return;
                // 6001: any toast already showing is cancelled first so the low-space message
                // appears at once; the storage title string is passed as the format argument.
                case 6001: // notify app and image list share insufficient space
                    ToastUtil.cancelToast();
                    ToastUtil.showShortToast(currentActivity,
                            currentActivity.getString(R.string.IDS_common_no_enough_free_space,
                                    currentActivity.getString(R.string.IDS_plugin_storage_title)));
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * handle user click event
     */
    private View.OnClickListener userClickListener = new View.OnClickListener()
    {
        // Each peer view's tag holds the peer's IP, set in addUser. A click finds the userList
        // entry with that IP and sends the current selection to it; the click is ignored when
        // nothing is selected.
        @Override
        public void onClick(View view)
        {
            if (view == null || getCurrentItems().isEmpty())
            {
                return;
            }
            Object tag = view.getTag();
            if (!(tag instanceof String))
            {
                return;
            }
            String ip = (String) tag;
            Iterator<HashMap<String, String>> iterator = userList.iterator();
            while (iterator.hasNext())
            {
                HashMap<String, String> map = iterator.next();
                if (map != null && map.get("userIP") != null && map.get("userIP").equals(ip))
                {
                    sendFileTo(map);
                    return;
                }
            }
        }
    };

    /**
     * when update SendBotton view
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final void updateSendButton()
    {
        // Recomputes the send button's label and enabled state, the title menu icon and
        // selectAllFlag from selectedCount. An empty userList disables sending; the branch for
        // selected items re-enables it only when peers exist. Example: 3 of 3 images selected on
        // the image page gives the label send "(3)", the deselect icon and selectAllFlag 1.
        if (userList.isEmpty())
        {
            sendButton.setEnabled(false);
            sendButton.setAlpha(0.3f);
        }

        if (selectedCount > 0)
        {
            sendButton.setText(
                    appContext.getString(R.string.IDS_common_send) + "(" + selectedCount + ")");

            if (CommonLibUtils.isLocalVerSion())
            {
                // With the app page, page 0 is compared with the app (download) items and page 1
                // with the image (upload) items. Example: 10 apps and selectedCount 10 on page 0
                // set the deselect icon and selectAllFlag 1; 9 of 10 set the select icon and flag
                // 0.
                if (viewPager.getCurrentItem() == 0
                        && selectedCount == ShareCache.getDownloadItems().size())
                {
                    mTitle.setMenuBtnBackgroundResource(R.drawable.btn_appbar_deselected_normal);
                    selectAllFlag = 1;
                }
                else if (viewPager.getCurrentItem() == 1
                        && selectedCount == ShareCache.getUploadItems().size())
                {
                    mTitle.setMenuBtnBackgroundResource(R.drawable.btn_appbar_deselected_normal);
                    selectAllFlag = 1;
                }
                else
                {
                    mTitle.setMenuBtnBackgroundResource(R.drawable.btn_appbar_selected_normal);
                    selectAllFlag = 0;
                }
            }
            else
            {
                // Without the app page only page 0, the images, can reach the all-selected state.
                if (viewPager.getCurrentItem() == 0
                        && selectedCount == ShareCache.getUploadItems().size())
                {
                    mTitle.setMenuBtnBackgroundResource(R.drawable.btn_appbar_deselected_normal);
                    selectAllFlag = 1;
                }
                else
                {
                    mTitle.setMenuBtnBackgroundResource(R.drawable.btn_appbar_selected_normal);
                    selectAllFlag = 0;
                }
            }

            // Determine if you can click the button to send
            if (!userList.isEmpty())
            {
                sendButton.setEnabled(true);
                sendButton.setAlpha(1f);
            }
        }
        else
        {
            // No selection: the label goes back to plain send and the button is disabled whatever
            // userList holds.
            mTitle.setMenuBtnBackgroundResource(R.drawable.btn_appbar_selected_normal);
            selectAllFlag = 0;
            sendButton.setText(appContext.getString(R.string.IDS_common_send));
            sendButton.setEnabled(false);
            sendButton.setAlpha(0.3f);
        }
        // Replaces the title text with the selected count, or with the not-chosen string when the
        // count is 0.
        updateTitleCount(selectedCount);
    }

    /**
     * when initialize the view
     */
    @Override
    public void initView()
    {
        // currentActivity is set first so listHandler can reach this instance; ShareCache is
        // cleared before any of its lists are read below.
        mPageTag = TAG;
        currentActivity = this;
        ShareCache.clear();
        setContentView(R.layout.share_main);

        // Each page is inflated from its own layout without a parent; pageViews later hands the
        // three roots to the pager adapter.
        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //init layout
        appLayout = (LinearLayout) mInflater.inflate(R.layout.app_layout, null)
                .findViewById(R.id.appLayout);
        appSpaceView = appLayout.findViewById(R.id.space_app);
        appGrid = (GridView) appLayout.findViewById(R.id.sdcard_app);
        appGrid.setVerticalScrollBarEnabled(true);
        appGrid.setNumColumns(4);
        appGrid.setOnItemClickListener(appItemClickListener);

        imageLayout = (LinearLayout) mInflater.inflate(R.layout.image_layout, null)
                .findViewById(R.id.imageLayout);
        imageGrid = (GridView) imageLayout.findViewById(R.id.sdcard_image);
        imageGrid.setVerticalScrollBarEnabled(true);
        imageGrid.setNumColumns(4);
        imageGrid.setOnItemClickListener(imageItemClickListener);

        historyLayout = (LinearLayout) mInflater.inflate(R.layout.history_layout, null)
                .findViewById(R.id.historyLayout);
        historyList = (ListView) historyLayout.findViewById(R.id.history);
        historyList.setVerticalScrollBarEnabled(true);
        shareTipsText = (TextView) historyLayout.findViewById(R.id.share_tips);
        belowTipsView = historyLayout.findViewById(R.id.below_Share_tips);
        historyList.setOnItemClickListener(historyItemClickListener);
        historyList.setOnItemLongClickListener(historyLongClickListener);

        // The long-click listener keeps this list reference, while appItemClickListener calls
        // ShareCache.getDownloadItems() again on every click.
        final List<ItemModel> appItems = ShareCache.getDownloadItems();
        // A long press on an app item in normal mode enters editMode 1: the title takes the
        // selection look, the tab bar hides, the pager stops scrolling, the send bar is shown and
        // the pressed item is marked selected and stored in ShareCache under its position.
        // Returning true consumes the press so no item click follows it.
        appGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view,
                    int position, long l)
            {
                ItemModel folder = null;
                if (appItems != null && position >= 0
                        && position < appItems.size())
                {
                    folder = appItems.get(position);
                }

                // Long presses while already in editMode 1 or 2, or on a position outside the
                // list, do nothing.
                if (folder != null && editMode == 0)
                {
                    selectAllFlag = 0;
                    mTitle.setDeleteFlag(true);
                    mTitle.getTitleTextView().setGravity(Gravity.LEFT);
                    mTitle.setMenuBtnBackgroundResource(R.drawable.btn_appbar_selected_normal);
                    mTitle.setBackBtnBackgroundResource(R.drawable.btn_cancle_drawable);
                    mTitle.setTitleLabel(getResources().getString(
                            R.string.IDS_plugin_thunder_new_selected));
                    appSpaceView.setVisibility(View.VISIBLE);
                    editMode = 1;
                    tabBtnLayout.setVisibility(View.GONE);
                    // The zoom-out animation only plays when the send bar is currently gone.
                    if (sendButtonLayout.getVisibility() == View.GONE)
                    {
                        sendButtonLayout.startAnimation(zoomOutAnim);
                    }

                    // Both grids are redrawn so their rows can pick up the new edit state.
                    appAdapter.notifyDataSetChanged();
                    imageAdapter.notifyDataSetChanged();
                    viewPager.setScrollable(false);
                    folder.setSelected(true);
                    selectedCount++;
                    ShareCache.putSelectedItem(position, folder);

                    // The grid's id decides which checkbox id the item view holds; for appGrid it
                    // is the app checkbox.
                    if (view != null && appGrid.getId() == R.id.sdcard_app)
                    {
                        CheckBox select = (CheckBox) view
                                .findViewById(R.id.share_item_app_Select);
                        select.setChecked(folder.isSelected());
                    }
                    else if (view != null && appGrid.getId() == R.id.sdcard_image)
                    {
                        CheckBox select = (CheckBox) view
                                .findViewById(R.id.share_item_image_Select);
                        select.setChecked(folder.isSelected());
                    }

                    updateSendButton();
                }
                return true;
            }
        });

        // Same flow as the app grid's long press, but for image items and the image grid.
        final List<ItemModel> imageItems = ShareCache.getUploadItems();
        imageGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view,
                    int position, long l)
            {
                ItemModel folder = null;
                if (imageItems != null && position >= 0
                        && position < imageItems.size())
                {
                    folder = imageItems.get(position);
                }

                if (folder != null && editMode == 0)
                {
                    selectAllFlag = 0;
                    mTitle.setDeleteFlag(true);
                    mTitle.getTitleTextView().setGravity(Gravity.LEFT);
                    mTitle.setMenuBtnBackgroundResource(R.drawable.btn_appbar_selected_normal);
                    mTitle.setBackBtnBackgroundResource(R.drawable.btn_cancle_drawable);
                    mTitle.setTitleLabel(getResources().getString(
                            R.string.IDS_plugin_thunder_new_selected));
                    appSpaceView.setVisibility(View.VISIBLE);
                    editMode = 1;
                    tabBtnLayout.setVisibility(View.GONE);
                    if (sendButtonLayout.getVisibility() == View.GONE)
                    {
                        sendButtonLayout.startAnimation(zoomOutAnim);
                    }
                    appAdapter.notifyDataSetChanged();
                    imageAdapter.notifyDataSetChanged();
                    viewPager.setScrollable(false);
                    folder.setSelected(true);
                    selectedCount++;
                    ShareCache.putSelectedItem(position, folder);

                    if (view != null && imageGrid.getId() == R.id.sdcard_app)
                    {
                        CheckBox select = (CheckBox) view
                                .findViewById(R.id.share_item_app_Select);
                        select.setChecked(folder.isSelected());
                    }
                    else if (view != null && imageGrid.getId() == R.id.sdcard_image)
                    {
                        CheckBox select = (CheckBox) view
                                .findViewById(R.id.share_item_image_Select);
                        select.setChecked(folder.isSelected());
                    }

                    updateSendButton();
                }

                return true;
            }
        });

        //title
        mTitle = (CustomTitle) findViewById(R.id.custom_title_share);
        // Title bar widgets and the edit-mode buttons are looked up here; the handlers below
        // assume all of them are present.
        mTitle.getMenuButton().setTextColor(ContextCompat.getColor(appContext, R.color.black));
        selectButton = (TextView) findViewById(R.id.share_select_bt);
        titleText = (TextView) findViewById(R.id.share_title_name);

        sendButtonLayout = (LinearLayout) findViewById(R.id.share_send_bt_layout);
        sendButton = (TextView) findViewById(R.id.share_send_bt);
        cancelButton = (TextView) findViewById(R.id.share_cancle_bt);
        toolBar = (LinearLayout) findViewById(R.id.tool_bar);
        deleteButtonLayout = (LinearLayout) findViewById(R.id.delete_btn_layout);
        selectButtonLayout = (LinearLayout) findViewById(R.id.select_btn_layout);
        allCheckImage = (ImageView) findViewById(R.id.imageView_all_check);
        allCheckText = (TextView) findViewById(R.id.textView_all_check);

        // Send, cancel, delete and select-all in the toolbar share mOnClickListener, which
        // branches on the view id; any view missing from the layout is skipped.
        final View[] views = new View[]{sendButton, cancelButton, deleteButtonLayout, selectButtonLayout};
        for (int j = 0; j < views.length; j++)
        {
            if (views[j] == null)
            {
                continue;
            }
            views[j].setOnClickListener(mOnClickListener);
        }

        mTitle.setBackgroundColor(Color.TRANSPARENT);

        selectButton.setOnClickListener(selectButtonClickListener);
        clearButton = (TextView) findViewById(R.id.share_clear_bt);
        // Opens the same delete confirmation as the toolbar delete button; its positive button
        // removes the history items whose selected flag is set.
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                        getString(R.string.IDS_plugin_sms_delete_confirm),
                        mNegativeButtonClick, mPositiveButtonClick);
                showConfirmDialogBase();
            }
        });

        //get screen width and set max count
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // If no display is returned the point stays at (0,0), so screenWidth becomes 0 instead of
        // keeping its 480 default.
        Point point = new Point();
        if (display != null)
        {
            display.getSize(point);
        }
        screenWidth = point.x;

        // A quarter of the screen width; on a 1080-pixel-wide display the limit becomes 270.
        ShareCache.setMaxItems(screenWidth / 4);

        // These static fields outlive earlier instances of the screen, so they are reset on every
        // initView.
        selectState = -1;
        editMode = 0;

        zoomInAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        zoomOutAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        editMode = 0;
        currentTab = 0;

        // noUserView is inflated without a parent and only attached to noUserLayout by
        // updateSearchState.
        View local_user = mInflater.inflate(R.layout.no_user_info, null);

        noUserView = (RelativeLayout) local_user.findViewById(R.id.noUserLayout);
        noUserView.setTag(noUserTag);

        TextView shareUserTip = (TextView) noUserView.findViewById(R.id.share_user_trip);
        shareUserTip.setText(
                CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_share_no_user_tips)));

        noUserOnlineText = (TextView) noUserView.findViewById(R.id.share_nouser_online);
        findUserImage = (ImageView) noUserView.findViewById(R.id.share_find_user);
        userListLayout = (LinearLayout) findViewById(R.id.share_user_list);
        noUserLayout = (RelativeLayout) findViewById(R.id.share_no_user_layout);

        userScrollView = (HorizontalScrollView) findViewById(R.id.share_user_scrollview);
        dividerLine = findViewById(R.id.dividerLine_bottom);
        userScrollView.setHorizontalScrollBarEnabled(true);
        userList = new ArrayList<>();

        tabBtnLayout = (LinearLayout) findViewById(R.id.tab_btn_layout);
        appTabLayout = (LinearLayout) findViewById(R.id.app_tab_layout);
        appTabBtn = (CheckedTextView) findViewById(R.id.tab_btn_app);
        appTabText = findViewById(R.id.tab_text_app);
        imageTabBtn = (CheckedTextView) findViewById(R.id.tab_btn_image);
        imageTabText = findViewById(R.id.tab_text_image);
        historyTabBtn = (CheckedTextView) findViewById(R.id.tab_btn_history);
        historyTabText = findViewById(R.id.tab_text_history);

        appTabBtn.setOnClickListener(mOnClickListener);
        imageTabBtn.setOnClickListener(mOnClickListener);
        historyTabBtn.setOnClickListener(mOnClickListener);

        // The app tab starts out selected even when its layout is hidden below.
        appTabBtn.setSelected(true);

        // Non-local version: no app tab, the image tab comes first
        if (!CommonLibUtils.isLocalVerSion())
        {
            appTabLayout.setVisibility(View.GONE);
            imageTabText.setVisibility(View.VISIBLE);
            int color = ContextCompat.getColor(appContext, R.color.mbb_color_basic_blue);
            imageTabBtn.setTextColor(color);
            imageTabBtn.setSelected(true);
        }

        viewPager = (ShareViewPager) findViewById(R.id.tabPager);
        pageViews = new ArrayList<View>();

        // The order added here fixes the page indexes used throughout: [app, images, history] or
        // [images, history].
        if (CommonLibUtils.isLocalVerSion())
        {
            pageViews.add(appLayout);
        }
        pageViews.add(imageLayout);
        pageViews.add(historyLayout);

        TabPagerAdpter tabPagerAdapter = new TabPagerAdpter(pageViews);
        viewPager.setAdapter(tabPagerAdapter);
        // Swipes and tab taps both end up here, keeping currentTab, the peer bar's visibility and
        // the tab styling in step with the visible page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                currentTab = position;

                if (CommonLibUtils.isLocalVerSion())
                {
                    userScrollView.setEnabled(true);
                    switch (position)
                    {
                        case 0:
                            showUserList();
                            appTabBtn.setSelected(true);
                            imageTabBtn.setSelected(false);
                            break;
                        case 1:
                            showUserList();
                            appTabBtn.setSelected(false);
                            imageTabBtn.setSelected(true);
                            break;
                        case 2:
                            // History page: the peer bar, the no-user view and the divider are all
                            // hidden there.
                            noUserLayout.setVisibility(View.GONE);
                            userScrollView.setVisibility(View.GONE);
                            dividerLine.setVisibility(View.GONE);
                            appTabBtn.setSelected(false);
                            imageTabBtn.setSelected(false);
                            historyTabBtn.setSelected(true);
                            break;
                        default:
                            break;
                    }
                    updateLocalTabColors(position);
                }
                else
                {
                    switch (position)
                    {
                        case 0:
                            // Shows whichever of the no-user view or the peer bar fits the current
                            // userList; the other one keeps its current visibility.
                            if (userList.isEmpty())
                            {
                                noUserLayout.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                userScrollView.setVisibility(View.VISIBLE);
                            }
                            dividerLine.setVisibility(View.VISIBLE);
                            imageTabBtn.setSelected(true);
                            historyTabBtn.setSelected(false);
                            break;
                        case 1:
                            noUserLayout.setVisibility(View.GONE);
                            userScrollView.setVisibility(View.GONE);
                            dividerLine.setVisibility(View.GONE);
                            imageTabBtn.setSelected(false);
                            historyTabBtn.setSelected(true);
                            break;
                        default:
                            break;
                    }
                    updateTabColors(position);
                }
                // Reset on every page change, as in onStart.
                ImageLoaderAdapter.setFirstEnterThisActivity(true);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        // Starts on the first page: apps with the app page, images without it.
        viewPager.setCurrentItem(0);

        imageAdapter = new ImageLoaderAdapter(appContext, imageGrid);
        imageGrid.setAdapter(imageAdapter);

        appAdapter = new AppAdapter(appContext);
        appGrid.setAdapter(appAdapter);

        // The adapter starts with listHandler; history edit mode swaps in mainHandler (for message
        // 1009) and restoreHistoryMode swaps listHandler back.
        historyAdapter = new HistoryAdapter(appContext, historyList, listHandler);
        List<HistoryItemModel> historyItems = new ArrayList<HistoryItemModel>();
        historyItems.addAll(ShareCache.getHistoryItems());
        historyAdapter.setList(historyItems);
        historyList.setAdapter(historyAdapter);

        // One receiver handles both actions; onDestroy unregisters it once.
        mLocalBroadcast
                .registerReceiver(confirmDialogReceiver, new IntentFilter("com.huawei.mw.action.POP_CONFIRM_DIALOG"));
        mLocalBroadcast.registerReceiver(confirmDialogReceiver, new IntentFilter(
                "com.huawei.mw.action.DISMISS_CONFIRM_DIALOG"));

        // request storage permission on API 23 and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)
            {
                // Returns before the load messages are posted; onRequestPermissionsResult posts
                // them when request code 1 is granted.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
        }
        // load images and apps
        mainHandler.sendEmptyMessage(5002);
        // 5002 starts loading images and 5001 loading apps, both handled in mainHandler.
        mainHandler.sendEmptyMessage(5001);
    }

    /**
     * storage permission request callback
     *
     * @param requestCode  request code
     * @param permissions  permission names
     * @param grantResults results for permission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults)
    {
        // Handles only request code 1 with at least one result. If granted, images and apps are
        // loaded. If denied and the system no longer shows a rationale, a dialog offers the
        // settings page or closing; if denied while a rationale is still possible, the screen
        // closes.
        if (permissions == null || grantResults == null)
        {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0)
        {
            return;
        }
        if (requestCode == 1)
        {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                mainHandler.sendEmptyMessage(5002);
                mainHandler.sendEmptyMessage(5001);
            }
            else
            {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))
                {
                    ConfirmDialogInfo info = new ConfirmDialogInfo();
                    info.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
                    info.setContent(getString(R.string.IDS_permission_storage_content));
                    info.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
                    info.setPositiveButtonMsg(getString(R.string.IDS_permission_goto_setup));
                    info.setNegativeClick(finishClickListener);
                    info.setPositiveClick(settingsClickListener);
                    createConfirmDialogBase(info);
                    mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
                    showConfirmDialogBase();
                }
                else
                {
                    FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.joinArgs("onRequestPermissionsResult fail"));
                    finish();
                }
            }
        }
    }

    /**
     * Cancel button of the permission dialog: closes the dialog and the screen.
     */
    private DialogInterface.OnClickListener finishClickListener = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
            finish();
        }
    };

    /**
     * Opens this app's details page in system settings with request code 2; onActivityResult
     * closes the screen if that page comes back cancelled while the permission is still missing.
     */
    private DialogInterface.OnClickListener settingsClickListener = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivityForResult(intent, 2);
        }
    };

    /**
     * Styles the three tabs on the version with an app page: the active tab's text turns blue and
     * its underline view is shown, the other two are gray with hidden underlines. Any position
     * other than 0, 1 or 2 falls back to the app tab.
     */
    final void updateLocalTabColors(int position)
    {
        int blue = ContextCompat.getColor(appContext, R.color.mbb_color_basic_blue);
        int gray = ContextCompat.getColor(appContext, R.color.mbb_color_guest_network_rest_time);
        switch (position)
        {
            case 0:
                appTabText.setVisibility(View.VISIBLE);
                imageTabText.setVisibility(View.INVISIBLE);
                historyTabText.setVisibility(View.INVISIBLE);
                appTabBtn.setTextColor(blue);
                imageTabBtn.setTextColor(gray);
                historyTabBtn.setTextColor(gray);
                break;
            case 1:
                appTabText.setVisibility(View.INVISIBLE);
                imageTabText.setVisibility(View.VISIBLE);
                historyTabText.setVisibility(View.INVISIBLE);
                appTabBtn.setTextColor(gray);
                imageTabBtn.setTextColor(blue);
                historyTabBtn.setTextColor(gray);
                break;
            case 2:
                appTabText.setVisibility(View.INVISIBLE);
                imageTabText.setVisibility(View.INVISIBLE);
                historyTabText.setVisibility(View.VISIBLE);
                appTabBtn.setTextColor(gray);
                imageTabBtn.setTextColor(gray);
                historyTabBtn.setTextColor(blue);
                break;
            default:
                appTabText.setVisibility(View.VISIBLE);
                imageTabText.setVisibility(View.INVISIBLE);
                historyTabText.setVisibility(View.INVISIBLE);
                appTabBtn.setTextColor(blue);
                imageTabBtn.setTextColor(gray);
                historyTabBtn.setTextColor(gray);
                break;
        }
    }

    // Tab colors for the version without the app tab
    final void updateTabColors(int position)
    {
        int blue = ContextCompat.getColor(appContext, R.color.mbb_color_basic_blue);
        int gray = ContextCompat.getColor(appContext, R.color.mbb_color_guest_network_rest_time);
        // Shifts the page index to the case labels: page 0 becomes 1 (images active) and page 1
        // becomes 2 (history active); anything else falls back to images.
        position++;
        switch (position)
        {
            case 1:
                imageTabText.setVisibility(View.VISIBLE);
                historyTabText.setVisibility(View.INVISIBLE);
                imageTabBtn.setTextColor(blue);
                historyTabBtn.setTextColor(gray);
                break;
            case 2:
                imageTabText.setVisibility(View.INVISIBLE);
                historyTabText.setVisibility(View.VISIBLE);
                imageTabBtn.setTextColor(gray);
                historyTabBtn.setTextColor(blue);
                break;
            default:
                imageTabText.setVisibility(View.VISIBLE);
                historyTabText.setVisibility(View.INVISIBLE);
                imageTabBtn.setTextColor(blue);
                historyTabBtn.setTextColor(gray);
                break;
        }
    }

    /**
     * Branches on the clicked view's id. The first chain handles cancel, send, delete and
     * select-all; the second switches pages from the tab buttons. The tab colours are re-applied
     * for currentTab after every click, including the non-tab buttons.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (view == null)
            {
                return;
            }

            int viewId = view.getId();
            if (R.id.share_cancle_bt == viewId)
            {
                // deselectAll runs before resetToNormalMode so the selection is cleared while
                // currentTab still says which list to clear.
                deselectAll();
                resetToNormalMode();
            }
            else if (R.id.share_send_bt == viewId)
            {
                ToastUtil.cancelToast();
                // selected file to send and user not empty
                if (selectedCount > 0 && !userList.isEmpty())
                {
                    if (userList.size() == 1)
                    {
                        sendFileTo(userList.get(0));
                    }
                    else
                    {
                        Intent intentSend = new Intent();
                        intentSend.setClass(ShareActivity.this, UserChooseActivity.class);
                        intentSend.putExtra("id", 1001);
                        intentSend.putExtra("user_info", userList);
                        startActivityForResult(intentSend, 0);
                    }
                }
            }
            else if (R.id.delete_btn_layout == viewId)
            {
                // The delete confirmation only opens when at least one history row is selected;
                // its positive button collects the selected rows again before removing them.
                selectedHistory.clear();
                List<HistoryItemModel> listHistory = historyAdapter.getHistoryList();
                for (HistoryItemModel model : listHistory)
                {
                    if (model != null && model.isSelected())
                    {
                        selectedHistory.add(model);
                    }
                }
                if (!selectedHistory.isEmpty())
                {
                    createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                            getString(R.string.IDS_plugin_sms_delete_confirm),
                            mNegativeButtonClick, mPositiveButtonClick);
                    showConfirmDialogBase();
                }
            }
            else if (R.id.select_btn_layout == viewId)
            {
                List<HistoryItemModel> list1 = historyAdapter.getHistoryList();
                // Uses the count from the last message 1009 or long press. Example: 4 rows with
                // all 4 selected clears every selection; with 2 of 4 selected, all 4 become
                // selected. The adapter refresh shows the change.
                if (selectedHistoryCount == list1.size())
                {
                    clearHistorySelection();
                }
                else
                {
                    List<HistoryItemModel> list2 = historyAdapter.getHistoryList();
                    for (HistoryItemModel item : list2)
                    {
                        if (item != null)
                        {
                            item.setSelected(true);
                        }
                    }
                }
                historyAdapter.notifyDataSetChanged();
            }

            if (CommonLibUtils.isLocalVerSion())
            {
                if (R.id.tab_btn_app == viewId)
                {
                    viewPager.setCurrentItem(0);
                    // Title uses the "label(count)" form that listHandler message 1007 later
                    // rewrites.
                    titleText.setText(appContext.getString(R.string.IDS_plugin_share_local_app) + "("
                            + ShareCache.getDownloadItems().size() + ")");
                    selectButton.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.GONE);
                    currentTab = 0;
                }
                else if (R.id.tab_btn_image == viewId)
                {
                    viewPager.setCurrentItem(1);
                    titleText.setText(appContext.getString(R.string.IDS_plugin_share_local_image)
                            + "(" + ShareCache.getUploadItems().size() + ")");
                    selectButton.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.GONE);
                    currentTab = 1;
                }
                else if (R.id.tab_btn_history == viewId)
                {
                    viewPager.setCurrentItem(2);
                    // The history page shows the share folder path, not a count.
                    titleText.setText(getSharePathTitle());
                    selectButton.setVisibility(View.GONE);
                    clearButton.setVisibility(View.VISIBLE);
                    currentTab = 2;
                }
                updateLocalTabColors(currentTab);
            }
            else
            {
                if (R.id.tab_btn_image == viewId)
                {
                    viewPager.setCurrentItem(0);
                    titleText.setText(appContext.getString(R.string.IDS_plugin_share_local_image)
                            + "(" + ShareCache.getUploadItems().size() + ")");
                    selectButton.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.GONE);
                    currentTab = 0;
                }
                else if (R.id.tab_btn_history == viewId)
                {
                    viewPager.setCurrentItem(1);
                    titleText.setText(getSharePathTitle());
                    selectButton.setVisibility(View.GONE);
                    clearButton.setVisibility(View.VISIBLE);
                    currentTab = 1;
                }
                updateTabColors(currentTab);
            }
        }
    };

    /**
     * Paths of the items getCurrentItems returns, in the same order, skipping null entries.
     */
    private List<String> getSelectedPaths()
    {
        List<String> paths = new ArrayList<>();
        List<ItemModel> temp = getCurrentItems();
        for (ItemModel element : temp)
        {
            if (element != null)
            {
                paths.add(element.getPath());
            }
        }
        return paths;
    }

    @Override
    public void initComplete()
    {
        // checkModuleSwitch returns immediately while mEntity is null, so the isolation check does
        // nothing until this assignment has run.
        mEntity = Entity.getCurrentImpl();

        // find user
        isWifiConnected = FeatureSupport.isWifiConnected(appContext);
        // The handler is set before the server is started or reused, so the server's messages
        // reach this instance's mainHandler.
        UdpServer.setHandler(mainHandler);
        // udpServer is static and outlives this activity. A server left running by an earlier
        // instance is reused, and only its handler is replaced. Its userList is cleared so
        // users heard before this screen opened are not shown.
        if (udpServer == null)
        {
            ShareActivity.startUdpServer(appContext);
        }

        if (udpServer.userList != null)
        {
            udpServer.userList.clear();
        }

        updateUserViews();

        // Starts the one-second broadcast loop before the periodic peer sync below.
        pollUdpSend();
        // The TimerTask runs on the timer's own thread, so it only posts message 3; the view work
        // happens in mainHandler on the main thread.
        refreshTimer = new Timer();
        refreshTimer.schedule(
                new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        if (isWifiConnected)
                        {
                            mainHandler.sendEmptyMessage(3);
                        }
                    }
                }, 5000L, 5000L);
        // If no peer has appeared after 5 seconds, this second call reaches updateSearchState
        // again, which shows the stop picture and not-found text once onStart has cleared
        // firstStart.
        mainHandler.postDelayed(
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        updateUserViews();
                    }
                }, 5000L);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The first start runs the AP isolation check. Later starts reload images and apps with a
        // cleared ShareCache, except while in editMode 1 or 2, which would lose the current
        // selection, or once a started activity has returned RESULT_OK.
        if (firstStart)
        {
            firstStart = false;
            checkModuleSwitch();
        }
        else if (!returnedFromSettings)
        {
            if (editMode == 0)
            {
                ShareCache.clear();
                mainHandler.sendEmptyMessage(5001);
                mainHandler.sendEmptyMessage(5002);
            }

        }

        ImageLoaderAdapter.setFirstEnterThisActivity(true);
    }

    /**
     * Shows or hides the checkbox on every history row; static because it reads the static
     * historyAdapter.
     */
    private static void setHistoryShowCheck(Boolean check)
    {
        List<HistoryItemModel> listHistory = historyAdapter.getHistoryList();
        for (HistoryItemModel model : listHistory)
        {
            if (model != null)
            {
                model.setShowCheck(check);
            }
        }
    }

    /**
     * Clears the selected flag on every history row; the caller must refresh the adapter to show
     * it.
     */
    private static void clearHistorySelection()
    {
        List<HistoryItemModel> listHistory = historyAdapter.getHistoryList();
        for (HistoryItemModel model : listHistory)
        {
            if (model != null)
            {
                model.setSelected(false);
            }
        }

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A pending offer flagged in FileShareServer reopens the confirm dialog unless one is
        // already showing, so a dialog is not stacked on top of another.
        if (FileShareServer.isHostSure()
                && (mConfirmDialogBase == null || !mConfirmDialogBase.isShowing()))
        {
            showConfirmDialog();
        }

        Intent intent = getIntent();
        int notify = 0;
        if (intent != null)
        {
            notify = intent.getIntExtra("notification", 0);
        }
        // A launch with notification extra 6 opens the history page, whose index is 2 with the app
        // page and 1 without.
        if (notify == 6)
        {
            if (viewPager != null)
            {
                if (CommonLibUtils.isLocalVerSion())
                {
                    viewPager.setCurrentItem(2);
                }
                else
                {
                    viewPager.setCurrentItem(1);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the settings page (request code 2) reaches this branch; if it comes back cancelled
        // and storage is still not granted on API 23 and later, the screen closes.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 2)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)
            {
                FileLogger.writeLog(Log.WARN, TAG,
                        FileLogger.joinArgs("storage permission not granted."));
                finish();
            }
            return;
        }

        // Any RESULT_OK sets the flag that makes later onStart calls skip reloading.
        if (resultCode == Activity.RESULT_OK)
        {
            returnedFromSettings = true;
            return;
        }

        // 1001 is the result code UserChooseActivity answers with; its "choose_user" extra is the
        // chosen peer's map, and an empty or missing map sends nothing.
        if (resultCode == 1001)
        {
            Bundle bundle = null;
            if (data != null)
            {
                bundle = data.getExtras();
            }
            if (bundle == null)
            {
                return;
            }
            try
            {
                // The generic types are not checked at runtime; ClassCastException is only raised
                // when the extra is not a HashMap at all.
                HashMap<String, String> user = (HashMap<String, String>) bundle.get("choose_user");
                if (user == null || user.isEmpty())
                {
                    return;
                }
                sendFileTo(user);
            }
            catch (ClassCastException exception)
            {
                FileLogger
                        .writeLog(Log.WARN, TAG, FileLogger.joinArgs("sendFile exception"));
            }
        }
    }

    private void sendFileTo(HashMap<String, String> selectedUser)
    {
        // Paths are collected before deselectAll and resetToNormalMode clear the selection that
        // getCurrentItems reads; afterwards the history page is shown so the transfer can be
        // followed.
        FileSendManager.startTransfer(getSelectedPaths(), selectedUser, listHandler);
        deselectAll();
        resetToNormalMode();
        if (CommonLibUtils.isLocalVerSion())
        {
            viewPager.setCurrentItem(2);
        }
        else
        {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * when destroy this activity
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // The static UdpServer keeps running for the next instance (initComplete reuses it), so
        // only its handler is detached here. Removing mainHandler's callbacks also ends the
        // pollUdpSend loop and the delayed user-view refresh.
        UdpServer.setHandler(null);
        mainHandler.removeCallbacksAndMessages(null);
        if (refreshTimer != null)
        {
            refreshTimer.cancel();
        }

        mLocalBroadcast.unregisterReceiver(confirmDialogReceiver);
        if (searchAnimation != null && searchAnimation.isRunning())
        {
            searchAnimation.stop();
        }

        // Frees the bitmaps cached while the image grid was shown.
        LruCacheUtils.clearBitmapCache();
        FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs("share----onDestroy----clearBitmapCache"));

    }

    @Override
    public void onCreate(Bundle icycle)
    {
        // LocalActivityManager receives the saved state before super.onCreate runs.
        localActivityManager = new LocalActivityManager(this, true);
        localActivityManager.dispatchCreate(icycle);
        super.onCreate(icycle);
    }

    final void showUserList()
    {
        // Makes the no-user view or the peer bar visible depending on userList; the other one
        // keeps its current visibility.
        if (userList.isEmpty())
        {
            noUserLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            userScrollView.setVisibility(View.VISIBLE);
        }
        dividerLine.setVisibility(View.VISIBLE);
        historyTabBtn.setSelected(false);
    }

    private static String getSharePathTitle()
    {
        // Cuts DOWNLOAD_PATH from its first "/" and then looks in the parent folder for a
        // directory with the same name ignoring case. If one exists its on-disk path plus "/" is
        // returned, so a constant ending in "a/b/Foo" gives "a/b/foo/" when the folder is spelled
        // that way; otherwise the cut path is returned unchanged, without a trailing "/".
        String shareRoot = UserInfoPacker.DOWNLOAD_PATH;
        String temp = shareRoot.substring(shareRoot.indexOf("/"));
        File root = FileUtils.getFile(temp);
        if (root.getParentFile() != null)
        {
            File[] files = root.getParentFile().listFiles(new FolderNameFilter(root));
            if (files != null && files.length > 0)
            {
                temp = files[0].getPath() + "/";
            }
        }
        return temp;
    }

    /**
     * Accepts only directories whose name equals the given file's name ignoring case.
     */
    static final class FolderNameFilter implements FilenameFilter
    {
        private File file;

        FolderNameFilter(File files)
        {
            file = files;
        }

        @Override
        public boolean accept(File dir, String name)
        {
            if (dir == null || name == null)
            {
                return false;
            }

            File folder = FileUtils.getFile(dir, name);
            if (folder != null && folder.isDirectory() && name.equalsIgnoreCase(file.getName()))
            {
                return true;
            }
            return false;
        }
    }

    private void pollUdpSend()
    {
        // While Wi-Fi is connected a new sender is started every second; the loop reschedules
        // itself even when disconnected and ends only when onDestroy removes mainHandler's
        // callbacks.
        if (isWifiConnected)
        {
            ShareActivity.startSendTask(appContext);
        }
        mainHandler.postDelayed(
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        pollUdpSend();
                    }
                }, 1000L);
    }

    private void addUser(HashMap<String, String> info)
    {
        // A peer counts as already listed when either its MAC or its IP matches an entry;
        // TextUtils.equals treats two nulls as equal, so two maps both lacking "userMAC" also
        // match.
        boolean duplicated = false;
        Iterator<HashMap<String, String>> iterator = userList.iterator();
        while (iterator.hasNext())
        {
            HashMap<String, String> map = iterator.next();
            if (map == null || map.isEmpty())
            {
                continue;
            }
            if (TextUtils.equals(map.get("userMAC"), info.get("userMAC"))
                    || TextUtils.equals(map.get("userIP"), info.get("userIP")))
            {
                duplicated = true;
                break;
            }
        }

        if (!duplicated)
        {
            userList.add(info);

            // Runs after the add, so userList is non-empty and the peer bar is shown instead of
            // the no-user view.
            updateUserViews();
            //add use select components
            userItemView = (LinearLayout) mInflater.inflate(R.layout.user_item_info, null)
                    .findViewById(R.id.userItemLayout);
            mUserName = (TextView) userItemView.findViewById(R.id.share_user_name);
            // The peer view shows the "deviceMode" value and carries the IP as its tag, which
            // userClickListener and removeUser match on.
            mUserName.setText(info.get("deviceMode"));
            userItemView.setTag(info.get("userIP"));
            userItemView.setOnClickListener(userClickListener);
            userListLayout.addView(userItemView);
        }
    }

    private void removeUser(HashMap<String, String> info)
    {
        // Removes the first child whose tag equals the peer's IP. userItemView is reused as a
        // scratch holder, so a child that is not a LinearLayout is compared through the previous
        // value. userList is not touched; callers remove the map themselves.
        for (int i = 0; i < userListLayout.getChildCount(); i++)
        {
            final View select = userListLayout.getChildAt(i);
            if (select instanceof LinearLayout)
            {
                userItemView = (LinearLayout) select;
            }

            if (userItemView != null
                    && info.get("userIP").equals(userItemView.getTag().toString()))
            {
                userListLayout.removeViewAt(i);
                break;
            }
        }
        updateUserViews();
    }

    private void updateUserViews()
    {
        // Chooses between the search state and the peer bar and keeps the send button in step in
        // editMode 1: disabled with no peers, enabled when peers exist and items are selected.
        if (userList.isEmpty())
        {
            updateSearchState();

            // disable send button
            if (editMode == 1 && sendButton != null)
            {
                sendButton.setEnabled(false);
                sendButton.setAlpha(0.3f);
            }
        }
        else
        {
            // when get user list，if had selecet file,send button enable
            if (editMode == 1 && sendButton != null && selectedCount > 0)
            {
                sendButton.setEnabled(true);
                sendButton.setAlpha(1f);
            }

            showUserViews();
        }
    }

    private void updateSearchState()
    {
        // show equipment search state
        if (firstStart)
        {
            noUserOnlineText.setText(R.string.IDS_common_searching);

            Drawable drawable = findUserImage.getBackground();
            if (drawable instanceof AnimationDrawable)
            {
                searchAnimation = (AnimationDrawable) drawable;
            }
            if (searchAnimation != null)
            {
                searchAnimation.start();
            }
        }
        else
        {
            if (searchAnimation != null)
            {
                searchAnimation.stop();
            }

            // set search device nearly stop picture
            findUserImage.setBackgroundResource(R.drawable.ic_search_stop);
            noUserOnlineText.setText(R.string.IDS_plugin_share_cannot_find_device);
        }

        if (CommonLibUtils.isLocalVerSion())
        {
            // On the history page both the no-user view and the peer bar stay hidden; on other
            // pages the no-user view is shown.
            if (viewPager.getCurrentItem() == 2)
            {
                noUserLayout.setVisibility(View.GONE);
                userScrollView.setVisibility(View.GONE);
            }
            else
            {
                userScrollView.setVisibility(View.GONE);
                noUserLayout.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            if (viewPager.getCurrentItem() == 1)
            {
                noUserLayout.setVisibility(View.GONE);
                userScrollView.setVisibility(View.GONE);
            }
            else
            {
                userScrollView.setVisibility(View.GONE);
                noUserLayout.setVisibility(View.VISIBLE);
            }
        }

        // The view is attached only once; later calls find it through noUserTag.
        if (noUserLayout.findViewWithTag(noUserTag) == null)
        {
            noUserLayout.addView(noUserView);
        }
    }

    private void showUserViews()
    {
        // Peer bar shown and no-user view hidden, except on the history page where both are
        // hidden.
        if (CommonLibUtils.isLocalVerSion())
        {
            if (viewPager.getCurrentItem() == 2)
            {
                noUserLayout.setVisibility(View.GONE);
                userScrollView.setVisibility(View.GONE);
            }
            else
            {
                noUserLayout.setVisibility(View.GONE);
                userScrollView.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            if (viewPager.getCurrentItem() == 1)
            {
                noUserLayout.setVisibility(View.GONE);
                userScrollView.setVisibility(View.GONE);
            }
            else
            {
                noUserLayout.setVisibility(View.GONE);
                userScrollView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Last packet built by UserInfoPacker: with argument 160 in startSendTask and 161 in
     * startFileSendTask.
     */
    private static byte[] deviceInfoBytes = null;

    public static byte[] getDeviceInfoBytes()
    {
        // Returns a clone so callers cannot change the shared array, and an empty array when no
        // packet has been built yet.
        byte[] info = new byte[0];
        if (deviceInfoBytes != null)
        {
            info = deviceInfoBytes.clone();
        }
        return info;
    }

    private static void startSendTask(Context mActivity)
    {
        if (mActivity != null)
        {
            // Each call rebuilds the packet and starts a new sender on a new MulticastSocket. If
            // the socket cannot be created the error is logged and the sender still runs, without
            // a socket set by this method.
            deviceInfoBytes = UserInfoPacker.buildPacket(160, mActivity);

            sendTask = new UdpBroadcastSender();

            try
            {
                sendTask.udpSendSocket = new MulticastSocket();
            }
            catch (IOException e)
            {
                FileLogger.logError(UdpBroadcastSender.TAG, "init udpSendSocket error");
            }
            ThreadPoolHelper.getInstance().execute(sendTask);
        }
    }

    /**
     * start file send task
     *
     * @param activityContext activity context
     */
    public static void startFileSendTask(Context activityContext)
    {
        if (activityContext != null)
        {
            // Same as startSendTask but the packet is built with argument 161.
            deviceInfoBytes = UserInfoPacker.buildPacket(161,
                    activityContext);
            sendTask = new UdpBroadcastSender();
            try
            {
                sendTask.udpSendSocket = new MulticastSocket();
            }
            catch (IOException e)
            {
                FileLogger.logError(UdpBroadcastSender.TAG, "init udpSendSocket error");
            }
            ThreadPoolHelper.getInstance().execute(sendTask);
        }
    }

    /**
     * start udp server
     *
     * @param mActivity activity context
     */
    public static void startUdpServer(Context mActivity)
    {
        if (mActivity != null)
        {
            // Replaces the static reference with a new server run on the thread pool; a server
            // already held there is not stopped by this method.
            udpServer = new UdpServer(mActivity);
            ThreadPoolHelper.getInstance().execute(udpServer);
        }
    }

    /**
     * stop udp server
     */
    public static void stopUdpServer()
    {
        if (udpServer != null)
        {
            if (udpServer.multicastSocket != null)
            {
                // isRunning is cleared before the socket is closed. Leaving the group can fail
                // with IOException or IllegalArgumentException; both are only logged, so the
                // close, the lock release and the reset to null still happen.
                udpServer.isRunning = false;
                try
                {
                    udpServer.multicastSocket.leaveGroup(udpServer.groupAddress);
                }
                catch (IOException e)
                {
                    FileLogger.writeLog(Log.ERROR, UdpServer.TAG,
                            FileLogger.joinArgs("closeSocket IOException"));
                }
                catch (IllegalArgumentException e)
                {
                    FileLogger.writeLog(Log.ERROR, UdpServer.TAG,
                            FileLogger.joinArgs("closeSocket receiveAddress illegal"));
                }
                udpServer.multicastSocket.close();
                udpServer.multicastSocket = null;
                FileLogger.writeLog(Log.INFO, UdpServer.TAG,
                        FileLogger.joinArgs("closeSocket udpServer close DatagramPacket"));
            }
            if (udpServer.multicastLock != null)
            {
                udpServer.multicastLock.release();
            }
            udpServer = null;
        }
    }

    private static FileShareServer receiveThread;

    /**
     * start receive thread
     *
     * @param activityContext activity context
     */
    public static void startReceiveThread(Context activityContext)
    {
        if (activityContext != null)
        {
            // Creates and starts a FileShareServer thread; a new call replaces the stored
            // reference.
            receiveThread = new FileShareServer(activityContext);
            receiveThread.start();
        }
    }

    public static void stopReceiveThread()
    {
        if (receiveThread != null)
        {
            // Sets the stopped flag, closes the server socket if one exists and clears the
            // reference; an IOException from close is only logged and the reference is still
            // cleared.
            receiveThread.stopped = true;
            try
            {
                if (receiveThread.serverSocket != null)
                {
                    receiveThread.serverSocket.close();
                    receiveThread.serverSocket = null;
                }
            }
            catch (IOException e)
            {
                FileLogger.writeLog(Log.ERROR, FileShareServer.TAG,
                        FileLogger.joinArgs("quit exception"));
            }
            receiveThread = null;
        }
    }

    @Override
    public void handleWifiDisConnected()
    {
        super.handleWifiDisConnected();
        // Clearing the flag stops both the broadcasts in pollUdpSend and the timer's message 3.
        // Each peer is removed from userList through the iterator before its view goes, then the
        // no-user view is shown.
        isWifiConnected = false;
        Iterator<HashMap<String, String>> iterator = userList.iterator();
        while (iterator.hasNext())
        {
            final HashMap<String, String> info = iterator.next();
            iterator.remove();
            ShareActivity.this.removeUser(info);
        }

        updateUserViews();
    }

    @Override
    public void handleWifiConnected()
    {
        super.handleWifiConnected();
        isWifiConnected = true;
        // After a reconnect the AP isolation check is repeated.
        checkModuleSwitch();
    }

    /**
     * query the module switch, then check AP isolation
     */
    private void checkModuleSwitch()
    {
        if (mEntity == null)
        {
            return;
        }
        // The module switch model is read from EntityCache first, under the "module-switch" key;
        // only when none is cached is it requested from the device. A successful response is
        // cached and leads to queryMultiSsid; an error or null response ends the check silently.
        BaseEntityModel model = EntityCache.getModel("module-switch");
        if (model instanceof GlobalModuleSwitchIoEntityModel)
        {
            mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) model;
        }

        if (null == mModuleSwitchResult)
        {
            mEntity.getGlobalModuleSwitch(new ResponseCallback4()
            {
                @Override
                public void onResponse(BaseEntityModel object)
                {
                    if (object != null && object.errorCode == 0)
                    {
                        FileLogger.writeLog(Log.INFO, TAG,
                                FileLogger.joinArgs("getGlobalModuleSwitch success"));
                        if (object instanceof GlobalModuleSwitchIoEntityModel)
                        {
                            mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) object;
                        }
                    }
                    else
                    {
                        return;
                    }
                    EntityCache.putModel("module-switch", mModuleSwitchResult);
                    queryMultiSsid();
                }
            });
        }
        else
        {
            queryMultiSsid();
        }
    }

    private void queryMultiSsid()
    {
        if (mEntity == null)
        {
            return;
        }

        // With multi-SSID enabled (value 1) the SSID list is fetched and its entry for the
        // currently connected SSID is checked; otherwise the single-network settings are checked.
        // An isolate value of 1 shows the warning dialog.
        if (mModuleSwitchResult.getMultSsidEnable() == 1)
        {
            //判断是否开启ap隔离
            mEntity.getWifiMultiBasicSettings(new ResponseCallback4()
            {
                @Override
                public void onResponse(BaseEntityModel object)
                {
                    if (object != null && object.errorCode == 0)
                    {
                        WifiMultiBasicSettingsIoEntityModel response =
                                object instanceof WifiMultiBasicSettingsIoEntityModel ? (WifiMultiBasicSettingsIoEntityModel) object
                                        : new WifiMultiBasicSettingsIoEntityModel();
                        // The SSID list is kept in mMultiBasicSettingsData; only the first entry
                        // whose SSID equals the current one is checked, then the loop stops.
                        mMultiBasicSettingsData.setSsidList(response.getSsidList());
                        // check AP isolation of the currently connected SSID
                        for (int index = 0; index < response.getSsidList().size(); index++)
                        {
                            WifiMultiBasicSettingsIoEntityModel entity =
                                    response.getSsidList().get(index);
                            if (entity != null && (entity.getWifiSsid()).equals(
                                    CommonLibUtils.getCurrentSSID(appContext)))
                            {
                                if (entity.getWifiIsolate() == 1)
                                {
                                    showIsolationDialog();
                                }
                                break;
                            }
                        }
                    }
                }
            });
        }
        else
        {
            mEntity.getWifiBasicSettings(new ResponseCallback4()
            {
                @Override
                public void onResponse(BaseEntityModel object)
                {
                    if (object != null && object.errorCode == 0)
                    {
                        WifiBasicSettingsIoEntityModel response =
                                object instanceof WifiBasicSettingsIoEntityModel ? (WifiBasicSettingsIoEntityModel) object
                                        : new WifiBasicSettingsIoEntityModel();
                        if (response.getWifiIsolate() == 1)
                        {
                            showIsolationDialog();
                        }
                    }
                }
            });
        }
    }

    final void showIsolationDialog()
    {
        // The dismiss-only listener is passed in the slot the delete confirmations use for their
        // positive button, and null in the other slot.
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_plugin_share_useless_prompt), null, mNegativeButtonClick);
        showConfirmDialogBase();
    }

    /**
     * Dismisses the dialog and nothing else; used by the delete confirmations and the isolation
     * warning.
     */
    DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
        }
    };

    DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }

            // The selected rows are collected again here rather than reusing the list built by the
            // delete button, so the clear button reaches this path too. restoreHistoryMode then
            // leaves edit mode and refreshes the list.
            selectedHistory.clear();
            List<HistoryItemModel> listHistory = historyAdapter.getHistoryList();
            for (HistoryItemModel item : listHistory)
            {
                if (item != null && item.isSelected())
                {
                    selectedHistory.add(item);
                }
            }

            ShareCache.removeShareHistoryItems(selectedHistory);
            restoreHistoryMode();
        }
    };

    private void selectAll()
    {
        // selectState 1 makes getCurrentItems return the whole list of the current page instead of
        // the individually selected items. Example: 8 images on the image page give selectedCount
        // 8. Other pages, such as history, only change the button text and state.
        selectState = 1;
        selectButton.setText(R.string.IDS_common_all_deselect);

        if (CommonLibUtils.isLocalVerSion())
        {
            switch (currentTab)
            {
                case 0:
                    appAdapter.notifyDataSetChanged();
                    selectedCount = ShareCache.getDownloadItems().size();
                    ShareCache.selectAllDownloads();
                    break;
                case 1:
                    imageAdapter.notifyDataSetChanged();
                    selectedCount = ShareCache.getUploadItems().size();
                    ShareCache.selectAllUploads();
                    break;
                default:
                    break;
            }
        }
        else
        {
            switch (currentTab)
            {
                case 0:
                    imageAdapter.notifyDataSetChanged();
                    selectedCount = ShareCache.getUploadItems().size();
                    ShareCache.selectAllUploads();
                    break;
                default:
                    break;
            }
        }

        updateSendButton();
    }

    private void deselectAll()
    {
        // selectState 0 makes getCurrentItems return an empty list; selectedCount is reset to 0 on
        // every page, while item flags are only cleared on the app or image page.
        selectState = 0;
        selectButton.setText(R.string.IDS_plugin_settings_profile_checked_all);

        if (CommonLibUtils.isLocalVerSion())
        {
            switch (currentTab)
            {
                case 0:
                    deselectAppItems();
                    break;
                case 1:
                    deselectImageItems();
                    break;
                default:
                    break;
            }
        }
        else
        {
            switch (currentTab)
            {
                case 0:
                    deselectImageItems();
                    break;
                default:
                    break;
            }
        }

        selectedCount = 0;
        updateSendButton();
    }

    private void deselectAppItems()
    {
        // Clears the ShareCache selection, redraws the grid and then clears every app item's
        // selected flag.
        ShareCache.clearSelected();
        appAdapter.notifyDataSetChanged();

        List<ItemModel> temp = ShareCache.getDownloadItems();
        for (ItemModel item : temp)
        {
            if (item != null)
            {
                item.setSelected(false);
            }
        }
    }

    private void deselectImageItems()
    {
        // Same as deselectAppItems, for the image items.
        ShareCache.clearSelected();
        imageAdapter.notifyDataSetChanged();

        List<ItemModel> temp = ShareCache.getUploadItems();
        for (ItemModel item : temp)
        {
            if (item != null)
            {
                item.setSelected(false);
            }
        }
    }

    @Override
    public boolean onKeyUp(int code, KeyEvent event)
    {
        // Back is handled on key up through quit and reported as handled, so the default back
        // handling does not run for this key.
        if (code == KeyEvent.KEYCODE_BACK)
        {
            quit();
            return true;
        }
        return super.onKeyUp(code, event);
    }

    @Override
    public void onBackClick(View view)
    {
        quit();
    }

    private void quit()
    {
        // Back steps out of a mode before leaving: editMode 1 drops the selection, editMode 2
        // leaves history editing, and only normal mode closes the screen.
        if (editMode == 1)
        {
            deselectAll();
            resetToNormalMode();
        }
        else if (editMode == 2)
        {
            restoreHistoryMode();
        }
        else
        {
            onBackPressed();
        }
    }

    private void restoreHistoryMode()
    {
        // Undoes the history long press: title, tab bar and pager scrolling are restored,
        // checkboxes and selections cleared, the toolbar hidden and the tips shown again. The
        // adapter goes back to listHandler so its messages reach the static handler.
        editMode = 0;
        mTitle.showDeleteNumbers(false);
        mTitle.setDeleteFlag(false);
        mTitle.setMenuBtnBackgroundResource(R.drawable.btn_app_bar_help_normal);
        mTitle.getMenuButton().setVisibility(View.VISIBLE);
        mTitle.getTitleTextView().setGravity(Gravity.LEFT);
        mTitle.setTitleLabel(getString(R.string.IDS_plugin_share_title));
        mTitle.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
        tabBtnLayout.setVisibility(View.VISIBLE);

        viewPager.setScrollable(true);

        setHistoryShowCheck(false);
        clearHistorySelection();

        toolBar.setVisibility(View.GONE);

        shareTipsText.setVisibility(View.VISIBLE);
        belowTipsView.setVisibility(View.VISIBLE);

        historyAdapter.setHandler(listHandler);
        historyAdapter.notifyDataSetChanged();
    }

    private void resetToNormalMode()
    {
        mTitle.showDeleteNumbers(false);
        mTitle.setDeleteFlag(false);
        mTitle.setMenuBtnBackgroundResource(R.drawable.btn_app_bar_help_normal);
        mTitle.setMenuBtnText("");
        mTitle.getTitleTextView().setGravity(Gravity.LEFT);
        mTitle.setTitleLabel(getString(R.string.IDS_plugin_share_title));
        mTitle.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
        appSpaceView.setVisibility(View.GONE);
        editMode = 0;
        tabBtnLayout.setVisibility(View.VISIBLE);
        // The zoom-in animation is started before the bar is set to GONE. selectState -1 makes
        // getCurrentItems read the ShareCache selection again, which is then cleared.
        sendButtonLayout.startAnimation(zoomInAnim);
        sendButtonLayout.setVisibility(View.GONE);
        appAdapter.notifyDataSetChanged();
        imageAdapter.notifyDataSetChanged();
        selectedCount = 0;
        selectState = -1;

        viewPager.setScrollable(true);
        ShareCache.clearSelected();
    }

    /** handler to process various message */
    protected Handler mainHandler = new Handler()
    {
        // Instance handler for the activity's own messages: 3 syncs peers, 11 and 12 add or remove
        // one peer, 3001 redraws the image grid, 5001 and 5002 load apps and images, 1004 and 1007
        // update title counts, 1009 recounts the history selection and 1001 re-applies currentTab.
        @Override
        public void handleMessage(Message msg)
        {
            if (msg == null || isFinishing())
            {
                FileLogger.writeLog(Log.WARN, TAG,
                        FileLogger.joinArgs("message or activity is null"));
                return;
            }

            Integer cmdId = msg.what;
            switch (cmdId)
            {
                case 3: // sync the user list with the users found by the udp server
                {
                    // This runs every 5 seconds from refreshTimer. Users in userList that
                    // udpServer did not report since the last run are dropped, newly reported ones
                    // are added, and userList is then cleared. A peer that stays silent for a
                    // whole 5 s window therefore disappears from the user bar until it is heard
                    // again.
                    if (!isWifiConnected || udpServer == null)
                    {
                        break;
                    }
                    // Example: userList holds A and B and the server heard B and C; A is removed,
                    // C is added, B is kept, and the server's list is then emptied for the next
                    // 5-second window.
                    ArrayList<HashMap<String, String>> foundUsers = udpServer.userList;
                    Integer.valueOf(userList.size());
                    Integer.valueOf(foundUsers.size());
                    Iterator<HashMap<String, String>> iterator = userList.iterator();
                    while (iterator.hasNext())
                    {
                        HashMap<String, String> user = iterator.next();
                        boolean stillOnline = false;
                        for (int index = 0; index < foundUsers.size(); index++)
                        {
                            // Peers are matched here by "userIP" only, while addUser also treats a
                            // matching MAC as the same peer.
                            if (user.get("userIP").equals(foundUsers.get(index).get("userIP")))
                            {
                                stillOnline = true;
                                break;
                            }
                        }
                        if (!stillOnline)
                        {
                            iterator.remove();
                            ShareActivity.this.removeUser(user);
                        }
                    }
                    for (int index = 0; index < foundUsers.size(); index++)
                    {
                        HashMap<String, String> found = foundUsers.get(index);
                        boolean known = false;
                        for (int userIndex = 0; userIndex < userList.size(); userIndex++)
                        {
                            if (found.get("userIP").equals(userList.get(userIndex).get("userIP")))
                            {
                                known = true;
                                break;
                            }
                        }
                        if (!known)
                        {
                            ShareActivity.this.addUser(found);
                        }
                    }
                    if (udpServer.userList != null)
                    {
                        udpServer.userList.clear();
                    }
                    break;
                }
                case 11: // display add user
                    try
                    {
                        // msg.obj must be a HashMap; anything else raises ClassCastException,
                        // which is logged and the message ignored.
                        HashMap<String, String> user = (HashMap<String, String>) msg.obj;
                        ShareActivity.this.addUser(user);
                    }
                    catch (ClassCastException exception)
                    {
                        FileLogger.writeLog(Log.WARN, TAG, FileLogger
                                .joinArgs("addUser exception"));
                    }
                    break;
                case 12: // remove user
                    try
                    {
                        HashMap<String, String> user = (HashMap<String, String>) msg.obj;
                        // The map is removed from userList by equality and its view by the
                        // "userIP" tag.
                        userList.remove(user);
                        ShareActivity.this.removeUser(user);
                    }
                    catch (ClassCastException exception)
                    {
                        FileLogger.writeLog(Log.WARN, TAG,
                                FileLogger.joinArgs("removeUser exception"));
                    }
                    break;
                case 3001:
                    if (imageAdapter != null)
                    {
                        imageAdapter.notifyDataSetChanged();
                    }
                    break;
                case 5001:
                    // Each message starts a new loader task; the app loader gets appAdapter and
                    // mainHandler, the image loader only mainHandler.
                    LoadAppsFromPhone loadApps = new LoadAppsFromPhone(appContext, appAdapter,
                            mainHandler);
                    loadApps.execute();
                    break;
                case 5002:
                    LoadImagesFromSdCard loadImages = new LoadImagesFromSdCard(appContext,
                            mainHandler);
                    loadImages.execute();
                    break;
                case 1004: // update app count in title
                    // The app count is only written while the app page (tab 0) is current.
                    if (currentTab == 0 && titleText != null)
                    {
                        titleText.setText(appContext.getString(R.string.IDS_plugin_share_local_app) + "("
                                + ShareCache.getDownloadItems().size() + ")");
                    }
                    break;
                case 1009:
                    // Recounts the selected history rows and updates the toolbar as the history
                    // long press does: none selected disables delete at half alpha; all selected
                    // shows the deselect-all image and text; some selected shows select-all with
                    // delete enabled. Example: 5 rows with 5 selected show deselect-all; 2 of 5
                    // show select-all.
                    selectedHistoryCount = 0;
                    List<HistoryItemModel> listHistory = historyAdapter.getHistoryList();
                    for (HistoryItemModel item : listHistory)
                    {
                        if (item != null && item.isSelected())
                        {
                            selectedHistoryCount++;
                        }
                    }

                    if (selectedHistoryCount == 0)
                    {
                        allCheckImage.setImageResource(R.drawable.btn_toolbar_select_drawable);
                        allCheckText.setText(getResources().getString(
                                R.string.IDS_plugin_settings_profile_checked_all));
                        deleteButtonLayout.setEnabled(false);
                        deleteButtonLayout.setAlpha(0.5f);
                    }
                    else
                    {
                        deleteButtonLayout.setEnabled(true);
                        deleteButtonLayout.setAlpha(1f);
                        if (selectedHistoryCount == listHistory.size())
                        {
                            allCheckImage
                                    .setImageResource(R.drawable.btn_toolbar_allcancel_drawable);
                            allCheckText.setText(
                                    getResources().getString(R.string.IDS_common_all_deselect));
                        }
                        else
                        {
                            allCheckImage.setImageResource(R.drawable.btn_toolbar_select_drawable);
                            allCheckText.setText(getResources().getString(
                                    R.string.IDS_plugin_settings_profile_checked_all));
                        }
                    }

                    updateTitleCount(selectedHistoryCount);
                    break;
                case 1007: // update image count in title
                    // The image count goes to the title only while the image page is current: tab
                    // 1 with the app page, tab 0 without it.
                    if (CommonLibUtils.isLocalVerSion())
                    {
                        if (currentTab == 1 && titleText != null)
                        {
                            titleText.setText(appContext.getString(R.string.IDS_plugin_share_local_image)
                                    + "(" + ShareCache.getUploadItems().size() + ")");
                        }
                    }
                    else if (currentTab == 0 && titleText != null)
                    {
                        titleText.setText(appContext.getString(R.string.IDS_plugin_share_local_image)
                                + "(" + ShareCache.getUploadItems().size() + ")");
                    }
                    break;
                case 1001:
                    // Moves the pager back to the page stored in currentTab.
                    viewPager.setCurrentItem(currentTab);
                    break;
                default:
                    break;
            }
        }
    };

    private void updateTitleCount(int count)
    {
        mTitle.getTitleTextView().setGravity(Gravity.LEFT);
        // With count > 0 the plural resource gets count both as quantity and format argument, so 1
        // and 3 can pick different plural forms; 0 uses the not-chosen string.
        String temp = count > 0
                ? getResources().getQuantityString(R.plurals.IDS_mbb_message_selected_num, count, count)
                : getString(R.string.hw_otherdevices_setting_not_choose);
        mTitle.setTitleText(temp);
    }

    private AdapterView.OnItemClickListener appItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
        {
            // In editMode 1 a tap toggles the item's checkbox. Reaching 0 runs deselectAll and
            // reaching the full count runs selectAll; selectState is then set back to -1 so
            // getCurrentItems reads the ShareCache selection. Example: 5 apps with 4 selected,
            // tapping the fifth makes selectedCount 5, selectAll marks every app, and the fifth is
            // stored in ShareCache.
            ItemModel folder = null;
            if (ShareCache.getDownloadItems() != null && position >= 0
                    && position < ShareCache.getDownloadItems().size())
            {
                folder = ShareCache.getDownloadItems().get(position);
            }
            if (folder == null || view == null)
            {
                return;
            }
            if (editMode == 1)
            {
                CheckBox select = (CheckBox) view.findViewById(R.id.share_item_app_Select);
                boolean value;
                if (select.isChecked())
                {
                    value = false;
                    selectedCount--;
                    if (selectedCount == 0)
                    {
                        ShareActivity.this.deselectAll();
                    }
                    ShareCache.removeSelectedItem(position);
                }
                else
                {
                    value = true;
                    selectedCount++;
                    if (selectedCount == ShareCache.getDownloadItems().size())
                    {
                        ShareActivity.this.selectAll();
                    }
                    ShareCache.putSelectedItem(position, folder);
                }

                folder.setSelected(value);
                select.setChecked(value);
                updateSendButton();

                selectState = -1;
            }
        }
    };

    private AdapterView.OnItemClickListener imageItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
        {
            // In normal mode a tap opens ImageDescriptionActivity at the tapped position; in
            // editMode 1 it toggles the selection as for apps and also shows or hides the checked
            // overlay view.
            Intent intent;
            ItemModel folder = null;
            if (ShareCache.getUploadItems() != null && position >= 0
                    && position < ShareCache.getUploadItems().size())
            {
                folder = ShareCache.getUploadItems().get(position);
            }
            if (editMode == 0)
            {
                intent = new Intent();
                intent.setClass(ShareActivity.this, ImageDescriptionActivity.class);
                intent.putExtra("currentUriIndex", position);
                startActivityForResult(intent, 0);
                return;
            }

            if (folder == null || view == null)
            {
                return;
            }
            if (editMode == 1)
            {
                CheckBox select = (CheckBox) view.findViewById(R.id.share_item_image_Select);
                View forground = view.findViewById(R.id.checked_view_background);
                boolean value;
                if (select.isChecked())
                {
                    selectedCount--;
                    if (selectedCount == 0)
                    {
                        ShareActivity.this.deselectAll();
                    }
                    ShareCache.removeSelectedItem(position);
                    value = false;
                }
                else
                {
                    selectedCount++;
                    if (selectedCount == ShareCache.getUploadItems().size())
                    {
                        ShareActivity.this.selectAll();
                    }
                    ShareCache.putSelectedItem(position, folder);
                    value = true;
                }

                folder.setSelected(value);
                select.setChecked(value);
                if (value)
                {
                    forground.setVisibility(View.VISIBLE);
                }
                else
                {
                    forground.setVisibility(View.GONE);
                }
                updateSendButton();
                selectState = -1;
            }
        }
    };

    private AdapterView.OnItemLongClickListener historyLongClickListener = new AdapterView.OnItemLongClickListener()
    {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view,
                int position, long id)
        {
            // In normal mode a long press enters history edit mode (editMode 2): the pressed row
            // is pre-selected, checkboxes and the toolbar appear, the tips and tab bar hide, and
            // the adapter is given mainHandler. The toolbar state is computed here once, then kept
            // current by message 1009. It returns false; historyItemClickListener ignores clicks
            // while editMode is 2.
            if (editMode == 0)
            {
                if (historyAdapter != null && historyAdapter.getHistoryList() != null
                        && position >= 0 && position < historyAdapter.getHistoryList().size())
                {
                    historyAdapter.getHistoryList().get(position).setSelected(true);
                }

                //enter edit mode
                editMode = 2;
                mTitle.setDeleteFlag(true);
                mTitle.getMenuButton().setVisibility(View.GONE);
                mTitle.getTitleTextView().setGravity(Gravity.LEFT);
                mTitle.setBackBtnBackgroundResource(R.drawable.btn_cancle_drawable);
                mTitle.setTitleLabel(getResources().getString(R.string.IDS_plugin_thunder_new_selected));
                tabBtnLayout.setVisibility(View.GONE);
                viewPager.setScrollable(false);

                setHistoryShowCheck(true);

                toolBar.setVisibility(View.VISIBLE);

                shareTipsText.setVisibility(View.GONE);
                belowTipsView.setVisibility(View.GONE);

                historyAdapter.setHandler(mainHandler);
                historyAdapter.notifyDataSetChanged();

                selectedHistoryCount = 0;
                List<HistoryItemModel> listHistory = historyAdapter.getHistoryList();

                for (HistoryItemModel item : listHistory)
                {
                    if (item != null && item.isSelected())
                    {
                        selectedHistoryCount++;
                    }
                }

                if (selectedHistoryCount == 0)
                {
                    allCheckImage.setImageResource(R.drawable.btn_toolbar_select_drawable);
                    allCheckText.setText(
                            getResources().getString(R.string.IDS_plugin_settings_profile_checked_all));
                    deleteButtonLayout.setEnabled(false);
                    deleteButtonLayout.setAlpha(0.5f);
                }
                else
                {
                    deleteButtonLayout.setEnabled(true);
                    deleteButtonLayout.setAlpha(1f);
                    if (selectedHistoryCount == listHistory.size())
                    {
                        allCheckImage.setImageResource(R.drawable.btn_toolbar_allcancel_drawable);
                        allCheckText.setText(
                                getResources().getString(R.string.IDS_common_all_deselect));
                    }
                    else
                    {
                        allCheckImage.setImageResource(R.drawable.btn_toolbar_select_drawable);
                        allCheckText.setText(getResources().getString(
                                R.string.IDS_plugin_settings_profile_checked_all));
                    }
                }

                updateTitleCount(selectedHistoryCount);
            }
            return false;
        }
    };

    private AdapterView.OnItemClickListener historyItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
        {
            if (editMode == 2)
            {
                return;
            }
            HistoryItemModel item = null;
            if (historyAdapter != null && historyAdapter.getHistoryList() != null)
            {
                if (position >= 0 && position < historyAdapter.getHistoryList().size())
                {
                    item = historyAdapter.getHistoryList().get(position);
                }
            }
            if (item == null)
            {
                return;
            }

            Intent samsungAppWidgetIntent = null;
            File uri = FileUtils.getFile(item.getFilePath());

            // open image file
            if (item.getFileName() != null && !CommonLibUtils.formatChars(item.getFileName())
                    .endsWith(".apk") && "1".equals(item.getType()) && item.getStatus() == 2)
            {
                samsungAppWidgetIntent = new Intent(Intent.ACTION_VIEW);
                // From API 24 a FileProvider content URI with the "<package>.fileProvider"
                // authority and read/write grant flags is used; older versions get a plain file
                // URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    samsungAppWidgetIntent
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Uri contentUri = FileProvider
                            .getUriForFile(ShareActivity.this, getPackageName() + ".fileProvider",
                                    uri);
                    samsungAppWidgetIntent.setDataAndType(contentUri, "image/*");
                }
                else
                {
                    samsungAppWidgetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Uri contentUri = Uri.fromFile(uri);
                    samsungAppWidgetIntent.setDataAndType(contentUri, "image/*");
                }
            }

            // open apk file
            if (item.getFileName() != null && CommonLibUtils.formatChars(item.getFileName()).
                    endsWith(CommonLibUtils.formatChars(".apk")) && "1".equals(item.getType())
                    && item.getStatus() == 2)
            {
                samsungAppWidgetIntent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    samsungAppWidgetIntent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Uri fileUri = FileProvider.getUriForFile(ShareActivity.this, getPackageName()
                            + ".fileProvider",
                            uri);
                    samsungAppWidgetIntent.setDataAndType(fileUri,
                            "application/vnd.android.package-archive");
                }
                else
                {
                    samsungAppWidgetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri contentUri = Uri.fromFile(uri);
                    samsungAppWidgetIntent.setDataAndType(contentUri,
                            "application/vnd.android.package-archive");
                }
            }
            if (item.getFileName() != null
                    && CommonLibUtils.formatChars(item.getFileName()).endsWith(".apk"))
            {
                if ("0".equals(item.getType()))
                {

                }
            }

            // Rows that match neither case build no intent and the tap does nothing.
            if (samsungAppWidgetIntent != null)
            {
                startActivity(samsungAppWidgetIntent);
            }
        }
    };

    private View.OnClickListener selectButtonClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Three-way toggle on selectState: 1 deselects all and 0 selects all. At -1 the
            // button's current text decides: the deselect-all text deselects, while the select-all
            // text first enters editMode 1 as a long press does and then selects every item of the
            // page.
            if (selectState == 1)
            {
                deselectAll();
            }
            else if (selectState == -1)
            {
                if (selectButton.getText() != null
                        && appContext.getString(R.string.IDS_common_all_deselect)
                        .equals(selectButton.getText().toString()))
                {
                    deselectAll();
                }
                else if (selectButton.getText() != null
                        && appContext
                        .getString(R.string.IDS_plugin_settings_profile_checked_all)
                        .equals(selectButton.getText().toString()))
                {
                    selectAllFlag = 0;

                    mTitle.setDeleteFlag(true);
                    mTitle.getTitleTextView().setGravity(Gravity.LEFT);
                    mTitle.setMenuBtnBackgroundResource(R.drawable.btn_appbar_selected_normal);
                    mTitle.setBackBtnBackgroundResource(R.drawable.btn_cancle_drawable);
                    mTitle.setTitleLabel(getResources().getString(
                            R.string.IDS_plugin_thunder_new_selected));
                    appSpaceView.setVisibility(View.VISIBLE);
                    editMode = 1;
                    tabBtnLayout.setVisibility(View.GONE);
                    if (sendButtonLayout.getVisibility() == View.GONE)
                    {
                        sendButtonLayout.startAnimation(zoomOutAnim);
                    }
                    appAdapter.notifyDataSetChanged();
                    imageAdapter.notifyDataSetChanged();
                    viewPager.setScrollable(false);
                    selectAll();
                }
            }
            else if (selectState == 0)
            {
                selectAll();
            }
        }
    };

    /**
     * get the value of editMode
     *
     * @return int       the value of editMode
     */
    public static int getEditMode()
    {
        // Read by other classes to learn whether the screen is in normal mode (0), item selection
        // (1) or history editing (2).
        return editMode;
    }

    public static UdpServer getUdpServer()
    {
        return udpServer;
    }

    private List<ItemModel> getCurrentItems()
    {
        // selectState -1 collects the individually selected items from ShareCache; 1 returns the
        // whole list of the current item page (the ShareCache list itself, not a copy); 0 and the
        // history page give an empty list. Example: after select-all on the image page without the
        // app page, every upload item is returned.
        List<ItemModel> files = new ArrayList<ItemModel>();
        if (selectState == -1)
        {
            ShareCache.collectSelectedItems(files);
        }
        else if (selectState == 1)
        {
            int cuTab = viewPager.getCurrentItem();
            if (CommonLibUtils.isLocalVerSion())
            {
                if (cuTab == 0)
                {
                    files = ShareCache.getDownloadItems();
                }
                else if (cuTab == 1)
                {
                    files = ShareCache.getUploadItems();
                }
            }
            else
            {
                if (cuTab == 0)
                {
                    files = ShareCache.getUploadItems();
                }
            }
        }
        return files;
    }

    public void onSaveClick(View view)
    {
        // The title menu button opens QuickGuideActivity in normal mode and toggles select-all
        // through selectAllFlag in editMode 1; in editMode 2 it does nothing.
        if (editMode == 0)
        {
            Intent intent = new Intent(this, QuickGuideActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else if (editMode == 1)
        {
            if (selectAllFlag == 0)
            {
                selectAllFlag = 1;
                mTitle.setMenuBtnBackgroundResource(R.drawable.btn_appbar_deselected_normal);
                selectAll();
            }
            else if (selectAllFlag == 1)
            {
                selectAllFlag = 0;
                mTitle.setMenuBtnBackgroundResource(R.drawable.btn_appbar_selected_normal);
                deselectAll();
            }
        }
    }

    /**
     * show confirm dialog
     */
    private void showConfirmDialog()
    {
        // The message uses the sender's friend name, empty when none is set, and the file name
        // shortened by formatFileName.
        String user = FileShareServer.getFriendName();
        if (user == null)
        {
            user = "";
        }
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_plugin_share_file_notify_confirm, user,
                        formatFileName(FileShareServer.getFileName())), mNegativeClick,
                mPositiveClick);
        showConfirmDialogBase();
    }

    private static String formatFileName(String name)
    {
        // Keeps the extension from the last "." and drops everything from the last "_" before it,
        // on the string returned by formatChars. Example: "photo_123.jpg" gives extension ".jpg"
        // and "_" at index 5, so the result is "photo.jpg". Without "_" the name is unchanged;
        // without "." the extension is empty, so "a_b" becomes "a".
        String temp = name;
        temp = CommonLibUtils.formatChars(temp);
        int index = temp.lastIndexOf(CommonLibUtils.formatChars("."));
        String ext = "";
        int length = temp.length();
        if (index >= 0 && index < length)
        {
            ext = temp.substring(index);
        }

        index = temp.lastIndexOf(CommonLibUtils.formatChars("_"));
        if (index >= 0 && index < length)
        {
            temp = temp.substring(0, index) + ext;
        }
        return temp;
    }
}
