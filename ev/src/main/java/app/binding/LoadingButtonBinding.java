/*
 * Groups the icon, the ButtonLoadingView and the text view of a loading button, with no bind
 * method. The constructor stores them as given, exposing the loadingIcon and loadingText arguments
 * as imageView and textView.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalsania.presenter.customview.ButtonLoadingView;

import androidx.viewbinding.ViewBinding;

public final class LoadingButtonBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ButtonLoadingView loadingButton;

    @NonNull
    public final AppCompatTextView textView;

    public LoadingButtonBinding(
            @NonNull AppCompatImageView loadingIcon,
            @NonNull ButtonLoadingView loadingButton,
            @NonNull AppCompatTextView loadingText
    ) {
        this.imageView = loadingIcon;
        this.loadingButton = loadingButton;
        this.textView = loadingText;
    }

    /** The loading button holds the icon and the text, so it is the root. */
    @NonNull
    @Override
    public ButtonLoadingView getRoot() {
        return loadingButton;
    }
}
