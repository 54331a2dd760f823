/*
 * Shows the device's SMS inbox as a list, fetched page by page through the HiLink request API. It
 * lets the user open a message, select messages and delete them in batches, or clear the whole
 * local box once it is full. Loading starts in initComplete: a count request fixes the number of
 * pages, then loadSmsPage makes one page request per callback and appends each page to
 * messageItems. messageItems is the shared model and is guarded by the static listLock. The UI
 * only sees it through MSG_REFRESH_LIST on the handler, which hands the adapter a copy. A mode
 * field switches between browsing (0) and selection (1), and the static selectedCount tracks
 * ticked items across clicks, handler messages and deletions.
 */
package com.huawei.mw.plugin.message.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsCountEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsDeleteSmsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsListRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSetReadEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.message.R;
import com.huawei.mw.plugin.message.model.ClearLocalMessageManager;
import com.huawei.mw.plugin.message.model.MessageItem;
import com.huawei.mw.plugin.message.model.MessageModeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Sms list page
 */
public class MessageActivity extends HiLinkBaseActivity
{
    private static final String TAG = "MessageActivity";
    /**
     * Number of messages asked for per page request; also the window of top items that
     * handleNewMessage reconciles against a fresh first page.
     */
    private static final int PAGE_COUNT = 20;
    /**
     * Maximum SMS indexes sent in one delete request; deleteNextBatch splits a larger selection,
     * e.g. 120 selected items go out as 50, 50 and 20.
     */
    private static final int DELETE_BATCH_SIZE = 50;
    /**
     * Page number after which loadSmsPage dismisses the loading dialog while later pages keep
     * loading; with 20 per page, that happens once 100 messages are in the list.
     */
    private static final int LOADING_REFRESH_INTERVAL = 5;
    /**
     * Delay between retries of deleteSelected while a page load is still running.
     */
    private static final long RELOAD_WAIT_DELAY_MS = 1000L;

    /**
     * What codes for the handler below; only the handler's switch gives them meaning, so a new
     * code needs a matching case there.
     */
    private static final int MSG_SHOW_LOADING_DIALOG = 0;
    private static final int MSG_DISMISS_LOADING_DIALOG = 1;
    private static final int MSG_REFRESH_LIST = 2;
    private static final int MSG_INCREASE_SELECTED_COUNT = 3;
    private static final int MSG_DECREASE_SELECTED_COUNT = 4;
    private static final int MSG_START_DELETE_PROGRESS = 5;
    private static final int MSG_STOP_DELETE_PROGRESS = 6;

    /**
     * Request API used for every device call; it stays null until initComplete, so no load, delete
     * or read request may run before that.
     */
    HiLinkRequestApi mEntity = null;

    Context context = this;

    /**
     * 0 is normal browsing, where a click opens the message; 1 is selection mode, where items show
     * check boxes and a click toggles them.
     */
    private int mode;
    /**
     * Model list in display order, newest first; every read or write of it is meant to hold
     * listLock because network callbacks and UI listeners both change it.
     */
    ArrayList<MessageItem> messageItems = new ArrayList<>(100);
    /**
     * Non-null only while the device reports a full local box (see updateClearManager); the
     * one-key clear button does nothing while it is null.
     */
    ClearLocalMessageManager clearManager;

    private MessageModeAdapter adapter;
    /**
     * Snapshot copy of messageItems last handed to the adapter, so the adapter never iterates the
     * list that callbacks mutate.
     */
    private ArrayList<MessageItem> displayedItems = null;
    /**
     * SMS indexes still waiting to be deleted; deleteSelected fills it and deleteNextBatch drains
     * it from the front.
     */
    ArrayList<Integer> pendingDeleteIndexes = null;
    /**
     * Inbox and unread totals from the last count response; the inbox total decides the page
     * count.
     */
    private int localInboxCount = 0;
    private int localUnreadCount = 0;
    /**
     * True from the start of loadSmsData until the last page arrives or a request fails;
     * deleteSelected waits on it and a login-status change does not reload while it is set.
     */
    boolean loading = false;
    /**
     * Set when the user leaves the page so the page-loading chain stops making new requests.
     */
    boolean exiting = false;
    private ListView listView;
    private RelativeLayout emptyView;
    private LinearLayout deleteButtonLayout;
    private LinearLayout buttonLayout;
    private LinearLayout createLayout;
    private LinearLayout selectAllButtonLayout;
    private CustomTitle customTitle;
    private int deleteIndex;
    /**
     * Paging position shared by loadSmsData and the chained loadSmsPage calls.
     */
    PageState pageState = new PageState();
    /**
     * Set by the select-all button; pages that arrive while it is set are added already selected.
     */
    boolean allSelected = false;
    ImageView selectAllImage;
    View notifyFullBox;
    private View clearMessageButton;

    /**
     * Static, so a single lock and a single selectedCount are shared by every instance of this
     * activity.
     */
    static final Object listLock = new Object();
    /**
     * Number of ticked items in selection mode; it is raised and lowered by clicks, select-all,
     * handler messages, page loads and removals, and feeds the selection title.
     */
    static int selectedCount = 0;

    /**
     * pagination
     */
    static final class PageState
    {
        /**
         * 1-based page that the next loadSmsPage request asks for.
         */
        int mCurrentPage = 1;

        /**
         * Page count from ceil(inbox / PAGE_COUNT); loading stops once the current page equals it.
         */
        int mTotalPage = 1;
    }

