/*
 * Looks up cities in the local city database by exact name, and keeps a lazily created singleton
 * that carries a pick listener and a fragment manager. getCityCode and isCityExists take the same
 * path. Each first makes a reflective fuzzyData call on the input. Each then scans every City from
 * a fresh DbManager and compares the trimmed input with each name. Any throwable is passed on
 * unchecked through rethrow.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.db.DbManager;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;

public class CityHelper {
    public static final String TAG = CityHelper.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Marked volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile CityHelper instance;
    public CityPickListener cityPickListener;
    public FragmentManager mFragmentManager;

    private CityHelper() {
    }

    public static boolean isChinese() {
        return ScreenSleepUtils.isChineseLocale();
    }

    /**
     * The outer null test skips taking LOCK once the instance exists; the inner test stops two
     * racing threads from both constructing one.
     */
    public static CityHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CityHelper();
                }
            }
        }
        return instance;
    }

    public static String getCityCode(String str) {
        try {
            // Invokes fuzzyData on a class resolved at runtime; the invoked method's own exception is rethrown.
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, new Object[]{str});
            } catch (Throwable e) {
                // The invoked method's exception arrives wrapped with it as the cause, so the
                // cause is thrown; a reflection failure with no cause is thrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Null or empty input returns "" without opening the database. Only the input is
            // trimmed: " Ab " matches a stored "Ab", but a stored " Ab" does not match.
            if (str != null && str.length() > 0) {
                for (City city : new DbManager(BaseUtil2.getAppContext()).getAllCities()) {
                    // The first match in getAllCities order wins, so with duplicate names the
                    // first city's code is returned.
                    if (TextUtils.equals(str.trim(), city.getName())) {
                        return city.getCode();
                    }
                }
            }
            return "";
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException only so that `throw` compiles; it
            // throws the original throwable, checked or not.
            throw rethrow(thrown);
        }
    }

    public static boolean isCityExists(String str) {
        try {
            // Invokes fuzzyData on a class resolved at runtime; the invoked method's own exception is rethrown.
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, new Object[]{str});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Returns false for null input, empty input or no match.
            if (str != null && str.length() > 0) {
                for (City city : new DbManager(BaseUtil2.getAppContext()).getAllCities()) {
                    if (TextUtils.equals(str.trim(), city.getName())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without being
        // wrapped.
        throw (T) thrown;
    }
}
