package app.di7;

import app.news.NewsReadState;
import app.news.detail.NewsDetailViewModel;
import app.notification.mapper.FlagProvider;
import app.notification.mapper.FlagProvider2;
import app.notification.mapper.Loader;
import app.notification.mapper.Saver;
import app.notification.mapper.Trigger;
import app.notification.mapper.Updater;
import app.notification.presenter.NotificationViewModel;
import app.store.ItemCache;
import app.store.ItemStore;
import app.viewmodel.EmptyViewModel;

public final class AppModule {
    public static final xc.a_2 appModule = j5.y_2.i(Declarations.INSTANCE);

    /**
     * Registers two Singleton-kind bindings (ItemStore and ItemCache) and nine Factory-kind ones.
     * The 1 passed as arity matches j taking a single argument.
     */
    public static final class Declarations extends ob.m_2 implements nb.l_2 {
        public static final Declarations INSTANCE = new Declarations(1);

        @Override
        public final Object j(Object obj) {
            xc.a_2 module = (xc.a_2) obj;
            ob.l_2.f(module, "$this$module");
            zc.b_2 rootQualifier = Ac.b_2.e;
            tc.c_2 kind = tc.c_2.Singleton;
            vc.d_2 singleDefinition = X2.a_2.d(new tc.a_2<>(rootQualifier, ob.w_2.a(ItemStore.class), null, FirstSingletonDefinition.INSTANCE, kind), module);
            // Singletons are appended to module.c only when strict is true. The Factory-kind
            // entries below always go through module.a instead.
            boolean strict = module.a;
            if (strict) {
                module.c.add(singleDefinition);
            }
            // ThirdFactoryDefinition, FourthFactoryDefinition and FifthFactoryDefinition all
            // resolve ItemCache through this one binding.
            vc.d_2 singleDefinition2 = X2.a_2.d(new tc.a_2<>(rootQualifier, ob.w_2.a(ItemCache.class), null, SecondSingletonDefinition.INSTANCE, kind), module);
            if (strict) {
                module.c.add(singleDefinition2);
            }
            // The view model bindings further down reuse factoryKind. No separate kind is set for
            // them.
            tc.c_2 factoryKind = tc.c_2.Factory;
            // The key here is FlagProvider even though FirstFactoryDefinition builds
            // NewsPagingSource. Keep each key paired with its builder when editing, because the
            // consumers resolve by key.
            tc.a_2 factoryDefinition = new tc.a_2<>(rootQualifier, ob.w_2.a(FlagProvider.class), null, FirstFactoryDefinition.INSTANCE, factoryKind);
            module.a(new vc.a_2<>(factoryDefinition));
            tc.a_2 factoryDefinition2 = new tc.a_2<>(rootQualifier, ob.w_2.a(Saver.class), null, SecondFactoryDefinition.INSTANCE, factoryKind);
            module.a(new vc.a_2<>(factoryDefinition2));
            tc.a_2 factoryDefinition3 = new tc.a_2<>(rootQualifier, ob.w_2.a(FlagProvider2.class), null, ThirdFactoryDefinition.INSTANCE, factoryKind);
            module.a(new vc.a_2<>(factoryDefinition3));
            tc.a_2 factoryDefinition4 = new tc.a_2<>(rootQualifier, ob.w_2.a(Updater.class), null, FourthFactoryDefinition.INSTANCE, factoryKind);
            module.a(new vc.a_2<>(factoryDefinition4));
            tc.a_2 factoryDefinition5 = new tc.a_2<>(rootQualifier, ob.w_2.a(Trigger.class), null, FifthFactoryDefinition.INSTANCE, factoryKind);
            module.a(new vc.a_2<>(factoryDefinition5));
            tc.a_2 factoryDefinition6 = new tc.a_2<>(rootQualifier, ob.w_2.a(Loader.class), null, SixthFactoryDefinition.INSTANCE, factoryKind);
            module.a(new vc.a_2<>(factoryDefinition6));
            tc.a_2 viewModelDefinition = new tc.a_2<>(rootQualifier, ob.w_2.a(NewsReadState.class), null, SeventhViewModelDefinition.INSTANCE, factoryKind);
            module.a(new vc.a_2<>(viewModelDefinition));
            tc.a_2 viewModelDefinition2 = new tc.a_2<>(rootQualifier, ob.w_2.a(NotificationViewModel.class), null, OverviewViewModelDefinition.INSTANCE, factoryKind);
            module.a(new vc.a_2<>(viewModelDefinition2));
            tc.a_2 viewModelDefinition3 = new tc.a_2<>(rootQualifier, ob.w_2.a(EmptyViewModel.class), null, EmptyViewModelDefinition.INSTANCE, factoryKind);
            module.a(new vc.a_2<>(viewModelDefinition3));
            // NewsDetailViewModel is registered through T1.a_2.b instead of module.a, with the
            // same root qualifier and Factory kind.
            T1.a_2.b(new tc.a_2<>(rootQualifier, ob.w_2.a(NewsDetailViewModel.class), null, ReportViewModelDefinition.INSTANCE, factoryKind), module);
            return ab.B_2.a;
        }

        public Declarations(int arity) {
            super(arity);
        }
    }
}
