// Stand-in for rackmonthpicker's OnCancelMonthDialogListener: told the dialog was cancelled.
package com.rackspira.kristiawan.rackmonthpicker.listener;

import android.app.AlertDialog;

public interface OnCancelMonthDialogListener {
  void onCancel(AlertDialog dialog);
}
