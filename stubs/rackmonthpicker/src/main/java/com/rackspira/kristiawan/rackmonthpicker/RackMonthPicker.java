// Stand-in for rackmonthpicker's RackMonthPicker: a dialog to pick a month and a year (two number pickers, starting at
// this month), which tells its listener the month picked with that month's first and last day.
package com.rackspira.kristiawan.rackmonthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import com.rackspira.kristiawan.rackmonthpicker.listener.DateMonthDialogListener;
import com.rackspira.kristiawan.rackmonthpicker.listener.OnCancelMonthDialogListener;

public final class RackMonthPicker {
  private final Context context;
  private Locale locale = Locale.getDefault();
  private int colorRes;
  private DateMonthDialogListener positiveListener;
  private OnCancelMonthDialogListener negativeListener;

  public RackMonthPicker(Context context) {
    this.context = context;
  }

  public RackMonthPicker setLocale(Locale locale) {
    this.locale = locale;
    return this;
  }

  /** A colour resource for the buttons. */
  public RackMonthPicker setColorTheme(int colorRes) {
    this.colorRes = colorRes;
    return this;
  }

  public RackMonthPicker setPositiveButton(DateMonthDialogListener listener) {
    this.positiveListener = listener;
    return this;
  }

  public RackMonthPicker setNegativeButton(OnCancelMonthDialogListener listener) {
    this.negativeListener = listener;
    return this;
  }

  public void show() {
    Calendar now = Calendar.getInstance(locale);
    String[] months = Arrays.copyOf(new DateFormatSymbols(locale).getShortMonths(), 12);
    // This stub builds its dialog from two NumberPickers, while the library shows its own layout
    // with a grid of month buttons under a year header.
    NumberPicker month = new NumberPicker(context);
    month.setMinValue(1);
    month.setMaxValue(12);
    month.setDisplayedValues(months);
    month.setValue(now.get(Calendar.MONTH) + 1);
    NumberPicker year = new NumberPicker(context);
    year.setMinValue(now.get(Calendar.YEAR) - 5);
    year.setMaxValue(now.get(Calendar.YEAR) + 20);
    year.setValue(now.get(Calendar.YEAR));
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    layout.addView(month);
    layout.addView(year);

    final AlertDialog[] dialog = new AlertDialog[1];
    dialog[0] = new AlertDialog.Builder(context)
        .setView(layout)
        .setPositiveButton(android.R.string.ok, (d, which) -> {
          if (positiveListener == null) return;
          Calendar picked = Calendar.getInstance(locale);
          picked.clear();
          picked.set(year.getValue(), month.getValue() - 1, 1);
          positiveListener.onDateMonth(month.getValue(), 1, picked.getActualMaximum(Calendar.DAY_OF_MONTH), year.getValue(),
              months[month.getValue() - 1]);
        })
        .setNegativeButton(android.R.string.cancel, (d, which) -> {
          if (negativeListener != null) negativeListener.onCancel(dialog[0]);
        })
        .create();
    dialog[0].show();
    if (colorRes != 0) {
      int color = context.getColor(colorRes);
      dialog[0].getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
      dialog[0].getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
    }
  }
}
