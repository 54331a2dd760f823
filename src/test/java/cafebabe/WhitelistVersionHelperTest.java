package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * The latest whitelist version is picked part by part.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class WhitelistVersionHelperTest {
    @Test
    public void higherMajorBeatsTwoDigitMinor() throws Exception {
        final String[] result = new String[1];
        RemoteControlCallback callback = new RemoteControlCallback() {
            @Override
            public void onEventReceived(int code, String message, String data) {
            }

            @Override
            public void onResultReceived(int code, String message, String data) {
                result[0] = data;
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        Method filter = WhitelistVersionHelper.class.getDeclaredMethod("filterLatestVersion",
                List.class, RemoteControlCallback.class);
        filter.setAccessible(true);
        filter.invoke(null, Arrays.asList("1.10.0", "2.0.0", "1.9.5"), callback);
        assertEquals("2.0.0", JSON.parseObject(result[0]).getString("firmwareVersion"));
    }
}
