package callback;

/**
 * The message center's header, which its fragments drive: the title text and whether the header
 * is drawn on white.
 */
public interface TitleBarCallback {
    void setHeaderTransparent(boolean transparent);

    void setTitleText(String text);
}
