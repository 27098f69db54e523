/*
 * Supplies the UserManager that UserModule.provideUserManager returns, passing it the
 * UserPreferences from the stored Provider. A null result is rejected with an exception here, so a
 * module method that returns null fails at injection time.
 */
package com.norvezo.user.di;

import com.norvezo.user.data.local.UserPreferences;
import com.norvezo.user.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final Provider<UserPreferences> prefsProvider;

  public UserModule_ProvideUserManagerFactory(Provider<UserPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserManager get() {
    return provideUserManager(prefsProvider.get());
  }

  public static UserModule_ProvideUserManagerFactory create(
      Provider<UserPreferences> prefsProvider) {
    return new UserModule_ProvideUserManagerFactory(prefsProvider);
  }

  public static UserManager provideUserManager(UserPreferences prefs) {
    // Building goes through the module's shared INSTANCE rather than the UserManager constructor,
    // which is the route UserManager_Factory takes.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserManager(prefs));
  }
}
