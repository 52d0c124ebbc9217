/*
 * Produces a ProfileModelV2 from a Context, a FixPriceDataBase and a ProfileApi, handing them with
 * the stored module to ApplicationModule.provideProfileModelV2. Each dependency sits behind its
 * own Provider and is fetched only when get() runs, never in the constructor. Nothing is cached,
 * so each get() repeats the three lookups and the module call.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.ProfileApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideProfileModelV2Factory implements Factory<ProfileModelV2> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FixPriceDataBase> roomProvider;

  private final Provider<ProfileApi> profileApiProvider;

  public ApplicationModule_ProvideProfileModelV2Factory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<FixPriceDataBase> roomProvider,
      Provider<ProfileApi> profileApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.roomProvider = roomProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public ProfileModelV2 get() {
    // Providers are consulted left to right: Context, then database, then ProfileApi. An exception
    // from one stops the rest from being asked.
    return provideProfileModelV2(module, contextProvider.get(), roomProvider.get(), profileApiProvider.get());
  }

  public static ApplicationModule_ProvideProfileModelV2Factory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<FixPriceDataBase> roomProvider,
      Provider<ProfileApi> profileApiProvider) {
    return new ApplicationModule_ProvideProfileModelV2Factory(module, contextProvider, roomProvider, profileApiProvider);
  }

  public static ProfileModelV2 provideProfileModelV2(ApplicationModule instance, Context context,
      FixPriceDataBase room, ProfileApi profileApi) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileModelV2(context, room, profileApi));
  }
}
