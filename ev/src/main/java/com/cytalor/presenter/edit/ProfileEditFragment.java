/*
 * Screen for editing the user's profile: it shows the current data, takes edits to name, mobile,
 * gender, date and photo, and asks for confirmation before leaving with unsaved changes. The view
 * model is resolved lazily from the Koin fragment scope, and the view binding is read through a
 * delegate keyed by DELEGATED_PROPERTIES. onCreate keeps the view and registers the back callback.
 * The first onViewCreated wires result, click and text listeners and starts the user-data load.
 * Results arrive as ProfileEditAction events in handleAction, which fills the form or shows
 * loading, toasts or navigation.
 */
package com.cytalor.presenter.edit;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import actions.DateLayoutClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.common.UnitEvent;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.ViewEvent;

import callbacks.GalleryResultCallback;

import clicks.SaveClickListener;

import databinding.FragmentProfileEditBinding;

import dialogs.DismissDialogListener;

import app.common.MiscHelper;
import app.common.ImageLoaderHelper;
import extensions.ViewExt;

import formwatchers.FirstNameChangeListener;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import helpers.ConfirmLeaveListener;

import imaging.ImageLoadCallback;

import inputwatchers.MobileChangeListener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import navigation.GenderSelectorClickListener;

import profileedit.CloseButtonListener;
import profileedit.ConfirmGalleryPhotoListener;
import profileedit.ConfirmTakePhotoListener;
import profileedit.ErrorHandler;
import profileedit.GenderSelectorListener;
import profileedit.LastNameChangeListener;
import profileedit.TakePhotoResultCallback;

import base.BaseFragment;

import app.user.UserProfile;
import androidx.core.content.ContextCompat;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.text.StringsKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;
import androidx.fragment.app.FragmentKt;

public final class ProfileEditFragment extends BaseFragment<ProfileEditViewModel, ProfileEditAction> implements AndroidScopeComponent {
    /**
     * Property metadata for the binding delegate; getBinding passes entry 0 to
     * bindingDelegate.getValue.
     */
    public static final KProperty<Object>[] DELEGATED_PROPERTIES;
    /**
     * Koin scope tied to this fragment, resolved on the first getScope call.
     */
    public final Lazy scopeLazy = FragmentExtKt.fragmentScope(this, true);
    /**
     * A kotlin Lazy stored as Object; getViewModel casts it back before reading it.
     */
    public final Object viewModelLazy;
    public final FragmentViewBindingProperty bindingDelegate;
    /** Set by the first onViewCreated, whose one-time setup later calls skip. */
    public boolean initialized;
    /** Set once onCreate has registered the unsaved-changes back callback. */
    public boolean hasBackCallback;

    static {
        // Describes the binding property by name and getter signature so the delegate can be read
        // as a Kotlin property.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(ProfileEditFragment.class, "binding", "getBinding()Lcom/cytalor/databinding/FragmentProfileEditBinding;", 0);
        DELEGATED_PROPERTIES = new KProperty[]{bindingProperty};
    }

