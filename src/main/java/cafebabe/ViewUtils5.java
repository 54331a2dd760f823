/*
 * Static helpers for settings screens: they style the text after the first line break as a smaller
 * dimmed second line, enable or recolor groups of views while skipping null entries, show or hide
 * views, test SSID and capability strings, block text selection in an edit field, and add a
 * clickable help link that opens the Wi-Fi help screen. Two static flags hold process-wide help
 * and secondary switches, set and read through their accessors; apart from these, no method keeps
 * state between calls.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.activity.MbbWifiHelpActivity;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * view utils
 */
public final class ViewUtils5 {
    private static boolean helpEnabled = false;
    private static boolean secondaryEnabled = false;
    private static boolean isShowRedPoint = true;

    /**
     * 拼装二级行的字体大小颜色
     *
     * @param secondlineStr 总文本
     * @param context Activity 上下文
     * @return 拼装结果
     */
    public static Spannable applySmallSecondLine(String secondlineStr, Context context) {
        // A null string yields an empty spannable. The styled range starts at the first line
        // separator, so the separator is included and the first line keeps its style; for Wi-Fi, a
        // newline and On, the range covers indices 5 to 8.
        if (secondlineStr == null) {
            return new SpannableString("");
        }
        int secondIndex = secondlineStr.indexOf(System.getProperty("line.separator"));
        int totalLength = secondlineStr.length();
        SpannableString builder = new SpannableString(secondlineStr);

        int firstSize = secondIndex;
        // Text without a separator is returned unstyled.
        if (firstSize < 0) {
            return builder;
        }

        // 二级文本颜色和大小
        int secondSize = totalLength;
        // 14 dip size and the disabled text color; inclusive flags let text inserted at either end
        // of the range take the same style.
        builder.setSpan(
                new AbsoluteSizeSpan(14, true), secondIndex, secondSize, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.menu_text_dis_color)),
                secondIndex, secondSize, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * set Enable
     *
     * @param enable enable
     * @param views  views
     */
    public static void setViewsEnabled(boolean enable, View... views) {
        // An empty array returns at once and null entries are skipped; the array itself must not
        // be null.
        int length = views.length;
        if (length <= 0) {
            return;
        }
        for (int size = 0; size < length; size++) {
            if (views[size] != null) {
                views[size].setEnabled(enable);
            }
        }
    }

    /**
     * 设置view是否可点击
     *
     * @param b          enable
     * @param singleList 多个view
     */
    public static void setViewListEnabled(boolean b, List<View> singleList) {
        // The list must be non-null; null elements are skipped.
        if (singleList.size() <= 0) {
            return;
        }
        for (View item : singleList) {
            if (item != null) {
                item.setEnabled(b);
            }
        }
    }

    /**
     * Set color
     *
     * @param enable  isEnable
     * @param context context
     * @param views   views
     */
    public static void setTextViewsColor(boolean enable, Context context, TextView... views) {
        int length = views.length;
        if (length <= 0) {
            return;
        }
        for (int size = 0; size < length; size++) {
            if (views[size] != null) {
                if (enable) {
                    views[size].setTextColor(ContextCompat.getColor(context, R.color.menu_text_color));
                    // The restart button first gets the normal text color and is then overridden
                    // with blue; when disabled it gets the dimmed color like every other view.
                    if (views[size].getId() == R.id.btn_device_restart) {
                        views[size].setTextColor(ContextCompat.getColor(context, R.color.btn_normal_blue));
                    }
                } else {
                    views[size].setTextColor(ContextCompat.getColor(context, R.color.menu_text_dis_color));
                }
            }
        }
    }

    /**
     * set EditText Color Enable;
     * Set color
     *
     * @param enable isEIsEnable
     * @param context context
     * @param views views
     */
    public static void setEditTextsColor(boolean enable, Context context, EditText... views) {
        // Same as setTextViewsColor, without the restart-button exception.
        int length = views.length;
        if (length <= 0) {
            return;
        }
        for (int size = 0; size < length; size++) {
            if (views[size] != null) {
                if (enable) {
                    views[size].setTextColor(ContextCompat.getColor(context, R.color.menu_text_color));
                } else {
                    views[size].setTextColor(ContextCompat.getColor(context, R.color.menu_text_dis_color));
                }
            }
        }
    }

