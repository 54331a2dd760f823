/*
 * Pairs a key code with an action; toString prints action 0 and key code 4 as "event:0;keycode:4".
 */
package cafebabe;

public final class KeyEventInfo {
    public int keyCode;
    public int mAction;

    public KeyEventInfo(int i, int i2) {
        this.keyCode = i;
        this.mAction = i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("event:");
        sb.append(this.mAction);
        sb.append(";keycode:");
        sb.append(this.keyCode);
        return sb.toString();
    }
}
