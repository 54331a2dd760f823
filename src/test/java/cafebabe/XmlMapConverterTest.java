package cafebabe;

import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Request XML writer: a nested map value is written as a nested element.
 */
@RunWith(RobolectricTestRunner.class)
public class XmlMapConverterTest {
    @Test
    public void writesNestedMapAsElement() {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("b", "1");
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("a", inner);
        String xml = XmlMapConverter.toXml(request).replaceAll("\\s", "");
        assertTrue(xml, xml.contains("<request><a><b>1</b></a></request>"));
    }
}
