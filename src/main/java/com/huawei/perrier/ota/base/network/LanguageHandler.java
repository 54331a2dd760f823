package com.huawei.perrier.ota.base.network;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the localized file list of a COTA package: one update element per language, each with its
 * version, its url (which names the language, e.g. ".../EN-US/...") and the files it needs.
 * <pre>
 * &lt;update&gt;&lt;version&gt;..&lt;/version&gt;&lt;url&gt;..&lt;/url&gt;&lt;file&gt;..&lt;/file&gt;...&lt;/update&gt;
 * </pre>
 */
public class LanguageHandler extends DefaultHandler {
    private List<UpdateInfo> updateInfos;

    private UpdateInfo currentInfo;

    private String currentElement = "";

    private StringBuilder text = new StringBuilder();

    public List<UpdateInfo> getUpdateInfos() {
        return updateInfos;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        updateInfos = new ArrayList<>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        currentElement = qName;
        text.setLength(0);
        if ("update".equals(qName)) {
            currentInfo = new UpdateInfo();
            currentInfo.setFileList(new ArrayList<String>());
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // A parser may split one element's text over several calls.
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        String value = text.toString().trim();
        if (currentInfo != null) {
            if ("version".equals(qName)) {
                currentInfo.setVersion(value);
            } else if ("url".equals(qName)) {
                currentInfo.setUrl(value);
            } else if ("file".equals(qName)) {
                currentInfo.getFileList().add(value);
            } else if ("update".equals(qName)) {
                updateInfos.add(currentInfo);
                currentInfo = null;
            }
        }
        currentElement = "";
        text.setLength(0);
    }
}
