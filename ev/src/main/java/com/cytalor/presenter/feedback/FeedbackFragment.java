/*
 * Runs a feedback form screen. onViewCreated calls observeViewModel, fills in today's date and the
 * current time, and attaches click listeners, a text watcher and fragment-result listeners. Those
 * results return choices made on other screens under the keys "IssueType", "StationList",
 * "ChargerType", "confirm_take_photo" and "confirm_gallery_photo". updateSubmitButton enables
 * submission only when the required fields hold real values rather than their hint strings. View
 * model events arrive in handleEvent. An UploadImageFinish event causes a FeedbackRequest to be
 * built from the form state and posted, and a PostFeedbackSuccess event shows a toast and pops the
 * back stack.
 */
package com.cytalor.presenter.feedback;

import app.review2.FragmentSwitchLambda;

import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;
import app.ui.common.BaseViewModel;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.lifecycle.viewmodel.CreationExtras;

import base.BaseFragment;

import androidx.viewbinding.ViewBindings;

import android.icu.util.Calendar;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ViewActionFunction;
import app.ui.actions.ClickActionFunction;
import app.ui.adapters.FragmentEventListener;
import app.callback.CallbackAdapter;
import androidx.activity.result.ActivityResultCallback;
import app.navigation.ViewActionHandler;
import app.onboarding.FragmentCallbackAction;
import app.ui.FragmentActionLambda;
import app.ui.ViewActionLambda;
import app.ui.ActionLambda;
import app.common.MiscHelper;
import app.common.ImageLoaderHelper;
import app.common.ViewUtils;
import app.di5.DefinitionUtilsKt;
import ui.binding2.FragmentFeedbackBinding;
import review.adapter.ReviewHeaderCallback;
import feedback.FeedbackActionLambda;
import feedback.TakePhotoLambda;
import feedback.PickImageLambda;
import feedback.SelectionResultLambda;
import feedback.FeedbackLocationListener;
import feedback.FeedbackTextWatcher;
import feedback.UploadFileAdapter;
import charger.ChargerTypeListener;
import language.LanguageRepository;
import datetime.TimeFormatter;
import results.FragmentResults;
import kotlin.reflect.KProperty;
import feedback.FeedbackRequest;
import app.address.UploadMediaResponse;

import com.component.view.HeaderView;
import com.google.android.material.datepicker.MaterialDatePicker;
import androidx.activity.result.contract.ActivityResultContracts;
import com.cytalor.domain.model.EvseDetailModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;
import timber.log.Timber;

