/*
 * Dagger members injector for BaseViewModel, generic over the model type M. Each injectMembers
 * call takes an M from the provider and stores it in the instance's mModel field through the
 * static injectMModel, which can also be called alone.
 */
package com.norvezo.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector<M extends BaseModel> implements
    MembersInjector<BaseViewModel<M>> {
  private final Provider<M> mModelProvider;

  public BaseViewModel_MembersInjector(Provider<M> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static <M extends BaseModel> MembersInjector<BaseViewModel<M>> create(
      Provider<M> mModelProvider) {
    return new BaseViewModel_MembersInjector<M>(mModelProvider);
  }

  @Override
  public void injectMembers(BaseViewModel<M> instance) {
    injectMModel(instance, mModelProvider.get());
  }

  public static <M extends BaseModel> void injectMModel(BaseViewModel<M> instance, M mModel) {
    instance.mModel = mModel;
  }
}
