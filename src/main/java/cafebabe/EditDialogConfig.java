/*
 * Extends DialogConfig with the extra texts that showEditTextDialog reads. Each setter ignores
 * null or empty input, so a later empty call never clears an earlier value.
 * setInputTextAndAutoDismiss also sets the mAutoDismiss2 flag.
 */
package cafebabe;

import android.text.TextUtils;

public final class EditDialogConfig extends DialogConfig {
    protected String mContentText;
    protected String mInputText;
    protected String mSubTitleText;
    protected boolean mAutoDismiss2;

    /**
     * 构造函数
     *
     * @param title 标题
     */
    public EditDialogConfig(String title) {
        // The cast selects the (String, String) constructor, so the message starts null and an
        // empty title leaves mTitle null.
        super(title, (String) null);
        mAutoDismiss2 = false;
    }

    /**
     * 设置内容文本
     */
    public final void setContentText(String contentText) {
        if (TextUtils.isEmpty(contentText)) {
            return;
        }
        mContentText = contentText;
    }

    /**
     * 添加输入内容
     */
    public final void setInputText(String inputText) {
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        mInputText = inputText;
    }

    /**
     * 添加输入内容并打开标记
     */
    public final void setInputTextAndAutoDismiss(String input) {
        if (TextUtils.isEmpty(input)) {
            return;
        }
        mInputText = input;
        mAutoDismiss2 = true;
    }

    /**
     * 下方提示词内容文本
     */
    public final void setSubTitleText(String subTitleText) {
        if (TextUtils.isEmpty(subTitleText)) {
            return;
        }
        mSubTitleText = subTitleText;
    }
}
