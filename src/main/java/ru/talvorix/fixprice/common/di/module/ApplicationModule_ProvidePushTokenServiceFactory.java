/*
 * Creates a PushTokenService from a Context, a FixPriceDataBase, a CommonApi and a
 * MobilePlatformDetector, passing them with the stored module to
 * ApplicationModule.providePushTokenService. All four arrive through Providers and are resolved
 * only inside get(), never when the factory is constructed or through create. The static
 * providePushTokenService performs the null check, so direct calls and the factory path both throw
 * instead of returning null.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.MobilePlatformDetector;
import ru.talvorix.fixprice.common.push.PushTokenService;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.CommonApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePushTokenServiceFactory implements Factory<PushTokenService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FixPriceDataBase> roomProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<MobilePlatformDetector> mobilePlatformDetectorProvider;

  public ApplicationModule_ProvidePushTokenServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<FixPriceDataBase> roomProvider,
      Provider<CommonApi> apiProvider,
      Provider<MobilePlatformDetector> mobilePlatformDetectorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.roomProvider = roomProvider;
    this.apiProvider = apiProvider;
    this.mobilePlatformDetectorProvider = mobilePlatformDetectorProvider;
  }

  @Override
  public PushTokenService get() {
    // Providers are queried left to right, Context first and MobilePlatformDetector last. A
    // failing lookup stops the ones after it.
    return providePushTokenService(module, contextProvider.get(), roomProvider.get(), apiProvider.get(), mobilePlatformDetectorProvider.get());
  }

  public static ApplicationModule_ProvidePushTokenServiceFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<FixPriceDataBase> roomProvider,
      Provider<CommonApi> apiProvider,
      Provider<MobilePlatformDetector> mobilePlatformDetectorProvider) {
    // create and the constructor both store the five arguments as given, without null checks.
    return new ApplicationModule_ProvidePushTokenServiceFactory(module, contextProvider, roomProvider, apiProvider, mobilePlatformDetectorProvider);
  }

  public static PushTokenService providePushTokenService(ApplicationModule instance,
      Context context, FixPriceDataBase room, CommonApi api,
      MobilePlatformDetector mobilePlatformDetector) {
    return Preconditions.checkNotNullFromProvides(instance.providePushTokenService(context, room, api, mobilePlatformDetector));
  }
}
