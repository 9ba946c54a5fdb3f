/*
 * Runs one of several screen actions chosen by id on a captured receiver: navigating up from the
 * reserve screen, navigating from the review screen, returning an empty gallery-confirmation
 * result and closing the photo dialog, opening a feedback date picker, asking the explore view
 * model for route confirmation, saving a car through the edit view model, or inflating a
 * purchase-type layout. Only the branch for id runs on each invoke, and its cast of receiver comes
 * before any side effect. The default branch builds its binding only after each of four child
 * views is found, throwing through throwMissing otherwise.
 */
package app.ui;

import app.binding.PurchaseTypeBinding;
import app.vehicle.model.CarModel;
import feedback.DateSelectedLambda;
import feedback.DateSelectionListener;
import feedback.EmptyCancelListener;
import feedback.EmptyClickListener;
import feedback.EmptyDismissListener;
import ui.binding2.FragmentFeedbackBinding;
import results.FragmentResults;
import app.mycar.CreateCarCallback;
import app.mycar.CreateStartCarCallback;
import app.mycar.EditCarCallback;
import args.EditMyCarArgs;
import app.navigation.NavigationController;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.component.view.photo.SelectPhotoMethodDialogFragment;
import com.ixnelio.presenter.main.view.ExploreFragment;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.zalvabex.presenter.edit.CreateCarCoroutine;
import com.zalvabex.presenter.edit.CreateStartCarCoroutine;
import com.zalvabex.presenter.edit.EditCarCoroutine;
import com.zalvabex.presenter.edit.EditMyCarFragment;
import com.zalvabex.presenter.edit.EditMyCarViewModel;
import com.cytalor.presenter.feedback.FeedbackFragment;
import com.dalsania.presenter.reserve.services.ReserveServiceFragment;
import com.dalsania.presenter.review.WriteReviewFragment;

import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

/**
 * id picks one of six actions. receiver must have the type that case casts to, or invoke() throws
 * ClassCastException. Cases 0 to 5 return Unit.INSTANCE; the default expects a Context and returns a
 * PurchaseTypeBinding.
 */
public final class FragmentActionLambda extends Lambda implements Function0 {

    // Selects which action invoke() runs
    public final int id;

    // Captured receiver of the selected action
    public final Object receiver;

    public FragmentActionLambda(int id, Object receiver) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0: {
                // navigateUp's boolean result is ignored, so nothing else happens when there is no
                // destination to go up to.
                NavHostFragment.findNavController((ReserveServiceFragment) receiver).navigateUp();
                return Unit.INSTANCE;
            }
            case 1: {
                WriteReviewFragment f = (WriteReviewFragment) receiver;
                // Navigation goes through NavigationController with a fixed resource id and the
                // review fragment's own controller.
                NavigationController.navigate(2131296412, NavHostFragment.findNavController(f));
                return Unit.INSTANCE;
            }
            case 2: {
                // bundleOf() with no pairs yields an empty Bundle, so the result sent under
                // "confirm_gallery_photo" carries only its key.
                Bundle bundle = BundleKt.bundleOf();
                SelectPhotoMethodDialogFragment fragment = (SelectPhotoMethodDialogFragment) receiver;
                FragmentResults.setResult(bundle, fragment, "confirm_gallery_photo");
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            }
            case 3: {
                KProperty<Object>[] properties = FeedbackFragment.bindingProperties;
                FeedbackFragment f = (FeedbackFragment) receiver;
                // The binding is read once here and later captured by DateSelectedLambda for the
                // positive-button path.
                FragmentFeedbackBinding binding = f.getBinding();

                SingleDateSelector selector = new SingleDateSelector();

                String title = f.getResources().getString(2131951808);

                Long todayMillis = MaterialDatePicker.todayInUtcMilliseconds();

                CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
                // A forward validator from Long.MIN_VALUE accepts every date at or after that
                // minimum, so no day is disabled; a past date such as yesterday stays selectable.
                builder.setValidator(DateValidatorPointForward.from(Long.MIN_VALUE));
                // Month to open at: the selected one (today), which lies inside the default range.
                builder.setOpenAt(todayMillis);
                CalendarConstraints constraints = builder.build();

                // selector.n = [todayMillis]
                selector.setSelection(todayMillis);

                // Built with the no-argument constructor, so every setting comes from the
                // arguments Bundle filled below rather than from a builder.
                MaterialDatePicker datePicker = new MaterialDatePicker<>();

                Bundle args = new Bundle();
                // Zero resource ids and null texts are given for the theme, button labels and
                // content descriptions; the filled entries are the selector, constraints, both
                // title entries and input mode 0, MaterialDatePicker.INPUT_MODE_CALENDAR.
                args.putInt("OVERRIDE_THEME_RES_ID", 0);
                args.putParcelable("DATE_SELECTOR_KEY", selector);
                args.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
                args.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
                args.putInt("TITLE_TEXT_RES_ID_KEY", 2131951931);
                args.putCharSequence("TITLE_TEXT_KEY", title);
                args.putInt("INPUT_MODE_KEY", 0);
                args.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                args.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
                args.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
                args.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
                args.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                args.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
                args.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
                args.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);

