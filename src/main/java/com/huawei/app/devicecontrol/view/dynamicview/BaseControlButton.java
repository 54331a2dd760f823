/*
 * Abstract RelativeLayout that every concrete control button extends. Each constructor calls
 * initViews, which adds the subclass's createContentView result, centered horizontally at
 * wrap-content size, and then runs the subclass's init hook. The button carries a service id, a
 * list of characteristic infos, an integer type used for sorting, a small flag read from XML, and
 * a Callback2 that callers register and read back. Equality and hashing both rest on type, small
 * and service id.
 */
package com.huawei.app.devicecontrol.view.dynamicview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cafebabe.Logger;

import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 控制按钮基元
 *
 */
public abstract class BaseControlButton extends RelativeLayout implements Comparable {
    private static final String TAG = BaseControlButton.class.getSimpleName();

    /**
     * 控制按钮服务id
     */
    private String mServiceId;

    /**
     * 控制按钮特征【控制按钮支持设备哪些属性的显示，多个特征则为array】
     */
    public List<CharacteristicInfo> characteristicInfos;

    /**
     * 控制按钮类型
     */
    private int mType;

    /**
     * 设备设置按钮样式
     */
    protected boolean small;

    /**
     * 回调
     */
    private Callback2 callback;

    /**
     * 控制按钮回调接口
     */
    public interface Callback2 {
        /**
         * 处理点击事件
         *
         * @param button 控制按钮实体类
         */
        void onControlButtonClick(BaseControlButton button);

        /**
         * 处理业务
         *
         * @param button         控制按钮实体类
         * @param serviceId      服务id
         * @param characteristic 属性
         * @param value          属性值
         */
        void onAction(BaseControlButton button, String serviceId, String characteristic, Object value);
    }

    /**
     * 基础构建
     */
    public BaseControlButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        super(context);
        mServiceId = serviceId;
        // Wraps the single info in an ArrayList so the list can grow later; a null info gives a
        // one-element list holding null.
        characteristicInfos = new ArrayList<>(Arrays.asList(characteristicInfo));
        // initViews runs inside this constructor, before any subclass field initializers run.
        // Fields a subclass assigns in createContentView must therefore have no initializers, or
        // the subclass constructor overwrites the values.
        initViews(context);
    }

    /**
     * 构建
     */
    public BaseControlButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a null context the view gets no content, and init never runs.
        if (context == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.smallDeviceBottomControlBtn);
        try {
            // Defaults to false when the attribute is absent; on a lookup error it stays false and
            // the error is logged.
            small = a.getBoolean(R.styleable.smallDeviceBottomControlBtn_small, false);
        } catch (UnsupportedOperationException | Resources.NotFoundException error) {
            Logger.printError(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            // Recycling in finally releases the TypedArray even when reading fails.
            a.recycle();
        }
        initViews(context);
    }

    /**
     * 构建
     */
    public BaseControlButton(Context context) {
        super(context);
        initViews(context);
    }


    /**
     * 初始化视图，创建子类控件并转为成员变量
     *
     * @param context 上下文
     */
    private void initViews(Context context) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centers the content horizontally; a subclass's init may replace these params afterwards.
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(createContentView(context), lp);
        // init runs after the content view is attached, so subclasses can rely on the fields that
        // createContentView filled.
        init();
    }

    /**
     * 设置回调接口
     *
     * @param callback 回调
     */
    public void setButtonClickCallback(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * 返回控制按钮回调
     *
     * @return 回调
     */
    public Callback2 getCallback() {
        return callback;
    }

    /**
     * 返回控制按钮服务id
     *
     * @return 服务id
     */
    public String getServiceId() {
        return mServiceId;
    }


    /**
     * 返回控制按钮特征
     *
     * @return 控制按钮特征
     */
    public List<CharacteristicInfo> getCharacteristicInfoList() {
        return characteristicInfos;
    }

    /**
     * 控制按钮类型设置
     *
     * @param type 类型
     */
    public void setType(int type) {
        mType = type;
    }

    /**
     * 获取控制按钮类型
     *
     * @return 类型
     */
    public int getType() {
        return mType;
    }

    /**
     * 自定义比较器，用于集合排序进行类型的从小到大排序
     *
     * @param other 比较对象
     * @return 结果
     */
    @Override
    public int compareTo(@NonNull Object other) {
        int result;
        // An argument that is not a BaseControlButton throws ClassCastException here.
        final BaseControlButton anotherSubview = (BaseControlButton) other;
        // Sorts ascending by type: type 2 against type 5 gives -1, so type 2 sorts first.
        if (mType > anotherSubview.mType) {
            result = 1;
        } else if (mType < anotherSubview.mType) {
            result = -1;
        } else {
            // Equal types log a message and compare as equal.
            Logger.printLog(false, TAG, "error type");
            result = 0;
        }
        return result;
    }

    /**
     * 业务初始化
     */
    protected abstract void init();

    /**
     * 创建显示控件
     *
     * @param context 上下文
     * @return 控件
     */
    protected abstract View createContentView(Context context);

    /**
     * 绑定数据
     *
     * @param data 数据
     */
    public abstract void bindData(Object data);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !(obj instanceof BaseControlButton)) {
            return false;
        }

        BaseControlButton that = (BaseControlButton) obj;
        if (mType != that.mType) {
            return false;
        }
        if (small != that.small) {
            return false;
        }

        // A null or empty service id makes the button unequal to every other object; the this ==
        // obj check above still returns true for itself.
        if (TextUtils.isEmpty(mServiceId)) {
            return false;
        }
        return mServiceId.equals(that.mServiceId);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal buttons share a hash code.
        int result = mType;
        result = 31 * result + (small ? 1 : 0);
        result = 31 * result + (mServiceId != null ? mServiceId.hashCode() : 0);
        return result;
    }
}
