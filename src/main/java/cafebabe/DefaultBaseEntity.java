package cafebabe;

/**
 * 默认实现类
 *
 */
public final class DefaultBaseEntity extends ColumnInfo {
}
