package com.norvezo.net.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gson 实例提供者 Factory
 *
 * 说明：
 * - 用于通过 NetworkModule 提供 Gson 实例。
 *
 * 技术原理：
 * - 无依赖，通过 InstanceHolder 共享单个工厂实例。
 * - 通过静态方法 create(...) 与 provideNetworkGson(...) 返回工厂与具体实例。
 */
public final class NetworkModule_ProvideNetworkGsonFactory implements Factory<Gson> {
  /**
   * 调用提供方法并将生成的实例返回给调用者。
   */
  @Override
  public Gson get() {
    return provideNetworkGson();
  }

  /**
   * 返回共享的工厂实例。
   */
  public static NetworkModule_ProvideNetworkGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * 调用 NetworkModule 的提供方法，并校验返回值非空。
   */
  public static Gson provideNetworkGson() {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkGson());
  }

  /**
   * The shared factory is created when create() first touches this holder; JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideNetworkGsonFactory INSTANCE = new NetworkModule_ProvideNetworkGsonFactory();
  }
}
