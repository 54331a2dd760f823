package cafebabe;

/**
 * An item of the recommended scene lists; tells which view type shows it.
 */
public interface RecommendSceneBase {
    /**
     * The view type of this item.
     *
     * @param viewHolderFactory the factory that makes the list's view holders
     * @return the view type
     */
    int type(ViewHolderFactory viewHolderFactory);
}
