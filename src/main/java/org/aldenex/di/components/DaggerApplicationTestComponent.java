/*
 * Builds the test object graph in two levels. A root component is created from a HelperTestModule
 * and holds app-wide providers for a context, a database, an endpoint, an endpoint helper and a
 * preferences helper. Each module(...) method on the root opens a per-screen component, which
 * combines those root providers with its own module to build a repository or interactor, a
 * scheduler and a presenter for one activity or fragment. Callers go builder(), then
 * helperTestModule(...), then build(), then module(screenModule), then inject(view); each inject
 * writes the screen's cached presenter into the view. Objects wrapped in DoubleCheck are created
 * on the first get() and then reused for the life of the component instance that owns the wrapper.
 */
package org.aldenex.di.components;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import org.aldenex.data.firebase.FirebaseAuthRxHelper;
import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.local.dao.UniversalDB;
import org.aldenex.data.remote.endpoint.EndPoint;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.helper.stripe.StripeHelper;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity_MembersInjector;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailContract;
import org.aldenex.denario.screen.campaign.detail.di.CampaignDetailComponent;
import org.aldenex.denario.screen.campaign.detail.di.CampaignDetailModule;
import org.aldenex.denario.screen.campaign.detail.di.CampaignDetailModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.campaign.detail.di.CampaignDetailModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.campaign.detail.di.CampaignDetailModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.campaign.list.CampaignContract;
import org.aldenex.denario.screen.campaign.list.CampaignFragment;
import org.aldenex.denario.screen.campaign.list.CampaignFragment_MembersInjector;
import org.aldenex.denario.screen.campaign.list.di.CampaignComponent;
import org.aldenex.denario.screen.campaign.list.di.CampaignModule;
import org.aldenex.denario.screen.campaign.list.di.CampaignModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.campaign.list.di.CampaignModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.campaign.list.di.CampaignModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.creditcard.CreditCardActivity;
import org.aldenex.denario.screen.creditcard.CreditCardActivity_MembersInjector;
import org.aldenex.denario.screen.creditcard.CreditCardContract;
import org.aldenex.denario.screen.creditcard.di.CreditCardComponent;
import org.aldenex.denario.screen.creditcard.di.CreditCardModule;
import org.aldenex.denario.screen.creditcard.di.CreditCardModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.creditcard.di.CreditCardModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.creditcard.di.CreditCardModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterActivity;
import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterActivity_MembersInjector;
import org.aldenex.denario.screen.creditcard.register.CreditCardRegisterContract;
import org.aldenex.denario.screen.creditcard.register.di.CreditCardRegisterComponent;
import org.aldenex.denario.screen.creditcard.register.di.CreditCardRegisterModule;
import org.aldenex.denario.screen.creditcard.register.di.CreditCardRegisterModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.creditcard.register.di.CreditCardRegisterModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.creditcard.register.di.CreditCardRegisterModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.donation.DonationActivity;
import org.aldenex.denario.screen.donation.DonationActivity_MembersInjector;
import org.aldenex.denario.screen.donation.DonationContract;
import org.aldenex.denario.screen.donation.di.DonationComponent;
import org.aldenex.denario.screen.donation.di.DonationModule;
import org.aldenex.denario.screen.donation.di.DonationModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.donation.di.DonationModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.donation.di.DonationModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.donation.historic.DonationHistoricContract;
import org.aldenex.denario.screen.donation.historic.DonationHistoricFragment;
import org.aldenex.denario.screen.donation.historic.DonationHistoricFragment_MembersInjector;
import org.aldenex.denario.screen.donation.historic.di.DonationHistoricComponent;
import org.aldenex.denario.screen.donation.historic.di.DonationHistoricModule;
import org.aldenex.denario.screen.donation.historic.di.DonationHistoricModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.donation.historic.di.DonationHistoricModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.donation.historic.di.DonationHistoricModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.donation.maintainer.DonationMaintainerContract;
import org.aldenex.denario.screen.donation.maintainer.DonationMaintainerFragment;
import org.aldenex.denario.screen.donation.maintainer.DonationMaintainerFragment_MembersInjector;
import org.aldenex.denario.screen.donation.maintainer.di.DonationMaintainerComponent;
import org.aldenex.denario.screen.donation.maintainer.di.DonationMaintainerModule;
import org.aldenex.denario.screen.donation.maintainer.di.DonationMaintainerModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.donation.maintainer.di.DonationMaintainerModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.donation.maintainer.di.DonationMaintainerModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.donation.stripe.StripeDonationActivity;
import org.aldenex.denario.screen.donation.stripe.StripeDonationActivity_MembersInjector;
import org.aldenex.denario.screen.donation.stripe.StripeDonationContract;
import org.aldenex.denario.screen.donation.stripe.di.StripeDonationComponent;
import org.aldenex.denario.screen.donation.stripe.di.StripeDonationModule;
import org.aldenex.denario.screen.donation.stripe.di.StripeDonationModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.donation.stripe.di.StripeDonationModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.donation.stripe.di.StripeDonationModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.donation.stripe.di.StripeDonationModule_ProvideStripeHelperFactory;
import org.aldenex.denario.screen.emailvalidation.EmailValidationActivity;
import org.aldenex.denario.screen.emailvalidation.EmailValidationActivity_MembersInjector;
import org.aldenex.denario.screen.emailvalidation.EmailValidationContract;
import org.aldenex.denario.screen.emailvalidation.di.EmailValidationComponent;
import org.aldenex.denario.screen.emailvalidation.di.EmailValidationModule;
import org.aldenex.denario.screen.emailvalidation.di.EmailValidationModule_ProvideEmailValidationPresenterFactory;
import org.aldenex.denario.screen.emailvalidation.di.EmailValidationModule_ProvideEmailValidationRepositoryFactory;
import org.aldenex.denario.screen.emailvalidation.di.EmailValidationModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.following.FollowingActivity;
import org.aldenex.denario.screen.following.FollowingActivity_MembersInjector;
import org.aldenex.denario.screen.following.FollowingContract;
import org.aldenex.denario.screen.following.di.FollowingComponent;
import org.aldenex.denario.screen.following.di.FollowingModule;
import org.aldenex.denario.screen.following.di.FollowingModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.following.di.FollowingModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.following.di.FollowingModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.help.HelpActivity;
import org.aldenex.denario.screen.help.HelpActivity_MembersInjector;
import org.aldenex.denario.screen.help.HelpContract;
import org.aldenex.denario.screen.help.di.HelpComponent;
import org.aldenex.denario.screen.help.di.HelpModule;
import org.aldenex.denario.screen.help.di.HelpModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.help.di.HelpModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.help.di.HelpModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.home.HomeActivity;
import org.aldenex.denario.screen.home.HomeActivity_MembersInjector;
import org.aldenex.denario.screen.home.HomeContract;
import org.aldenex.denario.screen.home.di.HomeComponent;
import org.aldenex.denario.screen.home.di.HomeModule;
import org.aldenex.denario.screen.home.di.HomeModule_ProvideLoginInteractorFactory;
import org.aldenex.denario.screen.home.di.HomeModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.home.di.HomeModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.institute.feed.FeedInstituteContract;
import org.aldenex.denario.screen.institute.feed.FeedInstituteFragment;
import org.aldenex.denario.screen.institute.feed.FeedInstituteFragment_MembersInjector;
import org.aldenex.denario.screen.institute.feed.di.FeedInstituteComponent;
import org.aldenex.denario.screen.institute.feed.di.FeedInstituteModule;
import org.aldenex.denario.screen.institute.feed.di.FeedInstituteModule_ProvideLoginInteractorFactory;
import org.aldenex.denario.screen.institute.feed.di.FeedInstituteModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.institute.feed.di.FeedInstituteModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.institute.profile.InstituteProfileActivity;
import org.aldenex.denario.screen.institute.profile.InstituteProfileActivity_MembersInjector;
import org.aldenex.denario.screen.institute.profile.InstituteProfileContract;
import org.aldenex.denario.screen.institute.profile.di.InstituteProfileComponent;
import org.aldenex.denario.screen.institute.profile.di.InstituteProfileModule;
import org.aldenex.denario.screen.institute.profile.di.InstituteProfileModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.institute.profile.di.InstituteProfileModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.institute.profile.di.InstituteProfileModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationActivity;
import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationActivity_MembersInjector;
import org.aldenex.denario.screen.maintenance.confirmation.MaintenanceConfirmationContract;
import org.aldenex.denario.screen.maintenance.confirmation.di.MaintenanceConfirmationComponent;
import org.aldenex.denario.screen.maintenance.confirmation.di.MaintenanceConfirmationModule;
import org.aldenex.denario.screen.maintenance.confirmation.di.MaintenanceConfirmationModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.maintenance.confirmation.di.MaintenanceConfirmationModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.maintenance.confirmation.di.MaintenanceConfirmationModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorActivity;
import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorActivity_MembersInjector;
import org.aldenex.denario.screen.maintenance.editor.MaintenanceEditorContract;
import org.aldenex.denario.screen.maintenance.editor.di.MaintenanceEditorComponent;
import org.aldenex.denario.screen.maintenance.editor.di.MaintenanceEditorModule;
import org.aldenex.denario.screen.maintenance.editor.di.MaintenanceEditorModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.maintenance.editor.di.MaintenanceEditorModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.maintenance.editor.di.MaintenanceEditorModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.more.MoreContract;
import org.aldenex.denario.screen.more.MoreFragment;
import org.aldenex.denario.screen.more.MoreFragment_MembersInjector;
import org.aldenex.denario.screen.more.di.MoreComponent;
import org.aldenex.denario.screen.more.di.MoreModule;
import org.aldenex.denario.screen.more.di.MoreModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.more.di.MoreModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.more.di.MoreModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.payment.PaymentMethodContract;
import org.aldenex.denario.screen.payment.PaymentMethodFragment;
import org.aldenex.denario.screen.payment.PaymentMethodFragment_MembersInjector;
import org.aldenex.denario.screen.payment.di.PaymentMethodComponent;
import org.aldenex.denario.screen.payment.di.PaymentMethodModule;
import org.aldenex.denario.screen.payment.di.PaymentMethodModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.payment.di.PaymentMethodModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.payment.di.PaymentMethodModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.pinvalidation.PinValidationActivity;
import org.aldenex.denario.screen.pinvalidation.PinValidationActivity_MembersInjector;
import org.aldenex.denario.screen.pinvalidation.PinValidationContract;
import org.aldenex.denario.screen.pinvalidation.di.PinValidationComponent;
import org.aldenex.denario.screen.pinvalidation.di.PinValidationModule;
import org.aldenex.denario.screen.pinvalidation.di.PinValidationModule_ProvidePinValidationPresenterFactory;
import org.aldenex.denario.screen.pinvalidation.di.PinValidationModule_ProvidePinValidationRepositoryFactory;
import org.aldenex.denario.screen.pinvalidation.di.PinValidationModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.search.SearchActivity;
import org.aldenex.denario.screen.search.SearchActivity_MembersInjector;
import org.aldenex.denario.screen.search.SearchContract;
import org.aldenex.denario.screen.search.di.SearchComponent;
import org.aldenex.denario.screen.search.di.SearchModule;
import org.aldenex.denario.screen.search.di.SearchModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.search.di.SearchModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.search.di.SearchModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.search.result.SearchResultActivity;
import org.aldenex.denario.screen.search.result.SearchResultActivity_MembersInjector;
import org.aldenex.denario.screen.search.result.SearchResultContract;
import org.aldenex.denario.screen.search.result.di.SearchResultComponent;
import org.aldenex.denario.screen.search.result.di.SearchResultModule;
import org.aldenex.denario.screen.search.result.di.SearchResultModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.search.result.di.SearchResultModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.search.result.di.SearchResultModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.smsauth.SmsAuthActivity;
import org.aldenex.denario.screen.smsauth.SmsAuthActivity_MembersInjector;
import org.aldenex.denario.screen.smsauth.SmsAuthComponent;
import org.aldenex.denario.screen.smsauth.SmsAuthContract;
import org.aldenex.denario.screen.smsauth.di.SmsAuthModule;
import org.aldenex.denario.screen.smsauth.di.SmsAuthModule_ProvideFirebaseAuthProviderFactory;
import org.aldenex.denario.screen.smsauth.di.SmsAuthModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.smsauth.di.SmsAuthModule_ProvideSmsAuthPresenterFactory;
import org.aldenex.denario.screen.smsauth.di.SmsAuthModule_ProvideSmsAuthRepositoryFactory;
import org.aldenex.denario.screen.splash.SplashActivity;
import org.aldenex.denario.screen.splash.SplashActivity_MembersInjector;
import org.aldenex.denario.screen.splash.SplashContract;
import org.aldenex.denario.screen.splash.di.SplashComponent;
import org.aldenex.denario.screen.splash.di.SplashModule;
import org.aldenex.denario.screen.splash.di.SplashModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.splash.di.SplashModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.splash.di.SplashModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.terms.TermsActivity;
import org.aldenex.denario.screen.terms.TermsActivity_MembersInjector;
import org.aldenex.denario.screen.terms.TermsContract;
import org.aldenex.denario.screen.terms.di.TermsComponent;
import org.aldenex.denario.screen.terms.di.TermsModule;
import org.aldenex.denario.screen.terms.di.TermsModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.terms.di.TermsModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.terms.di.TermsModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.user.address.UserAddressActivity;
import org.aldenex.denario.screen.user.address.UserAddressActivity_MembersInjector;
import org.aldenex.denario.screen.user.address.UserAddressContract;
import org.aldenex.denario.screen.user.address.di.UserAddressComponent;
import org.aldenex.denario.screen.user.address.di.UserAddressModule;
import org.aldenex.denario.screen.user.address.di.UserAddressModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.user.address.di.UserAddressModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.user.address.di.UserAddressModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.user.profile.UserProfileActivity;
import org.aldenex.denario.screen.user.profile.UserProfileActivity_MembersInjector;
import org.aldenex.denario.screen.user.profile.UserProfileContract;
import org.aldenex.denario.screen.user.profile.di.UserProfileComponent;
import org.aldenex.denario.screen.user.profile.di.UserProfileModule;
import org.aldenex.denario.screen.user.profile.di.UserProfileModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.user.profile.di.UserProfileModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.user.profile.di.UserProfileModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.user.register.UserRegisterActivity;
import org.aldenex.denario.screen.user.register.UserRegisterActivity_MembersInjector;
import org.aldenex.denario.screen.user.register.UserRegisterContract;
import org.aldenex.denario.screen.user.register.di.UserRegisterComponent;
import org.aldenex.denario.screen.user.register.di.UserRegisterModule;
import org.aldenex.denario.screen.user.register.di.UserRegisterModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.user.register.di.UserRegisterModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.user.register.di.UserRegisterModule_ProvideSchedulerProviderFactory;
import org.aldenex.denario.screen.user.update.UserUpdatePhoneActivity;
import org.aldenex.denario.screen.user.update.UserUpdatePhoneActivity_MembersInjector;
import org.aldenex.denario.screen.user.update.UserUpdatePhoneContract;
import org.aldenex.denario.screen.user.update.di.UserUpdatePhoneComponent;
import org.aldenex.denario.screen.user.update.di.UserUpdatePhoneModule;
import org.aldenex.denario.screen.user.update.di.UserUpdatePhoneModule_ProvideLoginPresenterFactory;
import org.aldenex.denario.screen.user.update.di.UserUpdatePhoneModule_ProvideLoginRepositoryFactory;
import org.aldenex.denario.screen.user.update.di.UserUpdatePhoneModule_ProvideSchedulerProviderFactory;
import org.aldenex.di.modules.HelperTestModule;
import org.aldenex.di.modules.HelperTestModule_ProvideApiEndPointFactory;
import org.aldenex.di.modules.HelperTestModule_ProvideApiEndPointHelperFactory;
import org.aldenex.di.modules.HelperTestModule_ProvideContextFactory;
import org.aldenex.di.modules.HelperTestModule_ProvidePreferencesHelperFactory;
import org.aldenex.di.modules.HelperTestModule_ProvideUniversalDBFactory;
import org.aldenex.model.domain.podcast.dao.PodcastDAO;
import org.aldenex.screen.news.NewsComponent;
import org.aldenex.screen.news.NewsContract;
import org.aldenex.screen.news.NewsFragment;
import org.aldenex.screen.news.NewsFragment_MembersInjector;
import org.aldenex.screen.news.NewsModule;
import org.aldenex.screen.news.NewsModule_ProvidePresenterFactory;
import org.aldenex.screen.news.NewsModule_ProvideRepositoryFactory;
import org.aldenex.screen.podcast.detail.PodcastDetailActivity;
import org.aldenex.screen.podcast.detail.PodcastDetailActivity_MembersInjector;
import org.aldenex.screen.podcast.detail.PodcastDetailContract;
import org.aldenex.screen.podcast.detail.di.PodcastDetailComponent;
import org.aldenex.screen.podcast.detail.di.PodcastDetailModule;
import org.aldenex.screen.podcast.detail.di.PodcastDetailModule_ProvidePodcastAudioPresenterFactory;
import org.aldenex.screen.podcast.detail.di.PodcastDetailModule_ProvidePodcastAudioRepositoryFactory;
import org.aldenex.screen.podcast.detail.di.PodcastDetailModule_ProvidePodcastDAOFactory;
import org.aldenex.screen.podcast.detail.di.PodcastDetailModule_ProvideSchedulerProviderFactory;
import org.aldenex.screen.podcast.list.PodcastActivity;
import org.aldenex.screen.podcast.list.PodcastActivity_MembersInjector;
import org.aldenex.screen.podcast.list.PodcastContract;
import org.aldenex.screen.podcast.list.di.PodcastComponent;
import org.aldenex.screen.podcast.list.di.PodcastModule;
import org.aldenex.screen.podcast.list.di.PodcastModule_ProvidePodcastDAOFactory;
import org.aldenex.screen.podcast.list.di.PodcastModule_ProvidePodcastPresenterFactory;
import org.aldenex.screen.podcast.list.di.PodcastModule_ProvidePodcastRepositoryFactory;
import org.aldenex.screen.podcast.list.di.PodcastModule_ProvideSchedulerProviderFactory;
import org.aldenex.screen.searchcountry.SearchCountryActivity;
import org.aldenex.screen.searchcountry.SearchCountryActivity_MembersInjector;
import org.aldenex.screen.searchcountry.SearchCountryContract;
import org.aldenex.screen.searchcountry.di.SearchCountryComponent;
import org.aldenex.screen.searchcountry.di.SearchCountryModule;
import org.aldenex.screen.searchcountry.di.SearchCountryModule_ProvidePresenterFactory;
import org.aldenex.screen.searchcountry.di.SearchCountryModule_ProvideRepositoryFactory;
import org.aldenex.screen.signup.SignUpContract;
import org.aldenex.screen.signup.SignUpDonateFragment;
import org.aldenex.screen.signup.SignUpDonateFragment_MembersInjector;
import org.aldenex.screen.signup.SignUpFragment;
import org.aldenex.screen.signup.SignUpFragment_MembersInjector;
import org.aldenex.screen.signup.di.SignUpComponent;
import org.aldenex.screen.signup.di.SignUpDonateComponent;
import org.aldenex.screen.signup.di.SignUpDonateModule;
import org.aldenex.screen.signup.di.SignUpDonateModule_ProvideFirebaseAuthProviderFactory;
import org.aldenex.screen.signup.di.SignUpDonateModule_ProvideSchedulerProviderFactory;
import org.aldenex.screen.signup.di.SignUpDonateModule_ProvideSignUpPresenterFactory;
import org.aldenex.screen.signup.di.SignUpDonateModule_ProvideSignUpRepositoryFactory;
import org.aldenex.screen.signup.di.SignUpModule;
import org.aldenex.screen.signup.di.SignUpModule_ProvideFirebaseAuthProviderFactory;
import org.aldenex.screen.signup.di.SignUpModule_ProvideSchedulerProviderFactory;
import org.aldenex.screen.signup.di.SignUpModule_ProvideSignUpPresenterFactory;
import org.aldenex.screen.signup.di.SignUpModule_ProvideSignUpRepositoryFactory;
import org.aldenex.screen.signup.page.about.SignUpAboutYouContract;
import org.aldenex.screen.signup.page.about.SignUpAboutYouFragment;
import org.aldenex.screen.signup.page.about.SignUpAboutYouFragment_MembersInjector;
import org.aldenex.screen.signup.page.about.di.SignUpAboutYouComponent;
import org.aldenex.screen.signup.page.about.di.SignUpAboutYouModule;
import org.aldenex.screen.signup.page.about.di.SignUpAboutYouModule_ProvidePresenterFactory;
import org.aldenex.screen.signup.page.about.di.SignUpAboutYouModule_ProvideRepositoryFactory;
import org.aldenex.screen.signup.page.address.SignUpAddressContract;
import org.aldenex.screen.signup.page.address.SignUpAddressFragment;
import org.aldenex.screen.signup.page.address.SignUpAddressFragment_MembersInjector;
import org.aldenex.screen.signup.page.address.di.SignUpAddressComponent;
import org.aldenex.screen.signup.page.address.di.SignUpAddressModule;
import org.aldenex.screen.signup.page.address.di.SignUpAddressModule_ProvidePresenterFactory;
import org.aldenex.screen.signup.page.address.di.SignUpAddressModule_ProvideRepositoryFactory;
import org.aldenex.screen.signup.page.email.SignUpEmailContract;
import org.aldenex.screen.signup.page.email.SignUpEmailFragment;
import org.aldenex.screen.signup.page.email.SignUpEmailFragment_MembersInjector;
import org.aldenex.screen.signup.page.email.di.SignUpEmailComponent;
import org.aldenex.screen.signup.page.email.di.SignUpEmailModule;
import org.aldenex.screen.signup.page.email.di.SignUpEmailModule_ProvidePresenterFactory;
import org.aldenex.screen.signup.page.email.di.SignUpEmailModule_ProvideRepositoryFactory;
import org.aldenex.screen.signup.page.relation.SignUpRelationshipContract;
import org.aldenex.screen.signup.page.relation.SignUpRelationshipFragment;
import org.aldenex.screen.signup.page.relation.SignUpRelationshipFragment_MembersInjector;
import org.aldenex.screen.signup.page.relation.di.SignUpRelationshipComponent;
import org.aldenex.screen.signup.page.relation.di.SignUpRelationshipModule;
import org.aldenex.screen.signup.page.relation.di.SignUpRelationshipModule_ProvidePresenterFactory;
import org.aldenex.screen.signup.page.relation.di.SignUpRelationshipModule_ProvideRepositoryFactory;
import org.aldenex.screen.signup.page.relation.search.SignUpSearchChurchActivity;
import org.aldenex.screen.signup.page.relation.search.SignUpSearchChurchActivity_MembersInjector;
import org.aldenex.screen.signup.page.relation.search.SignUpSearchChurchContract;
import org.aldenex.screen.signup.page.relation.search.di.SignUpSearchChurchComponent;
import org.aldenex.screen.signup.page.relation.search.di.SignUpSearchChurchModule;
import org.aldenex.screen.signup.page.relation.search.di.SignUpSearchChurchModule_ProvidePresenterFactory;
import org.aldenex.screen.signup.page.relation.search.di.SignUpSearchChurchModule_ProvideRepositoryFactory;
import org.aldenex.screen.signup.photo.SignUpPhotoContract;
import org.aldenex.screen.signup.photo.SignUpPhotoFragment;
import org.aldenex.screen.signup.photo.SignUpPhotoFragment_MembersInjector;
import org.aldenex.screen.signup.photo.di.SignUpPhotoComponent;
import org.aldenex.screen.signup.photo.di.SignUpPhotoModule;
import org.aldenex.screen.signup.photo.di.SignUpPhotoModule_ProvidePresenterFactory;
import org.aldenex.screen.signup.photo.di.SignUpPhotoModule_ProvideRepositoryFactory;
import org.aldenex.screen.signup.profile.ProfileActivity;
import org.aldenex.screen.signup.profile.ProfileActivity_MembersInjector;
import org.aldenex.screen.signup.profile.ProfileContract;
import org.aldenex.screen.signup.profile.di.ProfileComponent;
import org.aldenex.screen.signup.profile.di.ProfileModule;
import org.aldenex.screen.signup.profile.di.ProfileModule_ProvidePresenterFactory;
import org.aldenex.screen.signup.profile.di.ProfileModule_ProvideRepositoryFactory;
import org.aldenex.screen.signup.profile.progress.ProfileProgressContract;
import org.aldenex.screen.signup.profile.progress.ProfileProgressFragment;
import org.aldenex.screen.signup.profile.progress.ProfileProgressFragment_MembersInjector;
import org.aldenex.screen.signup.profile.progress.di.ProfileProgressComponent;
import org.aldenex.screen.signup.profile.progress.di.ProfileProgressModule;
import org.aldenex.screen.signup.profile.progress.di.ProfileProgressModule_ProvidePresenterFactory;
import org.aldenex.screen.signup.profile.progress.di.ProfileProgressModule_ProvideRepositoryFactory;
import org.aldenex.screen.twocontacts.TwoContactsComponent;
import org.aldenex.screen.twocontacts.TwoContactsContract;
import org.aldenex.screen.twocontacts.TwoContactsFragment;
import org.aldenex.screen.twocontacts.TwoContactsFragment_MembersInjector;
import org.aldenex.screen.twocontacts.TwoContactsModule;
import org.aldenex.screen.twocontacts.TwoContactsModule_ProvidePresenterFactory;
import org.aldenex.screen.twocontacts.TwoContactsModule_ProvideRepositoryFactory;
import org.aldenex.screen.whysignup.WhySignUpComponent;
import org.aldenex.screen.whysignup.WhySignUpContract;
import org.aldenex.screen.whysignup.WhySignUpFragment;
import org.aldenex.screen.whysignup.WhySignUpFragment_MembersInjector;
import org.aldenex.screen.whysignup.WhySignUpModule;
import org.aldenex.screen.whysignup.WhySignUpModule_ProvidePresenterFactory;
import org.aldenex.screen.whysignup.WhySignUpModule_ProvideSchedulerProviderFactory;

