/*
 * Holds the views of a screen with a pager, a list, a menu button and nested header and footer
 * bindings, and builds them from an inflated root in bind. bind looks each required child up by ID
 * in a fixed order, wraps the header group in a GroupBinding and passes the footer view to
 * FooterBinding.bind, then hands everything to the constructor. The first view it cannot find
 * stops the chain, and a NullPointerException names that view's ID.
 */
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

    /**
     * A wrapper built around the header ViewGroup, not a view itself.
     */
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
        // The same ConstraintLayout that bind cast from its rootView argument.
        return this.root;
    }

    /**
     * Binds fragment_station_info: headerBinding wraps the header group, footerBinding the
     * included footer.
     */
    @NonNull
    public static MainPagerBinding bind(@NonNull android.view.View rootView) {
        // id is reassigned before every lookup, so when one returns null the throw at the end
        // reports the ID of that first missing view. For example, if the recycler view is absent,
        // id still holds R.id.recyclerView and the later lookups never run.
        int id = com.dalsania.R.id.linearLayout;
        LinearLayoutCompat linearLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = com.dalsania.R.id.recyclerView;
            RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = com.dalsania.R.id.imageView;
                AppCompatImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = com.dalsania.R.id.headerBinding;
                    // The header is fetched only as a ViewGroup and wrapped by the GroupBinding
                    // constructor, while the footer is fetched as a plain View and passed to
                    // FooterBinding.bind.
                    android.view.ViewGroup header = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (header != null) {
                        id = com.dalsania.R.id.footerBinding;
                        android.view.View footer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (footer != null) {
                            id = com.dalsania.R.id.viewPager;
                            ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                id = com.dalsania.R.id.menuButton;
                                AppCompatImageButton menuButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (menuButton != null) {
                                    id = com.dalsania.R.id.titleText;
                                    AppCompatTextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = com.dalsania.R.id.subtitleText;
                                        AppCompatTextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            // The nested bindings are built only after every child
                                            // has been found, so no partial binding is ever
                                            // created. rootView is cast to ConstraintLayout
                                            // without a check, so a root of another type throws
                                            // ClassCastException here even when every lookup
                                            // succeeded.
                                            return new MainPagerBinding((ConstraintLayout) rootView, linearLayout, recyclerView, imageView,
                                                    new GroupBinding(header), FooterBinding.bind(footer), viewPager, menuButton, titleText, subtitleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the last id tried
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
