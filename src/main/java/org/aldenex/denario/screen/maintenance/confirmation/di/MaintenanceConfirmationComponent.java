/*
 * Declares an activity-scoped Dagger subcomponent built from MaintenanceConfirmationModule. Its
 * inject method fills the confirmation activity's @Inject members from that module's bindings.
 */
package org.aldenex.denario.screen.maintenance.confirmation.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationActivity;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(
        modules = MaintenanceConfirmationModule.class
)
public interface MaintenanceConfirmationComponent {

    void inject(MaintenanceConfirmationActivity activity);
}
