/*
 * Bundles three one-argument callbacks into one Function1 class, with kind choosing the branch of
 * invoke and target being the object acted on. Kind 0 opens the detail screen for a clicked review
 * comment through the station info fragment's nav controller. Kind 1 fades an image viewer's
 * background and overlay in over a given duration. Any other kind stores typed text as the company
 * name on the tax invoice form and revalidates it.
 */
package app.station.info;

import kotlin.Unit;

import android.view.View;

import app.address2.AddressModel;

import com.dalsania.domain.model.ReviewCommentModel;
import com.dalsania.presenter.view.StationInfoFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;

import com.stfalcon.imageviewer.viewer.ImageViewerLayout;

import ui.util.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shared one-argument callback; "kind" selects which of the callbacks below runs.
public final class StationInfoCallback extends Lambda implements Function1 {

    public final int kind;

    public final Object target;

    /**
     * target must be a StationInfoFragment for kind 0, an ImageViewerLayout for kind 1 and an
     * AddTaxInvoiceFragment otherwise; a mismatch fails at the cast in invoke.
     */
    public StationInfoCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ReviewCommentModel comment = (ReviewCommentModel) value;
                Intrinsics.checkNotNullParameter(comment, "it");
                NavHostFragment.findNavController((StationInfoFragment) target).navigate(new StationReviewDetailAction(comment));
                return Unit.INSTANCE;
            case 1:
                // Any Number type is accepted here and read as a long duration.
                long duration = ((Number) value).longValue();
                ImageViewerLayout viewer = (ImageViewerLayout) target;
                // Both views fade from fully transparent to opaque over the same duration, so they
                // appear together.
                ViewBindings.animateAlpha(viewer.backgroundView, 0.0f, 1.0f, duration);
                View overlayView = viewer.getOverlayView();
                // The overlay is optional; without one, only the background fades in.
                if (overlayView != null) {
                    ViewBindings.animateAlpha(overlayView, 0.0f, 1.0f, duration);
                }
                return Unit.INSTANCE;
            default:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                AddTaxInvoiceViewModel viewModel = ((AddTaxInvoiceFragment) target).getViewModel();
                AddressModel form = viewModel.form;
                // The form is changed in place before validateForm runs, so validation sees the
                // new company name.
                form.company = text;
                viewModel.validateForm();
                return Unit.INSTANCE;
        }
    }
}
