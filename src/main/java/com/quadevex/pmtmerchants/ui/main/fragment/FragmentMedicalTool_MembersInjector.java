/*
 * Fills the userManager field of a FragmentMedicalTool for Dagger. injectMembers asks the held
 * provider for a UserManager on every call and passes it to the static injectUserManager, which
 * does the assignment.
 */
package com.quadevex.pmtmerchants.ui.main.fragment;

import com.norvezo.user.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMedicalTool_MembersInjector implements MembersInjector<FragmentMedicalTool> {
  private final Provider<UserManager> userManagerProvider;

  public FragmentMedicalTool_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FragmentMedicalTool> create(
      Provider<UserManager> userManagerProvider) {
    return new FragmentMedicalTool_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(FragmentMedicalTool instance) {
    // The provider is queried at injection time, not when this injector is built, so each
    // injection gets whatever the provider returns then.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(FragmentMedicalTool instance, UserManager userManager) {
    // Plain field write, so userManager must not be private for this class to reach it.
    instance.userManager = userManager;
  }
}
