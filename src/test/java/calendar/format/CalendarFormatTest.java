/*
 * Checks the calendar's text formatters on 5 March 2024. They give a zero-padded Chinese date
 * title, an unpadded day number, a month label taken from a twelve-entry array, and weekday titles
 * taken from a seven-entry array or from the default locale.
 */
package calendar.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Day, title and weekday formatters of the calendar. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFormatTest {

    @Test
    public void formatsDaysTitlesAndWeekdays() {
        CalendarDay day = CalendarDay.from(2024, Calendar.MARCH, 5);
        assertEquals("2024年03月05日", new DateTitleFormatter().formatTitle(day).toString());
        // The day of month is given without padding, unlike the 05 in the title.
        assertEquals("5", DayFormatter.DEFAULT.formatDay(day));

        CharSequence[] months = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
        assertEquals("三月 2024", new MonthLabelFormatter(months).formatTitle(day).toString());
        // An array of the wrong length is refused at construction: eleven months here, six
        // weekdays below.
        assertThrows(IllegalArgumentException.class, () -> new MonthLabelFormatter(new CharSequence[11]));

        CharSequence[] week = {"日", "一", "二", "三", "四", "五", "六"};
        ArrayWeekdayTitles titles = new ArrayWeekdayTitles(week);
        // Titles are indexed by Calendar weekday constants, SUNDAY through SATURDAY, so the array
        // starts at Sunday.
        assertEquals("日", titles.getTitle(Calendar.SUNDAY));
        assertEquals("六", titles.getTitle(Calendar.SATURDAY));
        assertThrows(IllegalArgumentException.class, () -> new ArrayWeekdayTitles(new CharSequence[6]));

        // These titles come from the locale, so the default is pinned to US to get English short
        // names. The finally block restores it so later tests keep theirs.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            CalendarWeekdayTitles fromCalendar = new CalendarWeekdayTitles(Calendar.getInstance());
            assertEquals("Mon", fromCalendar.getTitle(Calendar.MONDAY));
            assertEquals("Sat", fromCalendar.getTitle(Calendar.SATURDAY));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
