package cafebabe;

import android.view.View;

/**
 * 文字状态
 *
 */
public final class TextState {
    /**
     * 内容
     */
    public String text;

    /**
     * 文字可视状态
     */
    public int visibility = View.GONE;
}