    /**
     * set device visibility
     *
     * @param view view
     */
    public static void setVisibilityForDeviceType(View view) {
        if (view == null) {
            return;
        }
        // Hidden for the HOME device type, shown for every other type.
        if (Entity.DEVICE_TYPE.HOME == Entity.getDeviceType()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 显示子view
     *
     * @param view 需要显示的view
     */
    public static void showView(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 判断ssid是否符合指定格式
     *
     * @param ssid 要判断的ssid
     * @return boolean
     */
    public static boolean isHiLinkSsid(String ssid) {
        // Empty or null input is false. The whole string must match: HiLink, underscore, one to
        // ten characters of any kind, underscore, one to four uppercase hex digits, underscore and
        // one letter or digit. HiLink_Room_1A2B_x matches; HiLink_Room_1a2b_x does not, since the
        // hex part must be uppercase.
        if (StringUtils.isEmpty(ssid)) {
            return false;
        }
        if (Pattern.compile("(^HiLink)_(.{1,10})_([0-9A-F]{1,4})_([0-9a-zA-Z]$)").matcher(ssid).matches())
        {
            return true;
        }
        return false;
    }

    /**
     * 判断是不是开放网络
     *
     * @param strCapabilities 加密方式
     * @return boolean
     */
    public static boolean isOpenNetwork(String strCapabilities) {
        // A null capability string counts as open. Otherwise any case-insensitive wep or wpa mark
        // means secured: [WPA2-PSK-CCMP][ESS] gives false, [ESS] gives true.
        if (strCapabilities == null) {
            return true;
        }
        return !strCapabilities.toLowerCase(Locale.ENGLISH).contains("wep") && !strCapabilities.toLowerCase(Locale.ENGLISH)
                .contains("wpa");
    }

    /**
     * Process-wide switch held in a static field; the shown code only sets and reads it through
     * these accessors.
     */
    public static boolean isHelpEnabled() { return helpEnabled; }

    public static void setHelpEnabled(boolean enabled) {
        helpEnabled = enabled;
    }

    /**
     * Second process-wide switch, handled the same way as the help flag.
     */
    public static boolean isSecondaryEnabled() { return secondaryEnabled; }

    public static void setSecondaryEnabled(boolean enabled) {
        secondaryEnabled = enabled;
    }

    /**
     * disable Text Selection
     *
     * @param enable edittext帮助改成不得选中状态
     */
    public static void disableTextSelection(EditText enable) {
        if (enable == null) {
            return;
        }
        // Long press and selection are turned off, and onCreateActionMode below returns false so
        // the selection toolbar never starts. setImeOptions replaces any options set earlier.
        enable.setLongClickable(false);
        enable.setTextIsSelectable(false);
        enable.setImeOptions(268435456);
        enable.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public final void onDestroyActionMode(ActionMode mode) {}

            @Override
            public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });
    }

    public static void addWifiHelpLink(final Activity activity, TextView textView) {
        // Nothing happens for a null view or empty text. activity must be non-null, as it supplies
        // the title, the link color and the intent for the help screen.
        if (textView == null || TextUtils.isEmpty(textView.getText())) {
            return;
        }
        String textInfo = textView.getText().toString();
        String moreInfo = activity.getString(R.string.IDS_mbb_plugin_wifi_help_title);
        final int linkColor = ContextCompat.getColor(activity, R.color.product_num_dialog_checked_color);
        // start skips the added space so only the title is clickable: for Tips and Help the text
        // becomes Tips Help and the span covers 5 to 9. Each call appends the title to the current
        // text again.
        final int start = textInfo.length() + 1;

        SpannableString styledText = new SpannableString(textInfo + " " + moreInfo);
        styledText.setSpan(new ClickableSpan() {
            @Override
            public final void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, MbbWifiHelpActivity.class);
                activity.startActivity(intent);
            }

            @Override
            public final void updateDrawState(@NonNull TextPaint textPaint) {
                if (textPaint == null) {
                    return;
                }
                // Removes the underline and applies the link color in place of the default link
                // look.
                textPaint.setUnderlineText(false);
                textPaint.setColor(linkColor);
            }
        }, start, start + moreInfo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(styledText);
        // LinkMovementMethod lets the TextView pass touches to the clickable span.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 拼装二级行的字体大小颜色
     *
     * @param secondlineStr 总文本
     * @param context Activity 上下文
     * @return 拼装结果
     */
    public static Spannable applySmallSecondLineSafe(String secondlineStr, Context context) {
        // Variant of applySmallSecondLine that also rejects an empty string or a null context,
        // uses System.lineSeparator, and styles the second line at 16 dip instead of 14.
        if (TextUtils.isEmpty(secondlineStr) || context == null) {
            return new SpannableString("");
        }
        int secondIndex = secondlineStr.indexOf(System.lineSeparator());
        int totalLength = secondlineStr.length();
        SpannableString builder = new SpannableString(secondlineStr);

        int firstSize = secondIndex;
        if (firstSize < 0 || firstSize >= totalLength) {
            return builder;
        }

        // 二级文本颜色和大小
        int secondSize = totalLength;
        builder.setSpan(
                new AbsoluteSizeSpan(16, true), secondIndex, secondSize, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.menu_text_dis_color)),
                secondIndex, secondSize, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }
}
