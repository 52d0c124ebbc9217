/*
 * Tells dagger.android how to inject SplashActivity: a subcomponent scoped with SplashScope
 * installs SplashBindingModule, and its factory is bound into the class-keyed injector map.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.splash.di.SplashBindingModule;
import ru.talvorix.fixprice.application.splash.di.SplashScope;
import ru.talvorix.fixprice.application.splash.ui.SplashActivity;

@dagger.Module(subcomponents = {
        ActivityBindingModule_ProvideSplashActivity.SplashActivitySubcomponent.class
})
public abstract class ActivityBindingModule_ProvideSplashActivity {
    // The private constructor keeps the class from being instantiated or subclassed; Dagger only
    // reads its annotations and abstract binding.
    private ActivityBindingModule_ProvideSplashActivity() {
    }

    // Dagger rejects two map entries under the same class key, so each activity class may be bound
    // only once across the graph.
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    @SplashScope
    @Subcomponent(modules = {
            SplashBindingModule.class
    })
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
