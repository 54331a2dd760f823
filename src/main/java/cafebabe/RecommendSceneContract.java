package cafebabe;

/**
 * The recommended scene list contract under the name the recommend fragment uses; the same as
 * RuleListContract.
 */
public interface RecommendSceneContract extends RuleListContract {
}
