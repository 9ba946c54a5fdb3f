/*
 * Each invoke asks the scope for a ProfileRepository and wraps it in a newly constructed
 * IssueReportMapper, so mappers are never reused. The ParametersHolder goes unused once it passes
 * its null check.
 */
package app.di4;

import app.ads.ProfileRepository;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sessiondata.IssueReportMapper;
import org.koin.core.parameter.ParametersHolder;

/**
 * Stateless two-argument function returning a new IssueReportMapper, built from the Scope's
 * result for the ProfileRepository class.
 */
public final class SingleApiFactoryDefinitionAlt extends Lambda implements Function2 {
    public static final SingleApiFactoryDefinitionAlt INSTANCE = new SingleApiFactoryDefinitionAlt(2);

    public SingleApiFactoryDefinitionAlt(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // With a null qualifier and null parameters the default ProfileRepository binding is
        // returned; a missing binding throws before any mapper exists.
        return new IssueReportMapper((ProfileRepository) factory.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
