/*
 * Binds a list of message-center entries to rows of a RecyclerView and wires each row's taps, long
 * taps and delete action. Entries of type "4" fill an operation row from a JSON body, while every
 * other type fills a standard row with icon, name, summary, unread badge and divider. Much of the
 * standard row's behaviour depends on which activity the adapter was built with: the category
 * list, the device list or something else. Tapping a row starts another message-center activity,
 * and deleting shows a confirmation dialog whose confirm button asks MessageCenterManager to
 * delete, then refreshes the host list and reports the deletion.
 */
package com.huawei.smarthome.message.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AbilityTracker;
import cafebabe.BaseUtil;
import cafebabe.BiEventReporter;
import cafebabe.DateUtils;
import cafebabe.DeviceUtils2;
import cafebabe.DialogListener;
import cafebabe.ImageLoader2;
import cafebabe.JsonUtil;
import cafebabe.Logger;
import cafebabe.MessageCenterDialogs;
import cafebabe.MessageCenterManager;
import cafebabe.MessageListener;
import cafebabe.AppInitializer;
import cafebabe.ResultCallback;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringMaskUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.message.activity.MessageCenterBaseListActivity;
import com.huawei.smarthome.message.activity.MessageCenterDetailActivity;
import com.huawei.smarthome.message.activity.MessageCenterDeviceListActivity;
import com.huawei.smarthome.message.activity.MessageCenterListActivity;
import com.huawei.smarthome.message.bean.MessageCenterExtDataBean;
import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;
import com.huawei.smarthome.message.view.MessageCenterListItemViewHolder;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One adapter is tied to one Context for its whole life, and the runtime class of that Context is
 * checked on every bind and click, so the same adapter class acts differently on the category
 * screen and the device screen.
 */
