package org.aldenex.di.components;

import dagger.Component;

import org.aldenex.di.modules.HelperModule;

/**
 * The application graph built by DaggerApplicationComponent from a HelperModule.
 */
@Component(modules = HelperModule.class)
public interface ApplicationComponent extends BaseApplicationComponent {
}
