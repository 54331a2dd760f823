/*
 * Empty base type that ServerUrlConfig extends, with no members.
 */
package cafebabe;

public class BaseConfig2 {
}
