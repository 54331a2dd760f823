package cafebabe;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class IconUtilsTest {
    @Test
    public void onlineOffUriComesFromDeviceListIcon() {
        Map<String, Object> row = new HashMap<>();
        row.put("deviceId", "P1");
        row.put("onlineOffIcon", "icons/P1_off.png");
        BaseUtil2.setDatabaseAccess((DatabaseAccess) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {DatabaseAccess.class}, (proxy, method, args) ->
                method.getName().equals("query") ? Collections.singletonList(row) : null));
        assertTrue(IconUtils.getOnlineOffDeviceUri("P1").endsWith("icons/P1_off.png"));
    }
}
