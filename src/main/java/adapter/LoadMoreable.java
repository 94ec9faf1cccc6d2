/*
 * Declares a single method for setting, or passing null for, a load-more listener.
 */
package adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface LoadMoreable {

    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