    public ProfileEditFragment() {
        super(2131492984);
        // Supplies the fragment that owns the ViewModelStore, which here is this fragment itself.
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProfileEditFragment.this;
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        final class ViewModelProducer extends Lambda implements Function0 {
            public ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((Fragment) ownerProducer.invoke()).getViewModelStore();
                Fragment fragment = ProfileEditFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // Resolves ProfileEditViewModel through Koin in this fragment's scope and stores
                // it in this fragment's ViewModelStore, so repeated resolution returns the stored
                // instance.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProfileEditViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        // NONE means no synchronization, so the view model has to be read from a single thread.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        // The binding is built by ProfileEditBinder and read only through getBinding.
        bindingDelegate = MiscHelper.viewBinding(this, ProfileEditBinder.INSTANCE);
    }

    @Override
    public final Scope getScope() {
        return (Scope) scopeLazy.getValue();
    }

    @Override
    public final void handleAction(ViewEvent action) {
        // UnitEvent only hides the soft keyboard, using the root view to reach the window.
        if (action instanceof UnitEvent) {
            ConstraintLayout root = getBinding().rootView;
            ViewExt.hideKeyboard(root);
        } else if (action instanceof ProfileEditAction.ShowLoading) {
            showLoading();
        } else if (action instanceof ProfileEditAction.HideLoading) {
            hideLoading();
        } else if (action instanceof ProfileEditAction.ProfileUpdateSuccess) {
            // On success the screen is popped first and then a long toast confirms the update.
            ImageLoaderHelper.findNavController(this).popBackStack();
            Toast.makeText(requireContext(), "Your profile had been updated", Toast.LENGTH_LONG).show();
        } else if (action instanceof ProfileEditAction.ProfileUpdateFail) {
            Toast.makeText(requireContext(), "something went wrong please try again", Toast.LENGTH_LONG).show();
        } else if (action instanceof ProfileEditAction.UpdateUserData) {
            // With a non-empty photo URL the image loads into avatar. Otherwise the placeholder
            // shows the first character of displayName, so "Anna" gives "A", or an empty string
            // when the user or the name is missing.
            ProfileEditAction.UpdateUserData update = (ProfileEditAction.UpdateUserData) action;
            FragmentProfileEditBinding binding = getBinding();
            UserProfile user = update.user;
            String imageUrl = null;
            Object initial = null;
            String photoUrl;
            if (user != null) {
                photoUrl = user.imageUrl;
            } else {
                photoUrl = null;
            }
            if (photoUrl != null && photoUrl.length() != 0) {
                AppCompatImageView avatar = binding.avatar;
                if (user != null) {
                    imageUrl = user.imageUrl;
                    initial = imageUrl;
                }
                ImageLoaderHelper.loadImage(avatar, imageUrl, null, null, true, null, new ImageLoadCallback(binding, this, user, 1), 22);
            } else {
                // No photo: show the first letter of the display name instead
                if (user != null) {
                    String displayName = user.displayName;
                    if (displayName != null && displayName.length() != 0) {
                        // StringsKt.first returns a Character, and String.valueOf turns it into a
                        // one-letter string below.
                        initial = StringsKt.first(displayName);
                    }
                }
                showInitials(initial == null ? "" : String.valueOf(initial));
            }
            // Gender shows its title text, and the other fields show the profile's values as they
            // are.
            getBinding().genderText.setText(user.gender.getTitle());
            getBinding().firstNameInput.setText(user.firstName);
            getBinding().lastNameInput.setText(user.lastName);
            getBinding().emailInput.setText(user.email);
            getBinding().mobileInput.setText(user.mobileNumber);
        }
    }

    /**
     * True only when gender, first name, last name and mobile all have text; email is not checked.
     * For example, an empty mobile gives false even when everything else is filled.
     */
    public final boolean isFormComplete() {
        FragmentProfileEditBinding binding = getBinding();
        CharSequence text = binding.genderText.getText();
        return text.length() > 0 && binding.firstNameInput.getText().length() > 0 && binding.lastNameInput.getText().length() > 0
                && binding.mobileInput.getText().length() > 0;
    }

    public final FragmentProfileEditBinding getBinding() {
        // Entry 0 is the binding property built in the static block.
        KProperty<Object> property = DELEGATED_PROPERTIES[0];
        return (FragmentProfileEditBinding) bindingDelegate.getValue(this, property);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The one-time setup in onViewCreated (listeners, first load) is wired to the first view, so that view is kept
        // and shown again on return from the gender and photo screens, as AddTaxInvoiceFragment does.
        retainView = true;

        //handle back navigation
        hasBackCallback = true;
        // Without an attached activity, no back callback is registered.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // With this fragment as lifecycle owner, the callback is active only while the
                // fragment is started and is removed when the fragment is destroyed.
                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        ProfileEditFragment fragment = ProfileEditFragment.this;
                        FragmentProfileEditBinding binding = fragment.getBinding();
                        // Leaves without asking only when none of the three inputs was touched and
                        // the view model flags no photo or gender change; any one of these five
                        // conditions opens the dialog.
                        if (!binding.firstNameInput.isTouched && !binding.lastNameInput.isTouched && !binding.mobileInput.isTouched
                                && !fragment.getViewModel().photoChanged && !fragment.getViewModel().genderChanged) {
                            ImageLoaderHelper.findNavController(fragment).popBackStack();
                        } else {
                            // Unsaved changes: ask before leaving
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                            // The title, message and button labels come from string resources; the
                            // positive button gets ConfirmLeaveListener and the negative button
                            // gets DismissDialogListener.
                            String title = fragment.getResources().getString(2131951739);
                            builder.setTitle(title);
                            builder.setMessage(fragment.getResources().getString(2131951736));
                            builder.setPositiveButton(fragment.getResources().getString(2131951738), new ConfirmLeaveListener(fragment, 1));
                            builder.setNegativeButton(fragment.getResources().getString(2131951737), new DismissDialogListener(fragment, 2));
                            builder.show();
                        }
                    }
                });
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Register result listeners only ONCE
        if (!initialized) {
            initialized = true;
            FragmentProfileEditBinding binding = getBinding();
            // registerForActivityResult is allowed only until the fragment leaves the created
            // state, which the first onViewCreated precedes; calling it again from a later
            // onViewCreated would throw, which the guard above prevents.
            ActivityResultLauncher cameraLauncher = registerForActivityResult(new StartActivityForResult(), new TakePhotoResultCallback(this));
            // Each request key ties a fragment result from another screen to its handler: the
            // camera and gallery listeners receive their launchers, and the gender listener
            // receives the binding.
            FragmentKt.setFragmentResultListener(this, "confirm_take_photo", new ConfirmTakePhotoListener(0, cameraLauncher, this));
            ActivityResultLauncher galleryLauncher = registerForActivityResult(new StartActivityForResult(), new GalleryResultCallback(this));
            FragmentKt.setFragmentResultListener(this, "confirm_gallery_photo", new ConfirmGalleryPhotoListener(galleryLauncher));
            FragmentKt.setFragmentResultListener(this, "gender_selector", new GenderSelectorListener(this, binding));
            binding.headerView.setCloseButtonListener(new CloseButtonListener(this));
            // The save, date and gender rows react to clicks through ViewExt.onClick.
            ViewExt.onClick(binding.saveButton, new SaveClickListener(this, binding, 2));
            ViewExt.onClick(binding.dateLayout, new DateLayoutClickListener(4, this));
            ViewExt.onClick(binding.genderSelector, new GenderSelectorClickListener(4, this));
            FirstNameChangeListener firstNameListener = new FirstNameChangeListener(this, 2);
            // Text listeners on first name, last name and mobile, the same inputs whose isTouched
            // flags the back callback checks.
            binding.firstNameInput.setOnTextChangeListener(firstNameListener);
            LastNameChangeListener lastNameListener = new LastNameChangeListener(0, this);
            binding.lastNameInput.setOnTextChangeListener(lastNameListener);
            MobileChangeListener mobileListener = new MobileChangeListener(2, this);
            binding.mobileInput.setOnTextChangeListener(mobileListener);
            ProfileEditViewModel viewModel = getViewModel();
            // Starts LoadUserDataSuspend on the view model once, with an ErrorHandler passed
            // alongside it.
            viewModel.launch(new LoadUserDataSuspend(viewModel, null), new ErrorHandler(2, null));
        }
        // Runs on every view creation, outside the one-time guard.
        observeViewModel();
    }

    @Override
    public final ProfileEditViewModel getViewModel() {
        // The first call runs ViewModelProducer, and later calls return the same instance.
        return (ProfileEditViewModel) ((Lazy) viewModelLazy).getValue();
    }

    public final void showInitials(String initials) {
        FragmentProfileEditBinding binding = getBinding();
        // INVISIBLE hides the avatar but keeps its layout space, so the placeholder replaces it
        // without shifting the layout.
        binding.avatar.setVisibility(View.INVISIBLE);
        binding.placeholderLayout.setVisibility(View.VISIBLE);
        int tintColor = ContextCompat.getColor(binding.rootView.getContext(), 2131100387);
        binding.icon.setColorFilter(tintColor);
        // An empty string leaves the placeholder text blank.
        binding.initialsText.setText(initials);
    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
