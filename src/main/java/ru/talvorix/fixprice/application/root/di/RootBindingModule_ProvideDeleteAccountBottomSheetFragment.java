/*
 * Lets the injector set up DeleteAccountBottomSheetFragment. The module declares a child
 * subcomponent and puts that subcomponent's factory into the map of injector factories keyed by
 * class. When the fragment is injected, the factory creates the subcomponent around the fragment
 * and fills its fields.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.di.DeleteAccountMainScope;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountBottomSheetFragment;

/**
 * Функционал удаления профиля
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideDeleteAccountBottomSheetFragment
                        .DeleteAccountBottomSheetFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideDeleteAccountBottomSheetFragment {
    // Private, because Dagger only reads the abstract binding and never needs an instance of this
    // module.
    private RootBindingModule_ProvideDeleteAccountBottomSheetFragment() {
    }

    // The class key must be unique in the map, so Dagger rejects a second factory bound for the
    // same fragment class.
    @Binds
    @IntoMap
    @ClassKey(DeleteAccountBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DeleteAccountBottomSheetFragmentSubcomponent.Factory factory);

    // Lists no modules, so this fragment can only receive its own instance and bindings inherited
    // from the parent component.
    @DeleteAccountMainScope
    @Subcomponent
    public interface DeleteAccountBottomSheetFragmentSubcomponent
            extends AndroidInjector<DeleteAccountBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeleteAccountBottomSheetFragment> {
        }
    }
}
