/*
 * Activity-scoped Dagger subcomponent that uses PaymentMethodModule's bindings to inject a
 * PaymentMethodFragment.
 */
package org.aldenex.denario.screen.payment.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.payment.PaymentMethodFragment;
import org.aldenex.di.scopes.ActivityScoped;

@ActivityScoped
@Subcomponent(modules = PaymentMethodModule.class)
public interface PaymentMethodComponent {
    void inject(PaymentMethodFragment fragment);
}
