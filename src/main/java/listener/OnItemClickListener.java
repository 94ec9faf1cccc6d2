package listener;

/**
 * Row tap of a list adapter: the position of the tapped row.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
