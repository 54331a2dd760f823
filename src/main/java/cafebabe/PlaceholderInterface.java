package cafebabe;

/**
 * 占位接口
 */
public interface PlaceholderInterface
{
}
