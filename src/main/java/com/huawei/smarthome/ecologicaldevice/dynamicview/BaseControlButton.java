/*
 * Base for dynamic control buttons. It inflates one shared button layout, gives subclasses its
 * name text, icon and background, and forwards clicks on that layout to an optional
 * ButtonClickCallback. The constructor calls the subclass's init only after the views are found
 * and attached, so init may use them but cannot see fields set in the subclass constructor.
 * Buttons are equal and hashed by sid, while compareTo orders them by priority, so sorting and
 * equality use different keys. Names shown on the button are cut to a display width of five units.
 */
package com.huawei.smarthome.ecologicaldevice.dynamicview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.Logger;

import com.huawei.smarthome.ecologicaldevice.entity.BaseServiceTypeEntity;
import com.huawei.smarthome.experience.R;

/**
 * 控制按钮的基类
 *
 */
public abstract class BaseControlButton extends RelativeLayout implements Comparable {
    private static final String TAG = BaseControlButton.class.getSimpleName();

    /**
     * Last entity handed to the button; subclasses write it directly as well as through
     * setServiceTypeEntity.
     */
    protected BaseServiceTypeEntity serviceTypeEntity;

    /**
     * Set to 6 in the constructor; isTypeActive counts 1 and 6 as active.
     */
    protected int buttonType;

    protected Context mContext;

    protected TextView nameText;

    protected ImageView iconView;

    /**
     * Identity key for equals and hashCode.
     */
    protected String sid;

    protected View mContentView;

    private RelativeLayout btnBgView;

    /**
     * Null until setButtonClickCallback is called; clicks are dropped while it is null.
     */
    private ButtonClickCallback callback;

    /**
     * Sort key for compareTo, lower first; at the default of 9999, a button sorts after any button
     * given a smaller priority.
     */
    private int mPriority = 9999;

    /**
     * 点击回调
     *
     */
    public interface ButtonClickCallback {
        /**
         * 点击回调
         *
         * @param view 按钮控制view
         */
        void onButtonClick(BaseControlButton view);

