/*
 * Makes CardNumberActivity injectable via the class-keyed factory map. Its Factory builds a
 * CardNumberActivitySubcomponent whose bindings come from CardNumberModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.registration.card_number.di.CardNumberModule;
import ru.talvorix.fixprice.application.registration.card_number.di.CardNumberScope;
import ru.talvorix.fixprice.application.registration.card_number.ui.CardNumberActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideCardNumberActivity.CardNumberActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCardNumberActivity {
  private ActivityBindingModule_ProvideCardNumberActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CardNumberActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardNumberActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CardNumberModule.class)
  @CardNumberScope
  public interface CardNumberActivitySubcomponent extends AndroidInjector<CardNumberActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardNumberActivity> {}
  }
}
