/*
 * Tells dagger.android how to inject TitleCardActivity: a subcomponent scoped with TitleCardScope
 * installs TitleCardBindingModule, and its factory is bound into the class-keyed injector map
 * under TitleCardActivity.class.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleCardBindingModule;
import ru.talvorix.fixprice.application.root_tab_title.di.scope.TitleCardScope;
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCardActivity;

@dagger.Module(subcomponents = {
        ActivityBindingModule_ProvideTitleCardActivity.TitleCardActivitySubcomponent.class
})
public abstract class ActivityBindingModule_ProvideTitleCardActivity {
    private ActivityBindingModule_ProvideTitleCardActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(TitleCardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TitleCardActivitySubcomponent.Factory builder);

    @TitleCardScope
    @Subcomponent(modules = {
            TitleCardBindingModule.class
    })
    public interface TitleCardActivitySubcomponent extends AndroidInjector<TitleCardActivity> {
        // This interface declares no methods of its own; create(TitleCardActivity) comes from
        // AndroidInjector.Factory and binds the passed activity as an instance, so the activity
        // itself is injectable inside the subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TitleCardActivity> {
        }
    }
}
