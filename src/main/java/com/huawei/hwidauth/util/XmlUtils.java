/*
 * Helpers for writing XML through Android's XmlSerializer and reading it with an XmlPullParser.
 * Both sides fix the encoding to UTF-8. The serializer writes to a stream the caller supplies and
 * owns, and the parser reads from an in-memory byte array.
 */
package com.huawei.hwidauth.util;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class XmlUtils {

    public static void writeTextElement(XmlSerializer xml, String element, String value) throws IllegalArgumentException, IllegalStateException, IOException {
        // If any argument is null, nothing is written and no error is raised. An empty value still
        // produces an empty element.
        if (value != null && xml != null && element != null) {
            // Passes a null namespace, so tags are written unqualified.
            xml.startTag(null, element).text(value).endTag(null, element);
        }
    }

    public static XmlSerializer createXmlSerializer(OutputStream outputStream) throws IllegalArgumentException, IllegalStateException, IOException {
        XmlSerializer xmlSerializer = Xml.newSerializer();
        // Output goes straight to the caller's stream. The caller is responsible for starting the
        // document, flushing and closing it.
        xmlSerializer.setOutput(outputStream, "UTF-8");
        return xmlSerializer;
    }

    public static XmlPullParser createXmlParser(byte[] xml) throws XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        // The parser reads the bytes as UTF-8. Malformed XML surfaces only later, when the caller
        // advances the parser.
        parser.setInput(new ByteArrayInputStream(xml), "UTF-8");
        return parser;
    }
}
