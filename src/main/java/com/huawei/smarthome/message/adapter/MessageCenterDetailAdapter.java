/*
 * Turns a list of message beans into RecyclerView cards, choosing each card's layout from the JSON
 * in the message body. onBindViewHolder parses the body's "format" object and its nested
 * "richText" and "button" objects into string fields on the holder. It then shows or hides the
 * icon, action button and tap-to-view row according to which of picture URL, action and button
 * text are present. A long press switches the whole adapter into edit mode, which shows
 * checkboxes; long presses and checkbox taps update the shared selectedMsgIds and
 * selectedPositions lists and fire selectionListener. A tap on an action view parses the body
 * again and either opens the invite-confirm activity or passes the action to DeepLinkHandler and
 * reports the click.
 */
package com.huawei.smarthome.message.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AbilityTracker;
import cafebabe.AppContextHolder;
import cafebabe.AppInitializer;
import cafebabe.DateUtils3;
import cafebabe.DeepLinkHandler;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ImageLoader2;
import cafebabe.PicassoManager;
import cafebabe.ScreenLayoutUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.event.MemberInviteMqttEntity;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBean;
import com.huawei.smarthome.message.bean.MessageCenterDetailInfoBiEntity;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心列表的适配器
 *
 */
public class MessageCenterDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Shared log tag, also used by the nested holder's constructor.
     */
    private static final String TAG = MessageCenterDetailAdapter.class.getSimpleName();

    /**
     * 一周的毫秒数
     */
    private static final long ONE_WEEK_MILLIS = 604800000L;

    /**
     * 宿主Activity
     */
    private Activity mActivity = null;

    /**
     * 是否进入编辑（多选）模式
     */
    public boolean inEditMode = false;

    /**
     * 消息列表数组
     */
    public List<MessageCenterDetailInfoBean> messageList;

    /**
     * 被选中的消息的id数组
     */
    public List<String> selectedMsgIds = new ArrayList<>(10);

    /**
     * 消息默认图片
     */
    public Bitmap mBitmap;

    /**
     * 被选中项的位置数组
     */
    List<String> selectedPositions = new ArrayList<>(10);

    /**
     * 构造方法
     */
    public MessageCenterDetailAdapter(Activity activity, List<MessageCenterDetailInfoBean> messageList) {
        Logger.printLog(true, TAG, "MessageCenterDetailAdapter is executed");
        mActivity = activity;
        // Only the reference is kept, so getItemCount and binding read the caller's list live, and
        // the caller must notify the adapter after changing it.
        this.messageList = messageList;
        Resources resource = AppContextHolder.getAppContext().getResources();
        // Decoded once per adapter from the application resources; every image card's failure
        // callback reuses it, and when it is null a failed load leaves the icon unchanged.
        mBitmap = BitmapFactory.decodeResource(resource, R.drawable.devices_img_default);
    }

    /**
     * 创建并初始化View
     *
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With no parent there is no context to inflate from, so no holder is built.
        if (viewGroup == null) {
            return null;
        }
        Logger.printLog(true, TAG, "onCreateViewHolder is executed");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_holder_message_center_detail, viewGroup, false);
        return new MessageItemViewHolder(itemView);
    }

    /**
     * 对View进行填充和绑定操作
     *
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Logger.printLog(true, TAG, "onBindViewHolder is executed");
        if (viewHolder == null) {
            Logger.printLog(true, TAG, "holder is null");
            return;
        }
        // Only holders built by onCreateViewHolder carry the views this method fills.
        if (!(viewHolder instanceof MessageItemViewHolder)) {
            return;
        }

        if (messageList == null || messageList.isEmpty()) {
            Logger.printLog(true, TAG, "mMsgCenterDetailList is empty");
            return;
        }

        // An index outside the list, for example 5 with five items, returns without rebinding, so
        // the holder keeps whatever it showed before.
        if (position < 0 || position >= this.messageList.size()) {
            Logger.printLog(true, TAG, "position is error");
            return;
        }

        final MessageCenterDetailInfoBean bean = this.messageList.get(position);
        if (bean == null) {
            Logger.printLog(true, TAG, "msgCenterDetailEntity is null");
            return;
        }
        MessageItemViewHolder itemViewHolder = (MessageItemViewHolder) viewHolder;
        // Captured at bind time; the long-press listener records this value, not the position at
        // the moment of the press.
        final int i = itemViewHolder.getAdapterPosition();
        // A long press on the card body enters edit mode; the action views get their own copy of
        // this listener in bindClickListeners.
        itemViewHolder.cardLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 如果在正常模式下触发长按事件，则进入多选模式
                if (inEditMode) {
                    return false;
                }
                if (editModeListener != null) {
                    // 调用回调通知进入多选模式
                    editModeListener.onEditModeStart();
                }
                // 进入多选模式后，重置被选中消息的数组，并设置编辑模式标志位，刷新View
                selectedPositions = new ArrayList<>(10);
                // The flag is set before notifyDataSetChanged so the rebinds it triggers make
                // every checkbox visible through onBindCheckBoxHolder.
                inEditMode = true;
                notifyDataSetChanged();
                // 把长按的消息ID及ViewHolder位置记录在数组中，并触发数据变更回调
                selectedMsgIds.add(Long.toString(bean.getMsgId()));
                // Positions are stored as decimal strings, for example 3 becomes "3", which is the
                // form onBindCheckBoxHolder looks up.
                selectedPositions.add(Integer.toString(i));
                if (selectionListener != null) {
                    // 调用回调通知选中项发生变化
                    selectionListener.onSelectionChanged();
                }
                // Returns false, so the long press is reported as not consumed.
                return false;
            }
        });
        // 绑定时间数据
        onBindTimeTextHolder(itemViewHolder, bean);
        // 绑定checkBox数据
        onBindCheckBoxHolder(itemViewHolder);
        // Captured at bind time for the checkbox listener below, the same way as the card's
        // long-press position.
        final int adapterPostion = itemViewHolder.getAdapterPosition();
        itemViewHolder.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed filters out programmatic changes: setChecked during a later rebind can
                // fire this listener, but the box is not pressed then, so the selection lists only
                // change on real user taps.
                if (buttonView != null && buttonView.isPressed()) {
                    if (isChecked) {
                        selectedMsgIds.add(Long.toString(bean.getMsgId()));
                        selectedPositions.add(Integer.toString(adapterPostion));
                    } else {
                        // Removing by String uses List.remove(Object), which drops only the first
                        // equal entry.
                        selectedMsgIds.remove(Long.toString(bean.getMsgId()));
                        // Concatenation gives the same text as Integer.toString, for example 4
                        // becomes "4", and because the argument is a String this removes that
                        // entry rather than the element at index 4.
                        selectedPositions.remove(adapterPostion + "");
                    }
                    if (selectionListener != null) {
                        selectionListener.onSelectionChanged();
                    }
                }
            }
        });

        // Holders are recycled, so the parsed fields are cleared first; otherwise a body missing
        // "picUrl" or "action" would inherit the previous message's values.
        itemViewHolder.mTitle = null;
        itemViewHolder.mPicUrl = null;
        itemViewHolder.mDescription = null;
        itemViewHolder.mAction = null;
        itemViewHolder.buttonText = null;
        itemViewHolder.buttonColor = null;
        JSONObject bodyJs = null;
        String content = bean.getBody();
        try {
            // Expected body shape: an object whose "format" holds "picUrl" and "richText", where
            // richText holds title, description, action and an optional "button" with description,
            // background and action.
            JSONObject contentJs = JsonUtil2.parseObject(content);
            // A null parse or a missing "format" leaves every field null, which falls through to
            // the text-only branch; with no title or description, only the time is shown.
            bodyJs = contentJs == null ? null : contentJs.getJSONObject("format");
        } catch (JSONException exception) {
            // A malformed body is logged and handled the same as a missing "format".
            Logger.printError(false, TAG, Boolean.TRUE, "parser format json exception");
        }
        JSONObject richText = null;
        if (bodyJs != null) {
            // The picture URL is read from "format" itself, not from "richText".
            itemViewHolder.mPicUrl = getJsonString(bodyJs, "picUrl");
            try {
                richText = bodyJs.getJSONObject("richText");
            } catch (JSONException exception) {
                Logger.printError(false, TAG, Boolean.TRUE, "parser richText json exception");
            }
        }
        JSONObject buttonJs = null;
        if (richText != null) {
            itemViewHolder.mTitle = getJsonString(richText, "title");
            itemViewHolder.mDescription = getJsonString(richText, "description");
            // This action may be replaced below when a button object exists.
            itemViewHolder.mAction = getJsonString(richText, "action");
            try {
                buttonJs = richText.getJSONObject("button");
            } catch (JSONException exception) {
                Logger.printError(false, TAG, Boolean.TRUE, "parser button json exception");
            }
        }
        if (buttonJs != null) {
            // Button text comes from the button's "description", and its color string comes from
            // "background".
            itemViewHolder.buttonText = getJsonString(buttonJs, "description");
            itemViewHolder.buttonColor = getJsonString(buttonJs, "background");
            // A button object overrides richText's action, and sets it to null when the button has
            // no "action" key, because fastjson's getString returns null for absent keys.
            itemViewHolder.mAction = getJsonString(buttonJs, "action");
        }

        // Weekly report messages expire after ONE_WEEK_MILLIS (7 × 24 × 3600 × 1000 = 604800000
        // ms); a report sent eight days ago fails the check below and is shown as plain text,
        // while a newer one falls through to the normal branches.
        if (!TextUtils.isEmpty(itemViewHolder.mAction)
                && itemViewHolder.mAction.startsWith("Intent://com.huawei.mw.plugin.settings.activity.WeeklyActivity")) {
            // 超过一周的周报消息, 显示纯文字
            if (bean.getTimestamp() + ONE_WEEK_MILLIS < System.currentTimeMillis()) {
                bindTitleDescription(itemViewHolder);
                itemViewHolder.iconImage.setVisibility(View.GONE);
                itemViewHolder.bottomLayout.setVisibility(View.GONE);
                // The early return skips all picture and action branches, so no click listeners
                // are bound for an expired report.
                return;
            }
        }
        if (!TextUtils.isEmpty(itemViewHolder.mAction) &&
                itemViewHolder.mAction.startsWith(
                        "Intent://com.huawei.mw.plugin.settings.activity.QuestionnarieActivity")) {
            bindTitleDescription(itemViewHolder);
            // Clears any drawable left by an earlier image load, which would otherwise be drawn
            // over the questionnaire background resource.
            itemViewHolder.iconImage.setImageDrawable(null);
            itemViewHolder.iconImage.setBackgroundResource(R.drawable.ic_questionnaire);
            itemViewHolder.iconImage.setVisibility(View.VISIBLE);
            itemViewHolder.bottomLayout.setVisibility(View.VISIBLE);
            itemViewHolder.actionButtonText.setVisibility(View.VISIBLE);
            itemViewHolder.actionButtonText.setText(itemViewHolder.buttonText);
            // The button's background comes from the parsed "background" string, which may be
            // null.
            AppInitializer.setBackgroundFromUrl(itemViewHolder.actionButtonText, itemViewHolder.buttonColor);
            itemViewHolder.bottomTextJumpLayout.setVisibility(View.GONE);
            bindClickListeners(itemViewHolder.actionButtonText, itemViewHolder, bean);
            // Questionnaire cards always use the fixed icon and the action button, whatever picUrl
            // holds.
            return;
        }
        // Captured so each async callback can compare it with the holder's current mPicUrl; if the
        // holder has been rebound to message B before message A's image arrives, the URLs differ
        // and A's bitmap is dropped.
        final String picUrl = itemViewHolder.mPicUrl;
        // The remaining six layouts come from three yes/no tests: picture URL present, action
        // present, and (only when an action exists) button text present.
        if (!TextUtils.isEmpty(itemViewHolder.mPicUrl)) {
            // 有图片
            if (!TextUtils.isEmpty(itemViewHolder.mAction)) {
                if (!TextUtils.isEmpty(itemViewHolder.buttonText)) {
                    // 有图片, 有action, 有buttonText
                    bindTitleDescription(itemViewHolder);
                    itemViewHolder.iconImage.setVisibility(View.VISIBLE);
                    // Loads asynchronously; the card shows title and description at once and the
                    // icon fills in when a callback runs.
                    PicassoManager.loadBitmapAsync(itemViewHolder.mPicUrl, new ImageLoader2.BitmapCallback() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            // A null bitmap or a stale URL leaves the icon as it is.
                            if (bitmap == null || !TextUtils.equals(picUrl, itemViewHolder.mPicUrl)) {
                                return;
                            }
                            RoundedBitmapDrawable roundedBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(
                                            AppContextHolder.getAppContext().getResources(), bitmap);
                            // The rounded corner radius is in pixels; the same value is used for
                            // every loaded or fallback icon.
                            roundedBitmapDrawable.setCornerRadius(32.0f);
                            itemViewHolder.iconImage.setImageDrawable(roundedBitmapDrawable);
                        }

                        @Override
                        public void onBitmapFailed() {
                            // On failure the default bitmap is shown, but only while the holder
                            // still belongs to the same URL.
                            if (mBitmap != null && TextUtils.equals(picUrl, itemViewHolder.mPicUrl)) {
                                RoundedBitmapDrawable roundedBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(
                                                AppContextHolder.getAppContext().getResources(), mBitmap);
                                roundedBitmapDrawable.setCornerRadius(32.0f);
                                itemViewHolder.iconImage.setImageDrawable(roundedBitmapDrawable);
                            }
                        }
                    });
                    // With button text the bottom row shows the colored button and hides the
                    // tap-to-view row, and the button becomes the click target.
                    itemViewHolder.bottomLayout.setVisibility(View.VISIBLE);
                    itemViewHolder.actionButtonText.setVisibility(View.VISIBLE);
                    itemViewHolder.actionButtonText.setText(itemViewHolder.buttonText);

                    AppInitializer.setBackgroundFromUrl(itemViewHolder.actionButtonText, itemViewHolder.buttonColor);
                    itemViewHolder.bottomTextJumpLayout.setVisibility(View.GONE);
                    bindClickListeners(itemViewHolder.actionButtonText, itemViewHolder, bean);
                } else {
                    // 有图片, 有action, 无buttonText
                    bindTitleDescription(itemViewHolder);
                    itemViewHolder.iconImage.setVisibility(View.VISIBLE);
                    PicassoManager.loadBitmapAsync(itemViewHolder.mPicUrl, new ImageLoader2.BitmapCallback() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            if (bitmap == null || !TextUtils.equals(picUrl, itemViewHolder.mPicUrl)) {
                                return;
                            }
                            RoundedBitmapDrawable roundedBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(
                                            AppContextHolder.getAppContext().getResources(), bitmap);
                            roundedBitmapDrawable.setCornerRadius(32.0f);
                            itemViewHolder.iconImage.setImageDrawable(roundedBitmapDrawable);
                        }

                        @Override
                        public void onBitmapFailed() {
                            if (mBitmap != null && TextUtils.equals(picUrl, itemViewHolder.mPicUrl)) {
                                RoundedBitmapDrawable roundedBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(
                                                AppContextHolder.getAppContext().getResources(), mBitmap);
                                roundedBitmapDrawable.setCornerRadius(32.0f);
                                itemViewHolder.iconImage.setImageDrawable(roundedBitmapDrawable);
                            }
                        }
                    });
                    itemViewHolder.bottomLayout.setVisibility(View.VISIBLE);
                    // Without button text the tap-to-view row replaces the button and becomes the
                    // click target.
                    itemViewHolder.actionButtonText.setVisibility(View.GONE);
                    itemViewHolder.bottomTextJumpLayout.setVisibility(View.VISIBLE);
                    bindClickListeners(itemViewHolder.bottomTextJumpLayout, itemViewHolder, bean);
                }
            } else {
                // 有图片，无action
                bindTitleDescription(itemViewHolder);
                itemViewHolder.iconImage.setVisibility(View.VISIBLE);
                PicassoManager.loadBitmapAsync(itemViewHolder.mPicUrl, new ImageLoader2.BitmapCallback() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        if (bitmap == null || !TextUtils.equals(picUrl, itemViewHolder.mPicUrl)) {
                            return;
                        }
                        RoundedBitmapDrawable roundedBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(
                                        AppContextHolder.getAppContext().getResources(), bitmap);
                        roundedBitmapDrawable.setCornerRadius(32.0f);
                        itemViewHolder.iconImage.setImageDrawable(roundedBitmapDrawable);
                    }

                    @Override
                    public void onBitmapFailed() {
                        if (mBitmap != null && TextUtils.equals(picUrl, itemViewHolder.mPicUrl)) {
                            RoundedBitmapDrawable roundedBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(
                                            AppContextHolder.getAppContext().getResources(), mBitmap);
                            roundedBitmapDrawable.setCornerRadius(32.0f);
                            itemViewHolder.iconImage.setImageDrawable(roundedBitmapDrawable);
                        }
                    }
                });
                // A picture without an action gets no bottom row and no click target; only the
                // card's long press applies.
                itemViewHolder.bottomLayout.setVisibility(View.GONE);
            }
        } else {
            // 无图片
            if (!TextUtils.isEmpty(itemViewHolder.mAction)) {
                // 无图片, 有action
                if (!TextUtils.isEmpty(itemViewHolder.buttonText)) {
                    // 无图片, 有action, 有buttonText
                    bindTitleDescription(itemViewHolder);
                    // Same button layout as the picture case, but without the icon or an image
                    // load.
                    itemViewHolder.iconImage.setVisibility(View.GONE);
                    itemViewHolder.bottomLayout.setVisibility(View.VISIBLE);
                    itemViewHolder.actionButtonText.setVisibility(View.VISIBLE);
                    itemViewHolder.actionButtonText.setText(itemViewHolder.buttonText);
                    AppInitializer.setBackgroundFromUrl(itemViewHolder.actionButtonText, itemViewHolder.buttonColor);
                    itemViewHolder.bottomTextJumpLayout.setVisibility(View.GONE);
                    bindClickListeners(itemViewHolder.actionButtonText, itemViewHolder, bean);
                } else {
                    // 无图片, 有action, 无buttonText
                    bindTitleDescription(itemViewHolder);
                    itemViewHolder.iconImage.setVisibility(View.GONE);
                    itemViewHolder.bottomLayout.setVisibility(View.VISIBLE);
                    itemViewHolder.actionButtonText.setVisibility(View.GONE);
                    itemViewHolder.bottomTextJumpLayout.setVisibility(View.VISIBLE);
                    if (itemViewHolder != null) {
                        // 邀请确认消息显示确认邀请，其余显示点击查看
                        if ("confirmShare".equals(itemViewHolder.mAction)) {
                            itemViewHolder.jumpText.setText(R.string.message_center_detail_confirm_invite);
                        } else {
                            itemViewHolder.jumpText.setText(R.string.message_center_detail_click_check);
                        }
                    }
                    // The tap-to-view row opens the action; for "confirmShare" the click handler
                    // starts the invite screen.
                    bindClickListeners(itemViewHolder.bottomTextJumpLayout, itemViewHolder, bean);
                }
            } else {
                // 无图片，无action
                bindTitleDescription(itemViewHolder);
                itemViewHolder.iconImage.setVisibility(View.GONE);
                // Neither picture nor action: text only, with no click target.
                itemViewHolder.bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定时间数据
     */
    private void onBindTimeTextHolder(MessageItemViewHolder holder, MessageCenterDetailInfoBean bean) {
        Logger.printLog(true, TAG, "onBindTimeTextHolder is executed");
        holder.timeText.setVisibility(View.VISIBLE);
        // The time row is shown for every bound message, including the early-return cases that
        // follow.
        holder.timeText.setText(DateUtils3.formatMessageTime(bean.getTimestamp(), AppContextHolder.getAppContext()));
    }

    /**
     * 绑定checkBox数据，仅在编辑模式下显示
     */
    private void onBindCheckBoxHolder(MessageItemViewHolder holder) {
        // Outside edit mode only visibility changes; the checked state is left for the next
        // edit-mode bind to reset.
        if (!inEditMode) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            // Matches the holder's current adapter position as a string, for example "7", against
            // positions recorded by the long-press and checkbox listeners.
            if (selectedPositions != null
                    && selectedPositions.contains(Integer.toString(holder.getAdapterPosition()))) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null when the key is absent or the read throws; callers treat null like an empty
     * string through TextUtils.isEmpty.
     */
    private static String getJsonString(JSONObject json, String key) {
        String value = null;
        try {
            value = json.getString(key);
        } catch (JSONException exception) {
            Logger.printError(false, TAG, Boolean.TRUE, "parser key exception");
        }
        return value;
    }

    /**
     * If both title and description are empty, both views are hidden. With one value present, only
     * that value's view is shown.
     */
    private static void bindTitleDescription(MessageItemViewHolder holder) {
        // The outer test fails only when both strings are non-empty, which leads to the last
        // branch where both views are shown.
        if (TextUtils.isEmpty(holder.mTitle) || TextUtils.isEmpty(holder.mDescription)) {
            if (TextUtils.isEmpty(holder.mTitle) && !TextUtils.isEmpty(holder.mDescription)) {
                holder.titleText.setVisibility(View.GONE);
                holder.descriptionText.setText(holder.mDescription);
                holder.descriptionText.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(holder.mTitle)) {
                holder.titleText.setVisibility(View.VISIBLE);
                holder.titleText.setText(holder.mTitle);
                holder.descriptionText.setVisibility(View.GONE);
            } else {
                holder.titleText.setVisibility(View.GONE);
                holder.descriptionText.setVisibility(View.GONE);
            }
        } else {
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(holder.mTitle);
            holder.descriptionText.setVisibility(View.VISIBLE);
            holder.descriptionText.setText(holder.mDescription);
        }
    }

    /**
     * 对View设置长按和点击监听
     *
     */
    private void bindClickListeners(View view, MessageItemViewHolder holder, final MessageCenterDetailInfoBean bean) {
        // 监听卡片长按事件
        final int itemPosition = holder.getAdapterPosition();
        // This view has its own click listener and therefore takes the touches on it, so it needs
        // its own long-press handler to enter edit mode the same way the card does.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // 如果在正常模式下触发长按事件，则进入多选模式
                if (inEditMode) {
                    return false;
                }
                if (editModeListener != null) {
                    // 调用回调通知进入多选模式
                    editModeListener.onEditModeStart();
                }
                // 进入多选模式后，重置被选中消息的数组，并设置编辑模式标志位，刷新View
                selectedPositions = new ArrayList<>(10);
                inEditMode = true;
                notifyDataSetChanged();
                // 把长按的消息ID及ViewHolder位置记录在数组中，并触发数据变更回调
                selectedMsgIds.add(Long.toString(bean.getMsgId()));
                selectedPositions.add(Integer.toString(itemPosition));
                if (selectionListener != null) {
                    // 调用回调通知选中项发生变化
                    selectionListener.onSelectionChanged();
                }
                // Returning true consumes the long press, so the click listener below does not
                // also fire when the finger lifts.
                return true;
            }
        });
        // The click parses the body again instead of reading the holder fields, so it always sees
        // the bean captured at bind time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    String content = bean.getBody();
                    JSONObject content2 = JsonUtil2.parseObject(content);
                    if (content2 == null) {
                        return;
                    }
                    JSONObject format2 = content2.getJSONObject("format");
                    if (format2 == null) {
                        return;
                    }
                    // "data" sits beside "format" at the top level of the body, and only the
                    // confirmShare case reads it.
                    String data = content2.getString("data");
                    JSONObject richText = format2.getJSONObject("richText");
                    // Looks in richText first, then in "format.text"; for example richText
                    // {"button":{"action":"x"}} with no top-level action resolves to "x".
                    String action = getActionString(richText);
                    if (TextUtils.isEmpty(action)) {
                        JSONObject text2 = format2.getJSONObject("text");
                        action = getActionString(text2);
                    }
                    // The resolved action is written to both the log and the log file before it is
                    // dispatched.
                    Object[] msgParts = new Object[]{"deal action ", action};
                    Logger.writeLog(TAG, Logger.joinLogParts(msgParts, "|"));
                    Logger.writeLogFile(TAG, msgParts);
                    boolean needJump = true;
                    switch (action) {
                        case "confirmShare":
                            // For an invite, "data" holds the invitation that the target activity
                            // receives as the "datas" extra.
                            MemberInviteMqttEntity memberInviteMqttEntity =
                                    JsonUtil2.parseObject(data, MemberInviteMqttEntity.class);
                            if (mActivity == null) {
                                Logger.printError(true, TAG, "activity is null");
                            } else if (memberInviteMqttEntity == null) {
                                Logger.printError(true, TAG, "memberInviteMqttEntity is null");
                            } else {
                                Intent intent = new Intent();
                                // The target is named by class string inside the host's own
                                // package, so no explicit class reference is needed here.
                                intent.setClassName(mActivity.getPackageName(),
                                        "com.huawei.smarthome.family.activity.FamilyAndShareDeviceActivity");
                                intent.putExtra("flag_from", "InviteConfirm");
                                intent.putExtra("datas", memberInviteMqttEntity);
                                // Started for a result, so the outcome arrives in the host
                                // activity's onActivityResult with request code 1000.
                                mActivity.startActivityForResult(intent, 1000);
                            }
                            // confirmShare is handled here, so no deep link and no click report
                            // follow.
                            needJump = true;
                            break;
                        default:
                            // Every other action goes to the deep-link handler below.
                            needJump = false;
                            break;
                    }
                    if (!needJump) {
                        // The bean's sub id is passed along with the action to the deep-link
                        // handler.
                        DeepLinkHandler.getInstance().handleDeepLink(mActivity, action, bean.getSubId());
                        MessageCenterDetailInfoBiEntity msgCenterDetailInfoBiEntity =
                                new MessageCenterDetailInfoBiEntity();
                        // The click report records the timestamp as a string, the bean's title,
                        // and richText's description, which is empty when there is no richText.
                        msgCenterDetailInfoBiEntity.setCreateTime(Long.toString(bean.getTimestamp()));
                        msgCenterDetailInfoBiEntity.setTitle(bean.getTitle());
                        String description = "";
                        if (richText != null) {
                            description = getJsonString(richText, "description");
                        }
                        msgCenterDetailInfoBiEntity.setDescription(description);
                        // The report is serialized to JSON with fastjson before it is sent.
                        AbilityTracker.reportSingleMsgClick(
                                JSON.toJSONString(msgCenterDetailInfoBiEntity));
                    }
                }
            }
        });
    }

    /**
     * Returns "" for a null object, the object's own non-empty "action" if present, or else its
     * button's "action"; for example {"action":"","button":{"action":"y"}} gives "y", while {}
     * with no button gives the value fastjson returned for "action".
     */
    private static String getActionString(JSONObject data) {
        String action = "";
        if (data == null) {
            return action;
        }
        action = data.getString("action");
        if (!TextUtils.isEmpty(action)) {
            return action;
        } else {
            JSONObject button = data.getJSONObject("button");
            if (button != null) {
                return button.getString("action");
            } else {
                return action;
            }
        }
    }

    /**
     * 进入多选模式的回调事件
     */
    public OnEditModeListener editModeListener;

    /**
     * 编辑模式下，选中选项改变事件的回调
     */
    public OnSelectionChangedListener selectionListener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView requests no bindings.
        if (messageList == null) {
            return 0;
        } else {
            return messageList.size();
        }
    }

    /**
     * 多选模式的回调
     */
    public interface OnEditModeListener {
        /**
         * 多选模式的回调方法
         */
        void onEditModeStart();
    }

    /**
     * 编辑模式下，选中选项改变事件的回调
     */
    public interface OnSelectionChangedListener {
        /**
         * 编辑模式下，选中选项改变事件的回调方法
         */
        void onSelectionChanged();
    }

    /**
     * 卡片ViewHolder
     */
    static final class MessageItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Target of the card-wide long press that enters edit mode.
         */
        LinearLayout cardLayout;
        TextView timeText;
        TextView titleText;
        TextView descriptionText;
        ImageView iconImage;
        /**
         * Colored action button, shown only when the message has button text.
         */
        TextView actionButtonText;
        RelativeLayout bottomLayout;
        /**
         * Tap-to-view row used when there is an action but no button text; jumpText holds its
         * label.
         */
        RelativeLayout bottomTextJumpLayout;
        TextView jumpText;
        CheckBox checkBox;
        /**
         * Parsed string fields for the message currently bound; they are reset at each bind, and
         * mPicUrl also lets image callbacks detect that the holder has been reused.
         */
        String mTitle;
        String mPicUrl;
        String mDescription;
        String mAction;
        String buttonText;
        String buttonColor;

        MessageItemViewHolder(View itemView) {
            super(itemView);
            Logger.printLog(true, TAG, "MessageCenterDetailItemViewHolder execute");

            // 初始化View
            cardLayout = itemView.findViewById(R.id.msg_card);
            timeText = itemView.findViewById(R.id.msg_time_text);
            titleText = itemView.findViewById(R.id.msg_title);
            descriptionText = itemView.findViewById(R.id.msg_description);
            iconImage = itemView.findViewById(R.id.msg_icon);
            actionButtonText = itemView.findViewById(R.id.msg_btn);
            bottomLayout = itemView.findViewById(R.id.msg_card_bottom);
            bottomTextJumpLayout = itemView.findViewById(R.id.msg_card_bottom_text_jump_layout);
            jumpText = itemView.findViewById(R.id.msg_jump_text);
            checkBox = itemView.findViewById(R.id.msg_checkbox);
            // Default margins are applied to the root once, when the holder is created, not on
            // every bind.
            ScreenLayoutUtils.setViewDefaultMargins(itemView.findViewById(R.id.message_detail_root));
        }
    }
}
