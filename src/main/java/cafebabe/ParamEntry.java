package cafebabe;

/**
 * One remote parameter: its value and the group it belongs to.
 */
public final class ParamEntry {
    public final String value;

    public final String groupId;

    public ParamEntry(String value, String groupId) {
        this.value = value;
        this.groupId = groupId;
    }
}
