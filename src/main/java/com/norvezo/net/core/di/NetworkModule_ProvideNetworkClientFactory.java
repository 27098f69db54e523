/*
 * Supplies the NetworkClient that NetworkModule assembles from a NetworkConfig, a set of OkHttp
 * interceptors and a Gson instance. The three providers are stored at construction and resolved
 * only when get() runs. get() then hands the three values to the static provideNetworkClient. That
 * method forwards to the NetworkModule singleton and fails on a null return instead of passing
 * null on to whoever asked for the client.
 */
package com.norvezo.net.core.di;

import com.google.gson.Gson;
import com.norvezo.net.core.NetworkClient;
import com.norvezo.net.core.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * 网络客户端提供者 Factory
 *
 * 说明：
 * - 用于通过 NetworkModule 提供网络客户端实例。
 * - 它将网络配置、拦截器集合和 Gson 实例传给 NetworkModule 来得到 NetworkClient。
 *
 * 技术原理：
 * - 使用字段保存依赖的 Provider，并在 get() 中才取值。
 * - 通过静态方法 create(...) 与 provideNetworkClient(...) 创建工厂与返回具体实例。
 */
public final class NetworkModule_ProvideNetworkClientFactory implements Factory<NetworkClient> {
  /** 网络配置对象 */
  private final Provider<NetworkConfig> configProvider;

  /** 网络拦截器集合 */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  /** Gson 实例: 用于 JSON 序列化和反序列化 */
  private final Provider<Gson> gsonProvider;

  /**
   * 保存依赖提供者，不立即获取实例。
   */
  public NetworkModule_ProvideNetworkClientFactory(Provider<NetworkConfig> configProvider,
      Provider<Set<Interceptor>> interceptorsProvider, Provider<Gson> gsonProvider) {
    this.configProvider = configProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * 调用提供方法并将生成的实例返回给调用者。
   */
  @Override
  public NetworkClient get() {
    // Arguments are fetched in the order config, interceptors, Gson, and no result is kept, so
    // each call yields whatever the module builds from the current provider values.
    return provideNetworkClient(configProvider.get(), interceptorsProvider.get(), gsonProvider.get());
  }

  /**
   * 静态辅助方法，创建工厂实例。
   */
  public static NetworkModule_ProvideNetworkClientFactory create(
      Provider<NetworkConfig> configProvider, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideNetworkClientFactory(configProvider, interceptorsProvider, gsonProvider);
  }

  /**
   * 调用 NetworkModule 的提供方法，并校验返回值非空。
   */
  public static NetworkClient provideNetworkClient(NetworkConfig config,
      Set<Interceptor> interceptors, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkClient(config, interceptors, gson));
  }
}
