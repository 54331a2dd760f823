/*
 * Base entry of the one-click diagnosis list: public display fields that subclasses fill in their
 * constructors, an enabled flag, and a click hook.
 */
package cafebabe;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 一键诊断条目
 *
 */
public class DiagnoseItem {

    /**
     * 诊断项目标题
     */
    public String mTitle;

    /**
     * 诊断项目图标
     */
    public Drawable mIcon;

    /**
     * 诊断项目提示文字
     */
    public String mContent;

    /**
     * 诊断项目标签
     */
    public int mType;

    /**
     * 诊断项目图标状态
     */
    public IconState iconState = new IconState();

    /**
     * 诊断结果文字状态
     */
    public TextState textState = new TextState();

    /**
     * 诊断项是否有效
     */
    public boolean enabled;

    public DiagnoseItem() {

    }

    /**
     * Does nothing here. Subclasses call it first and then act on their own stored activity.
     */
    public void onClick(View view) {

    }
}
