/*
 * Routes clicks for two unrelated screens through one View.OnClickListener. The type code given at
 * construction picks the behaviour, and target is cast to the object that type expects. Type 0
 * expects a StationInfoItemBinding and toggles its opening-time panel. Any other type expects a
 * ViewTermAndPolicyFragment and steps through its term pages or leaves the screen.
 */
package app.station.detail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cytalor.presenter.setting.term.TermViewModel;
import com.cytalor.presenter.setting.term.ViewTermAndPolicyFragment;
import com.dalsania.presenter.customview.openingtime.OpeningTimeView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.binding.StationInfoItemBinding;
import app.common.ImageLoaderHelper;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0 selects the opening-time toggle and every other value falls to the default branch, so
     * target must match the type or the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 -> {
                final StationInfoItemBinding binding = (StationInfoItemBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                OpeningTimeView openingTimeView = binding.openingTimeView;
                // The view's own show flag, not its visibility, decides which way to toggle, so
                // whoever binds the view must reset show together with its visibility.
                boolean isOpening = openingTimeView.show;
                AppCompatImageView expandIcon = binding.expandIcon;

                if (isOpening) {
                    expandIcon.setImageResource(2131231781);
                    openingTimeView.show = false;
                    openingTimeView.setVisibility(View.GONE);
                } else {
                    expandIcon.setImageResource(2131231782);
                    openingTimeView.show = true;
                    openingTimeView.setVisibility(View.VISIBLE);
                }
            }
            default -> {
                final ViewTermAndPolicyFragment fragment = (ViewTermAndPolicyFragment) target;
                KProperty<Object>[] properties = ViewTermAndPolicyFragment.properties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Object viewModelLazy = fragment.viewModelLazy;
                TermViewModel viewModel = (TermViewModel) ((Lazy) viewModelLazy).getValue();
                // On the last page, e.g. 3 pages with currentPage 2, the fragment leaves through
                // navigateUp; at currentPage 1 it calls navigate(true) on the view model instead.
                if (viewModel.pages.size() - 1 == viewModel.currentPage) {
                    ImageLoaderHelper.findNavController(fragment).navigateUp();
                } else {
                    ((TermViewModel) ((Lazy) viewModelLazy).getValue()).navigate(true);
                }
            }
        }
    }
}
