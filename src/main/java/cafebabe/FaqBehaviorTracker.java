/*
 * Keeps one process-wide record of a browsed category path of up to three levels, plus a behavior
 * type, and sends it as a JSON event string to EventLogger. updateCategory sets one level and
 * clears the deeper ones. It logs at once when the third level is set with behavior type 1 or 2.
 * reportAndReset logs for behavior type 0 under level-specific conditions and then clears the
 * path. buildEventJson serializes whatever the public fields hold at the moment of the call, and
 * every caller of getInstance shares those fields.
 */
package cafebabe;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 行为跟随
 */
public class FaqBehaviorTracker {
    private static final int LEVEL_FIRST_CATEGORY = 1;
    private static final int LEVEL_SECOND_CATEGORY = 2;
    private static final int LEVEL_THIRD_CATEGORY = 3;
    private static final String TAG = FaqBehaviorTracker.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile FaqBehaviorTracker instance = null;

    /**
     * An empty string marks a level as unset. buildEventJson always writes the first level but
     * omits an empty second or third level.
     */
    public String firstCategory = "";
    public String secondCategory = "";
    public String thirdCategory = "";
    public int behaviorType = 0;

    private FaqBehaviorTracker() {
    }

    /**
     * FaqBehaviorTracker getInstance
     *
     * @return FaqBehaviorTracker
     */
    public static FaqBehaviorTracker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // The second check stops two threads that both passed the outer check from
                // creating two instances.
                if (instance == null) {
                    instance = new FaqBehaviorTracker();
                }
            }
        }
        return instance;
    }

    /**
     * updateCategory
     *
     * @param category String
     * @param level int
     * @param behaviorType int
     */
    public final void updateCategory(String category, int level, int behaviorType) {

        // behaviorType is stored before the switch, so a level outside 1 to 3 still changes it
        // while leaving the categories untouched.
        this.behaviorType = behaviorType;

        // Setting a level clears the deeper levels. For example, ("A",1,0) then ("B",2,0) gives
        // A/B/"", and a later ("C",1,0) gives C/""/"".
        switch (level) {
            case LEVEL_FIRST_CATEGORY:

                firstCategory = category;
                secondCategory = "";
                thirdCategory = "";
                break;
            case LEVEL_SECOND_CATEGORY:
                secondCategory = category;
                thirdCategory = "";
                break;
            case LEVEL_THIRD_CATEGORY:
                thirdCategory = category;
                // Only the third level logs from here, and only for behavior types 1 and 2. Type 0
                // is logged through reportAndReset.
                if (behaviorType == 2 || behaviorType == 1) {
                    EventLogger.recordEventString(buildEventJson());
                }
                break;
        }
    }

    /**
     * Reports the current category path when applicable and resets the state.
     *
     * @param level int
     */
    public final void reportAndReset(int level) {
        // Example: first "A", second and third empty, type 0, level 0. isRootReset is true, so
        // {"f1stCate":"A","behaviorType":"0"} is logged and the path is cleared.
        boolean isRootReset = level == 0 && !TextUtils.isEmpty(firstCategory) && TextUtils.isEmpty(thirdCategory) && behaviorType == 0;
        boolean isSecondLevel = level == 2 && !TextUtils.isEmpty(secondCategory) && TextUtils.isEmpty(thirdCategory) && behaviorType == 0;
        boolean isThirdLevel = level == 3 && !TextUtils.isEmpty(thirdCategory) && behaviorType == 0;
        if (isRootReset || isSecondLevel || isThirdLevel) {
            EventLogger.recordEventString(buildEventJson());
            // A third-level report keeps the path. A later reportAndReset(0) then fails
            // isRootReset because the third level is set, and it clears the path without logging.
            if (isSecondLevel || isRootReset) {
                firstCategory = "";
                secondCategory = "";
                thirdCategory = "";
                behaviorType = 0;
            }
        }

        // Level 0 always clears the state, whether or not anything was logged.
        if (level == 0) {
            firstCategory = "";
            secondCategory = "";
            thirdCategory = "";
            behaviorType = 0;
        }
    }


    /**
     * Builds the behavior event as a JSON string.
     *
     * @return String
     */
    public final String buildEventJson() {
        Map<String, Object> mapLog = new HashMap(5);

        mapLog.put("eventid", "980000013");
        long longTimeStamp = System.currentTimeMillis();
        // A new formatter is made on each call, so no SimpleDateFormat is shared between threads.
        // Locale.ENGLISH keeps the digits ASCII, and the default time zone applies.
        mapLog.put("happentime", new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(longTimeStamp));
        Map<String, String> mapParam = new HashMap(5);
        mapParam.put("f1stCate", firstCategory); // first category

        // level 2 has not content when do first level operations
        if (!TextUtils.isEmpty(secondCategory)) {
            mapParam.put("f2cdCate", secondCategory); // second category
        }
        // level 3
        if (!TextUtils.isEmpty(thirdCategory)) {
            mapParam.put("f3rdCate", thirdCategory); // third category
        }
        // level behave
        mapParam.put("behaviorType", String.valueOf(behaviorType));
        // param is nested as a JSONObject, so it serializes as an object rather than as a quoted
        // string.
        mapLog.put("param", new JSONObject(mapParam));
        JSONObject mainJsonObject = new JSONObject(mapLog);
        mainJsonObject.toString();
        return mainJsonObject.toString();
    }
}
