package com.norvezo.net.core;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * 网络客户端 Factory
 *
 * 说明：
 * - 用于通过依赖注入提供 NetworkClient 的实例。
 * - 将网络配置、拦截器集合和 Gson 注入到最终的 `NetworkClient` 实例中。
 *
 * 技术原理：
 * - 使用 Provider<T> 在 get() 时才获取依赖。
 * - 提供静态工厂方法 create(...) 与 newInstance(...)。
 */
public final class NetworkClient_Factory implements Factory<NetworkClient> {
  /**
   * Holds providers rather than values, so every get() queries them again.
   */
  private final Provider<NetworkConfig> configProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * 保存依赖的 Provider 引用，不立即获取实例。
   */
  public NetworkClient_Factory(Provider<NetworkConfig> configProvider,
      Provider<Set<Interceptor>> interceptorsProvider, Provider<Gson> gsonProvider) {
    this.configProvider = configProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * 从 Provider 中获取依赖并创建 NetworkClient 实例。
   */
  @Override
  public NetworkClient get() {
    // Fetches config, interceptors and Gson in that order and passes them to the constructor,
    // without the null check the module-based factories apply.
    return newInstance(configProvider.get(), interceptorsProvider.get(), gsonProvider.get());
  }

  /**
   * 静态工厂方法，创建工厂实例。
   */
  public static NetworkClient_Factory create(Provider<NetworkConfig> configProvider,
      Provider<Set<Interceptor>> interceptorsProvider, Provider<Gson> gsonProvider) {
    // Returns a new factory on each call, since each one carries its own providers.
    return new NetworkClient_Factory(configProvider, interceptorsProvider, gsonProvider);
  }

  /**
   * 直接通过构造器创建 NetworkClient 实例。
   */
  public static NetworkClient newInstance(NetworkConfig config, Set<Interceptor> interceptors,
      Gson gson) {
    return new NetworkClient(config, interceptors, gson);
  }
}
