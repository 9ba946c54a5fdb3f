/*
 * Shows or hides an optional section of an included layout as a switch toggles, keeping its
 * content and its label in step.
 */
package app.review2;

import com.component.view.SwitchIosView;
import ui.binding.ContainerBinding;
import databinding.IncludedLayoutBinding;

public final class SwitchIosChangeListener implements SwitchIosView.OnCheckedChangeListener {
    public final IncludedLayoutBinding binding;

    public SwitchIosChangeListener(IncludedLayoutBinding binding) {
        this.binding = binding;
    }

    @Override // com.component.view.SwitchIosView.OnCheckedChangeListener
    public final void onCheckedChanged(boolean checked) {
        IncludedLayoutBinding layout = this.binding;
        // On sets both views VISIBLE. Off sets both GONE, so they also give up their layout space
        // instead of leaving a gap.
        if (checked) {
            layout.optionalContent.setVisibility(0);
            layout.optionalLabel.setVisibility(0);
        } else {
            layout.optionalContent.setVisibility(8);
            layout.optionalLabel.setVisibility(8);
        }
    }
}
