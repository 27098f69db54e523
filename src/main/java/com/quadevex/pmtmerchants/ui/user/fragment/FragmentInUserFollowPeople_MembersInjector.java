/*
 * Fills the userManager field of a FragmentInUserFollowPeople. injectMembers asks the stored
 * provider for a UserManager on each call and hands it to the static injectUserManager, which
 * writes the field; create wraps a provider in a new injector.
 */
package com.quadevex.pmtmerchants.ui.user.fragment;

import com.norvezo.user.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentInUserFollowPeople_MembersInjector implements MembersInjector<FragmentInUserFollowPeople> {
  private final Provider<UserManager> userManagerProvider;

  public FragmentInUserFollowPeople_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FragmentInUserFollowPeople> create(
      Provider<UserManager> userManagerProvider) {
    return new FragmentInUserFollowPeople_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(FragmentInUserFollowPeople instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly, so userManager cannot be private in FragmentInUserFollowPeople.
   */
  public static void injectUserManager(FragmentInUserFollowPeople instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
