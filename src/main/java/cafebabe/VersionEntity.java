package cafebabe;

/**
 * 积分项版本实体对象
 *
 */
public class VersionEntity {
    /**
     * version 积分配置版本号
     */
    public int mVersion;
}
