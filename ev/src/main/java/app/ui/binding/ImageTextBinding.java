package app.ui.binding;

import G7.A_2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding implements u1.a_2 {
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public ImageTextBinding(AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    // Throws if one of the required child views is missing.
    public static ImageTextBinding bind(View parent) {
        // id is updated before each lookup, so a missing icon, title or subtitle is reported by
        // its own resource name.
        int id = 2131296910;

        AppCompatImageView icon = (AppCompatImageView) A_2.b(parent, 2131296910);
        if (icon != null) {
            id = 2131297760;
            AppCompatTextView title = (AppCompatTextView) A_2.b(parent, 2131297760);
            if (title != null) {
                id = 2131297764;
                AppCompatTextView subtitle = (AppCompatTextView) A_2.b(parent, 2131297764);
                if (subtitle != null) {
                    // The root is cast last, so a wrong root type is only detected once all three
                    // children are present.
                    ConstraintLayout layout = (ConstraintLayout) parent;
                    return new ImageTextBinding(icon, title, subtitle);
                }
            }
        }
        String id_2 = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(id_2));
    }
}
