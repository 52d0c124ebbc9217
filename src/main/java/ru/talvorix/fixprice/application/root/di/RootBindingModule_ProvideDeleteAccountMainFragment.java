/*
 * Registers DeleteAccountMainFragment for member injection through the class-keyed map of injector
 * factories. When the fragment is injected, its factory builds a fresh subcomponent that holds the
 * fragment and then fills its fields.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.di.DeleteAccountMainScope;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountMainFragment;

/**
 * Главный экран удаления профиля
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideDeleteAccountMainFragment.DeleteAccountMainFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideDeleteAccountMainFragment {
    // Keeps the module from being created or extended, since it holds only an abstract binding.
    private RootBindingModule_ProvideDeleteAccountMainFragment() {
    }

    // Exposes the typed subcomponent factory under the wider AndroidInjector.Factory<?> type that
    // the map values require.
    @Binds
    @IntoMap
    @ClassKey(DeleteAccountMainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DeleteAccountMainFragmentSubcomponent.Factory factory);

    // Uses the same scope annotation as the bottom-sheet subcomponent, but each subcomponent
    // instance keeps its own scoped objects, so the two screens share nothing through this scope.
    @DeleteAccountMainScope
    @Subcomponent
    public interface DeleteAccountMainFragmentSubcomponent
            extends AndroidInjector<DeleteAccountMainFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeleteAccountMainFragment> {
        }
    }
}
