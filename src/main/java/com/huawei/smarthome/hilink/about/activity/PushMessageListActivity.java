/*
 * Shows the router's push messages in a list with a browse mode and a delete mode. Rows come from
 * two sources: messages read from PushMessageDb, and, when HiLink messages are supported, router
 * messages fetched through the entity API whose MAC markers are rewritten into device or host
 * names and kept in hiLinkMessages. refreshMessages chains the message request into a WLAN host
 * request and then posts to handler. handler rebuilds list from the database, appends
 * hiLinkMessages and installs a fresh PushMessageAdapter. A long press enters delete mode, where
 * taps and the select-all button fill selectedMessages, and the confirm dialog deletes them
 * through the database before the list is reloaded.
 */
package com.huawei.smarthome.hilink.about.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.PushCmdParser;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkMessageEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LanHostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.about.model.NewMsgUriNotifyBean;
import com.huawei.smarthome.hilink.about.model.NotifyBaseBean;
import com.huawei.smarthome.hilink.about.model.PushCmdBean;
import com.huawei.smarthome.hilink.about.model.PushMessage;
import com.huawei.smarthome.hilink.about.model.PushMessageDb;
import com.huawei.smarthome.plugin_hilink_about.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 消息列表界面
 *
 */
public class PushMessageListActivity extends HiLinkBaseActivity
    implements AdapterView.OnItemClickListener, View.OnClickListener, AdapterView.OnItemLongClickListener {
    static final String TAG = PushMessageListActivity.class.getSimpleName();

    /**
     * Guards hiLinkMessages, which the response callbacks clear and fill and handler copies into
     * list; every access to hiLinkMessages in this class happens inside a block on this lock.
     */
    static final Object listLock = new Object();

    private CustomTitle customTitle;

    private ListView listView;

    private LinearLayout listLayout;

    TextView emptyView;

    /**
     * True while the list is in multi-select delete mode; the adapter reads it to show row
     * checkboxes, and onBackPressed reads it to leave the mode instead of closing the screen.
     */
    private boolean inDeleteMode = false;

    private FrameLayout toolBar;

    private LinearLayout deleteOkButton;

    private LinearLayout allSelectButton;

    private ImageView allCheckImage;

    private TextView allCheckText;

    private PushMessageAdapter adapter;

    private boolean allSelected = false;

    /**
     * Messages checked for deletion; select-all adds only non-NEWDEVICE messages, and the adapter
     * checks a row when its message is in here.
     */
    private List<PushMessage> selectedMessages = new ArrayList<PushMessage>(10);

    /**
     * Count shown in the title; each tap moves it by one, select-all sets it to the size of
     * selectedMessages, and clearSelection resets it to zero.
     */
    private int deleteCount;

    /**
     * Number of database messages in list, taken before hiLinkMessages are appended, so select-all
     * compares selectedMessages only against rows that can be selected.
     */
    private int totalMessageCount = 0;

    private PushMessageDb pushMessageDb;

    /**
     * Request API used for the LAN host, HiLink message and WLAN host queries in refreshMessages.
     */
    private HiLinkRequestApi entity = Entity.getCurrentImpl();

    /**
     * Rows backing the adapter, rebuilt on each handler run as database messages followed by
     * hiLinkMessages; a row position in the list view is an index into this list.
     */
    private List<PushMessage> list = new ArrayList<PushMessage>(10);

    /**
     * Router messages whose MAC marker was rewritten, all typed NEWDEVICE; filled by the
     * refreshMessages callbacks and appended to list by handler.
     */
    List<PushMessage> hiLinkMessages = new ArrayList<PushMessage>(10);

    /**
     * MAC of the LAN host, used as the key for the database queries in handler; set from the
     * intent or the cached lan host in initComplete, or from a getLanHost response while it is
     * still empty.
     */
    String lanMacAddress = "";

    @Override
    public void onBackPressed() {
        // Back first leaves delete mode; only outside delete mode does the activity handle back
        // normally.
        if (inDeleteMode) {
            exitDeleteMode();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Entering delete mode shows the pressed row's checkbox at once, and the adapter refresh
        // shows checkboxes on the other selectable rows. The selection is then reset and the title
        // switches to its delete style with a count of zero.
        inDeleteMode = true;
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof PushMessageAdapter.ViewHolder) {
                ((PushMessageAdapter.ViewHolder)tag).mCheckBox.setVisibility(View.VISIBLE);
            }
        }
        toolBar.setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        //显示成默认样式
        if (inDeleteMode) {
            toolBar.setVisibility(View.VISIBLE);
            clearSelection();
        } else {
            toolBar.setVisibility(View.GONE);
        }
        customTitle.setDeleteFlag(true);
        customTitle.initCustomTitle();
        deleteCount = 0;
        updateDeleteCount(deleteCount);
        // Returning true consumes the long press, so the list does not also deliver it as an item
        // click.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view == null) {
            return;
        }
        PushMessage pushMessage;
        // An out-of-range position leaves pushMessage null instead of throwing.
        if ((position >= 0) && (position < list.size())) {
            pushMessage = list.get(position);
        } else {
            pushMessage = null;
        }
        if (inDeleteMode) {
            //删除模式下
            Object tag = view.getTag();

            // Rows of NEWDEVICE messages are skipped here, matching the adapter, which never shows
            // their checkbox.
            if (tag instanceof PushMessageAdapter.ViewHolder
                && (pushMessage == null || pushMessage.getMessageType() != PushMessage.MessageType.NEWDEVICE)) {
                PushMessageAdapter.ViewHolder viewHolder = (PushMessageAdapter.ViewHolder)tag;
                // The tapped row's checkbox is toggled directly, and its new state decides whether
                // the message joins or leaves selectedMessages; the contains checks keep the list
                // free of duplicates.
                viewHolder.mCheckBox.setChecked(!viewHolder.mCheckBox.isChecked());
                if (viewHolder.mCheckBox.isChecked()) {
                    if (!selectedMessages.contains(pushMessage)) {
                        selectedMessages.add(pushMessage);
                    }
                    Integer number = selectedMessages.size();
                    deleteCount ++;
                } else {
                    if (selectedMessages.contains(pushMessage)) {
                        selectedMessages.remove(pushMessage);
                    }
                    deleteCount --;
                }
                Integer temp = selectedMessages.size();
                // When every database row is selected, the select-all control switches to its
                // deselect label; otherwise it goes back to select-all. For example, with
                // totalMessageCount 3, checking the third row flips it to deselect.
                if (selectedMessages.size() == totalMessageCount) {
                    allSelected = true;
                    allCheckImage.setImageResource(R.drawable.ic_mbb_selectall);
                    allCheckText.setText(R.string.IDS_common_all_deselect);
                } else {
                    allSelected = false;
                    allCheckImage.setImageResource(R.drawable.ic_mbb_selectall_disable);
                    allCheckText.setText(R.string.IDS_plugin_settings_profile_checked_all);
                }
            }
            updateDeleteCount(deleteCount);
        } else {
            //浏览模式下
            if (pushMessage == null) {
                return;
            }
            try {
                // Only database messages carry a push command to parse; rewritten router messages
                // are just marked read below.
                if (pushMessage.getMessageType() != PushMessage.MessageType.NEWDEVICE) {
                    PushCmdBean bean = PushCmdParser.parsePushCmd(pushMessage.getMessage());
                    if (bean != null && bean.getNotifyBean() != null) {
                        int msgType = bean.getNotifyBean().getMsgType();
                        // Type 1001 opens the message's URL with a view intent. Type 4 cancels
                        // notification 13 and opens the weekly screen by class name, but only
                        // while the message is still unread. Other types are only logged.
                        if (msgType == 1001) {
                            NotifyBaseBean notifyBase = bean.getNotifyBean();
                            if (notifyBase instanceof NewMsgUriNotifyBean) {
                                NewMsgUriNotifyBean notifyBaseBean = (NewMsgUriNotifyBean)notifyBase;
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notifyBaseBean.getMsgUrl()));
                                startActivity(intent);
                            }
                        } else if (msgType == 4) {
                            if (pushMessage.getRead() != 0) {
                                NotificationUtil.cancelNotification(this, 13);
                                Intent intent = new Intent();
                                intent.setClassName(getPackageName(),
                                    "com.huawei.mw.plugin.settings.activity.WeeklyActivity");
                                startActivity(intent);
                            }
                        } else {
                            FileLogger.warn(TAG, "there is no defined push msg.");
                        }
                    }
                }
                //设置消息成已读
                if (pushMessage.getRead() != 0) {
                    pushMessage.setRead(0);
                    if (pushMessage.getMessageType() != PushMessage.MessageType.NEWDEVICE) {
                        pushMessageDb.setMessageRead(pushMessage.getId());
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (SQLException e) {
                FileLogger.error(TAG, "onItemClick .Push.Url.Msg.......");
            }
        }
    }

    @Override
    public void handleHasLogin() {
        super.handleHasLogin();
        // After login, messages are reloaded only when HiLink messages are supported and the
        // delete confirm button is not showing.
        if (CommonUtil2.isSupportHiLinkMess()) {
            if (deleteOkButton.getVisibility() != View.VISIBLE) {
                refreshMessages();
            }
        }
    }

    @Override
    public void initView() {
        // This method only finds views and wires the two toolbar buttons; the list adapter and the
        // item listeners are attached later, by handler.
        setContentView(R.layout.about_pushmessage);
        createWaitingDialogBase();
        customTitle = (CustomTitle)findViewById(R.id.push_message_custom_title);
        customTitle.initCustomTitle();
        emptyView = (TextView)findViewById(R.id.empty_tx);
        // The updating text stays until the first handler run either hides it or replaces it with
        // the no-message text.
        emptyView.setText(R.string.IDS_plugin_update_label_updating);
        listView = (ListView)findViewById(R.id.message_list);
        listLayout = (LinearLayout)findViewById(R.id.message_list_layout);
        toolBar = (FrameLayout)findViewById(R.id.id_pushmessage_tool_bar);
        allCheckImage = (ImageView)findViewById(R.id.imageView_all_check);
        allCheckText = (TextView)findViewById(R.id.textView_all_check);
        deleteOkButton = (LinearLayout)findViewById(R.id.pushmessage_delete_ok);
        deleteOkButton.setOnClickListener(this);
        allSelectButton = (LinearLayout)findViewById(R.id.pushmessage_all_select);
        allSelectButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Without HiLink message support there is no router fetch, so each resume reloads the list
        // straight from the database.
        if (!CommonUtil2.isSupportHiLinkMess()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(R.string.IDS_plugin_update_label_updating);
            handler.sendEmptyMessage(0);
        }
        super.onResume();
    }

    private void refreshMessages() {
        // The updating text shows while the requests run; the list itself is rebuilt only when
        // handler runs.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText(R.string.IDS_plugin_update_label_updating);
        // The LAN MAC is fetched only while it is unknown, and this request is not chained to the
        // message request below.
        if (StringUtils.isEmpty(lanMacAddress)) {
            entity.getLanHost(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel obj) {
                    // Only a successful LanHostEntityModel response updates lanMacAddress.
                    if (obj instanceof LanHostEntityModel && obj.errorCode == 0) {
                        LanHostEntityModel lanHost = (LanHostEntityModel)obj;
                        lanMacAddress = lanHost.getMacAddress();
                        CommonLibUtils.formatStringByStar(lanMacAddress);
                    }
                }
            });
        }

        entity.getHiLinkMessage(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel obj) {
                // A failed or missing message response still rebuilds the list, from the database
                // plus whatever hiLinkMessages already holds, because it returns before
                // hiLinkMessages is cleared.
                if (obj == null || obj.errorCode != 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setText(R.string.IDS_plugin_update_label_updating);
                    handler.sendEmptyMessage(0);
                    return;
                }
                HiLinkMessageEntityModel messageModel = null;
                // A successful response of another type gives a null model, which makes the WLAN
                // callback skip the rewriting step but still post to handler.
                if (obj instanceof HiLinkMessageEntityModel) {
                    messageModel = (HiLinkMessageEntityModel)obj;
                } else {
                    messageModel = null;
                }
                final HiLinkMessageEntityModel messages = messageModel;
                // The WLAN host list is needed to turn AP MAC markers into host names, so message
                // parsing waits for this second response.
                entity.getWlanHostInfo(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel wlanModelBase) {
                        if (wlanModelBase instanceof WlanHostInfoIoEntityModel && wlanModelBase.errorCode == 0) {
                            WlanHostInfoIoEntityModel wlanHostInfoIoEntity = (WlanHostInfoIoEntityModel)wlanModelBase;
                            if (messages != null) {
                                synchronized (listLock) {
                                    // The previous router messages are dropped before the new
                                    // response is parsed.
                                    hiLinkMessages.clear();
                                }
                                // Each router message is rewritten in the local copy message,
                                // while msg.getMessage() keeps the original text for the change
                                // test and the timestamp.
                                for (HiLinkMessageEntityModel.HiLinkMessage msg : messages.getHiLinkMessage()) {
                                    if (msg != null && msg instanceof HiLinkMessageEntityModel.HiLinkMessage) {
                                        String message = msg.getMessage();

                                        //过滤“某某设备已上线”
                                        if (message.contains("HiLink_MAC")) {
                                            // A HiLink_MAC marker is 10 characters followed by a
                                            // bracketed 17-character MAC, so '[' must be at
                                            // start+10 and ']' at start+28. For example, with the
                                            // marker at index 21, the MAC is characters 32 to 48,
                                            // and the 29-character span from 21 to 49 inclusive is
                                            // replaced.
                                            int start = message.indexOf("HiLink_MAC");
                                            String localMac = "";
                                            if (message.length() >= (start + 28 + 1)) {
                                                String left = String.valueOf(message.charAt(start + 10));
                                                String right = String.valueOf(message.charAt(start + 28));
                                                if ("[".equals(left) && "]".equals(right)) {
                                                    localMac = message.substring(start + 10 + 1, start + 28);

                                                    MacLogoUtils.MacLogoData logoData
                                                        = MacLogoUtils.getParserLogoNameByMac(
                                                        PushMessageListActivity.this, localMac);
                                                    String searchStr = message
                                                        .substring(start, start + 28 + 1);
                                                    // Without logo data the message keeps its marker,
                                                    // stays equal to the original and is therefore not
                                                    // added below.
                                                    if (logoData != null) {
                                                        if (!StringUtils.isEmpty(logoData.getName())) {
                                                            //用设备名和mac替换MAC标记
                                                            String messageStr = message.replace(searchStr,
                                                                logoData.getName() + "(" + localMac + ")");
                                                            // The first 20 characters, where parseMessageTime
                                                            // reads the timestamp, are then removed from the
                                                            // display text. Every occurrence of that
                                                            // 20-character string is removed, and a text of 20
                                                            // characters or fewer is left as it is.
                                                            int index = messageStr.length();
                                                            String preStr
                                                                = (index > 20) ? messageStr.substring(0, 20) : "";
                                                            message = messageStr.replace(preStr, "");
                                                        } else {
                                                            // With no name available, the bare MAC replaces the
                                                            // marker.
                                                            String messageStr = message.replace(searchStr, localMac);
                                                            int index = messageStr.length();
                                                            String preStr
                                                                = (index > 20) ? messageStr.substring(0, 20) : "";
                                                            message = messageStr.replace(preStr, "");
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (message.contains("HiLink_APMAC")) {
                                            //将AP的MAC替换为主机名
                                            message = replaceApMacHostName(message, wlanHostInfoIoEntity);
                                        }
                                        // Only messages that the rewriting changed are kept.
                                        // Messages without a marker, with a malformed marker,
                                        // without logo data or with an unknown AP MAC are all left
                                        // out of the list.
                                        if (!TextUtils.equals(message, msg.getMessage())) {
                                            //加入本地消息列表
                                            PushMessage pushMessage = new PushMessage(message);
                                            pushMessage.setMessageType(PushMessage.MessageType.NEWDEVICE);
                                            // The timestamp is read from the unmodified text,
                                            // because its prefix was cut from the display text
                                            // above.
                                            pushMessage.setTimestamp(parseMessageTime(msg.getMessage()));
                                            synchronized (listLock) {
                                                hiLinkMessages.add(pushMessage);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            //请求wlanHost出错，从缓存取试试
                            BaseEntityModel baseEntityModel = EntityCache.getCachedModel("host_info_active");
                            // When the WLAN request fails, the cached active host info is used
                            // instead. Without a cached host list, the list is rebuilt from the
                            // database and any earlier hiLinkMessages, and parsing is skipped.
                            WlanHostInfoIoEntityModel wlanHostInfoIoEntity= null;
                            if (baseEntityModel instanceof WlanHostInfoIoEntityModel) {
                                wlanHostInfoIoEntity = (WlanHostInfoIoEntityModel)baseEntityModel;
                            }
                            if (wlanHostInfoIoEntity == null || wlanHostInfoIoEntity.getWlanHostList() == null) {
                                emptyView.setVisibility(View.VISIBLE);
                                emptyView.setText(R.string.IDS_plugin_update_label_updating);
                                handler.sendEmptyMessage(0);
                                return;
                            }
                            // Same parsing as in the success branch, but AP MAC lookups use the
                            // cached host info.
                            if (messages != null) {
                                synchronized (listLock) {
                                    hiLinkMessages.clear();
                                }
                                for (final HiLinkMessageEntityModel.HiLinkMessage msg : messages.getHiLinkMessage()) {
                                    if (msg != null && msg instanceof HiLinkMessageEntityModel.HiLinkMessage) {
                                        String message = msg.getMessage();

                                        //过滤“某某设备已上线”
                                        if (message.contains("HiLink_MAC")) {
                                            int start = message.indexOf("HiLink_MAC");
                                            String localMac = "";
                                            if (message.length() >= (start + 28 + 1)) {
                                                String left = String.valueOf(message.charAt(start + 10));
                                                String right = String.valueOf(message.charAt(start + 28));
                                                if ("[".equals(left) && "]".equals(right)) {
                                                    localMac = message.substring(start + 10 + 1, start + 28);

                                                    MacLogoUtils.MacLogoData logoData
                                                        = MacLogoUtils.getParserLogoNameByMac(
                                                        PushMessageListActivity.this, localMac);
                                                    String searchStr = message
                                                        .substring(start, start + 28 + 1);
                                                    if (logoData != null) {
                                                        if (!StringUtils.isEmpty(logoData.getName())) {
                                                            //用设备名和mac替换MAC标记
                                                            String messageStr = message.replace(searchStr,
                                                                logoData.getName() + "(" + localMac + ")");
                                                            int index = messageStr.length();
                                                            String preStr
                                                                = (index > 20) ? messageStr.substring(0, 20) : "";
                                                            message = messageStr.replace(preStr, "");
                                                        } else {
                                                            String messageStr = message.replace(searchStr, localMac);
                                                            int index = messageStr.length();
                                                            String preStr
                                                                = (index > 20) ? messageStr.substring(0, 20) : "";
                                                            message = messageStr.replace(preStr, "");
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (message.contains("HiLink_APMAC")) {
                                            //将AP的MAC替换为主机名
                                            message = replaceApMacHostName(message, wlanHostInfoIoEntity);
                                        }
                                        if (!TextUtils.equals(message, msg.getMessage())) {
                                            //加入本地消息列表
                                            PushMessage pushMessage = new PushMessage(message);
                                            pushMessage.setMessageType(PushMessage.MessageType.NEWDEVICE);
                                            pushMessage.setTimestamp(parseMessageTime(msg.getMessage()));
                                            synchronized (listLock) {
                                                hiLinkMessages.add(pushMessage);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Whatever the outcome of the rewriting, handler then rebuilds list so
                        // that the new hiLinkMessages appear.
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setText(R.string.IDS_plugin_update_label_updating);
                        handler.sendEmptyMessage(0);
                    }
                });
            }
        });
    }

    /**
     * Runs on the looper of the thread that constructs the activity, so the callbacks post here to
     * rebuild the list, and the message content is ignored. It reads pushMessageDb, which
     * initComplete assigns, so it relies on initComplete having run first.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // list is rebuilt from scratch in a fixed order: device messages for lanMacAddress,
            // type 1001 messages, weekly messages when supported, and then hiLinkMessages.
            list.clear();

            List<PushMessage> messages =
                pushMessageDb.getCurrentNewDeviceMsg(lanMacAddress);

            List<PushMessage> notYetMessage = pushMessageDb.getEspecialMsg(1001);
            list.addAll(messages);
            list.addAll(notYetMessage);

            //设备支持周报时显示周报消息
            boolean isSupportWeekly = false;
            // Weekly messages are shown only for a HOME device whose bound device reports weekly
            // support; a missing device or capability leaves them out.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
                if (bindDevice != null) {
                    GlobalModuleSwitchIoEntityModel deviceCapability = bindDevice.getDeviceCapability();
                    if (deviceCapability != null && deviceCapability.isSupportWeekly()) {
                        isSupportWeekly = true;
                    }
                }
            }
            if (isSupportWeekly) {
                List<PushMessage> reportMessage = pushMessageDb.getCurrentWeeklyMsg(lanMacAddress);
                list.addAll(reportMessage);
            }

            // Counted before hiLinkMessages are appended, so it excludes the NEWDEVICE rows that
            // select-all never picks.
            totalMessageCount = list.size();
            synchronized (listLock) {
                list.addAll(hiLinkMessages);
            }

            // With no rows, the list layout is hidden and the empty text switches to the
            // no-message string.
            if (list.size() == 0) {
                listLayout.setVisibility(View.GONE);
                emptyView.setText(R.string.IDS_plugin_setting_push_no_message);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                listLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            // A new adapter is created on every rebuild and the listeners are attached here, so
            // rows do not respond to clicks until the first handler run.
            adapter =
                new PushMessageAdapter(PushMessageListActivity.this);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(PushMessageListActivity.this);
            listView.setOnItemLongClickListener(PushMessageListActivity.this);
            adapter.notifyDataSetChanged();
            return false;
        }
    });

    /*
    * 功    能：解析消息中的时间
    */
    static long parseMessageTime(String msg) {
        // Empty input yields the current time.
        if (StringUtils.isEmpty(msg)) {
            return System.currentTimeMillis();
        }

        // The first 20 characters are parsed with a 19-character pattern, and DateFormat.parse
        // reads from the start and ignores the rest. A message that begins with a date and time
        // plus one more character therefore yields that moment in the default time zone. A text of
        // 20 characters or fewer gives an empty string, which fails to parse and falls back to the
        // current time set just below.
        int idx = msg.length();
        String timeStr = (idx > 20) ? msg.substring(0, 20) : "";
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        Date time = new Date();
        try {
            time = df.parse(timeStr);
        } catch (ParseException e) {
            FileLogger.error(TAG, "handleMessageTime");
        }
        return time.getTime();
    }

    /*
    * 功    能：将消息中的AP MAC替换为主机名
    */
    static String replaceApMacHostName(String message, WlanHostInfoIoEntityModel wlanHostInfoIoEntity) {
        // The message is returned unchanged unless its AP MAC is found in the host list.
        String messageStr = message;
        // A HiLink_APMAC marker is 12 characters; the character at start+12 is skipped and not
        // checked, and the 17 characters from start+13 are read as the AP MAC. For example, with
        // the marker at index 21, the MAC is characters 34 to 50, and the span from 21 to 51
        // inclusive is replaced.
        int start = message.indexOf("HiLink_APMAC");
        if (message.length() >= (start + 30 + 1) && wlanHostInfoIoEntity != null) {
            String apMac = message.substring(start + 13, start + 30);
            String wifiMac = "";
            boolean found = false;
            // The lookup ignores case and takes the first host with a matching MAC; an unmatched
            // MAC returns the message unchanged.
            for (final WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHost
                : wlanHostInfoIoEntity.getWlanHostList()) {
                if (wlanHost != null && apMac.equalsIgnoreCase(wlanHost.getMacAddress())) {
                    wifiMac = wlanHost.getHostName();
                    found = true;
                    break;
                }
            }
            if (!found) {
                return messageStr;
            }
            String searchStr = message.substring(start, start + 30 + 1);
            //用主机名替换MAC标记
            messageStr = message.replace(searchStr, wifiMac);
            int index = messageStr.length();
            String preStr = (index > 20) ? messageStr.substring(0, 20) : "";
            messageStr = messageStr.replace(preStr, "");
        }

        return messageStr;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.pushmessage_all_select) {
            // Select-all toggles. When every database row is already selected, it clears the
            // selection; otherwise it selects every non-NEWDEVICE row in list and sets the count
            // to match.
            if (selectedMessages.size() == totalMessageCount && allSelected) {
                allCheckImage.setImageResource(R.drawable.btn_appbar_no_selected_normal);
                allCheckText.setText(R.string.IDS_plugin_settings_profile_checked_all);
                clearSelection();
            } else {
                allCheckImage.setImageResource(R.drawable.btn_appbar_deselected_normal);
                allCheckText.setText(R.string.IDS_common_all_deselect);
                allSelected = true;
                // The selection is cleared first so that rows chosen earlier are not added twice.
                selectedMessages.clear();
                for (PushMessage pushMessage : list) {
                    if (pushMessage != null) {
                        if (pushMessage.getMessageType() != PushMessage.MessageType.NEWDEVICE) {
                            selectedMessages.add(pushMessage);
                        }
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                deleteCount = selectedMessages.size();
                updateDeleteCount(deleteCount);
            }
        } else if (id == R.id.pushmessage_delete_ok) {
            // The confirm dialog appears only when something is selected; positiveButtonClick
            // performs the deletion.
            if (!selectedMessages.isEmpty()) {
                createConfirmDialogBase(getString(R.string.IDS_common_attention),
                        getString(R.string.IDS_plugin_setting_push_delete_all_notice), null, positiveButtonClick);
                showConfirmDialogBase();
            }
        } else {
            FileLogger.log(5, TAG, FileLogger.joinArgs(new Object[]{"there is no item to click."}));
        }
    }

    /**
     * Empties the selection and sets the title count to zero but stays in delete mode; the adapter
     * refresh unchecks the visible rows.
     */
    private void clearSelection() {
        allSelected = false;
        selectedMessages.clear();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        deleteCount = 0;
        updateDeleteCount(deleteCount);
    }

    /**
     * Leaves delete mode: hides the toolbar, restores the title label and back arrow, hides the
     * count and drops the selection.
     */
    private void exitDeleteMode() {
        inDeleteMode = false;
        if (inDeleteMode) {
            toolBar.setVisibility(View.VISIBLE);
            clearSelection();
        } else {
            toolBar.setVisibility(View.GONE);
        }
        customTitle.setTitleLabel(getString(R.string.IDS_plugin_setting_push_title));
        Drawable drawable =
            ContextCompat.getDrawable(PushMessageListActivity.this, R.drawable.back_btn_arr);
        customTitle.setDeleteFlag(false);
        customTitle.initCustomTitle();
        customTitle.setBackBtnBackground(drawable);
        customTitle.showDeleteNumbers(false);
        deleteCount = 0;
        selectedMessages.clear();
        allSelected = false;

        // Setting the same adapter again makes the list rebuild its rows, which hides their
        // checkboxes now that inDeleteMode is false.
        listView.setAdapter(adapter);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs when the delete confirmation is accepted; the deletion goes through PushMessageDb with
     * a Handler that is called back when it is done.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            String deleteMsg = getString(R.string.IDS_plugin_settings_profile_deleting);
            showWaitingDialogBase(deleteMsg);

            // This Handler is created in the dialog callback on the UI thread, so its
            // handleMessage runs there. It hides the waiting dialog, leaves delete mode,
            // dispatches 180001 through App and reloads the list from the database.
            pushMessageDb.deleteMsgList(selectedMessages, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    dismissWaitingDialogBase();
                    clearSelection();
                    exitDeleteMode();

                    App.getInstance();
                    App.dispatchMessage(180001);

                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setText(R.string.IDS_plugin_update_label_updating);
                    handler.sendEmptyMessage(0);
                }
            });
        }
    };

    /**
     * Shows the given count in the title and swaps the back button for the cancel drawable;
     * exitDeleteMode swaps it back to the arrow.
     */
    private void updateDeleteCount(int deleteCount) {
        customTitle.setDeleteNumber(deleteCount);
        final Drawable drawable =
            ContextCompat.getDrawable(PushMessageListActivity.this, R.drawable.btn_cancle_drawable);
        customTitle.setBackBtnBackground(drawable);
        customTitle.showDeleteNumbers(true);
    }

    @Override
    public void initComplete() {
        // pushMessageDb must be set before handler runs, since every rebuild reads it.
        pushMessageDb = PushMessageDb.getInstance(PushMessageListActivity.this);
        Intent intent = getIntent();
        if (null != intent) {
            // The MAC from the intent is only a default; a cached lan host, when present,
            // overrides it.
            lanMacAddress = intent.getStringExtra("lan_mac_address");
        }
        BaseEntityModel baseEntityModel = EntityCache.getCachedModel("current_device_lan_host");
        if (baseEntityModel != null && baseEntityModel instanceof LanHostEntityModel) {
            LanHostEntityModel lanHost = (LanHostEntityModel) baseEntityModel;
            lanMacAddress = lanHost.getMacAddress();
            CommonLibUtils.formatStringByStar(lanHost.getMacAddress());
        }

        // With HiLink message support the router is queried, always for a HOME device and
        // otherwise only when isStartHeartBeatValue() returns false. Without support, the list is
        // built from the database alone.
        if (CommonUtil2.isSupportHiLinkMess()) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                refreshMessages();
            } else {
                //是否是心跳上报
                if (!isStartHeartBeatValue()) {
                    refreshMessages();
                }
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(R.string.IDS_plugin_update_label_updating);
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Binds list to rows, using the position as the id. It reads the activity's inDeleteMode and
     * selectedMessages, so notifyDataSetChanged is enough to refresh the checkboxes after either
     * one changes.
     */
    final class PushMessageAdapter extends BaseAdapter {
        Context context;

        PushMessageAdapter(Context context) {
            super();
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            if ((position >= 0) && (position < list.size())) {
                return list.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // Rows are recycled through a ViewHolder tag; a recycled view without one is returned
            // untouched.
            if (convertView == null) {
                vh = new ViewHolder();

                convertView = LayoutInflater.from(context).inflate(R.layout.pushmessage_item, null);
                vh.mContentView = (TextView)convertView.findViewById(R.id.item_tx);
                vh.mTimeView = (TextView)convertView.findViewById(R.id.item_time);
                vh.mCheckBox = (CheckBox)convertView.findViewById(R.id.item_delete);
                convertView.setTag(vh);
            } else {
                Object tag = convertView.getTag();
                if (tag instanceof ViewHolder) {
                    vh = (ViewHolder)tag;
                } else {
                    return convertView;
                }
            }
            if (position >= list.size() || position < 0) {
                return convertView;
            }

            PushMessage pushMessage = list.get(position);
            // Checkboxes show only in delete mode and never on NEWDEVICE rows; INVISIBLE keeps
            // their space in the row layout.
            if (inDeleteMode && pushMessage.getMessageType() != PushMessage.MessageType.NEWDEVICE) {
                vh.mCheckBox.setVisibility(View.VISIBLE);
            } else {
                //非编辑模式或本地消息，不显示复选框
                vh.mCheckBox.setVisibility(View.INVISIBLE);
            }
            if (selectedMessages.contains(pushMessage)
                && pushMessage.getMessageType() != PushMessage.MessageType.NEWDEVICE) {
                vh.mCheckBox.setChecked(true);
            } else {
                vh.mCheckBox.setChecked(false);
            }
            // A database message holds a push command, and its notify text is shown when it
            // parses. Otherwise, and for NEWDEVICE rows, the raw message text is shown.
            if (pushMessage.getMessageType() != PushMessage.MessageType.NEWDEVICE) {
                PushCmdBean bean = PushCmdParser.parsePushCmd(pushMessage.getMessage());
                if (bean != null) {
                    NotifyBaseBean notifyBaseBean = bean.getNotifyBean();
                    if (notifyBaseBean != null) {
                        vh.mContentView.setText(notifyBaseBean.getNotifyMsg());
                    } else {
                        vh.mContentView.setText(pushMessage.getMessage());
                    }
                } else {
                    vh.mContentView.setText(pushMessage.getMessage());
                }
            } else {
                vh.mContentView.setText(pushMessage.getMessage());
            }

            // 设置时间
            SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm", Locale.ROOT);
            // The time is shown as month/day hour:minute in the default time zone.
            Date date = new Date(pushMessage.getTimestamp());
            String strDate = format.format(date);
            vh.mTimeView.setText(strDate);
            // A read value other than 0 shows an unread database message in the unread color;
            // NEWDEVICE rows always use the primary text color.
            if (pushMessage.getMessageType() != PushMessage.MessageType.NEWDEVICE) {
                if (pushMessage.getRead() != 0) {
                    // 未读
                    vh.mContentView.setTextColor(ContextCompat
                        .getColor(getCurrentContext(), R.color.push_message_unread_txt_color));
                } else {
                    // 已读
                    vh.mContentView.setTextColor(ContextCompat
                        .getColor(getCurrentContext(), R.color.mbb_color_text_primary));
                }
            } else {
                vh.mContentView.setTextColor(ContextCompat
                    .getColor(getCurrentContext(), R.color.mbb_color_text_primary));
            }
            return convertView;
        }

        final class ViewHolder {
            TextView mContentView;

            TextView mTimeView;

            CheckBox mCheckBox;
        }
    }
}
