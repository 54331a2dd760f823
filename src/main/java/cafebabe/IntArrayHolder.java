/*
 * Holds three strings and an int array that is cloned on both set and get. setValues(null) is
 * ignored, and getValues returns an empty array until a value is set.
 */
package cafebabe;

public final class IntArrayHolder {
    String name;
    String type;
    String value;
    private int[] values;

    public final void setValues(int[] iArr) {
        if (iArr != null) {
            this.values = iArr.clone();
        }
    }

    public final int[] getValues() {
        int[] iArr = this.values;
        if (iArr != null) {
            return iArr.clone();
        }
        return new int[0];
    }
}
