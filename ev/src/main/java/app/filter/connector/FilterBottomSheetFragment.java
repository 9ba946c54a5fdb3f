package app.filter.connector;

import G7.A_2;

import T0.a0_2;

import ab.o_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.MiscHelper;
import app.common.ViewUtils;
import app.filter.FilterItemAdapter;
import app.ui.common.FragmentViewBindingProperty;

import com.ixnelio.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import nb.a_2;

import ob.l_2;
import ob.m_2;
import ob.p_2;
import ob.w_2;

import view.binding.BottomSheetDialogFilterBinding;

/**
 * Bottom sheet that lists AC and DC connector options in a two-column grid, each group under a
 * full-width title row.
 */
public final class FilterBottomSheetFragment extends BottomSheetDialogFragment {
    public static final Companion Companion;
    public static final tb.f_2<Object>[] __$delegatedProperties;
    public final FragmentViewBindingProperty binding$delegate;
    public final o_2 acAdapter$delegate;
    public final o_2 firstSpacerAdapter$delegate;
    public final o_2 dcAdapter$delegate;
    public final o_2 secondSpacerAdapter$delegate;
    public final Object viewModel$delegate;

    static {
        // The binding delegate reads index 0 of __$delegatedProperties, so the binding must stay
        // first in this array.
        p_2 bindingProperty = new p_2(FilterBottomSheetFragment.class, "getBinding()Lcom/ixnelio/databinding/BottomSheetDialogFilterBinding;");
        __$delegatedProperties = new tb.f_2[]{bindingProperty};
        Companion = new Companion();
    }

    public static final class Companion {
    }

    public FilterBottomSheetFragment() {
        // Supplies this fragment as the owner of the view model store.
        final class OwnerProducer extends m_2 implements a_2 {
            OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return FilterBottomSheetFragment.this;
            }
        }
        final OwnerProducer ownerProducer = new OwnerProducer();
        // Resolves the view model through Koin on first access.
        final class ViewModelProducer extends m_2 implements a_2 {
            ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                a0_2 viewModelStore = ((FilterBottomSheetFragment) ownerProducer.invoke()).getViewModelStore();
                q_2 fragment = FilterBottomSheetFragment.this;
                U0.a_2 defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                l_2.e(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Bc.c_2 scope = gc.a_2.e(fragment);
                return mc.a_2.a(w_2.a(FilterConnectorViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
        }
        this.viewModel$delegate = A_2.e(ab.i_2.NONE, new ViewModelProducer());
        this.binding$delegate = MiscHelper.viewBindingFragment(this, BottomSheetBindingFactory.INSTANCE);
        this.acAdapter$delegate = A_2.f(AcChipFactory.INSTANCE);
        this.firstSpacerAdapter$delegate = A_2.f(FirstSpacerFactory.INSTANCE);
        this.dcAdapter$delegate = A_2.f(DcChipFactory.INSTANCE);
        this.secondSpacerAdapter$delegate = A_2.f(SecondSpacerFactory.INSTANCE);
    }

    @Override
    public final Dialog k() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), s);
        dialog.g().L(3);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        m();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        l_2.f(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.bottom_sheet_dialog_filter, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        GridLayoutManager gridLayoutManager;
        l_2.f(view, "view");
        super.onViewCreated(view, bundle);
        ((FilterConnectorViewModel) ((ab.h_2) this.viewModel$delegate).getValue()).events.f(getViewLifecycleOwner(), new ChangeObserver(new ConnectorEventHandler(this)));
        ViewUtils.setOnClickAction(((BottomSheetDialogFilterBinding) this.binding$delegate.getValue(this, __$delegatedProperties[0])).button, new Bc.a_2(5, this));
        RecyclerView recyclerView = ((BottomSheetDialogFilterBinding) this.binding$delegate.getValue(this, __$delegatedProperties[0])).recyclerView;
        // Order sets the on-screen sequence: AC title, first FilterItemAdapter, DC title, second
        // FilterItemAdapter. Config(false) keeps child view types unisolated, so the span lookup
        // sees the raw type 22.
        ConcatAdapter concatAdapter = new ConcatAdapter(new ConcatAdapter.Config(false), (TitleAdapter) this.acAdapter$delegate.getValue(), (FilterItemAdapter) this.firstSpacerAdapter$delegate.getValue(), (TitleAdapter) this.dcAdapter$delegate.getValue(), (FilterItemAdapter) this.secondSpacerAdapter$delegate.getValue());
        recyclerView.setAdapter(concatAdapter);
        recyclerView.getContext();
        // Two spans: ordinary rows take one column each, and title rows take both through
        // AdapterSpanSizeLookup, which hard-codes the same 2.
        final int i = 2;
        gridLayoutManager = new GridLayoutManager(i);
        gridLayoutManager.mSpanSizeLookup = new AdapterSpanSizeLookup(concatAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Loads the charger types.
        FilterConnectorViewModel viewModel = (FilterConnectorViewModel) ((ab.h_2) this.viewModel$delegate).getValue();
        // The second block receives the Throwable and posts EmptyState, so a failed load still
        // leaves the sheet in a defined state.
        viewModel.launch(new ChargerTypeLoader(viewModel, null), new LoadChargerTypeCoroutine(viewModel, null));
    }
}