        /**
         * 实体修改时候回调
         *
         * @param view   按钮控制view
         * @param entity 实体类
         */
        void onButtonModify(BaseControlButton view, BaseServiceTypeEntity entity);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param params  属性参数
     * @param sid     按钮sid
     */
    public BaseControlButton(Context context, ViewGroup.LayoutParams params, String sid) {
        super(context);
        // generateViewId returns an id that does not clash with other generated ids.
        this.setId(View.generateViewId());
        this.mContext = context;
        this.sid = sid;
        this.buttonType = 6;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; the params passed to addView below set its layout.
        mContentView = inflater.inflate(R.layout.devaar_controlbutton_newux, null);
        nameText = mContentView.findViewById(R.id.device_aar_btn_name_text);
        iconView = mContentView.findViewById(R.id.device_aar_btn_common_icon);
        btnBgView = mContentView.findViewById(R.id.device_aar_btn_bg);

        if (mContentView != null) {
            if (mContentView != null) {
                // The listener sits on the inflated content, not on this view, so clicks reach the
                // callback only through the content.
                mContentView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onButtonClick(BaseControlButton.this);
                        }
                    }
                });
            }
            addView(mContentView, params);
        }

        // Runs last, so subclass init can already use nameText, iconView, sid and the background
        // view.
        init();
    }

    /**
     * 按钮名称长度截取
     *
     * @param str 按钮名称
     * @return 按钮名称
     */
    private static String truncateToLength(String str) {
        /* 最大字符宽度 */
        final double maxLength = 5;
        // Each CJK ideograph in the basic range counts 1 and any other char 0.5; once the
        // rounded-up total exceeds 5, the string is cut before the char that overflowed. Six
        // ideographs reach 6 at the sixth, so five are kept; eleven Latin letters reach 5.5, which
        // rounds up to 6, so ten are kept. Null or empty input is returned unchanged.
        if (!TextUtils.isEmpty(str)) {
            double end = 0;
            int index = 0;
            for (int i = 0; i < str.length(); i++) {
                if (str.substring(i, i + 1).matches("[\u4E00-\u9FA5]")) {
                    end += 1;
                } else {
                    end += 0.5;
                }
                index++;
                try {
                    if (Math.ceil(end) > Double.valueOf(maxLength)) {
                        return str.substring(0, index - 1);
                    }
                } catch (NumberFormatException number) {
                    Logger.printError(false, TAG, "getSpecifiedLength NumberFormatException");
                }
            }
        }
        return str;
    }

    protected abstract void init();

    /**
     * 更新UI显示
     */
    public abstract void updateView();

    public RelativeLayout getBtbgNewUX() {
        return btnBgView;
    }

    /**
     * 获取按钮名称
     *
     * @return String
     */
    public String getName() {
        if (nameText != null) {
            return nameText.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * 设置产品名称
     *
     * @param name 产品名称
     */
    public void setName(String name) {
        if (nameText != null) {
            nameText.setText(truncateToLength(name));
        }
    }

    /**
     * 设置不可用状态
     */
    public void setViewLooksDisable() {
        // Text alpha 0.3 and image alpha 77 of 255, about 30%, dim both parts alike;
        // setViewLooksEnable restores 1 and 255.
        nameText.setAlpha(0.3f);
        iconView.setImageAlpha(77);
    }

    /**
     * 设置可用状态
     */
    public void setViewLooksEnable() {
        nameText.setAlpha(1f);
        iconView.setImageAlpha(255);
    }

    /**
     * 设置是否可用
     *
     * @param enable 是否可用
     */

    public void setBtnEnable(boolean enable) {
        // Changes only the look; the subclasses also set the content's enabled flag themselves.
        if (mContentView != null) {
            if (!enable) {
                setViewLooksDisable();
            } else {
                setViewLooksEnable();
            }
        }
    }

    /**
     * 按钮是否可用
     *
     * @return boolean
     */
    public abstract boolean isBtnEnable();

    public final void setServiceTypeEntity(BaseServiceTypeEntity entity) {
        serviceTypeEntity = entity;
    }

    /**
     * 重写，子类实现
     *
     * @param dto 数据实体
     */
    public void onServiceTypeChanged(BaseServiceTypeEntity dto) {
    }

    /**
     * 设置按钮回调事件
     *
     * @param callback 回调事件
     */
    public void setButtonClickCallback(ButtonClickCallback callback) {
        this.callback = callback;
    }

    public ButtonClickCallback getCallback() {
        return callback;
    }

    public BaseServiceTypeEntity getServiceTypeEntity() {
        return serviceTypeEntity;
    }

    public String getSid() {
        return sid;
    }

    /**
     * 相等判断
     *
     * @param obj 需要判断的对象
     * @return true 相等 false 不相等
     */
    @Override
    public boolean equals(Object obj) {
        // Requires the same runtime class and equal sids; sid.equals is called on this button's
        // sid, so that sid must be non-null.
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BaseControlButton other = (BaseControlButton) obj;
        return sid.equals(other.sid);
    }

    @Override
    public int compareTo(@NonNull Object otherObj) {
        // Anything that is not a BaseControlButton fails the cast. Equal priorities give 0
        // whatever the sids.
        BaseControlButton other = (BaseControlButton) otherObj;
        if (other == this) {
            return 0;
        }

        return mPriority < other.mPriority ? -1 : (other.mPriority == mPriority ? 0 : 1);
    }

    /**
     * hashCode()方法实现
     *
     * @return hashcode
     */
    @Override
    public int hashCode() {
        // A null sid hashes as 0, which gives (0 + 31) * 31 = 961.
        int result = sid == null ? 0 : sid.hashCode();
        result += 31;
        // Gives (sid hash + 31) * 31, from sid only, as equals compares sid only.
        result *= 31;
        return result;
    }

    /**
     * Only types 1 and 6 count as active; the constructor sets 6.
     */
    public final boolean isTypeActive() {
        return buttonType == 1
                || buttonType == 6;
    }

    /**
     * 获取按键类型
     *
     * @return 按键类型
     */
    public int getButtonType() {
        return buttonType;
    }

    public int getPriority() {
        return mPriority;
    }

    public void setMPriority(int priority) {
        mPriority = priority;
    }
}
