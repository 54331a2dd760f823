package cafebabe;

/**
 * Search view that is also told when a flag changes; isNotEmpty carries the new state.
 */
public interface FaqSearchViewExtended extends FaqSearchView {
    /**
     * onFlagChanged
     * @param isNotEmpty is not empty
     */
    void onFlagChanged(boolean isNotEmpty);
}
