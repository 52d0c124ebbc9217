/*
 * Lets PersonalDataManagementFragment receive its dependencies. The module declares a subcomponent
 * backed by PersonalDataManagementModule and binds its factory under the fragment's class key. The
 * dispatching injector then finds the factory, builds a subcomponent with the fragment, and
 * injects the fragment's members.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.personal_data_management.di.PersonalDataManagementModule;
import ru.talvorix.fixprice.application.profile.personal_data_management.di.PersonalDataManagementScope;
import ru.talvorix.fixprice.application.profile.personal_data_management.ui.PersonalDataManagementFragment;

/**
 * Страница управления персональными данными
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvidePersonalDataManagementFragment.PersonalDataManagementFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvidePersonalDataManagementFragment {
    // Kept private because the module is read by Dagger, never created.
    private RootBindingModule_ProvidePersonalDataManagementFragment() {
    }

    // The wildcard return type matches the value type of the class-keyed factory map, so it can
    // hold factories for any fragment class.
    @Binds
    @IntoMap
    @ClassKey(PersonalDataManagementFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PersonalDataManagementFragmentSubcomponent.Factory factory);

    // Scoped bindings inside are kept once per subcomponent and are discarded along with it when
    // it is no longer referenced.
    @PersonalDataManagementScope
    @Subcomponent(modules = {
            PersonalDataManagementModule.class
    })
    public interface PersonalDataManagementFragmentSubcomponent
            extends AndroidInjector<PersonalDataManagementFragment> {
        // Gets create(instance) from AndroidInjector.Factory, which makes the fragment instance
        // available to bindings inside the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalDataManagementFragment> {
        }
    }
}
