/*
 * Creates a NewsDetailViewModel from a single Loader taken from the calling Koin scope. Nothing
 * else is resolved, and any parameters passed at the request site are dropped.
 */
package app.di7;

import app.news.detail.NewsDetailViewModel;
import app.notification.mapper.Loader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Registered under NewsDetailViewModel in AppModule. The one Loader it resolves is bound there to
 * ArticleDetailLoader by SixthFactoryDefinition.
 */
public final class ReportViewModelDefinition extends Lambda implements Function2 {
    public static final ReportViewModelDefinition INSTANCE = new ReportViewModelDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope dependencyScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(dependencyScope, "$this$viewModel");
        // These throw before the Loader lookup if Koin passes null. The labels only name the
        // arguments in the message.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A failed Loader lookup propagates out of invoke, so no view model is created.
        return new NewsDetailViewModel((Loader) dependencyScope.get(Reflection.getOrCreateKotlinClass(Loader.class), null, null));
    }

    public ReportViewModelDefinition(int arity) {
        super(arity);
    }
}
