/*
 * Bottom sheet that lets the user choose between an available and an unavailable station filter
 * and confirm the choice. The view model is resolved lazily through Koin from this fragment's own
 * store. The view binding is read from the inflated layout through a delegate keyed by the
 * property reference built in the static block. Once the view exists, view model events go to a
 * handler, the two tabs and the confirm button get their click actions, and two load jobs start.
 * The tabs' selected flags carry the choice until the confirm action reads them and writes it into
 * the view model's first connector entry.
 */
package app.filter.checker;

import kotlin.LazyKt;
import app.common.MiscHelper;
import app.common.ViewUtils;
import app.ui.common.FragmentViewBindingProperty;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

import androidx.viewbinding.ViewBindings;
import view.binding.DisplayStationFilterBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DisplayStationFilterSheet extends BottomSheetDialogFragment {

    /**
     * Index 0 is the binding property, passed to the binding delegate as the key on every
     * getBinding call.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public static final Companion Companion;

    /**
     * Holds a Lazy; getViewModel casts it back and resolves the view model on first access.
     */
    public final Object viewModelDelegate;

    public final FragmentViewBindingProperty bindingDelegate;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(DisplayStationFilterSheet.class, "binding",
                "getBinding()Lcom/ixnelio/databinding/BottomSheetDialogAvailableDisplayStationFilterBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
        Companion = new Companion();
    }

    /** Binds the sheet's layout and fails when a required child view is missing. */
    public static final class BindingFunction extends FunctionReferenceImpl implements Function1 {

        /**
         * One shared instance; it is handed to the binding delegate, which calls invoke with the
         * sheet's root view.
         */
        public static final BindingFunction INSTANCE = new BindingFunction(1, DisplayStationFilterBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/ixnelio/databinding/BottomSheetDialogAvailableDisplayStationFilterBinding;",
                0);

        @Override
        public final Object invoke(Object o) {
            View view = (View) o;
            // Updated before each lookup so the thrown message names the first missing view; a
            // binding is returned only when every lookup succeeds.
            int id = 2131296447;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296447);
            if (button != null) {
                id = 2131296485;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296485) != null) {
                    id = 2131296701;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296701);
                    if (titleText != null) {
                        id = 2131296999;
                        if (ViewBindings.findChildViewById(view, 2131296999) != null) {
                            id = 2131297611;
                            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297611);
                            if (textView != null) {
                                id = 2131297638;
                                AppCompatTextView unavailableTab = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297638);
                                if (unavailableTab != null) {
                                    id = 2131297639;
                                    AppCompatTextView availableTab = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297639);
                                    if (availableTab != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        return new DisplayStationFilterBinding(button, titleText, textView, unavailableTab, availableTab);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }

        public BindingFunction(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    public DisplayStationFilterSheet() {
        // Supplies this fragment as the owner of the view model store.
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return DisplayStationFilterSheet.this;
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        // Resolves the view model through Koin.
        final class ViewModelProducer extends Lambda implements Function0 {
            public ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The store comes from this fragment, so the view model lives as long as the sheet
                // and is not shared with the hosting activity.
                ViewModelStore viewModelStore = ((Fragment) ownerProducer.invoke()).getViewModelStore();
                Fragment fragment = DisplayStationFilterSheet.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FilterCheckerViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        // NONE mode does no locking, so the first getViewModel call has to come from a single
        // thread; here that is the lifecycle callbacks.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        this.bindingDelegate = MiscHelper.viewBinding(this, BindingFunction.INSTANCE);
    }

    /** Forwards live data changes to the event handler. */
    public static final class StateObserver implements Observer, FunctionAdapter {
        /**
         * The wrapped handler; onChanged passes every emitted value to it.
         */
        public final CheckerEventHandler handler;

        public StateObserver(CheckerEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return handler;
        }

        /**
         * Equal only when the other object is both an Observer and a FunctionAdapter wrapping an
         * equal handler, so the same handler wrapped twice compares equal; hashCode uses the
         * handler to match.
         */
        @Override
        public final boolean equals(Object o) {
            boolean isObserver = o instanceof Observer;
            boolean result = false;
            if (isObserver && o instanceof FunctionAdapter) {
                Function<?> delegate = ((FunctionAdapter) o).getFunctionDelegate();
                result = handler.equals(delegate);
            }
            return result;
        }

        @Override
        public final int hashCode() {
            return handler.hashCode();
        }

        @Override
        public final void onChanged(Object o) {
            ((Function1) handler).invoke(o);
        }
    }

    public final DisplayStationFilterBinding getBinding() {
        // The property reference built in the static block is the key the delegate is given.
        KProperty<Object> property = delegatedProperties[0];
        return (DisplayStationFilterBinding) this.bindingDelegate.getValue(this, property);
    }

    public final FilterCheckerViewModel getViewModel() {
        return (FilterCheckerViewModel) ((Lazy) this.viewModelDelegate).getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the bottom sheet theme is applied before the dialog is created,
        // which is when setStyle takes effect.
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; child views are looked up later by getBinding through BindingFunction.
        return inflater.inflate(2131492909, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveData liveData = getViewModel().events;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CheckerEventHandler eventHandler = new CheckerEventHandler(this);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, even
        // while the fragment itself is kept, so the handler never reaches a dead binding.
        liveData.observe(viewLifecycleOwner, new StateObserver(eventHandler));

        // Available tab: sets the title text and marks this tab selected while clearing the other
        // one.
        ViewUtils.setOnClickAction(getBinding().availableTab, new FilterActionLambda(this, 0));
        // Unavailable tab: the mirror of the line above, with its own title string.
        ViewUtils.setOnClickAction(getBinding().unavailableTab, new FilterActionLambda2(0, this));
        // Confirm button: writes the tab choice into the view model, starts the confirm job when
        // filter data exists, then sends ClearEvent.
        ViewUtils.setOnClickAction(getBinding().button, new FilterActionLambda3(this, 0));

        FilterCheckerViewModel viewModel = getViewModel();
        // Runs on every view creation, before the two load jobs are handed over.
        viewModel.init();
        // The availability-type job is passed first and the filter job second, both built on the
        // same view model.
        viewModel.launchSafely(new LoadChargerAvailableTypeJob(viewModel, null), new LoadChargerFilterJob(viewModel, null));
    }

    /**
     * The load found no choice (ClearEvent): neither tab stays selected.
     */
    public final void clearSelectedFilter() {
        getBinding().availableTab.setSelected(false);
        getBinding().unavailableTab.setSelected(false);
    }

    public static final class Companion {
    }
}
