/*
 * Builds the HeaderInterceptor for the dependency graph by handing the module's
 * providexKeyInterceptor method six dependencies, each taken from its own Provider. get() asks
 * every provider for a value and delegates to the static providexKeyInterceptor, which calls the
 * module method and rejects a null result. Nothing is cached here, so each get() call runs the
 * module method again, and any sharing of the interceptor must come from outside this factory.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.evaluation.CheckUserXKey;
import ru.talvorix.fixprice.application.marking_methods.CacheMethodModel;
import ru.talvorix.fixprice.application.user_age_confirmation.UserXkeyClearingEventBusImpl;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.common.mvp.UserSettingHelper;
import ru.talvorix.fixprice.rest.Interceptors.HeaderInterceptor;

public final class RetrofitModule_ProvidexKeyInterceptorFactory implements Factory<HeaderInterceptor> {
  /**
   * Module instance whose providexKeyInterceptor method actually builds the interceptor; get()
   * dereferences it, so it must not be null.
   */
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<UserXkeyClearingEventBusImpl> unauthorizedUserXkeyClearingEventBusImplProvider;

  private final Provider<CheckUserXKey> checkUserXKeyProvider;

  private final Provider<CacheMethodModel> cacheMethodModelProvider;

  private final Provider<UserSettingHelper> userSettingHelperProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public RetrofitModule_ProvidexKeyInterceptorFactory(RetrofitModule module,
      Provider<Context> contextProvider, Provider<ProfileModel> profileModelProvider,
      Provider<UserXkeyClearingEventBusImpl> unauthorizedUserXkeyClearingEventBusImplProvider,
      Provider<CheckUserXKey> checkUserXKeyProvider,
      Provider<CacheMethodModel> cacheMethodModelProvider,
      Provider<UserSettingHelper> userSettingHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileModelProvider = profileModelProvider;
    this.unauthorizedUserXkeyClearingEventBusImplProvider = unauthorizedUserXkeyClearingEventBusImplProvider;
    this.checkUserXKeyProvider = checkUserXKeyProvider;
    this.cacheMethodModelProvider = cacheMethodModelProvider;
    this.userSettingHelperProvider = userSettingHelperProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Providers are queried left to right in parameter order, and each call may build a new
    // dependency, so get() does all of that resolution work on every call.
    return providexKeyInterceptor(
        module,
        contextProvider.get(), 
        profileModelProvider.get(), 
        unauthorizedUserXkeyClearingEventBusImplProvider.get(), 
        checkUserXKeyProvider.get(), 
        cacheMethodModelProvider.get(), 
        userSettingHelperProvider.get());
  }

  /**
   * Static entry point with the same arguments as the constructor, used to build the factory
   * without calling new directly.
   */
  public static RetrofitModule_ProvidexKeyInterceptorFactory create(RetrofitModule module,
      Provider<Context> contextProvider, Provider<ProfileModel> profileModelProvider,
      Provider<UserXkeyClearingEventBusImpl> unauthorizedUserXkeyClearingEventBusImplProvider,
      Provider<CheckUserXKey> checkUserXKeyProvider,
      Provider<CacheMethodModel> cacheMethodModelProvider,
      Provider<UserSettingHelper> userSettingHelperProvider) {
    return new RetrofitModule_ProvidexKeyInterceptorFactory(module, contextProvider, profileModelProvider, unauthorizedUserXkeyClearingEventBusImplProvider, checkUserXKeyProvider, cacheMethodModelProvider, userSettingHelperProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies get the interceptor without going
   * through any Provider.
   */
  public static HeaderInterceptor providexKeyInterceptor(RetrofitModule instance, Context context,
      ProfileModel profileModel,
      UserXkeyClearingEventBusImpl unauthorizedUserXkeyClearingEventBusImpl,
      CheckUserXKey checkUserXKey, CacheMethodModel cacheMethodModel,
      UserSettingHelper userSettingHelper) {
    // checkNotNullFromProvides throws if the module method returns null, so a null interceptor
    // fails here instead of later inside the HTTP client.
    return Preconditions.checkNotNullFromProvides(instance.providexKeyInterceptor(context, profileModel, unauthorizedUserXkeyClearingEventBusImpl, checkUserXKey, cacheMethodModel, userSettingHelper));
  }
}
