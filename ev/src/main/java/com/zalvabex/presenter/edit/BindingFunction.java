/*
 * Builds the FragmentStartBinding for the start layout from an inflated root view, as a Kotlin
 * function reference to FragmentStartBinding.bind that a view-binding property can call with that
 * view. invoke looks up each required view by ID. It checks first the content container and its
 * selector children, then the guidelines, header and header texts on the root, and groups the
 * content children into a SelectorsBinding. A missing view ends the lookup with a
 * NullPointerException naming its resource, so a binding is returned only when every looked-up
 * view exists.
 */
package com.zalvabex.presenter.edit;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.component.view.HeaderView;
import com.zalvabex.R;
import com.zalvabex.databinding.FragmentStartBinding;
import com.zalvabex.databinding.SelectorsBinding;
import com.zalvabex.widget.MyCarSelectorBoxView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton; arity 1 matches the single View argument, and the signature string
     * describes the static bind method this reference stands for.
     */
    public static final BindingFunction INSTANCE = new BindingFunction(1, FragmentStartBinding.class, "bind", "bind(Landroid/view/View;)Lcom/zalvabex/databinding/FragmentStartBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        final View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i holds the ID being looked up on the root, so the final throw can report which
        // root-level view was missing; it starts at content because that lookup comes first.
        int i = R.id.content;
        View contentView = ViewBindings.findChildViewById(p0, R.id.content);
        // The labelled block gives two exits: a missing child of content falls through to the
        // throw inside the block, which uses i2 and content's resources, while a missing
        // root-level view breaks out to the throw after it, which uses i.
        missingView:
        {
            if (contentView != null) {
                // i2 is set before each lookup under content, so when a lookup returns null it
                // still holds that view's ID; for example, if band and model are found but
                // confirmButton is not, the message names confirmButton.
                int i2 = R.id.band;
                MyCarSelectorBoxView bandBox = (MyCarSelectorBoxView) ViewBindings.findChildViewById(contentView, R.id.band);
                if (bandBox != null) {
                    i2 = R.id.model;
                    MyCarSelectorBoxView modelBox = (MyCarSelectorBoxView) ViewBindings.findChildViewById(contentView, R.id.model);
                    if (modelBox != null) {
                        i2 = R.id.confirmButton;
                        LinearLayoutCompat confirmButton = (LinearLayoutCompat) ViewBindings.findChildViewById(contentView, R.id.confirmButton);
                        if (confirmButton != null) {
                            i2 = R.id.confirmButtonIcon;
                            AppCompatImageView confirmButtonIcon = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.confirmButtonIcon);
                            if (confirmButtonIcon != null) {
                                i2 = R.id.confirmText;
                                AppCompatTextView confirmText = (AppCompatTextView) ViewBindings.findChildViewById(contentView, R.id.confirmText);
                                if (confirmText != null) {
                                    i2 = R.id.connector;
                                    MyCarSelectorBoxView connectorBox = (MyCarSelectorBoxView) ViewBindings.findChildViewById(contentView, R.id.connector);
                                    if (connectorBox != null) {
                                        // The selector children are grouped into their own binding
                                        // before the root-level checks, and this object becomes
                                        // the content field of the root binding.
                                        SelectorsBinding selectorsBinding = new SelectorsBinding(bandBox, modelBox, confirmButton, confirmText, connectorBox);
                                        i = R.id.guidelineBottom;
                                        // The guidelines and the two header texts are only checked
                                        // for presence; no reference to them is kept in the
                                        // binding.
                                        if (((Guideline) ViewBindings.findChildViewById(p0, R.id.guidelineBottom)) != null) {
                                            i = R.id.guidelineTop;
                                            if (((Guideline) ViewBindings.findChildViewById(p0, R.id.guidelineTop)) != null) {
                                                i = R.id.header;
                                                HeaderView header = (HeaderView) ViewBindings.findChildViewById(p0, R.id.header);
                                                if (header != null) {
                                                    i = R.id.header_title;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(p0, R.id.header_title)) != null) {
                                                        i = R.id.headers;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(p0, R.id.headers)) != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // inflated layout's root has to be one.
                                                            return new FragmentStartBinding((ConstraintLayout) p0, selectorsBinding, header);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when any root-level lookup after content fails;
                                        // it skips the content-level throw so that the message
                                        // below names the root-level ID held in i.
                                        break missingView;
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full resource name of the missing ID, which is
                // appended to the fixed message text.
                String missingId = contentView.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Also reached directly when content itself is null, because the labelled block is then
        // skipped; i still holds R.id.content in that case.
        String missingId = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public BindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
