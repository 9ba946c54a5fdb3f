/*
 * Binds the reason banner by looking up its icon and then its title by id. A binding is returned
 * only when both exist; otherwise a NullPointerException names the missing id. rootView and root
 * are one view.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldavik.R;

/**
 * Binding of the reason banner inside the charging layout: an icon and a title.
 */
public final class ReasonBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The constructor assigns this from the same argument as rootView.
   */
  @NonNull
  public final View root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  public ReasonBannerBinding(@NonNull View rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.root = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonBannerBinding bind(@NonNull View rootView) {
    // This holds the id being looked up, so the error after a break reports the exact missing
    // child.
    int id = 0;
    missingId: {
      // The icon is looked up first, so if both are missing, the message names the icon.
      id = R.id.reason_icon;
      AppCompatImageView v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.reason_title;
      AppCompatTextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      // This is reached only when both lookups returned views.
      return new ReasonBannerBinding((View) rootView, v0, v1);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }

}
