/*
 * Shows a user's profile screen and turns view-model events into changes to its views. Koin
 * resolves the view model and a biometric repository and session lazily, each once, from this
 * fragment's scope. onCreateView looks up every required child view by id and builds the nested
 * bindings, throwing if any is absent. onViewCreated then gives the repository the shared session,
 * requests the biometric prompt and attaches click handlers, and onResume requests the prompt
 * again and starts a profile load whose results come back through handleEvent. The binding exists
 * only from onCreateView until onDestroyView, and handleEvent and onViewCreated read it without a
 * null check.
 */
package com.cytalor.presenter;

import biometric.BiometricRepository;
import com.cytalor.R;
import biometric.BiometricSession;
import emission.CoTwoAndTreeResult;
import app.common.ImageLoaderHelper;
import app.common.ViewUtils;
import app.dispatch.AlertDialogAction;
import app.favorite.RouteActionLambda;
import app.profile.listeners.InfoActionLambda;
import app.profile.listeners.SettingsActionLambda;
import app.saved.listeners.ActionInvoker;
import app.ui.binding.ProgressBinding;
import app.ui.common.BaseViewModel;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;
import app.user.UserProfile;
import app.vehicle.model.CarModel;
import base.BaseFragment;
import station.connector.ui.DeferredFragmentAction;
import ui.binding2.HeaderBinding;
import ui.binding2.InfoBinding;
import ui.binding2.MenuBinding;
import ui.binding2.ProfileBinding;
import viewbinding.AddressSelectorLambda;
import viewbinding.FragmentActionLambda;
import viewbinding.FragmentNavigationLambda;
import viewbinding.PinSettingLambda;
import viewbinding.ProfileImageLambda;
import viewbinding.ProfileNavigationLambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.component.view.HeaderView;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * The base class is parameterised with the view model and action types it dispatches, and
 * AndroidScopeComponent makes this fragment's Koin scope the one its Koin lookups resolve against.
 */
