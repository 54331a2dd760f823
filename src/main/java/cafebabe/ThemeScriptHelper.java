/*
 * Produces javascript: URL strings that restyle the page shown in a WebView. buildThemeColorScript
 * recolors elements of one CSS class inside the first iframe to the app's primary text color. It
 * also sets that iframe's first image to a PNG data URI made from a drawable.
 * buildUserAgreementScript points the page's first image at a fixed relative path, and the primary
 * color is read once, when the class loads.
 */
package cafebabe;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import com.huawei.smarthome.common.ui.R;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * webView脚本注入
 */
public final class ThemeScriptHelper {
    private static final int DEFALUT_PRIMARY_TXTCOLOR = BaseUtil2.getColor(R.color.common_emui_text_primary_activated_color);
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#FF00B1FF");

    /**
     * 当前主题色是否为高亮色
     *
     * @return 是否为高亮色
     */
    public static boolean isHighlightColorDefault() {
        // Compares the color read at class load with the fixed highlight color, so a later theme
        // change is not reflected.
        return DEFALUT_PRIMARY_TXTCOLOR == HIGHLIGHT_COLOR;
    }

    /**
     * 构造注入脚本
     *
     * @return 脚本
     */
    public static String buildThemeColorScript(int drawableId) {
        // A zero or negative resource ID gives an empty string instead of a script.
        if (drawableId <= 0) {
            return "";
        }
        StringBuilder dollBuilder = new StringBuilder();

        dollBuilder.append("javascript: ");
        dollBuilder.append("document.querySelector('iframe').contentWindow.document").append(".querySelectorAll('.emui_emui_functional_blue').forEach(").append("function(element) {");
        // Only the RGB bits are kept, printed as six uppercase hex digits; for example, 0xFF1A2B3C
        // becomes #1A2B3C, dropping the alpha.
        String primaryTxtColor = String.format(Locale.ROOT,  "#%06X", (0xFFFFFF & DEFALUT_PRIMARY_TXTCOLOR));
        dollBuilder.append("element.style.color='").append(primaryTxtColor).append("';");
        dollBuilder.append("}").append(");");
        dollBuilder.append("document.querySelector('iframe').contentWindow.document").append(".querySelector('img')");

        Resources resources = BaseUtil2.getAppContext().getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, drawableId);
        // If decoding fails, the script ends with the bare querySelector('img') expression and
        // assigns nothing to the image.
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            // NO_WRAP keeps the Base64 text on one line inside the single-line script; PNG ignores
            // the quality value of 100.
            String pictureStr = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
            dollBuilder.append(".src='data:image/png;base64, ").append(pictureStr).append("';");
        }

        return dollBuilder.toString();
    }

    public static String buildUserAgreementScript() {
        StringBuilder dollBuilder = new StringBuilder();

        dollBuilder.append("javascript: ");
        dollBuilder.append("document.querySelector('img').src='../theme/honor/ic_user_agreenment.png';");

        return dollBuilder.toString();
    }
}
