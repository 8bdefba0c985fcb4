/*
 * Builds a WhySignUpContract.Repository from the module alone, with no other dependency. get
 * delegates to the static provideRepository, which calls the module and throws on a null result.
 */
package org.aldenex.screen.whysignup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WhySignUpModule_ProvideRepositoryFactory implements Factory<WhySignUpContract.Repository> {
  private final WhySignUpModule module;

  public WhySignUpModule_ProvideRepositoryFactory(WhySignUpModule module) {
    this.module = module;
  }

  @Override
  public WhySignUpContract.Repository get() {
    return provideRepository(module);
  }

  public static WhySignUpModule_ProvideRepositoryFactory create(WhySignUpModule module) {
    return new WhySignUpModule_ProvideRepositoryFactory(module);
  }

  public static WhySignUpContract.Repository provideRepository(WhySignUpModule instance) {
    // No arguments are passed, so the module's method decides everything about the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }
}
