/*
 * Converts between XML text and nested maps and lists for a request and response exchange. Parsing
 * runs from parseToMap through parseDocument to nodeToMap. nodeToMap reads an error code from an
 * error root, then walks the root recursively, grouping repeated child names into lists and
 * skipping blank text. Serialising builds a fresh DOM, fills it recursively from maps and lists
 * under a request, response or error root, and renders it as indented UTF-8 text. The class keeps
 * no state, so each call stands alone.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.R;
import com.huawei.hilinkcomp.common.lib.base.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class XmlParser extends EntityParser {
    /**
     * Returns nodeToMap of the parsed text. Null, empty or unparseable input reaches nodeToMap as
     * null, so it yields only errorCode -1.
     */
    public static Map<String, Object> parseToMap(String str) {
        Node parseDocument;
        if (str == null || str.length() <= 0) {
            parseDocument = null;
        } else {
            // strip a leading byte order mark
            if (str.charAt(0) == 65279) {
                str = str.substring(1);
            }
            InputSource inputSource = new InputSource(new BufferedReader(new StringReader(str)));
            inputSource.setEncoding("UTF-8");
            parseDocument = parseDocument(inputSource);
        }
        return nodeToMap(parseDocument);
    }

    /**
     * Maps a parsed document's root element. errorCode is -1 for a null node and the code from
     * readErrorCode for an error root. It is 0 for a normal root with content, and -1 again when a
     * normal root gives an empty map. A document with no child returns an empty map with no
     * errorCode at all.
     */
    public static Map<String, Object> nodeToMap(Node node) {
        Map<String, Object> hashMap = new HashMap<>(16);
        if (node == null) {
            hashMap.put("errorCode", Integer.valueOf(-1));
            return hashMap;
        }
        // Moves from the document to its root element, since the maps are built from the root's
        // children.
        node = node.getFirstChild();
        if (node == null) {
            return hashMap;
        }
        // For example, <error><code>3</code></error> gives 3 here, and the result is {code="3",
        // errorCode=3}.
        int readErrorCode = readErrorCode(node);
        if (readErrorCode == 0) {
            hashMap = elementToMap(node);
            // A normal root whose children produce nothing, such as <response/>, is reported as -1
            // rather than 0.
            if (hashMap.size() != 0) {
                hashMap.put("errorCode", Integer.valueOf(readErrorCode));
            } else {
                hashMap.put("errorCode", Integer.valueOf(-1));
            }
        } else {
            hashMap = elementToMap(node);
            hashMap.put("errorCode", Integer.valueOf(readErrorCode));
        }
        return hashMap;
    }

    /**
     * Builds one map level. The first name that repeats among the children becomes a list under
     * that name, and every other child becomes an entry holding a nested map or its text. For
     * <response><a>1</a><b>x</b><b>y</b></response> the result is {b=[x, y], a=1}.
     */
    private static Map<String, Object> elementToMap(Node node) {
        Map<String, Object> hashMap = new HashMap<>(16);
        if (node == null || !node.hasChildNodes()) {
            return hashMap;
        }
        List<Object> siblingsWithSameName = siblingValues(node);
        if (siblingsWithSameName != null && siblingsWithSameName.size() > 0) {
            // The list is keyed by the first node of the same group siblingValues used, so the key
            // and the values match.
            List<Node> sameNameChildren = sameNameChildren(node);
            if (!sameNameChildren.isEmpty()) {
                Node first = sameNameChildren.get(0);
                if (first != null) {
                    hashMap.put(first.getLocalName(), siblingsWithSameName);
                }
            }
        }
        // Children carrying the repeated name are left out here, so they do not overwrite the list
        // entry.
        List<Node> uniqueSiblings = uniqueSiblings(node);
        if (uniqueSiblings.size() <= 0) {
            return hashMap;
        }
        for (Node child : uniqueSiblings) {
            // An element with element children recurses. A leaf element stores its first child's
            // value, which is the whole text because parsing coalesces. A bare text node, kept
            // when nothing repeats, is stored under the parent's name. An empty element maps to
            // null.
            if (hasElementChild(child)) {
                hashMap.put(child.getLocalName(), elementToMap(child));
            } else if (child.getFirstChild() != null) {
                hashMap.put(child.getLocalName(), child.getFirstChild().getNodeValue());
            } else if (child.getNodeValue() != null) {
                hashMap.put(child.getParentNode().getLocalName(), child.getNodeValue());
            } else {
                hashMap.put(child.getLocalName(), null);
            }
        }
        return hashMap;
    }

    /**
     * Returns the values of the repeated-name group in document order, each a nested map, a text
     * value or null. When no name repeats the list is empty.
     */
    private static List<Object> siblingValues(Node node) {
        List<Node> sameNameChildren = sameNameChildren(node);
        if (sameNameChildren.size() <= 1) {
            return Collections.emptyList();
        }
        List<Object> arrayList = new ArrayList<>(sameNameChildren.size());
        for (Node child : sameNameChildren) {
            if (hasElementChild(child)) {
                arrayList.add(elementToMap(child));
            } else if (child.getFirstChild() != null) {
                arrayList.add(child.getFirstChild().getNodeValue());
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    /**
     * Returns the non-blank children, minus those sharing the repeated name when one exists. Text
     * nodes have no local name, so they are dropped when a name repeats but kept when nothing
     * does.
     */
    private static List<Node> uniqueSiblings(Node node) {
        if (!node.hasChildNodes()) {
            return Collections.emptyList();
        }
        List<Node> sameNameChildren = sameNameChildren(node);
        List<Node> nonBlankChildren = node != null ? nonBlankChildren(node.getChildNodes()) : Collections.<Node>emptyList();
        if (sameNameChildren.size() <= 1) {
            return nonBlankChildren;
        }
        if (nonBlankChildren.isEmpty()) {
            return nonBlankChildren;
        }
        List<Node> arrayList = new ArrayList<>(nonBlankChildren.size());
        Node first = sameNameChildren.get(0);
        String localName = first == null ? null : first.getLocalName();
        if (localName == null) {
            return arrayList;
        }
        for (Node child : nonBlankChildren) {
            if (!(child == null || child.getLocalName() == null || localName.equals(child.getLocalName()))) {
                arrayList.add(child);
            }
        }
        return arrayList;
    }

    // Returns the first group of children that share a local name, or an empty list if none repeat.
    private static List<Node> sameNameChildren(Node node) {
        List<Node> nonBlankChildren;
        if (node != null) {
            nonBlankChildren = nonBlankChildren(node.getChildNodes());
        } else {
            nonBlankChildren = Collections.emptyList();
        }
        List<Node> arrayList = new ArrayList<>(16);
        int i = 0;
        // Each pass takes one node as candidate and collects later nodes with the same local name.
        // A candidate with no match is removed again, so the list is empty when the next pass
        // starts. For children a, b, c, b the first pass drops a and the second stops with [b, b].
        while (i < nonBlankChildren.size()) {
            Node current = nonBlankChildren.get(i);
            arrayList.add(current);
            i++;
            for (int j = i; j < nonBlankChildren.size(); j++) {
                Node other = nonBlankChildren.get(j);
                // Nodes without a local name, such as text, never match, so they never form a
                // group.
                if (!(current.getLocalName() == null || other.getLocalName() == null || !current.getLocalName().equals(other.getLocalName()))) {
                    arrayList.add(other);
                }
            }
            if (arrayList.size() == 1) {
                arrayList.remove(0);
            }
            if (arrayList.size() > 1) {
                break;
            }
        }
        return arrayList;
    }

    /**
     * Returns 0 unless the root is named error, ignoring case and surrounding spaces; a root with
     * no local name is also searched. The result is then the integer text of a Code child, matched
     * the same way. With several Code children the last parsable one wins. Unparsable text is
     * logged and leaves the previous value, which is 0 if none was read.
     */
    private static int readErrorCode(Node node) {
        int i = 0;
        if (node.getLocalName() != null && !"error".equalsIgnoreCase(node.getLocalName().trim())) {
            return 0;
        }
        for (Node child : nonBlankChildren(node.getChildNodes())) {
            if (!(child.getLocalName() == null || !"Code".equalsIgnoreCase(child.getLocalName().trim()))) {
                try {
                    if (child.getFirstChild() != null) {
                        i = Integer.parseInt(child.getFirstChild().getNodeValue());
                    }
                } catch (NumberFormatException unused) {
                    FileLogger.writeLog(5, "XmlParser", FileLogger.joinArgs("getErrorCode numberFormatException"));
                }
            }
        }
        return i;
    }

    /**
     * True when at least one non-blank child is an element; type 1 is the DOM element node type.
     */
    private static boolean hasElementChild(Node node) {
        if (node == null) {
            return false;
        }
        for (Node child : nonBlankChildren(node.getChildNodes())) {
            if (child.getNodeType() == (short) 1) {
                return true;
            }
        }
        return false;
    }

    // Keeps element nodes and text nodes that are not blank.
    private static List<Node> nonBlankChildren(NodeList nodeList) {
        List<Node> arrayList = new ArrayList<>(16);
        if (nodeList == null) {
            return arrayList;
        }
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node item = nodeList.item(i);
            // Type 3 is the DOM text node type. Whitespace-only text between tags is dropped, so
            // indentation does not count as content. Comments and other node types are skipped
            // entirely.
            if (item.getNodeType() == (short) 3) {
                if (!(item.getNodeValue() == null || TextUtils.isEmpty(item.getNodeValue().trim()))) {
                    arrayList.add(item);
                }
            } else if (item.getNodeType() == (short) 1) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    /**
     * Parses the input into a DOM document. It logs and returns null when parser setup, parsing,
     * reading or the DOM fails.
     */
    public static Node parseDocument(InputSource inputSource) {
        DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
        newInstance.setExpandEntityReferences(false);
        // Namespace awareness is needed because the map code reads getLocalName, which DOM leaves
        // null on nodes parsed without namespace support.
        newInstance.setNamespaceAware(true);
        newInstance.setValidating(false);
        // Coalescing merges CDATA into adjacent text, so a leaf's first child carries its full
        // text.
        newInstance.setCoalescing(true);
        try {
            // These features turn off loading of external general and parameter entities.
            newInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
            newInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {
            // not every parser supports these features; entity expansion is already off
        }
        try {
            return newInstance.newDocumentBuilder().parse(inputSource);
        } catch (ParserConfigurationException e) {
            FileLogger.writeLog(5, "XmlParser", FileLogger.joinArgs(e.getMessage(), "Error domFactory.newDocumentBuilder()."));
        } catch (SAXException e) {
            FileLogger.writeLog(5, "XmlParser", FileLogger.joinArgs(e.getMessage(), "Error parsing the XML resource - is the XML valid and well-formed?"));
        } catch (IOException e) {
            FileLogger.writeLog(5, "XmlParser", FileLogger.joinArgs(e.getMessage(), "Error loading the XML resource - can the xml string be read?"));
        } catch (DOMException unused) {
            FileLogger.writeLog(5, "XmlParser", FileLogger.joinArgs("xml error dome exception"));
        }
        return null;
    }

    /**
     * Wraps the map in a request root. Only the first extra argument is used: it names a wrapper
     * element that fillMap places around each list and uses in place of each nested map's key. A
     * null or empty map leaves the document without a root element.
     */
    public static String mapToXml(Map<String, Object> map, String... strArr) {
        Document newDocument = createDocument();
        if (newDocument == null) {
            return "";
        }
        if (strArr.length > 0) {
            fillRequest(map, newDocument, strArr[0]);
        } else {
            fillRequest(map, newDocument, null);
        }
        return documentToString(newDocument);
    }

    /**
     * Renders each list item as an element named str inside a request root.
     */
    public static String listToXml(List<?> list, String str) {
        Document newDocument = createDocument();
        if (newDocument == null) {
            return "";
        }
        Element createElement = newDocument.createElement("request");
        fillList(list, str, newDocument, createElement);
        newDocument.appendChild(createElement);
        return documentToString(newDocument);
    }

    /**
     * Expects at least two names: the first names the root and the second names each item. Fewer
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String listToXmlWithRoot(List<?> list, String... strArr) {
        Document newDocument = createDocument();
        if (newDocument == null) {
            return "";
        }
        Element createElement = newDocument.createElement(strArr[0]);
        fillList(list, strArr[1], newDocument, createElement);
        newDocument.appendChild(createElement);
        return documentToString(newDocument);
    }

    private static void fillRequest(Map<String, Object> map, Document document, String str) {
        if (map != null) {
            if (!map.isEmpty()) {
                Element createElement = document.createElement("request");
                fillMap(map, document, createElement, str);
                document.appendChild(createElement);
            }
        }
    }

    /**
     * Returns "" for an empty map; the map must not be null, since isEmpty is called on it
     * directly. z selects an error root instead of response.
     */
    public static String mapToXmlEnvelope(Map<String, Object> map, boolean z) {
        Element createElement;
        Document newDocument = createDocument();
        if (newDocument == null) {
            return "";
        }
        if (map.isEmpty()) {
            return "";
        }
        if (z) {
            createElement = newDocument.createElement("error");
        } else {
            createElement = newDocument.createElement("response");
        }
        fillMap(map, newDocument, createElement, null);
        newDocument.appendChild(createElement);
        return documentToString(newDocument);
    }

    /**
     * Appends one element per item to element. A map becomes child elements, any other value its
     * toString text, and null an empty element. A null or empty list appends nothing.
     */
    private static void fillList(List<?> list, String str, Document document, Element element) {
        if (!(list == null || list.isEmpty())) {
            for (Object next : list) {
                Element createElement = document.createElement(str);
                if (next instanceof Map) {
                    fillMap((Map<?, ?>) next, document, createElement, null);
                } else if (next != null) {
                    createElement.setTextContent(next.toString());
                } else {
                    createElement.setTextContent("");
                }
                element.appendChild(createElement);
            }
        }
    }

    /**
     * Adds one child per entry to element; keys must be Strings because of the cast. With str
     * null, {items=[1, 2]} adds <items>1</items><items>2</items> directly, and a nested map
     * becomes an element named by its key. With str "list", the same list becomes
     * <list><items>1</items><items>2</items></list>, and each nested map's element is named list
     * at every depth, dropping its key.
     */
    private static void fillMap(Map<?, ?> map, Document document, Element element, String str) {
        if (!(map == null || map.isEmpty())) {
            Element createElement = null;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String key = (String) entry.getKey();
                // Reset for each entry so an element built for an earlier entry is not appended
                // twice. The unwrapped list branch leaves it null because fillList has already
                // appended to element.
                createElement = null;
                if (map.containsKey(key)) {
                    if (entry.getValue() instanceof List) {
                        if (str != null) {
                            createElement = document.createElement(str);
                            fillList((List<?>) entry.getValue(), key, document, createElement);
                        } else {
                            fillList((List<?>) entry.getValue(), key, document, element);
                        }
                    } else if (entry.getValue() instanceof Map) {
                        if (str != null) {
                            createElement = document.createElement(str);
                            fillMap((Map<?, ?>) entry.getValue(), document, createElement, str);
                        } else {
                            createElement = document.createElement(key);
                            fillMap((Map<?, ?>) entry.getValue(), document, createElement, null);
                        }
                    } else {
                        createElement = document.createElement(key);
                        if (entry.getValue() != null) {
                            createElement.setTextContent(entry.getValue().toString());
                        } else {
                            createElement.setTextContent("");
                        }
                    }
                    if (createElement != null) {
                        element.appendChild(createElement);
                    }
                }
            }
        }
    }

    /**
     * Serialises the document as indented UTF-8 text with an XML declaration. The two factory
     * attributes come from string resources; if the factory rejects them, a warning is logged and
     * serialisation goes on.
     */
    private static String documentToString(Document document) {
        StringWriter writer = null;
        try {
            TransformerFactory factory = TransformerFactory.newInstance();
            try {
                factory.setAttribute(App.getAppContext().getString(R.string.IDS_Xml_External_DTD), "");
                factory.setAttribute(App.getAppContext().getString(R.string.IDS_Xml_External_Schema), "");
            } catch (IllegalArgumentException unused) {
                FileLogger.logWarn("XmlParser", "transCoding IllegalArgumentException");
            }
            Transformer newTransformer = factory.newTransformer();
            newTransformer.setOutputProperty("encoding", "UTF-8");
            newTransformer.setOutputProperty("indent", "yes");
            newTransformer.setOutputProperty("omit-xml-declaration", "no");
            writer = new StringWriter();
            newTransformer.transform(new DOMSource(document), new StreamResult(writer));
        } catch (TransformerConfigurationException e) {
            FileLogger.logWarn("XmlParser", e.getMessage(), "Error Unable to compile the Transcoding");
        } catch (TransformerException e) {
            FileLogger.logWarn("XmlParser", e.getMessage(), "Error Transcoding anomaly");
        }
        // If creating the transformer fails, the writer is still null and "" is returned. A
        // failure during transform returns whatever had been written so far.
        return writer != null ? writer.toString() : "";
    }

    /**
     * Returns an empty document, or null after logging, which every caller turns into "".
     */
    private static Document createDocument() {
        try {
            DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
            newInstance.setExpandEntityReferences(false);
            return newInstance.newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            FileLogger.writeLog(5, "XmlParser", FileLogger.joinArgs(e.getMessage(), "Error domFactory.newDocumentBuilder()."));
            return null;
        }
    }
}