    /**
     * Silent check used before loading. It needs the cached device-available flag "TRUE" and login
     * status "0". It refuses the same three SIM states and the SIM-lock and SIM-status cases that
     * isSmsAvailable reports with toasts, but it shows nothing and does not check the virtual SIM.
     */
    private static boolean isSmsEnabled()
    {
        BaseEntityModel tmpMonitorStatus = EntityCache.getEntity("monitoring-status");
        BaseEntityModel tmpSimLockStatus = EntityCache.getEntity("simlock-status");
        BaseEntityModel tmppinStatus = EntityCache.getEntity("pin-status");
        MonitoringStatusEntityModel monitorStatus = tmpMonitorStatus instanceof MonitoringStatusEntityModel
                ? (MonitoringStatusEntityModel) tmpMonitorStatus : null;
        PinSimLockEntityModel simLockStatus = tmpSimLockStatus instanceof PinSimLockEntityModel
                ? (PinSimLockEntityModel) tmpSimLockStatus : null;
        PinStatusEntityModel pinStatus = tmppinStatus instanceof PinStatusEntityModel ? (PinStatusEntityModel) tmppinStatus
                : null;

        // Check device available or not
        if ("TRUE".equals(EntityCache.getStringValue("is_device_available"))
                && "0".equals(EntityCache.getStringValue("login-status"))) {
            // Check pin status
            if (pinStatus != null
                    && (pinStatus.getSimState() == 255
                    || pinStatus.getSimState() == 260
                    || pinStatus.getSimState() == 261)) {
                Integer.valueOf(pinStatus.getSimState());
                // Any of these SIM states blocks loading.
                return false;
            }
            // Check sim lock status
            if (simLockStatus != null && simLockStatus.getSimLockEnable() == 1) {
                Integer.valueOf(simLockStatus.getSimLockEnable());
                // SIM lock enabled also blocks loading.
                return false;
            }
            // Check sim exist or not
            if (monitorStatus != null && monitorStatus.getSimStatus() == 0) {
                Integer.valueOf(monitorStatus.getSimStatus());
            } else {
                // Reached only when the monitoring status is missing or its SIM status is
                // non-zero; a SIM status of 0 falls through to false below.
                return true;
            }
        }
        // Also the result when the device is unavailable or the login status is not "0".
        return false;
    }

