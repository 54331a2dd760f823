/*
 * Plain holder for six public text strings, with no logic.
 */
package cafebabe;

public final class TextFields {

    public String text1;

    public String text2;

    public String text3;

    public String text4;

    public String text5;

    public String text6;
}
