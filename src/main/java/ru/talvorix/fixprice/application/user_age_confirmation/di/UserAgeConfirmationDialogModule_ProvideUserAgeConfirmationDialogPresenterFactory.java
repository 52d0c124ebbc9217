/*
 * Provides a UserAgeConfirmationDialogPresenter by handing a UserAgeConfirmationModel to
 * UserAgeConfirmationDialogModule. Each get() asks the model provider for a value, then calls the
 * module method through a static helper. That helper turns a null result into a
 * NullPointerException, and the module instance set at construction is shared across calls.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.application.user_age_confirmation.mvp.UserAgeConfirmationDialogPresenter;

public final class UserAgeConfirmationDialogModule_ProvideUserAgeConfirmationDialogPresenterFactory implements Factory<UserAgeConfirmationDialogPresenter> {
  private final UserAgeConfirmationDialogModule module;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public UserAgeConfirmationDialogModule_ProvideUserAgeConfirmationDialogPresenterFactory(
      UserAgeConfirmationDialogModule module,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.module = module;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  @Override
  public UserAgeConfirmationDialogPresenter get() {
    // The model is fetched from its provider on every call; whether it is the same object each
    // time depends on that provider's scope.
    return provideUserAgeConfirmationDialogPresenter(module, userAgeConfirmationModelProvider.get());
  }

  /**
   * Static factory method: it wraps the module and provider without resolving anything yet.
   */
  public static UserAgeConfirmationDialogModule_ProvideUserAgeConfirmationDialogPresenterFactory create(
      UserAgeConfirmationDialogModule module,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new UserAgeConfirmationDialogModule_ProvideUserAgeConfirmationDialogPresenterFactory(module, userAgeConfirmationModelProvider);
  }

  public static UserAgeConfirmationDialogPresenter provideUserAgeConfirmationDialogPresenter(
      UserAgeConfirmationDialogModule instance,
      UserAgeConfirmationModel userAgeConfirmationModel) {
    // A null presenter from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgeConfirmationDialogPresenter(userAgeConfirmationModel));
  }
}
