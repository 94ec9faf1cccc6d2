package listener;

/**
 * Tap on an action inside a list row (not the row itself): the position of that row.
 */
public interface OnItemActionListener {
    void onItemAction(int position);
}
