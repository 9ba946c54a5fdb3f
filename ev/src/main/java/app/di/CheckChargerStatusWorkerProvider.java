/*
 * Koin worker definition that constructs a CheckChargerStatusCompleteWorker from three values
 * taken from the given scope: an Android context from AppUtils.resolveContext, the
 * WorkerParameters and a ReserveChargerSource. The definition parameters are null-checked and
 * otherwise ignored.
 */
package app.di;

import androidx.work.WorkerParameters;

import app.charger.usecase.ReserveChargerSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.util2.AppUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import share.data.workmanager.CheckChargerStatusCompleteWorker;

public final class CheckChargerStatusWorkerProvider extends Lambda implements Function2 {
    /**
     * Shared instance; arity 2 matches the scope and parameters arguments.
     */
    public static final CheckChargerStatusWorkerProvider INSTANCE = new CheckChargerStatusWorkerProvider(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder moduleDefinition = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$worker");
        Intrinsics.checkNotNullParameter(moduleDefinition, "it");
        // Arguments follow the worker constructor's order: context, WorkerParameters, then
        // ReserveChargerSource. Each lookup is by type with no qualifier, so each type needs an
        // unqualified definition reachable from this scope.
        return new CheckChargerStatusCompleteWorker(AppUtils.resolveContext(dependencyScope),
                (WorkerParameters) dependencyScope.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null),
                (ReserveChargerSource) dependencyScope.get(Reflection.getOrCreateKotlinClass(ReserveChargerSource.class), null, null));
    }

    public CheckChargerStatusWorkerProvider(int arity) {
        super(arity);
    }
}
