// Stand-in for rackmonthpicker's DateMonthDialogListener: told the month and year picked.
package com.rackspira.kristiawan.rackmonthpicker.listener;

public interface DateMonthDialogListener {
  /** month 1-12; startDate and endDate are the first and last day of that month. */
  void onDateMonth(int month, int startDate, int endDate, int year, String monthLabel);
}
