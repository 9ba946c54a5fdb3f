package app.di;

import app.ads.LookupServiceApi;
import Bc.Scope;
import lookup.gender.GenderRepository;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

public final class ReminderUseCaseFactory extends Lambda implements Function2 {
    public static final ReminderUseCaseFactory INSTANCE = new ReminderUseCaseFactory(2);

    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        Scope dependencyScope = (Scope) scope;
        Intrinsics.f(dependencyScope, "$this$factory");
        Intrinsics.f((a_2) parameters, "it");
        Object lookupApi = dependencyScope.a(null, Reflection.a(LookupServiceApi.class), null);
        return new GenderRepository((LookupServiceApi) lookupApi);
    }

    public ReminderUseCaseFactory(int arity) {
        super(arity);
    }
}
