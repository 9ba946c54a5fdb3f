package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat leftLayout;

    @NonNull
    public final LinearLayoutCompat rightLayout;

    /**
     * The first argument becomes leftLayout and the second rightLayout. Both share a type, so a
     * swapped call still compiles.
     */
    public DualLayoutBinding(
            @NonNull LinearLayoutCompat leftLayout,
            @NonNull LinearLayoutCompat rightLayout
    ) {
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @Override
    public View getRoot() {
        // The root is not kept; the children were looked up among its direct children, so it is their parent.
        return (View) leftLayout.getParent();
    }
}
