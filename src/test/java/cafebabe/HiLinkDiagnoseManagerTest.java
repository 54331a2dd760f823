package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.Message;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The Start request lists the MACs of the setup entries, comma separated.
 */
@RunWith(RobolectricTestRunner.class)
public class HiLinkDiagnoseManagerTest {
    @Test
    public void startSkipsTrailingNullEntry() throws Exception {
        ArrayList<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> entries = new ArrayList<>();
        HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel first = new HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel();
        first.setMac("AA:BB:CC:DD:EE:01");
        entries.add(first);
        HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel second = new HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel();
        second.setMac("AA:BB:CC:DD:EE:02");
        entries.add(second);
        entries.add(null);
        HiLinkDiagnoseManager manager = HiLinkDiagnoseManager.getInstance();
        Message message = Message.obtain();
        message.what = 0;
        message.obj = entries;
        new HiLinkDiagnoseManager.MpsHandler(manager, Looper.getMainLooper()).handleMessage(manager, message);
        String body = Entity.getInstance().requestBuilder.makeRequestStream();
        assertEquals("AA:BB:CC:DD:EE:01,AA:BB:CC:DD:EE:02", new JSONObject(body).getJSONObject("data").getString("MacList"));
    }
}
