/*
 * Builds a month title by looking up day.getMonth() directly in a caller-supplied label array,
 * then appending a space and the year; the constructor rejects a null array or fewer than twelve
 * labels.
 */
package calendar.format;

import android.text.SpannableStringBuilder;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class MonthLabelFormatter implements TitleFormatter {

  public final CharSequence[] labels;

  public MonthLabelFormatter(CharSequence[] labels) {
    if (labels == null) {
      throw new IllegalArgumentException("Label array cannot be null");
    }
    if (labels.length < 12) {
      throw new IllegalArgumentException("Label array is too short");
    }
    this.labels = labels;
  }

  @Override
  public CharSequence formatTitle(CalendarDay day) {
    SpannableStringBuilder sb = new SpannableStringBuilder();
    // No offset is applied, so the array order must follow getMonth's own numbering; an index past
    // the array end throws.
    CharSequence month = labels[day.getMonth()];
    sb.append(month);
    sb.append(" ");
    sb.append(String.valueOf(day.getYear()));
    return sb;
  }
}
