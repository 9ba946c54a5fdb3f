/*
 * Builds a FragmentVerifyBiometricBinding from an inflated verify screen, packaged as a Kotlin
 * Function1 that describes itself as a reference to FragmentVerifyBiometricBinding.bind. invoke
 * looks up every required view in a fixed order: an image, the keypad and seventeen views inside
 * it, the header, the pin view, the title and one more text view. Each lookup is nested inside the
 * previous success. Two variables, missingId for views under the screen and missingKeypadId for
 * views under the keypad, name the view being sought, and the first absent view ends the walk with
 * a NullPointerException carrying its resource name. The keypad binding is built first, then the
 * header binding, and the screen binding is returned last.
 */
package com.normevio.presenter.verify;

import androidx.viewbinding.ViewBindings;

import com.normevio.databinding.FragmentVerifyBiometricBinding;
import com.normevio.databinding.PinHeaderBinding;
import com.normevio.databinding.PinKeypadBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to FragmentVerifyBiometricBinding.bind, given to viewBindingFragment as the
 * binder for the verify fragment's view.
 */
public final class Binder2 extends FunctionReferenceImpl implements Function1 {

    /**
     * Built once when the class loads. invoke uses only local variables, so this one instance can
     * bind any number of screens, one call per inflated view.
     */
    public static final Binder2 BINDER;

    static {
        // Arity 1 matches invoke's single View argument. The owner class, method name and JVM
        // signature string describe bind(View) returning FragmentVerifyBiometricBinding, the
        // function this reference stands for.
        BINDER = new Binder2(1, FragmentVerifyBiometricBinding.class, "bind", "bind(Landroid/view/View;)Lcom/normevio/databinding/FragmentVerifyBiometricBinding;", 0);
    }

