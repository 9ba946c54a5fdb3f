/*
 * Handles a click in a dialog of the payment fragment. It posts a fragment result under the key
 * "Prompt_pay_payment" with "Top_up_success" set to true, then pops the fragment's navigation back
 * stack. The dialog and the index of the button pressed are ignored.
 */
package lorvilin.presenter;

import android.content.DialogInterface;

import androidx.core.os.BundleKt;

import app.common.ImageLoaderHelper;

import com.wallet.presenter.payment.LorviLinPaymentFragment;

import results.FragmentResults;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Closes the LorviLin screen after a successful top-up and tells the previous screen about it.
 */
public final class LorviLinDialogClickListener implements DialogInterface.OnClickListener {
    public final LorviLinPaymentFragment fragment;

    public LorviLinDialogClickListener(LorviLinPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        KProperty<Object>[] kPropertyArr = LorviLinPaymentFragment.$$delegatedProperties;
        LorviLinPaymentFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The result is set before popBackStack, while this fragment is still on the stack.
        FragmentResults.setFragmentResult(BundleKt.bundleOf(new Pair<>("Top_up_success", (Object) true)), this$0, "Prompt_pay_payment");
        ImageLoaderHelper.findNavController(this$0).popBackStack();
    }
}