public class MessageCenterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = MessageCenterListAdapter.class.getSimpleName();
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must not be
     * null; changes to it show up only after the adapter is notified and rows are rebound.
     */
    public List<MessageCenterListInfoBean> infoList;
    /**
     * May be null and may be set after binding, because every handler reads it at click time and
     * does nothing when it is null.
     */
    public MessageListener itemListener;
    /**
     * Also serves as the Context for starting activities, building dialogs and converting dp to
     * pixels.
     */
    Context mContext;

    public MessageCenterListAdapter(List<MessageCenterListInfoBean> list, @NonNull Context context) {
        this.infoList = list;
        this.mContext = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Throws NullPointerException if the list passed to the constructor was null.
        return this.infoList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @Nullable
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns no holder when there is no parent; onBindViewHolder then has nothing of its own
        // type to bind.
        if (parent == null) {
            return null;
        }
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the layout params resolve.
        return new MessageCenterListItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.message_list_item, parent, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // Holders of any other class are left untouched.
        if (!(viewHolder instanceof MessageCenterListItemViewHolder)) {
            return;
        }
        MessageCenterListItemViewHolder messageCenterListItemViewHolder = (MessageCenterListItemViewHolder) viewHolder;
        int size = this.infoList.size();
        // Guards against stale positions; for example, with size 3, i = 3 or i = -1 returns before
        // anything is bound.
        if (i < 0 || i >= size) {
            return;
        }
        final MessageCenterListInfoBean messageCenterListInfoBean = this.infoList.get(i);
        if (messageCenterListInfoBean == null) {
            Logger.printError(true, TAG, "onBindViewHolder, infoBean == null");
            return;
        }
        // Operation messages use their own item layout filled from the JSON body
        if (TextUtils.equals(messageCenterListInfoBean.getType(), "4")) {
            // Both halves are toggled on every bind because holders are recycled, and a holder
            // that last showed a standard row must hide it now.
            if (messageCenterListItemViewHolder.operationItemView != null) {
                messageCenterListItemViewHolder.operationItemView.setVisibility(View.VISIBLE);
            }
            if (messageCenterListItemViewHolder.otherItemView != null) {
                messageCenterListItemViewHolder.otherItemView.setVisibility(View.GONE);
            }
            long timeStamp = messageCenterListInfoBean.getTimeStamp();
            // The stored timestamp is formatted with the application Context rather than the
            // adapter's Context.
            String formatMessageTime = DateUtils.formatMessageTime(timeStamp, BaseUtil.getAppContext());
            if (messageCenterListItemViewHolder.itemTimeTv != null) {
                messageCenterListItemViewHolder.itemTimeTv.setText(formatMessageTime);
            }
            if (messageCenterListItemViewHolder.operationLayout != null) {
                // Clears any click listener left by an earlier message bound to this recycled
                // holder, so a body without a button leaves the row unclickable.
                messageCenterListItemViewHolder.operationLayout.setOnClickListener(null);
            }
            String body = messageCenterListInfoBean.getBody();
            if (!TextUtils.isEmpty(body)) {
                try {
                    // Expected body shape:
                    // {"format":{"picUrl":...,"richText":{"title":...,"description":...,"button":{"action":...}}}};
                    // when one level is missing it is logged and nothing below that level is
                    // bound.
                    JSONObject formatObject = new JSONObject(body).optJSONObject("format");
                    if (formatObject == null) {
                        Logger.info(TAG, "format is error");
                    } else {
                        // optString gives an empty string for a missing key, so the image loader
                        // gets "" rather than null.
                        String picUrl = formatObject.optString("picUrl");
                        if (messageCenterListItemViewHolder.itemImageView != null) {
                            AppInitializer.setImageByUrlLoad(messageCenterListItemViewHolder.itemImageView, picUrl);
                        }
                        JSONObject richTextObject = formatObject.optJSONObject("richText");
                        if (richTextObject == null) {
                            Logger.info(TAG, "richText is error");
                        } else {
                            String title = richTextObject.optString("title");
                            if (messageCenterListItemViewHolder.itemTitleTv != null) {
                                messageCenterListItemViewHolder.itemTitleTv.setText(title);
                            }
                            String description = richTextObject.optString("description");
                            if (messageCenterListItemViewHolder.itemDesTv != null) {
                                messageCenterListItemViewHolder.itemDesTv.setText(description);
                            }
                            JSONObject buttonObject = richTextObject.optJSONObject("button");
                            if (buttonObject == null) {
                                Logger.info(TAG, "button is error");
                            } else {
                                // Captured at bind time and handed with the bean to
                                // onMessageReceived when the operation row is tapped.
                                final String action = buttonObject.optString("action");
                                View.OnClickListener opClickListener = new View.OnClickListener() {
                                    @Override // android.view.View.OnClickListener
                                    public final void onClick(View view) {
                                        if (MessageCenterListAdapter.this.itemListener != null) {
                                            MessageCenterListAdapter.this.itemListener.onMessageReceived(action, messageCenterListInfoBean);
                                        }
                                    }
                                };
                                if (messageCenterListItemViewHolder.operationLayout != null) {
                                    messageCenterListItemViewHolder.operationLayout.setOnClickListener(opClickListener);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor throws here, when the body is not a JSON
                    // object, so in that case none of the row's fields were set.
                    Logger.error(TAG, "setOperation body error");
                }
            }
            // Attached even when the body is empty or unparsable; it returns true so the long
            // press is consumed and no click follows, whether or not a listener is set.
            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                @Override // android.view.View.OnLongClickListener
                public final boolean onLongClick(View view) {
                    if (MessageCenterListAdapter.this.itemListener == null) {
                        return true;
                    }
                    // Passes the position captured at this bind together with the pressed view.
                    MessageCenterListAdapter.this.itemListener.onItemViewClick(i, view);
                    return true;
                }
            };
            if (messageCenterListItemViewHolder.operationLayout != null) {
                messageCenterListItemViewHolder.operationLayout.setOnLongClickListener(longClickListener);
                return;
            }
            return;
        }
        // Reverse of the operation branch: shows the standard half and hides the operation half of
        // a recycled holder.
        if (messageCenterListItemViewHolder.operationItemView != null) {
            messageCenterListItemViewHolder.operationItemView.setVisibility(View.GONE);
        }
        if (messageCenterListItemViewHolder.otherItemView != null) {
            messageCenterListItemViewHolder.otherItemView.setVisibility(View.VISIBLE);
        }
        ImageView imageView = messageCenterListItemViewHolder.messageIconIv;
        TextView textView = messageCenterListItemViewHolder.messageTypeTv;
        // When extData does not parse, the icon and name block is skipped, but the summary, badge,
        // divider and listeners below are still bound.
        MessageCenterExtDataBean messageCenterExtDataBean = JsonUtil.parseObject(messageCenterListInfoBean.getExtData(), MessageCenterExtDataBean.class);
        if (messageCenterExtDataBean != null) {
            String prodId = messageCenterExtDataBean.getProdId();
            // On the category list the row name comes from the entry and the icon is capped at
            // 24dp.
            if (this.mContext instanceof MessageCenterListActivity) {
                if (textView != null) {
                    textView.setText(messageCenterListInfoBean.getName());
                }
                String icon = messageCenterExtDataBean.getIcon();
                if (imageView != null) {
                    // Converts 24dp to pixels for this screen's density before capping the icon's
                    // width and height.
                    int dipToPx = ScreenLayoutUtils.dipToPx(this.mContext, 24.0f);
                    imageView.setMaxWidth(dipToPx);
                    imageView.setMaxHeight(dipToPx);
                    // Types "1", "2" and "3" use built-in drawables; any other type loads the icon
                    // URL from extData.
                    if (TextUtils.equals(messageCenterListInfoBean.getType(), "1")) {
                        imageView.setImageResource(R.drawable.message_system_information);
                    } else if (TextUtils.equals(messageCenterListInfoBean.getType(), "2")) {
                        imageView.setImageResource(R.drawable.message_device_message);
                    } else if (TextUtils.equals(messageCenterListInfoBean.getType(), "3")) {
                        imageView.setImageResource(R.drawable.message_data_assistant);
                    } else {
                        ImageLoader2.setImageByUrl(imageView, icon);
                    }
                }
            } else if ((this.mContext instanceof MessageCenterDeviceListActivity) && prodId != null) {
                if (imageView != null) {
                    int dipToPx = ScreenLayoutUtils.dipToPx(this.mContext, 40.0f);
                    imageView.setMaxHeight(dipToPx);
                    imageView.setMaxWidth(dipToPx);
                    DeviceUtils2.setDeviceIcon(imageView, prodId);
                }
                String devName = messageCenterExtDataBean.getDevName();
                // Fall back to the locally stored device name
                if (TextUtils.isEmpty(devName)) {
                    // The lookup is keyed by prodId; when it finds no entry, devName stays empty
                    // and the name view shows an empty string.
                    MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(prodId);
                    if (deviceListTableByDeviceId != null) {
                        devName = deviceListTableByDeviceId.getDeviceName();
                    }
                }
                if (textView != null) {
                    textView.setText(devName);
                }
            } else {
                // Reached for any other host activity, or for the device list when prodId is null;
                // the icon and name views keep whatever they showed before.
                Logger.printError(true, TAG, "Activity type error.");
            }
        }
        TextView titleTextView = messageCenterListItemViewHolder.messageTitleTv;
        if (titleTextView != null) {
            String title = messageCenterListInfoBean.getTitle();
            String summary = messageCenterListInfoBean.getSummary();
            // Summary wins over title; for example, summary "" with title "Door opened" shows
            // "Door opened", while a non-empty summary hides the title entirely.
            if (!TextUtils.isEmpty(summary)) {
                titleTextView.setText(summary);
            } else {
                titleTextView.setText(title);
            }
        }
        int unRead = messageCenterListInfoBean.getUnRead();
        ImageView newTagImageView = messageCenterListItemViewHolder.newTagIv;
        if (newTagImageView != null) {
            // INVISIBLE rather than GONE keeps the badge's space, so read and unread rows line up
            // the same way.
            if (unRead > 0) {
                newTagImageView.setVisibility(View.VISIBLE);
            } else {
                newTagImageView.setVisibility(View.INVISIBLE);
            }
        }
        View underlineView = messageCenterListItemViewHolder.underlineView;
        if (underlineView != null) {
            // Hides the divider only under the last row; for example, with size 5, only i = 4 has
            // no divider.
            if (i == size - 1) {
                underlineView.setVisibility(View.GONE);
            } else {
                underlineView.setVisibility(View.VISIBLE);
            }
        }
        View rootView = messageCenterListItemViewHolder.rootView;
        // Without a root view the row gets no tap or delete listeners at all.
        if (rootView == null) {
            Logger.printError(true, TAG, "initListener, itemView == null");
            return;
        }
        // Read once at bind time and captured by the tap and delete handlers below.
        final String type = messageCenterListInfoBean.getType();
        final String subId = messageCenterListInfoBean.getSubId();
        ((ViewGroup) rootView.findViewById(R.id.message_content_layout)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                Intent intent = new Intent();
                // Type "2" tapped in the category list drills into the device list with the type
                // and the category name. Every other case opens the detail screen with both the
                // type and the subId.
                if (TextUtils.equals(type, "2") && (MessageCenterListAdapter.this.mContext instanceof MessageCenterListActivity)) {
                    // The device list activity receives the category name together with the type,
                    // not a subId.
                    intent.putExtra("type", type);
                    intent.putExtra("name", messageCenterListInfoBean.getName());
                    intent.setClass(MessageCenterListAdapter.this.mContext, MessageCenterDeviceListActivity.class);
                    MessageCenterListAdapter.this.mContext.startActivity(intent);
                    return;
                }
                intent.putExtra("type", type);
                intent.putExtra("subId", subId);
                intent.setClass(MessageCenterListAdapter.this.mContext, MessageCenterDetailActivity.class);
                MessageCenterListAdapter.this.mContext.startActivity(intent);
            }
        });
        ((TextView) rootView.findViewById(R.id.message_delete_tv)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The sub id is only passed when deleting from the device message list
                final String deleteSubId;
                if (MessageCenterListAdapter.this.mContext instanceof MessageCenterDeviceListActivity) {
                    deleteSubId = subId;
                } else {
                    deleteSubId = null;
                }
                // onConfirm starts the delete; onCancel does nothing beyond the dialog being
                // dismissed by DialogButtonListener.
                final DialogListener dialogListener = new DialogListener() {
                    @Override // cafebabe.DialogListener
                    public final void onConfirm() {
                        // Passes the type, the subId (null when deleting from the category list)
                        // and a null third argument; the outcome arrives asynchronously in the
                        // callback.
                        MessageCenterManager.getInstance().deleteMessageInfo(type, deleteSubId, null, new ResultCallback() {
                            @Override // cafebabe.ResultCallback
                            public final void onResult(int code, String msg, @Nullable Object data) {
                                // Refreshes and reports only on result code 0, and only when the
                                // host is a MessageCenterBaseListActivity, since refreshData
                                // exists only there.
                                if (code != 0 || !(MessageCenterListAdapter.this.mContext instanceof MessageCenterBaseListActivity)) {
                                    return;
                                }
                                ((MessageCenterBaseListActivity) MessageCenterListAdapter.this.mContext).refreshData(false);
                                // Builds a one-element list whose toString is sent to the tracker;
                                // for example, deleting type "3" from the category list reports
                                // "[3]".
                                List arrayList = new ArrayList(1);
                                // A device-message delete with a subId reports the masked subId
                                // instead of the type, so the raw subId is never sent.
                                if (TextUtils.equals(type, "2") && !TextUtils.isEmpty(deleteSubId)) {
                                    arrayList.add(StringMaskUtils.maskSensitive(deleteSubId));
                                    AbilityTracker.reportMsgDeviceDelete(arrayList.toString());
                                    return;
                                }
                                arrayList.add(type);
                                AbilityTracker.reportMsgCenterTypeDelete(arrayList.toString());
                            }
                        });
                    }

                    @Override // cafebabe.DialogListener
                    public final void onCancel() {
                    }
                };
                Dialog dialog;
                // The device list shows a device-specific notice; every other host gets the type
                // notice below. Both dialogs are cancelable, have no title, a red Delete and a
                // blue Cancel button, and gravity 1.
                if (MessageCenterListAdapter.this.mContext instanceof MessageCenterDeviceListActivity) {
                    MessageCenterDialogs messageCenterDialogs = MessageCenterDialogs.getInstance();
                    Context context = MessageCenterListAdapter.this.mContext;
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.mMessage = BaseUtil.getString(R.string.message_center_delete_selected_msg_device_notice);
                    builder.mIsCancelable = true;
                    // Each button gets its own DialogButtonListener sharing one DialogListener;
                    // the boolean picks confirm or cancel.
                    CustomDialog.Builder positiveBuilder = builder.setPositiveButton(R.string.tv_delete, new DialogButtonListener(dialogListener, true));
                    positiveBuilder.mPositiveButtonColor = R.color.dialog_red_text;
                    CustomDialog.Builder negativeBuilder = positiveBuilder.setNegativeButton(R.string.cancel, new DialogButtonListener(dialogListener, false));
                    negativeBuilder.negativeTextColor = R.color.dialog_blue_text;
                    negativeBuilder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
                    negativeBuilder.mGravity = 1;
                    if (TextUtils.equals("", "choose")) {
                        dialog = negativeBuilder.createItemChooser();
                    } else {
                        dialog = negativeBuilder.create();
                    }
                    // The dialog was just created, so this check lets show run once for each tap.
                    if (!dialog.isShowing()) {
                        dialog.show();
                        return;
                    }
                    return;
                }
                // Built the same way as the device dialog, but with the message naming a message
                // type.
                MessageCenterDialogs messageCenterDialogs = MessageCenterDialogs.getInstance();
                Context context = MessageCenterListAdapter.this.mContext;
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.mMessage = BaseUtil.getString(R.string.message_center_delete_selected_msg_type_notice);
                builder.mIsCancelable = true;
                CustomDialog.Builder positiveBuilder = builder.setPositiveButton(R.string.tv_delete, new DialogButtonListener(dialogListener, true));
                positiveBuilder.mPositiveButtonColor = R.color.dialog_red_text;
                positiveBuilder.negativeTextColor = R.color.dialog_blue_text;
                CustomDialog.Builder negativeBuilder = positiveBuilder.setNegativeButton(R.string.cancel, new DialogButtonListener(dialogListener, false));
                negativeBuilder.mGravity = 1;
                negativeBuilder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
                if (TextUtils.equals("", "choose")) {
                    dialog = negativeBuilder.createItemChooser();
                } else {
                    dialog = negativeBuilder.create();
                }
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
    }

    /**
     * A delete dialog button, as the buttons of MessageCenterDialogs: confirm or cancel goes to the
     * listener, then the dialog is dismissed.
     */
    public static final class DialogButtonListener implements DialogInterface.OnClickListener {
        /**
         * Receives onConfirm or onCancel; must not be null, since onClick calls it without a
         * check.
         */
        private final DialogListener listener;
        /**
         * True for the Delete button and false for Cancel.
         */
        private final boolean isConfirm;

        public DialogButtonListener(DialogListener listener, boolean isConfirm) {
            this.listener = listener;
            this.isConfirm = isConfirm;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            // The listener runs before the dismiss, so the delete request is issued while the
            // dialog is still showing.
            if (isConfirm) {
                listener.onConfirm();
            } else {
                listener.onCancel();
            }
            // Dismisses after both buttons, so the caller never has to close the dialog itself.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
        }
    }
}
