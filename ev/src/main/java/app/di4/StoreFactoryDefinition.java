/*
 * Constructs a ChargingSettingsLoader from the VehicleGateway resolved through the scope, making a
 * new loader on each invoke.
 */
package app.di4;

import app.ads.VehicleGateway;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sessiondata.ChargingSettingsLoader;
import org.koin.core.parameter.ParametersHolder;

public final class StoreFactoryDefinition extends Lambda implements Function2 {
    public static final StoreFactoryDefinition INSTANCE = new StoreFactoryDefinition(2);

    public StoreFactoryDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Both arguments must be non-null; the ParametersHolder is checked and then ignored.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier, so it needs a default VehicleGateway binding; otherwise
        // get throws and no loader is made.
        return new ChargingSettingsLoader((VehicleGateway) factory.get(Reflection.getOrCreateKotlinClass(VehicleGateway.class), null, null));
    }
}
