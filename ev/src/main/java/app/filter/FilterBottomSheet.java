/*
 * Bottom sheet fragment that shows connector items in a grid and lets the user toggle them.
 * onCreate copies the filter key from the arguments into a lazily resolved view model, and
 * onViewCreated, which runs later, reads that key back to pick a title. onViewCreated also
 * connects the view model's events to a StateObserver, attaches the shared adapter, and sends each
 * toggle through FilterSelectionHandler into the view model's items. It ends by launching the view
 * model's load with a block that resets the sheet on error.
 */
package app.filter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.MiscHelper;
import app.common.ViewUtils;
import app.navigation.ViewActionHandler;
import app.ui.common.FragmentViewBindingProperty;

import com.ixnelio.widget.filter.FilterType;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.koin.core.scope.Scope;

import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.androidx.viewmodel.GetViewModelKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.LazyKt;

import view.binding.ButtonListBinding;

/**
 * Bottom sheet listing filter options in a two-column grid. The filter type comes from the
 * "filter_key" argument.
 */
public final class FilterBottomSheet extends BottomSheetDialogFragment {

    /**
     * Empty holder with no members; reading it carries no state.
     */
    public static final CompanionHolder Companion = new CompanionHolder();
    /**
     * Property descriptor passed as the second argument of binding.getValue each time the view
     * binding is read.
     */
    public static final KProperty<Object>[] propertyRefs = new KProperty[]{new PropertyReference1Impl(FilterBottomSheet.class, "binding", "getBinding()Lcom/ixnelio/databinding/BottomSheetDialogFilterBinding;", 0)};
    /**
     * Typed as Object but holds a Lazy; getViewModel casts and unwraps it.
     */
    public final Object viewModel;
    /**
     * Delegates to BindingFactory, which turns the sheet's root view into a ButtonListBinding.
     */
    public final FragmentViewBindingProperty binding;
    public final Lazy adapter;

