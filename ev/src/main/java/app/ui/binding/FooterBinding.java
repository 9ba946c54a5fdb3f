/*
 * Binds the station footer layout. bind looks up the two image children by id, one after the
 * other, and builds the binding when both exist. Otherwise it throws a NullPointerException whose
 * message names the id that was missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalsania.R;

/**
 * Binding of layout_station_footer: the two footer icons of the station screen.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  public FooterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress. If firstImage is found but secondImage is not, the
    // error message is built from R.id.secondImage.
    int id = R.id.firstImage;
    AppCompatImageView v0 = ViewBindings.findChildViewById(rootView, id);
    if (v0 != null) {
      id = R.id.secondImage;
      AppCompatImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 != null) {
        // The root is cast only after both children are found, so a root that is not a
        // LinearLayout throws ClassCastException.
        return new FooterBinding((LinearLayout) rootView, v0, v1);
      }
    }
    // getResourceName gives the full package:type/entry name, which makes the missing view easy to
    // identify.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
