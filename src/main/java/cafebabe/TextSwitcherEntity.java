/*
 * Holds one line of switcher text and builds a SpannableString for it, with a size span and a
 * color span over the whole text and an optional image span on the first character. setContent
 * prefixes the content with a placeholder, rebuilds the spannable and reapplies the current spans.
 * Each setter stores its span and applies it at once if a spannable already exists, so spans set
 * before setContent take effect when content arrives.
 */
package cafebabe;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.huawei.app.devicecontrol.view.TextSwitchView.CenteredImageSpan;

/**
 * 功能描述：文字切换条实体类
 */
public final class TextSwitcherEntity {
    /**
     * 文字内容字符串
     */
    public String mContent;

    /**
     * The spanned text, which is the content behind a placeholder character and four spaces.
     */
    private String text;

    /**
     * 字体大小
     */
    private AbsoluteSizeSpan mSizeSpan = new AbsoluteSizeSpan(16);

    /**
     * 字体颜色
     */
    private ForegroundColorSpan mColorSpan = new ForegroundColorSpan(Color.BLACK);

    /**
     * 图片
     */
    private CenteredImageSpan extraSpan;

    /**
     * spannable对象
     */
    public SpannableString spannable;

    /**
     * 设置文字内容
     *
     * @param content 文字内容
     */
    public void setContent(String content) {
        mContent = content;
        // Index 0 holds the placeholder that the image span covers; null content becomes "i
        // null" through string concatenation.
        text = "i    " + content;
        // A fresh spannable has none of the earlier spans, so all three are applied again below.
        spannable = new SpannableString(text);
        setSizeSpan(mSizeSpan);
        setColorSpan(mColorSpan);
        setExtraSpan(extraSpan);
    }

    /**
     * 设置大小
     *
     * @param mSizeSpan mSizeSpan对象
     */
    public void setSizeSpan(AbsoluteSizeSpan mSizeSpan) {
        this.mSizeSpan = mSizeSpan;
        if (spannable != null && mSizeSpan != null) {
            // Covers the whole text, placeholder included; flag 33 keeps the span from growing
            // when text is inserted at its edges.
            spannable.setSpan(mSizeSpan, 0, text.length(), 33);
        }
    }

    /**
     * 设置颜色
     *
     * @param mColorSpan mColorSpan对象
     */
    public void setColorSpan(ForegroundColorSpan mColorSpan) {
        this.mColorSpan = mColorSpan;
        if (spannable != null && mColorSpan != null) {
            spannable.setSpan(mColorSpan, 0, text.length(), 33);
        }
    }

    /**
     * 设置图片，作用于首个字符
     *
     * @param extraSpan 图片对象
     */
    public void setExtraSpan(CenteredImageSpan extraSpan) {
        this.extraSpan = extraSpan;
        if (null != spannable && null != extraSpan) {
            // Only index 0, the placeholder, is covered, so the image replaces that character.
            spannable.setSpan(extraSpan, 0, 1, 33);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TextSwitcherEntity{");
        // Only the content goes into the text; the spans are left out.
        sb.append("mContent='").append(mContent).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
