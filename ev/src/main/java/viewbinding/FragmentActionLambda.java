/*
 * One callback class that serves four actions chosen by variant, and each branch casts target to
 * the type it needs. The actions are: opening charging history from the profile, forwarding a back
 * press, navigating up from settings, and inflating and binding the button item layout. The first
 * three return Unit.INSTANCE; the last returns a ButtonItemBinding.
 */
package viewbinding;

import com.fenriria.ev.R;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ImageLoaderHelper;

import com.cytalor.presenter.ProfileFragment;
import com.cytalor.presenter.setting.SettingFragment;

import navigation.NavigationController;

import view.binding.ButtonItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentActionLambda extends Lambda implements Function0 {
    public final int variant;
    public final Object target;

    public FragmentActionLambda(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                NavigationController.navigate(R.id.chargingHistoryFragment, ImageLoaderHelper.findNavController(profileFragment));
                return Unit.INSTANCE;
            case 1:
                ((OnBackPressedDispatcher) this.target).onBackPressed();
                return Unit.INSTANCE;
            case 2:
                SettingFragment settingFragment = (SettingFragment) this.target;
                ImageLoaderHelper.findNavController(settingFragment).navigateUp();
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.target;
                // Inflated with no parent, so the view is not attached anywhere and its root
                // layout parameters are not applied.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_button, null, false);
                // missingId is set to each ID just before that view is checked, so a failed lookup
                // reports the first missing view. For example, if button is found but subTitle is
                // not, the error names subTitle.
                int missingId = R.id.button;
                AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(itemView, R.id.button);
                if (button != null) {
                    missingId = R.id.subTitle;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.subTitle)) != null) {
                        missingId = R.id.vLine;
                        if (ViewBindings.findChildViewById(itemView, R.id.vLine) != null) {
                            missingId = R.id.vSpace;
                            // subTitle, vLine and vSpace must exist, but only the root and button
                            // go into the binding.
                            if (((AppCompatTextView) ViewBindings.findChildViewById(itemView, R.id.vSpace)) != null) {
                                return new ButtonItemBinding((ConstraintLayout) itemView, button);
                            }
                        }
                    }
                }
                // Every failed lookup ends here, and the NullPointerException carries the resource
                // name of the missing view.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
