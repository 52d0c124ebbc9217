/*
 * Registers a subcomponent factory in the class-keyed injector map under SettingsUnauthFragment,
 * so a fragment of that class can be injected by looking up its own class. The subcomponent
 * carries SettingsUnauthScope and installs SettingsUnauthBindingModule, so bindings with that
 * scope are held by the subcomponent built for the fragment.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.settings.di.SettingsUnauthBindingModule;
import ru.talvorix.fixprice.application.profile.settings.di.SettingsUnauthScope;
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsUnauthFragment;

@dagger.Module(subcomponents = RootBindingModule_ProvideSettingsUnauthActivity.SettingsUnauthFragmentSubcomponent.class)
public abstract class RootBindingModule_ProvideSettingsUnauthActivity {

    /**
     * The module declares only abstract bindings, so it is never instantiated.
     */
    private RootBindingModule_ProvideSettingsUnauthActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsUnauthFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsUnauthFragmentSubcomponent.Factory builder);

    @SettingsUnauthScope
    @Subcomponent(modules = SettingsUnauthBindingModule.class)
    public interface SettingsUnauthFragmentSubcomponent extends AndroidInjector<SettingsUnauthFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsUnauthFragment> {
        }
    }
}
