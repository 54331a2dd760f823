package cafebabe;

/**
 * 联动规则列表接口
 */
public interface RuleListView extends Startable {
}
