/*
 * Declares the activity-scoped subcomponent that builds the campaign detail graph from
 * CampaignDetailModule and fills the injectable fields of a CampaignDetailActivity.
 */
package org.aldenex.denario.screen.campaign.detail.di;

import dagger.Subcomponent;

import org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity;
import org.aldenex.di.scopes.ActivityScoped;

@Subcomponent(modules = CampaignDetailModule.class)
@ActivityScoped
public interface CampaignDetailComponent {
    void inject(CampaignDetailActivity activity);
}
