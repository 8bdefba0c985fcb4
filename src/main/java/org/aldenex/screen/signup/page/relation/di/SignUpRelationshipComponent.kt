/*
 * Activity-scoped Dagger subcomponent that builds its graph from SignUpRelationshipModule and
 * injects those bindings into the relationship sign-up fragment.
 */
package org.aldenex.screen.signup.page.relation.di

import dagger.Subcomponent
import org.aldenex.di.scopes.ActivityScoped
import org.aldenex.screen.signup.page.relation.SignUpRelationshipFragment

@ActivityScoped
@Subcomponent(
    modules = [SignUpRelationshipModule::class]
)
interface SignUpRelationshipComponent {

    fun inject(signRelationshipFragment: SignUpRelationshipFragment)
}