    /**
     * Hands every argument unchanged to FunctionReferenceImpl, which keeps them as the reference's
     * description. invoke reads none of them.
     */
    public Binder2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Binds the verify screen, failing with the resource name of the first missing required view.
    @Override 
    public final Object invoke(Object p0) {
        // The cast runs before the null check. An argument that is not a View fails here with
        // ClassCastException, while null passes the cast and is rejected by the parameter check
        // that follows, under the name p0.
        View view = (View)p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId always holds the id about to be checked, so breaking out reports exactly the
        // view that failed. Views are checked in layout order, and only the first missing one is
        // named.
        int missingId = 2131296884;
        // Every failure outside the keypad leaves this labelled block, either by falling through
        // its ifs or by break missing. It then lands on the throw at the end of the method, with
        // missingId as last set.
        missing: {
            // This image view is required but not kept, since no binding receives it. Removing it
            // from the layout makes every bind fail even though the binding never exposes it.
            if((AppCompatImageView)ViewBindings.findChildViewById(view, 2131296884) != null) {
                missingId = 2131296934;
                // Ids inside the keypad are tracked in missingKeypadId and resolved through
                // keypadView's resources, separately from the outer missingId.
                View keypadView = ViewBindings.findChildViewById(view, 2131296934);
                // A null keypad falls out to the final throw, which names the keypad. A present
                // keypad never reaches that throw through its own children: each of those paths
                // ends in a return, a break missing for a later outer view, or the keypad throw
                // below.
                if(keypadView != null) {
                    // Keypad ids are read only inside this block. Once the keypad passes,
                    // missingKeypadId is no longer used, and later failures report through
                    // missingId.
                    int missingKeypadId = 2131296507;
                    // Lookups here search under keypadView rather than view, so a view with the
                    // same id elsewhere on the screen cannot satisfy a key check.
                    RelativeLayout key0Layout = (RelativeLayout)ViewBindings.findChildViewById(keypadView, 2131296507);
                    if(key0Layout != null) {
                        missingKeypadId = 2131296508;
                        RelativeLayout key1Layout = (RelativeLayout)ViewBindings.findChildViewById(keypadView, 2131296508);
                        if(key1Layout != null) {
                            missingKeypadId = 2131296509;
                            RelativeLayout key2Layout = (RelativeLayout)ViewBindings.findChildViewById(keypadView, 2131296509);
                            if(key2Layout != null) {
                                missingKeypadId = 2131296510;
                                RelativeLayout key3Layout = (RelativeLayout)ViewBindings.findChildViewById(keypadView, 2131296510);
                                if(key3Layout != null) {
                                    missingKeypadId = 2131296511;
                                    RelativeLayout key4Layout = (RelativeLayout)ViewBindings.findChildViewById(keypadView, 2131296511);
                                    if(key4Layout != null) {
                                        missingKeypadId = 2131296512;
                                        RelativeLayout key5Layout = (RelativeLayout)ViewBindings.findChildViewById(keypadView, 2131296512);
                                        if(key5Layout != null) {
                                            missingKeypadId = 2131296513;
                                            RelativeLayout key6Layout = (RelativeLayout)ViewBindings.findChildViewById(keypadView, 2131296513);
                                            if(key6Layout != null) {
                                                missingKeypadId = 2131296514;
                                                RelativeLayout key7Layout = (RelativeLayout)ViewBindings.findChildViewById(keypadView, 2131296514);
                                                if(key7Layout != null) {
                                                    missingKeypadId = 2131296515;
                                                    RelativeLayout key8Layout = (RelativeLayout)ViewBindings.findChildViewById(keypadView, 2131296515);
                                                    if(key8Layout != null) {
                                                        missingKeypadId = 2131296516;
                                                        RelativeLayout key9Layout = (RelativeLayout)ViewBindings.findChildViewById(keypadView, 2131296516);
                                                        if(key9Layout != null) {
                                                            missingKeypadId = 2131296522;
                                                            RelativeLayout keyDeleteLayout = (RelativeLayout)ViewBindings.findChildViewById(keypadView, 2131296522);
                                                            if(keyDeleteLayout != null) {
                                                                // The image and the five linear layouts are checked
                                                                // after all eleven keys. A keypad missing both a key
                                                                // and a layout therefore reports the key.
                                                                missingKeypadId = 2131296696;
                                                                // The image and the five linear layouts are only
                                                                // checked for presence. PinKeypadBinding does not
                                                                // store them.
                                                                if((ImageView)ViewBindings.findChildViewById(keypadView, 2131296696) != null) {
                                                                    missingKeypadId = 2131297240;
                                                                    if((LinearLayout)ViewBindings.findChildViewById(keypadView, 2131297240) != null) {
                                                                        missingKeypadId = 2131297241;
                                                                        if((LinearLayout)ViewBindings.findChildViewById(keypadView, 2131297241) != null) {
                                                                            missingKeypadId = 2131297242;
                                                                            if((LinearLayout)ViewBindings.findChildViewById(keypadView, 2131297242) != null) {
                                                                                missingKeypadId = 2131297243;
                                                                                if((LinearLayout)ViewBindings.findChildViewById(keypadView, 2131297243) != null) {
                                                                                    missingKeypadId = 2131297244;
                                                                                    if((LinearLayout)ViewBindings.findChildViewById(keypadView, 2131297244) != null) {
                                                                                        // The keypad binding is made as soon as all its
                                                                                        // checks pass, before the header is looked up. If
                                                                                        // the header or a later view is missing, this
                                                                                        // binding is dropped along with the thrown
                                                                                        // exception.
                                                                                        ConstraintLayout keypadRoot = (ConstraintLayout)keypadView;
                                                                                        // The keypad binding holds only the eleven key
                                                                                        // layouts, 0 to 9 plus delete, in that order.
                                                                                        PinKeypadBinding pinKeypadBinding = new PinKeypadBinding(keypadRoot, key0Layout, key1Layout, key2Layout, key3Layout, key4Layout, key5Layout, key6Layout, key7Layout, key8Layout, key9Layout, keyDeleteLayout);
                                                                                        // missingId still holds the keypad id during this
                                                                                        // lookup. It is set to the header id only after the
                                                                                        // lookup fails, at the line below.
                                                                                        View headerView = ViewBindings.findChildViewById(view, 2131296935);
                                                                                        // The header lookup above searches the whole screen
                                                                                        // view again, not keypadView, so the header need not
                                                                                        // be inside the keypad.
                                                                                        if(headerView != null) {
                                                                                            // The header is checked only for itself. Unlike the
                                                                                            // keypad, none of its children are looked up, and
                                                                                            // its binding wraps just the root.
                                                                                            ConstraintLayout headerRoot = (ConstraintLayout)headerView;
                                                                                            PinHeaderBinding pinHeaderBinding = new PinHeaderBinding(headerRoot);
                                                                                            missingId = 2131297255;
                                                                                            PinView pinView = (PinView)ViewBindings.findChildViewById(view, 2131297255);
                                                                                            if(pinView != null) {
                                                                                                missingId = 2131297680;
                                                                                                AppCompatTextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131297680);
                                                                                                if(titleView != null) {
                                                                                                    missingId = 2131297745;
                                                                                                    // This last text view must exist but is not passed
                                                                                                    // to the binding. Only the keypad, header, pin view
                                                                                                    // and title are kept.
                                                                                                    if((AppCompatTextView)ViewBindings.findChildViewById(view, 2131297745) != null) {
                                                                                                        // The screen root is the bound view itself, so
                                                                                                        // invoke must be given the layout's top view, and
                                                                                                        // that view must be a ConstraintLayout.
                                                                                                        ConstraintLayout root = (ConstraintLayout)view;
                                                                                                        // Arguments follow the constructor's order: root,
                                                                                                        // keypad, header, pin view, title. The first image,
                                                                                                        // the keypad's image and linear layouts, and the
                                                                                                        // last text view are left out.
                                                                                                        return new FragmentVerifyBiometricBinding(root, pinKeypadBinding, pinHeaderBinding, pinView, titleView);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // Reached when the pin view, title or last text view
                                                                                            // is missing. missingId already names that view, for
                                                                                            // example the pin view's id when it alone is absent.
                                                                                            break missing;
                                                                                        }
                                                                                        missingId = 2131296935;
                                                                                        break missing;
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
                    // A missing key layout gives "Missing required view with ID: " followed by
                    // that key's resource name, not the keypad's.
                    String keypadMessage = "Missing required view with ID: ".concat(keypadView.getResources().getResourceName(missingKeypadId));
                    // Thrown here rather than at the end, so a missing keypad child never reaches
                    // the outer throw. missingId, which still holds the keypad's id at this point,
                    // is not used.
                    throw new NullPointerException(keypadMessage);
                }
            }
        }
        // The casts above are unchecked against layout types, so a view of the wrong class throws
        // ClassCastException instead of this message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // For an id with no resource entry, getResourceName throws Resources.NotFoundException
        // instead, so this message depends on every checked id existing in the app's resources.
        throw new NullPointerException(message);
    }
}
