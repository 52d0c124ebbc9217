/*
 * Wires WorkWithUsFragment into the Dagger Android injector map. The @Binds entry keyed by the
 * fragment class points to the factory of a subcomponent that installs WorkWithUsBindingModule
 * under WorkWithUsScope. The dispatching injector uses that factory to build a subcomponent around
 * each fragment it injects.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.work_with_us.di.WorkWithUsBindingModule;
import ru.talvorix.fixprice.application.work_with_us.di.WorkWithUsScope;
import ru.talvorix.fixprice.application.work_with_us.ui.WorkWithUsFragment;

/**
 * Рутовый модуль
 */
@dagger.Module(
        subcomponents = {
                RootBindingModule_ProvideWorkWithUsFragment.WorkWithUsFragmentSubcomponent.class,
        })
public abstract class RootBindingModule_ProvideWorkWithUsFragment {

    // The private constructor leaves this abstract module usable only as a holder of binding
    // declarations.
    private RootBindingModule_ProvideWorkWithUsFragment() {
    }

    // region <Подкомпоненты>

    @Binds
    @IntoMap
    @ClassKey(WorkWithUsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkWithUsFragmentSubcomponent.Factory builder);

    // WorkWithUsScope bindings are cached per subcomponent instance, not in the parent graph.
    @WorkWithUsScope
    @Subcomponent(modules = WorkWithUsBindingModule.class)
    public interface WorkWithUsFragmentSubcomponent
            extends AndroidInjector<WorkWithUsFragment> {
        /**
         * create(fragment) comes from AndroidInjector.Factory and binds the fragment inside the
         * subcomponent it returns.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WorkWithUsFragment> {
        }
    }

    // endregion

}
