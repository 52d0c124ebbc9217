/*
 * Creates a ProfileModel from a Context and a FixPriceDataBase by delegating to
 * ApplicationModule.provideProfileModel; both are resolved from providers at each get() call. The
 * static provideProfileModel holds the shared null check, so the instance path and direct callers
 * behave the same.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideProfileModelFactory implements Factory<ProfileModel> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FixPriceDataBase> roomProvider;

  public ApplicationModule_ProvideProfileModelFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<FixPriceDataBase> roomProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.roomProvider = roomProvider;
  }

  @Override
  public ProfileModel get() {
    // The Context provider is queried before the database provider, following left-to-right
    // argument evaluation.
    return provideProfileModel(module, contextProvider.get(), roomProvider.get());
  }

  public static ApplicationModule_ProvideProfileModelFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<FixPriceDataBase> roomProvider) {
    return new ApplicationModule_ProvideProfileModelFactory(module, contextProvider, roomProvider);
  }

  public static ProfileModel provideProfileModel(ApplicationModule instance, Context context,
      FixPriceDataBase room) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileModel(context, room));
  }
}
