/*
 * Holds a device call's numeric code, its description and a result string; codeDes defaults to an
 * empty string rather than null.
 */
package cafebabe;

public final class DeviceResult2 {
    public String codeDes = "";
    public int code;
    public String result;

    public DeviceResult2() {
    }

    public DeviceResult2(int code, String codeDes, String result) {
        this.code = code;
        this.codeDes = codeDes;
        this.result = result;
    }

    /**
     * Quotes both strings; a null result prints as null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DeviceResult{");
        sb.append("codeDes='").append(codeDes).append('\'');
        sb.append(", code=").append(code);
        sb.append(", result='").append(result).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
