/*
 * Sets up injection for LegalInformationActivity: whichever component installs this module gains a
 * child subcomponent, and the subcomponent's factory is stored in the injector map under
 * LegalInformationActivity.class. Looking up that key and calling create with the activity yields
 * an injector backed by LegalInformationBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.legal_information.di.LegalInformationBindingModule;
import ru.talvorix.fixprice.application.profile.legal_information.di.LegalInformationScope;
import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalInformationActivity;

@Module(subcomponents = ActivityBindingModule_ProvideLegalInformationActivity.LegalInformationActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideLegalInformationActivity {

    private ActivityBindingModule_ProvideLegalInformationActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(LegalInformationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LegalInformationActivitySubcomponent.Factory builder);

    @LegalInformationScope
    @Subcomponent(modules = LegalInformationBindingModule.class)
    public interface LegalInformationActivitySubcomponent extends AndroidInjector<LegalInformationActivity> {

        /**
         * create takes the LegalInformationActivity being injected and makes it available as a
         * binding inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LegalInformationActivity> { }
    }
}
