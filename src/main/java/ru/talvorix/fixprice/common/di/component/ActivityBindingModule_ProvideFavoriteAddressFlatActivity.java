/*
 * Makes FavoriteAddressFlatActivity injectable through dagger-android: the including component
 * gets a class-keyed map entry for this factory. The factory creates a FavoriteAddressFlatModule
 * subcomponent for each activity instance and injects the activity.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressFlatModule;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressFlatScope;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressFlatActivity;

/**
 * The subcomponents list is what makes the nested Factory bindable in the enclosing graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_ProvideFavoriteAddressFlatActivity.FavoriteAddressFlatActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideFavoriteAddressFlatActivity {
  private ActivityBindingModule_ProvideFavoriteAddressFlatActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FavoriteAddressFlatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteAddressFlatActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings exist once per subcomponent, so once per activity.
   */
  @FavoriteAddressFlatScope
  @Subcomponent(modules = FavoriteAddressFlatModule.class)
  public interface FavoriteAddressFlatActivitySubcomponent extends AndroidInjector<FavoriteAddressFlatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteAddressFlatActivity> {
    }
  }
}
