/*
 * Builds one comma-separated line from seven text parts, led by a timestamp taken when toString
 * runs rather than at construction. Parts one to four are written as given, and the last three are
 * cut to their first 20 characters. Calling toString twice on the same record can therefore give
 * different timestamps.
 */
package cafebabe;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Comma-separated record prefixed with a timestamp; the last three parts are cut to 20 characters.
 *
 */
public final class ReportRecord
{
    /**
     * Stored unchanged; the cut to 20 characters happens only while formatting in toString.
     */
    private String part1;

    private String part2;

    private String part3;

    private String part4;

    private String part5;

    private String part6;

    private String part7;

    public ReportRecord(String part1, String part2, String part3, String part4, String part5,
        String part6, String part7)
    {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
    }

    @Override
    public final String toString()
    {
        // Seventeen digits running from the year down to milliseconds, in the default time zone.
        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar calendar = Calendar.getInstance();
        StringBuffer result = new StringBuffer(format.format(calendar.getTime()));
        // A null part is written as the text "null", because StringBuilder.append of a null String
        // appends that word.
        result.append(new StringBuilder(",").append(this.part1).toString()).append(
            new StringBuilder(",").append(this.part2).toString()).append(
            new StringBuilder(",").append(this.part3).toString()).append(
            new StringBuilder(",").append(this.part4).toString());

        String tempStr1 = this.part5;
        // A 25-character part keeps characters 0-19, a part of exactly 20 is cut to itself, and
        // shorter parts pass unchanged.
        if(!StringUtils3.isEmpty(tempStr1) && tempStr1.length() >= 20)
        {
            tempStr1 = tempStr1.substring(0, 20);
        }
        result.append(new StringBuilder(",").append(tempStr1).toString());

        String tempStr2 = this.part6;
        if(!StringUtils3.isEmpty(tempStr2) && tempStr2.length() >= 20)
        {
            tempStr2 = tempStr2.substring(0, 20);
        }
        result.append(new StringBuilder(",").append(tempStr2).toString());

        String tempStr3 = this.part7;
        if(!StringUtils3.isEmpty(tempStr3) && tempStr3.length() >= 20)
        {
            tempStr3 = tempStr3.substring(0, 20);
        }
        result.append(new StringBuilder(",").append(tempStr3).toString());
        return result.toString();
    }
}
