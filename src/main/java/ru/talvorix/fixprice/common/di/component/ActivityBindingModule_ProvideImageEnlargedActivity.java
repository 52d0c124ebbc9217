/*
 * Sets up injection for ImageEnlargedActivity: a child subcomponent is declared, and its factory
 * is contributed to the injector map keyed by ImageEnlargedActivity.class, so injecting that
 * activity creates a new subcomponent built from ImageEnlargedBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.iamge_enlarged.ImageEnlargedActivity;
import ru.talvorix.fixprice.application.iamge_enlarged.di.ImageEnlargedBindingModule;
import ru.talvorix.fixprice.application.iamge_enlarged.di.ImageEnlargedScope;

@Module(subcomponents = ActivityBindingModule_ProvideImageEnlargedActivity.ImageEnlargedActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideImageEnlargedActivity {

    /**
     * Private constructor keeps this annotation-only module from being instantiated.
     */
    private ActivityBindingModule_ProvideImageEnlargedActivity() {
    }

    // activity - ключ, factory - значение
    @Binds
    @IntoMap
    @ClassKey(ImageEnlargedActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageEnlargedActivitySubcomponent.Factory builder);

    /**
     * Objects marked ImageEnlargedScope are created once per subcomponent, which here means once
     * per injected activity instance.
     */
    @ImageEnlargedScope
    @Subcomponent(modules = ImageEnlargedBindingModule.class)
    public interface ImageEnlargedActivitySubcomponent extends AndroidInjector<ImageEnlargedActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImageEnlargedActivity> { }
    }

}