    /**
     * Starts a full reload: it clears the list, asks for the counts, and then hands off to the
     * chained page loader. It silently does nothing when isSmsEnabled is false, so callers cannot
     * tell a skipped load from a started one.
     */
    private void loadSmsData()
    {
        if (!isSmsEnabled()) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("----loadSmsData isSmsEnable is false ===="));
            return;
        }

        // Set before any request so deleteSelected and handleSendLoginStatus can see a load is in
        // progress.
        loading = true;
        handler.sendEmptyMessage(MSG_SHOW_LOADING_DIALOG);
        // The list is emptied up front, so pages are appended to a clean list and nothing from the
        // previous load is kept.
        synchronized (listLock) {
            messageItems.clear();
        }
        // The page loop only begins after the count arrives, because the page total comes from the
        // inbox count.
        mEntity.getSmsCount(new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel model)
            {
                // On failure the flag is cleared and the loading dialog is dismissed through
                // MSG_STOP_DELETE_PROGRESS, whose handler case calls dismissLoadingDialog.
                if (model == null || model.errorCode != 0) {
                    loading = false;
                    handler.sendEmptyMessage(MSG_STOP_DELETE_PROGRESS);
                    ToastUtil.showShortToast(context, getString(R.string.IDS_common_failed));
                    return;
                }
                Object obj = context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (!(obj instanceof NotificationManager)) {
                    FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.joinArgs("get system notification service is null or not NotificationManager."));
                    return;
                }
                NotificationManager notificationService = (NotificationManager) obj;
                // Clears the notification posted under id 2 with the system NotificationManager.
                notificationService.cancel(2);
                SmsCountEntityModel count
                        = model instanceof SmsCountEntityModel ? (SmsCountEntityModel) model : new SmsCountEntityModel();
                // Caches the count so updateUnreadTitle, onActivityResult and the read-marking
                // path can use it without a new request.
                EntityCache.putEntity("sms-count", count);
                // Decides whether the full-box banner and the clear manager are needed, before the
                // list is loaded.
                updateClearManager(MessageActivity.this, count);
                localInboxCount = count.getLocalInbox();
                localUnreadCount = count.getLocalUnread();
                // Example: 45 inbox messages give ceil(45 / 20.0) = 3 pages; 40 give exactly 2; 0
                // give 0 and take the empty branch below.
                int totalPage = (int) (Math.ceil(localInboxCount / (double) PAGE_COUNT));
                pageState.mTotalPage = totalPage;
                pageState.mCurrentPage = 1;

                // With an empty inbox the clear manager still gets an index list, which is empty
                // because the list was just cleared.
                if (localInboxCount == 0) {
                    if (clearManager != null) {
                        clearManager.setInBoxMessageIndexList(getUnreadInboxIndexes());
                    }
                    loading = false;
                    handler.sendEmptyMessage(MSG_STOP_DELETE_PROGRESS);
                    emptyView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    if (localUnreadCount > 0) {
                        customTitle.showUnreadMessageNumbers(localUnreadCount);
                    }
                    // Starts at page 1; each later page is requested from the previous page's
                    // callback.
                    loadSmsPage(MessageActivity.this, pageState.mCurrentPage, pageState.mTotalPage);
                }
            }
        });
    }

    /**
     * Collects the SMS indexes of items whose isRead flag is false, skipping null items, in list
     * order; the result goes to the clear manager once loading ends.
     */
    final ArrayList<Integer> getUnreadInboxIndexes()
    {
        ArrayList<Integer> unreadList = new ArrayList<Integer>(messageItems.size());
        for (MessageItem item : messageItems) {
            if (item == null || item.isRead()) {
                continue;
            }
            unreadList.add(item.getSmsIndex());
        }
        return unreadList;
    }

    /**
     * Turns a device message into a list item. Types 7 and 8 get the report label plus the success
     * or failed string instead of a body. Every other type keeps its content, and check boxes are
     * shown whenever mode is not 0.
     */
    final MessageItem buildMessageItem(SmsListResponseEntityModel.Message message, boolean isRead, boolean isSelected) {
        String report = context.getString(R.string.IDS_plugin_sms_usesreport)
                + context.getString(R.string.IDS_common_colon) + " ";
        // Items built during selection mode, such as new messages arriving, come in with check
        // boxes so they match the rest of the list.
        boolean showCheck = (mode != 0);
        String content;
        if (message.getSmsType() == 7) {
            content = report + context.getString(R.string.IDS_common_success);
        } else if (message.getSmsType() == 8) {
            content = report + context.getString(R.string.IDS_common_failed);
        } else {
            content = message.getContent();
        }
        return new MessageItem.Builder()
                .smsNumber(message.getPhone())
                .smsContent(content)
                .smsDate(message.getDate())
                .isRead(isRead)
                .smsType(message.getSmsType())
                .smsIndex(message.getIndex())
                .isShowCheck(showCheck)
                .isSelected(isSelected)
                .build();
    }

    /**
     * Refreshes the title's unread badge from the cached count, not from the list. A positive
     * count is shown, and zero or less goes through updateUnreadMsgNumber; nothing changes if no
     * count is cached.
     */
    final void updateUnreadTitle()
    {
        BaseEntityModel value = EntityCache.getEntity("sms-count");
        if (!(value instanceof SmsCountEntityModel)) {
            return;
        }
        SmsCountEntityModel count = (SmsCountEntityModel) value;
        // The title check is repeated in both branches so that a null title falls to the log line
        // instead of throwing.
        if (customTitle != null && count.getLocalUnread() > 0) {
            customTitle.showUnreadMessageNumbers(count.getLocalUnread());
        } else if (customTitle != null && count.getLocalUnread() <= 0) {
            customTitle.updateUnreadMsgNumber(count.getLocalUnread());
        } else {
            FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs("update unread messages fail for title is null."));
        }
    }

    /**
     * Looks up item's SMS index in a fresh response and reports whether it is still there. Only a
     * type-2 match copies back the content and read state (read is smStat 0). Matches of other
     * types count as found but leave the item as it is.
     */
    private static boolean updateItemFromModel(SmsListResponseEntityModel entityModel, MessageItem item)
    {
        boolean found = false;
        for (int messageIndex = 0; messageIndex < entityModel.getMessages().size(); messageIndex++) {
            SmsListResponseEntityModel.Message message = entityModel.getMessages().get(messageIndex);
            if (message == null) {
                continue;
            }
            if (item.getSmsIndex() == message.getIndex()) {
                if (message.getSmsType() == 2) {
                    item.setSmsContent(message.getContent());
                    item.setIsRead(message.getSmStat() == 0);
                    Integer.valueOf(item.getSmsIndex());
                }
                // The first match ends the search; duplicate indexes further on are ignored.
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Leaves selection mode: it clears every check box and selection, restores the normal title
     * and unread badge, and shows the create button again unless the module switch disables
     * sending. Callers use it after delete, on back, on disconnect and before a reload.
     */
    private void resetSelectionMode()
    {
        mode = 0;
        allSelected = false;
        synchronized (listLock) {
            for (MessageItem item : messageItems) {
                item.setIsShowCheck(false);
                item.setIsSelected(false);
            }
        }
        // The list redraws through the handler, so the item flag changes above reach the adapter's
        // snapshot.
        handler.sendEmptyMessage(MSG_REFRESH_LIST);
        buttonLayout.setVisibility(View.GONE);
        createLayout.setVisibility(View.VISIBLE);
        // The create button is first shown and then hidden again if the cached module switch has
        // SMS sending set to 0.
        BaseEntityModel globalSwitch = EntityCache.getEntity("module-switch");
        if ((globalSwitch instanceof GlobalModuleSwitchIoEntityModel)
                && ((GlobalModuleSwitchIoEntityModel) globalSwitch).getSmsSendEnable() == 0) {
            createLayout.setVisibility(View.GONE);
        } else {
            createLayout.setVisibility(View.VISIBLE);
        }
        customTitle.setDeleteFlag(false);
        customTitle.showDeleteNumbers(false);
        customTitle.initCustomTitle();
        customTitle.setTitleLabel(getString(R.string.IDS_plugin_sms_currtitle));
        customTitle.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
        updateUnreadTitle();
    }

    /**
     * Draws the selection-mode title. A count of 0 shows the "not chosen" text, and any other
     * count uses the plural resource, e.g. 3 gives the three-item form with 3 filled in. The
     * delete button is enabled from the static selectedCount, not from the count argument.
     */
    final void showSelectionTitle(int count)
    {
        customTitle.setGravity(Gravity.LEFT);
        if (count == 0) {
            customTitle.setTitleText(getString(R.string.hw_otherdevices_setting_not_choose));
        } else {
            Resources res = getResources();
            String select = res.getQuantityString(R.plurals.IDS_mbb_message_selected_num, count, count);
            customTitle.setTitleText(select);
        }
        customTitle.setBackBtnBackgroundResource(R.drawable.btn_cancle_drawable);
        customTitle.showDeleteNumbers(false);
        // Delete stays disabled until at least one item is ticked.
        if (selectedCount == 0) {
            deleteButtonLayout.setEnabled(false);
        } else {
            deleteButtonLayout.setEnabled(true);
        }

        synchronized (listLock) {
            // The select-all icon only shows as active when every item is ticked; an empty list
            // always shows the inactive icon.
            if (messageItems.isEmpty() || count != messageItems.size()) {
                selectAllImage.setImageDrawable(
                        ContextCompat.getDrawable(this, R.drawable.ic_mbb_selectall_disable));
            } else {
                selectAllImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mbb_selectall));
            }
        }
    }

    /**
     * Builds the page and wires every button. It ends the activity at once when isSmsAvailable
     * refuses, and no data is loaded here because loading waits for initComplete.
     */
    @Override
    public void initView()
    {
        mPageTag = TAG;
        // isSmsAvailable shows a toast for the refusing case before the page closes.
        if (!isSmsAvailable()) {
            finish();
            return;
        }
        setContentView(R.layout.message_list);
        createWaitingDialogBase();
        mode = 0;
        customTitle = (CustomTitle) findViewById(R.id.custom_title_sms_list);
        buttonLayout = (LinearLayout) findViewById(R.id.id_plugin_message_btn_layout);
        deleteButtonLayout = (LinearLayout) findViewById(R.id.id_plugin_message_delete_btn_layout);
        emptyView = (RelativeLayout) findViewById(R.id.id_plugin_message_empty);

        adapter = new MessageModeAdapter(this);
        // The adapter gets the same handler, so it can post list messages back to this activity.
        adapter.setHandler(handler);

        listView = (ListView) findViewById(R.id.sms_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(itemLongClickListener);
        // Created here because deleteSelected clears it and fills it later.
        pendingDeleteIndexes = new ArrayList<Integer>();
        deleteButtonLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View viewObject)
            {
                // The first press of the delete button only enters selection mode; a press while
                // already in selection mode asks for confirmation and then deletes.
                if (mode == 0) {
                    mode = 1;
                    synchronized (listLock) {
                        for (MessageItem item : messageItems) {
                            item.setIsShowCheck(true);
                        }
                    }
                    handler.sendEmptyMessage(MSG_REFRESH_LIST);
                    createLayout.setVisibility(View.GONE);
                    selectedCount = 0;
                    showSelectionTitle(selectedCount);
                } else {
                    // A positive answer runs deleteSelected through mPositiveButtonClick.
                    createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                            getString(R.string.IDS_plugin_sms_delete_confirm),
                            mNegativeButtonClick,
                            mPositiveButtonClick);
                    showConfirmDialogBase();
                }
            }
        });

        createLayout = (LinearLayout) findViewById(R.id.id_plugin_message_create_layout);
        // The create button is hidden when the cached module switch has SMS sending set to 0; with
        // no cached switch it stays visible.
        BaseEntityModel entity = EntityCache.getEntity("module-switch");
        GlobalModuleSwitchIoEntityModel system = entity instanceof GlobalModuleSwitchIoEntityModel
                ? (GlobalModuleSwitchIoEntityModel) entity : null;
        if (system != null && system.getSmsSendEnable() == 0) {
            createLayout.setVisibility(View.GONE);
        } else {
            createLayout.setVisibility(View.VISIBLE);
        }
        createLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                jumpActivity(context, MessageNewActivity.class, false);
            }
        });
        selectAllImage = (ImageView) findViewById(R.id.id_plugin_message_imageView_all_check);
        selectAllButtonLayout = (LinearLayout) findViewById(R.id.id_plugin_message_select_all_btn_layout);
        selectAllButtonLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Toggles between select-none and select-all. Both branches change every item
                // under the lock, then refresh the list and the title.
                if (allSelected) {
                    allSelected = false;
                    selectAllImage.setImageDrawable(ContextCompat.getDrawable(getCurrentContext(),
                            R.drawable.ic_mbb_selectall_disable));
                    synchronized (listLock) {
                        for (MessageItem item : messageItems) {
                            item.setIsSelected(false);
                        }
                    }
                    handler.sendEmptyMessage(MSG_REFRESH_LIST);
                    selectedCount = 0;
                    showSelectionTitle(selectedCount);
                } else {
                    allSelected = true;
                    selectAllImage.setImageDrawable(ContextCompat.getDrawable(getCurrentContext(),
                            R.drawable.ic_mbb_selectall));
                    synchronized (listLock) {
                        for (MessageItem item : messageItems) {
                            item.setIsSelected(true);
                        }
                        // The count is taken inside the lock, so it matches the list size at the
                        // moment every item was selected.
                        selectedCount = messageItems.size();
                    }
                    handler.sendEmptyMessage(MSG_REFRESH_LIST);
                    showSelectionTitle(selectedCount);
                }
            }
        });

        notifyFullBox = findViewById(R.id.notify_full_box_layout);
        clearMessageButton = findViewById(R.id.clear_message_box_button);
        clearMessageButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // One-key clear only acts when a clear manager exists, which happens when the last
                // count showed a full box; the waiting dialog it opens is closed by the manager's
                // success or failure callback.
                createConfirmDialogBase(getString(R.string.IDS_mbb_plugin_sms_one_key_clear_all),
                        getString(R.string.IDS_mbb_plugin_sms_clear_all_warning_new),
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // Without a manager the dialog just closes and nothing is deleted.
                                if (clearManager != null) {
                                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_profile_deleting));
                                    clearManager.deleteAllMessage();
                                }
                            }
                        });
                showConfirmDialogBase();
            }
        });
    }

    /**
     * Second stage of setup: it binds the request API and starts the first load, unless SMS is
     * unavailable.
     */
    @Override
    public void initComplete()
    {
        if (!isSmsAvailable()) {
            return;
        }
        // Must come before loadSmsData, which uses mEntity in its count request.
        mEntity = Entity.getCurrentImpl();
        loadSmsData();
    }

    /**
     * Checks, in order, for the refused SIM states, the SIM lock, the SIM status and an active
     * virtual SIM, showing a toast for each case except the SIM status check. It only returns true
     * when the device is available, the login status is "0" and none of these checks match.
     */
    private boolean isSmsAvailable()
    {
        BaseEntityModel tmpMonitorStatus = EntityCache.getEntity("monitoring-status");
        BaseEntityModel tmpSimLockStatus = EntityCache.getEntity("simlock-status");
        BaseEntityModel tmppinStatus = EntityCache.getEntity("pin-status");
        MonitoringStatusEntityModel monitorStatus = tmpMonitorStatus instanceof MonitoringStatusEntityModel
                ? (MonitoringStatusEntityModel) tmpMonitorStatus : null;
        PinSimLockEntityModel simLockStatus = tmpSimLockStatus instanceof PinSimLockEntityModel
                ? (PinSimLockEntityModel) tmpSimLockStatus : null;
        PinStatusEntityModel pinStatus = tmppinStatus instanceof PinStatusEntityModel ? (PinStatusEntityModel) tmppinStatus
                : null;

        // Check device available or not
        if ("TRUE".equals(EntityCache.getStringValue("is_device_available"))
                && "0".equals(EntityCache.getStringValue("login-status"))) {
            // Check pin status
            if (pinStatus != null && pinStatus.getSimState() == 255) {
                ToastUtil.showShortToast(this, R.string.IDS_main_invalid_card);
                Integer.valueOf(pinStatus.getSimState());
            } else if (pinStatus != null && pinStatus.getSimState() == 260) {
                ToastUtil.showShortToast(this, R.string.IDS_main_pin_required);
                Integer.valueOf(pinStatus.getSimState());
            } else if (pinStatus != null && pinStatus.getSimState() == 261) {
                ToastUtil.showShortToast(this, R.string.IDS_main_puk_required);
                Integer.valueOf(pinStatus.getSimState());
                // Check sim lock status
            } else if (simLockStatus != null && simLockStatus.getSimLockEnable() == 1) {
                ToastUtil.showShortToast(this, R.string.IDS_main_simlock_status);
                Integer.valueOf(simLockStatus.getSimLockEnable());
                // Check sim exist or not
            } else if (monitorStatus != null && monitorStatus.getSimStatus() == 0) {
                Integer.valueOf(monitorStatus.getSimStatus());
            } else if (CommonUtil2.isVsimActive()) {
                if (monitorStatus != null) {
                    Integer.valueOf(monitorStatus.getVsimLoadStatus());
                    Integer.valueOf(monitorStatus.getVsimActive());
                }
                ToastUtil.showShortToast(this, R.string.IDS_plugin_skytone_message_not_user_message);
            } else {
                // The only path that allows the page to open.
                return true;
            }
        }
        return false;
    }

    /**
     * Merges the newest inbox page into the list when a new message is signalled. Messages later
     * than the current top item are inserted at the front. If the response holds any type-2
     * message, the top items are then reconciled with it.
     */
    @Override
    public void handleNewMessage()
    {
        SmsListRequestEntityModel request = new SmsListRequestEntityModel();
        request.setPageIndex(1);
        // A page of 20, the same size as PAGE_COUNT, so the reconciliation window below covers
        // this response.
        request.setReadCount(20);
        request.setBoxType(1);
        request.setSortType(0);
        request.setAscending(0);
        request.setUnreadPreferred(0);
        mEntity.updateSmsListRequest(request, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel model)
            {
                if (model == null || model.errorCode != 0) {
                    return;
                }
                SmsListResponseEntityModel entityModel = model instanceof SmsListResponseEntityModel
                        ? (SmsListResponseEntityModel) model : new SmsListResponseEntityModel();
                boolean hasInboxMessage = false;
                synchronized (listLock) {
                    int itemCount = PAGE_COUNT;
                    // The top item is the newest one, and its date string is the cut-off; with an
                    // empty list the cut-off is "", so any message with a non-empty date counts as
                    // newer.
                    String latestTime = messageItems.isEmpty() ? "" : messageItems.get(0).getSmsDate();
                    if (entityModel.getMessages() == null) {
                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("smsList messages is null"));
                        return;
                    }
                    // Walks the response from its last entry to its first, and each insert goes to
                    // position 0, so the first response entry ends up on top. For example, entries
                    // C, B after a top item dated A insert B, then C, giving C, B, A.
                    for (int index = entityModel.getMessages().size() - 1; index >= 0; index--) {
                        SmsListResponseEntityModel.Message message = entityModel.getMessages().get(index);
                        if (message == null) {
                            continue;
                        }
                        if (message.getSmsType() == 2) {
                            hasInboxMessage = true;
                        }
                        String messageTime = message.getDate();
                        // Dates are compared as strings, so this only tracks time when the date
                        // format sorts in time order; equal or earlier dates are skipped.
                        if (messageTime.compareTo(latestTime) <= 0) {
                            continue;
                        }
                        // Only the first up-to-20 items are searched for an older copy of the same
                        // SMS index.
                        itemCount = messageItems.size() > PAGE_COUNT ? PAGE_COUNT : messageItems.size();
                        for (int j = 0; j < itemCount; ++j) {
                            if (messageItems.get(j).getSmsIndex() == message.getIndex()) {
                                Integer.valueOf(message.getIndex());
                                if (messageItems.get(j).isSelected()) {
                                    selectedCount--;
                                }
                                // Any older copy is removed before the new item is inserted, so
                                // the index does not appear twice, and selectedCount drops if that
                                // copy was ticked.
                                messageItems.remove(j);
                                break;
                            }
                        }
                        boolean read = message.getSmStat() == 0;
                        if (message.getSmsType() == 5) {
                            message.setContent(getString(R.string.IDS_plugin_mms_not_support));
                        }
                        MessageItem item = buildMessageItem(message, read, false);
                        Integer.valueOf(message.getIndex());
                        // New items are never selected, even while allSelected is set.
                        messageItems.add(0, item);
                    }
                }

                // Reconciles the first up-to-20 items with the response: matches get their content
                // and read state refreshed, and items missing from the response are dropped. For
                // example, a top item deleted on the device disappears here.
                if (hasInboxMessage) {
                    synchronized (listLock) {
                        int itemCount = PAGE_COUNT;
                        if (messageItems.size() <= PAGE_COUNT) {
                            itemCount = messageItems.size();
                        }
                        List<MessageItem> removedItems = new ArrayList<MessageItem>(10);
                        for (int i = 0; i < itemCount; i++) {
                            MessageItem item = messageItems.get(i);
                            // Removals are collected first and applied after the loop, so the
                            // indexes being walked do not shift during the loop.
                            if (!updateItemFromModel(entityModel, item)) {
                                Integer.valueOf(item.getSmsIndex());
                                if (item.isSelected()) {
                                    selectedCount--;
                                }
                                removedItems.add(item);
                            }
                        }
                        // Removal is by object, so each item collected here is removed exactly
                        // once.
                        if (!removedItems.isEmpty()) {
                            for (MessageItem removedItem : removedItems) {
                                messageItems.remove(removedItem);
                            }
                        }
                    }
                }
                // The title that is refreshed depends on the mode: the selection count in mode 1,
                // the unread badge otherwise.
                handler.sendEmptyMessage(MSG_REFRESH_LIST);
                if (mode == 1) {
                    showSelectionTitle(selectedCount);
                } else {
                    updateUnreadTitle();
                }
            }
        });
    }

    /**
     * A Wi-Fi disconnect empties the list and leaves selection mode; nothing is reloaded here.
     */
    @Override
    public void handleWifiDisConnected()
    {
        super.handleWifiDisConnected();
        synchronized (listLock) {
            messageItems.clear();
        }
        resetSelectionMode();
    }

    /**
     * Login status 0 triggers a fresh reload, but only when no load is running, so two page chains
     * do not append to the same list.
     */
    @Override
    public void handleSendLoginStatus(int loginStatus)
    {
        super.handleSendLoginStatus(loginStatus);
        if (loginStatus == 0 && !loading) {
            synchronized (listLock) {
                messageItems.clear();
            }
            resetSelectionMode();
            loadSmsData();
        }
    }

    /**
     * A RESULT_OK from the detail page carries the SMS index to remove, read from "deleteIndex"
     * with 0 as the default. Whatever the result, the unread badge is then redrawn from the cached
     * count.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            deleteIndex = 0;
            if (data != null) {
                deleteIndex = data.getIntExtra("deleteIndex", 0);
            }

            // Removes the first item with that SMS index, if one exists, and refreshes the list.
            removeMessageByIndex(deleteIndex);
        }
        BaseEntityModel tempModel = EntityCache.getEntity("sms-count");
        if (tempModel instanceof SmsCountEntityModel) {
            SmsCountEntityModel model = (SmsCountEntityModel) tempModel;
            customTitle.updateUnreadMsgNumber(model.getLocalUnread());
        }
    }

    /**
     * In selection mode the back button only leaves selection mode; otherwise it stops the page
     * loader and any running clear before leaving.
     */
    @Override
    public void onBackClick(View view)
    {
        if (mode == 1) {
            resetSelectionMode();
        } else {
            // Setting this stops loadSmsPage from requesting further pages after the activity is
            // left.
            exiting = true;
            if (clearManager != null) {
                clearManager.setIsCanceled(true);
            }
            onBackPressed();
        }
    }

    /**
     * The hardware back key follows the same rules as the title's back button and is consumed in
     * both modes.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mode == 1) {
                resetSelectionMode();
            } else {
                exiting = true;
                if (clearManager != null) {
                    clearManager.setIsCanceled(true);
                }
                super.onKeyUp(keyCode, event);
            }
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Runs all list and dialog updates on the thread this Handler is created on, so network
     * callbacks post here instead of touching views directly.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (msg == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("message is null"));
                return;
            }
            // Messages that arrive after the activity starts finishing are dropped.
            if (isFinishing()) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("activity is finishing"));
                return;
            }
            Integer.valueOf(msg.what);
            switch (msg.what) {
                // The dismiss code closes the waiting dialog, while MSG_STOP_DELETE_PROGRESS
                // closes the loading dialog that MSG_SHOW_LOADING_DIALOG opens.
                case MSG_SHOW_LOADING_DIALOG:
                    showLoadingDialog();
                    break;
                case MSG_DISMISS_LOADING_DIALOG:
                    dismissWaitingDialogBase();
                    break;
                case MSG_REFRESH_LIST:
                    synchronized (listLock) {
                        // The adapter gets a new copy on each refresh, taken under the lock, so
                        // later list changes reach the screen only through another refresh.
                        displayedItems = new ArrayList<MessageItem>(messageItems);
                        Integer.valueOf(displayedItems.size());
                        adapter.changeView(displayedItems);
                        if (displayedItems.size() > 0) {
                            listView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        } else {
                            listView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Count changes sent here redraw the title at once; a decrease is clamped at 0.
                case MSG_INCREASE_SELECTED_COUNT:
                    selectedCount++;
                    showSelectionTitle(selectedCount);
                    break;
                case MSG_DECREASE_SELECTED_COUNT:
                    selectedCount--;
                    if (selectedCount < 0) {
                        selectedCount = 0;
                    }
                    showSelectionTitle(selectedCount);
                    break;
                case MSG_START_DELETE_PROGRESS:
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_profile_deleting));
                    break;
                // Used by the loading path both on failure and when loading completes.
                case MSG_STOP_DELETE_PROGRESS:
                    dismissLoadingDialog();
                    break;
                default:
                    FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.joinArgs("go to default, msg.what is :", msg.what));
                    break;
            }
        }
    };

    /**
     * Deletion only starts when a dialog instance is passed in.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null) {
                dialog.dismiss();
                deleteSelected(MessageActivity.this);
            }
        }
    };

    /**
     * Starts deleting every selected item. It shows the progress dialog, then waits in 1-second
     * retries while a page load is running, so that items still being appended are included. It
     * then queues the selected indexes in list order and sends the first batch.
     */
    static void deleteSelected(final MessageActivity activity)
    {
        activity.handler.sendEmptyMessage(MSG_START_DELETE_PROGRESS);
        // Cleared on each attempt, including each retry, so indexes are never queued twice.
        activity.pendingDeleteIndexes.clear();

        if (activity.loading) {
            activity.handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    deleteSelected(activity);
                }
            }, RELOAD_WAIT_DELAY_MS);
            return;
        }

        // Indexes are copied under the lock; the delete requests run outside it.
        synchronized (listLock) {
            for (MessageItem item : activity.messageItems) {
                if (item.isSelected()) {
                    activity.pendingDeleteIndexes.add(item.getSmsIndex());
                }
            }
        }
        // Later batches are sent from the callback of the previous one, so only one delete request
        // is in flight at a time.
        activity.deleteNextBatch();
    }

    /**
     * Takes up to DELETE_BATCH_SIZE indexes from the front of the queue and sends one delete
     * request for them. On success it removes those items and recurses until the queue is empty,
     * then leaves selection mode and refreshes the count. On failure it stops and keeps the unsent
     * indexes queued until the next deleteSelected clears them.
     */
    final void deleteNextBatch()
    {
        final SmsDeleteSmsEntityModel smsDeleteModel = new SmsDeleteSmsEntityModel();
        smsDeleteModel.setSmsIndexes(new ArrayList<Integer>(DELETE_BATCH_SIZE));
        // Stops early when the queue runs out, so the last batch can be smaller, or empty when
        // nothing was selected.
        for (int i = 0; i < DELETE_BATCH_SIZE && pendingDeleteIndexes.size() > 0; i++) {
            smsDeleteModel.getSmsIndexes().add(pendingDeleteIndexes.get(0));
            pendingDeleteIndexes.remove(0);
        }
        mEntity.deleteSms(smsDeleteModel, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel model)
            {
                // On failure the items from earlier batches stay removed, and the count is
                // reloaded so the title and the full-box state match the device.
                if (model == null || model.errorCode != 0) {
                    handler.sendEmptyMessage(MSG_DISMISS_LOADING_DIALOG);
                    ToastUtil.showShortToast(context, getString(R.string.IDS_common_failed));
                    showSelectionTitle(selectedCount);
                    refreshSmsCount(MessageActivity.this);
                    return;
                }

                // Only indexes from the batch that succeeded are removed from the list.
                for (int index : smsDeleteModel.getSmsIndexes()) {
                    removeMessageByIndex(index);
                }
                // More indexes remain, so the next batch is sent and the success handling below
                // waits for the last batch.
                if (pendingDeleteIndexes.size() > 0) {
                    deleteNextBatch();
                    return;
                }
                handler.sendEmptyMessage(MSG_DISMISS_LOADING_DIALOG);
                ToastUtil.showShortToast(context, getString(R.string.IDS_common_success));
                showSelectionTitle(selectedCount);
                // Runs after the title update, so the page ends up back in browsing mode with the
                // normal title.
                resetSelectionMode();
                refreshSmsCount(MessageActivity.this);
            }
        });
    }

    /**
     * Removes the first item with the given SMS index and refreshes the list. If no item has that
     * index, only the refresh happens. It lowers selectedCount but never below zero.
     */
    final void removeMessageByIndex(int index)
    {
        synchronized (listLock) {
            for (int i = 0; i < messageItems.size(); i++) {
                if (messageItems.get(i).getSmsIndex() == index) {
                    messageItems.remove(i);
                    if (selectedCount > 0) {
                        selectedCount--;
                    }
                    break;
                }
            }
        }
        // Posted even when nothing was removed, so the view is redrawn either way.
        handler.sendEmptyMessage(MSG_REFRESH_LIST);
    }

    /**
     * Opens the detail page for one item. Items with the isRead flag set first get a set-read
     * request; when it succeeds, the flag is cleared and the cached unread count is lowered by
     * one.
     */
    private void jumpToSmsDescriptionActivity(final MessageItem messageItem)
    {
        String smsNumber = messageItem.getSmsNumber();
        String smsDate = messageItem.getSmsDate();
        final int smsIndex = messageItem.getSmsIndex();
        // The detail page is started right away and does not wait for this request.
        if (messageItem.isRead()) {
            SmsSetReadEntityModel request = new SmsSetReadEntityModel();
            request.setIndexes(new ArrayList<Integer>(10));
            request.getIndexes().add(smsIndex);
            mEntity.updateSmsSetRead(request, new ResponseCallback4()
            {
                @Override
                public void onResponse(BaseEntityModel model)
                {
                    // Error code 113055 is treated like success here.
                    if (model == null || !(model.errorCode == 0 || model.errorCode == 113055)) {
                        return;
                    }
                    messageItem.setIsRead(false);
                    handler.sendEmptyMessage(MSG_REFRESH_LIST);
                    BaseEntityModel tempModel = EntityCache.getEntity("sms-count");
                    SmsCountEntityModel smsCount = tempModel instanceof SmsCountEntityModel
                            ? (SmsCountEntityModel) tempModel : null;
                    if (smsCount != null) {
                        smsCount.setLocalUnread(smsCount.getLocalUnread() - 1);
                    }
                    EntityCache.putEntity("sms-count", smsCount);
                }
            });
        }

        // The phone number goes to the detail page only after passing through
        // AesCryptUtils.aesEncryptForLocalAccount.
        String smsDecNumber = AesCryptUtils.aesEncryptForLocalAccount(smsNumber);
        Intent intent = new Intent(context, MessageDescription.class);
        intent.putExtra("smsTime", smsDate);
        intent.putExtra("smsReceiver", smsDecNumber);
        intent.putExtra("smsContent", messageItem.getSmsContent());
        intent.putExtra("smsIndex", smsIndex);
        // Request code 0; onActivityResult reads the deleted index that comes back from this page.
        startActivityForResult(intent, 0);
    }

    /**
     * A long press always shows the selection buttons. Entering selection mode and resetting the
     * count to 0 only happen when the page was in browsing mode.
     */
    private AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener()
    {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
        {
            buttonLayout.setVisibility(View.VISIBLE);
            createLayout.setVisibility(View.GONE);
            customTitle.setDeleteFlag(false);
            customTitle.initCustomTitle();
            // In selection mode a long press changes nothing but the layout, so existing
            // selections are kept.
            if (mode == 0) {
                mode = 1;
                synchronized (listLock) {
                    for (MessageItem item : messageItems) {
                        item.setIsShowCheck(true);
                    }
                }
                handler.sendEmptyMessage(MSG_REFRESH_LIST);
                createLayout.setVisibility(View.GONE);
                selectedCount = 0;
                showSelectionTitle(selectedCount);
            }
            return true;
        }
    };

    /**
     * Cancel just closes the confirmation dialog; nothing is queued or deleted.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Handles a tap on a row: in browsing mode it opens the message, and in selection mode it
     * toggles that item and redraws the title and the list.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long arg3)
        {
            if (!(parent instanceof ListView)) {
                return;
            }
            ListView listView = (ListView) parent;
            // Positions outside the list, such as a footer, are ignored.
            if (position >= listView.getCount()) {
                return;
            }
            Object obj = listView.getItemAtPosition(position);
            if (obj instanceof MessageItem) {
                MessageItem messageItem = (MessageItem) obj;
                if (mode == 0) {
                    jumpToSmsDescriptionActivity(messageItem);
                } else if (mode == 1) {
                    // The item object is shared with messageItems through the adapter's copy, so
                    // the toggle changes the model directly.
                    if (!messageItem.isSelected()) {
                        messageItem.setIsSelected(true);
                        selectedCount++;
                    } else {
                        messageItem.setIsSelected(false);
                        selectedCount--;
                    }
                    showSelectionTitle(selectedCount);
                    handler.sendEmptyMessage(MSG_REFRESH_LIST);
                } else {
                    FileLogger.logWarn(TAG, "not list or delete mode, skip.");
                }
            } else {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("item get from list is not MessageItem."));
            }
        }
    };

    /**
     * Loads one page and, from its callback, the next page, until the current page equals
     * totalPage. It ends early on an invalid range, on a failed request, or when the user has
     * left. For example, with 3 pages it makes requests for 1, 2 and 3, and the third callback
     * clears loading and hands the unread indexes to the clear manager.
     */
    static void loadSmsPage(final MessageActivity activity, int currentPage, final int totalPage)
    {
        // Out-of-range pages, such as 0 pages for an empty inbox, finish loading straight away and
        // still update the clear manager.
        if (currentPage <= 0 || totalPage <= 0 || currentPage > totalPage) {
            activity.handler.sendEmptyMessage(MSG_STOP_DELETE_PROGRESS);
            if (activity.clearManager != null) {
                activity.clearManager.setInBoxMessageIndexList(activity.getUnreadInboxIndexes());
            }
            return;
        }

        // View already exit when query sms message is process
        if (activity.exiting) {
            return;
        }

        final int pageIndex = currentPage;
        SmsListRequestEntityModel request = new SmsListRequestEntityModel();
        request.setPageIndex(pageIndex);
        // The same request shape as handleNewMessage, but for the page asked for here.
        request.setReadCount(PAGE_COUNT);
        request.setBoxType(1);
        request.setSortType(0);
        request.setAscending(0);
        request.setUnreadPreferred(0);
        activity.mEntity.updateSmsListRequest(request, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel model)
            {
                if (model == null || model.errorCode != 0) {
                    activity.loading = false;
                    activity.handler.sendEmptyMessage(MSG_STOP_DELETE_PROGRESS);
                    ToastUtil.showShortToast(activity.context, activity.getString(R.string.IDS_common_failed));
                    if (activity.clearManager != null) {
                        activity.clearManager.setInBoxMessageIndexList(activity.getUnreadInboxIndexes());
                    }
                    return;
                }
                SmsListResponseEntityModel data = model instanceof SmsListResponseEntityModel ? (SmsListResponseEntityModel)
                        model : new SmsListResponseEntityModel();
                // Each page is appended in response order, so the list keeps the device's sort
                // order across pages.
                if (data.getMessages() != null) {
                    synchronized (listLock) {
                        for (SmsListResponseEntityModel.Message message : data.getMessages()) {
                            if (message == null) {
                                FileLogger.writeLog(Log.WARN, TAG,
                                        FileLogger.joinArgs("add sms item to sms list, item is null."));
                                continue;
                            }
                            Integer.valueOf(message.getSmStat());
                            boolean read = (message.getSmStat() == 0);
                            // Under select-all, each new item is added already ticked and is
                            // counted, so the selection count keeps matching the list.
                            if (activity.allSelected) {
                                selectedCount++;
                            }
                            // Messages of type 5 have their content replaced by the not-supported
                            // text before the item is built.
                            if (message.getSmsType() == 5) {
                                message.setContent(activity.getString(R.string.IDS_plugin_mms_not_support));
                            }
                            MessageItem item = activity.buildMessageItem(message, read, activity.allSelected);
                            activity.messageItems.add(item);
                        }

                        Integer.valueOf(activity.messageItems.size());
                    }
                    activity.handler.sendEmptyMessage(MSG_REFRESH_LIST);
                }
                // Past this page the dialog is dismissed so the user can browse while the rest
                // loads in the background.
                if (pageIndex == LOADING_REFRESH_INTERVAL) {
                    activity.handler.sendEmptyMessage(MSG_STOP_DELETE_PROGRESS);
                }
                // The last page ends loading; any other page advances pageState and requests the
                // next one.
                if (pageIndex == totalPage) {
                    activity.loading = false;
                    activity.handler.sendEmptyMessage(MSG_STOP_DELETE_PROGRESS);
                    if (activity.clearManager != null) {
                        activity.clearManager.setInBoxMessageIndexList(activity.getUnreadInboxIndexes());
                    }
                } else {
                    // The counter in pageState is advanced, not the local pageIndex, so the next
                    // call reads its page from the shared state.
                    activity.pageState.mCurrentPage++;
                    loadSmsPage(activity, activity.pageState.mCurrentPage, activity.pageState.mTotalPage);
                }
            }
        });
    }

    /**
     * Decides whether the local box is full and keeps the banner and the clear manager in step
     * with that. It does nothing when the count is null.
     */
    static void updateClearManager(final MessageActivity activity, SmsCountEntityModel smsCount)
    {
        if (smsCount == null) {
            return;
        }
        // Full means the stored messages have reached the maximum, e.g. 300 inbox + 100 outbox +
        // 50 draft + 50 deleted = 500 against a maximum of 500.
        boolean smsFull = (smsCount.getLocalInbox() + smsCount.getLocalOutbox() + smsCount.getLocalDraft()
                + smsCount.getLocalDeleted()) >= smsCount.getLocalMax();
        if (smsFull) {
            activity.notifyFullBox.setVisibility(View.VISIBLE);
            // An existing manager is kept and only prepares its message list again, so its
            // callbacks are not replaced.
            if (activity.clearManager != null) {
                activity.clearManager.prepareMessageList();
                return;
            }
            // The callbacks remove deleted items from the list as batches succeed, and on success
            // or failure they reload the count and close the waiting dialog opened by the clear
            // button.
            activity.clearManager = new ClearLocalMessageManager(smsCount,
                    new ClearLocalMessageManager.ClearAllMessageCallback()
                    {
                        @Override
                        public void onSuccess()
                        {
                            // Sms has cleared,refresh sms count in cache and ui.
                            refreshSmsCount(activity);
                            activity.dismissWaitingDialogBase();
                        }

                        @Override
                        public void onDeleteSuccess(List<Integer> smsIndexes)
                        {
                            if (smsIndexes == null) {
                                return;
                            }
                            // Null indexes in a deleted batch are skipped.
                            for (Integer index : smsIndexes) {
                                if (index == null) {
                                    continue;
                                }
                                activity.removeMessageByIndex(index);
                            }
                        }

                        @Override
                        public void onProgress(int progress, int totalCount)
                        {
                        }

                        @Override
                        public void onFailed(int deletedCount)
                        {
                            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("Cleared local box failed,deleted count is ",
                                    deletedCount));
                            // A failed clear still reloads the count, so the banner and badge
                            // reflect whatever was deleted before the failure.
                            refreshSmsCount(activity);
                            ToastUtil.showLongToast(activity, R.string.IDS_common_failed);
                            activity.dismissWaitingDialogBase();
                        }
                    });
            activity.clearManager.prepareMessageList();
        } else {
            // Below the limit the banner hides and the manager is dropped, which turns the one-key
            // clear button into a no-op.
            activity.notifyFullBox.setVisibility(View.GONE);
            activity.clearManager = null;
        }
    }

    /**
     * Asks the device for new counts, then updates the cache, the unread title and the full-box
     * state; a failed or wrong-type response changes nothing.
     */
    static void refreshSmsCount(final MessageActivity activity)
    {
        activity.mEntity.getSmsCount(new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel model)
            {
                // An error code or an unexpected model type is ignored, so the cached count stays
                // as it was.
                if (!(model instanceof SmsCountEntityModel) || model.errorCode != 0) {
                    return;
                }
                SmsCountEntityModel smsCount = (SmsCountEntityModel) model;
                EntityCache.putEntity("sms-count", smsCount);
                activity.updateUnreadTitle();
                // Runs after the cache update, so the clear manager is rebuilt or kept from the
                // newest count.
                updateClearManager(activity, smsCount);
            }
        });
    }
}
