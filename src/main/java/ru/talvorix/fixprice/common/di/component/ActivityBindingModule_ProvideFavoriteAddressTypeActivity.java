/*
 * Wires FavoriteAddressTypeActivity into dagger-android: the module contributes the activity's
 * subcomponent factory under its class key. The injector uses that factory to build a
 * FavoriteAddressTypeModule subcomponent for each activity instance.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressTypeModule;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.di.FavoriteAddressTypeScope;
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressTypeActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideFavoriteAddressTypeActivity.FavoriteAddressTypeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideFavoriteAddressTypeActivity {
  private ActivityBindingModule_ProvideFavoriteAddressTypeActivity() {
  }

  /**
   * The injector looks up this entry by the activity's runtime class; if there is no entry,
   * injection fails.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteAddressTypeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteAddressTypeActivitySubcomponent.Factory builder);

  @FavoriteAddressTypeScope
  @Subcomponent(modules = FavoriteAddressTypeModule.class)
  public interface FavoriteAddressTypeActivitySubcomponent extends AndroidInjector<FavoriteAddressTypeActivity> {
    /**
     * Dagger implements this; create takes the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteAddressTypeActivity> {
    }
  }
}
