// Stand-in for the support library's SparseArrayCompat (com.android.support, not on the run-time
// class path), which material-calendarview 1.4.3 keeps its pages in: AndroidX's, under the support
// library's name.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
