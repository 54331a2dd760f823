package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stored device and scene sequences: a stored group card without id, and the list of new scene
 * ids.
 */
@RunWith(RobolectricTestRunner.class)
public class SequenceManagerTest {
    @Before
    public void storeSequences() {
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        // A group without devices is stored without its id.
        SharedPrefsHelper.putAppString("deviceseq", "[{\"seq\":0,\"newdev\":0},{\"id\":\"d1\",\"seq\":1}]");
        SharedPrefsHelper.putAppString("LatestRuleId", ";1001;10012");
    }

    @Test
    public void loadsStoredCardWithoutId() {
        assertEquals(1, SequenceManager.getDeviceOrderIndex("d1"));
    }

    @Test
    public void clearingSceneKeepsLongerId() {
        SequenceManager.clearRuleNewScene("1001");
        assertEquals(";10012", SequenceManager.getLatestRuleId());
    }
}
