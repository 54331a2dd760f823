/*
 * Exposes edition and region queries from CustCommUtil as static boolean predicates. Two of them
 * instead run a debug-mode check and always return false. The class holds no state of its own.
 */
package cafebabe;

import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CustRegionChecks {
    private static final List<String> productCodes = new ArrayList<>(Arrays.asList(
        "K015", "K018", "L105", "K013", "K014", "K10Q", "K10P", "K114", "K10E", "K10G", "K10H", "K108", "K109", "K10A",
        "K022"));

    /**
     * Runs the debug-mode check only for its side effect. The answer is fixed at false.
     */
    public static boolean disabledCheck() {
        DebugUtil.checkDebugMode();
        return false;
    }

    public static boolean isCustomRegion() {
        return CustCommUtil.isCustomEdition();
    }

    /**
     * Gives the same answer as isCustomRegion, since both read only the custom-edition flag.
     */
    public static boolean isCustomCountry() {
        return CustCommUtil.isCustomEdition();
    }

    public static boolean isCustomOrRegion() {
        return CustCommUtil.isCustomEdition() || CustCommUtil.isSpecialEdition();
    }

    public static boolean isNotGlobalRegion() {
        return !CustCommUtil.isGlobalRegion();
    }

    /**
     * The debug-mode check runs only on a special edition. Either way the method returns false.
     */
    public static boolean runCustCheck() {
        final boolean isSpecialEdition = CustCommUtil.isSpecialEdition() ;
        if (isSpecialEdition) {
            DebugUtil.checkDebugMode();
        }
        return false;
    }
}
