/*
 * Shares three Charset constants, each looked up once by its standard name.
 */
package cafebabe;

import java.nio.charset.Charset;

public interface Charsets
{
   Charset UTF_8 = Charset.forName("UTF-8");
   Charset US_ASCII = Charset.forName("US-ASCII");
   Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
}
