package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalsania.presenter.customview.ButtonLoadingView;

import u1.a_2;

public final class LoadingButtonBinding implements a_2 {
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ButtonLoadingView loadingButton;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Parameter names differ from the fields: loadingIcon fills imageView and loadingText fills
     * textView. Values are stored without null checks.
     */
    public LoadingButtonBinding(
            @NonNull AppCompatImageView loadingIcon,
            @NonNull ButtonLoadingView loadingButton,
            @NonNull AppCompatTextView loadingText
    ) {
        this.imageView = loadingIcon;
        this.loadingButton = loadingButton;
        this.textView = loadingText;
    }
}
