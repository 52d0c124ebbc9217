/*
 * Adds UserDeliveryAddressFragment to the Dagger Android injector map. The map key is the fragment
 * class and the value is the factory of a subcomponent built on UserDeliveryAddressBindingModule.
 * When the fragment asks to be injected, the dispatching injector finds this factory by class,
 * creates the subcomponent around that fragment and injects its members. Scoped bindings there
 * live under UserDeliveryAddressCardScope.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.editing_delivery_address.di.UserDeliveryAddressBindingModule;
import ru.talvorix.fixprice.application.profile.editing_delivery_address.di.UserDeliveryAddressCardScope;
import ru.talvorix.fixprice.application.profile.editing_delivery_address.ui.UserDeliveryAddressFragment;

/**
 * Рутовый модуль
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideUserDeliveryAddressFragment.UserDeliveryAddressFragmentSubcomponent.class,
        })
public abstract class RootBindingModule_ProvideUserDeliveryAddressFragment {

    // The class only holds abstract binding declarations, so the private constructor blocks
    // instantiation and outside subclassing.
    private RootBindingModule_ProvideUserDeliveryAddressFragment() {
    }

    // region <Подкомпоненты>

    @Binds
    @IntoMap
    @ClassKey(UserDeliveryAddressFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserDeliveryAddressFragmentSubcomponent.Factory builder);

    // Objects bound with UserDeliveryAddressCardScope are reused only inside one subcomponent
    // instance.
    @UserDeliveryAddressCardScope
    @Subcomponent(modules = UserDeliveryAddressBindingModule.class)
    public interface UserDeliveryAddressFragmentSubcomponent
            extends AndroidInjector<UserDeliveryAddressFragment> {
        /**
         * The factory's create(fragment) binds the passed fragment inside the new subcomponent
         * before injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserDeliveryAddressFragment> {
        }
    }

    // endregion

}
