/*
 * A no-argument callback with five actions chosen by variant, casting target in each branch.
 * Variant 0 finishes logout from the profile, and 1 pops back from the PIN settings screen.
 * Variant 2 inflates the frame label layout, 3 saves the selected connector types of the current
 * car, and any other forwards a click from a car selector box. The label branch returns a
 * FrameLabelBinding; the rest return Unit.INSTANCE.
 */
package viewbinding;

import com.fenriria.ev.R;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.collections.CollectionsKt;

import com.zalvabex.presenter.selector.connectortype.ConnectorTypeFragment;
import com.zalvabex.widget.MyCarSelectorBoxView;
import com.cytalor.presenter.ProfileAction;
import com.cytalor.presenter.ProfileFragment;
import com.cytalor.presenter.ProfileViewModel;
import com.cytalor.presenter.setting.pin.PinSettingFragment;

import app.vehicle.model.CarModel;
import app.vehicle.model.ConnectorModel2;
import app.vehicle.model.ConnectorTypeModel;

import cars.CarRepositoryState;

import connector.ConnectorTypeViewModel;

import view.binding.FrameLabelBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import app.common.ImageLoaderHelper;

public final class PinSettingLambda extends Lambda implements Function0 {
    public final int variant;
    public final Object target;

    public PinSettingLambda(int i, Object obj) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ProfileViewModel viewModel = ((ProfileFragment) this.target).getViewModel();
                // setLogoutCompleted(true) is called before the LogoutSuccess event is sent.
                viewModel.profileRepository.setLogoutCompleted(true);
                viewModel.sendEvent(ProfileAction.LogoutSuccess.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ImageLoaderHelper.findNavController((PinSettingFragment) this.target).popBackStack();
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) this.target;
                // Inflated with no parent. Only tvTitleLabel is required, and if it is absent a
                // NullPointerException names that ID.
                View labelView = LayoutInflater.from(context).inflate(R.layout.item_frame_label, null, false);
                AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(labelView, R.id.tvTitleLabel);
                if (titleLabel == null) {
                    String resourceName = labelView.getResources().getResourceName(R.id.tvTitleLabel);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return new FrameLabelBinding((FrameLayout) labelView, titleLabel);
            case 3:
                ConnectorTypeFragment connectorTypeFragment = (ConnectorTypeFragment) this.target;
                // The view model comes from the fragment's Lazy, so the first access may be what
                // creates it.
                ConnectorTypeViewModel value = (ConnectorTypeViewModel) ((Lazy) connectorTypeFragment.viewModelLazy).getValue();
                CarRepositoryState carRepositoryState = value.carRepository;
                CarModel car = carRepositoryState.getCurrentCar();
                // With no current car nothing is saved, but the screen still pops back below.
                if (car != null) {
                    ConnectorModel2 connector = value.connector;
                    // connector is treated as an uninitialized lateinit property: reading it
                    // before it is set throws, so the throw null after that call is never reached.
                    if (connector == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connector");
                        throw null;
                    }
                    // Only types whose isSelected is true are kept, AC types first and then DC.
                    // For example, AC [A selected, B] and DC [C selected] give the connector list
                    // [A, C].
                    Iterable<ConnectorTypeModel> acTypes = (Iterable) connector.ac;
                    ArrayList selectedAc = new ArrayList();
                    for (Object obj : acTypes) {
                        if (((ConnectorTypeModel) obj).isSelected) {
                            selectedAc.add(obj);
                        }
                    }
                    ConnectorModel2 connectorForDc = value.connector;
                    if (connectorForDc == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connector");
                        throw null;
                    }
                    Iterable<ConnectorTypeModel> dcTypes = (Iterable) connectorForDc.dc;
                    ArrayList selectedDc = new ArrayList();
                    for (Object obj2 : dcTypes) {
                        if (((ConnectorTypeModel) obj2).isSelected) {
                            selectedDc.add(obj2);
                        }
                    }
                    // CollectionsKt.plus builds a new list, so the car receives its own list of
                    // the selected types.
                    car.connector = CollectionsKt.plus(selectedAc, selectedDc);
                    // The whole car is saved with its connector list replaced by the current
                    // selection, which drops any connectors it had before.
                    carRepositoryState.saveCar(car);
                }
                ImageLoaderHelper.findNavController(connectorTypeFragment).popBackStack();
                return Unit.INSTANCE;
            default:
                MyCarSelectorBoxView myCarSelectorBoxView = (MyCarSelectorBoxView) this.target;
                // The listener fires only while the box is selected and a listener is set;
                // otherwise the call does nothing.
                if (myCarSelectorBoxView.selected) {
                    Function0<Unit> clickListener = myCarSelectorBoxView.clickListener;
                    if (clickListener != null) {
                        clickListener.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
