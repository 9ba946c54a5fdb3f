package app.di.modules;

public final class AppModule {

    /**
     * Built once, when this class loads, from the registrations in AppModuleInit.
     */
    public static final xc.a_2 appModule = j5.y_2.i(AppModuleInit.INSTANCE);
}
