/*
 * Sets the three dependency fields of a FirebaseMessagingService instance from their providers.
 * injectMembers reads each provider once and passes the value to a static setter that assigns the
 * matching field directly. Because the fields are assigned directly, they must be visible to this
 * package, and the service can only use them after injectMembers has run.
 */
package ru.talvorix.fixprice.common.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.MobilePlatformDetector;

public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers is called.
   */
  private final Provider<PushNotifier> pushNotifierProvider;

  private final Provider<PushTokenService> pushTokenServiceProvider;

  private final Provider<MobilePlatformDetector> mobilePlatformDetectorProvider;

  public FirebaseMessagingService_MembersInjector(Provider<PushNotifier> pushNotifierProvider,
      Provider<PushTokenService> pushTokenServiceProvider,
      Provider<MobilePlatformDetector> mobilePlatformDetectorProvider) {
    this.pushNotifierProvider = pushNotifierProvider;
    this.pushTokenServiceProvider = pushTokenServiceProvider;
    this.mobilePlatformDetectorProvider = mobilePlatformDetectorProvider;
  }

  /**
   * Static entry point returning the injector as its MembersInjector interface; it takes the same
   * arguments as the constructor.
   */
  public static MembersInjector<FirebaseMessagingService> create(
      Provider<PushNotifier> pushNotifierProvider,
      Provider<PushTokenService> pushTokenServiceProvider,
      Provider<MobilePlatformDetector> mobilePlatformDetectorProvider) {
    return new FirebaseMessagingService_MembersInjector(pushNotifierProvider, pushTokenServiceProvider, mobilePlatformDetectorProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    // Fields are filled in declaration order, each from one fresh provider call, so an instance
    // injected twice gets new values if a provider is not scoped.
    injectPushNotifier(instance, pushNotifierProvider.get());
    injectPushTokenService(instance, pushTokenServiceProvider.get());
    injectMobilePlatformDetector(instance, mobilePlatformDetectorProvider.get());
  }

  /**
   * Static setters let a component assign a value it already holds without going through a
   * Provider; each one overwrites the field with no null check.
   */
  public static void injectPushNotifier(FirebaseMessagingService instance,
      PushNotifier pushNotifier) {
    instance.pushNotifier = pushNotifier;
  }

  public static void injectPushTokenService(FirebaseMessagingService instance,
      PushTokenService pushTokenService) {
    instance.pushTokenService = pushTokenService;
  }

  public static void injectMobilePlatformDetector(FirebaseMessagingService instance,
      MobilePlatformDetector mobilePlatformDetector) {
    instance.mobilePlatformDetector = mobilePlatformDetector;
  }
}
