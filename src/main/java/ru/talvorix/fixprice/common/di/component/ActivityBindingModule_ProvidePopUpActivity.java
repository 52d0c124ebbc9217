/*
 * Wires injection for PopUpActivity by declaring a child subcomponent and registering its factory
 * in the injector map keyed by activity class; each injection of PopUpActivity creates a new
 * subcomponent built from PopupBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.popup.di.PopupBindingModule;
import ru.talvorix.fixprice.application.popup.di.PopupScope;
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity;

@Module(subcomponents = ActivityBindingModule_ProvidePopUpActivity.PopUpActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvidePopUpActivity {

    /**
     * Private constructor: Dagger reads the annotations and never creates this module.
     */
    private ActivityBindingModule_ProvidePopUpActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(PopUpActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopUpActivitySubcomponent.Factory builder);

    @PopupScope
    @Subcomponent(modules = { PopupBindingModule.class
    })
    public interface PopUpActivitySubcomponent extends AndroidInjector<PopUpActivity> {

        // create binds the PopUpActivity instance into the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopUpActivity> { }
    }

}