/**
 * Holds only the static entry point; the working component is the nested root class, which is
 * reachable only through builder().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationTestComponent {
  // Private so no holder instance can be created; the class is used only through its static
  // builder() method.
  private DaggerApplicationTestComponent() {
  }

  // Each call returns a fresh Builder, so two tests that build two components get two independent
  // graphs, each with its own cached database, endpoint helper and preferences helper.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one required module before building. Calling build() twice on one Builder yields
  // two roots that share the same HelperTestModule object but keep separate cached providers.
  public static final class Builder {
    /**
     * Stays null until helperTestModule(...) is called; build() refuses to continue while it is
     * still null.
     */
    private HelperTestModule helperTestModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, which throws a NullPointerException, so a missing
     * module surfaces at this call rather than later inside initialize. Returns this so the calls
     * can be chained.
     */
    public Builder helperTestModule(HelperTestModule helperTestModule) {
      this.helperTestModule = Preconditions.checkNotNull(helperTestModule);
      return this;
    }

    /**
     * If the setter was never called, checkBuilderRequirement throws an IllegalStateException
     * naming HelperTestModule. Otherwise the module goes to the root, whose constructor wires
     * every root provider before build() returns.
     */
    public ApplicationTestComponent build() {
      Preconditions.checkBuilderRequirement(helperTestModule, HelperTestModule.class);
      return new ApplicationTestComponentImpl(helperTestModule);
    }
  }

  // Owns the five app-wide providers. Every screen component built from this root receives a
  // reference to it and reads these fields directly, so all screens of one root share one
  // database, one endpoint helper and one preferences helper.
  private static final class ApplicationTestComponentImpl implements ApplicationTestComponent {
    /**
     * The root passes this reference, which is the same object as this, to every screen component
     * constructor in the module(...) methods below.
     */
    private final ApplicationTestComponentImpl applicationTestComponentImpl = this;

    /**
     * Cached endpoint. It is read only inside initialize, where it becomes the input of the
     * endpoint-helper factory.
     */
    private Provider<EndPoint> provideApiEndPointProvider;

    /**
     * The most widely shared root provider: most screen repositories take it. Because of
     * DoubleCheck, the first get() builds the helper and every later get() returns that same
     * object.
     */
    private Provider<EndPointHelper> provideApiEndPointHelperProvider;

    /**
     * The module supplies the context wrapped in a WeakReference. The database factory in
     * initialize is the only consumer of this provider.
     */
    private Provider<WeakReference<Context>> provideContextProvider;

    /**
     * Cached preferences helper. It goes to repositories that also use the endpoint helper and, on
     * its own, to the PIN validation repository.
     */
    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    /**
     * Cached database. The podcast list and podcast detail components each build their DAO from
     * this provider, so both DAOs sit on the same database instance.
     */
    private Provider<UniversalDB> provideUniversalDBProvider;

    /**
     * All root wiring happens inside this constructor. By the time build() returns, every provider
     * field is non-null, so any screen component created afterwards can read them.
     */
    private ApplicationTestComponentImpl(HelperTestModule helperTestModuleParam) {

      initialize(helperTestModuleParam);

    }

    /**
     * Builds the providers in dependency order. The context provider is created and assigned
     * inside the database factory call, and the endpoint provider inside the endpoint-helper
     * factory call, so each input exists before the factory that takes it. No module method runs
     * here; each DoubleCheck defers its call to the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HelperTestModule helperTestModuleParam) {
      // Example: the first screen that asks for the database triggers the context module method
      // once and then the database module method once. A second screen gets the cached database
      // back without either method running again.
      this.provideUniversalDBProvider =
          DoubleCheck.provider(HelperTestModule_ProvideUniversalDBFactory.create(helperTestModuleParam, this.provideContextProvider = DoubleCheck.provider(HelperTestModule_ProvideContextFactory.create(helperTestModuleParam))));
      // The assignment inside the argument stores the wrapped endpoint provider in its field and
      // passes that same wrapper to the helper factory. So the helper and any reader of the field
      // see one endpoint object, not two.
      this.provideApiEndPointHelperProvider =
          DoubleCheck.provider(HelperTestModule_ProvideApiEndPointHelperFactory.create(helperTestModuleParam, this.provideApiEndPointProvider = DoubleCheck.provider(HelperTestModule_ProvideApiEndPointFactory.create(helperTestModuleParam))));
      // Takes no other provider as input, so its position among these three statements does not
      // change the result.
      this.providePreferencesHelperProvider =
          DoubleCheck.provider(HelperTestModule_ProvidePreferencesHelperFactory.create(helperTestModuleParam));
    }

    /**
     * Each module(...) method follows the same steps: null-check the screen module, then build a
     * new screen component tied to this root. Because a new component is built on every call,
     * calling module(PodcastModule) twice yields two separate DAOs, repositories and presenters.
     */
    @Override
    public PodcastComponent module(PodcastModule podcastModule) {
      Preconditions.checkNotNull(podcastModule);
      return new PodcastComponentImpl(applicationTestComponentImpl, podcastModule);
    }

    /**
     * The detail component built here takes the same three root providers as the podcast list:
     * database, endpoint helper and preferences helper.
     */
    @Override
    public PodcastDetailComponent module(PodcastDetailModule podcastDetailModule) {
      Preconditions.checkNotNull(podcastDetailModule);
      return new PodcastDetailComponentImpl(applicationTestComponentImpl, podcastDetailModule);
    }

    /**
     * The home component receives the root endpoint helper and preferences helper, which feed its
     * interactor.
     */
    @Override
    public HomeComponent module(HomeModule homeModule) {
      Preconditions.checkNotNull(homeModule);
      return new HomeComponentImpl(applicationTestComponentImpl, homeModule);
    }

    /**
     * The help component receives only the root endpoint helper.
     */
    @Override
    public HelpComponent module(HelpModule helpModule) {
      Preconditions.checkNotNull(helpModule);
      return new HelpComponentImpl(applicationTestComponentImpl, helpModule);
    }

    /**
     * The More component receives both the endpoint helper and the preferences helper from this
     * root.
     */
    @Override
    public MoreComponent module(MoreModule moreModule) {
      Preconditions.checkNotNull(moreModule);
      return new MoreComponentImpl(applicationTestComponentImpl, moreModule);
    }

    /**
     * The terms component depends on this root only for its endpoint helper.
     */
    @Override
    public TermsComponent module(TermsModule termsModule) {
      Preconditions.checkNotNull(termsModule);
      return new TermsComponentImpl(applicationTestComponentImpl, termsModule);
    }

    /**
     * The search component depends on this root only for its endpoint helper. Search results are
     * handled by a different component, created further below.
     */
    @Override
    public SearchComponent module(SearchModule searchModule) {
      Preconditions.checkNotNull(searchModule);
      return new SearchComponentImpl(applicationTestComponentImpl, searchModule);
    }

    /**
     * The splash component reads both the endpoint helper and the preferences helper from this
     * root.
     */
    @Override
    public SplashComponent module(SplashModule splashModule) {
      Preconditions.checkNotNull(splashModule);
      return new SplashComponentImpl(applicationTestComponentImpl, splashModule);
    }

    /**
     * The campaign list component uses this root's endpoint helper alone.
     */
    @Override
    public CampaignComponent module(CampaignModule campaignModule) {
      Preconditions.checkNotNull(campaignModule);
      return new CampaignComponentImpl(applicationTestComponentImpl, campaignModule);
    }

    /**
     * The donation component draws the endpoint helper and the preferences helper from this root.
     */
    @Override
    public DonationComponent module(DonationModule donationModule) {
      Preconditions.checkNotNull(donationModule);
      return new DonationComponentImpl(applicationTestComponentImpl, donationModule);
    }

    /**
     * The following component uses only this root's endpoint helper.
     */
    @Override
    public FollowingComponent module(FollowingModule followingModule) {
      Preconditions.checkNotNull(followingModule);
      return new FollowingComponentImpl(applicationTestComponentImpl, followingModule);
    }

    /**
     * The credit card component reads only the endpoint helper from this root.
     */
    @Override
    public CreditCardComponent module(CreditCardModule creditCardModule) {
      Preconditions.checkNotNull(creditCardModule);
      return new CreditCardComponentImpl(applicationTestComponentImpl, creditCardModule);
    }

    /**
     * The user address component takes this root's endpoint helper and nothing else from it.
     */
    @Override
    public UserAddressComponent module(UserAddressModule userAddressModule) {
      Preconditions.checkNotNull(userAddressModule);
      return new UserAddressComponentImpl(applicationTestComponentImpl, userAddressModule);
    }

    /**
     * The user profile component uses both the root endpoint helper and the root preferences
     * helper.
     */
    @Override
    public UserProfileComponent module(UserProfileModule userProfileModule) {
      Preconditions.checkNotNull(userProfileModule);
      return new UserProfileComponentImpl(applicationTestComponentImpl, userProfileModule);
    }

    /**
     * The user register component takes both shared helpers, endpoint and preferences, from this
     * root.
     */
    @Override
    public UserRegisterComponent module(UserRegisterModule userRegisterModule) {
      Preconditions.checkNotNull(userRegisterModule);
      return new UserRegisterComponentImpl(applicationTestComponentImpl, userRegisterModule);
    }

    /**
     * The search result component relies on this root only for its endpoint helper.
     */
    @Override
    public SearchResultComponent module(SearchResultModule searchResultModule) {
      Preconditions.checkNotNull(searchResultModule);
      return new SearchResultComponentImpl(applicationTestComponentImpl, searchResultModule);
    }

    /**
     * The PIN validation component is the only screen here whose repository takes the preferences
     * helper without the endpoint helper.
     */
    @Override
    public PinValidationComponent module(PinValidationModule pinValidationModule) {
      Preconditions.checkNotNull(pinValidationModule);
      return new PinValidationComponentImpl(applicationTestComponentImpl, pinValidationModule);
    }

    /**
     * The payment method component reads only the endpoint helper from this root.
     */
    @Override
    public PaymentMethodComponent module(PaymentMethodModule paymentMethodModule) {
      Preconditions.checkNotNull(paymentMethodModule);
      return new PaymentMethodComponentImpl(applicationTestComponentImpl, paymentMethodModule);
    }

    /**
     * The institute feed component uses this root's endpoint helper only.
     */
    @Override
    public FeedInstituteComponent module(FeedInstituteModule feedInstituteModule) {
      Preconditions.checkNotNull(feedInstituteModule);
      return new FeedInstituteComponentImpl(applicationTestComponentImpl, feedInstituteModule);
    }

    /**
     * The Stripe donation component takes the endpoint helper from this root and builds its own
     * StripeHelper.
     */
    @Override
    public StripeDonationComponent module(StripeDonationModule stripeDonationModule) {
      Preconditions.checkNotNull(stripeDonationModule);
      return new StripeDonationComponentImpl(applicationTestComponentImpl, stripeDonationModule);
    }

    /**
     * The institute profile component depends only on this root's endpoint helper.
     */
    @Override
    public InstituteProfileComponent module(
        InstituteProfileModule instituteProfileModule) {
      Preconditions.checkNotNull(instituteProfileModule);
      return new InstituteProfileComponentImpl(applicationTestComponentImpl, instituteProfileModule);
    }

    /**
     * The campaign detail component takes only the root endpoint helper.
     */
    @Override
    public CampaignDetailComponent module(CampaignDetailModule campaignDetailModule) {
      Preconditions.checkNotNull(campaignDetailModule);
      return new CampaignDetailComponentImpl(applicationTestComponentImpl, campaignDetailModule);
    }

    /**
     * The phone update component reads both the endpoint helper and the preferences helper from
     * this root.
     */
    @Override
    public UserUpdatePhoneComponent module(UserUpdatePhoneModule userUpdatePhoneModule) {
      Preconditions.checkNotNull(userUpdatePhoneModule);
      return new UserUpdatePhoneComponentImpl(applicationTestComponentImpl, userUpdatePhoneModule);
    }

    /**
     * The email validation component receives both shared helpers from this root.
     */
    @Override
    public EmailValidationComponent module(EmailValidationModule emailValidationModule) {
      Preconditions.checkNotNull(emailValidationModule);
      return new EmailValidationComponentImpl(applicationTestComponentImpl, emailValidationModule);
    }

    /**
     * The donation history component uses only the endpoint helper.
     */
    @Override
    public DonationHistoricComponent module(DonationHistoricModule donationHistoricModule) {
      Preconditions.checkNotNull(donationHistoricModule);
      return new DonationHistoricComponentImpl(applicationTestComponentImpl, donationHistoricModule);
    }

    /**
     * The maintenance editor component depends on this root only for its endpoint helper.
     */
    @Override
    public MaintenanceEditorComponent module(
        MaintenanceEditorModule maintenanceEditorModule) {
      Preconditions.checkNotNull(maintenanceEditorModule);
      return new MaintenanceEditorComponentImpl(applicationTestComponentImpl, maintenanceEditorModule);
    }

    /**
     * The credit card register component takes only the root endpoint helper.
     */
    @Override
    public CreditCardRegisterComponent module(
        CreditCardRegisterModule creditCardRegisterModule) {
      Preconditions.checkNotNull(creditCardRegisterModule);
      return new CreditCardRegisterComponentImpl(applicationTestComponentImpl, creditCardRegisterModule);
    }

    /**
     * The donation maintainer component takes only the endpoint helper from this root.
     */
    @Override
    public DonationMaintainerComponent module(
        DonationMaintainerModule donationMaintainerModule) {
      Preconditions.checkNotNull(donationMaintainerModule);
      return new DonationMaintainerComponentImpl(applicationTestComponentImpl, donationMaintainerModule);
    }

    /**
     * The maintenance confirmation component relies only on this root's endpoint helper.
     */
    @Override
    public MaintenanceConfirmationComponent module(
        MaintenanceConfirmationModule maintenanceConfirmationModule) {
      Preconditions.checkNotNull(maintenanceConfirmationModule);
      return new MaintenanceConfirmationComponentImpl(applicationTestComponentImpl, maintenanceConfirmationModule);
    }

    /**
     * The SMS auth component reads no root provider. Its whole graph comes from the SMS auth
     * module, so the root only stands in as its parent.
     */
    @Override
    public SmsAuthComponent module(SmsAuthModule smsAuthModule) {
      Preconditions.checkNotNull(smsAuthModule);
      return new SmsAuthComponentImpl(applicationTestComponentImpl, smsAuthModule);
    }

    /**
     * The sign-up component combines the root endpoint and preferences helpers with its own
     * Firebase auth helper.
     */
    @Override
    public SignUpComponent module(SignUpModule signUpModule) {
      Preconditions.checkNotNull(signUpModule);
      return new SignUpComponentImpl(applicationTestComponentImpl, signUpModule);
    }

    /**
     * Builds the same kind of graph as module(SignUpModule), but from a SignUpDonateModule, and
     * returns it as a SignUpDonateComponent.
     */
    @Override
    public SignUpDonateComponent module(SignUpDonateModule signUpModule) {
      Preconditions.checkNotNull(signUpModule);
      return new SignUpDonateComponentImpl(applicationTestComponentImpl, signUpModule);
    }

    /**
     * The why-sign-up component reads nothing from this root; its presenter is built from a
     * scheduler alone.
     */
    @Override
    public WhySignUpComponent module(WhySignUpModule whySignUpModule) {
      Preconditions.checkNotNull(whySignUpModule);
      return new WhySignUpComponentImpl(applicationTestComponentImpl, whySignUpModule);
    }

    /**
     * The sign-up address component takes both shared helpers from this root and builds its
     * presenter without a scheduler.
     */
    @Override
    public SignUpAddressComponent module(SignUpAddressModule signUpAddressModule) {
      Preconditions.checkNotNull(signUpAddressModule);
      return new SignUpAddressComponentImpl(applicationTestComponentImpl, signUpAddressModule);
    }

    /**
     * The about-you component receives the root endpoint and preferences helpers.
     */
    @Override
    public SignUpAboutYouComponent module(SignUpAboutYouModule signUpAboutYouModule) {
      Preconditions.checkNotNull(signUpAboutYouModule);
      return new SignUpAboutYouComponentImpl(applicationTestComponentImpl, signUpAboutYouModule);
    }

    /**
     * The sign-up photo component uses the root endpoint and preferences helpers.
     */
    @Override
    public SignUpPhotoComponent module(SignUpPhotoModule signUpPhotoModule) {
      Preconditions.checkNotNull(signUpPhotoModule);
      return new SignUpPhotoComponentImpl(applicationTestComponentImpl, signUpPhotoModule);
    }

    /**
     * The sign-up email component takes both the endpoint helper and the preferences helper from
     * this root.
     */
    @Override
    public SignUpEmailComponent module(SignUpEmailModule signUpEmailModule) {
      Preconditions.checkNotNull(signUpEmailModule);
      return new SignUpEmailComponentImpl(applicationTestComponentImpl, signUpEmailModule);
    }

    /**
     * The profile component reads the endpoint helper and the preferences helper from this root.
     */
    @Override
    public ProfileComponent module(ProfileModule profileModule) {
      Preconditions.checkNotNull(profileModule);
      return new ProfileComponentImpl(applicationTestComponentImpl, profileModule);
    }

    /**
     * The relationship component draws both shared helpers from this root.
     */
    @Override
    public SignUpRelationshipComponent module(
        SignUpRelationshipModule signUpRelationshipModule) {
      Preconditions.checkNotNull(signUpRelationshipModule);
      return new SignUpRelationshipComponentImpl(applicationTestComponentImpl, signUpRelationshipModule);
    }

    /**
     * The church search component depends only on the root endpoint helper.
     */
    @Override
    public SignUpSearchChurchComponent module(
        SignUpSearchChurchModule signUpSearchChurchModule) {
      Preconditions.checkNotNull(signUpSearchChurchModule);
      return new SignUpSearchChurchComponentImpl(applicationTestComponentImpl, signUpSearchChurchModule);
    }

    /**
     * The profile progress component depends only on the root endpoint helper.
     */
    @Override
    public ProfileProgressComponent module(
        ProfileProgressModule profileProgressModule) {
      Preconditions.checkNotNull(profileProgressModule);
      return new ProfileProgressComponentImpl(applicationTestComponentImpl, profileProgressModule);
    }

    /**
     * The news component receives both the endpoint helper and the preferences helper from this
     * root.
     */
    @Override
    public NewsComponent module(NewsModule newsModule) {
      Preconditions.checkNotNull(newsModule);
      return new NewsComponentImpl(applicationTestComponentImpl, newsModule);
    }

    /**
     * The two-contacts component takes both shared helpers from this root.
     */
    @Override
    public TwoContactsComponent module(TwoContactsModule twoContactsModule) {
      Preconditions.checkNotNull(twoContactsModule);
      return new TwoContactsComponentImpl(applicationTestComponentImpl, twoContactsModule);
    }

    /**
     * The country search component uses only the root endpoint helper, and is the last screen this
     * root can open.
     */
    @Override
    public SearchCountryComponent module(SearchCountryModule searchCountryModule) {
      Preconditions.checkNotNull(searchCountryModule);
      return new SearchCountryComponentImpl(applicationTestComponentImpl, searchCountryModule);
    }
  }

  // Wires the podcast list screen. A DAO drawn from the root database feeds a repository that also
  // takes the root endpoint and preferences helpers, and a presenter combines that repository with
  // a scheduler. One instance exists per call to the root's module(PodcastModule).
  private static final class PodcastComponentImpl implements PodcastComponent {
    /**
     * The root whose provider fields supply the database, endpoint helper and preferences helper.
     * This component reads it only during initialize.
     */
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final PodcastComponentImpl podcastComponentImpl = this;

    /**
     * Cached per component instance, so everything in this component that gets the DAO through
     * this provider gets one DAO.
     */
    private Provider<PodcastDAO> providePodcastDAOProvider;

    private Provider<PodcastContract.Repository> providePodcastRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<PodcastContract.Presenter> providePodcastPresenterProvider;

    /**
     * Stores the root before initialize runs, because initialize dereferences it to read the
     * root's providers. With the two steps swapped, the field would still be null and the first
     * root access would throw a NullPointerException.
     */
    private PodcastComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        PodcastModule podcastModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(podcastModuleParam);

    }

    /**
     * Order matters here. Each provider field is assigned before it is passed as an argument,
     * because create receives the field's value at that moment. Moving the DAO line below the
     * repository line would hand the repository factory null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PodcastModule podcastModuleParam) {
      this.providePodcastDAOProvider = DoubleCheck.provider(PodcastModule_ProvidePodcastDAOFactory.create(podcastModuleParam, applicationTestComponentImpl.provideUniversalDBProvider));
      this.providePodcastRepositoryProvider =
          DoubleCheck.provider(PodcastModule_ProvidePodcastRepositoryFactory.create(podcastModuleParam, providePodcastDAOProvider, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      // Not wrapped in DoubleCheck, so this provider does no caching of its own. The scheduler
      // inside the presenter is fixed once the cached presenter is first built.
      this.provideSchedulerProvider = PodcastModule_ProvideSchedulerProviderFactory.create(podcastModuleParam);
      this.providePodcastPresenterProvider =
          DoubleCheck.provider(PodcastModule_ProvidePodcastPresenterFactory.create(podcastModuleParam, providePodcastRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * The activity calls this entry point. It forwards to the private helper and discards the
     * instance the helper returns.
     */
    @Override
    public void inject(PodcastActivity podcastActivity) {
      injectPodcastActivity(podcastActivity);
    }

    /**
     * Takes the presenter from the cached provider, so injecting two PodcastActivity objects with
     * one component gives both the same presenter. The first call is when the cached providers
     * behind the presenter are first asked for their objects.
     */
    private PodcastActivity injectPodcastActivity(PodcastActivity instance) {
      PodcastActivity_MembersInjector.injectMPresenter(instance, providePodcastPresenterProvider.get());
      return instance;
    }
  }

  // Wires the podcast detail activity the same way as the list screen, with its own DAO, audio
  // repository and audio presenter, each cached in this instance. They are built over the root
  // database, endpoint helper and preferences helper.
  private static final class PodcastDetailComponentImpl implements PodcastDetailComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final PodcastDetailComponentImpl podcastDetailComponentImpl = this;

    /**
     * A different DAO object from the list component's, because each component has its own
     * DoubleCheck wrapper. Both DAOs still come from the single root database.
     */
    private Provider<PodcastDAO> providePodcastDAOProvider;

    private Provider<PodcastDetailContract.Repository> providePodcastAudioRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<PodcastDetailContract.Presenter> providePodcastAudioPresenterProvider;

    private PodcastDetailComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        PodcastDetailModule podcastDetailModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(podcastDetailModuleParam);

    }

    /**
     * The DAO must exist before the audio repository factory takes it, and the repository and
     * scheduler must exist before the presenter factory takes them; the statements follow that
     * chain.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PodcastDetailModule podcastDetailModuleParam) {
      this.providePodcastDAOProvider = DoubleCheck.provider(PodcastDetailModule_ProvidePodcastDAOFactory.create(podcastDetailModuleParam, applicationTestComponentImpl.provideUniversalDBProvider));
      this.providePodcastAudioRepositoryProvider =
          DoubleCheck.provider(PodcastDetailModule_ProvidePodcastAudioRepositoryFactory.create(podcastDetailModuleParam, providePodcastDAOProvider, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      // Left uncached; within this component, only the audio presenter factory receives it.
      this.provideSchedulerProvider = PodcastDetailModule_ProvideSchedulerProviderFactory.create(podcastDetailModuleParam);
      this.providePodcastAudioPresenterProvider =
          DoubleCheck.provider(PodcastDetailModule_ProvidePodcastAudioPresenterFactory.create(podcastDetailModuleParam, providePodcastAudioRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(PodcastDetailActivity podcastDetailActivity) {
      injectPodcastDetailActivity(podcastDetailActivity);
    }

    /**
     * Writes into the activity's mPresenter field. A second detail activity injected by this same
     * component receives the presenter already built for the first.
     */
    private PodcastDetailActivity injectPodcastDetailActivity(PodcastDetailActivity instance) {
      PodcastDetailActivity_MembersInjector.injectMPresenter(instance, providePodcastAudioPresenterProvider.get());
      return instance;
    }
  }

  // Wires the home activity with an interactor where other screens have a repository. The
  // interactor takes the root endpoint and preferences helpers, and the presenter takes the
  // interactor and a scheduler.
  private static final class HomeComponentImpl implements HomeComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final HomeComponentImpl homeComponentImpl = this;

    /**
     * Cached, so within this component the presenter is built over one interactor, whether one or
     * several home activities are injected.
     */
    private Provider<HomeContract.Interactor> provideLoginInteractorProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<HomeContract.Presenter> provideLoginPresenterProvider;

    private HomeComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        HomeModule homeModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(homeModuleParam);

    }

    /**
     * Interactor first, scheduler second, presenter last, because the presenter factory takes both
     * earlier provider fields as arguments.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeModule homeModuleParam) {
      this.provideLoginInteractorProvider =
          DoubleCheck.provider(HomeModule_ProvideLoginInteractorFactory.create(homeModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = HomeModule_ProvideSchedulerProviderFactory.create(homeModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(HomeModule_ProvideLoginPresenterFactory.create(homeModuleParam, provideLoginInteractorProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * Relies on initialize having run, which the constructor guarantees. The presenter is built
     * lazily on the first injection and reused on every later one.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the help activity from the root endpoint helper alone; no database or preferences helper
  // reaches this screen.
  private static final class HelpComponentImpl implements HelpComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final HelpComponentImpl helpComponentImpl = this;

    /**
     * Built only from the endpoint helper. Two help components opened from one root share that
     * helper but each owns a separate repository.
     */
    private Provider<HelpContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<HelpContract.Presenter> provideLoginPresenterProvider;

    private HelpComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        HelpModule helpModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(helpModuleParam);

    }

    /**
     * Builds the repository from the root's endpoint helper, then the scheduler provider, then the
     * presenter provider that takes both.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HelpModule helpModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(HelpModule_ProvideLoginRepositoryFactory.create(helpModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = HelpModule_ProvideSchedulerProviderFactory.create(helpModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(HelpModule_ProvideLoginPresenterFactory.create(helpModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(HelpActivity helpActivity) {
      injectHelpActivity(helpActivity);
    }

    /**
     * The presenter comes from the cached provider, so repeated injections through one component
     * all receive the same object.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the More fragment. Its repository reads both the root endpoint helper and the root
  // preferences helper.
  private static final class MoreComponentImpl implements MoreComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final MoreComponentImpl moreComponentImpl = this;

    /**
     * Cached once per component, so the presenter provider below is built over one repository
     * provider that yields a single repository.
     */
    private Provider<MoreContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<MoreContract.Presenter> provideLoginPresenterProvider;

    private MoreComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        MoreModule moreModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(moreModuleParam);

    }

    /**
     * The repository comes before the presenter because the presenter factory receives the
     * repository provider field as it stands at that moment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MoreModule moreModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(MoreModule_ProvideLoginRepositoryFactory.create(moreModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      // Each component gets its own scheduler provider object, with no DoubleCheck around it.
      this.provideSchedulerProvider = MoreModule_ProvideSchedulerProviderFactory.create(moreModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(MoreModule_ProvideLoginPresenterFactory.create(moreModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    /**
     * A fragment is injected the same way as an activity: one field is set, and the presenter is
     * shared for the component's lifetime.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the terms activity. Its repository needs only the root endpoint helper.
  private static final class TermsComponentImpl implements TermsComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final TermsComponentImpl termsComponentImpl = this;

    private Provider<TermsContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<TermsContract.Presenter> provideLoginPresenterProvider;

    private TermsComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        TermsModule termsModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(termsModuleParam);

    }

    /**
     * Three assignments in dependency order; the repository and scheduler are both inputs to the
     * presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TermsModule termsModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(TermsModule_ProvideLoginRepositoryFactory.create(termsModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = TermsModule_ProvideSchedulerProviderFactory.create(termsModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(TermsModule_ProvideLoginPresenterFactory.create(termsModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(TermsActivity termsActivity) {
      injectTermsActivity(termsActivity);
    }

    /**
     * The cached presenter is created on the first call and reused on later calls within this
     * component.
     */
    private TermsActivity injectTermsActivity(TermsActivity instance) {
      TermsActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the search activity from the root endpoint helper. The search results activity has its
  // own component with a separate repository and presenter.
  private static final class SearchComponentImpl implements SearchComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SearchComponentImpl searchComponentImpl = this;

    private Provider<SearchContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<SearchContract.Presenter> provideLoginPresenterProvider;

    private SearchComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SearchModule searchModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(searchModuleParam);

    }

    /**
     * Repository from the endpoint helper, then the scheduler, then the presenter that takes both.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchModule searchModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(SearchModule_ProvideLoginRepositoryFactory.create(searchModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = SearchModule_ProvideSchedulerProviderFactory.create(searchModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(SearchModule_ProvideLoginPresenterFactory.create(searchModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    /**
     * mPresenter is set only when this method runs, so the activity must call inject before it
     * uses its presenter.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the splash activity. Its repository receives the root endpoint helper and the root
  // preferences helper.
  private static final class SplashComponentImpl implements SplashComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SplashComponentImpl splashComponentImpl = this;

    private Provider<SplashContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<SplashContract.Presenter> provideLoginPresenterProvider;

    private SplashComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SplashModule splashModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(splashModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashModule splashModuleParam) {
      // Both root providers are already set, because the root's constructor has finished before
      // module(SplashModule) can be called on it.
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(SplashModule_ProvideLoginRepositoryFactory.create(splashModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = SplashModule_ProvideSchedulerProviderFactory.create(splashModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(SplashModule_ProvideLoginPresenterFactory.create(splashModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * The first injection builds the repository and presenter through their cached providers;
     * later injections through this instance return the same presenter.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the campaign list fragment from the root endpoint helper; the campaign detail activity
  // has a separate component.
  private static final class CampaignComponentImpl implements CampaignComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final CampaignComponentImpl campaignComponentImpl = this;

    private Provider<CampaignContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<CampaignContract.Presenter> provideLoginPresenterProvider;

    private CampaignComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        CampaignModule campaignModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(campaignModuleParam);

    }

    /**
     * The presenter comes last because it needs the repository and scheduler fields assigned above
     * it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CampaignModule campaignModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(CampaignModule_ProvideLoginRepositoryFactory.create(campaignModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = CampaignModule_ProvideSchedulerProviderFactory.create(campaignModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(CampaignModule_ProvideLoginPresenterFactory.create(campaignModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(CampaignFragment CampaignFragment) {
      injectCampaignFragment(CampaignFragment);
    }

    /**
     * Each fragment injected through this component receives the one cached presenter. A new
     * component from module(CampaignModule) would build a new one.
     */
    private CampaignFragment injectCampaignFragment(CampaignFragment instance) {
      CampaignFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the donation activity. Its repository takes both the root endpoint helper and the root
  // preferences helper.
  private static final class DonationComponentImpl implements DonationComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final DonationComponentImpl donationComponentImpl = this;

    private Provider<DonationContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<DonationContract.Presenter> provideLoginPresenterProvider;

    private DonationComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        DonationModule donationModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(donationModuleParam);

    }

    /**
     * Repository, scheduler, presenter: each later factory takes the fields already filled by the
     * earlier lines.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DonationModule donationModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(DonationModule_ProvideLoginRepositoryFactory.create(donationModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      // Uncached; the presenter factory is its only consumer in this component.
      this.provideSchedulerProvider = DonationModule_ProvideSchedulerProviderFactory.create(donationModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(DonationModule_ProvideLoginPresenterFactory.create(donationModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(DonationActivity donationActivity) {
      injectDonationActivity(donationActivity);
    }

    /**
     * Because the presenter is cached, the repository it wraps is fixed the first time this runs.
     */
    private DonationActivity injectDonationActivity(DonationActivity instance) {
      DonationActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the following activity from the root endpoint helper only.
  private static final class FollowingComponentImpl implements FollowingComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final FollowingComponentImpl followingComponentImpl = this;

    private Provider<FollowingContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<FollowingContract.Presenter> provideLoginPresenterProvider;

    private FollowingComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        FollowingModule followingModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(followingModuleParam);

    }

    /**
     * The presenter provider is wrapped last, after the repository and scheduler it depends on
     * have been assigned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FollowingModule followingModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(FollowingModule_ProvideLoginRepositoryFactory.create(followingModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = FollowingModule_ProvideSchedulerProviderFactory.create(followingModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(FollowingModule_ProvideLoginPresenterFactory.create(followingModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(FollowingActivity followingActivity) {
      injectFollowingActivity(followingActivity);
    }

    /**
     * Sets the activity's presenter from the component-scoped cache; a new component yields a new
     * presenter.
     */
    private FollowingActivity injectFollowingActivity(FollowingActivity instance) {
      FollowingActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the credit card activity from the root endpoint helper. Card registration uses a
  // separate component with its own presenter.
  private static final class CreditCardComponentImpl implements CreditCardComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final CreditCardComponentImpl creditCardComponentImpl = this;

    private Provider<CreditCardContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<CreditCardContract.Presenter> provideLoginPresenterProvider;

    private CreditCardComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        CreditCardModule creditCardModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(creditCardModuleParam);

    }

    /**
     * Two inputs are assigned first, then the presenter that combines them, as in the other screen
     * components.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CreditCardModule creditCardModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(CreditCardModule_ProvideLoginRepositoryFactory.create(creditCardModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = CreditCardModule_ProvideSchedulerProviderFactory.create(creditCardModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(CreditCardModule_ProvideLoginPresenterFactory.create(creditCardModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(CreditCardActivity creditCardActivity) {
      injectCreditCardActivity(creditCardActivity);
    }

    /**
     * Injecting twice with one component leaves both activities holding the same presenter object.
     */
    private CreditCardActivity injectCreditCardActivity(CreditCardActivity instance) {
      CreditCardActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the user address activity. Its repository is built only on the root endpoint helper.
  private static final class UserAddressComponentImpl implements UserAddressComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final UserAddressComponentImpl userAddressComponentImpl = this;

    private Provider<UserAddressContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<UserAddressContract.Presenter> provideLoginPresenterProvider;

    private UserAddressComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        UserAddressModule userAddressModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(userAddressModuleParam);

    }

    /**
     * Follows the shared order: repository, then scheduler, then the presenter that takes them as
     * arguments.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserAddressModule userAddressModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(UserAddressModule_ProvideLoginRepositoryFactory.create(userAddressModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = UserAddressModule_ProvideSchedulerProviderFactory.create(userAddressModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(UserAddressModule_ProvideLoginPresenterFactory.create(userAddressModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(UserAddressActivity userAddressActivity) {
      injectUserAddressActivity(userAddressActivity);
    }

    /**
     * Must run before the activity uses mPresenter, since this method is what sets that field.
     */
    private UserAddressActivity injectUserAddressActivity(UserAddressActivity instance) {
      UserAddressActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the user profile activity. Its repository takes the root endpoint helper and the root
  // preferences helper.
  private static final class UserProfileComponentImpl implements UserProfileComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final UserProfileComponentImpl userProfileComponentImpl = this;

    private Provider<UserProfileContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<UserProfileContract.Presenter> provideLoginPresenterProvider;

    private UserProfileComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        UserProfileModule userProfileModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(userProfileModuleParam);

    }

    /**
     * Both root providers are read here, once, when the component is constructed; later changes to
     * the root's fields would not reach this component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserProfileModule userProfileModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(UserProfileModule_ProvideLoginRepositoryFactory.create(userProfileModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = UserProfileModule_ProvideSchedulerProviderFactory.create(userProfileModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(UserProfileModule_ProvideLoginPresenterFactory.create(userProfileModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(UserProfileActivity userProfileActivity) {
      injectUserProfileActivity(userProfileActivity);
    }

    /**
     * The first call builds the profile repository and presenter; later calls through this
     * component reuse them.
     */
    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      UserProfileActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the user register activity. Its repository uses both root helpers, endpoint and
  // preferences.
  private static final class UserRegisterComponentImpl implements UserRegisterComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final UserRegisterComponentImpl userRegisterComponentImpl = this;

    private Provider<UserRegisterContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<UserRegisterContract.Presenter> provideLoginPresenterProvider;

    private UserRegisterComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        UserRegisterModule userRegisterModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(userRegisterModuleParam);

    }

    /**
     * Repository first because the presenter factory takes its provider, and the scheduler second
     * for the same reason.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserRegisterModule userRegisterModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(UserRegisterModule_ProvideLoginRepositoryFactory.create(userRegisterModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = UserRegisterModule_ProvideSchedulerProviderFactory.create(userRegisterModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(UserRegisterModule_ProvideLoginPresenterFactory.create(userRegisterModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(UserRegisterActivity userRegisterActivity) {
      injectUserRegisterActivity(userRegisterActivity);
    }

    /**
     * Writes the cached presenter into the register activity. Every activity injected by one
     * component shares it.
     */
    private UserRegisterActivity injectUserRegisterActivity(UserRegisterActivity instance) {
      UserRegisterActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the search result activity from the root endpoint helper. It shares no repository or
  // presenter with the search activity's component.
  private static final class SearchResultComponentImpl implements SearchResultComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SearchResultComponentImpl searchResultComponentImpl = this;

    private Provider<SearchResultContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<SearchResultContract.Presenter> provideLoginPresenterProvider;

    private SearchResultComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SearchResultModule searchResultModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(searchResultModuleParam);

    }

    /**
     * The same three-step wiring as the other screens, with the root endpoint helper as the
     * repository's only input.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchResultModule searchResultModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(SearchResultModule_ProvideLoginRepositoryFactory.create(searchResultModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = SearchResultModule_ProvideSchedulerProviderFactory.create(searchResultModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(SearchResultModule_ProvideLoginPresenterFactory.create(searchResultModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(SearchResultActivity searchResultActivity) {
      injectSearchResultActivity(searchResultActivity);
    }

    /**
     * Returns the same instance it received after setting its presenter; the public inject method
     * ignores that return value.
     */
    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      SearchResultActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the PIN validation activity. Its repository takes only the root preferences helper, and
  // no endpoint helper.
  private static final class PinValidationComponentImpl implements PinValidationComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final PinValidationComponentImpl pinValidationComponentImpl = this;

    /**
     * Cached; built from the preferences helper alone, so nothing in this component's own wiring
     * passes it the endpoint helper.
     */
    private Provider<PinValidationContract.Repository> providePinValidationRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<PinValidationContract.Presenter> providePinValidationPresenterProvider;

    private PinValidationComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        PinValidationModule pinValidationModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(pinValidationModuleParam);

    }

    /**
     * The repository from preferences comes first, then the scheduler, then the presenter over
     * both.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PinValidationModule pinValidationModuleParam) {
      this.providePinValidationRepositoryProvider =
          DoubleCheck.provider(PinValidationModule_ProvidePinValidationRepositoryFactory.create(pinValidationModuleParam, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = PinValidationModule_ProvideSchedulerProviderFactory.create(pinValidationModuleParam);
      this.providePinValidationPresenterProvider =
          DoubleCheck.provider(PinValidationModule_ProvidePinValidationPresenterFactory.create(pinValidationModuleParam, providePinValidationRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(PinValidationActivity pinValidationActivity) {
      injectPinValidationActivity(pinValidationActivity);
    }

    /**
     * Fills the activity's mPresenter field with the component's single cached presenter.
     */
    private PinValidationActivity injectPinValidationActivity(PinValidationActivity instance) {
      PinValidationActivity_MembersInjector.injectMPresenter(instance, providePinValidationPresenterProvider.get());
      return instance;
    }
  }

  // Wires the payment method fragment from the root endpoint helper.
  private static final class PaymentMethodComponentImpl implements PaymentMethodComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final PaymentMethodComponentImpl paymentMethodComponentImpl = this;

    private Provider<PaymentMethodContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<PaymentMethodContract.Presenter> provideLoginPresenterProvider;

    private PaymentMethodComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        PaymentMethodModule paymentMethodModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(paymentMethodModuleParam);

    }

    /**
     * Each field is assigned before any later factory reads it; the presenter line therefore stays
     * last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PaymentMethodModule paymentMethodModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(PaymentMethodModule_ProvideLoginRepositoryFactory.create(paymentMethodModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = PaymentMethodModule_ProvideSchedulerProviderFactory.create(paymentMethodModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(PaymentMethodModule_ProvideLoginPresenterFactory.create(paymentMethodModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(PaymentMethodFragment paymentMethodFragment) {
      injectPaymentMethodFragment(paymentMethodFragment);
    }

    /**
     * Each fragment injected through this instance receives the same presenter.
     */
    private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
      PaymentMethodFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the institute feed fragment. The field named like an interactor holds a Repository,
  // built from the root endpoint helper.
  private static final class FeedInstituteComponentImpl implements FeedInstituteComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final FeedInstituteComponentImpl feedInstituteComponentImpl = this;

    /**
     * Declared as the contract's Repository type and filled from the module's interactor factory;
     * the presenter factory takes it as its repository input.
     */
    private Provider<FeedInstituteContract.Repository> provideLoginInteractorProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<FeedInstituteContract.Presenter> provideLoginPresenterProvider;

    private FeedInstituteComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        FeedInstituteModule feedInstituteModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(feedInstituteModuleParam);

    }

    /**
     * The repository provider, then the scheduler, then the presenter that wraps both.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FeedInstituteModule feedInstituteModuleParam) {
      this.provideLoginInteractorProvider =
          DoubleCheck.provider(FeedInstituteModule_ProvideLoginInteractorFactory.create(feedInstituteModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = FeedInstituteModule_ProvideSchedulerProviderFactory.create(feedInstituteModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(FeedInstituteModule_ProvideLoginPresenterFactory.create(feedInstituteModuleParam, provideLoginInteractorProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(FeedInstituteFragment feedInstituteFragment) {
      injectFeedInstituteFragment(feedInstituteFragment);
    }

    /**
     * Sets the fragment's presenter from the cache; all fragments injected through this component
     * share it.
     */
    private FeedInstituteFragment injectFeedInstituteFragment(FeedInstituteFragment instance) {
      FeedInstituteFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the Stripe donation activity. A component-scoped StripeHelper and the root endpoint
  // helper feed the repository, which feeds the presenter along with a scheduler.
  private static final class StripeDonationComponentImpl implements StripeDonationComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final StripeDonationComponentImpl stripeDonationComponentImpl = this;

    /**
     * Cached per component, so the repository here is built with one StripeHelper. Two Stripe
     * donation components each build their own.
     */
    private Provider<StripeHelper> provideStripeHelperProvider;

    private Provider<StripeDonationContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<StripeDonationContract.Presenter> provideLoginPresenterProvider;

    private StripeDonationComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        StripeDonationModule stripeDonationModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(stripeDonationModuleParam);

    }

    /**
     * The StripeHelper must come first because the repository factory takes its provider field.
     * Putting the repository line first would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StripeDonationModule stripeDonationModuleParam) {
      this.provideStripeHelperProvider =
          DoubleCheck.provider(StripeDonationModule_ProvideStripeHelperFactory.create(stripeDonationModuleParam));
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(StripeDonationModule_ProvideLoginRepositoryFactory.create(stripeDonationModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, provideStripeHelperProvider));
      // Uncached, and consumed only by the presenter factory below.
      this.provideSchedulerProvider = StripeDonationModule_ProvideSchedulerProviderFactory.create(stripeDonationModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(StripeDonationModule_ProvideLoginPresenterFactory.create(stripeDonationModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(StripeDonationActivity stripeDonationActivity) {
      injectStripeDonationActivity(stripeDonationActivity);
    }

    /**
     * The first call builds, in turn, the StripeHelper, the repository and the presenter through
     * their cached providers; later calls reuse the presenter.
     */
    private StripeDonationActivity injectStripeDonationActivity(StripeDonationActivity instance) {
      StripeDonationActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the institute profile activity. Its repository is built only on the root endpoint
  // helper.
  private static final class InstituteProfileComponentImpl implements InstituteProfileComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final InstituteProfileComponentImpl instituteProfileComponentImpl = this;

    private Provider<InstituteProfileContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<InstituteProfileContract.Presenter> provideLoginPresenterProvider;

    private InstituteProfileComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        InstituteProfileModule instituteProfileModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(instituteProfileModuleParam);

    }

    /**
     * Repository and scheduler are assigned before the presenter that needs them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InstituteProfileModule instituteProfileModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(InstituteProfileModule_ProvideLoginRepositoryFactory.create(instituteProfileModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = InstituteProfileModule_ProvideSchedulerProviderFactory.create(instituteProfileModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(InstituteProfileModule_ProvideLoginPresenterFactory.create(instituteProfileModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(InstituteProfileActivity instituteProfileActivity) {
      injectInstituteProfileActivity(instituteProfileActivity);
    }

    /**
     * Writes the component's cached presenter into the institute profile activity.
     */
    private InstituteProfileActivity injectInstituteProfileActivity(
        InstituteProfileActivity instance) {
      InstituteProfileActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the campaign detail activity from the root endpoint helper. Its presenter is separate
  // from the campaign list fragment's.
  private static final class CampaignDetailComponentImpl implements CampaignDetailComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final CampaignDetailComponentImpl campaignDetailComponentImpl = this;

    private Provider<CampaignDetailContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<CampaignDetailContract.Presenter> provideLoginPresenterProvider;

    private CampaignDetailComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        CampaignDetailModule campaignDetailModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(campaignDetailModuleParam);

    }

    /**
     * The standard order: the repository from the endpoint helper, the scheduler, then the
     * presenter taking both.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CampaignDetailModule campaignDetailModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(CampaignDetailModule_ProvideLoginRepositoryFactory.create(campaignDetailModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = CampaignDetailModule_ProvideSchedulerProviderFactory.create(campaignDetailModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(CampaignDetailModule_ProvideLoginPresenterFactory.create(campaignDetailModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(CampaignDetailActivity campaignDetailActivity) {
      injectCampaignDetailActivity(campaignDetailActivity);
    }

    /**
     * Gives every campaign detail activity injected here the same presenter instance.
     */
    private CampaignDetailActivity injectCampaignDetailActivity(CampaignDetailActivity instance) {
      CampaignDetailActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the phone update activity. Its repository takes both the root endpoint helper and the
  // root preferences helper.
  private static final class UserUpdatePhoneComponentImpl implements UserUpdatePhoneComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final UserUpdatePhoneComponentImpl userUpdatePhoneComponentImpl = this;

    private Provider<UserUpdatePhoneContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<UserUpdatePhoneContract.Presenter> provideLoginPresenterProvider;

    private UserUpdatePhoneComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        UserUpdatePhoneModule userUpdatePhoneModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(userUpdatePhoneModuleParam);

    }

    /**
     * Both root providers are captured here at construction, so the repository later sees the same
     * helper objects as every other screen of this root.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserUpdatePhoneModule userUpdatePhoneModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(UserUpdatePhoneModule_ProvideLoginRepositoryFactory.create(userUpdatePhoneModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = UserUpdatePhoneModule_ProvideSchedulerProviderFactory.create(userUpdatePhoneModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(UserUpdatePhoneModule_ProvideLoginPresenterFactory.create(userUpdatePhoneModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(UserUpdatePhoneActivity userUpdatePhoneActivity) {
      injectUserUpdatePhoneActivity(userUpdatePhoneActivity);
    }

    /**
     * Sets the activity's presenter, which is built on the first call and cached afterwards.
     */
    private UserUpdatePhoneActivity injectUserUpdatePhoneActivity(
        UserUpdatePhoneActivity instance) {
      UserUpdatePhoneActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the email validation activity. Its repository draws on the root endpoint and preferences
  // helpers.
  private static final class EmailValidationComponentImpl implements EmailValidationComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final EmailValidationComponentImpl emailValidationComponentImpl = this;

    private Provider<EmailValidationContract.Repository> provideEmailValidationRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<EmailValidationContract.Presenter> provideEmailValidationPresenterProvider;

    private EmailValidationComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        EmailValidationModule emailValidationModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(emailValidationModuleParam);

    }

    /**
     * Repository, scheduler and presenter in dependency order, matching the arguments each factory
     * expects.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EmailValidationModule emailValidationModuleParam) {
      this.provideEmailValidationRepositoryProvider =
          DoubleCheck.provider(EmailValidationModule_ProvideEmailValidationRepositoryFactory.create(emailValidationModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = EmailValidationModule_ProvideSchedulerProviderFactory.create(emailValidationModuleParam);
      this.provideEmailValidationPresenterProvider =
          DoubleCheck.provider(EmailValidationModule_ProvideEmailValidationPresenterFactory.create(emailValidationModuleParam, provideEmailValidationRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(EmailValidationActivity emailValidationActivity) {
      injectEmailValidationActivity(emailValidationActivity);
    }

    /**
     * Injects the email validation presenter, which is cached for this component's lifetime.
     */
    private EmailValidationActivity injectEmailValidationActivity(
        EmailValidationActivity instance) {
      EmailValidationActivity_MembersInjector.injectMPresenter(instance, provideEmailValidationPresenterProvider.get());
      return instance;
    }
  }

  // Wires the donation history fragment from the root endpoint helper.
  private static final class DonationHistoricComponentImpl implements DonationHistoricComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final DonationHistoricComponentImpl donationHistoricComponentImpl = this;

    private Provider<DonationHistoricContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<DonationHistoricContract.Presenter> provideLoginPresenterProvider;

    private DonationHistoricComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        DonationHistoricModule donationHistoricModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(donationHistoricModuleParam);

    }

    /**
     * Builds the repository from the endpoint helper before the presenter, which takes the
     * repository provider and the scheduler provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DonationHistoricModule donationHistoricModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(DonationHistoricModule_ProvideLoginRepositoryFactory.create(donationHistoricModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = DonationHistoricModule_ProvideSchedulerProviderFactory.create(donationHistoricModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(DonationHistoricModule_ProvideLoginPresenterFactory.create(donationHistoricModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(DonationHistoricFragment donationHistoricFragment) {
      injectDonationHistoricFragment(donationHistoricFragment);
    }

    /**
     * Repeated injection through one instance never builds a second presenter.
     */
    private DonationHistoricFragment injectDonationHistoricFragment(
        DonationHistoricFragment instance) {
      DonationHistoricFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the maintenance editor activity from the root endpoint helper. The maintenance
  // confirmation activity has its own component.
  private static final class MaintenanceEditorComponentImpl implements MaintenanceEditorComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final MaintenanceEditorComponentImpl maintenanceEditorComponentImpl = this;

    private Provider<MaintenanceEditorContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<MaintenanceEditorContract.Presenter> provideLoginPresenterProvider;

    private MaintenanceEditorComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        MaintenanceEditorModule maintenanceEditorModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(maintenanceEditorModuleParam);

    }

    /**
     * The usual dependency order. Editor and confirmation components each build their own
     * repository, even when both are opened from one root.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MaintenanceEditorModule maintenanceEditorModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(MaintenanceEditorModule_ProvideLoginRepositoryFactory.create(maintenanceEditorModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = MaintenanceEditorModule_ProvideSchedulerProviderFactory.create(maintenanceEditorModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(MaintenanceEditorModule_ProvideLoginPresenterFactory.create(maintenanceEditorModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(MaintenanceEditorActivity maintenanceEditorActivity) {
      injectMaintenanceEditorActivity(maintenanceEditorActivity);
    }

    /**
     * Sets the editor activity's presenter from this component's cache.
     */
    private MaintenanceEditorActivity injectMaintenanceEditorActivity(
        MaintenanceEditorActivity instance) {
      MaintenanceEditorActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the credit card register activity. Its repository uses only the root endpoint helper,
  // and its presenter is separate from the card list screen's.
  private static final class CreditCardRegisterComponentImpl implements CreditCardRegisterComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final CreditCardRegisterComponentImpl creditCardRegisterComponentImpl = this;

    private Provider<CreditCardRegisterContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<CreditCardRegisterContract.Presenter> provideLoginPresenterProvider;

    private CreditCardRegisterComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        CreditCardRegisterModule creditCardRegisterModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(creditCardRegisterModuleParam);

    }

    /**
     * Repository first, scheduler second, and the presenter, which takes both, last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CreditCardRegisterModule creditCardRegisterModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(CreditCardRegisterModule_ProvideLoginRepositoryFactory.create(creditCardRegisterModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = CreditCardRegisterModule_ProvideSchedulerProviderFactory.create(creditCardRegisterModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(CreditCardRegisterModule_ProvideLoginPresenterFactory.create(creditCardRegisterModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(CreditCardRegisterActivity creditCardRegisterActivity) {
      injectCreditCardRegisterActivity(creditCardRegisterActivity);
    }

    /**
     * All register activities injected by one component share its cached presenter.
     */
    private CreditCardRegisterActivity injectCreditCardRegisterActivity(
        CreditCardRegisterActivity instance) {
      CreditCardRegisterActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the donation maintainer fragment from the root endpoint helper.
  private static final class DonationMaintainerComponentImpl implements DonationMaintainerComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final DonationMaintainerComponentImpl donationMaintainerComponentImpl = this;

    private Provider<DonationMaintainerContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<DonationMaintainerContract.Presenter> provideLoginPresenterProvider;

    private DonationMaintainerComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        DonationMaintainerModule donationMaintainerModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(donationMaintainerModuleParam);

    }

    /**
     * Presenter last, because its factory takes the two provider fields set above.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DonationMaintainerModule donationMaintainerModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(DonationMaintainerModule_ProvideLoginRepositoryFactory.create(donationMaintainerModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = DonationMaintainerModule_ProvideSchedulerProviderFactory.create(donationMaintainerModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(DonationMaintainerModule_ProvideLoginPresenterFactory.create(donationMaintainerModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(DonationMaintainerFragment donationMaintainerFragment) {
      injectDonationMaintainerFragment(donationMaintainerFragment);
    }

    /**
     * Provides the fragment with the one presenter held by this component.
     */
    private DonationMaintainerFragment injectDonationMaintainerFragment(
        DonationMaintainerFragment instance) {
      DonationMaintainerFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the maintenance confirmation activity from the root endpoint helper.
  private static final class MaintenanceConfirmationComponentImpl implements MaintenanceConfirmationComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final MaintenanceConfirmationComponentImpl maintenanceConfirmationComponentImpl = this;

    private Provider<MaintenanceConfirmationContract.Repository> provideLoginRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<MaintenanceConfirmationContract.Presenter> provideLoginPresenterProvider;

    private MaintenanceConfirmationComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        MaintenanceConfirmationModule maintenanceConfirmationModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(maintenanceConfirmationModuleParam);

    }

    /**
     * Standard order; the confirmation screen's repository shares only the endpoint helper with
     * the editor screen.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MaintenanceConfirmationModule maintenanceConfirmationModuleParam) {
      this.provideLoginRepositoryProvider =
          DoubleCheck.provider(MaintenanceConfirmationModule_ProvideLoginRepositoryFactory.create(maintenanceConfirmationModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = MaintenanceConfirmationModule_ProvideSchedulerProviderFactory.create(maintenanceConfirmationModuleParam);
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(MaintenanceConfirmationModule_ProvideLoginPresenterFactory.create(maintenanceConfirmationModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(MaintenanceConfirmationActivity maintenanceConfirmationActivity) {
      injectMaintenanceConfirmationActivity(maintenanceConfirmationActivity);
    }

    /**
     * Writes the cached presenter into the confirmation activity on each injection.
     */
    private MaintenanceConfirmationActivity injectMaintenanceConfirmationActivity(
        MaintenanceConfirmationActivity instance) {
      MaintenanceConfirmationActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  // Wires the SMS auth activity with no root provider at all. A Firebase auth helper provider
  // feeds the repository, and the presenter takes a scheduler and that repository.
  private static final class SmsAuthComponentImpl implements SmsAuthComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SmsAuthComponentImpl smsAuthComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck. The cached repository is built over this provider once, so the
     * repository keeps whatever it took from it at that point.
     */
    private Provider<FirebaseAuthRxHelper> provideFirebaseAuthProvider;

    private Provider<SmsAuthContract.Repository> provideSmsAuthRepositoryProvider;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<SmsAuthContract.Presenter> provideSmsAuthPresenterProvider;

    private SmsAuthComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SmsAuthModule smsAuthModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(smsAuthModuleParam);

    }

    /**
     * The scheduler and the Firebase helper come first because later factories take them. The
     * presenter factory here takes the scheduler before the repository, the reverse of most
     * screens, and create is positional, so the argument order must match its signature.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SmsAuthModule smsAuthModuleParam) {
      this.provideSchedulerProvider = SmsAuthModule_ProvideSchedulerProviderFactory.create(smsAuthModuleParam);
      this.provideFirebaseAuthProvider =
          SmsAuthModule_ProvideFirebaseAuthProviderFactory.create(smsAuthModuleParam);
      // Cached so the repository is built once per component, even though its Firebase helper
      // provider has no cache.
      this.provideSmsAuthRepositoryProvider =
          DoubleCheck.provider(SmsAuthModule_ProvideSmsAuthRepositoryFactory.create(smsAuthModuleParam, provideFirebaseAuthProvider));
      this.provideSmsAuthPresenterProvider =
          DoubleCheck.provider(SmsAuthModule_ProvideSmsAuthPresenterFactory.create(smsAuthModuleParam, provideSchedulerProvider, provideSmsAuthRepositoryProvider));
    }

    @Override
    public void inject(SmsAuthActivity smsAuthActivity) {
      injectSmsAuthActivity(smsAuthActivity);
    }

    /**
     * Sets a field through injectPresenter rather than injectMPresenter; the activity receives the
     * component's single cached presenter.
     */
    private SmsAuthActivity injectSmsAuthActivity(SmsAuthActivity instance) {
      SmsAuthActivity_MembersInjector.injectPresenter(instance, provideSmsAuthPresenterProvider.get());
      return instance;
    }
  }

  // Wires the sign-up fragment. The repository combines the root endpoint helper, a
  // component-level Firebase auth helper provider and the root preferences helper, and the
  // presenter takes a scheduler and that repository.
  private static final class SignUpComponentImpl implements SignUpComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SignUpComponentImpl signUpComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    /**
     * Uncached; the repository factory receives this provider and is itself cached, so it is built
     * once per component.
     */
    private Provider<FirebaseAuthRxHelper> provideFirebaseAuthProvider;

    private Provider<SignUpContract.Repository> provideSignUpRepositoryProvider;

    private Provider<SignUpContract.Presenter> provideSignUpPresenterProvider;

    private SignUpComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SignUpModule signUpModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(signUpModuleParam);

    }

    /**
     * The scheduler and Firebase helper are assigned before the repository and presenter that take
     * them. The presenter factory's arguments are scheduler then repository, matching its create
     * signature.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignUpModule signUpModuleParam) {
      this.provideSchedulerProvider = SignUpModule_ProvideSchedulerProviderFactory.create(signUpModuleParam);
      this.provideFirebaseAuthProvider =
          SignUpModule_ProvideFirebaseAuthProviderFactory.create(signUpModuleParam);
      // Argument order follows the factory: endpoint helper, Firebase helper, then preferences
      // helper. Swapping two providers of different types would not compile.
      this.provideSignUpRepositoryProvider =
          DoubleCheck.provider(SignUpModule_ProvideSignUpRepositoryFactory.create(signUpModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, provideFirebaseAuthProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.provideSignUpPresenterProvider =
          DoubleCheck.provider(SignUpModule_ProvideSignUpPresenterFactory.create(signUpModuleParam, provideSchedulerProvider, provideSignUpRepositoryProvider));
    }

    @Override
    public void inject(SignUpFragment signUpFragment) {
      injectSignUpFragment(signUpFragment);
    }

    /**
     * Each fragment injected through one component receives the same cached sign-up presenter.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectPresenter(instance, provideSignUpPresenterProvider.get());
      return instance;
    }
  }

  // Wires the donate variant of the sign-up fragment with the same contract types and the same
  // dependency shape as the plain sign-up component, but from a SignUpDonateModule.
  private static final class SignUpDonateComponentImpl implements SignUpDonateComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SignUpDonateComponentImpl signUpDonateComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<FirebaseAuthRxHelper> provideFirebaseAuthProvider;

    /**
     * Typed with the plain sign-up contract's Repository, so the donate module supplies an object
     * of that same contract.
     */
    private Provider<SignUpContract.Repository> provideSignUpRepositoryProvider;

    private Provider<SignUpContract.Presenter> provideSignUpPresenterProvider;

    private SignUpDonateComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SignUpDonateModule signUpDonateModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(signUpDonateModuleParam);

    }

    /**
     * Same order as the plain sign-up wiring: scheduler, Firebase helper, repository, then the
     * presenter that takes the scheduler and repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignUpDonateModule signUpDonateModuleParam) {
      this.provideSchedulerProvider = SignUpDonateModule_ProvideSchedulerProviderFactory.create(signUpDonateModuleParam);
      this.provideFirebaseAuthProvider =
          SignUpDonateModule_ProvideFirebaseAuthProviderFactory.create(signUpDonateModuleParam);
      this.provideSignUpRepositoryProvider =
          DoubleCheck.provider(SignUpDonateModule_ProvideSignUpRepositoryFactory.create(signUpDonateModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, provideFirebaseAuthProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.provideSignUpPresenterProvider =
          DoubleCheck.provider(SignUpDonateModule_ProvideSignUpPresenterFactory.create(signUpDonateModuleParam, provideSchedulerProvider, provideSignUpRepositoryProvider));
    }

    @Override
    public void inject(SignUpDonateFragment signUpFragment) {
      injectSignUpDonateFragment(signUpFragment);
    }

    /**
     * Injects the sign-up presenter into the donate fragment; it is not shared with any plain
     * sign-up component's presenter.
     */
    private SignUpDonateFragment injectSignUpDonateFragment(SignUpDonateFragment instance) {
      SignUpDonateFragment_MembersInjector.injectPresenter(instance, provideSignUpPresenterProvider.get());
      return instance;
    }
  }

  // Wires the why-sign-up fragment from a scheduler alone; no repository and no root provider take
  // part.
  private static final class WhySignUpComponentImpl implements WhySignUpComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final WhySignUpComponentImpl whySignUpComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<WhySignUpContract.Presenter> providePresenterProvider;

    private WhySignUpComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        WhySignUpModule whySignUpModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(whySignUpModuleParam);

    }

    /**
     * The scheduler provider has to be assigned before the presenter factory takes it, or the
     * presenter factory would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WhySignUpModule whySignUpModuleParam) {
      this.provideSchedulerProvider = WhySignUpModule_ProvideSchedulerProviderFactory.create(whySignUpModuleParam);
      this.providePresenterProvider =
          DoubleCheck.provider(WhySignUpModule_ProvidePresenterFactory.create(whySignUpModuleParam, provideSchedulerProvider));
    }

    @Override
    public void inject(WhySignUpFragment whySignUpFragment) {
      injectWhySignUpFragment(whySignUpFragment);
    }

    /**
     * The presenter is built on the first call and returned from the cache on later ones.
     */
    private WhySignUpFragment injectWhySignUpFragment(WhySignUpFragment instance) {
      WhySignUpFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Wires the sign-up address fragment. The repository takes the root endpoint and preferences
  // helpers, and the presenter takes only the repository, with no scheduler.
  private static final class SignUpAddressComponentImpl implements SignUpAddressComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SignUpAddressComponentImpl signUpAddressComponentImpl = this;

    /**
     * Cached, so the presenter and any later injection through this component use a single
     * repository.
     */
    private Provider<SignUpAddressContract.Repository> provideRepositoryProvider;

    private Provider<SignUpAddressContract.Presenter> providePresenterProvider;

    private SignUpAddressComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SignUpAddressModule signUpAddressModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(signUpAddressModuleParam);

    }

    /**
     * Two steps only: the repository, then a presenter built solely from it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignUpAddressModule signUpAddressModuleParam) {
      this.provideRepositoryProvider =
          DoubleCheck.provider(SignUpAddressModule_ProvideRepositoryFactory.create(signUpAddressModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(SignUpAddressModule_ProvidePresenterFactory.create(signUpAddressModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(SignUpAddressFragment signUpUpFragment) {
      injectSignUpAddressFragment(signUpUpFragment);
    }

    /**
     * Sets the address fragment's presenter; all fragments injected by one component share it.
     */
    private SignUpAddressFragment injectSignUpAddressFragment(SignUpAddressFragment instance) {
      SignUpAddressFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Wires the about-you sign-up fragment. The repository uses both root helpers, and the presenter
  // takes only that repository.
  private static final class SignUpAboutYouComponentImpl implements SignUpAboutYouComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SignUpAboutYouComponentImpl signUpAboutYouComponentImpl = this;

    private Provider<SignUpAboutYouContract.Repository> provideRepositoryProvider;

    private Provider<SignUpAboutYouContract.Presenter> providePresenterProvider;

    private SignUpAboutYouComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SignUpAboutYouModule signUpAboutYouModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(signUpAboutYouModuleParam);

    }

    /**
     * The repository is assigned first so the presenter factory receives a non-null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignUpAboutYouModule signUpAboutYouModuleParam) {
      this.provideRepositoryProvider =
          DoubleCheck.provider(SignUpAboutYouModule_ProvideRepositoryFactory.create(signUpAboutYouModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(SignUpAboutYouModule_ProvidePresenterFactory.create(signUpAboutYouModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(SignUpAboutYouFragment signUpAboutYouFragment) {
      injectSignUpAboutYouFragment(signUpAboutYouFragment);
    }

    /**
     * Hands the about-you fragment the presenter cached in this component.
     */
    private SignUpAboutYouFragment injectSignUpAboutYouFragment(SignUpAboutYouFragment instance) {
      SignUpAboutYouFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Wires the sign-up photo fragment with a repository over both root helpers and a presenter over
  // that repository alone.
  private static final class SignUpPhotoComponentImpl implements SignUpPhotoComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SignUpPhotoComponentImpl signUpPhotoComponentImpl = this;

    private Provider<SignUpPhotoContract.Repository> provideRepositoryProvider;

    private Provider<SignUpPhotoContract.Presenter> providePresenterProvider;

    private SignUpPhotoComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SignUpPhotoModule signUpPhotoModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(signUpPhotoModuleParam);

    }

    /**
     * The same two-step order as the other sign-up pages: repository, then presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignUpPhotoModule signUpPhotoModuleParam) {
      this.provideRepositoryProvider =
          DoubleCheck.provider(SignUpPhotoModule_ProvideRepositoryFactory.create(signUpPhotoModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(SignUpPhotoModule_ProvidePresenterFactory.create(signUpPhotoModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(SignUpPhotoFragment signUpPhotoFragment) {
      injectSignUpPhotoFragment(signUpPhotoFragment);
    }

    /**
     * The photo fragment receives the cached presenter; a new component would build a new one.
     */
    private SignUpPhotoFragment injectSignUpPhotoFragment(SignUpPhotoFragment instance) {
      SignUpPhotoFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Wires the sign-up email fragment. Its repository uses both root helpers, and its presenter
  // wraps only that repository.
  private static final class SignUpEmailComponentImpl implements SignUpEmailComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SignUpEmailComponentImpl signUpEmailComponentImpl = this;

    private Provider<SignUpEmailContract.Repository> provideRepositoryProvider;

    private Provider<SignUpEmailContract.Presenter> providePresenterProvider;

    private SignUpEmailComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SignUpEmailModule signUpEmailModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(signUpEmailModuleParam);

    }

    /**
     * Repository before presenter, as the presenter factory requires.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignUpEmailModule signUpEmailModuleParam) {
      this.provideRepositoryProvider =
          DoubleCheck.provider(SignUpEmailModule_ProvideRepositoryFactory.create(signUpEmailModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(SignUpEmailModule_ProvidePresenterFactory.create(signUpEmailModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(SignUpEmailFragment signUpEmailFragment) {
      injectSignUpEmailFragment(signUpEmailFragment);
    }

    /**
     * Every email fragment injected by this component gets the same presenter object.
     */
    private SignUpEmailFragment injectSignUpEmailFragment(SignUpEmailFragment instance) {
      SignUpEmailFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Wires the profile activity. Its repository takes both root helpers, and its presenter takes
  // only the repository.
  private static final class ProfileComponentImpl implements ProfileComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final ProfileComponentImpl profileComponentImpl = this;

    private Provider<ProfileContract.Repository> provideRepositoryProvider;

    private Provider<ProfileContract.Presenter> providePresenterProvider;

    private ProfileComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        ProfileModule profileModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(profileModuleParam);

    }

    /**
     * Two cached providers, assigned in dependency order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam) {
      this.provideRepositoryProvider =
          DoubleCheck.provider(ProfileModule_ProvideRepositoryFactory.create(profileModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(ProfileModule_ProvidePresenterFactory.create(profileModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    /**
     * Sets the profile activity's presenter through injectPresenter, from this component's cache.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Wires the relationship sign-up fragment. Its repository is built on both root helpers and its
  // presenter on the repository alone.
  private static final class SignUpRelationshipComponentImpl implements SignUpRelationshipComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SignUpRelationshipComponentImpl signUpRelationshipComponentImpl = this;

    private Provider<SignUpRelationshipContract.Repository> provideRepositoryProvider;

    private Provider<SignUpRelationshipContract.Presenter> providePresenterProvider;

    private SignUpRelationshipComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SignUpRelationshipModule signUpRelationshipModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(signUpRelationshipModuleParam);

    }

    /**
     * The repository goes first since the presenter factory captures its provider field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignUpRelationshipModule signUpRelationshipModuleParam) {
      this.provideRepositoryProvider =
          DoubleCheck.provider(SignUpRelationshipModule_ProvideRepositoryFactory.create(signUpRelationshipModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(SignUpRelationshipModule_ProvidePresenterFactory.create(signUpRelationshipModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(SignUpRelationshipFragment signRelationshipFragment) {
      injectSignUpRelationshipFragment(signRelationshipFragment);
    }

    /**
     * Injects the relationship fragment with the component's single cached presenter.
     */
    private SignUpRelationshipFragment injectSignUpRelationshipFragment(
        SignUpRelationshipFragment instance) {
      SignUpRelationshipFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Wires the church search activity. Its repository uses only the root endpoint helper, and its
  // presenter only that repository.
  private static final class SignUpSearchChurchComponentImpl implements SignUpSearchChurchComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SignUpSearchChurchComponentImpl signUpSearchChurchComponentImpl = this;

    private Provider<SignUpSearchChurchContract.Repository> provideRepositoryProvider;

    private Provider<SignUpSearchChurchContract.Presenter> providePresenterProvider;

    private SignUpSearchChurchComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SignUpSearchChurchModule signUpSearchChurchModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(signUpSearchChurchModuleParam);

    }

    /**
     * The repository from the endpoint helper, then the presenter from the repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignUpSearchChurchModule signUpSearchChurchModuleParam) {
      this.provideRepositoryProvider =
          DoubleCheck.provider(SignUpSearchChurchModule_ProvideRepositoryFactory.create(signUpSearchChurchModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(SignUpSearchChurchModule_ProvidePresenterFactory.create(signUpSearchChurchModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(SignUpSearchChurchActivity signUpSearchChurchActivity) {
      injectSignUpSearchChurchActivity(signUpSearchChurchActivity);
    }

    /**
     * Repeated calls on one component set the same presenter on each activity.
     */
    private SignUpSearchChurchActivity injectSignUpSearchChurchActivity(
        SignUpSearchChurchActivity instance) {
      SignUpSearchChurchActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Wires the profile progress fragment from the root endpoint helper, with a presenter built only
  // on the repository.
  private static final class ProfileProgressComponentImpl implements ProfileProgressComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final ProfileProgressComponentImpl profileProgressComponentImpl = this;

    private Provider<ProfileProgressContract.Repository> provideRepositoryProvider;

    private Provider<ProfileProgressContract.Presenter> providePresenterProvider;

    private ProfileProgressComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        ProfileProgressModule profileProgressModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(profileProgressModuleParam);

    }

    /**
     * The same repository-then-presenter order; no scheduler and no preferences helper are
     * involved.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfileProgressModule profileProgressModuleParam) {
      this.provideRepositoryProvider =
          DoubleCheck.provider(ProfileProgressModule_ProvideRepositoryFactory.create(profileProgressModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(ProfileProgressModule_ProvidePresenterFactory.create(profileProgressModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(ProfileProgressFragment profileProgressFragment) {
      injectProfileProgressFragment(profileProgressFragment);
    }

    /**
     * Gives the progress fragment the presenter cached for this component.
     */
    private ProfileProgressFragment injectProfileProgressFragment(
        ProfileProgressFragment instance) {
      ProfileProgressFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Wires the news fragment. The repository takes both the root endpoint helper and the root
  // preferences helper, and the presenter takes the repository alone.
  private static final class NewsComponentImpl implements NewsComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final NewsComponentImpl newsComponentImpl = this;

    private Provider<NewsContract.Repository> provideRepositoryProvider;

    private Provider<NewsContract.Presenter> providePresenterProvider;

    private NewsComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        NewsModule newsModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(newsModuleParam);

    }

    /**
     * The repository is assigned before the presenter factory reads its field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NewsModule newsModuleParam) {
      this.provideRepositoryProvider =
          DoubleCheck.provider(NewsModule_ProvideRepositoryFactory.create(newsModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(NewsModule_ProvidePresenterFactory.create(newsModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(NewsFragment newsFragment) {
      injectNewsFragment(newsFragment);
    }

    /**
     * Each news fragment injected by this component receives the same cached presenter.
     */
    private NewsFragment injectNewsFragment(NewsFragment instance) {
      NewsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Wires the two-contacts fragment. Its repository is built on both root helpers and its
  // presenter on that repository.
  private static final class TwoContactsComponentImpl implements TwoContactsComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final TwoContactsComponentImpl twoContactsComponentImpl = this;

    private Provider<TwoContactsContract.Repository> provideRepositoryProvider;

    private Provider<TwoContactsContract.Presenter> providePresenterProvider;

    private TwoContactsComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        TwoContactsModule twoContactsModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(twoContactsModuleParam);

    }

    /**
     * Repository first, then the presenter that depends on it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TwoContactsModule twoContactsModuleParam) {
      this.provideRepositoryProvider =
          DoubleCheck.provider(TwoContactsModule_ProvideRepositoryFactory.create(twoContactsModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider, applicationTestComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(TwoContactsModule_ProvidePresenterFactory.create(twoContactsModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(TwoContactsFragment fragment) {
      injectTwoContactsFragment(fragment);
    }

    /**
     * Sets the fragment's presenter from the cache; only a new component from
     * module(TwoContactsModule) would build a different one.
     */
    private TwoContactsFragment injectTwoContactsFragment(TwoContactsFragment instance) {
      TwoContactsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  // Wires the country search activity from the root endpoint helper, with a presenter over that
  // repository and no scheduler.
  private static final class SearchCountryComponentImpl implements SearchCountryComponent {
    private final ApplicationTestComponentImpl applicationTestComponentImpl;

    private final SearchCountryComponentImpl searchCountryComponentImpl = this;

    private Provider<SearchCountryContract.Repository> provideRepositoryProvider;

    private Provider<SearchCountryContract.Presenter> providePresenterProvider;

    private SearchCountryComponentImpl(ApplicationTestComponentImpl applicationTestComponentImpl,
        SearchCountryModule searchCountryModuleParam) {
      this.applicationTestComponentImpl = applicationTestComponentImpl;

      initialize(searchCountryModuleParam);

    }

    /**
     * The two cached providers are created in dependency order, with the repository before the
     * presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchCountryModule searchCountryModuleParam) {
      this.provideRepositoryProvider =
          DoubleCheck.provider(SearchCountryModule_ProvideRepositoryFactory.create(searchCountryModuleParam, applicationTestComponentImpl.provideApiEndPointHelperProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(SearchCountryModule_ProvidePresenterFactory.create(searchCountryModuleParam, provideRepositoryProvider));
    }

    @Override
    public void inject(SearchCountryActivity searchCountryActivity) {
      injectSearchCountryActivity(searchCountryActivity);
    }

    /**
     * Injects the country search activity. The presenter is built on the first call and reused for
     * every later call on this component.
     */
    private SearchCountryActivity injectSearchCountryActivity(SearchCountryActivity instance) {
      SearchCountryActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }
}
