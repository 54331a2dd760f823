/*
 * Renders one feed card from a FeedInfo. The constructor inflates the card layout, caches its
 * child views and builds a drop-down popup list for extra options. setDatas then fills the icon,
 * title, content, digital or title block, bottom buttons and more-options entries, in that order.
 * Clicks on the single, negative and positive buttons are forwarded to listeners set by the
 * caller, while the more-options icon opens the popup sized to its measured content. The popup,
 * its list and its adapter are created once and refilled on each setDatas call, so one view can be
 * rebound to different cards.
 */
package com.huawei.smarthome.feed.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.AppInitializer;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedButtonEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.view.EmuiListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态卡片UI
 *
 */
public class FeedItemView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = FeedItemView.class.getSimpleName();

    private Context mContext;

    private View mRootView;

    private RelativeLayout contentLayout;

    private LinearLayout digitalLayout;

    private LinearLayout titleLayout;

    private View mLineView;

    private ImageView iconImageView;

    private TextView mTitleTextView;

    private TextView contentTextView;

    private TextView digitalValueLeftView;

    private TextView digitalValueMiddleView;

    private TextView digitalValueRightView;

    private TextView digitalUnitLeftView;

    private TextView digitalUnitMiddleView;

    private TextView digitalUnitRightView;

    private TextView digitalDescLeftView;

    private TextView digitalDescMiddleView;

    private TextView digitalDescRightView;

    private LinearLayout singleButtonLayout;

    private LinearLayout doubleButtonLayout;

    private TextView singleButton;

    private ImageView moreInfoButton;

    private TextView moreInfoPopButton;

    private TextView negativeButton;

    private TextView positiveButton;

    /**
     * List shown inside the more-options popup; it is built in code rather than taken from the
     * layout, and its width is clamped before each showing.
     */
    private ListView mListView;

    /**
     * Popup holding mListView; it is created once in the constructor and shown below
     * moreInfoButton on each click of that button.
     */
    private PopupWindow moreInfoPopup;

    /**
     * Caller-supplied click handlers; each may stay null, in which case the matching button click
     * is ignored by onClick.
     */
    private SingleButtonListener singleButtonListener;

    private NegativeButtonListener negativeButtonListener;

    private PositiveButtonListener positiveButtonListener;

    /**
     * Backs mListView with one text row per more-options description; setMoreInfoStyle replaces
     * its whole contents on each bind.
     */
    private ArrayAdapter<String> moreInfoAdapter;

    /**
     * Constructor
     *
     * @param context Context
     */
    public FeedItemView(Context context) {
        this(context, null);
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public FeedItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle defstyle
     */
    public FeedItemView(Context context, AttributeSet attrs, int defStyle) {
        // Every child lookup below uses an id from feed_item_view; the fields are filled once here
        // and reused on every later setDatas call.
        super(context, attrs, defStyle);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflating with a null parent means the root element's layout_ attributes are not
        // applied; the root is attached to this frame further down with addView.
        mRootView = inflater.inflate(R.layout.feed_item_view, null);

        contentLayout = mRootView.findViewById(R.id.feed_item_view_ll);
        mLineView = mRootView.findViewById(R.id.feed_item_split_line);

        iconImageView = mRootView.findViewById(R.id.feed_item_view_icon_iv);

        mTitleTextView = mRootView.findViewById(R.id.feed_item_view_title_tv);
        contentTextView = mRootView.findViewById(R.id.feed_item_view_content_tv);

        digitalLayout = mRootView.findViewById(R.id.feed_item_digital_ll);
        titleLayout = mRootView.findViewById(R.id.feed_item_title_ll);

        digitalValueLeftView = mRootView.findViewById(R.id.feed_item_digital_value_left);
        digitalValueMiddleView = mRootView.findViewById(R.id.feed_item_digital_value_middle);
        digitalValueRightView = mRootView.findViewById(R.id.feed_item_digital_value_right);

        digitalUnitLeftView = mRootView.findViewById(R.id.feed_item_digital_unit_left);
        digitalUnitMiddleView = mRootView.findViewById(R.id.feed_item_digital_unit_middle);
        digitalUnitRightView = mRootView.findViewById(R.id.feed_item_digital_unit_right);

        digitalDescLeftView = mRootView.findViewById(R.id.feed_item_digital_desc_left);
        digitalDescMiddleView = mRootView.findViewById(R.id.feed_item_digital_desc_middle);
        digitalDescRightView = mRootView.findViewById(R.id.feed_item_digital_desc_right);

        singleButtonLayout = mRootView.findViewById(R.id.feed_item_single_button_ll);
        doubleButtonLayout = mRootView.findViewById(R.id.feed_item_double_button_ll);

        singleButton = mRootView.findViewById(R.id.feed_item_single_button);
        negativeButton = mRootView.findViewById(R.id.feed_item_negative_button);
        positiveButton = mRootView.findViewById(R.id.feed_item_positive_button);

        moreInfoButton = mRootView.findViewById(R.id.feed_item_view_more_info_button);
        moreInfoPopButton = mRootView.findViewById(R.id.feed_item_view_more_info_pop_button);
        // The list is created here so it can serve as the popup's content view instead of living
        // in the card layout.
        mListView = new EmuiListView(mContext);
        mListView.setBackgroundResource(R.drawable.spinner_menu);

        // 设置分割线
        mListView.setDivider(ContextCompat.getDrawable(mContext, R.drawable.seprator_list_view_16));
        // Setting the height after the drawable overrides the height that setDivider takes from
        // the drawable, giving a 1-pixel divider.
        mListView.setDividerHeight(1);

        mListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Rows come from ArrayAdapter using layout_feed_item_more, then get their layout width
        // clamped to the range given by the dipToPx values of 136 and 260.
        moreInfoAdapter = new ArrayAdapter<String>(mContext, R.layout.layout_feed_item_more) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && view.getLayoutParams() == null) {
                    // 4.4以下版本补充布局参数
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                int widthValue = 0;
                int heightValue = 0;
                view.measure(MeasureSpec.makeMeasureSpec(widthValue, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(heightValue, MeasureSpec.EXACTLY));
                ViewGroup.LayoutParams vParams = view.getLayoutParams();
                if (vParams != null) {
                    // Clamp: a width below the 136 value is raised to it, one above the 260 value
                    // is lowered to it, and anything in between is kept; a WRAP_CONTENT width of
                    // -2 therefore becomes the minimum whenever that minimum is positive.
                    if (vParams.width < ScreenLayoutUtils.dipToPx(mContext, 136.0F)) {
                        vParams.width = ScreenLayoutUtils.dipToPx(mContext, 136.0F);
                    } else if (vParams.width > ScreenLayoutUtils.dipToPx(mContext, 260.0F)) {
                        vParams.width = ScreenLayoutUtils.dipToPx(mContext, 260.0F);
                    }
                    view.setLayoutParams(vParams);
                }
                return view;
            }
        };
        mListView.setAdapter(moreInfoAdapter);
        // Created once with the shared list as content, so refilling the adapter changes what
        // later showings display.
        moreInfoPopup = new PopupWindow(mContext);
        moreInfoPopup.setContentView(mListView);

        // 其他地方点击关闭
        moreInfoPopup.setFocusable(true);

        // 点击空白处消失,需要设置背景
        moreInfoPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This width is only the initial one; each open through the more-options button replaces
        // it with the list's measured width.
        moreInfoPopup.setWidth(LayoutParams.WRAP_CONTENT);
        moreInfoPopup.setHeight(LayoutParams.WRAP_CONTENT);

        // Picking a row only dismisses the popup; the chosen position is not passed on anywhere in
        // this class.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                moreInfoPopup.dismiss();
            }
        });

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && mListView.getLayoutParams() == null) {
            // 4.4以下版本补充布局参数
            mListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Attaching the inflated root makes this frame its parent; the listeners below are set on
        // children of that root, and all of them route into onClick.
        addView(mRootView);

        contentLayout.setOnClickListener(this);
        singleButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
        moreInfoButton.setOnClickListener(this);
        moreInfoPopButton.setOnClickListener(this);
    }

    /**
     * 设置文本颜色
     *
     * @param color int
     */
    public void setTextColor(int color) {
        // Colors are applied all-or-nothing: if any of the four buttons is missing, none is
        // recolored.
        if (singleButton == null || moreInfoPopButton == null || negativeButton == null || positiveButton == null) {
            return;
        }
        singleButton.setTextColor(color);
        negativeButton.setTextColor(color);
        positiveButton.setTextColor(color);
        moreInfoPopButton.setTextColor(color);
    }

    /**
     * setDatas
     *
     * @param data FeedInfo
     */
    public void setDatas(FeedInfo data) {
        // A null data, format or conditions value skips rendering entirely, so the view keeps
        // whatever a previous call showed.
        if (data == null || data.getFormat() == null || data.getConditions() == null) {
            return;
        }
        // The title is shortened by stringOverFlowStyle before display; content, digits, buttons
        // and more-options follow, and each step decides the visibility of its own views.
        setImageByUrl(data);

        mTitleTextView.setText(stringOverFlowStyle(data.getFormat().getTitle()));

        // 设置动态卡片内容
        setContent(data);

        // 设置常规数字样式
        setDigitalStyle(data);

        // 设置按钮
        setButtonStyle(data);

        // 设置更多信息内容
        setMoreInfoStyle(data);
    }

    /**
     * 判断是否超过36个字符，超过就截取并添加...
     *
     * @param source String
     * @return String
     */
    private String stringOverFlowStyle(String source) {
        String result = source;
        // Example: a 40-character title returns its first 36 characters plus "...", 39 characters
        // in all; a title of 36 characters or fewer, or null, comes back unchanged.
        if (source != null && source.length() > 36) {
            try {
                result = source.substring(0, 36) + "...";
            } catch (IndexOutOfBoundsException exception) {
                Logger.printError(true, TAG, "IndexOutOfBoundsException");
            }
        }
        return result;
    }

    /**
     * 设置内容区域内容
     *
     * @param data FeedInfo
     */
    private void setContent(FeedInfo data) {
        if (data.getFormat() == null) {
            return;
        }
        List<FeedButtonEntity> buttonEntities = data.getFormat().getButtons();

        // Content is limited to two lines when at least one button has a non-empty action; a null
        // list, null items or empty actions leave it unlimited. Example: buttons [null, action ""]
        // keep unlimited lines, while adding one with action "open" limits it to 2.
        boolean buttonFlag = false;
        if (buttonEntities != null) {
            for (FeedButtonEntity item : buttonEntities) {
                if (item != null && !TextUtils.isEmpty(item.getAction())) {
                    buttonFlag = true;
                    break;
                }
            }

            if (buttonFlag) {
                contentTextView.setMaxLines(2);
            } else {
                contentTextView.setMaxLines(Integer.MAX_VALUE);
            }
        } else {
            contentTextView.setMaxLines(Integer.MAX_VALUE);
        }

        contentTextView.setText(data.getFormat().getContent());
    }

    private void setImageByUrl(FeedInfo data)
    {
        // An icon beginning with the HTTP tag from getHttpHead is used as a full URL; any other
        // value is appended to the cloud root path plus branch version. For example, "/img/a.png"
        // becomes root + branch + "/img/a.png".
        boolean isHasHttpHead = false;
        String iconPath;
        if (data.getFormat().getIcon() != null) {
            isHasHttpHead = data.getFormat().getIcon().startsWith(getHttpHead());
        }

        if (isHasHttpHead) {
            iconPath = data.getFormat().getIcon();
        } else {
            iconPath = IotHostManager.getInstance().getCloudUrlRootPath() + IotHostManager.getBranchVersion()
                + data.getFormat().getIcon();
        }
        AppInitializer.setImageWithDefault(iconImageView, iconPath);
    }

    /**
     * 设置更多信息内容
     *
     * @param data FeedInfo
     */
    private void setMoreInfoStyle(FeedInfo data) {
        List<FeedButtonEntity> buttonEntities = data.getFormat().getMoreButtons();
        // The more-options icon is hidden when there are no more-buttons or the data asks to hide
        // buttons. Otherwise the pop button shows the first description, and the adapter is
        // cleared and refilled with every description in list order, so rebinding never
        // accumulates rows. Example: descriptions A, B, C give pop button text A and popup rows A,
        // B, C.
        if (StringUtils3.isListEmpty(buttonEntities) || data.isButtonGone()) {
            moreInfoButton.setVisibility(View.GONE);
        } else {
            moreInfoButton.setVisibility(View.VISIBLE);
            moreInfoPopButton.setText(buttonEntities.get(0).getDescription());
            List<String> contentList = new ArrayList<String>(10);
            for (FeedButtonEntity item : buttonEntities) {
                contentList.add(item.getDescription());
            }
            moreInfoAdapter.clear();
            moreInfoAdapter.addAll(contentList);
        }
    }

    /**
     * Only zero, one or two buttons are handled. None hides the split line and both button rows;
     * one shows the single row; two show the negative (first) and positive (second) pair. Any
     * other count leaves all three views as a previous call set them.
     */
    private void setButtonStyle(FeedInfo data) {
        List<FeedButtonEntity> buttonEntities = data.getFormat().getButtons();
        if (StringUtils3.isListEmpty(buttonEntities)) {
            mLineView.setVisibility(View.GONE);
            singleButtonLayout.setVisibility(View.GONE);
            doubleButtonLayout.setVisibility(View.GONE);
        } else if (buttonEntities.size() == 1) {
            mLineView.setVisibility(View.VISIBLE);
            singleButtonLayout.setVisibility(View.VISIBLE);
            doubleButtonLayout.setVisibility(View.GONE);
            singleButton.setText(buttonEntities.get(0).getDescription());
        } else if (buttonEntities.size() == 2) {
            mLineView.setVisibility(View.VISIBLE);
            singleButtonLayout.setVisibility(View.GONE);
            doubleButtonLayout.setVisibility(View.VISIBLE);
            negativeButton.setText(buttonEntities.get(0).getDescription());
            positiveButton.setText(buttonEntities.get(1).getDescription());
        }
    }

    /**
     * Digit cells are filled only when exactly three entries exist, mapped to left, middle and
     * right in list order; otherwise the texts stay as before. Type "title" shows the title block
     * and "digital" the digit block; any other type changes neither.
     */
    private void setDigitalStyle(FeedInfo data) {
        List<FeedButtonEntity> digitalEntities = data.getFormat().getDigitals();
        if (digitalEntities != null && digitalEntities.size() == 3) {
            digitalValueLeftView.setText(digitalEntities.get(0).getDigital());
            digitalValueMiddleView.setText(digitalEntities.get(1).getDigital());
            digitalValueRightView.setText(digitalEntities.get(2).getDigital());

            digitalUnitLeftView.setText(digitalEntities.get(0).getUnit());
            digitalUnitMiddleView.setText(digitalEntities.get(1).getUnit());
            digitalUnitRightView.setText(digitalEntities.get(2).getUnit());

            digitalDescLeftView.setText(digitalEntities.get(0).getDescription());
            digitalDescMiddleView.setText(digitalEntities.get(1).getDescription());
            digitalDescRightView.setText(digitalEntities.get(2).getDescription());
        }

        if (TextUtils.equals(data.getFormat().getType(), "title")) {
            digitalLayout.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(data.getFormat().getType(), "digital")) {
            digitalLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 是否需要隐藏分割线
     *
     * @param data FeedInfo
     */
    public void setSpliteLineGone(FeedInfo data) {
        // This only hides the split line, for a card with exactly one button. Call it after
        // setDatas, since setButtonStyle shows the line again when there is one button.
        if (data != null && data.getFormat() != null
                && data.getFormat().getButtons() != null
                && data.getFormat().getButtons().size() == 1) {
            mLineView.setVisibility(View.GONE);
        }
    }

    /**
     * setOnSingleButtonClickListener
     *
     * @param listener SingleButtonListener
     */
    public void setOnSingleButtonClickListener(SingleButtonListener listener) {
        // Replaces any previous listener; passing null stops single-button clicks from being
        // forwarded.
        this.singleButtonListener = listener;
    }

    /**
     * setOnNegativeButtonListener
     *
     * @param listener NegativeButtonListener
     */
    public void setOnNegativeButtonListener(NegativeButtonListener listener) {
        this.negativeButtonListener = listener;
    }

    /**
     * setOnPositiveButtonListener
     *
     * @param listener PositiveButtonListener
     */
    public void setOnPositiveButtonListener(PositiveButtonListener listener) {
        this.positiveButtonListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Dispatches by view id because one listener serves the content area and all buttons;
        // button clicks reach the caller only when the matching listener is set.
        switch (view.getId()) {
            case R.id.feed_item_view_ll:
                moreInfoPopup.isShowing();
                break;

            case R.id.feed_item_view_more_info_button:
                int widthValue = 0;
                int heightValue = 0;
                // measure(0, 0) passes MeasureSpec value 0, which is UNSPECIFIED mode, so the list
                // measures to its content width; that measured width, not the clamped layout
                // params, sizes the popup below.
                mListView.measure(widthValue, heightValue);

                // 列表框宽度限制在最小值和最大值之间
                ViewGroup.LayoutParams vParams = mListView.getLayoutParams();
                if (vParams != null) {
                    if (vParams.width < ScreenLayoutUtils.dipToPx(App.getInstance(), 136.0F)) {
                        vParams.width = ScreenLayoutUtils.dipToPx(App.getInstance(), 136.0F);
                    } else if (vParams.width > ScreenLayoutUtils.dipToPx(App.getInstance(), 260.0F)) {
                        vParams.width = ScreenLayoutUtils.dipToPx(App.getInstance(), 260.0F);
                    }
                    mListView.setLayoutParams(vParams);
                }

                moreInfoPopup.setWidth(mListView.getMeasuredWidth());

                // Shown anchored below the more-options icon; because the popup is focusable,
                // touching outside it closes it.
                moreInfoPopup.showAsDropDown(moreInfoButton);

                break;

            case R.id.feed_item_single_button:
                if (singleButtonListener != null) {
                    singleButtonListener.onSingleClick();
                }
                break;

            case R.id.feed_item_negative_button:
                if (negativeButtonListener != null) {
                    negativeButtonListener.onNegativeClick();
                }
                break;

            case R.id.feed_item_positive_button:
                if (positiveButtonListener != null) {
                    positiveButtonListener.onPositiveClick();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Prefix used by setImageByUrl to tell a full icon URL from a relative path; it is read from
     * DomainConfig on every call.
     */
    private static String getHttpHead() {
        return DomainConfig.getInstance().getHttpTag();
    }

    /**
     * SingleButtonListener
     */
    public interface SingleButtonListener {
        /**
         * onSingleClick
         */
        void onSingleClick();
    }

    /**
     * NegativeButtonListener
     */
    public interface NegativeButtonListener {
        /**
         * onNegativeClick
         */
        void onNegativeClick();
    }

    /**
     * PositiveButtonListener
     */
    public interface PositiveButtonListener {
        /**
         * onPositiveClick
         */
        void onPositiveClick();
    }
}
