package listener;

/**
 * Taps on an invitation row: the row itself, its agree button and its disagree button.
 */
public interface InviteMsgListener {
    void onItemClick(int position);

    void onAgreeClick(int position);

    void onDisagreeClick(int position);
}
