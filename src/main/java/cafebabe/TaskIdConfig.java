/*
 * Holds the task IDs accepted for the current build. CustCommUtil.isCustomVersion() selects the
 * five-entry custom list; otherwise the seven-entry default list is used. The custom list is a
 * subset of the default list and lacks the IDs ending in 4 and 8. Both getters return copies, so
 * callers cannot change the stored arrays.
 */
package cafebabe;

import com.huawei.smarthome.cust.CustCommUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 任务Id配置
 *
 */
public final class TaskIdConfig {
    private static final String[] defaultTaskIds = new String[]{
        "gpy2l9ymu1r6z8cadyd7",
        "gpy2l9ymu1r6z8cadyd6",
        "gpy2l9ymu1r6z8cadyd5",
        "gpy2l9ymu1r6z8cadyd4",
        "gpy2l9ymu1r6z8cadyd3",
        "gpy2l9ymu1r6z8cadyd2",
        "gpy2l9ymu1r6z8cadyd8"
    };

    // 定制版本使用的任务ID
    private static final String[] customTaskIds = new String[]{
        "gpy2l9ymu1r6z8cadyd7",
        "gpy2l9ymu1r6z8cadyd6",
        "gpy2l9ymu1r6z8cadyd5",
        "gpy2l9ymu1r6z8cadyd3",
        "gpy2l9ymu1r6z8cadyd2"
    };

    public TaskIdConfig() {
    }

    /**
     * Returns a clone, so changes a caller makes to the array do not reach later callers.
     */
    public static String[] getTaskIds() {
        if (CustCommUtil.isCustomVersion()) {
            return customTaskIds.clone();
        }
        return defaultTaskIds.clone();
    }

    public static List<String> getTaskIdList() {
        if (CustCommUtil.isCustomVersion()) {
            // Arrays.asList over a clone gives a fixed-size list backed by that copy. add and
            // remove throw, but set does not affect the stored array.
            return Arrays.asList(customTaskIds.clone());
        }
        return Arrays.asList(defaultTaskIds.clone());
    }
}
