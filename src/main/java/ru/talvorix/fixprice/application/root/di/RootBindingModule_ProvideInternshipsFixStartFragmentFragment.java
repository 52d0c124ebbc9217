/*
 * Connects InternshipsFixStartFragment to dependency injection. The factory of a dedicated
 * subcomponent is registered in the class-keyed injector map, and the subcomponent draws its
 * bindings from InternshipsFixStartModule and the parent graph. Each injection of the fragment
 * creates a new subcomponent and then fills the fragment's fields.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.internships_fixstart.di.InternshipsFixStartModule;
import ru.talvorix.fixprice.application.profile.internships_fixstart.di.InternshipsFixStartScope;
import ru.talvorix.fixprice.application.profile.internships_fixstart.ui.InternshipsFixStartFragment;

/**
 * Страница стажировки FIX START
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideInternshipsFixStartFragmentFragment.InternshipsFixStartFragmentSubcomponent.class
        }
)
public abstract class RootBindingModule_ProvideInternshipsFixStartFragmentFragment {
    // Private so nothing creates or extends this binding-only module.
    private RootBindingModule_ProvideInternshipsFixStartFragmentFragment() {
    }

    // The map lookup uses the fragment's concrete class, so this entry applies only to
    // InternshipsFixStartFragment itself.
    @Binds
    @IntoMap
    @ClassKey(InternshipsFixStartFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InternshipsFixStartFragmentSubcomponent.Factory factory);

    // Scoped objects here last only as long as one subcomponent instance and are not kept between
    // separate injections.
    @InternshipsFixStartScope
    @Subcomponent(modules = {
            InternshipsFixStartModule.class
    })
    public interface InternshipsFixStartFragmentSubcomponent
            extends AndroidInjector<InternshipsFixStartFragment> {
        // Creating the subcomponent requires the fragment instance, which then becomes injectable
        // inside it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InternshipsFixStartFragment> {
        }
    }
}
