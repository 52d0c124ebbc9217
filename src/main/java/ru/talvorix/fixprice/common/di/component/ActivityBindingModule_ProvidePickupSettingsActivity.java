/*
 * Sets up injection for PickupSettingsActivity: its subcomponent is declared here and the
 * subcomponent's factory is stored in the injector map under PickupSettingsActivity.class, so each
 * injection gets a fresh subcomponent whose bindings come from PickupSettingsBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.delivery_type.pickup_settings.di.PickupSettingsBindingModule;
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.di.PickupSettingsScope;
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity;

@Module(subcomponents = ActivityBindingModule_ProvidePickupSettingsActivity.PickupSettingsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvidePickupSettingsActivity {

    private ActivityBindingModule_ProvidePickupSettingsActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(PickupSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PickupSettingsActivitySubcomponent.Factory builder);

    /**
     * PickupSettingsScope objects are created once per subcomponent, that is once per injected
     * activity, and are shared only among that activity's dependencies.
     */
    @PickupSettingsScope
    @Subcomponent(modules = { PickupSettingsBindingModule.class
    })
    public interface PickupSettingsActivitySubcomponent extends AndroidInjector<PickupSettingsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PickupSettingsActivity> { }
    }

}
