package com.norvezo.net.core.di;

import android.content.Context;

import com.norvezo.net.core.NetworkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 网络配置提供者 Factory
 *
 * 说明：
 * - 用于通过 NetworkModule 提供网络配置实例。
 * - 它保存对上游依赖（例如 `Context`）的引用，并在注入时通过 provideNetworkConfig 方法返回实例。
 *
 * 技术原理：
 * - 使用字段保存依赖的 Provider，并在 get() 中才取值。
 * - 通过静态方法 create(...) 与 provideNetworkConfig(...) 创建工厂与返回具体实例。
 */
public final class NetworkModule_ProvideNetworkConfigFactory implements Factory<NetworkConfig> {
  /** 上下文 */
  private final Provider<Context> contextProvider;

  /**
   * 保存依赖提供者，不立即获取实例。
   */
  public NetworkModule_ProvideNetworkConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * 调用提供方法并将生成的实例返回给调用者。
   */
  @Override
  public NetworkConfig get() {
    // The context is fetched and the module invoked again for every get().
    return provideNetworkConfig(contextProvider.get());
  }

  /**
   * 静态辅助方法，创建工厂实例。
   */
  public static NetworkModule_ProvideNetworkConfigFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkConfigFactory(contextProvider);
  }

  /**
   * 调用 NetworkModule 的提供方法，并校验返回值非空。
   */
  public static NetworkConfig provideNetworkConfig(Context context) {
    // A null from the module surfaces here as a NullPointerException, not as a null config.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkConfig(context));
  }
}
