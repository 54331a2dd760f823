package com.huawei.smarthome.homecommon.ui.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * 关闭按钮
 *
 */
public class CloseGuideImgView extends ImageView {

    /**
     * 创建ImageView, 通常在Activity中使用
     *
     * @param context 上下文
     */
    public CloseGuideImgView(Context context) {
        // BackgroundView recognises this type in onLayout and puts it in the top corner chosen by
        // closeLocation. The class adds nothing to ImageView; its type alone selects that
        // placement.
        super(context);
    }

    /**
     * 创建ImageView并指定属性值
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public CloseGuideImgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * <p>
     * 创建ImageView，指定属性值，并加上默认样式.
     * </p>
     * <p>
     * 当加载一个ImageView的时候，Android会做一些准备工作，在必要的XML结点读属性，Android会在
     * 字典中检索theme的属性，与这个绘制图像有关的属性将会加载进来。
     * <p/>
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
    public CloseGuideImgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
