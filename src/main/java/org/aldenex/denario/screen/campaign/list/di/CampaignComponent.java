/*
 * Declares a fragment-scoped Dagger subcomponent that installs CampaignModule and fills the
 * injectable members of a CampaignFragment.
 */
package org.aldenex.denario.screen.campaign.list.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.campaign.list.CampaignFragment;
import org.aldenex.di.scopes.FragmentScoped;

@Subcomponent(modules = CampaignModule.class)
@FragmentScoped
public interface CampaignComponent {

    void inject(CampaignFragment fragmentCampaign);
}
