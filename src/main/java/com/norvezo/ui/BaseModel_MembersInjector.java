/*
 * Dagger members injector that fills the repository field of an existing BaseModel. Each
 * injectMembers call fetches a Repository from the provider and hands it to the static
 * injectRepository, which writes the field directly and can also be called on its own.
 */
package com.norvezo.ui;

import com.norvezo.ui.repository.RemoteQualifier;
import com.norvezo.ui.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseModel_MembersInjector implements MembersInjector<BaseModel> {
  private final Provider<Repository> repositoryProvider;

  public BaseModel_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BaseModel> create(Provider<Repository> repositoryProvider) {
    return new BaseModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BaseModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @RemoteQualifier
  public static void injectRepository(BaseModel instance, Repository repository) {
    instance.repository = repository;
  }
}
