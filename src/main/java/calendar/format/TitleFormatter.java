/*
 * Contract that turns a CalendarDay into the title text shown for it.
 */
package calendar.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface TitleFormatter {

  CharSequence formatTitle(CalendarDay day);
}
