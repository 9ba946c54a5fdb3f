package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the timer header included in fragment_reserve; ReserveFragment keeps only its root.
 */
public final class LayoutIncludeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View root;

  public LayoutIncludeBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeBinding bind(@NonNull View rootView) {
    return new LayoutIncludeBinding(rootView);
  }

}
