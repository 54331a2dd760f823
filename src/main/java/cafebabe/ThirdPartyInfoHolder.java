/*
 * Mutable record of one partner's settings: the database row plus flags and codes, with public
 * fields read directly by the auth and delete classes.
 */
package cafebabe;

import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;

/**
 * third party information holder.
 */
public final class ThirdPartyInfoHolder {
    public ThirdPartyInfoTable thirdPartyInfo;
    public boolean autoFlag = true;
    public boolean flagEnabled = false;
    public String extraInfo;
    public String primaryCode;
    public String secondaryCode;

    /**
     * determine whether the auth type is valid.
     *
     * @param authType 鉴权类型
     * @return true是有效的鉴权类型；false不是有效的鉴权类型
     */
    public static boolean isValidAuthType(int authType) {
        // Types 1 and 5 always pass. Type 4 passes only when DebugUtil.isDebug is true for the app
        // context, and otherwise the debug flag is reset before returning false. Any other value
        // fails.
        if (authType == 1 || authType == 5) {
            return true;
        }
        if (authType == 4) {
            if (!DebugUtil.isDebug(AppContextHolder.getAppContext())) {
                DebugUtil.resetDebugFlag();
                return false;
            }
            return true;
        }
        return false;
    }
}
