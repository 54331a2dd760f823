/*
 * Shows a daily sign-in card with three parts: a highlighted count of continuous sign-in days, an
 * entry view that forwards clicks, and a horizontal strip of seven day records. The constructor
 * inflates the layout, builds the adapter with seven placeholder records, then calls
 * refreshSignRecord. That method reads the stored sign task, rewrites each record's status and
 * points label, and notifies the adapter. The entry click and the sprite animation's end both go
 * through the adapter's listener field, so neither callback fires until setOnSignInListener has
 * stored a listener.
 */
package com.huawei.smarthome.score.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil;
import cafebabe.DailySignInfo;
import cafebabe.DateUtils;
import cafebabe.DisplayUtils2;
import cafebabe.LotteryStorage;
import cafebabe.Logger;
import cafebabe.StringUtils;

import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.ui.view.SpriteAnimationView;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;

/**
 * 签到信息
 *
 */
public class SignCardView extends FrameLayout implements View.OnClickListener {
    /**
     * SignCardView.class.getSimpleName()
     */
    public static final String TAG = SignCardView.class.getSimpleName();

    /**
     * The pixel size and font used to highlight the day count in setSignDays. Both are read in the
     * constructor before the first refresh calls that method.
     */
    private int signDaysTextSize;
    private String fontFamily;

    private Context mContext;
    public RecyclerView recordList;
    private TextView signDaysTv;
    private View signEnterView;

    public SignRecordAdapter adapter;
    /**
     * The highlight color for the day count, resolved from a resource once at construction.
     */
    private int mColor;

    /**
     * Holder for positions 0 and 1 (view type 0). It adds the sprite that takes the place of the
     * points text once the day is marked signed.
     */
    static final class SignAnimViewHolder extends BaseSignRecordViewHolder {
        private final SpriteAnimationView spriteView;

        SignAnimViewHolder(View viewPara) {
            super(viewPara);
            spriteView = viewPara.findViewById(R.id.item_sign_record_iv_sign_in);
        }
    }

    /**
     * Holder for positions 2 onward (view type 1). It shows only the date, the points label and
     * the connector line.
     */
    static final class SignAfterViewHolder extends BaseSignRecordViewHolder {
        SignAfterViewHolder(View viewPara) {
            super(viewPara);
        }
    }

    /**
     * onBindViewHolder writes the beans and date views for every position without a null check, so
     * both item layouts must define those ids.
     */
    protected abstract static class BaseSignRecordViewHolder extends RecyclerView.ViewHolder {
        protected final TextView beansNumTv;
        private final TextView dateTv;
        private final View mLineView;

        BaseSignRecordViewHolder(View viewPara) {
            super(viewPara);
            beansNumTv = viewPara.findViewById(R.id.item_sign_record_tv_beans_num);
            dateTv = viewPara.findViewById(R.id.item_sign_record_tv_date);
            mLineView = viewPara.findViewById(R.id.item_sign_record_v_line);
        }
    }

    /**
     * 签到信息点击事件
     *
     */
    public interface OnSignInListener {
        /**
         * onClick
         *
         * @param view view
         */
        void onClick(View view);

        /**
         * onComplete
         */
        void onComplete();
    }

    public SignCardView(Context context) {
        this(context, null);
    }

