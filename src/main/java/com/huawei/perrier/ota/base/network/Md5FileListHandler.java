/*
 * SAX handler that turns a file-list XML into FileEntry objects, one per file element, and records
 * the para_version text. startDocument creates the list, startElement opens a new entry on file
 * and resets the text buffer, characters writes the gathered text into the field named by the
 * current element, and endElement clears that element name and appends the entry when file closes.
 * The list and version are read through the getters after parsing.
 */
package com.huawei.perrier.ota.base.network;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Md5FileListHandler extends DefaultHandler {
    private List<FileEntry> fileEntries;
    private FileEntry currentEntry;
    private String currentElement;
    private String paraVersion;
    private final StringBuilder currentText = new StringBuilder();

    /**
     * Null until a parse has reached startDocument; each new parse replaces the list.
     */
    public List<FileEntry> getFileEntries() {
        return fileEntries;
    }

    public String getParaVersion() {
        return paraVersion;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // A parser may split one element's text over several calls; the pieces are joined and
        // the field is set to the text read so far.
        currentText.append(ch, start, length);
        String text = currentText.toString();
        if ("spath".equals(currentElement)) {
            currentEntry.setSourcePath(text);
        } else if ("dpath".equals(currentElement)) {
            currentEntry.setDestPath(text);
        } else if ("operation".equals(currentElement)) {
            currentEntry.setOperation(text);
        } else if ("md5".equals(currentElement)) {
            currentEntry.setMd5(text);
        } else if ("size".equals(currentElement)) {
            // With "1024" delivered as "10" then "24", size becomes 10 and then 1024.
            currentEntry.setSize(Integer.parseInt(text));
        } else if ("para_version".equals(currentElement)) {
            // para_version is kept on the handler rather than on an entry, so it is read
            // independently of any file element.
            paraVersion = text;
        }
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        // Clearing the name keeps whitespace between elements from overwriting the last field.
        currentElement = "";
        if ("file".equals(qName)) {
            fileEntries.add(currentEntry);
        }
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        fileEntries = new ArrayList<>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        currentElement = qName;
        currentText.setLength(0);
        if ("file".equals(qName)) {
            currentEntry = new FileEntry();
        }
    }
}
