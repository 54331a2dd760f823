/*
 * Contract for reading and storing a SourceInfo under a string key.
 */
package cafebabe;

public interface ConfigStore {
    SourceInfo getConfig(String str);

    void putConfig(String str, SourceInfo sourceInfo);
}