public final class FeedbackFragment extends BaseFragment implements AndroidScopeComponent {
    /**
     * Holds the one KProperty for the binding delegate; getBinding passes element 0, so the static
     * block must fill this array before any binding access.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * The request's text fields. issueType, date, chargerType and stationName start as empty
     * strings in the constructor and are replaced when selections are made.
     */
    public String chargerType;
    /**
     * Holds the date in yyyy-MM-dd form for the request, kept apart from the dd MMM yyyy text
     * shown in dateTextView.
     */
    public String date;
    /**
     * hour and minute are set only when onViewCreated fills in the current time; the request takes
     * its time from timeTextView's text instead.
     */
    public int hour;
    public String issueType;
    public int minute;
    /**
     * Koin scope bound to this fragment and created on the first getScope call; the view model and
     * LanguageRepository are resolved from it.
     */
    public final Lazy koinScope = FragmentExtKt.fragmentScope(this, true);
    public final Object viewModelLazy;
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, BindingFunction.BIND);
    /**
     * Resolves LanguageRepository from the fragment's Koin scope, and only its locale is used, to
     * format the default dates. SYNCHRONIZED means concurrent first reads still build a single
     * instance.
     */
    public final Object timeZoneLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<LanguageRepository>() {
        @Override
        public LanguageRepository invoke() {
            return (LanguageRepository) AndroidKoinScopeExtKt.getKoinScope(FeedbackFragment.this)
                    .get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null);
        }
    });

    /**
     * AdapterFactory builds the adapter once; the grid and the item listener both use this same
     * instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);

    public ArrayList<EvseDetailModel> evseDetails = new ArrayList<>();

    /**
     * Activity Result launchers have to be registered before the fragment reaches STARTED, which
     * is why they are created in field initializers rather than in onViewCreated.
     */
    private final ActivityResultLauncher takePhotoLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (ActivityResultCallback) new CallbackAdapter(3, this)
    );

    private final ActivityResultLauncher galleryPhotoLauncher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new FragmentEventListener(this)
    );

    public String stationName;

    public boolean isBasicMode = true;

    // Property metadata for the view binding delegate.
    static {
        PropertyReference1Impl
                prop = new PropertyReference1Impl(FeedbackFragment.class, "binding", "getBinding()Lcom/cytalor/databinding/FragmentFeedbackBinding;", 0);
        Reflection.property1(prop);
        bindingProperties = new KProperty[]{prop};
    }
    public FeedbackFragment() {
        super(2131492960);
        // Resolves FeedbackViewModel through Koin against this fragment's own ViewModelStore and
        // default creation extras. Mode NONE does no locking, so the first read must not race with
        // another thread.
        this.viewModelLazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new Function0<FeedbackViewModel>() {
                    @Override
                    public FeedbackViewModel invoke() {
                        ViewModelStore owner = FeedbackFragment.this.getViewModelStore();
                        CreationExtras extras = FeedbackFragment.this.getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                        Scope scope = AndroidKoinScopeExtKt.getKoinScope(FeedbackFragment.this);
                        return (FeedbackViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), owner, null, extras, null, scope, null);
                    }
                }
        );
        // Starting with empty strings means the fields are non-null from construction on, and
        // onViewCreated treats an empty date as not yet chosen.
        this.issueType = "";
        this.date = "";
        this.chargerType = "";
        this.stationName = "";
    }
    @Override
    public final Scope getScope() {
        return (Scope) this.koinScope.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Reads the lazy view model; the first call performs the Koin resolution.
        return (FeedbackViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void handleEvent(final ViewEvent event) {
        // A UnitEvent only hides the soft keyboard, using the root view.
        if (event instanceof UnitEvent) {
            ConstraintLayout root = this.getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hideKeyboard(root);
        }

        else if (event instanceof FeedbackEvent.ShowLoading) {
            ((ProgressBar) this.getBinding().progressLayout.progressBar).setVisibility(0);

        } else if (event instanceof FeedbackEvent.HideLoading) {
            ((ProgressBar) this.getBinding().progressLayout.progressBar).setVisibility(8);

        } else if (event instanceof FeedbackEvent.UploadImageFinish) {
            // The post is launched only from this branch, so feedback is sent once the uploaded
            // image list has arrived.
            ArrayList imageList = ((FeedbackEvent.UploadImageFinish) event).imageList;

            FragmentFeedbackBinding binding = this.getBinding();

            FeedbackViewModel viewModel = (FeedbackViewModel) ((Lazy) this.viewModelLazy).getValue();
            // The date comes from the yyyy-MM-dd field, while the time is read from the displayed
            // text, for example "14:30". Issue type, station and charger come from the fields the
            // result listeners keep.
            FeedbackRequest request = new FeedbackRequest(
                    this.issueType,
                    this.date,
                    binding.timeTextView.getText().toString(),
                    this.stationName,
                    this.chargerType,
                    String.valueOf(binding.feedbackEditText.getText()),
                    imageList
            );
            viewModel.getClass();
            // Runs the post in the view model. On failure, PostFeedbackErrorHandler logs the error
            // and sends HideLoading; it sends no error toast.
            viewModel.launchSafely(new PostFeedbackCoroutine(viewModel, request, null),
                    new PostFeedbackErrorHandler(viewModel, null));
        } else if (event instanceof FeedbackEvent.UploadImageSuccess) {
            UploadMediaResponse response = ((FeedbackEvent.UploadImageSuccess) event).response;

            // A single successful upload is only logged and leaves the form unchanged.
            Timber.Forest logTree = Timber.Forest;
            logTree.tag("MEA_LOG");
            logTree.e("UploadImageSuccess = %s", response.getFilePath());
        } else if (event instanceof FeedbackEvent.ShowError) {
            String error = ((FeedbackEvent.ShowError) event).error;

            // Shows the raw error text carried by the event in a long toast.
            Toast.makeText(this.requireContext(), error, Toast.LENGTH_LONG).show();

        } else if (event instanceof FeedbackEvent.PostFeedbackSuccess) {
            Toast.makeText(this.requireContext(), "Feedback success", Toast.LENGTH_LONG).show();

            // Leaves the screen after a successful post by popping the navigation back stack.
            ImageLoaderHelper.findNavController(this).popBackStack();
        }
    }

    /**
     * Recomputes the submit button's background and enabled state from the current texts. A field
     * counts as selected when its text is non-null, non-empty and not equal to its hint string, so
     * a view still showing its hint counts as unselected. For example, in basic mode with type,
     * date and time filled but an empty feedback text, isEmpty is true and the button is disabled.
     */
    public final void updateSubmitButton() {
        FragmentFeedbackBinding binding = this.getBinding();

        String hintType = this.getResources().getString(2131951811);
        Intrinsics.checkNotNullExpressionValue(hintType, "getString(...)");
        String hintStation = this.getResources().getString(2131951807);
        Intrinsics.checkNotNullExpressionValue(hintStation, "getString(...)");
        String hintCharger = this.getResources().getString(2131951809);
        Intrinsics.checkNotNullExpressionValue(hintCharger, "getString(...)");
        String hintDate = this.getResources().getString(2131951808);
        Intrinsics.checkNotNullExpressionValue(hintDate, "getString(...)");
        String hintTime = this.getResources().getString(2131951810);
        Intrinsics.checkNotNullExpressionValue(hintTime, "getString(...)");

        boolean isTypeSelected = binding.issueTypeTextView.getText() != null
                && binding.issueTypeTextView.getText().length() != 0
                && !Intrinsics.areEqual(binding.issueTypeTextView.getText(), hintType);

        boolean isSubTypeSelected = binding.stationTextView.getText() != null
                && binding.stationTextView.getText().length() != 0
                && !Intrinsics.areEqual(binding.stationTextView.getText(), hintStation);

        boolean isChargerSelected = binding.chargerTypeTextView.getText() != null
                && binding.chargerTypeTextView.getText().length() != 0
                && !Intrinsics.areEqual(binding.chargerTypeTextView.getText(), hintCharger);

        boolean isDateSelected = binding.dateTextView.getText() != null
                && binding.dateTextView.getText().length() != 0
                && !Intrinsics.areEqual(binding.dateTextView.getText(), hintDate);

        boolean isTimeSelected = binding.timeTextView.getText() != null
                && binding.timeTextView.getText().length() != 0
                && !Intrinsics.areEqual(binding.timeTextView.getText(), hintTime);

        // The feedback text has no hint comparison; any non-empty text counts.
        boolean isEmpty = binding.feedbackEditText.getText() == null
                || binding.feedbackEditText.getText().length() == 0;

        // Basic mode does not require the station and charger selections.
        if (isBasicMode) {
            if (isTypeSelected && !isEmpty && isDateSelected && isTimeSelected) {
                // Each state pairs a background resource with setEnabled, and both are set in
                // every branch so the look always matches the state.
                binding.submitButton.setBackgroundResource(2131231637);
                binding.submitButton.setEnabled(true);
            } else {
                binding.submitButton.setBackgroundResource(2131231624);
                binding.submitButton.setEnabled(false);
            }
        } else if (isTypeSelected && isSubTypeSelected && isChargerSelected && !isEmpty && isDateSelected && isTimeSelected) {
            binding.submitButton.setBackgroundResource(2131231637);
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setBackgroundResource(2131231624);
            binding.submitButton.setEnabled(false);
        }
    }

    /**
     * Reads the binding through the delegate, keyed by the reflected property from the static
     * block.
     */
    public final FragmentFeedbackBinding getBinding() {
        KProperty<Object> property = bindingProperties[0];
        return (FragmentFeedbackBinding) this.binding.getValue(this, property);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Subscribes to view model events, which are delivered to handleEvent.
        this.observeViewModel();

        FragmentFeedbackBinding binding = this.getBinding();

        RecyclerView recyclerView = binding.imageRecyclerView;

        // Shows the image list as a two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
        recyclerView.setAdapter(this.getAdapter());

        String hintDate = this.getResources().getString(2131951808);
        Intrinsics.checkNotNullExpressionValue(hintDate, "getString(...)");

        AppCompatTextView dateTextView = binding.dateTextView;
        // Today's date is filled in only when the view is empty or still shows its hint, so a date
        // already displayed is kept.
        if (dateTextView.getText() == null
                || dateTextView.getText().length() == 0
                || Intrinsics.areEqual(dateTextView.getText(), hintDate)) {
            // MaterialDatePicker gives today at UTC midnight in milliseconds; it is formatted with
            // the LanguageRepository locale.
            long timestamp = MaterialDatePicker.todayInUtcMilliseconds();
            dateTextView.setText(TimeFormatter.format(timestamp, "dd MMM yyyy",
                    ((LanguageRepository) ((Lazy) this.timeZoneLazy).getValue()).getLocale()));
        }
        // The request date is set apart from the display, in yyyy-MM-dd form, and only while it is
        // still empty, as the constructor leaves it.
        if (this.date == null || this.date.length() == 0) {

            long timestamp = MaterialDatePicker.todayInUtcMilliseconds();
            this.date = TimeFormatter.format(timestamp, "yyyy-MM-dd",
                    ((LanguageRepository) ((Lazy) this.timeZoneLazy).getValue()).getLocale());
        }

        String hintTime = this.getResources().getString(2131951810);
        Intrinsics.checkNotNullExpressionValue(hintTime, "getString(...)");
        AppCompatTextView timeTextView = binding.timeTextView;
        // Uses the same empty-or-hint check as the date; the current local hour and minute come
        // from Calendar.
        if (timeTextView.getText() == null
                || timeTextView.getText().length() == 0
                || Intrinsics.areEqual(timeTextView.getText(), hintTime)) {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Values below 10 go through appendNumber with "0", and 10 and above print unchanged;
            // for example, 14 and 30 give "14:30".
            String formattedHour = hour < 10
                    ? DefinitionUtilsKt.appendNumber(hour, "0")
                    : String.valueOf(hour);

            String formattedMinute = minute < 10
                    ? DefinitionUtilsKt.appendNumber(minute, "0")
                    : String.valueOf(minute);
            timeTextView.setText(formattedHour + ":" + formattedMinute);
            this.hour = hour;
            this.minute = minute;
        }

        // The launchers are registered once when the fragment is constructed. The
        // "confirm_take_photo" result then launches this launcher.
        ActivityResultLauncher activityResultLauncher = this.takePhotoLauncher;
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResult(...)");
        // The take-photo result listener is given both the launcher and the fragment, while the
        // gallery listener gets only its launcher.
        FragmentResults.setResultListener(this, "confirm_take_photo",
                new TakePhotoLambda(activityResultLauncher, this));

        ActivityResultLauncher galleryLauncher = this.galleryPhotoLauncher;
        Intrinsics.checkNotNullExpressionValue(galleryLauncher, "registerForActivityResult(...)");
        FragmentResults.setResultListener(this, "confirm_gallery_photo",
                new PickImageLambda(galleryLauncher));

        // Sets the item listener on the same adapter instance that the grid displays.
        this.getAdapter().listener = new FeedbackActionLambda(this, 0);
        HeaderView headerView = binding.headerView;
        // The close button's listener holds the binding and the header view, and the end button's
        // listener holds this fragment.
        headerView.setCloseButtonListener(new ReviewHeaderCallback(binding, headerView));

        headerView.setEndButtonListener(new ViewActionFunction(6, this));
        ViewUtils.setOnClick(binding.imageRow, new ClickActionFunction(5, this));

        // Listeners go, in order, on dateRow, issueTypeRow, profileRow, timeRow, categoryTextView
        // and submitButton; go by the view each is attached to, not by its local variable name.
        Function0 uploadFileListener = new ViewActionHandler(5, this);
        ViewUtils.setOnClick(binding.dateRow, uploadFileListener);

        Function0 dateListener = new FragmentSwitchLambda(this, 2);
        ViewUtils.setOnClick(binding.issueTypeRow, dateListener);

        Function0 timeListener = new FragmentActionLambda(3, this);
        ViewUtils.setOnClick(binding.profileRow, timeListener);

        LinearLayoutCompat submitLabelTextView = binding.timeRow;
        Function0 clickListener = new ViewActionLambda(1, this);
        ViewUtils.setOnClick(submitLabelTextView, clickListener);

        AppCompatTextView submitTextView = binding.categoryTextView;
        Function0 clickListener2 = new ActionLambda(3, this);
        ViewUtils.setOnClick(submitTextView, clickListener2);

        Function0 submitButtonListener = new FragmentCallbackAction(1, this);
        ViewUtils.setOnClick(binding.submitButton, submitButtonListener);

        // Reacts to edits of the feedback text through a watcher that holds this fragment.
        TextWatcher feedbackTextWatcher = new FeedbackTextWatcher(this);
        binding.feedbackEditText.addTextChangedListener(feedbackTextWatcher);

        // Each picker's result goes to a listener that holds the binding and this fragment, so the
        // listener can update both the shown text and the stored field.
        FragmentResults.setResultListener(this, "IssueType",
                new SelectionResultLambda(binding, this));

        FragmentResults.setResultListener(this, "StationList",
                new FeedbackLocationListener(binding, this));

        FragmentResults.setResultListener(this, "ChargerType",
                new ChargerTypeListener(1, this, binding));
    }

    public final UploadFileAdapter getAdapter() {
        // Returns the same lazily built adapter on every call.
        return (UploadFileAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void onCloseScope() {
        // Closing the Koin scope is left to the library's default implementation.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
