package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A published share message (PublishMessageTask calls onSuccess for code 0) keeps the request
 * session; a failed one clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityShareSendCallbackTest {
    @Test
    public void sentMessageKeepsSessionAndFailedOneClearsIt() {
        SecurityShareManager manager = SecurityShareManager.getInstance();
        manager.pendingRequestIds.clear();
        manager.pendingRequestIds.add("s1");
        new SecurityShareSendCallback(manager).onSuccess(0, "", null);
        new ShareRequestCallback(manager).onSuccess(0, "", null);
        assertEquals(1, manager.pendingRequestIds.size());
        new SecurityShareSendCallback(manager).onFailure(-1, "", null);
        assertTrue(manager.pendingRequestIds.isEmpty());
        manager.pendingRequestIds.add("s1");
        new ShareRequestCallback(manager).onFailure(-1, "", null);
        assertTrue(manager.pendingRequestIds.isEmpty());
    }
}
