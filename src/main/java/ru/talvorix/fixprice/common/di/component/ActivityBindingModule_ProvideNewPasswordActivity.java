/*
 * Wires injection for NewPasswordActivity: the module declares its subcomponent and puts that
 * subcomponent's factory into the map keyed by activity class, so each injection builds a new
 * subcomponent for the activity and supplies its fields from NewPasswordModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.registration.new_password.di.NewPasswordModule;
import ru.talvorix.fixprice.application.registration.new_password.di.NewPasswordScope;
import ru.talvorix.fixprice.application.registration.new_password.ui.NewPasswordActivity;

@Module(subcomponents = ActivityBindingModule_ProvideNewPasswordActivity.NewPasswordActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideNewPasswordActivity {

    private ActivityBindingModule_ProvideNewPasswordActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(NewPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewPasswordActivitySubcomponent.Factory builder);

    /**
     * NewPasswordScope objects exist once per subcomponent and so do not carry over into a later
     * instance of the activity.
     */
    @NewPasswordScope
    @Subcomponent(modules = NewPasswordModule.class)
    public interface NewPasswordActivitySubcomponent extends AndroidInjector<NewPasswordActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewPasswordActivity> { }
    }
}
