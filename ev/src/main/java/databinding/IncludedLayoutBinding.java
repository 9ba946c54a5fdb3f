/*
 * Binds an included info block by looking up its five children by id and stopping at the first one
 * missing. bind either returns a fully populated binding or throws a NullPointerException that
 * names the missing id. rootView and root are the same view, which getRoot returns.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldavik.R;

/**
 * Binding of the included info block (label, optional content, empty state and a value row).
 */
public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The constructor assigns this from the same argument as rootView.
   */
  @NonNull
  public final View root;

  @NonNull
  public final View optionalLabel;

  @NonNull
  public final View optionalContent;

  @NonNull
  public final View emptyState;

  @NonNull
  public final View valueContainer;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * This constructor does no lookups. Only bind checks that the children exist.
   */
  public IncludedLayoutBinding(@NonNull View rootView, @NonNull View optionalLabel, @NonNull View optionalContent, @NonNull View emptyState, @NonNull View valueContainer, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.root = rootView;
    this.optionalLabel = optionalLabel;
    this.optionalContent = optionalContent;
    this.emptyState = emptyState;
    this.valueContainer = valueContainer;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    // This holds the id being looked up, so after a break it names the view that was not found.
    int id = 0;
    // Any null lookup jumps past the return to the error code below, so a binding is returned only
    // when all five children exist.
    missingId: {
      id = R.id.optionalLabel;
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      // The lookups run in field order. For example, if optionalLabel and optionalContent are
      // found but emptyState is not, id stays R.id.emptyState when the break happens.
      id = R.id.optionalContent;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.emptyState;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.valueContainer;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.valueText;
      AppCompatTextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      // This is reached only after all five lookups succeed.
      return new IncludedLayoutBinding((View) rootView, v0, v1, v2, v3, v4);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // exact missing child.
    String missing = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }

}
