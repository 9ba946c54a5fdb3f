package app.charger.di;

public final class AppModules {
    /**
     * Built once when AppModules is loaded, from the single shared AppModuleDefinition instance.
     */
    public static final xc.a_2 appModule = j5.y_2.i(AppModuleDefinition.instance);
}
