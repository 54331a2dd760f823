package cafebabe;

/**
 * An item of the recommended scene lists under the name the scene beans use; the same as
 * ViewTypeProvider (the item tells which view type shows it).
 */
public interface RecommendSceneBase extends ViewTypeProvider {
}
