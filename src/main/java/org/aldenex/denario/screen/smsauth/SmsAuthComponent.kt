/*
 * A Dagger subcomponent that provides SmsAuthModule's bindings at activity scope and fills
 * SmsAuthActivity's @Inject fields.
 */
package org.aldenex.denario.screen.smsauth

import dagger.Subcomponent

import org.aldenex.denario.screen.smsauth.di.SmsAuthModule
import org.aldenex.di.scopes.ActivityScoped

@Subcomponent(modules = [SmsAuthModule::class])
@ActivityScoped
interface SmsAuthComponent {

    fun inject(smsAuthActivity: SmsAuthActivity)
}
