/*
 * Builds the CancelChargerSource served for ChargerSessionPort, wrapping the ChargerGateway
 * resolved from the calling scope on each call.
 */
package app.charger.di;

import app.charger.data.CancelChargerSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PrimaryStoreFactory extends Lambda<CancelChargerSource> implements Function2<Scope, ParametersHolder, CancelChargerSource> {
    public static final PrimaryStoreFactory instance = new PrimaryStoreFactory(2);

    @Override
    public CancelChargerSource invoke(Scope scope, ParametersHolder definition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(definition, "it");
        // With no qualifier, the lookup returns whatever the scope's default ChargerGateway
        // definition yields.
        return new CancelChargerSource(
                (app.ads.ChargerGateway) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.ads.ChargerGateway.class), null, null)
        );
    }

    public PrimaryStoreFactory(int arity) {
        super(arity);
    }
}