public final class ProfileFragment extends BaseFragment<ProfileViewModel, ProfileAction> implements AndroidScopeComponent {
    /**
     * Assigned at the end of a successful onCreateView and set back to null in onDestroyView, so
     * it is non-null only while the fragment has a view.
     */
    public ProfileBinding binding;
    /**
     * Built on first access and returned by getScope, so the lazy lookups below share a single
     * scope object.
     */
    public final Lazy koinScope = FragmentExtKt.fragmentScope(this, true);
    /**
     * NONE skips locking, so the first access is expected on the main thread; resolving against
     * this fragment's ViewModelStore means later calls get the stored instance instead of a new
     * one.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
        @Override
        public Object invoke() {
            ViewModelStore store = getViewModelStore();
            CreationExtras extras = getDefaultViewModelCreationExtras();
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(ProfileFragment.this);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), store, null, extras, null, scope, null);
        }
    });
    /**
     * SYNCHRONIZED lets only one thread run the Koin lookup, so the repository is fetched once
     * even if first touched concurrently.
     */
    public final Lazy settingsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
        @Override
        public Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(ProfileFragment.this)
                    .get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null);
        }
    });
    /**
     * The same session instance is both handed to the repository in onViewCreated and asked to
     * show the prompt, so both sides act on one object.
     */
    public final Lazy analyticsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
        @Override
        public Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(ProfileFragment.this)
                    .get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
        }
    });

    /**
     * The cast is needed because the Lazy field is untyped.
     */
    @Override
    public final Scope getScope() {
        return (Scope) this.koinScope.getValue();
    }

    /**
     * The first call creates or fetches the view model; later calls return the cached value
     * without touching Koin again.
     */
    @Override
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The base class receives the layout id, while onCreateView below inflates that same layout
     * itself to build the binding.
     */
    public ProfileFragment() {
        super(R.layout.f_profile);
    }

    /**
     * Picks a branch by the runtime type of the event; an event that matches no branch is ignored,
     * and every branch except the toast ones writes through the binding.
     */
    @Override
    public final void handleEvent(ViewEvent event) {
        // A UnitEvent hides the whole screen content.
        if (event instanceof UnitEvent) {
            ViewUtils.hide(binding.root);
        } else if (event instanceof ProfileAction.SetDefaultCar) {
            CarModel car = ((ProfileAction.SetDefaultCar) event).car;
            // A null car leaves the car item's text as it was.
            if (car != null) {
                String brand = car.band != null ? car.band.name : null;
                if (brand == null) {
                    brand = "";
                }
                String model = car.model != null ? car.model.name : null;
                // Missing parts become empty strings around the single space, e.g. brand "Volt"
                // with no model gives "Volt " and no brand with model "S" gives " S".
                binding.menu.carItem.setTextSelectedResult(brand + " " + (model != null ? model : ""));
            }
        } else if (event instanceof ProfileAction.SetProfileHeader) {
            UserProfile user = ((ProfileAction.SetProfileHeader) event).user;
            HeaderBinding header = this.binding.header;
            AppCompatImageView photo = header.photo;
            // Photo goes VISIBLE and the initials placeholder INVISIBLE before either branch
            // below; the initials branch reverses this through setInitials.
            photo.setVisibility(0);
            header.placeholder.setVisibility(4);
            String imageUrl = user != null ? user.imageUrl : null;
            // A non-empty image URL is loaded into the photo view with ProfileImageLambda as its
            // callback; a null or empty URL falls through to initials.
            if (imageUrl != null && imageUrl.length() != 0) {
                ImageLoaderHelper.loadImage(photo, user != null ? user.imageUrl : null, null, null, true, null, new ProfileImageLambda(this, user), 22);
            } else {
                String displayName;
                Character initial;
                // The initial is the first character of the display name, e.g. "Anna" gives "A"; a
                // null user, a null name or an empty name all give an empty string.
                if (user != null && (displayName = user.displayName) != null) {
                    initial = displayName.length() == 0 ? null : displayName.charAt(0);
                } else {
                    initial = null;
                }
                setInitials(initial != null ? String.valueOf(initial) : "");
            }
            // With no user, a string resource and " - " stand in for the two name texts.
            if (user != null) {
                this.binding.header.lastNameText.setText(user.displayName);
                this.binding.header.firstNameText.setText(user.firstName);
            } else {
                this.binding.header.lastNameText.setText(getResources().getString(R.string.profile_name_unknown));
                this.binding.header.firstNameText.setText(" - ");
            }
        } else if (event instanceof ProfileAction.SetCoTwoAndTree) {
            // The indicator text gets the tree count and the progress text gets the CO2 value,
            // each followed by its label, e.g. tree 3 shows "3 " plus the tree string; data is
            // read without a null check.
            CoTwoAndTreeResult data = ((ProfileAction.SetCoTwoAndTree) event).data;
            ProfileBinding binding2 = this.binding;
            String string = getString(R.string.carbon_dioxide);
            String string2 = getString(R.string.profile_tree);
            ProgressBinding progress = binding2.progress;
            TextView indicator = (AppCompatTextView) progress.indicator;
            indicator.setText(data.tree + " " + string2);
            ((AppCompatTextView) progress.progress).setText(data.coTwo + " " + string);
        } else if (event instanceof ProfileAction.NavigateToEditProfile) {
            // Resets the last-name text to " - " and shows the login-required message as a long
            // toast, since 1 is Toast.LENGTH_LONG.
            this.binding.header.lastNameText.setText(" - ");
            String string3 = getString(R.string.alert_need_login);
            Toast.makeText(requireContext(), string3, 1).show();
        } else if (event instanceof ProfileAction.LogoutFail) {
            // The error carried by the event is shown as a long toast.
            Toast.makeText(requireContext(), ((ProfileAction.LogoutFail) event).error, 1).show();
        } else if (event instanceof ProfileAction.OpenInterestPage) {
            // The parsed URI is kept outside the try so the fallback below can open the same
            // address.
            Uri parse = Uri.parse("https://ev.example/interest/");
            // open in a Custom Tab, falling back to a plain view intent if that fails
            Throwable failure = null;
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The Custom Tabs session extra is added with a null binder only when the intent
                // lacks it, which marks a tab request with no bound session.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                // Asks for instant apps to be allowed, and a share state of 0 is passed as the
                // default sharing option of the Custom Tabs protocol.
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Context context = requireContext();
                // The data is set only after requireContext, which throws if the fragment is
                // detached, and that throw is also caught below.
                intent.setData(parse);
                ContextCompat.startActivity(context, intent, null);
            } catch (Throwable e) {
                failure = e;
            }
            // Any Throwable from the Custom Tab attempt, including a missing handler activity,
            // leads to a plain ACTION_VIEW intent; this second call is outside the try, so its own
            // failure propagates.
            if (failure != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, parse));
            }
        }
    }

    /**
     * Swaps the header to the initials state, photo INVISIBLE and placeholder VISIBLE, with a
     * white tint on the initial icon; it returns Unit when applied and null once the binding has
     * been cleared, so it does nothing between onDestroyView and the next onCreateView.
     */
    public final Unit setInitials(String initials) {
        ProfileBinding profileBinding = this.binding;
        HeaderBinding headerBinding = profileBinding != null ? profileBinding.header : null;
        if (headerBinding != null) {
            headerBinding.photo.setVisibility(4);
            headerBinding.placeholder.setVisibility(0);
            int color = ContextCompat.getColor(headerBinding.root.getContext(), R.color.white);
            headerBinding.initialIcon.setColorFilter(color);
            headerBinding.initials.setText(initials);
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Inflates without attaching to the container, then resolves the required children in a fixed
     * order; the first lookup that returns null leaves the labelled block and reaches the throw
     * with that id.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_profile, container, false);
        // the view searched last and the id that was looked up in it, for the missing view error
        View parent = view;
        int id = 2131296851;
        bind: {
            HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, id);
            if (headerView == null) break bind;

            id = 2131296928;
            View progressRoot = ViewBindings.findChildViewById(view, id);
            if (progressRoot == null) break bind;
            parent = progressRoot;
            id = 2131296473;
            // This lookup and the others whose result is not kept only check that the view is
            // present; none of them is stored in a binding, but a missing one still aborts
            // creation.
            if (ViewBindings.findChildViewById(progressRoot, id) == null) break bind;
            id = 2131297659;
            AppCompatTextView progressText = (AppCompatTextView) ViewBindings.findChildViewById(progressRoot, id);
            if (progressText == null) break bind;
            id = 2131297765;
            AppCompatTextView indicatorText = (AppCompatTextView) ViewBindings.findChildViewById(progressRoot, id);
            if (indicatorText == null) break bind;
            ProgressBinding progressBinding = new ProgressBinding(progressText, indicatorText);

            // parent goes back to the root before each top-level section, so the error always uses
            // the container searched last.
            parent = view;
            id = 2131296931;
            View infoRoot = ViewBindings.findChildViewById(view, id);
            if (infoRoot == null) break bind;
            parent = infoRoot;
            id = 2131296478;
            if (ViewBindings.findChildViewById(infoRoot, id) == null) break bind;
            id = 2131296672;
            if (ViewBindings.findChildViewById(infoRoot, id) == null) break bind;
            id = 2131297646;
            AppCompatTextView field2 = (AppCompatTextView) ViewBindings.findChildViewById(infoRoot, id);
            if (field2 == null) break bind;
            id = 2131297656;
            AppCompatTextView field3 = (AppCompatTextView) ViewBindings.findChildViewById(infoRoot, id);
            if (field3 == null) break bind;
            id = 2131297657;
            AppCompatTextView field4 = (AppCompatTextView) ViewBindings.findChildViewById(infoRoot, id);
            if (field4 == null) break bind;
            id = 2131297658;
            if (ViewBindings.findChildViewById(infoRoot, id) == null) break bind;
            id = 2131297660;
            AppCompatTextView field5 = (AppCompatTextView) ViewBindings.findChildViewById(infoRoot, id);
            if (field5 == null) break bind;
            id = 2131297666;
            if (ViewBindings.findChildViewById(infoRoot, id) == null) break bind;
            id = 2131297673;
            AppCompatTextView field6 = (AppCompatTextView) ViewBindings.findChildViewById(infoRoot, id);
            if (field6 == null) break bind;
            id = 2131297693;
            AppCompatTextView field7 = (AppCompatTextView) ViewBindings.findChildViewById(infoRoot, id);
            if (field7 == null) break bind;
            id = 2131297732;
            if (ViewBindings.findChildViewById(infoRoot, id) == null) break bind;
            // Only the fields stored here reach InfoBinding; the info section's root is kept as a
            // ConstraintLayout, so the layout must declare it as one.
            InfoBinding infoBinding = new InfoBinding((ConstraintLayout) infoRoot, field2, field3, field4, field5,
                    field6, field7);

            parent = view;
            id = 2131296938;
            View headerRoot = ViewBindings.findChildViewById(view, id);
            if (headerRoot == null) break bind;
            parent = headerRoot;
            id = 2131296460;
            AppCompatImageView initialIcon = (AppCompatImageView) ViewBindings.findChildViewById(headerRoot, id);
            if (initialIcon == null) break bind;
            id = 2131296462;
            FrameLayout placeholder = (FrameLayout) ViewBindings.findChildViewById(headerRoot, id);
            if (placeholder == null) break bind;
            id = 2131296463;
            AppCompatImageView photo = (AppCompatImageView) ViewBindings.findChildViewById(headerRoot, id);
            if (photo == null) break bind;
            id = 2131296464;
            AppCompatTextView initials = (AppCompatTextView) ViewBindings.findChildViewById(headerRoot, id);
            if (initials == null) break bind;
            id = 2131296526;
            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(headerRoot, id);
            if (nameText == null) break bind;
            id = 2131296846;
            if (ViewBindings.findChildViewById(headerRoot, id) == null) break bind;
            id = 2131296848;
            if (ViewBindings.findChildViewById(headerRoot, id) == null) break bind;
            id = 2131297314;
            if (ViewBindings.findChildViewById(headerRoot, id) == null) break bind;
            id = 2131297677;
            AppCompatTextView firstNameText = (AppCompatTextView) ViewBindings.findChildViewById(headerRoot, id);
            if (firstNameText == null) break bind;
            id = 2131297686;
            AppCompatTextView lastNameText = (AppCompatTextView) ViewBindings.findChildViewById(headerRoot, id);
            if (lastNameText == null) break bind;
            // The header section keeps the photo and placeholder pair that handleEvent and
            // setInitials switch between.
            HeaderBinding headerBinding = new HeaderBinding((ConstraintLayout) headerRoot, initialIcon, placeholder,
                    photo, initials, nameText, firstNameText, lastNameText);

            parent = view;
            id = 2131296939;
            View menuRoot = ViewBindings.findChildViewById(view, id);
            if (menuRoot == null) break bind;
            parent = menuRoot;
            id = 2131296484;
            if (ViewBindings.findChildViewById(menuRoot, id) == null) break bind;
            id = 2131296867;
            if (ViewBindings.findChildViewById(menuRoot, id) == null) break bind;
            id = 2131297056;
            MenuItemView addressItem = (MenuItemView) ViewBindings.findChildViewById(menuRoot, id);
            if (addressItem == null) break bind;
            id = 2131297057;
            if (ViewBindings.findChildViewById(menuRoot, id) == null) break bind;
            id = 2131297065;
            MenuItemView pinItem = (MenuItemView) ViewBindings.findChildViewById(menuRoot, id);
            if (pinItem == null) break bind;
            id = 2131297068;
            MenuItemView reviewItem = (MenuItemView) ViewBindings.findChildViewById(menuRoot, id);
            if (reviewItem == null) break bind;
            id = 2131297069;
            MenuItemView carItem = (MenuItemView) ViewBindings.findChildViewById(menuRoot, id);
            if (carItem == null) break bind;
            id = 2131297074;
            MenuItemView settingsItem = (MenuItemView) ViewBindings.findChildViewById(menuRoot, id);
            if (settingsItem == null) break bind;
            id = 2131297078;
            MenuItemView helpItem = (MenuItemView) ViewBindings.findChildViewById(menuRoot, id);
            if (helpItem == null) break bind;
            id = 2131297435;
            if (ViewBindings.findChildViewById(menuRoot, id) == null) break bind;
            id = 2131297648;
            if (ViewBindings.findChildViewById(menuRoot, id) == null) break bind;
            id = 2131297685;
            AppCompatTextView rewardText = (AppCompatTextView) ViewBindings.findChildViewById(menuRoot, id);
            if (rewardText == null) break bind;
            // The menu binding holds only the six clickable items and the reward text that
            // onViewCreated wires up.
            MenuBinding menuBinding = new MenuBinding(addressItem, pinItem, reviewItem, carItem, settingsItem,
                    helpItem, rewardText);

            // The inflated root must be a LinearLayoutCompat or this cast fails after all lookups
            // have succeeded.
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            // The binding is stored only after every lookup succeeded, so a failed creation leaves
            // the field as it was.
            this.binding = new ProfileBinding(root, headerView, progressBinding, infoBinding, headerBinding,
                    menuBinding);
            return root;
        }
        // getResourceName turns the failing id into its resource name for the message; reaching
        // here means one required child could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }

    /**
     * Clearing the binding after super drops the references to the destroyed views so they are not
     * held while the fragment has no view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Runs on every resume, so the prompt is requested and the profile reloaded each time the
     * screen returns; on first display the prompt is requested both in onViewCreated and here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((BiometricSession) this.analyticsLazy.getValue()).showPrompt(requireActivity());
        ProfileViewModel viewModel = getViewModel();
        // The load goes through launchDataLoad on the view model, and its results arrive later as
        // events in handleEvent.
        BaseViewModel.launchDataLoad(viewModel, new LoadProfileTask(viewModel, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The repository gets the shared session before the prompt is requested, so both refer to
        // the same session from the start.
        BiometricRepository repository = (BiometricRepository) this.settingsLazy.getValue();
        repository.session = (BiometricSession) this.analyticsLazy.getValue();
        ((BiometricSession) this.analyticsLazy.getValue()).showPrompt(requireActivity());
        setupViews();
        // A transparent background keeps the photo view from drawing its own backing.
        this.binding.header.photo.setBackgroundResource(android.R.color.transparent);
        ProfileBinding profileBinding = this.binding;
        // The header's end button, the name text and every menu item get their own action object
        // built with this fragment; the car item and the info section's field6 both use
        // SearchLambda(1, this).
        profileBinding.headerView.setEndImageButtonListener(new DeferredFragmentAction(1, this));
        ViewUtils.setOnClick(profileBinding.header.nameText, new ProfileNavigationLambda(this));
        MenuBinding menu = profileBinding.menu;
        menu.settingsItem.setItemClickListener(new RouteActionLambda(1, this));
        menu.carItem.setItemClickListener(new SearchLambda(1, this));
        menu.addressItem.setItemClickListener(new FragmentNavigationLambda(0, this));
        menu.pinItem.setItemClickListener(new FragmentActionLambda(0, this));
        menu.reviewItem.setItemClickListener(new ActionInvoker(5, this));
        menu.helpItem.setItemClickListener(new InfoActionLambda(this, 1));
        ViewUtils.setOnClick(menu.rewardText, new SettingsActionLambda(this, 2));
        InfoBinding infoBinding = profileBinding.info;
        // The info section is set to GONE (8) but its fields still get click handlers below, so
        // they respond once it is made visible.
        infoBinding.root.setVisibility(8);
        ViewUtils.setOnClick(infoBinding.field5, new AddressSelectorLambda(this, 0));
        ViewUtils.setOnClick(infoBinding.field6, new SearchLambda(1, this));
        ViewUtils.setOnClick(infoBinding.field2, new PinSettingLambda(0, this));
        ViewUtils.setOnClick(infoBinding.field7, new ContactLambda(0, this));
        ViewUtils.setOnClick(infoBinding.field3, new AlertDialogAction(this, 2));
        ViewUtils.setOnClick(infoBinding.field4, new app.dispatch.FragmentActionLambda(2, this));
    }

    /**
     * Delegates to Koin's default handling when the fragment's scope is closed.
     */
    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
