/*
 * Dagger factory for LoggingInterceptor. create wraps a Gson provider, and each get call asks that
 * provider for a Gson and passes it to newInstance, which calls the constructor directly.
 */
package com.norvezo.net.interceptors;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingInterceptor_Factory implements Factory<LoggingInterceptor> {
  private final Provider<Gson> gsonProvider;

  public LoggingInterceptor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoggingInterceptor get() {
    return newInstance(gsonProvider.get());
  }

  public static LoggingInterceptor_Factory create(Provider<Gson> gsonProvider) {
    return new LoggingInterceptor_Factory(gsonProvider);
  }

  public static LoggingInterceptor newInstance(Gson gson) {
    return new LoggingInterceptor(gson);
  }
}
