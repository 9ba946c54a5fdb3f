/*
 * One-argument callback whose branch is chosen by kind, with owner cast to the type that branch
 * needs. Kind 0 expects a ConnectorItemAdapter, kind 1 a GenderSelectorFragment, and any other
 * value an AddTaxInvoiceFragment. A kind paired with the wrong owner, or a param of the wrong
 * type, fails with ClassCastException only when invoke runs. Every branch returns Unit.
 */
package station.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.os.BundleKt;

import app.common.ImageLoaderHelper;

import com.cytalor.presenter.edit.gender.GenderSelectorFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;

import results.FragmentResults;
import app.address2.AddressModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import share.data.domain.lookup.model.GenderModel;
import share.data.domain.station.model.ConnectorModel;

import station.ui.EvseConnectorAction;

/**
 * One-argument callback shared by several screens; {@code kind} selects the behaviour.
 */
public final class ConnectorLambda extends Lambda<Object> implements Function1<Object, Object> {
  public final Object owner;
  public final int kind;

  public ConnectorLambda(final int kind, final Object owner) {
    // Declares arity 1 to the Kotlin Lambda base.
    super(1);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final @NonNull Object invoke(final Object param) {
    switch (this.kind) {
      case 0: {
        final ConnectorModel connector = (ConnectorModel) param;
        Intrinsics.checkNotNullParameter(connector, "connector");
        String connectorId = connector.getConnectorId();
        // A null or empty id ends the call without reaching the listener. Otherwise the id is read
        // again and null-checked before it is passed on.
        if (connectorId != null && connectorId.length() > 0) {
          final EvseConnectorAction adapter;
          adapter = ((ConnectorItemAdapter) this.owner).listener;
          connectorId = connector.getConnectorId();
          Intrinsics.checkNotNull(connectorId);
          adapter.onConnectorSelected(connectorId);
        }
        return Unit.INSTANCE;
      }
      // Puts the gender in a bundle under "gender" and sets it as the "gender_selector" fragment
      // result. Only then does it pop the fragment off the back stack.
      case 1: {
        final Pair[] genderPair;
        genderPair = new Pair[1];
        final GenderModel gender;
        gender = (GenderModel) param;
        Intrinsics.checkNotNullParameter(gender, "it");
        genderPair[0] = new Pair<>("gender", gender);
        final Bundle result;
        result = BundleKt.bundleOf(genderPair);
        final GenderSelectorFragment f = (GenderSelectorFragment) this.owner;
        FragmentResults.setFragmentResult(result, f, "gender_selector");
        ImageLoaderHelper.findNavController(f).popBackStack();
        return Unit.INSTANCE;
      }
      default: {
        final String it;
        it = (String) param;
        Intrinsics.checkNotNullParameter(it, "it");
        final AddTaxInvoiceViewModel viewModel =
            ((AddTaxInvoiceFragment) this.owner).getViewModel();
        final AddressModel form = viewModel.form;
        // The field is written before validateForm, so the view model sees the new value when it
        // is notified.
        form.soi = it;
        viewModel.validateForm();
        return Unit.INSTANCE;
      }
    }
  }

  /** A tapped connector (ConnectorTapAction): kind 0's invoke. */
  public final void onConnectorSelected(final ConnectorModel connector) {
    // Valid only for kind 0. With any other kind, invoke casts the connector to another type and
    // throws.
    invoke(connector);
  }
}
