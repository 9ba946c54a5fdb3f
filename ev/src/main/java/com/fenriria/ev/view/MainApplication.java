/*
 * Starts dependency injection when the process starts and fixes the app's default locale to
 * English. onCreate takes the Koin global lock, fails if Koin is already running, registers a new
 * Koin application globally, and then configures it. Configuration installs an INFO-level Android
 * logger, declares this application as the Android context, loads the app's modules, and
 * initializes WorkManager so workers are created through Koin. Eager singletons are created last,
 * after every module has loaded.
 */
package com.fenriria.ev.view;

import kotlin.collections.CollectionsKt;

import org.koin.android.ext.koin.KoinExtKt;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.DelegatingWorkerFactory;
import androidx.work.impl.WorkManagerImpl;

import com.akexorcist.localizationactivity.ui.LocalizationApplication;

import app.di6.AppModules;

import org.koin.dsl.ModuleDSLKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.logger.AndroidLogger;
import org.koin.androidx.workmanager.factory.KoinWorkerFactory;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;

public final class MainApplication extends LocalizationApplication {
    @Override
    public final Locale getDefaultLanguage(Context base) {
        // Returns English whatever context is passed in.
        Locale locale = Locale.ENGLISH;
        return locale;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        final class StartKoinDeclaration extends Lambda implements Function1 {
            public StartKoinDeclaration() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                KoinApplication koinApplication = (KoinApplication) obj;
                Level level = Level.INFO;
                AndroidLogger androidLogger = new AndroidLogger(level);
                Koin koin = koinApplication.getKoin();
                // The logger is set before anything is logged, so the isAt checks below test
                // against this INFO logger.
                koin.setupLogger(androidLogger);
                MainApplication application = MainApplication.this;
                // Registers the application as Koin's Android context
                if (koin.getLogger().isAt(level)) {
                    Logger logger = koin.getLogger();
                    logger.log(level, "[init] declare Android Context");
                }
                KoinExtKt.androidContext(koinApplication, application);
                List<Module> modules = AppModules.modules;
                boolean infoEnabled = koin.getLogger().isAt(level);
                // With overriding allowed, a later definition of the same type replaces an earlier
                // one instead of raising an error.
                boolean allowOverride = true;
                if (infoEnabled) {
                    long nanoTime = System.nanoTime();
                    koin.loadModules(modules, allowOverride, false);
                    Unit unit = Unit.INSTANCE;
                    // Converts nanoseconds to milliseconds; for example, 2,500,000 ns gives 2.5
                    // ms.
                    double duration = (System.nanoTime() - nanoTime) / 1E06;
                    // Counts the entries in the instance registry after loading, which is the
                    // number reported in the log line.
                    int size = koin.getInstanceRegistry().size();
                    koin.getLogger().log(level, "Started " + size + " definitions in " + duration + " ms");
                } else {
                    koin.loadModules(modules, allowOverride, false);
                }
                // WorkManager creates its workers through Koin
                DelegatingWorkerFactory workerFactory = new DelegatingWorkerFactory();
                KoinWorkerFactory koinWorkerFactory = new KoinWorkerFactory();
                workerFactory.addFactory(koinWorkerFactory);
                Configuration.Builder builder = new Configuration.Builder();
                builder.setWorkerFactory(workerFactory);
                Configuration configuration = new Configuration(builder);
                // The context comes from Koin's root scope, that is, the application registered by
                // androidContext above, so this step must follow that call.
                WorkManagerImpl.initialize((Context) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null), configuration);
                return Unit.INSTANCE;
            }
        }
        StartKoinDeclaration declaration = new StartKoinDeclaration();
        // Locking on the global context means two concurrent starts cannot both pass the
        // already-started check.
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication koinApplication = KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                // sneakyThrow throws itself; the outer throw only tells the compiler that this
                // path never continues.
                throw MainApplication.<RuntimeException>sneakyThrow(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
            }
            // The application is registered globally before its configuration runs, so anything
            // resolved during configuration sees it.
            GlobalContext.INSTANCE.startKoin(koinApplication);
            declaration.invoke(koinApplication);
            // Runs after all modules are loaded, so eager singletons can depend on any definition.
            koinApplication.createEagerInstances();
        }
    }

    // KoinAppAlreadyStartedException is a checked exception to Java; Kotlin's startKoin throws it unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
