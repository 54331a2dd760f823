package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Job D-28: a partner platform of auth type 1 is kept only when it has an auth handler, which for
 * "JDEco" is JdAuthHandler; without a partner entry the handler answers null. (The request state
 * is generated through the hidden key, so the partner round trip is blocked by hidden key.)
 */
@RunWith(RobolectricTestRunner.class)
public class JdAuthHandlerTest {
    private static ThirdPartyInfoTable partner(String id, String platform) {
        ThirdPartyInfoTable table = new ThirdPartyInfoTable();
        table.setThirdPartyId(id);
        table.setPlatform(platform);
        table.setThirdPartyStatus(1);
        table.setAuthComType(1);
        table.setBrandName("Brand " + id);
        table.setAppName("App " + id);
        table.setLogo("logo.png");
        return table;
    }

    @Test
    public void jdPartnerUsesJdAuthHandler() throws Exception {
        // First load from the (empty) local table, then the cloud's partner list arrives.
        ThirdPartyManager.getThirdPartyList();
        ThirdPartyManager.refreshThirdPartyList(Arrays.asList(partner("jd", "JDEco"), partner("md", "MideaEco")));
        assertEquals(1, ThirdPartyManager.getThirdPartyList().size());
        ThirdPartyInfoHolder jd = ThirdPartyManager.getThirdPartyInfoByPlatform("JDEco");
        assertEquals(JdAuthHandler.class.getName(), jd.primaryCode);

        ThirdPartyAuthHandler handler = (ThirdPartyAuthHandler) Class.forName(jd.primaryCode)
            .getDeclaredConstructor().newInstance();
        final String[] code = {"unset"};
        handler.startThirdPartyAuthorize(Robolectric.buildActivity(Activity.class).setup().get(), null,
            new StringResponseCallback() {
                @Override
                public void onResponse(String str) {
                    code[0] = str;
                }
            });
        assertNull(code[0]);
    }
}
