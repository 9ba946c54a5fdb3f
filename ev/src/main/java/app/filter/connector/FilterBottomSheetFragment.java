/*
 * Shows a bottom sheet whose RecyclerView lists two groups, AC and DC, each a one-row TitleAdapter
 * followed by a FilterItemAdapter, all joined in one ConcatAdapter on a two-column grid. The view
 * model, the view binding and the four adapters come from delegates set up in the constructor and
 * are built on first use. onViewCreated subscribes to the view model's events, wires the button,
 * builds the list and then starts the charger type load. That load's failure handler sends
 * FilterConnectorEvent.Clear, and clearSelectedFilter empties both FilterItemAdapters.
 */
package app.filter.connector;

import androidx.viewbinding.ViewBindings;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.MiscHelper;
import app.common.ViewUtils;
import app.filter.FilterItemAdapter;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.actions.ViewActionFunction;

import com.ixnelio.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import view.binding.ButtonListBinding;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * Bottom sheet that lists AC and DC connector options in a two-column grid, each group under a
 * full-width title row.
 */
public final class FilterBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Holds no members; it exists only as the static Companion instance created in the static
     * block.
     */
    public static final Companion Companion;
    /**
     * Property references passed to binding$delegate.getValue so the delegate knows which property
     * it serves.
     */
    public static final KProperty<Object>[] __$delegatedProperties;
    public final FragmentViewBindingProperty binding$delegate;
    public final Lazy acAdapter$delegate;
    public final Lazy firstSpacerAdapter$delegate;
    public final Lazy dcAdapter$delegate;
    public final Lazy secondSpacerAdapter$delegate;
    /**
     * Declared as Object although it only ever holds the Lazy built in the constructor, so each
     * read in onViewCreated casts it back to Lazy before calling getValue.
     */
    public final Object viewModel$delegate;

    static {
        // The binding delegate reads index 0 of __$delegatedProperties, so the binding must stay
        // first in this array.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(FilterBottomSheetFragment.class, "binding", "getBinding()Lcom/ixnelio/databinding/BottomSheetDialogFilterBinding;", 0);
        __$delegatedProperties = new KProperty[]{bindingProperty};
        Companion = new Companion();
    }

    public static final class Companion {
    }

    /**
     * Only registers delegates. No adapter, binding or view model exists until the first getValue,
     * so construction does no work tied to a context.
     */
    public FilterBottomSheetFragment() {
        // Supplies this fragment as the owner of the view model store.
        final class OwnerProducer extends Lambda implements Function0 {
            OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return FilterBottomSheetFragment.this;
            }
        }
        // Names this fragment, not its activity, as the store owner, so the view model lives and
        // is cleared with this sheet.
        final OwnerProducer ownerProducer = new OwnerProducer();
        // Resolves the view model through Koin on first access.
        final class ViewModelProducer extends Lambda implements Function0 {
            ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((FilterBottomSheetFragment) ownerProducer.invoke()).getViewModelStore();
                Fragment fragment = FilterBottomSheetFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                // Runs on the first getValue of viewModel$delegate; the Lazy then keeps returning
                // that same instance.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FilterConnectorViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        // NONE skips locking, so this delegate must be read from a single thread; every read shown
        // is in onViewCreated.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        this.binding$delegate = MiscHelper.viewBindingFragment(this, BottomSheetBindingFactory.INSTANCE);
        // These four use the default synchronized lazy and are fields of the fragment, not of its
        // view. The same adapter instances and their lists therefore survive view recreation and
        // are joined into each new ConcatAdapter.
        this.acAdapter$delegate = LazyKt.lazy(AcChipFactory.INSTANCE);
        this.firstSpacerAdapter$delegate = LazyKt.lazy(FirstSpacerFactory.INSTANCE);
        this.dcAdapter$delegate = LazyKt.lazy(DcChipFactory.INSTANCE);
        this.secondSpacerAdapter$delegate = LazyKt.lazy(SecondSpacerFactory.INSTANCE);
    }

    /**
     * Returns the Lazy itself; the first getValue on it creates the adapter.
     */
    public final Lazy<FilterItemAdapter> getFirstSpacerAdapter() {
        return this.firstSpacerAdapter$delegate;
    }

    public final Lazy<FilterItemAdapter> getSecondSpacerAdapter() {
        return this.secondSpacerAdapter$delegate;
    }

    /**
     * The load failed (FilterConnectorEvent.Clear): both groups show no choice.
     */
    public final void clearSelectedFilter() {
        // Each group gets its own new list, so the two adapters never share one.
        getFirstSpacerAdapter().getValue().setChargerList(new ArrayList<>());
        getSecondSpacerAdapter().getValue().setChargerList(new ArrayList<>());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded rather than
        // at its peek height.
        dialog.getBehavior().setState(3);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set in onCreate because it runs before onCreateDialog, whose getTheme call then returns
        // this theme. Setting it later would not affect the dialog already built.
        setStyle(STYLE_NORMAL, com.fenriria.ev.R.style.BottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the dialog fragment places the returned view itself.
        return layoutInflater.inflate(R.layout.bottom_sheet_dialog_filter, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        GridLayoutManager gridLayoutManager;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((FilterConnectorViewModel) ((Lazy) this.viewModel$delegate).getValue()).events.observe(getViewLifecycleOwner(), new ChangeObserver(new ConnectorEventHandler(this)));
        ViewUtils.setOnClickAction(((ButtonListBinding) this.binding$delegate.getValue(this, __$delegatedProperties[0])).button, new ViewActionFunction(5, this));
        RecyclerView recyclerView = ((ButtonListBinding) this.binding$delegate.getValue(this, __$delegatedProperties[0])).recyclerView;
        // Order sets the on-screen sequence: AC title, first FilterItemAdapter, DC title, second
        // FilterItemAdapter. Config(false) keeps child view types unisolated, so the span lookup
        // sees the raw type 22.
        ConcatAdapter concatAdapter = new ConcatAdapter(new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), (TitleAdapter) this.acAdapter$delegate.getValue(), (FilterItemAdapter) this.firstSpacerAdapter$delegate.getValue(), (TitleAdapter) this.dcAdapter$delegate.getValue(), (FilterItemAdapter) this.secondSpacerAdapter$delegate.getValue());
        recyclerView.setAdapter(concatAdapter);
        recyclerView.getContext();
        // Two spans: ordinary rows take one column each, and title rows take both through
        // AdapterSpanSizeLookup, which hard-codes the same 2.
        final int i = 2;
        gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), i);
        // The lookup is given the ConcatAdapter itself, so the positions it receives count across
        // all four child adapters, with a title at the start of each group.
        gridLayoutManager.setSpanSizeLookup(new AdapterSpanSizeLookup(concatAdapter));
        recyclerView.setLayoutManager(gridLayoutManager);
        // Loads the charger types.
        FilterConnectorViewModel viewModel = (FilterConnectorViewModel) ((Lazy) this.viewModel$delegate).getValue();
        // The second block receives the Throwable and posts EmptyState, so a failed load still
        // leaves the sheet in a defined state.
        viewModel.launch(new ChargerTypeLoader(viewModel, null), new LoadChargerTypeCoroutine(viewModel, null));
    }
}
