// Stand-in for the support library's PagerAdapter (see ViewPager beside it): AndroidX's, under the
// support library's name that material-calendarview 1.4.3 extends.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