    public SignCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors come here with null attributes and style 0. The color, text
     * size and font are resolved before inflation, and refreshSignRecord runs last because
     * setSignDays needs all of them plus signDaysTv.
     */
    public SignCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.mColor = ContextCompat.getColor(context, R.color.color_score_orange);
        this.signDaysTextSize = getResources().getDimensionPixelSize(R.dimen.lottery_sp_20);
        this.fontFamily = mContext.getString(R.string.emui_text_font_family_medium);
        // Inflating with this card as the root attaches the layout to it, so the returned view is
        // the card itself and the ids are found through it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_score_sign_record, this);
        signDaysTv = view.findViewById(R.id.score_sign_tv_sign_days);
        signEnterView = view.findViewById(R.id.score_sign_tv_sign_enter);
        signEnterView.setOnClickListener(this);
        recordList = view.findViewById(R.id.score_sign_rv_sign_record);
        adapter = new SignRecordAdapter(context);
        // A horizontal, non-reversed layout, so the seven records appear in list order.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recordList.setLayoutManager(manager);
        recordList.setAdapter(adapter);
        refreshSignRecord();
    }

    public final void refreshSignRecord() {
        // With no stored sign task the count shows 0, and the records keep whatever status and
        // labels they already have.
        TaskQueryEntity signTask = LotteryStorage.getSignTask();
        if (signTask == null) {
            Logger.debug(true, TAG, "signTask = null");
            setSignDays(0);
            return;
        }
        int continuousNum = signTask.getContinuousNum();
        setSignDays(continuousNum);

        ArrayList<DailySignInfo> records = SignRecordAdapter.getRecords(adapter);
        int index = 0;
        // A currentNum above zero means today's sign-in is done. It decides which early items
        // count as signed and which day number the reward labels start from.
        boolean isTodaySignSuccess = signTask.getCurrentNum() > 0;
        Logger.debug(true, TAG, "isTodaySignSuccess = ", isTodaySignSuccess, ", signDays = ", continuousNum);
        // The streak day shown at index 1: the current streak if today already counts, otherwise
        // the streak plus one. For example, a streak of 3 signed today labels indices 1 to 6 with
        // the points for days 3 to 8; the same streak not yet signed uses days 4 to 9.
        int continuousDay = isTodaySignSuccess ? continuousNum : continuousNum + 1;
        for (DailySignInfo info : records) {
            if (info == null) {
                // A null slot is rebuilt with its default date and label, so the loop can always
                // write a status to it.
                info = adapter.createRecord(mContext, index);
            }

            // status 1: signed, 0: not signed
            if (index == 0) {
                // Index 0 keeps its default label and is marked signed when the streak goes beyond
                // today: more than one day if today is signed, any day if not. For example, a
                // streak of 1 signed today leaves it unsigned, while a streak of 1 not yet signed
                // marks it signed.
                info.mStatus = 0;
                if (isTodaySignSuccess && signTask.getContinuousNum() > 1) {
                    info.mStatus = 1;
                }
                if (!isTodaySignSuccess && signTask.getContinuousNum() > 0) {
                    info.mStatus = 1;
                }
            } else {
                // Each later index shows the points for its streak day from the stored rules, and
                // continuousDay moves on by one.
                info.dateKey = "+" + LotteryStorage.getContinuousPoints(continuousDay);
                // Among the later items only index 1 can be signed, and only after today's
                // sign-in.
                if (index == 1 && isTodaySignSuccess) {
                    info.mStatus = 1;
                } else {
                    info.mStatus = 0;
                }
                continuousDay++;
            }
            // Writing the record back makes a rebuilt record replace the null that was in the
            // list.
            records.set(index, info);
            index++;
        }

        // A full refresh, since any of the seven items may have a new status or label.
        adapter.notifyDataSetChanged();
    }

    /**
     * 签到数据点击回调进行绑定
     *
     * @param listener 点击事件
     */
    public void setOnSignInListener(OnSignInListener listener) {
        // A null listener is ignored, so this method cannot clear a listener that is already set.
        if (listener == null) {
            return;
        }
        // The listener is stored on the adapter, so the card's entry click and the adapter's
        // animation end both reach it.
        adapter.listener = listener;
    }

    /**
     * 设置签到入口是否显示
     *
     * @param hasEntrance 否是否显示入口
     */
    public void setSignEnter(boolean hasEntrance) {
        // The flag goes both to the live log and to the saved log record before the visibility
        // changes.
        String tag = TAG;
        Object[] logParts = {"daily sign Enter=", hasEntrance};
        Logger.writeLogInfo(tag, Logger.joinParts(logParts, "|"));
        Logger.saveLogRecord(tag, logParts);
        // GONE rather than INVISIBLE, so a hidden entry takes no layout space.
        int visibility = (!hasEntrance) ? GONE : VISIBLE;
        signEnterView.setVisibility(visibility);
    }

    /**
     * 设置签到天数
     *
     * @param days 连续签到天数
     */
    public void setSignDays(int days) {
        // days chooses the plural form and is also the format argument. The number's text is then
        // passed, with the stored font, size and color, to StringUtils.highlightText to build the
        // shown text.
        String signDaysDesc = getResources().getQuantityString(R.plurals.score_continuous_sign, days, days);
        SpannableString spannableString = StringUtils.highlightText(signDaysDesc, Integer.toString(days),
            fontFamily, signDaysTextSize, mColor);
        signDaysTv.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        // Clicks that happen before a listener is set are dropped.
        if (adapter.listener != null) {
            adapter.listener.onClick(view);
        }
    }

    /**
     * 签到信息绘制
     *
     */
    public static final class SignRecordAdapter extends RecyclerView.Adapter
        implements SpriteAnimationView.OnAnimationEndListener {
        /**
         * The list is filled with exactly seven records at construction. refreshSignRecord
         * replaces items by index and never changes the size.
         */
        @NonNull
        public final ArrayList<DailySignInfo> records;
        /**
         * Date labels from a string array resource. Indices past its length fall back to a
         * computed date in createRecord.
         */
        @NonNull
        private final String[] dayDates;

        private final LayoutInflater mInflater;
        private OnSignInListener listener;
        /**
         * The pixel width given to each connector line. If it is zero or negative,
         * onBindViewHolder leaves the line widths unchanged.
         */
        private int itemWidth;

        private SignRecordAdapter(@NonNull Context context) {
            this.mInflater = LayoutInflater.from(context);
            this.dayDates = context.getResources().getStringArray(R.array.score_sign_days_date);

            // Seven placeholder records, one for each position on the strip.
            ArrayList<DailySignInfo> list = new ArrayList<>(7);
            for (int index = 0; index < 7; index++) {
                list.add(createRecord(context, index));
            }
            this.records = list;
            computeItemWidth();
        }

        @NonNull
        private DailySignInfo createRecord(@NonNull Context context, int index) {
            DailySignInfo record = new DailySignInfo();
            // Positions past the resource array get a date in "M.d" form from DateUtils with an
            // offset of index minus one. For example, with a three-entry array, index 5 uses
            // offset 4.
            if (index < dayDates.length) {
                record.mDate = dayDates[index];
            } else {
                record.mDate = DateUtils.formatDateOffset(index - 1, "M.d");
            }

            String beans;
            // Index 0 starts with the not-signed text and every other index starts with "+0".
            // refreshSignRecord later overwrites the labels from index 1 on.
            if (index == 0) {
                beans = context.getString(R.string.score_sign_not_signed);
            } else {
                beans = Integer.toString(0);
            }
            record.dateKey = (index != 0) ? ("+" + beans) : beans;
            // signed is the one-time animation trigger used up in onBindViewHolder. mStatus alone
            // decides whether the text or the sprite is shown.
            record.signed = false;
            record.mStatus = 0;
            return record;
        }

        /**
         * 计算日期宽度
         */
        public final void computeItemWidth() {
            // The usable width is the display width minus a dimension resource and a further
            // constant of 32.
            int totalWidth = DisplayUtils2.getDisplayWidth()
                - BaseUtil.getAppContext().getResources().getDimensionPixelSize(R.dimen.lottery_dp_64)
                - 32;

            String tag = SignCardView.TAG;
            Object[] logParts = {"totalWidth:", totalWidth};
            Logger.writeLogInfo(tag, Logger.joinParts(logParts, "|"));
            Logger.saveLogRecord(tag, logParts);

            // remaining width is shared by the 6 lines between the day items
            int itemFixedWidthSum = 8 * 112;
            int linesNum = 6;
            // For example, a totalWidth of 1000 gives (1000 - 896) / 6 = 17 after integer
            // division. A narrower display can give a negative width, which onBindViewHolder
            // skips.
            this.itemWidth = (totalWidth - itemFixedWidthSum) / linesNum;
        }

        @Override
        public final int getItemViewType(int position) {
            // Positions 0 and 1 use type 0 with the sprite layout; every later position uses type
            // 1.
            return (position <= 1) ? 0 : 1;
        }

        @Override
        public final int getItemCount() {
            return records.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 builds the animated holder; any other type gets the plain one.
            if (viewType == 0) {
                View view = mInflater.inflate(R.layout.item_sign_record_info_before, null);
                return new SignAnimViewHolder(view);
            }
            View view = mInflater.inflate(R.layout.item_sign_record_info_after, null);
            return new SignAfterViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only subclasses of
            // BaseSignRecordViewHolder.
            BaseSignRecordViewHolder baseSignRecordViewHolder = (BaseSignRecordViewHolder) holder;
            if (getItemCount() < position) {
                return;
            }
            DailySignInfo record = records.get(position);
            // A null record leaves the recycled holder showing whatever it showed before.
            if (record == null) {
                return;
            }

            baseSignRecordViewHolder.dateTv.setText(record.mDate);
            baseSignRecordViewHolder.beansNumTv.setText(record.dateKey);
            if (baseSignRecordViewHolder != null && baseSignRecordViewHolder.mLineView != null) {
                View view = baseSignRecordViewHolder.mLineView;
                // A line is resized only when computeItemWidth gave a positive width; otherwise
                // the layout's own width stays.
                if (itemWidth > 0) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.width = itemWidth;
                    view.setLayoutParams(params);
                }
            } else {
                String tag = SignCardView.TAG;
                Object[] logParts = {"param is null"};
                Logger.writeLogInfo(tag, Logger.joinParts(logParts, "|"));
                Logger.saveLogRecord(tag, logParts);
            }
            // The first item hides its connector line, and every later item shows it.
            if (position == 0) {
                baseSignRecordViewHolder.mLineView.setVisibility(View.GONE);
            } else if (baseSignRecordViewHolder.mLineView != null) {
                baseSignRecordViewHolder.mLineView.setVisibility(View.VISIBLE);
            }
            // Only the animated holder, used at positions 0 and 1, goes on to the signed-state
            // handling below.
            if (!(baseSignRecordViewHolder instanceof SignAnimViewHolder)) {
                return;
            }
            SignAnimViewHolder holderAnim = (SignAnimViewHolder) baseSignRecordViewHolder;
            // A signed item swaps the points text for the sprite. An unsigned item shows the text
            // and hides the sprite.
            boolean signed = record.mStatus == 1;
            if (signed) {
                holderAnim.beansNumTv.setVisibility(View.GONE);
                holderAnim.spriteView.setVisibility(View.VISIBLE);
            } else {
                holderAnim.beansNumTv.setVisibility(View.VISIBLE);
                holderAnim.spriteView.setVisibility(View.GONE);
            }
            if (!signed) {
                return;
            }
            SpriteAnimationView spriteView = holderAnim.spriteView;
            // The signed flag plays the animation once and is then cleared, so later rebinds show
            // the static image. The adapter listens for the end of the animation so it can call
            // onComplete.
            if (record.signed) {
                record.signed = false;
                spriteView.setOnAnimationListener(this);
                spriteView.startAnimation(false);
                return;
            }
            // show the static placeholder instead of the animation
            if (spriteView.placeholderResId != -1) {
                // Reached only when placeholderResId is not -1. Playing is marked false before the
                // static drawable becomes the background.
                spriteView.isPlaying = false;
                spriteView.setBackground(ContextCompat.getDrawable(spriteView.getContext(),
                    spriteView.placeholderResId));
            }
            // Removing the listener means this static item sends no end callback to the adapter.
            spriteView.setOnAnimationListener(null);
        }

        @Override
        public final void onEnd() {
            // Called when the sprite animation ends. It calls the listener's onComplete if a
            // listener has been set.
            OnSignInListener signInListener = this.listener;
            if (signInListener == null) {
                return;
            }
            signInListener.onComplete();
        }

        /**
         * Returns the adapter's own list, not a copy, so the caller's changes appear after the
         * next notify.
         */
        public static ArrayList getRecords(SignRecordAdapter adapter) {
            return adapter.records;
        }
    }
}
