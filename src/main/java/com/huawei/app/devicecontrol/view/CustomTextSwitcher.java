/*
 * Shows detection status texts one at a time and rotates among the active types every 3 seconds.
 * mDataList holds entities that turn a type and code into text. typeIndexMap records which types
 * are active and the code to show for each. setActiveText registers a type. updateDisplay shows
 * the next entry picked by nextText and posts a delayed message; its handler calls updateDisplay
 * again, which keeps the cycle running while more than one type is active. When the map is empty,
 * the cycle stops and the view is hidden.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新状态栏
 *
 */
public class CustomTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private static final String TAG = CustomTextSwitcher.class.getSimpleName();

    private static final int MSG_FLIP_TEXT = 1000;

    private static final long MSG_INTERVAL = 3000;

    private Context mContext;

    private Handler mHandler;

    /**
     * Active types mapped to the code whose text should be shown; nextText walks it by index.
     */
    private ArrayMap<Integer, Integer> typeIndexMap = new ArrayMap<>(10);

    /**
     * Type of the text on screen, or -1 when nothing is shown; nextType holds the type picked by
     * the latest nextText call.
     */
    private int currentType = -1;

    private int nextType = -1;

    private List<DeviceDetectionTextSwitcherEntity> mDataList;

    /**
     * Rotation counter, increased on each nextText call and taken modulo the map size.
     */
    private int mIndex;

    /**
     * When non-empty and not "0", setActiveText takes its error branch instead of updating the
     * rotation.
     */
    private String mErrorCode = "";

    /**
     * When false, updateDisplay does nothing, so a pending flip posts no follow-up and the
     * rotation stops.
     */
    private boolean shouldShow = true;

    private String activeText = "";

    public CustomTextSwitcher(Context context) {
        this(context, null);
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mHandler = new TextSwitcherHandler(this);
        // setFactory makes the switcher build its two child TextViews through makeView, which the
        // later casts of getCurrentView rely on.
        setFactory(this);
    }

    /**
     * TextSwitcherHandler
     *
     */
    static final class TextSwitcherHandler extends WeakRefHandler {
        /**
         * TextSwitcherHandler 的构造方法
         *
         * @param cls 类
         */
        TextSwitcherHandler(CustomTextSwitcher cls) {
            super(cls);
        }

        @Override
        public final void handleMessage(Object object, Message message) {
            CustomTextSwitcher instance = (CustomTextSwitcher) object;
            if (instance == null || message == null) {
                return;
            }
            switch (message.what) {
                case MSG_FLIP_TEXT:
                    instance.updateDisplay();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取当前类型
     *
     * @return 类型
     */
    public int getCurrentType() {
        return currentType;
    }

    /**
     * 设置资源
     *
     * @param arrayList arrayList资源
     */
    public void setResource(List<DeviceDetectionTextSwitcherEntity> arrayList) {
        // Stores the list itself, so later add and remove calls change the caller's list.
        this.mDataList = arrayList;
    }

    /**
     * 设置异常检测内容
     * 如果无存在，直接添加；存在，直接替换
     *
     * @param entity 异常检测内容
     */
    public final void addOrReplaceEntity(DeviceDetectionTextSwitcherEntity entity) {
        // A null or empty list is replaced by a new list holding only entity; when the list has
        // items, entity must be non-null because its type is read.
        if (mDataList == null || mDataList.isEmpty()) {
            mDataList = new ArrayList<>(10);
            mDataList.add(entity);
        } else {
            int size = mDataList.size();
            boolean isUpdate = false;
            for (int i = 0; i < size; i++) {
                DeviceDetectionTextSwitcherEntity aEntity = mDataList.get(i);
                if (aEntity == null) {
                    continue;
                }
                if (aEntity.getType() == entity.getType()) {
                    SimpleArrayMap<Integer, String> source = aEntity.getDetectionMap();
                    ArrayMap<Integer, String> newMap = entity.getDetectionMap();
                    if (source == null || newMap == null) {
                        continue;
                    }
                    // The first entity of the same type whose detection map shares at least one
                    // key with the new map is replaced; otherwise the entity is appended. Pairs
                    // where either map is null are skipped.
                    for (Object item : newMap.keySet()) {
                        isUpdate = isUpdate || source.containsKey(item);
                    }
                    if (isUpdate) {
                        mDataList.set(i, entity);
                        break;
                    }
                }
            }
            if (!isUpdate) {
                mDataList.add(entity);
            }
        }
        JSON.toJSONString(mDataList);
    }

    private void setLeftDrawable(TextView tv) {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_warn1);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its intrinsic
        // size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        tv.setVisibility(View.GONE);
    }

    /**
     * 设置文本
     *
     * @param type 类型
     * @param code 错误码
     */
    public void setActiveText(int type, int code) {
        // Error branch: finds the text for this type and code, puts it on the current view with
        // the warning icon (or the next rotation text if none was found), then hides the switcher.
        if (!TextUtils.isEmpty(mErrorCode) && !"0".equals(mErrorCode)) {
            if (mDataList != null && !mDataList.isEmpty()) {
                for (DeviceDetectionTextSwitcherEntity entityTem : mDataList) {
                    if (entityTem != null && entityTem.getType() == type) {
                        SpannableString spannableString = entityTem.getText(code);
                        if (spannableString != null) {
                            activeText = spannableString.toString();
                            break;
                        }
                    }
                }
            }
            TextView textView = getCurrentView() instanceof TextView ? (TextView) getCurrentView() : null;
            if (textView != null) {
                SpannableString spannableString = nextText();
                // activeText wins whenever any earlier call set it; otherwise the next rotation
                // text is used, which also advances mIndex.
                textView.setText(!TextUtils.isEmpty(activeText) ? activeText.trim() : spannableString);
                setLeftDrawable(textView);
            }
            setVisibility(View.GONE);
        } else {
            boolean isNotUpdate = mDataList == null || mDataList.isEmpty();
            if (mDataList != null && !mDataList.isEmpty()) {
                for (DeviceDetectionTextSwitcherEntity entityTem : mDataList) {
                    if (entityTem != null && entityTem.getType() == type) {
                        // Checked before the put: if the map held at most one type, updateDisplay
                        // runs to show the text and possibly start the timer; with two or more
                        // already there, the pending flip picks up the change. An empty list also
                        // forces a refresh, and a type with no matching entity returns without
                        // one.
                        isNotUpdate = isNotUpdate || (typeIndexMap != null && typeIndexMap.size() <= 1);
                        typeIndexMap.put(type, code);
                        // When this type is already on screen, its text is updated in place,
                        // without a switch transition.
                        if (currentType == type && (getCurrentView() instanceof TextView)) {
                            ((TextView) getCurrentView()).setText(entityTem.getText(code));
                        }
                    }
                }
            }
            if (!isNotUpdate) {
                return;
            }
            updateDisplay();
        }
    }

    /**
     * 移除节点
     *
     * @param type 类型
     */
    private void removeActiveType(int type) {
        if (typeIndexMap == null || typeIndexMap.isEmpty()) {
            return;
        }

        if (typeIndexMap.containsKey(type)) {
            typeIndexMap.remove(type);
            updateDisplay();
        }
    }

    /**
     * 移除列表、移除节点，再刷新页面
     *
     * @param type 类型
     */
    public final void removeEntityByType(int type) {
        if (mDataList != null && !mDataList.isEmpty()) {
            // Only the first entity of this type is removed.
            int indexX = -1;
            int size = mDataList.size();
            for (int i = 0; i < size; i++) {
                if (mDataList.get(i) != null && type == mDataList.get(i).getType()) {
                    indexX = i;
                    break;
                }
            }
            if (indexX != -1) {
                mDataList.remove(indexX);
            }
        }
        // Also deactivates the type and refreshes the display; this runs even when the list is
        // null or empty.
        removeActiveType(type);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(mContext);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.BLACK);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(lp);
        return textView;
    }

    /**
     * 轮训列表里的内容
     *
     * @return 内容
     */
    private SpannableString nextText() {
        if (typeIndexMap.isEmpty()) {
            return null;
        }
        int size = typeIndexMap.size();
        // e.g. with 3 active types and mIndex 7, entry 1 is picked and mIndex becomes 8.
        int i = mIndex % size;
        mIndex += 1;
        Integer type = typeIndexMap.keyAt(i);
        Integer index = typeIndexMap.valueAt(i);
        // Set even when no text is found, because updateDisplay compares currentType against it.
        nextType = type;

        if (mDataList == null || mDataList.isEmpty()) {
            return null;
        }
        for (DeviceDetectionTextSwitcherEntity entity : mDataList) {
            if (entity == null) {
                continue;
            }
            if (entity.getType() == type) {
                return entity.getText(index);
            }
        }
        return null;
    }

    /**
     * 更新状态栏
     */
    public final void updateDisplay() {
        if (!shouldShow) {
            return;
        }
        // With no active type, the pending flip is cancelled, the text cleared, the view hidden
        // and currentType reset to -1.
        if (typeIndexMap.isEmpty()) {
            mHandler.removeMessages(MSG_FLIP_TEXT);
            setText("");
            setVisibility(View.GONE);
            currentType = -1;
            return;
        } else {
            setVisibility(View.VISIBLE);
        }
        SpannableString nextString = nextText();
        if (nextString != null) {
            // For the same type, the current view's text is replaced in place; a new type goes
            // through setText, which fills the hidden child and switches to it.
            if (currentType == nextType) {
                if (getCurrentView() instanceof TextView) {
                    ((TextView) getCurrentView()).setText(nextString);
                }
            } else {
                currentType = nextType;
                setText(nextString);
            }
        }
        if (typeIndexMap.size() > 1) {
            // At most one flip is kept pending, so repeated calls do not speed up the rotation;
            // with one type left, the timer is cancelled.
            if (!mHandler.hasMessages(MSG_FLIP_TEXT)) {
                mHandler.sendEmptyMessageDelayed(MSG_FLIP_TEXT, MSG_INTERVAL);
            }
        } else {
            mHandler.removeMessages(MSG_FLIP_TEXT);
        }
    }

    public void setShouldShow(boolean hasExceptionIndexes) {
        shouldShow = hasExceptionIndexes;
    }

    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    /**
     * A null listener is ignored, which leaves any existing listener in place.
     */
    public void setOnCustomClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            setOnClickListener(onClickListener);
        }
    }
}
