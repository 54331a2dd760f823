package com.huawei.smarthome.homecommon.ui.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * 下一步按钮
 *
 */
public class NextImgView extends ImageView {
    /**
     * 创建ImageView, 通常在Activity中使用
     *
     * @param context 上下文
     */
    public NextImgView(Context context) {
        // BackgroundView places children of this type by the next-button rules: at the end edge
        // for the layout direction, and at the top or bottom by nextButtonLocation. No behaviour
        // is added.
        super(context);
    }

    /**
     * 创建ImageView并指定属性值
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public NextImgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * <p>
     * 创建ImageView，指定属性值，并加上默认样式.
     * 当加载一个ImageView的时候，Android会做一些准备工作，在必要的XML结点读属性，Android会在
     * 字典中检索theme的属性，与这个绘制图像有关的属性将会加载进来。
     * </p>
     * <p>
     * 如果指定了“defStyle”属性，从“defStyle”属性中发现的base属性将会取代theme属性。
     * defStyle属性必须是style资源，里面包含属性，不需要xml引用。
     * defStyle属性值设为0，将不使用defStyle.
     * </p>
     *
     * @param context 上下文
     * @param attrs 属性
     * @param defStyleAttr 构成属性的style
     */
    public NextImgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
