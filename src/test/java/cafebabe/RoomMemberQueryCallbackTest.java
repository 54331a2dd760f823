package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * A home's member query that succeeds with no members still answers the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMemberQueryCallbackTest {
    @Test
    public void emptyMemberListIsAnswered() {
        final Object[] answer = new Object[1];
        new RoomMemberQueryCallback((code, msg, data) -> answer[0] = code, 2, "home-1")
            .onResult(0, "OK", new ArrayList<>());
        assertEquals(0, answer[0]);
    }
}
