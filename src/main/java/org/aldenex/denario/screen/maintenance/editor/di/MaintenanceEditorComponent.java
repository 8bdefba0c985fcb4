/*
 * Declares the activity-scoped Dagger subcomponent that uses the MaintenanceEditorModule bindings
 * to inject a MaintenanceEditorActivity.
 */
package org.aldenex.denario.screen.maintenance.editor.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorActivity;
import org.aldenex.di.scopes.ActivityScoped;

@Subcomponent(modules = {MaintenanceEditorModule.class})
@ActivityScoped
public interface MaintenanceEditorComponent {

    void inject(MaintenanceEditorActivity activity);
}
