package adapter;

import androidx.annotation.Nullable;

public interface LoadMoreable {

    /**
     * The parameter annotation permits null as the listener.
     */
    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
