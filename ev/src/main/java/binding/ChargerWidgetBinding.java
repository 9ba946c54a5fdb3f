/*
 * Adds no fields and no behaviour, so a binding of this type can be built from this package while
 * every view reference stays in the superclass.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The charger widget binding under the name ChargerWidget imports; the fields are app.ui.binding.ChargerWidgetBinding's.
 */
public class ChargerWidgetBinding extends app.ui.binding.ChargerWidgetBinding {
  public ChargerWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull View actionView, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView countdownText, @NonNull AppCompatTextView reservationView) {
    // The arguments go on unchanged and in the same order, so the two constructors must keep
    // matching parameter lists.
    super(rootView, container, actionView, icon, labelText, countdownText, reservationView);
  }

}
