/*
 * Creates a MethodHolder for Koin. invoke null-checks the resolving Scope and the
 * ParametersHolder, then builds the holder around one PaymentGateway fetched from that scope by
 * type.
 */
package payment.di;

import app.ads.PaymentGateway;
import app.payment.MethodHolder;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentWalletFactory extends Lambda implements Function2 {
    /**
     * Stateless and shared; super(2) gives Lambda the arity of the two-argument invoke.
     */
    public static final PaymentWalletFactory instance = new PaymentWalletFactory(2);

    public PaymentWalletFactory(int i10) {
        super(i10);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        return new MethodHolder((PaymentGateway) dependencyScope.get(Reflection.getOrCreateKotlinClass(PaymentGateway.class), null, null));
    }
}
