/*
 * SAX handler that builds one FileEntry per file element of a file-list XML from its spath, dpath,
 * operation, sha256 and size text. Each element opens a fresh text buffer and, for file, a fresh
 * entry; characters writes the gathered text into the field named by the open element; closing any
 * element clears that name, and closing file appends the entry to the list created at
 * startDocument.
 */
package com.huawei.perrier.ota.base.network;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class Sha256FileListHandler extends DefaultHandler {
    private List<FileEntry> fileEntries;
    private FileEntry currentEntry;
    private String currentElement;
    private final StringBuilder currentText = new StringBuilder();

    /**
     * Null before startDocument has run.
     */
    public List<FileEntry> getFileEntries() {
        return fileEntries;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        super.characters(ch, start, length);
        // A parser may deliver one element's text in several pieces; the pieces are joined
        // and the stored value is the text gathered so far.
        currentText.append(ch, start, length);
        String text = currentText.toString();
        if ("spath".equals(currentElement)) {
            currentEntry.setSourcePath(text);
        } else if ("dpath".equals(currentElement)) {
            currentEntry.setDestPath(text);
        } else if ("operation".equals(currentElement)) {
            currentEntry.setOperation(text);
        } else if ("sha256".equals(currentElement)) {
            // The sha256 digest is stored through setMd5, so readers get it from getMd5.
            currentEntry.setMd5(text);
        } else if ("size".equals(currentElement)) {
            // Text is parsed after each piece, so "2048" split as "20" and "48" gives 20 then
            // 2048, and a value like "12a" falls back to 0.
            try {
                currentEntry.setSize(Integer.parseInt(text));
            } catch (NumberFormatException e) {
                currentEntry.setSize(0);
            }
        }
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        super.endElement(uri, localName, qName);
        // An empty name makes later text outside any element match no branch.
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
