/*
 * Bottom sheet that lists chargers as check-box rows for one filter type and confirms the choice.
 * newInstance stores the filter key in the arguments, and onCreate copies it into the view model
 * resolved through Koin. onViewCreated wires the events, the list, its adapter and the button,
 * then starts two load jobs. Row checks reach FilterCheckListener, which writes the selected flag
 * into the matching connector entry of the view model. The view model is scoped to this fragment's
 * store, and the adapter is built once per sheet.
 */
package app.filter.checker;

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

import app.common.MiscHelper;
import app.common.ViewUtils;
import app.payment.view.PaymentTaxAction;
import app.ui.common.FragmentViewBindingProperty;
import kotlin.LazyKt;
import view.binding.ButtonListBinding;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class FilterSheet extends BottomSheetDialogFragment {

    /**
     * Index 0 is the binding property, used as the delegate key in getBinding and in
     * onViewCreated.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public static final Companion Companion;

    public final Object viewModelDelegate;

    public final FragmentViewBindingProperty bindingDelegate;

    /**
     * Built through AdapterFactory on the first getValue; SYNCHRONIZED mode runs the factory only
     * once even when two threads ask at the same time.
     */
    public final Lazy adapterDelegate;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FilterSheet.class, "binding",
                "getBinding()Lcom/ixnelio/databinding/BottomSheetDialogFilterBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
        Companion = new Companion();
    }

    public static final class Companion {
        public static FilterSheet newInstance(String filterKey) {
            FilterSheet filterSheet = new FilterSheet();
            Bundle bundle = new Bundle();
            // Read back in onCreate under the same key; a null key leaves filterType null there.
            bundle.putString("filter_key", filterKey);
            filterSheet.setArguments(bundle);
            return filterSheet;
        }
    }

    public static final class BindingFunction extends FunctionReferenceImpl implements Function1 {

        /**
         * One shared instance, handed to the binding delegate.
         */
        public static final BindingFunction INSTANCE = new BindingFunction(1, ButtonListBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/ixnelio/databinding/BottomSheetDialogFilterBinding;", 0);

        @Override
        public final Object invoke(Object o) {
            View view = (View) o;
            return ButtonListBinding.bind(view);
        }

        public BindingFunction(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /** Creates the adapter of the charger list. */
    public static final class AdapterFactory extends Lambda implements Function0 {

        /**
         * Each invoke makes a new adapter; the per-sheet lazy makes sure one sheet calls it only
         * once.
         */
        public static final AdapterFactory INSTANCE = new AdapterFactory(0);

        @Override
        public final Object invoke() {
            return new ChargerFilterAdapter();
        }

        public AdapterFactory(int arity) {
            super(arity);
        }
    }

    /** Forwards live data changes to the event handler. */
    public static final class FilterStateObserver implements Observer, FunctionAdapter {
        /**
         * Receives every value the live data emits.
         */
        public final CheckerEventRouter handler;

        public FilterStateObserver(CheckerEventRouter handler) {
            this.handler = handler;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return handler;
        }

        /**
         * Equal when the other object is an Observer and a FunctionAdapter around an equal router,
         * which keeps it consistent with hashCode.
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

    public FilterSheet() {
        // Supplies this fragment as the owner of the view model store.
        final class OwnerProducer extends Lambda implements Function0 {
            public OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return FilterSheet.this;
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
                // This fragment's own store, so the view model is dropped with the sheet rather
                // than shared with the activity.
                ViewModelStore viewModelStore = ((Fragment) ownerProducer.invoke()).getViewModelStore();
                Fragment fragment = FilterSheet.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FilterCheckerViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        // NONE mode does no locking; the first read happens in onCreate, on the main thread like
        // every lifecycle callback.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        this.bindingDelegate = MiscHelper.viewBinding(this, BindingFunction.INSTANCE);
        this.adapterDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AdapterFactory.INSTANCE);
    }

    public final ButtonListBinding getBinding() {
        return (ButtonListBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final Lazy<ChargerFilterAdapter> getCheckerAdapter() {
        // Returns the Lazy itself; callers call getValue, which creates the adapter on first use.
        return this.adapterDelegate;
    }

    /**
     * The load found no list for the filter type (ClearEvent): the sheet shows no rows.
     */
    public final void clearSelectedFilter() {
        getCheckerAdapter().getValue().set(new ArrayList<>());
    }

    public final FilterCheckerViewModel getViewModel() {
        return (FilterCheckerViewModel) ((Lazy) this.viewModelDelegate).getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
        // The key is copied only while the view model holds no value. A view model kept in the same
        // store already holds it.
        if (getViewModel().filterType == null) {
            BaseBundle arguments = getArguments();
            if (arguments != null) {
                // Without arguments, as for a sheet built without newInstance, filterType stays
                // null.
                getViewModel().filterType = arguments.getString("filter_key", null);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; the binding is read later through the delegate.
        return inflater.inflate(2131492910, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveData liveData = getViewModel().events;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CheckerEventRouter eventHandler = new CheckerEventRouter(this);
        // Tied to the view lifecycle, so events stop once the view is destroyed even if the
        // fragment stays.
        liveData.observe(viewLifecycleOwner, new FilterStateObserver(eventHandler));

        KProperty<Object>[] properties = delegatedProperties;
        KProperty<Object> property = properties[0];
        FragmentViewBindingProperty binding = this.bindingDelegate;
        RecyclerView recyclerView = ((ButtonListBinding) binding.getValue(this, property)).recyclerView;
        // Orientation 1 is vertical in LinearLayoutManager, and false keeps the normal item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        Lazy adapter = this.adapterDelegate;
        recyclerView.setAdapter((ChargerFilterAdapter) adapter.getValue());
        ((ChargerFilterAdapter) adapter.getValue()).itemClickListener = new FilterCheckListener(this);
        // The button action comes from a shared action class, built with index 2 and this sheet.
        ViewUtils.setOnClickAction(((ButtonListBinding) binding.getValue(this, properties[0])).button, new PaymentTaxAction(2, this));
        FilterCheckerViewModel viewModel = getViewModel();
        // Runs on every view creation, before both load jobs are launched.
        viewModel.init();
        // The charger type job is passed first and the list job second, both built on the same
        // view model.
        viewModel.launchSafely(new LoadChargerTypeJob(viewModel, null), new LoadChargerListJob(viewModel, null));
    }
}
