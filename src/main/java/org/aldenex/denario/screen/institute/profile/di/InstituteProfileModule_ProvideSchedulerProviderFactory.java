package org.aldenex.denario.screen.institute.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.aldenex.data.scheduler.BaseScheduler;

/**
 * A factory for providing BaseScheduler objects.
 */
public final class InstituteProfileModule_ProvideSchedulerProviderFactory
    implements Factory<BaseScheduler> {
  /**
   * The only dependency is the module, since the scheduler provider method takes no arguments.
   */
  private final InstituteProfileModule module;

  /**
   * Instantiates a new institute profile module provide scheduler provider factory.
   *
   * @param module the module
   */
  public InstituteProfileModule_ProvideSchedulerProviderFactory(InstituteProfileModule module) {
    this.module = module;
  }

  @Override
  public BaseScheduler get() {
    // No caching: because the binding is unscoped, every get() goes back to
    // InjectionScheduler.schedulerProvider().
    return provideSchedulerProvider(module);
  }

  /**
   * Creates institute profile module provide scheduler provider factory.
   *
   * @param module the module
   * @return the institute profile module provide scheduler provider factory
   */
  public static InstituteProfileModule_ProvideSchedulerProviderFactory create(InstituteProfileModule module) {
    return new InstituteProfileModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * Provide scheduler provider base scheduler.
   *
   * @param instance the instance
   * @return the base scheduler
   */
  public static BaseScheduler provideSchedulerProvider(InstituteProfileModule instance) {
    // Fails fast with NullPointerException if the module yields a null scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
