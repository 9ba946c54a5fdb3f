package app.ui.binding;

import G7.A_2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImagePairBinding implements u1.a_2 {
    public final View firstImage;
    public final View secondImage;

    public ImagePairBinding(View firstImage, View secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    // Throws if one of the required child views is missing.
    public static ImagePairBinding bind(View view) {
        // id tracks the lookup in progress, so the message names whichever image was absent.
        int id = 2131296903;

        AppCompatImageView imageView = (AppCompatImageView) A_2.b(view, 2131296903);
        if (imageView != null) {
            id = 2131296904;
            AppCompatImageView imageView1 = (AppCompatImageView) A_2.b(view, 2131296904);
            if (imageView1 != null) {
                // A root that is not a RelativeLayout throws ClassCastException here, even when
                // both images exist.
                RelativeLayout layout = (RelativeLayout) view;
                return new ImagePairBinding(imageView, imageView1);
            }
        }
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
