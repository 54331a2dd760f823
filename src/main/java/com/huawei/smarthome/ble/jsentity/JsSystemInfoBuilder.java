/*
 * Reports device and app information to the page. getJsFuncDataUrl embeds the JSON from
 * getSystemInfo. getSystemInfo fills the entity from SystemUtil and the context given at
 * construction: brand, model, platform, system version, a version number from a helper resolved by
 * reflection, pixel ratio, screen size and font-size setting.
 */
package com.huawei.smarthome.ble.jsentity;

import android.content.Context;
import android.webkit.WebView;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.ble.utils.SystemUtil;

/*
 * JavaScript interface.<br>
 * 获取设备信息.<br>
 * Obtain the Device System Information.
 */
public class JsSystemInfoBuilder extends BaseJsCommonDataEntity<JsSystemInfo> {
    /**
     * Given to the version helper and to the screen and font queries, so it must stay valid while
     * callbacks are built.
     */
    private Context mContext;
    public JsSystemInfoBuilder(Context context, WebView webView) {
        super(webView);
        mContext = context;
    }

    @Override
    public String getJsFuncDataUrl() {
        // When the entity is unset, getSystemInfo returns null, so the page receives the text
        // "null".
        return "javascript:" + mFuncName + "('" + getSystemInfo() + "')";
    }

    private String getSystemInfo() {
        try {
            if (mEntity != null) {
                mEntity.setBrand(SystemUtil.getBrand());
                mEntity.setModel(SystemUtil.getModel());
                mEntity.setPlatform(SystemUtil.getPlatform());
                mEntity.setSystem(SystemUtil.getSystemVersion());
                long version;
                // Helper method is resolved at runtime through the reflective loader
                try {
                    Object[] args = {mContext};
                    // The helper returns a boxed Long. Unboxing it into long throws a
                    // NullPointerException if it returns null.
                    version = (Long) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u04ad", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the helper's own exception instead of the reflective wrapper. A
                    // failure with no cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Sent as a decimal string, so 12 becomes "12".
                mEntity.setVersion(String.valueOf(version));
                mEntity.setPixelRatio(SystemUtil.getMobilePixel(mContext));
                mEntity.setScreenHeight(SystemUtil.getHeight(mContext));
                mEntity.setScreenWidth(SystemUtil.getWidth(mContext));
                // The cast drops any fractional part of the font-size setting, for example 1.15
                // becomes 1.
                mEntity.setFontSizeSetting((int) SystemUtil.getFontSizeSetting(mContext));
                return JSON.toJSONString(mEntity);
            } else {
                return null;
            }
        } catch (Throwable throwable) {
            // Lets checked Throwables from the reflective call escape without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
