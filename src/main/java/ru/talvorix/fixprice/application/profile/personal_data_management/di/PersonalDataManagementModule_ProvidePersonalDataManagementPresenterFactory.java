/*
 * Supplies PersonalDataManagementPresenter instances by calling the module's
 * providePersonalDataManagementPresenter on every get(), with no caching here. The factory keeps
 * only the module, and the work sits in a static helper that other code can call without a factory
 * instance.
 */
package ru.talvorix.fixprice.application.profile.personal_data_management.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvorix.fixprice.application.profile.personal_data_management.mvp.PersonalDataManagementPresenter;

public final class PersonalDataManagementModule_ProvidePersonalDataManagementPresenterFactory implements Factory<PersonalDataManagementPresenter> {
  private final PersonalDataManagementModule module;

  public PersonalDataManagementModule_ProvidePersonalDataManagementPresenterFactory(
      PersonalDataManagementModule module) {
    this.module = module;
  }

  @Override
  public PersonalDataManagementPresenter get() {
    return providePersonalDataManagementPresenter(module);
  }

  public static PersonalDataManagementModule_ProvidePersonalDataManagementPresenterFactory create(
      PersonalDataManagementModule module) {
    return new PersonalDataManagementModule_ProvidePersonalDataManagementPresenterFactory(module);
  }

  public static PersonalDataManagementPresenter providePersonalDataManagementPresenter(
      PersonalDataManagementModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalDataManagementPresenter());
  }
}
