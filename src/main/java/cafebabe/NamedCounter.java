/*
 * Pairs a name with an integer count that starts at zero.
 */
package cafebabe;

public final class NamedCounter {
    String name;
    int value;

    NamedCounter(String str) {
        this.name = str;
        this.value = 0;
    }
}
