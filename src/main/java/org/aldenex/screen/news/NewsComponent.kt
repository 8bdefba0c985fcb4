/*
 * An activity-scoped Dagger subcomponent that injects a NewsFragment from NewsModule's bindings.
 */
package org.aldenex.screen.news

import dagger.Subcomponent
import org.aldenex.di.scopes.ActivityScoped

@Subcomponent(modules = [NewsModule::class])
@ActivityScoped
interface NewsComponent {
    fun inject(fragment: NewsFragment)
}
