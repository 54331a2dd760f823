/*
 * Holds a request result: a result code and a message, both strings.
 */
package cafebabe;

/**
 * 请求结果
 */
public class ResultInfo2 {
    public String resultCode;
    public String message;
}
