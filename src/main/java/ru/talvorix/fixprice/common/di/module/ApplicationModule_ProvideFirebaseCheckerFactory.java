/*
 * Supplies a FirebaseChecker to Dagger by calling ApplicationModule.provideFirebaseChecker with a
 * Context, the FixPriceDataBase and a CommonApi. Each get call pulls fresh values from the three
 * providers and hands them to the static helper, which rejects a null result. Nothing is cached
 * here, so whether callers share one checker depends on how this factory is wrapped.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.FirebaseChecker;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.CommonApi;

public final class ApplicationModule_ProvideFirebaseCheckerFactory implements Factory<FirebaseChecker> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FixPriceDataBase> roomProvider;

  private final Provider<CommonApi> apiProvider;

  public ApplicationModule_ProvideFirebaseCheckerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<FixPriceDataBase> roomProvider,
      Provider<CommonApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.roomProvider = roomProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FirebaseChecker get() {
    // All three providers are resolved on every call, in argument order (context, database, api),
    // so unscoped providers can yield new dependencies each time.
    return provideFirebaseChecker(module, contextProvider.get(), roomProvider.get(), apiProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseCheckerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<FixPriceDataBase> roomProvider,
      Provider<CommonApi> apiProvider) {
    return new ApplicationModule_ProvideFirebaseCheckerFactory(module, contextProvider, roomProvider, apiProvider);
  }

  public static FirebaseChecker provideFirebaseChecker(ApplicationModule instance, Context context,
      FixPriceDataBase room, CommonApi api) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null checker never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseChecker(context, room, api));
  }
}
