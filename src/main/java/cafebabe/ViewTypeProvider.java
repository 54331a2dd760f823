package cafebabe;

/**
 * Provides the view type of an item.
 */
public interface ViewTypeProvider {
    /**
     * Get the view type of the item cardView or header or footer view.
     *
     * @param factory Card View Holder Factory
     * @return The view type of the item view
     */
    int type(ViewHolderFactory factory);
}
