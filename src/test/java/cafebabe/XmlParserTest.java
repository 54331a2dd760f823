package cafebabe;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * XML reader of router replies: an error reply with an empty Code element is still read.
 */
@RunWith(RobolectricTestRunner.class)
public class XmlParserTest {
    @Test
    public void readsErrorReplyWithEmptyCode() {
        Map<String, Object> map = XmlParser.parseToMap("<error><Code></Code><Message>busy</Message></error>");
        assertEquals("busy", map.get("Message"));
    }
}
