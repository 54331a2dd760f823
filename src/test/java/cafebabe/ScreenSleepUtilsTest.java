package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Cube name shown on the air detector's settings: the room name prefix is stripped from it.
 */
public class ScreenSleepUtilsTest {
    @Test
    public void nameEqualToRoomNameGivesEmpty() {
        assertEquals("", ScreenSleepUtils.removePrefix("Bedroom", "Bedroom"));
    }
}