                // Fragment.setArguments throws once the fragment's state has been saved, so the
                // arguments are attached before show.
                datePicker.setArguments(args);

                // o(fragmentManager, tag)
                datePicker.show(f.getChildFragmentManager(), "DateTag");

                // Only the positive-button listener carries binding and fragment, through
                // DateSelectedLambda wrapped in DateSelectionListener; negative, cancel and
                // dismiss get empty listener objects.
                DateSelectedLambda dateSelected =
                        new DateSelectedLambda(binding, f)
                ;
                DateSelectionListener selectionListener =
                        new DateSelectionListener(dateSelected)
                ;
                datePicker.addOnPositiveButtonClickListener(selectionListener);

                EmptyClickListener clickListener =
                        new EmptyClickListener()
                ;
                datePicker.addOnNegativeButtonClickListener(clickListener);

                EmptyCancelListener cancelListener =
                        new EmptyCancelListener()
                ;
                datePicker.addOnCancelListener(cancelListener);

                EmptyDismissListener dismissListener =
                        new EmptyDismissListener()
                ;
                datePicker.addOnDismissListener(dismissListener);

                return Unit.INSTANCE;
            }
            case 4: {
                ((ExploreFragment) receiver).getViewModel().showRouteConfirm();
                return Unit.INSTANCE;
            }
            case 5: {
                EditMyCarFragment f = (EditMyCarFragment) receiver;

                // viewModel$delegate is a Lazy, so getValue creates the view model on the first
                // call and returns that value on later calls.
                EditMyCarViewModel vm = (EditMyCarViewModel) ((Lazy) f.viewModel$delegate).getValue();

                EditMyCarArgs navArgs = (EditMyCarArgs) f.navArgs.getValue();

                // The current car is read on every path but used only when fromStart is false.
                CarModel car = vm.carRepository.getCurrentCar();

                // fromStart wins over the car: when true, CreateStartCarCoroutine runs even if a
                // car with an id exists.
                if (navArgs.fromStart) {
                    CreateStartCarCoroutine create = new CreateStartCarCoroutine(vm, null);
                    CreateStartCarCallback callback = new CreateStartCarCallback(vm, null);
                    vm.launch(create, callback);
                } else {
                    String carId;
                    if (car != null) {
                        carId = car.id;
                    } else {
                        carId = null;
                    }

                    // Edit runs only for a non-empty id; for example id "42" edits, while a null
                    // car, a null id or an empty id all fall through to create.
                    if (carId != null && carId.length() != 0) {
                        EditCarCoroutine editReq = new EditCarCoroutine(vm, null);
                        EditCarCallback callback = new EditCarCallback(vm, null);
                        vm.launch(editReq, callback);
                    } else {
                        CreateCarCoroutine createReq = new CreateCarCoroutine(vm, null);
                        CreateCarCallback callback = new CreateCarCallback(vm, null);
                        vm.launch(createReq, callback);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                // Reached for every id outside 0 to 5, including negative ones.
                Context ctx = (Context) receiver;

                // A null parent with attachToRoot false leaves the inflated view detached and
                // ignores layout parameters on its root, so whoever uses the returned binding must
                // attach it.
                View layout = LayoutInflater.from(ctx).inflate(2131492917, null, false);

                // Each required child view must exist, otherwise report its resource name
                int fieldId = 2131296420;

                // findChildViewById searches the children of layout and their subtrees, not layout
                // itself, and returns null when none has the id.
                LinearLayoutCompat estoreLink =
                        (LinearLayoutCompat) ViewBindings.findChildViewById(layout, fieldId);
                if (estoreLink == null) {
                    // fieldId still holds the id just searched, so the error names exactly the
                    // view that was missing.
                    throwMissing(layout, fieldId);
                }

                fieldId = 2131297350;
                LinearLayoutCompat paymentOption =
                        (LinearLayoutCompat) ViewBindings.findChildViewById(layout, fieldId);
                if (paymentOption == null) {
                    throwMissing(layout, fieldId);
                }

                fieldId = 2131297663;
                AppCompatTextView purchaseTypeSubtitle =
                        (AppCompatTextView) ViewBindings.findChildViewById(layout, fieldId);
                if (purchaseTypeSubtitle == null) {
                    throwMissing(layout, fieldId);
                }

                fieldId = 2131297665;
                AppCompatTextView purchaseTypeTitle =
                        (AppCompatTextView) ViewBindings.findChildViewById(layout, fieldId);
                if (purchaseTypeTitle == null) {
                    throwMissing(layout, fieldId);
                }

                // The inflated root itself must be a ConstraintLayout for this cast to succeed.
                PurchaseTypeBinding b = new PurchaseTypeBinding(
                        (ConstraintLayout) layout,
                        estoreLink,
                        paymentOption,
                        purchaseTypeSubtitle,
                        purchaseTypeTitle
                );
                return b;
            }
        }
    }

    /**
     * getResourceName gives the full package:type/entry name of the id, so the message identifies
     * the view; the method always throws, so no caller continues past a missing view.
     */
    private static void throwMissing(View root, int fieldId) {
        String name = root.getResources().getResourceName(fieldId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
