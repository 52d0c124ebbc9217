/*
 * Tells dagger.android how to inject UserAddressActivity: a subcomponent scoped with
 * UserAddressScope installs UserAddressBindingModule, and its factory is mapped under
 * UserAddressActivity.class in the injector map.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.checkout.user_address.di.UserAddressBindingModule;
import ru.talvorix.fixprice.application.checkout.user_address.di.UserAddressScope;
import ru.talvorix.fixprice.application.checkout.user_address.ui.UserAddressActivity;

@dagger.Module(subcomponents = {
        ActivityBindingModule_ProvideUserAddressActivity.UserAddressActivitySubcomponent.class
})
public abstract class ActivityBindingModule_ProvideUserAddressActivity {
    private ActivityBindingModule_ProvideUserAddressActivity() {
    }

    // The parameter is the subcomponent's own Factory; @Binds reuses it as the map value, so no
    // method body or provider code is needed.
    @Binds
    @IntoMap
    @ClassKey(UserAddressActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UserAddressActivitySubcomponent.Factory builder
    );

    // UserAddressScope ties scoped bindings from UserAddressBindingModule to one subcomponent
    // instance, so they are dropped along with that subcomponent.
    @UserAddressScope
    @Subcomponent(modules = {
            UserAddressBindingModule.class
    })
    public interface UserAddressActivitySubcomponent extends AndroidInjector<UserAddressActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserAddressActivity> {
        }
    }
}
