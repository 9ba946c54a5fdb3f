/*
 * Builds the add-tax-invoice screen's binding from its inflated root by looking up twenty-nine
 * child views by id in one fixed order, with each lookup nested inside the success of the one
 * before. Twenty-three of those views are kept and passed, together with the root, to the binding
 * constructor; the other six only have to exist. The shared id variable is the only state linking
 * the lookups to the failure path: on the first null, the nested blocks fall through to the end,
 * where that id's resource name goes into the thrown exception. Callers reach all of this through
 * the single BINDER instance.
 */
package com.gartevex.presenter.addtax;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.component.view.EvEditTextBoxView;
import com.component.view.HeaderView;

import fa.FragmentAddTaxInvoiceBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FragmentAddTaxInvoiceBinding.bind. The fragment passes BINDER to its
 * binding delegate to turn the inflated root into the binding.
 */
public final class ViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The first argument, 1, is the number of parameters invoke takes. The name and signature
     * strings describe the referenced bind method.
     */
    public static final ViewBinder BINDER = new ViewBinder(1, FragmentAddTaxInvoiceBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/gartevex/databinding/FragmentAddTaxInvoiceBinding;", 0);

    // Looks up every required child view; the first missing one is reported by its resource name.
    @Override
    public final Object invoke(Object o) {
        // The argument must be a View, and in the end a ConstraintLayout (see the return);
        // anything else throws ClassCastException.
        View view = (View) o;
        // id is always set before its lookup, never after. The throw below reports whatever id is
        // current, so updating it late would name the previous view, which was found.
        int id = 2131296492;
        // First lookup: if it fails, id still holds its starting value, so the message names this
        // view.
        EvEditTextBoxView taxBranch = (EvEditTextBoxView) ViewBindings.findChildViewById(view, 2131296492);
        // A found view only lets the chain go one level deeper and nothing returns early, so the
        // binding is built only when every lookup succeeds.
        if (taxBranch != null) {
            // Worked case: taxBranch is found but buildingName is missing. id is set here, the
            // next check fails, all enclosing blocks close, and the throw reports the resource
            // name of this second id.
            id = 2131296548;
            // Kept views are looked up in the same order as the constructor takes them, so the
            // nesting can be read against the final call one to one.
            EvEditTextBoxView buildingName = (EvEditTextBoxView) ViewBindings.findChildViewById(view, 2131296548);
            if (buildingName != null) {
                id = 2131296549;
                EvEditTextBoxView buildingNumber = (EvEditTextBoxView) ViewBindings.findChildViewById(view, 2131296549);
                if (buildingNumber != null) {
                    id = 2131296632;
                    // company is the fourth view after the root. The presence-only text view
                    // looked up next sits between company and district in lookup order but has no
                    // constructor slot.
                    EvEditTextBoxView company = (EvEditTextBoxView) ViewBindings.findChildViewById(view, 2131296632);
                    if (company != null) {
                        id = 2131296711;
                        // This view is required to exist but is not kept, because the binding has
                        // no field for it. The same holds for both Guidelines, the first
                        // RadioGroup, the LinearLayout and the last text view.
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296711) != null) {
                            id = 2131296725;
                            // A view found under this id but of another class fails the cast with
                            // ClassCastException instead of taking the missing-view path; the same
                            // holds for every lookup.
                            AddressSelectorBoxView district = (AddressSelectorBoxView) ViewBindings.findChildViewById(view, 2131296725);
                            if (district != null) {
                                id = 2131296822;
                                // floor is kept as the sixth view after the root, right before
                                // header.
                                EvEditTextBoxView floor = (EvEditTextBoxView) ViewBindings.findChildViewById(view, 2131296822);
                                if (floor != null) {
                                    id = 2131296851;
                                    // header is the seventh view after the root in the constructor
                                    // call and the only HeaderView in the binding.
                                    HeaderView header = (HeaderView) ViewBindings.findChildViewById(view, 2131296851);
                                    if (header != null) {
                                        id = 2131297025;
                                        if ((Guideline) ViewBindings.findChildViewById(view, 2131297025) != null) {
                                            id = 2131297026;
                                            // The two Guidelines sit on consecutive ids, each with
                                            // its own id assignment, so the message still tells
                                            // which one is missing.
                                            if ((Guideline) ViewBindings.findChildViewById(view, 2131297026) != null) {
                                                id = 2131297090;
                                                EvEditTextBoxView moo = (EvEditTextBoxView) ViewBindings.findChildViewById(view, 2131297090);
                                                if (moo != null) {
                                                    id = 2131297124;
                                                    // companyLabel is cast to plain TextView, so any
                                                    // TextView subclass under this id is accepted.
                                                    TextView companyLabel = (TextView) ViewBindings.findChildViewById(view, 2131297124);
                                                    if (companyLabel != null) {
                                                        id = 2131297283;
                                                        EvEditTextBoxView plateNo = (EvEditTextBoxView) ViewBindings.findChildViewById(view,
                                                                2131297283);
                                                        if (plateNo != null) {
                                                            id = 2131297287;
                                                            EvEditTextBoxView postCode = (EvEditTextBoxView) ViewBindings.findChildViewById(view,
                                                                    2131297287);
                                                            if (postCode != null) {
                                                                id = 2131297323;
                                                                // province, district and subDistrict are the three
                                                                // AddressSelectorBoxView lookups and all are kept.
                                                                // Their ids are not adjacent, so they are found at
                                                                // different depths of the chain.
                                                                AddressSelectorBoxView province = (AddressSelectorBoxView) ViewBindings.findChildViewById(view,
                                                                        2131297323);
                                                                if (province != null) {
                                                                    id = 2131297327;
                                                                    // Four RadioButtons are kept and share one type, so
                                                                    // only the id each one is looked up by decides which
                                                                    // binding field it ends up in.
                                                                    RadioButton yesRadio = (RadioButton) ViewBindings.findChildViewById(view,
                                                                            2131297327);
                                                                    if (yesRadio != null) {
                                                                        id = 2131297328;
                                                                        RadioButton noAddressRadio = (RadioButton) ViewBindings.findChildViewById(view,
                                                                                2131297328);
                                                                        // noAddressRadio is the fourteenth view after the
                                                                        // root. The group checked next is presence-only, so
                                                                        // in the constructor radioGroup follows
                                                                        // noAddressRadio directly.
                                                                        if (noAddressRadio != null) {
                                                                            id = 2131297329;
                                                                            // This RadioGroup is only checked for presence; the
                                                                            // radioGroup passed to the binding comes from the
                                                                            // next id.
                                                                            if ((RadioGroup) ViewBindings.findChildViewById(view, 2131297329) != null) {
                                                                                id = 2131297330;
                                                                                // radioGroup, found right after the presence-only
                                                                                // group, is the fifteenth view after the root.
                                                                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view,
                                                                                        2131297330);
                                                                                if (radioGroup != null) {
                                                                                    id = 2131297331;
                                                                                    RadioButton noFieldRadio = (RadioButton) ViewBindings.findChildViewById(view,
                                                                                            2131297331);
                                                                                    if (noFieldRadio != null) {
                                                                                        id = 2131297332;
                                                                                        RadioButton checkRadio = (RadioButton) ViewBindings.findChildViewById(view,
                                                                                                2131297332);
                                                                                        if (checkRadio != null) {
                                                                                            // roadName returns to the EvEditTextBoxView boxes
                                                                                            // after the run of radio lookups and is the
                                                                                            // eighteenth view after the root.
                                                                                            id = 2131297369;
                                                                                            EvEditTextBoxView roadName = (EvEditTextBoxView) ViewBindings.findChildViewById(view,
                                                                                                    2131297369);
                                                                                            if (roadName != null) {
                                                                                                id = 2131297389;
                                                                                                AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(view,
                                                                                                        2131297389);
                                                                                                if (saveButton != null) {
                                                                                                // The indentation stops deepening here but the
                                                                                                // nesting does not: each later if still sits inside
                                                                                                // saveButton's block, and the closing braces at the
                                                                                                // end unwind all of them.
                                                                                                id = 2131297465;
                                                                                                EvEditTextBoxView soi = (EvEditTextBoxView) ViewBindings.findChildViewById(view,
                                                                                                        2131297465);
                                                                                                if (soi != null) {
                                                                                                // subDistrict is the twenty-first view after the
                                                                                                // root, between soi and taxId.
                                                                                                id = 2131297527;
                                                                                                AddressSelectorBoxView subDistrict = (AddressSelectorBoxView) ViewBindings.findChildViewById(view,
                                                                                                        2131297527);
                                                                                                if (subDistrict != null) {
                                                                                                id = 2131297569;
                                                                                                // taxId is the last of eleven EvEditTextBoxView
                                                                                                // lookups, and every one of them is kept.
                                                                                                EvEditTextBoxView taxId = (EvEditTextBoxView) ViewBindings.findChildViewById(view,
                                                                                                        2131297569);
                                                                                                if (taxId != null) {
                                                                                                id = 2131297572;
                                                                                                // A missing LinearLayout is reported by its own id
                                                                                                // even when taxIdLabel, looked up next, would have
                                                                                                // been found.
                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297572)
                                                                                                        != null) {
                                                                                                id = 2131297573;
                                                                                                // taxIdLabel is the last kept view and the
                                                                                                // constructor's last argument.
                                                                                                TextView taxIdLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131297573);
                                                                                                if (taxIdLabel != null) {
                                                                                                id = 2131297611;
                                                                                                // The final lookup guards the return; passing it is
                                                                                                // the only way out of invoke without an exception.
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297611)
                                                                                                        != null) {
                                                                                                // The argument order must match the binding
                                                                                                // constructor's parameters. Many neighbours share a
                                                                                                // type (EvEditTextBoxView, RadioButton), so a swap
                                                                                                // still compiles but binds the wrong views.
                                                                                                return new FragmentAddTaxInvoiceBinding((ConstraintLayout) view,
                                                                                                        taxBranch, buildingName, buildingNumber, company, district,
                                                                                                        floor, header, moo, companyLabel, plateNo,
                                                                                                        postCode, province, yesRadio, noAddressRadio, radioGroup,
                                                                                                        noFieldRadio, checkRadio, roadName, saveButton,
                                                                                                        soi, subDistrict, taxId, taxIdLabel);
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
        // Reached only when some lookup returned null. Lookups run in a fixed order, so when
        // several views are missing, only the first in that order is reported.
        String resourceName = view.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so a
        // caller catching bind failures sees an NPE. If id is unknown to the resources,
        // getResourceName throws Resources.NotFoundException before this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hands the arity, owner class, method name, JVM signature and flags unchanged to
     * FunctionReferenceImpl; in the code shown, only BINDER is built this way.
     */
    public ViewBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
