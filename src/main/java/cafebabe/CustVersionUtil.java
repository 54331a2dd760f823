/*
 * Picks a version code from the customization flags: primary builds use the primary-enabled flag,
 * other builds use the secondary one, and a disabled flag gives 0.
 */
package cafebabe;

import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 不同版本信息的工具
 *
 */
public final class CustVersionUtil {
    /**
     * getHomeVersionCode
     *
     * @return int
     */
    public static int getHomeVersionCode() {
        final int magic = CustCommUtil.isPrimaryVersion() ? (CustCommUtil.isPrimaryVersionCodeEnabled() ? 20200515 : 0)
                : (CustCommUtil.isSecondaryVersionCodeEnabled() ? 20200515 : 0);
        return magic;
    }

    /**
     * getRegionVersionCode
     *
     * @return int
     */
    public static int getRegionVersionCode() {
        // Unlike the home code, non-primary builds with the secondary flag get a different
        // constant here.
        final int base = CustCommUtil.isPrimaryVersion() ? (CustCommUtil.isPrimaryVersionCodeEnabled() ? 20200515 : 0)
                : (CustCommUtil.isSecondaryVersionCodeEnabled() ? 20200611 : 0);
        return base;
    }
}
