/*
 * Sets the activity's retrofitApiInterface field from a Provider, and that field is the only
 * member it fills. injectMembers asks the provider for a value on each call and hands it to the
 * static setter. Callers can also use that setter directly. The field must stay non-private for
 * the assignment to compile.
 */
package garvidor.companyapp.training.Base_Partion.Advice.request.ProfileEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_RequestAdvice_MembersInjector implements MembersInjector<Dialog_RequestAdvice> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_RequestAdvice_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_RequestAdvice> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_RequestAdvice_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_RequestAdvice instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_RequestAdvice instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
