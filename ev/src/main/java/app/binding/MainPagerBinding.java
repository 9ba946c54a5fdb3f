package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.FooterBinding;
import app.ui.binding.GroupBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a pager, a list, a menu button and two nested bindings from app.ui.binding. Views
 * are passed in; nothing here looks them up or checks them.
 */
public final class MainPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final GroupBinding headerBinding;

    @NonNull
    public final FooterBinding footerBinding;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final AppCompatImageButton menuButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Parameter names differ from the fields. innerHeader fills headerBinding, innerFooter fills
     * footerBinding, menu fills menuButton, cardText1 fills titleText and cardText2 fills
     * subtitleText. The two text views share a type, so swapping them compiles.
     */
    public MainPagerBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayoutCompat linearLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatImageView imageView,
            @NonNull GroupBinding innerHeader,
            @NonNull FooterBinding innerFooter,
            @NonNull ViewPager2 viewPager2,
            @NonNull AppCompatImageButton menu,
            @NonNull AppCompatTextView cardText1,
            @NonNull AppCompatTextView cardText2
    ) {
        this.root = root;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.headerBinding = innerHeader;
        this.footerBinding = innerFooter;
        this.viewPager = viewPager2;
        this.menuButton = menu;
        this.titleText = cardText1;
        this.subtitleText = cardText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
