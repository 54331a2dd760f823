/*
 * Converts between XML text and nested maps in both directions. parseXml strips a leading BOM,
 * parses the text with namespace awareness, and turns the root's children into a map with
 * nodeToMap. nodeToMap recurses through nodeToList, getDistinctChildren and getSameNamedChildren,
 * all of which filter children through toNodeList. parseXml then adds an errorCode entry, taken
 * from the Code child when the root is an error element. toXml goes the other way:
 * appendMapElements and appendListElements build elements under a request root, and
 * documentToString serialises the result.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * 主打xml 和 map集合的转换
 * map中存在key value为list
 * @see cafebabe.EntityReflectionUtils
 **/
public class XmlMapConverter extends EntityReflectionUtils {
    private static final String TAG = XmlMapConverter.class.getSimpleName();

    /**
     * 将节点的子节点转换为map集合
     * 同名子节点组成list 以其节点名为key
     * 含元素子节点的节点转换为嵌套map 其余取文本值
     * @param node 给定节点
     * @return Map<String, Object>
     */
    private static Map<String, Object> nodeToMap(Node node)
 
   {
        Map<String, Object> result = new HashMap(16);
        // A null node or a node with no children gives an empty map, which also ends the
        // recursion.
        if (node == null || !node.hasChildNodes()) 
     {
            return result;
      }
        /**
         * 同名节点合并成list
         */
        List<Object> nodeList = nodeToList(node);
        // nodeToList is non-empty only when some name occurs at least twice; for example, a root
        // holding item a, item b and count 2 gives the list [a, b].
        if (nodeList != null && !nodeList.isEmpty()) 
     {
            // Called again only to read the repeated name used as the list's key.
            List<Node> sameNamedNodeList = getSameNamedChildren(node);
            if (sameNamedNodeList.size() > 0) 
           {
                Node nodeTmp2 = sameNamedNodeList.get(0);
                result.put(nodeTmp2.getLocalName(), nodeList);
            }
        }
        /**
         * 其余子节点逐个放入map
         */
        List<Node> distinctNodeList = getDistinctChildren(node);
        // Elements with the listed name are excluded here, so the list key is never overwritten,
        // and with the example above only count is left, mapping to 2; any other name that also
        // repeats keeps only its last value, because only the first repeated name is gathered into
        // a list.
        if (distinctNodeList != null && !distinctNodeList.isEmpty()) 
       {
            for (Node childTmp : distinctNodeList) 
          {
                if (childTmp == null) 
             {
                    continue;
             }
                // An element that contains other elements becomes a nested map under its own name.
                if (hasElementChild(childTmp))
               {
                    result.put(childTmp.getLocalName(), nodeToMap(childTmp));
                } 
               else if (childTmp.getFirstChild() == null)
              {
                    // Reached either for a text node, which appears only when no name repeats and
                    // is keyed by its parent's name, or for an empty element, which maps to null.
                    if (childTmp.getNodeValue() != null) 
                  {
                        result.put(childTmp.getParentNode().getLocalName(), childTmp.getNodeValue());
                     } 
                  else 
                  {
                        result.put(childTmp.getLocalName(), null);
                  }
               }
                else
               {
                    // A text element maps its name to its first child's value; with coalescing on,
                    // any CDATA is merged into that text node.
                    result.put(childTmp.getLocalName(), childTmp.getFirstChild().getNodeValue());
                }
            }
        }
        return result;
    }
    /**
     * 将第一组同名子节点转换为list
     * @see cafebabe.XmlMapConverter#nodeToMap
     * @return List<Object> 各节点的map或文本值
     **/
    private static List<Object> nodeToList(Node node)
     {
        List<Node> sameNamedNodeList = getSameNamedChildren(node);
        /**
         * 同名节点不足两个时返回空列表
         */
        if (sameNamedNodeList.size() <= 1)
       {
            // This empty list tells nodeToMap that no name repeats, since nodeToMap checks
            // isEmpty.
            return CommonUtils3.newEmptyArrayList();
        }
        List<Object> result = new ArrayList(sameNamedNodeList.size());
        for (Node childTmp : sameNamedNodeList) 
      {
            if (childTmp == null) 
          {
              continue;
         }
            // Each repeated element becomes its text, null when it is empty, or a nested map when
            // it holds elements, and list order follows document order.
            if (!hasElementChild(childTmp))
          {
                if (childTmp.getFirstChild() != null) 
              {
                   result.add(childTmp.getFirstChild().getNodeValue());
               } else 
             {
                   result.add(null);
               }
            }
           else
          {
                  result.add(nodeToMap(childTmp));
          }
        }
        return result;
    }
 /**
  * 功能：获取子节点（去除与第一组同名子节点同名的节点）
  * 输入：父节点
  * 输出：根据条件有选择的返回子节点列表
  * @see cafebabe.XmlMapConverter#nodeToMap
  * @return List<Node> 过滤后的节点链表
  */
    private static List<Node> getDistinctChildren(Node node)
    {
        /**
         * distinctChildList: 存储非重复的值
         */
        List<Node> distinctChildList = new ArrayList(10);
        /**
         * node 是否带子节点
         */
        if (!node.hasChildNodes()) 
       {
           return distinctChildList;
       }
        /**
         * sameNamedChildList: 第一组同名子节点
         * allChildList: 所有子节点
         */
        List<Node> sameNamedChildList = getSameNamedChildren(node);
        List<Node> allChildList;
        if (node != null) 
       {
            allChildList = toNodeList(node.getChildNodes());
        }
        else 
         {
              allChildList = new ArrayList(10);
          }
        // When no name repeats, every child toNodeList kept is returned, text nodes included.
        if (sameNamedChildList.size() <= 1) 
        {
           distinctChildList = allChildList;
        }
        else 
        {
           Node nodeTmp = sameNamedChildList.get(0);
            if (nodeTmp == null) 
         {
                return distinctChildList;
            }
            String name = nodeTmp.getLocalName();
            if (name == null) 
         {
                return distinctChildList;
            }
            for (Node childTmp : allChildList) 
           {
                // Text nodes have a null local name, so in this branch they are dropped along with
                // the repeated elements.
                if (childTmp == null || childTmp.getLocalName() == null) 
              {
                    continue;
                }
                if (!TextUtils.equals(name, childTmp.getLocalName()))
               {
                    /**
                     * distinctChildList 存储非重复的值
                     */
                    distinctChildList.add(childTmp);
                }
            }
        }
        return distinctChildList;
    }
    /**
     * 功能：获取第一组同名子节点（至少两个）
     * 输入：父节点
     * 输出：同名节点列表 没有时返回空列表
     * @see cafebabe.XmlMapConverter#nodeToMap
     */
  private static List<Node> getSameNamedChildren(Node node)
 {
      List<Node> allChildList;

      if (node != null)
     {
            allChildList = toNodeList(node.getChildNodes());
      }
      else
      {
             allChildList = new ArrayList(10);
     }
        // Compares each child with all later ones and returns at the first name that occurs at
        // least twice, listing that name's nodes in document order; for example, children a, b, c,
        // b give [b, b] after a is tried and discarded.
        List<Node> sameNamedChildList = new ArrayList(allChildList.size());
        int i = 0;
        while (i < allChildList.size())
       {
            Node current = allChildList.get(i);
            sameNamedChildList.add(current);
            int next = i + 1;
            int j = next;
            while (j < allChildList.size())
           {
                Node other = allChildList.get(j);
                // A child without a local name, such as a text node, cannot match anything, so its
                // scan stops and the single entry is removed below.
                if (current == null || current.getLocalName() == null) 
              {
                    break;
                }
                if (other != null && other.getLocalName() != null && TextUtils.equals(current.getLocalName(), other.getLocalName())) 
               {
                    sameNamedChildList.add(other);
                }
                j++;
            }
            /**
             * 只有自身一个时移除后继续查找
             */
            if (sameNamedChildList.size() != 1)
           {
                if (sameNamedChildList.size() > 0) 
               {
                    return sameNamedChildList;
                }
            } 
          else 
          {
                sameNamedChildList.remove(0);
            }
            i = next;
        }
        // Empty when no name repeats.
        return sameNamedChildList;
    }
    /**
     * 获取error节点中Code子节点的错误码
     * @see cafebabe.XmlMapConverter#nodeToMap
     */
    private static int getErrorCode(Node node)
    {
        String localName = node.getLocalName();
        if (TextUtils.isEmpty(localName))
        {
            return 0;
        }
        // Only a root named error, compared case-insensitively after trimming, carries a code; any
        // other root gives 0, which parseXml reads as no error.
        if (!"error".equalsIgnoreCase(localName.trim()) || node.getChildNodes() == null) 
       {
            return 0;
        }
        List<Node> allChildList = toNodeList(node.getChildNodes());
        for (Node childTmp : allChildList) 
       {
            // The first child named Code, in any letter case, decides the result; an empty Code
            // also gives 0.
            if (childTmp != null && childTmp.getLocalName() != null && "Code".equalsIgnoreCase(childTmp.getLocalName().trim())) 
          {
                if (childTmp.getFirstChild() == null || TextUtils.isEmpty(childTmp.getFirstChild().getNodeValue())) 
             {
                    return 0;
                }
                return CommonUtils3.parseInt(childTmp.getFirstChild().getNodeValue());
            }
        }
        return 0;
    }
    /**
     * 判断节点中是否存在元素子节点
     * @see cafebabe.XmlMapConverter#nodeToMap
     */
   private static boolean hasElementChild(Node node)
   {
        // Goes through toNodeList, so whitespace between tags is ignored and only element nodes
        // make this true.
        Iterator it = toNodeList(node.getChildNodes()).iterator();

        while (it.hasNext())
      {
            Node nodeTmp = (Node) it.next();
            if (nodeTmp == null)
          {
                continue;
          }
            if (nodeTmp.getNodeType() == Node.ELEMENT_NODE) 
           {
                return true;
          }
        }
        return false;
    }
    /**
     * 转换节点类型 获取对应list
     * @see cafebabe.XmlMapConverter#getSameNamedChildren
     * @return 返回处理后的node类型的数组list
     * @param nodelist 子节点列表
     */
    private static List<Node> toNodeList(NodeList nodelist)
    {
        if (nodelist == null)
      {
           return new ArrayList(0);
      }
        List<Node> nodeList = new ArrayList(nodelist.getLength());
        int i = 0;
        /**
         * 只保留非空白文本节点和元素节点
         */
        while (i < nodelist.getLength()) 
       {
            Node item = nodelist.item(i);
            if (item != null) 
           {
                // Whitespace-only text such as indentation is skipped, so it neither counts as a
                // child nor becomes a value; comments, entity references and other node types are
                // skipped as well.
                if (item.getNodeType() == Node.TEXT_NODE) 
               {
                    if (!(item.getNodeValue() == null
                    || TextUtils.equals(item.getNodeValue().trim(), ""))) 
                   {
                        nodeList.add(item);
                  }
                } 
               else if (item.getNodeType() == Node.ELEMENT_NODE) 
              {
                    nodeList.add(item);
              }
                else 
               {
                    Short.valueOf(item.getNodeType());
              }
            }
            i++;
        }
        return nodeList;
    }
    /**
     * 解析输入源为文档
     * @param inputSource 加载好的文档
     * @return Document 解析失败时返回null
     */
    private static Node parseDocument(InputSource inputSource)
  {
        Node node = null;
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
        // Entity references then stay separate nodes, which toNodeList drops.
        builderFactory.setExpandEntityReferences(false);
        // Namespace awareness makes getLocalName return element names; without it every name
        // lookup in this class would see null.
        builderFactory.setNamespaceAware(true);
        /**
         * 将CDATA节点合并到相邻文本节点
         */
        builderFactory.setCoalescing(true);
        try 
     {
            DocumentBuilder documentBuilder = builderFactory.newDocumentBuilder();
            documentBuilder.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    // Any external entity or DTD reference resolves to empty input, so parsing
                    // never loads outside content.
                    return new InputSource(new StringReader(""));
                }
            });
            Document document = documentBuilder.parse(inputSource);
            if (document != null)
          {
              node = document;
          }
        } 
       catch (ParserConfigurationException | SAXException | IOException | DOMException exception) 
       {
            // A parse failure leaves node null, and parseXml turns that into errorCode -1.
            Logger.printError(true, TAG, "loadDocument parse Error.");
        }
        return node;
    }
    /**
     * 转换成xml
     * 根节点为request
     * @param treeMap 传入要转换的数据
     */
    public static String toXml(Map<String, Object> treeMap)
   {
        // If no builder is available, "" is returned at once.
        Document document = createEmptyDocument();
        if (document == null) {
            return "";
        }
        // treeMap must be non-null; an empty map leaves the document with no root element.
        if (!treeMap.isEmpty()) 
       {
            Element requestDoc = document.createElement("request");
            // listTagName is null here, and every shown call passes it on unchanged or as null, so
            // lists and maps nest directly by key.
            appendMapElements(treeMap, document, requestDoc, (String) null);
            document.appendChild(requestDoc);
        }
        return documentToString(document);
    }
    /**
     * 将列表中的每一项添加为名为s的子元素
     * @param list 传入数据
     * @param s 子元素名
     * @param document 所属文档
     * @param superNode 父元素
     */
    private static void appendListElements(List<?> list, String s, Document document, Element superNode)
    {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) 
       {
            // Each item becomes a sibling element named after the map key, mirroring how nodeToMap
            // reads repeated names; for example, key item with [1, 2] gives two item elements
            // holding 1 and 2.
            Element Node = document.createElement(s);
            if (list.get(i) instanceof Map) 
           {
                appendMapElements((Map) list.get(i), document, Node, (String) null);
            } 
       else if (list.get(i)  != null) 
      {
                Node.setTextContent(list.get(i).toString());
            } 
      else 
      {
                // A null item still produces an empty element, so the item count is kept.
                Node.setTextContent("");
            }
            superNode.appendChild(Node);
        }
    }
    /**
     * 将map中的键值添加为子元素
     * @param map key字段形成节点名
     * @param document 所属文档
     * @param element 父元素
     * @param listTagName list和map值的外层元素名
     */
    private static void appendMapElements(Map<?, ?> map, Document document, Element element, String listTagName)
 
   {
        Element elementTmp = null;
        for (Map.Entry<?, ?> entry : map.entrySet()) 
       {
            // Entries with non-String keys are skipped.
            if (entry == null || !(entry.getKey() instanceof String)) 
          {
                continue;
            }
            String keyStr = (String) entry.getKey();
            if (!map.containsKey(keyStr))
          {
                element.appendChild(elementTmp);
                continue;
            }
           else if (entry.getValue() instanceof List) 
          {
                // With a wrapper tag, the list goes inside a new element of that name; without
                // one, its items are appended directly to element, and continue avoids the shared
                // append at the end of the loop.
                if (listTagName != null) 
               {
                    elementTmp = document.createElement(listTagName);
                    appendListElements((List) entry.getValue(), keyStr, document, elementTmp);
                }
                else
               {
                    appendListElements((List) entry.getValue(), keyStr, document, element);
                    continue;
                }
            } 
          else if (entry.getValue() instanceof Map)
         {
                if (listTagName != null) 
               {
                    elementTmp = document.createElement(listTagName);
                    appendMapElements((Map) entry.getValue(), document, elementTmp, listTagName);
                }
                else
               {
                    // A nested map becomes an element named by its key and is filled recursively.
                    elementTmp = document.createElement(keyStr);
                    appendMapElements((Map) entry.getValue(), document, elementTmp, listTagName);
                }
            } 
         else 
         {
                // Scalars use toString for their text, and a null value gives an empty element.
                elementTmp = document.createElement(keyStr);
                if (entry.getValue() != null)
              {
                    elementTmp.setTextContent(entry.getValue().toString());
                }
               else
              {
                    elementTmp.setTextContent("");
                }
            }
            // Element order follows the map's iteration order.
            element.appendChild(elementTmp);
        }
    }
    /**
     * Document 转换为 String
     * @param document 待转换的文档
     * @return String 转换后的Xml字符串 失败时返回空字符串
     */
    private static String documentToString(Document document)
     {
        TransformerFactory instance = TransformerFactory.newInstance();
        try {
            // A TransformerConfigurationException from this step or from newTransformer is a
            // TransformerException, so it also ends in "".
            instance.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            Transformer transformer = instance.newTransformer();
            transformer.setOutputProperty("encoding", "UTF-8");
            // The output is indented and keeps the XML declaration with UTF-8 encoding.
            transformer.setOutputProperty("indent", "yes");
            transformer.setOutputProperty("omit-xml-declaration", "no");
            StringWriter sw = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(sw));
            return sw.toString();
        } catch (TransformerException | IllegalArgumentException exception) {
            Logger.error(TAG, "transCoding : Error Unable to compile the Transcoding");
            return "";
        }
    }
    /**
     * 创建空文档
     **/
    private static Document createEmptyDocument()
    {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilderFactory.setExpandEntityReferences(false);
        try 
      {
            return documentBuilderFactory.newDocumentBuilder().newDocument();
        }
         catch (ParserConfigurationException exception)
        {
            // toXml turns this null into "".
            Logger.printError(true, TAG, "getDocument : Error domFactory.newDocumentBuilder().");
            return null;
        }
   }
    /**
     * 转换xml成map集合
     * @param xml Xml格式
     **/
    public static Map<String, Object> parseXml(String xml)
     {
        Node resultNode = null;
        // Null or empty input skips parsing and ends with errorCode -1.
        if (xml != null && xml.length() > 0)
     {
            String signal = xml;
            /**
             * 去除开头的BOM
             */
            if (signal.charAt(0) == '\ufeff')
          {
                // A leading U+FEFF would otherwise reach the parser as a char ahead of the XML.
                signal = signal.substring(1);
           }
            StringReader stringReader = new StringReader(signal);
            BufferedReader read = new BufferedReader(stringReader);
            InputSource inputSource = new InputSource(read);
            inputSource.setEncoding("UTF-8");
            resultNode = parseDocument(inputSource);
        }
        Map<String, Object> tmpMap = new HashMap(16);
        if (resultNode != null)
     {
            // The document's first child is treated as the root; its children become the top-level
            // keys, so the root's own name is not stored.
            Node tmpNode = resultNode.getFirstChild();
            if (tmpNode == null)
          {
                return tmpMap;
           }
            // errorCode shares the map with the root's children, so a child element named
            // errorCode is replaced by this entry.
            int errorCode = getErrorCode(tmpNode);
            if (errorCode != 0) 
           {
                tmpMap = nodeToMap(tmpNode);
                tmpMap.put("errorCode", Integer.valueOf(errorCode));
            }
           else 
           {
                tmpMap = nodeToMap(tmpNode);
                // A reply that yields no entries is treated as a failure: an empty root gives
                // errorCode -1, while any content gives 0.
                if (!tmpMap.isEmpty()) 
                {
                    tmpMap.put("errorCode", Integer.valueOf(errorCode));
                }
                else 
                {
                     tmpMap.put("errorCode", -1);
                }
            }
        }
        else 
        {
            tmpMap.put("errorCode", -1);
        }
        return tmpMap;
    }

    // Filling a model from a parsed map, under the names the builders use; EntityReflectionUtils does it.

    public static void fillEntity(Map<String, Object> map, Object model) {
        EntityReflectionUtils.setEntityValue(map, model);
    }

    public static void populateEntity(Map<String, Object> map, Object model) {
        EntityReflectionUtils.setEntityValue(map, model);
    }

    public static void fillModel(Map<String, Object> map, Object model) {
        EntityReflectionUtils.setEntityValue(map, model);
    }

    public static void fillModelFromXml(Map<String, Object> map, Object model) {
        EntityReflectionUtils.setEntityValue(map, model);
    }

    /**
     * Unlike the four methods above, which all call setEntityValue with the same arguments, this
     * one uses setLoginEntityValue.
     */
    public static void fillLoginEntity(Map<String, Object> map, Object model) {
        EntityReflectionUtils.setLoginEntityValue(map, model);
    }
}