    public FilterBottomSheet() {
        super();
        {
            // Created lazily in NONE mode, so the first access is expected to come from a single
            // thread.
            viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator());

            // Set up before any view exists; the shown code reads it only from onViewCreated
            // onward, once the view has been created.
            binding = MiscHelper.viewBindingFragment(this, BindingFactory.INSTANCE);

            // Lazy, so every call gets the same adapter instance.
            adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // in a later callback.
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
        // Arguments are read only while the view model holds no key. A view model kept in the
        // ViewModelStore already holds the key.
        if (this.getViewModel().filterKey == null) {
            // A sheet created without arguments leaves filterKey null, so no title event is sent
            // later.
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                // A missing "filter_key" entry gives the default null.
                this.getViewModel().filterKey = arguments.getString("filter_key", null);
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment attaches the returned view
        // itself.
        return inflater.inflate(2131492910, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observed with the view lifecycle, so delivery stops when the view is destroyed even
        // while the fragment lives.
        StateObserver stateObserver = new StateObserver(this);
        ((LiveData) this.getViewModel().events).observe(
                this.getViewLifecycleOwner(),
                new LiveDataObserverAdapter(stateObserver)
        );


        // getValue returns the binding for the current view, so this must run after the view
        // exists.
        RecyclerView recyclerView
                = ((ButtonListBinding) this.binding.getValue(this, propertyRefs[0])).recyclerView;

        // Span count 2 puts two items on each row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));

        // The adapter comes from the Lazy, so this is the same instance that later calls share.
        recyclerView.setAdapter((FilterItemAdapter) this.adapter.getValue());

        ((FilterItemAdapter) this.adapter.getValue()).listener =
                new FilterSelectionHandler(this, 0);

        View button = ((ButtonListBinding) this.binding.getValue(this, propertyRefs[0])).button;

        // Click handling is delegated to ViewActionHandler with code 3 and this sheet as owner.
        ViewUtils.setOnClickListener(button, new ViewActionHandler(3, this));


        FilterSelectorViewModel selectorViewModel = this.getViewModel();

        String filterKey = selectorViewModel.filterKey;

        FilterType type = FilterType.Companion.fromValue(filterKey);

        // Only the operators filter has a dedicated title.
        Number titleRes;
        // A null type maps to -1 and gets no title event.
        if ((type == null ? -1 : FilterSelectorViewModel.WhenMappings.$SwitchMap$com$explore$widget$filter$FilterType[type.ordinal()]) == 1) {
            // Example: the OPERATORS type maps to 1 and takes this branch; any other type maps to
            // 0 and gets null.
            titleRes = 2131952299;
        } else {
            titleRes = null;
        }
        if (titleRes != null) {

            // Sent only after the observer above is registered, in the same call.
            selectorViewModel.sendEvent(
                    new FilterAction.SetTitleAction(
                            titleRes.intValue()
                    )
            );
        }

        // The second block receives a Throwable and sends ResetAction to the sheet.
        selectorViewModel.launchSafely(
                new FilterCheckerEvent(
                        selectorViewModel,
                        null
                ),
                new LoadChargerTypeContinuation(
                        selectorViewModel,
                        null
                )
        );

    }

    /**
     * The first call resolves the view model, so the read in onCreate is what creates it.
     */
    public final FilterSelectorViewModel getViewModel() {
        return (FilterSelectorViewModel) ((Lazy) viewModel).getValue();
    }

    /**
     * Resolves the view model from this fragment's store and Koin scope, so it survives
     * configuration changes with the fragment.
     */
    private final class ViewModelCreator extends Lambda implements Function0 {

        /**
         * Arity 0, since the Lazy calls it with no arguments.
         */
        ViewModelCreator() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Using the fragment's own store ties the view model's lifetime to this fragment.
            ViewModelStore viewModelStore = FilterBottomSheet.this.getViewModelStore();
            Fragment fragment = FilterBottomSheet.this;
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            // Throws if the fragment returns null extras.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            // The Koin scope of this fragment supplies the view model's dependencies.
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            // Resolved with no qualifier, key or parameters, so the same view model comes back
            // from the store on each resolution.
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FilterSelectorViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
        }
    }

    /**
     * Stateless, so one shared instance serves every sheet; each Lazy still calls it once and gets
     * its own adapter.
     */
    public static final class AdapterFactory extends Lambda implements Function0 {
        public static final AdapterFactory INSTANCE = new AdapterFactory(0);

        public AdapterFactory(int arity) {
            super(arity);
        }

        @Override
        public final Object invoke() {
            return new FilterItemAdapter();
        }

    }

    public static final class CompanionHolder {

    }

    /**
     * equals and hashCode delegate to the wrapped StateObserver, so LiveData treats wrappers
     * around the same observer as one.
     */
    public static final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
        /**
         * The StateObserver that receives every LiveData value.
         */
        public final StateObserver function;

        public LiveDataObserverAdapter(StateObserver observer) {
            super();
            this.function = observer;
        }

        @Override
        public final void onChanged(Object value) {
            // Forwards the value unchanged; StateObserver does the casting and handling.
            this.function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            boolean result = false;
            if (other instanceof Observer
                    && other instanceof FunctionAdapter) {
                // Any other kind of Observer is never equal to this adapter.
                result = this.function.equals(
                        ((FunctionAdapter) other).getFunctionDelegate()
                );
            }

            return result;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            // Matches equals, so two adapters around one observer also hash alike.
            return this.function.hashCode();
        }

    }

    /**
     * Binds the sheet's root view to ButtonListBinding for the binding property.
     */
    public static final class BindingFactory extends FunctionReferenceImpl implements Function1 {
        /**
         * Arity 1, since it takes the root view and returns its binding.
         */
        public static final BindingFactory INSTANCE = new BindingFactory(1, ButtonListBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/ixnelio/databinding/BottomSheetDialogFilterBinding;", 0);

        public BindingFactory(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object value) {
            View view = (View) value;
            // A null view throws here before bind is called.
            Intrinsics.checkNotNullParameter(view, "p0");
            return ButtonListBinding.bind(view);
        }

    }
}
