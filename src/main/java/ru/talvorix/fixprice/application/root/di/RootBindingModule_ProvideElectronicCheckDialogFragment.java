/*
 * Wires ElectronicCheckDialog into injection. The factory of a scoped subcomponent goes into the
 * class-keyed injector map. That subcomponent takes its bindings from ElectronicCheckBindingModule
 * and from whatever the parent component offers.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.electronic_check.di.ElectronicCheckBindingModule;
import ru.talvorix.fixprice.application.profile.electronic_check.di.ElectronicCheckScope;
import ru.talvorix.fixprice.application.profile.electronic_check.ui.ElectronicCheckDialog;

/**
 * Функционал электроничская чека
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideElectronicCheckDialogFragment.ElectronicCheckDialogSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideElectronicCheckDialogFragment {
    // Private constructor, so the module is never instantiated or subclassed.
    private RootBindingModule_ProvideElectronicCheckDialogFragment() {
    }

    // The key is the exact dialog class, so an injection lookup for a subclass of
    // ElectronicCheckDialog would not reach this factory.
    @Binds
    @IntoMap
    @ClassKey(ElectronicCheckDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ElectronicCheckDialogSubcomponent.Factory factory);

    // Objects scoped with ElectronicCheckScope live as long as one subcomponent, and a new
    // subcomponent is built each time a dialog is injected.
    @ElectronicCheckScope
    @Subcomponent(modules = {
            ElectronicCheckBindingModule.class
    })
    public interface ElectronicCheckDialogSubcomponent
            extends AndroidInjector<ElectronicCheckDialog> {
        // Inherits create(instance), which binds the dialog into the subcomponent so module
        // bindings can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ElectronicCheckDialog> {
        }
    }
}
