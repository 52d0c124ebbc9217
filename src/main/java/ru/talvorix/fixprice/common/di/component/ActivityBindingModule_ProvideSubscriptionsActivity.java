/*
 * Tells dagger.android how to inject SubscriptionsActivity: the module declares a subcomponent
 * scoped with SubscriptionsScope that installs SubscriptionsBindingModule, and maps that
 * subcomponent's factory under SubscriptionsActivity.class.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.subscriptions.di.SubscriptionsBindingModule;
import ru.talvorix.fixprice.application.profile.subscriptions.di.SubscriptionsScope;
import ru.talvorix.fixprice.application.profile.subscriptions.ui.SubscriptionsActivity;

@dagger.Module(subcomponents = {
        ActivityBindingModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent.class
})
public abstract class ActivityBindingModule_ProvideSubscriptionsActivity {
    private ActivityBindingModule_ProvideSubscriptionsActivity() {
    }

    // A lookup of SubscriptionsActivity.class in the injector map yields this factory, whose
    // create call builds a new subcomponent that then injects the activity.
    @Binds
    @IntoMap
    @ClassKey(SubscriptionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SubscriptionsActivitySubcomponent.Factory builder
    );

    // Bindings marked SubscriptionsScope live as long as one subcomponent instance, so they are
    // shared within one injected activity but not between separate subcomponents.
    @SubscriptionsScope
    @Subcomponent(modules = {
            SubscriptionsBindingModule.class
    })
    public interface SubscriptionsActivitySubcomponent extends AndroidInjector<SubscriptionsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionsActivity> {
        }
    }
}
