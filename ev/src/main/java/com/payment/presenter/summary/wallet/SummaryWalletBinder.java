/*
 * Adapts the generated wallet summary binding to a Kotlin function value, so a view-binding
 * delegate can call it with an inflated root and get back a FragmentSummaryWalletBinding. invoke
 * walks 36 child ids in one fixed nested order. It updates a local id before each lookup, so when
 * any lookup returns null, control drops out of every if and the error names exactly that id.
 * Sixteen of the found views are kept and passed, with the root, to the binding constructor; the
 * other twenty only have to exist. No state is held between calls, so each invoke repeats the full
 * walk.
 */
package com.payment.presenter.summary.wallet;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FragmentSummaryWalletBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Binds an inflated summary view to FragmentSummaryWalletBinding, checking every required id and
 * failing with the first one that is missing.
 */
public final class SummaryWalletBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance, with arity 1 and FragmentSummaryWalletBinding.bind as its signature;
     * the fragment's binding delegate uses it.
     */
    public static final SummaryWalletBinder BINDER = new SummaryWalletBinder(1, FragmentSummaryWalletBinding.class,
            "bind", "bind(Landroid/view/View;)Lcom/payment/databinding/FragmentSummaryWalletBinding;", 0);

    /**
     * Function1 entry point, called with the root view. It either returns a fully filled binding
     * or throws; it never returns null. Lookups stop at the first null, so later ids are not
     * searched once one is missing.
     */
    @Override
    public final Object invoke(Object object) {
        // An argument that is not a View fails here with ClassCastException before any lookup
        // runs.
        View view = (View) object;
        // Starts at the first id checked so the error path always has a valid id to name.
        int id = 2131296311;
        // Presence-only check: the view must exist, but no reference is kept or passed to the
        // binding. Many of the checks below follow the same pattern.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296311) != null) {
            // Each id is assigned before its own lookup, not after it; swapping the two lines
            // would make the error name the previous, already found view instead of the missing
            // one.
            id = 2131296416;
            // Casting null is allowed in Java, so a missing view still reaches the null test. A
            // view that exists under this id but is not an image view throws ClassCastException
            // instead of the missing-view error.
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296416) != null) {
                // From here on, id always holds the value about to be looked up. For example, if
                // the first two views are found and this one is not, the thrown message names this
                // resource rather than the image view just found.
                id = 2131296417;
                // Kept and passed to the binding; the fragment hides it once tax info loads.
                ConstraintLayout btnTax = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296417);
                // A null here skips every remaining lookup and the constructor call. Control falls
                // to the error path with id still holding the value assigned just before this
                // lookup.
                if (btnTax != null) {
                    id = 2131296444;
                    // For presence-only views only the cast and the null test matter, so their
                    // declared types in the layout must still be compatible with the cast or
                    // binding throws ClassCastException.
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296444) != null) {
                        id = 2131296445;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296445) != null) {
                            id = 2131296469;
                            // Kept; the balance text is written here by ShowBalanceDetail.
                            AppCompatTextView tvBalance = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296469);
                            // Kept views live in locals that stay in scope through every deeper
                            // level of nesting, which is why the constructor call sits at the
                            // innermost level, where all sixteen are in reach.
                            if (tvBalance != null) {
                                id = 2131296556;
                                // Kept; clicking it triggers the activity's back handling.
                                AppCompatImageButton ivBack = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131296556);
                                if (ivBack != null) {
                                    id = 2131296577;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296577) != null) {
                                        id = 2131296620;
                                        // Kept because the fragment makes this layout visible and
                                        // sets btnTax gone when a tax lookup succeeds.
                                        ConstraintLayout layoutTaxInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296620);
                                        if (layoutTaxInfo != null) {
                                            id = 2131296626;
                                            // btnCharge is looked up as an image view, so the
                                            // layout must declare it with a compatible type or the
                                            // cast fails.
                                            AppCompatImageView btnCharge = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296626);
                                            if (btnCharge != null) {
                                                id = 2131296642;
                                                // Kept; receives the combined charger and connector
                                                // text.
                                                AppCompatTextView tvChargerShowInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296642);
                                                if (tvChargerShowInfo != null) {
                                                    id = 2131296863;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296863) != null) {
                                                        // Two image views are checked in a row; a missing
                                                        // second one reports its own id because id is
                                                        // updated between the two lookups.
                                                        id = 2131296864;
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296864) != null) {
                                                            id = 2131296886;
                                                            // Kept; its click handler currently returns without
                                                            // acting.
                                                            AppCompatImageView btnAddCoin = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                    2131296886);
                                                            if (btnAddCoin != null) {
                                                                id = 2131296887;
                                                                // Kept so the fragment can open the info dialog with
                                                                // type 1 from a click on this view.
                                                                AppCompatImageView ivChargingInfo = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                        2131296887);
                                                                if (ivChargingInfo != null) {
                                                                    id = 2131296894;
                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296894)
                                                                            != null) {
                                                                        id = 2131296971;
                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296971)
                                                                                != null) {
                                                                            id = 2131296972;
                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296972)
                                                                                    != null) {
                                                                                id = 2131296995;
                                                                                // Untyped lookup: any View subclass satisfies this
                                                                                // check.
                                                                                if (ViewBindings.findChildViewById(view, 2131296995) != null) {
                                                                                    // Untyped checks cannot throw ClassCastException, so
                                                                                    // for this id and the one before it, only absence
                                                                                    // can stop the walk.
                                                                                    id = 2131297002;
                                                                                    if (ViewBindings.findChildViewById(view, 2131297002) != null) {
                                                                                        id = 2131297213;
                                                                                        // Any ConstraintLayout or subclass of it passes this
                                                                                        // check, since only the cast and the null test are
                                                                                        // applied.
                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297213)
                                                                                                != null) {
                                                                                            id = 2131297227;
                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297227)
                                                                                                    != null) {
                                                                                                id = 2131297294;
                                                                                                // Kept; shows the off-peak price.
                                                                                                AppCompatTextView tvOffPrice = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131297294);
                                                                                                if (tvOffPrice != null) {
                                                                                                // From here the ids alternate between kept and
                                                                                                // presence-only text views; every one of them must
                                                                                                // exist, or no binding is returned.
                                                                                                id = 2131297295;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297295)
                                                                                                        != null) {
                                                                                                id = 2131297296;
                                                                                                // Kept; the fragment fills it with the peak price,
                                                                                                // using the same format resource it uses for the
                                                                                                // off-peak price.
                                                                                                AppCompatTextView tvPeakPrice = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131297296);
                                                                                                if (tvPeakPrice != null) {
                                                                                                id = 2131297297;
                                                                                                // When several text views in this run are missing,
                                                                                                // the error names the first missing one in lookup
                                                                                                // order, which is not necessarily its order in the
                                                                                                // layout.
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297297)
                                                                                                        != null) {
                                                                                                id = 2131297298;
                                                                                                // Kept together with the charging-rate view that
                                                                                                // follows, which is checked right after it.
                                                                                                AppCompatTextView tvPricePerHour = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131297298);
                                                                                                if (tvPricePerHour != null) {
                                                                                                id = 2131297299;
                                                                                                // Kept; the fragment writes the connector's power
                                                                                                // type into it when connector details arrive.
                                                                                                AppCompatTextView tvChargingRate = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131297299);
                                                                                                if (tvChargingRate != null) {
                                                                                                id = 2131297300;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297300)
                                                                                                        != null) {
                                                                                                id = 2131297353;
                                                                                                // Kept; clicking it opens the info dialog with type
                                                                                                // 0.
                                                                                                LinearLayoutCompat llConfirm = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                                                                        2131297353);
                                                                                                if (llConfirm != null) {
                                                                                                id = 2131297507;
                                                                                                // Kept; receives the title carried by
                                                                                                // ShowChargerDetail.
                                                                                                AppCompatTextView tvChargerName = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131297507);
                                                                                                if (tvChargerName != null) {
                                                                                                id = 2131297611;
                                                                                                // Presence-only text view; its content is never
                                                                                                // written through the binding.
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297611)
                                                                                                        != null) {
                                                                                                id = 2131297615;
                                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297615)
                                                                                                        != null) {
                                                                                                id = 2131297640;
                                                                                                // Kept; receives the company name from the tax info
                                                                                                // after a successful lookup.
                                                                                                AppCompatTextView tvCompanyName = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131297640);
                                                                                                if (tvCompanyName != null) {
                                                                                                id = 2131297795;
                                                                                                // Untyped lookup, like the two earlier ones.
                                                                                                if (ViewBindings.findChildViewById(view, 2131297795) != null) {
                                                                                                id = 2131297810;
                                                                                                // Last required view; only when it is found is a
                                                                                                // binding built.
                                                                                                AppCompatTextView tvVerifyStatus = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                                        2131297810);
                                                                                                // Sixteen kept references plus the root make
                                                                                                // seventeen constructor arguments. Adding a kept
                                                                                                // view therefore means one more nesting level, one
                                                                                                // more local and one more argument in the matching
                                                                                                // position.
                                                                                                if (tvVerifyStatus != null) {
                                                                                                // The root itself is cast to ConstraintLayout, so
                                                                                                // binding any other root type throws
                                                                                                // ClassCastException. Arguments must follow the
                                                                                                // binding constructor's order.
                                                                                                return new FragmentSummaryWalletBinding((ConstraintLayout) view,
                                                                                                        btnTax, tvBalance, ivBack, layoutTaxInfo, btnCharge,
                                                                                                        tvChargerShowInfo, btnAddCoin, ivChargingInfo, tvOffPrice, tvPeakPrice,
                                                                                                        tvPricePerHour, tvChargingRate, llConfirm, tvChargerName, tvCompanyName,
                                                                                                        tvVerifyStatus);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException if the id has no resource name.
        String resourceName = view.getResources().getResourceName(id);
        // Reported as a NullPointerException whose message carries the resource name of the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards the bound-method metadata unchanged to the base class.
     */
    public SummaryWalletBinder(int arity, Class owner, String name, String signature, int flags) {
        // BINDER passes arity 1, the binding class as owner, the name bind, its JVM signature and
        // flags 0; together these describe the referenced method to the base class.
        super(arity, owner, name, signature, flags);
    }
}
