/*
 * No-argument callback whose kind picks one of five actions on target. Kind 0 pops the back stack
 * from a HeaderView, 1 closes a PaymentMethodFragment's biometric session, 2 starts a
 * SummaryWalletFragment's payment flow, 3 inflates the charger widget layout, and any other kind
 * inflates and binds an info dialog layout. Kinds 0 to 2 return Unit; kind 3 and the default
 * return the new view binding and need target to be a Context.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.InfoDialogBinding;
import biometric.BiometricSession;
import com.component.view.HeaderView;
import com.payment.presenter.method.PaymentMethodFragment;
import com.payment.presenter.summary.wallet.SummaryWalletFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

public final class ViewSwitchAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ViewSwitchAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                {
                    // As in FragmentSwitchAction kind 0, the controller is found from the view
                    // itself and the popBackStack result is dropped.
                    Navigation.findNavController((HeaderView) target).popBackStack();
                    return Unit.INSTANCE;
                }
            case 1:
                ((BiometricSession) ((Lazy) ((PaymentMethodFragment) target).sessionLazy).getValue()).close();
                return Unit.INSTANCE;
            case 2:
                {
                    SummaryWalletFragment fragment = (SummaryWalletFragment) target;
                    ActivityResultLauncher<Intent> launcher = fragment.paymentLauncher;
                    BiometricSession session = (BiometricSession) ((Lazy) fragment.sessionLazy).getValue();
                    Context context = fragment.requireContext();
                    // The session builds the intent from the fragment's context, and the
                    // fragment's own launcher starts it, so the result goes to whatever callback
                    // that launcher was registered with.
                    launcher.launch(session.buildIntent(context));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // ChargerWidget's panel: inflates the widget layout and binds its views.
                    View view = LayoutInflater.from((Context) target).inflate(com.fenriria.ev.R.layout.view_charger_widget, null, false);
                    return new binding.ChargerWidgetBinding((ConstraintLayout) view,
                            (ConstraintLayout) view.findViewById(com.fenriria.ev.R.id.container), view.findViewById(com.fenriria.ev.R.id.actionView),
                            (AppCompatImageView) view.findViewById(com.fenriria.ev.R.id.icon), (AppCompatTextView) view.findViewById(com.fenriria.ev.R.id.labelText),
                            (AppCompatTextView) view.findViewById(com.fenriria.ev.R.id.countdownText),
                            (AppCompatTextView) view.findViewById(com.fenriria.ev.R.id.reservationView));
                }
            default:
                {
                    // Inflates the layout and binds its required views.
                    View view = LayoutInflater.from((Context) target).inflate(2131493242, null, false);
                    ConstraintLayout root = (ConstraintLayout) view;
                    // id always holds the id of the view being looked up, so when a lookup fails
                    // and the chain falls through, the error below names exactly that view.
                    // Example: if the image and title are found but the message view is missing,
                    // id holds the message view's id when the exception is built.
                    int id = 2131296606;
                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296606);
                    if (imageView != null) {
                        id = 2131296609;
                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296609);
                        if (titleView != null) {
                            id = 2131296711;
                            AppCompatTextView messageView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296711);
                            if (messageView != null) {
                                id = 2131296827;
                                AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131296827);
                                if (closeButton != null) {
                                    id = 2131297676;
                                    // The fifth view only has to exist; it is not passed to
                                    // InfoDialogBinding.
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297676) != null) {
                                        // The root view fills both of the first two constructor
                                        // parameters.
                                        return new InfoDialogBinding(root, root, imageView, titleView, messageView, closeButton);
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName turns the numeric id into its package:type/entry name for
                    // the error message.
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
