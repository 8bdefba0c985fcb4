package org.aldenex.denario.screen.institute.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.aldenex.data.remote.endpoint.EndPointHelper;

/**
 * A factory for creating InstituteProfileRepository objects.
 */
public final class InstituteProfileRepository_Factory implements Factory<InstituteProfileRepository> {
  /**
   * Holds the provider rather than a resolved EndPointHelper, so the helper is looked up on each
   * get() and not when the factory is built.
   */
  private final Provider<EndPointHelper> endPointHelperProvider;

  /**
   * Instantiates a new institute profile repository factory.
   *
   * @param endPointHelperProvider the end point helper provider
   */
  public InstituteProfileRepository_Factory(Provider<EndPointHelper> endPointHelperProvider) {
    this.endPointHelperProvider = endPointHelperProvider;
  }

  @Override
  public InstituteProfileRepository get() {
    // Every call builds a new repository. Any sharing of instances depends on the scope applied by
    // whoever holds this factory.
    return newInstance(endPointHelperProvider.get());
  }

  /**
   * Creates institute profile repository factory.
   *
   * @param endPointHelperProvider the end point helper provider
   * @return the institute profile repository factory
   */
  public static InstituteProfileRepository_Factory create(
      Provider<EndPointHelper> endPointHelperProvider) {
    return new InstituteProfileRepository_Factory(endPointHelperProvider);
  }

  /**
   * Provide new instance institute profile repository.
   *
   * @param endPointHelper the end point helper
   * @return the institute profile repository
   */
  public static InstituteProfileRepository newInstance(EndPointHelper endPointHelper) {
    // Lets callers that already hold an EndPointHelper build the repository without creating a
    // factory object.
    return new InstituteProfileRepository(endPointHelper);
  }
}
