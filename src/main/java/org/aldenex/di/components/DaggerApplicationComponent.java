/*
 * Builds and holds the app's object graph. A builder that requires a HelperModule creates one root
 * component. The root keeps memoized providers for a weakly held context, a local database, a
 * preferences helper, an HTTP client chain and an API endpoint helper. Each module(...) overload
 * returns a new screen-level component that joins its own module's providers with the root's
 * shared ones. The screen component's inject method then stores a presenter into an activity or
 * fragment. Providers are wired in dependency order inside initialize methods, and objects are
 * only built when a get() first reaches them.
 */
package org.aldenex.di.components;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.aldenex.data.firebase.FirebaseAuthRxHelper;
import org.aldenex.data.local.PreferencesHelper;
import org.aldenex.data.local.dao.UniversalDB;
import org.aldenex.data.remote.endpoint.EndPoint;
import org.aldenex.data.remote.endpoint.EndPointHelper;
import org.aldenex.data.remote.interceptor.RequestInterceptor;
import org.aldenex.data.remote.interceptor.RequestInterceptor_Factory;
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
import org.aldenex.di.modules.HelperModule;
import org.aldenex.di.modules.HelperModule_ProvideApiEndPointFactory;
import org.aldenex.di.modules.HelperModule_ProvideApiEndPointHelperFactory;
import org.aldenex.di.modules.HelperModule_ProvideContextFactory;
import org.aldenex.di.modules.HelperModule_ProvideOkHttpClientFactory;
import org.aldenex.di.modules.HelperModule_ProvidePreferencesHelperFactory;
import org.aldenex.di.modules.HelperModule_ProvideRetrofitFactory;
import org.aldenex.di.modules.HelperModule_ProvideUniversalDBFactory;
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

import retrofit2.Retrofit;

/**
 * Entry point to the graph. builder() is the only way to reach it, and all state lives in the
 * nested component classes, so the outer class itself carries no data.
 */
public final class DaggerApplicationComponent {
  /**
   * Private so callers must go through builder() rather than creating an empty outer instance.
   */
  private DaggerApplicationComponent() {}

  /**
   * Each call returns a new Builder. Two separately built roots share no instances, so each would
   * own its own OkHttpClient, database and preferences helper.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single module the root needs. Callers must call helperModule(...) before build(),
   * and build() enforces that.
   */
  public static final class Builder {
    /**
     * Stays null until helperModule(...) is called. build() reads it, so a builder that never had
     * it set cannot produce a component.
     */
    private HelperModule helperModule;

    private Builder() {
    }

    /**
     * Rejects a null module at once with a NullPointerException instead of failing later inside a
     * factory. A second call replaces the first module. It returns this so calls chain, as in
     * builder().helperModule(m).build().
     */
    public Builder helperModule(HelperModule helperModule) {
      this.helperModule = Preconditions.checkNotNull(helperModule);
      return this;
    }

    /**
     * Throws IllegalStateException if helperModule(...) was never called. Otherwise it returns a
     * fresh root. Calling build() twice on one builder gives two independent roots that both use
     * the same HelperModule object but keep separate memoized instances.
     */
    public ApplicationComponent build() {
      // This check is the only guard against a missing module. Without it the constructor would
      // pass null into every HelperModule factory.
      Preconditions.checkBuilderRequirement(helperModule, HelperModule.class);
      return new ApplicationComponentImpl(helperModule);
    }
  }

  /**
   * Root of the graph, and the object that build() returns. It owns eight memoized providers that
   * every screen component below reads directly from its fields. The nested classes share the
   * outer class, so those private fields are reachable without accessors. Each module(...)
   * overload creates a child bound to this instance.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Reference to this root. It is handed to every screen component created below as its parent,
     * which is how children reach the shared provider fields.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Gives out the context only inside a WeakReference, so holders do not keep it reachable. Code
     * that calls get() on the reference must expect null once the context has been collected.
     */
    private Provider<WeakReference<Context>> provideContextProvider;

    /**
     * Database built from the context provider. Because it is memoized, every podcast component
     * that asks for a DAO draws on this one database for the life of the root.
     */
    private Provider<UniversalDB> provideUniversalDBProvider;

    /**
     * One preferences helper per root. It feeds the request interceptor and many screen
     * repositories, so all of them read and write the same object.
     */
    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    /**
     * Built by RequestInterceptor_Factory rather than by a HelperModule method, from the shared
     * preferences helper. It is the only link between preferences and the HTTP client.
     */
    private Provider<RequestInterceptor> requestInterceptorProvider;

    /**
     * HTTP client built from the request interceptor. Every call made through the Retrofit
     * instance below goes through that interceptor.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Retrofit built on the shared OkHttpClient. It is only consumed by the endpoint provider, so
     * screens never touch Retrofit directly.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * API interface built from Retrofit. It is consumed only by the endpoint helper provider.
     */
    private Provider<EndPoint> provideApiEndPointProvider;

    /**
     * The endpoint helper that most screen repositories take. It sits at the end of the chain
     * context → preferences → interceptor → client → Retrofit → endpoint → helper.
     */
    private Provider<EndPointHelper> provideApiEndPointHelperProvider;

    /**
     * All root wiring happens here, before any module(...) call can run. So every screen component
     * finds the parent provider fields already assigned.
     */
    private ApplicationComponentImpl(HelperModule helperModuleParam) {
      initialize(helperModuleParam);

    }

    /**
     * Each create(...) call captures the provider fields as they stand at that moment, so a
     * provider must be assigned before any line that passes it on. Moving, say, the Retrofit line
     * above the OkHttpClient line would hand the Retrofit factory a null provider. No HelperModule
     * provide method runs here; DoubleCheck defers each one to its first get(), and from then on
     * returns the same object to every caller on any thread.
     */
    private void initialize(final HelperModule helperModuleParam) {
      // First in order because both the database and the preferences helper are built from the
      // context.
      this.provideContextProvider = DoubleCheck.provider(HelperModule_ProvideContextFactory.create(helperModuleParam));
      // Needs the context provider assigned on the line above.
      this.provideUniversalDBProvider = DoubleCheck.provider(HelperModule_ProvideUniversalDBFactory.create(helperModuleParam, provideContextProvider));
      // Also uses the context. It must be assigned before the interceptor line, which reads it.
      this.providePreferencesHelperProvider = DoubleCheck.provider(HelperModule_ProvidePreferencesHelperFactory.create(helperModuleParam, provideContextProvider));
      // Memoized, so the single OkHttpClient and this root hold the same interceptor object.
      this.requestInterceptorProvider = DoubleCheck.provider(RequestInterceptor_Factory.create(providePreferencesHelperProvider));
      // Wraps the interceptor into the one HTTP client per root.
      this.provideOkHttpClientProvider = DoubleCheck.provider(HelperModule_ProvideOkHttpClientFactory.create(helperModuleParam, requestInterceptorProvider));
      // Retrofit depends on the client, so it is assigned after it.
      this.provideRetrofitProvider = DoubleCheck.provider(HelperModule_ProvideRetrofitFactory.create(helperModuleParam, provideOkHttpClientProvider));
      // The endpoint is created from Retrofit on first demand.
      this.provideApiEndPointProvider = DoubleCheck.provider(HelperModule_ProvideApiEndPointFactory.create(helperModuleParam, provideRetrofitProvider));
      // Last in the chain. A first get() here, for example from a screen repository, pulls
      // endpoint, Retrofit, client, interceptor, preferences and context in turn, building each
      // one once.
      this.provideApiEndPointHelperProvider = DoubleCheck.provider(HelperModule_ProvideApiEndPointHelperFactory.create(helperModuleParam, provideApiEndPointProvider));
    }

    /**
     * A null module throws NullPointerException before any child exists. Each call builds a new
     * PodcastComponentImpl with its own presenter, while the database and helpers still come from
     * this root.
     */
    @Override
    public PodcastComponent module(PodcastModule podcastModule) {
      Preconditions.checkNotNull(podcastModule);
      return new PodcastComponentImpl(applicationComponentImpl, podcastModule);
    }

    /**
     * Like the podcast overload. Each call yields a new detail component, so two calls produce two
     * separate audio presenters and two DAOs over the same shared database.
     */
    @Override
    public PodcastDetailComponent module(PodcastDetailModule podcastDetailModule) {
      Preconditions.checkNotNull(podcastDetailModule);
      return new PodcastDetailComponentImpl(applicationComponentImpl, podcastDetailModule);
    }

    /**
     * Null-checks the module, then returns a new home component bound to this root's endpoint and
     * preferences providers.
     */
    @Override
    public HomeComponent module(HomeModule homeModule) {
      Preconditions.checkNotNull(homeModule);
      return new HomeComponentImpl(applicationComponentImpl, homeModule);
    }

    /**
     * Returns a fresh help component per call. Its repository draws on this root's endpoint
     * helper.
     */
    @Override
    public HelpComponent module(HelpModule helpModule) {
      Preconditions.checkNotNull(helpModule);
      return new HelpComponentImpl(applicationComponentImpl, helpModule);
    }

    /**
     * Each call returns a new component for the "more" fragment. Its repository uses both the
     * shared endpoint helper and the preferences helper.
     */
    @Override
    public MoreComponent module(MoreModule moreModule) {
      Preconditions.checkNotNull(moreModule);
      return new MoreComponentImpl(applicationComponentImpl, moreModule);
    }

    /**
     * A new terms component per call, backed by the shared endpoint helper.
     */
    @Override
    public TermsComponent module(TermsModule termsModule) {
      Preconditions.checkNotNull(termsModule);
      return new TermsComponentImpl(applicationComponentImpl, termsModule);
    }

    /**
     * A new search component per call. A null module fails here, before construction.
     */
    @Override
    public SearchComponent module(SearchModule searchModule) {
      Preconditions.checkNotNull(searchModule);
      return new SearchComponentImpl(applicationComponentImpl, searchModule);
    }

    /**
     * A new splash component each time, using the root's endpoint and preferences providers.
     */
    @Override
    public SplashComponent module(SplashModule splashModule) {
      Preconditions.checkNotNull(splashModule);
      return new SplashComponentImpl(applicationComponentImpl, splashModule);
    }

    /**
     * A new campaign-list component each call. Fragments injected through the same returned
     * component receive the same presenter.
     */
    @Override
    public CampaignComponent module(CampaignModule campaignModule) {
      Preconditions.checkNotNull(campaignModule);
      return new CampaignComponentImpl(applicationComponentImpl, campaignModule);
    }

    /**
     * A new donation component per call, wired to both the endpoint helper and the preferences
     * helper.
     */
    @Override
    public DonationComponent module(DonationModule donationModule) {
      Preconditions.checkNotNull(donationModule);
      return new DonationComponentImpl(applicationComponentImpl, donationModule);
    }

    /**
     * A new following component per call, backed by the endpoint helper.
     */
    @Override
    public FollowingComponent module(FollowingModule followingModule) {
      Preconditions.checkNotNull(followingModule);
      return new FollowingComponentImpl(applicationComponentImpl, followingModule);
    }

    /**
     * A new credit card component each call. A null module throws NullPointerException first.
     */
    @Override
    public CreditCardComponent module(CreditCardModule creditCardModule) {
      Preconditions.checkNotNull(creditCardModule);
      return new CreditCardComponentImpl(applicationComponentImpl, creditCardModule);
    }

    /**
     * A new user address component per call, using the shared endpoint helper.
     */
    @Override
    public UserAddressComponent module(UserAddressModule userAddressModule) {
      Preconditions.checkNotNull(userAddressModule);
      return new UserAddressComponentImpl(applicationComponentImpl, userAddressModule);
    }

    /**
     * A new user profile component per call, using the endpoint and preferences providers.
     */
    @Override
    public UserProfileComponent module(UserProfileModule userProfileModule) {
      Preconditions.checkNotNull(userProfileModule);
      return new UserProfileComponentImpl(applicationComponentImpl, userProfileModule);
    }

    /**
     * A new user register component per call, using the endpoint and preferences providers.
     */
    @Override
    public UserRegisterComponent module(UserRegisterModule userRegisterModule) {
      Preconditions.checkNotNull(userRegisterModule);
      return new UserRegisterComponentImpl(applicationComponentImpl, userRegisterModule);
    }

    /**
     * A new search result component per call, separate from the search component above but using
     * the same endpoint helper.
     */
    @Override
    public SearchResultComponent module(SearchResultModule searchResultModule) {
      Preconditions.checkNotNull(searchResultModule);
      return new SearchResultComponentImpl(applicationComponentImpl, searchResultModule);
    }

    /**
     * A new pin validation component per call. Its repository needs only the preferences helper
     * from this root.
     */
    @Override
    public PinValidationComponent module(PinValidationModule pinValidationModule) {
      Preconditions.checkNotNull(pinValidationModule);
      return new PinValidationComponentImpl(applicationComponentImpl, pinValidationModule);
    }

    /**
     * A new payment method component per call, tied to the shared endpoint helper.
     */
    @Override
    public PaymentMethodComponent module(PaymentMethodModule paymentMethodModule) {
      Preconditions.checkNotNull(paymentMethodModule);
      return new PaymentMethodComponentImpl(applicationComponentImpl, paymentMethodModule);
    }

    /**
     * A new institute feed component per call. Its data source comes from the module's interactor
     * factory.
     */
    @Override
    public FeedInstituteComponent module(FeedInstituteModule feedInstituteModule) {
      Preconditions.checkNotNull(feedInstituteModule);
      return new FeedInstituteComponentImpl(applicationComponentImpl, feedInstituteModule);
    }

    /**
     * A new Stripe donation component per call. Each one builds its own StripeHelper.
     */
    @Override
    public StripeDonationComponent module(StripeDonationModule stripeDonationModule) {
      Preconditions.checkNotNull(stripeDonationModule);
      return new StripeDonationComponentImpl(applicationComponentImpl, stripeDonationModule);
    }

    /**
     * The parameter is named instituteProfile but is the module. It is null-checked and wrapped in
     * a new component like the others.
     */
    @Override
    public InstituteProfileComponent module(InstituteProfileModule instituteProfile) {
      Preconditions.checkNotNull(instituteProfile);
      return new InstituteProfileComponentImpl(applicationComponentImpl, instituteProfile);
    }

    /**
     * A new campaign detail component per call, independent of any campaign-list component.
     */
    @Override
    public CampaignDetailComponent module(CampaignDetailModule campaignDetailModule) {
      Preconditions.checkNotNull(campaignDetailModule);
      return new CampaignDetailComponentImpl(applicationComponentImpl, campaignDetailModule);
    }

    /**
     * A new phone update component per call, using the endpoint and preferences providers.
     */
    @Override
    public UserUpdatePhoneComponent module(UserUpdatePhoneModule userUpdatePhoneModule) {
      Preconditions.checkNotNull(userUpdatePhoneModule);
      return new UserUpdatePhoneComponentImpl(applicationComponentImpl, userUpdatePhoneModule);
    }

    /**
     * A new email validation component per call, using the endpoint and preferences providers.
     */
    @Override
    public EmailValidationComponent module(EmailValidationModule emailValidationModule) {
      Preconditions.checkNotNull(emailValidationModule);
      return new EmailValidationComponentImpl(applicationComponentImpl, emailValidationModule);
    }

    /**
     * A new donation history component per call, backed by the endpoint helper.
     */
    @Override
    public DonationHistoricComponent module(DonationHistoricModule donationHistoricModule) {
      Preconditions.checkNotNull(donationHistoricModule);
      return new DonationHistoricComponentImpl(applicationComponentImpl, donationHistoricModule);
    }

    /**
     * A new maintenance editor component per call, backed by the endpoint helper.
     */
    @Override
    public MaintenanceEditorComponent module(MaintenanceEditorModule maintenanceEditorModule) {
      Preconditions.checkNotNull(maintenanceEditorModule);
      return new MaintenanceEditorComponentImpl(applicationComponentImpl, maintenanceEditorModule);
    }

    /**
     * A new credit card register component per call. A null module is rejected first.
     */
    @Override
    public CreditCardRegisterComponent module(
        CreditCardRegisterModule creditCardRegisterModule) {
      Preconditions.checkNotNull(creditCardRegisterModule);
      return new CreditCardRegisterComponentImpl(applicationComponentImpl, creditCardRegisterModule);
    }

    /**
     * A new donation maintainer component per call, backed by the endpoint helper.
     */
    @Override
    public DonationMaintainerComponent module(
        DonationMaintainerModule donationMaintainerModule) {
      Preconditions.checkNotNull(donationMaintainerModule);
      return new DonationMaintainerComponentImpl(applicationComponentImpl, donationMaintainerModule);
    }

    /**
     * A new maintenance confirmation component per call, backed by the endpoint helper.
     */
    @Override
    public MaintenanceConfirmationComponent module(
        MaintenanceConfirmationModule maintenanceConfirmationModule) {
      Preconditions.checkNotNull(maintenanceConfirmationModule);
      return new MaintenanceConfirmationComponentImpl(applicationComponentImpl, maintenanceConfirmationModule);
    }

    /**
     * A new SMS auth component per call. Its wiring draws on its own module only, not on this
     * root's providers.
     */
    @Override
    public SmsAuthComponent module(SmsAuthModule smsAuthModule) {
      Preconditions.checkNotNull(smsAuthModule);
      return new SmsAuthComponentImpl(applicationComponentImpl, smsAuthModule);
    }

    /**
     * A new sign-up component per call, using the endpoint and preferences providers plus the
     * module's Firebase helper.
     */
    @Override
    public SignUpComponent module(SignUpModule signUpModule) {
      Preconditions.checkNotNull(signUpModule);
      return new SignUpComponentImpl(applicationComponentImpl, signUpModule);
    }

    /**
     * Takes a SignUpDonateModule, although the parameter is named signUpModule. It returns a
     * donate-variant component that still exposes SignUpContract types.
     */
    @Override
    public SignUpDonateComponent module(SignUpDonateModule signUpModule) {
      Preconditions.checkNotNull(signUpModule);
      return new SignUpDonateComponentImpl(applicationComponentImpl, signUpModule);
    }

    /**
     * A new component per call whose presenter needs only a scheduler from its module.
     */
    @Override
    public WhySignUpComponent module(WhySignUpModule whySignUpModule) {
      Preconditions.checkNotNull(whySignUpModule);
      return new WhySignUpComponentImpl(applicationComponentImpl, whySignUpModule);
    }

    /**
     * A new sign-up address page component per call, using the endpoint and preferences providers.
     */
    @Override
    public SignUpAddressComponent module(SignUpAddressModule signUpAddressModule) {
      Preconditions.checkNotNull(signUpAddressModule);
      return new SignUpAddressComponentImpl(applicationComponentImpl, signUpAddressModule);
    }

    /**
     * A new "about you" page component per call, using the endpoint and preferences providers.
     */
    @Override
    public SignUpAboutYouComponent module(SignUpAboutYouModule signUpAboutYouModule) {
      Preconditions.checkNotNull(signUpAboutYouModule);
      return new SignUpAboutYouComponentImpl(applicationComponentImpl, signUpAboutYouModule);
    }

    /**
     * A new photo page component per call, using the endpoint and preferences providers.
     */
    @Override
    public SignUpPhotoComponent module(SignUpPhotoModule signUpPhotoModule) {
      Preconditions.checkNotNull(signUpPhotoModule);
      return new SignUpPhotoComponentImpl(applicationComponentImpl, signUpPhotoModule);
    }

    /**
     * A new email page component per call, using the endpoint and preferences providers.
     */
    @Override
    public SignUpEmailComponent module(SignUpEmailModule signUpEmailModule) {
      Preconditions.checkNotNull(signUpEmailModule);
      return new SignUpEmailComponentImpl(applicationComponentImpl, signUpEmailModule);
    }

    /**
     * A new profile component per call, using the endpoint and preferences providers.
     */
    @Override
    public ProfileComponent module(ProfileModule profileModule) {
      Preconditions.checkNotNull(profileModule);
      return new ProfileComponentImpl(applicationComponentImpl, profileModule);
    }

    /**
     * A new relationship page component per call, using the endpoint and preferences providers.
     */
    @Override
    public SignUpRelationshipComponent module(SignUpRelationshipModule signUpRelationshipModule) {
      Preconditions.checkNotNull(signUpRelationshipModule);
      return new SignUpRelationshipComponentImpl(applicationComponentImpl, signUpRelationshipModule);
    }

    /**
     * A new church search component per call, backed only by the endpoint helper.
     */
    @Override
    public SignUpSearchChurchComponent module(SignUpSearchChurchModule signUpSearchChurchModule) {
      Preconditions.checkNotNull(signUpSearchChurchModule);
      return new SignUpSearchChurchComponentImpl(applicationComponentImpl, signUpSearchChurchModule);
    }

    /**
     * A new profile progress component per call, backed only by the endpoint helper.
     */
    @Override
    public ProfileProgressComponent module(ProfileProgressModule profileProgressModule) {
      Preconditions.checkNotNull(profileProgressModule);
      return new ProfileProgressComponentImpl(applicationComponentImpl, profileProgressModule);
    }

    /**
     * A new news component per call, using the endpoint and preferences providers.
     */
    @Override
    public NewsComponent module(NewsModule newsModule) {
      Preconditions.checkNotNull(newsModule);
      return new NewsComponentImpl(applicationComponentImpl, newsModule);
    }

    /**
     * A new two-contacts component per call, using the endpoint and preferences providers.
     */
    @Override
    public TwoContactsComponent module(TwoContactsModule twoContactsModule) {
      Preconditions.checkNotNull(twoContactsModule);
      return new TwoContactsComponentImpl(applicationComponentImpl, twoContactsModule);
    }

    /**
     * The last overload. It returns a new country search component per call, backed only by the
     * endpoint helper.
     */
    @Override
    public SearchCountryComponent module(SearchCountryModule searchCountryModule) {
      Preconditions.checkNotNull(searchCountryModule);
      return new SearchCountryComponentImpl(applicationComponentImpl, searchCountryModule);
    }
  }

  /**
   * Wires the podcast list screen. A DAO built on the root's database feeds a repository, which
   * feeds a memoized presenter. That presenter is then given to every PodcastActivity injected
   * through this instance.
   */
  private static final class PodcastComponentImpl implements PodcastComponent {
    /**
     * Parent root. Its database, endpoint helper and preferences helper providers are read in
     * initialize.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    private final PodcastComponentImpl podcastComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the module method again. Only the memoized
     * presenter reads it, so in practice it runs once per component.
     */
    private Provider<BaseScheduler> provideSchedulerProvider;

    /**
     * Memoized DAO. It is created from the root's shared database on the first presenter request.
     */
    private Provider<PodcastDAO> providePodcastDAOProvider;

    /**
     * The repository joins local storage through the DAO with remote access through the endpoint
     * helper, and it also reads preferences.
     */
    private Provider<PodcastContract.Repository> providePodcastRepositoryProvider;

    /**
     * The one presenter this component hands out. Every injected activity receives the same
     * object.
     */
    private Provider<PodcastContract.Presenter> providePodcastPresenterProvider;

    /**
     * Keeps the parent before initialize runs, because initialize reads the parent's provider
     * fields.
     */
    private PodcastComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PodcastModule podcastModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(podcastModuleParam);

    }

    /**
     * The DAO must be assigned before the repository, and the repository and scheduler before the
     * presenter. Each create(...) captures the field value at the time of the call.
     */
    private void initialize(final PodcastModule podcastModuleParam) {
      this.providePodcastDAOProvider = DoubleCheck.provider(PodcastModule_ProvidePodcastDAOFactory.create(podcastModuleParam, applicationComponentImpl.provideUniversalDBProvider));
      this.providePodcastRepositoryProvider = DoubleCheck.provider(PodcastModule_ProvidePodcastRepositoryFactory.create(podcastModuleParam, providePodcastDAOProvider, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = PodcastModule_ProvideSchedulerProviderFactory.create(podcastModuleParam);
      this.providePodcastPresenterProvider = DoubleCheck.provider(PodcastModule_ProvidePodcastPresenterFactory.create(podcastModuleParam, providePodcastRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(PodcastActivity podcastActivity) {
      injectPodcastActivity(podcastActivity);
    }

    private PodcastActivity injectPodcastActivity(PodcastActivity instance) {
      // The first call builds the whole chain: presenter, then repository and scheduler, then DAO
      // and the root's helpers. Later injections reuse the same presenter.
      PodcastActivity_MembersInjector.injectMPresenter(instance, providePodcastPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the podcast detail screen in the same shape as the list component but with detail
   * contract types. Its DAO and repository are separate from those of any podcast list component,
   * even though both use the same root database.
   */
  private static final class PodcastDetailComponentImpl implements PodcastDetailComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final PodcastDetailComponentImpl podcastDetailComponentImpl = this;

    /**
     * Unscoped scheduler, requested only when the memoized audio presenter is first built.
     */
    private Provider<BaseScheduler> provideSchedulerProvider;

    /**
     * Memoized per detail component and backed by the root's shared database provider.
     */
    private Provider<PodcastDAO> providePodcastDAOProvider;

    /**
     * Audio repository built from this component's DAO plus the root's endpoint and preferences
     * helpers.
     */
    private Provider<PodcastDetailContract.Repository> providePodcastAudioRepositoryProvider;

    /**
     * Single presenter per detail component, reused across injections.
     */
    private Provider<PodcastDetailContract.Presenter> providePodcastAudioPresenterProvider;

    private PodcastDetailComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PodcastDetailModule podcastDetailModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(podcastDetailModuleParam);

    }

    /**
     * The order DAO → repository → scheduler → presenter matches the dependencies. A reorder would
     * pass an unassigned provider to a factory.
     */
    private void initialize(final PodcastDetailModule podcastDetailModuleParam) {
      this.providePodcastDAOProvider = DoubleCheck.provider(PodcastDetailModule_ProvidePodcastDAOFactory.create(podcastDetailModuleParam, applicationComponentImpl.provideUniversalDBProvider));
      this.providePodcastAudioRepositoryProvider = DoubleCheck.provider(PodcastDetailModule_ProvidePodcastAudioRepositoryFactory.create(podcastDetailModuleParam, providePodcastDAOProvider, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = PodcastDetailModule_ProvideSchedulerProviderFactory.create(podcastDetailModuleParam);
      this.providePodcastAudioPresenterProvider = DoubleCheck.provider(PodcastDetailModule_ProvidePodcastAudioPresenterFactory.create(podcastDetailModuleParam, providePodcastAudioRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Stores the presenter into the activity. The injecting helper's returned instance is
     * discarded.
     */
    @Override
    public void inject(PodcastDetailActivity podcastDetailActivity) {
      injectPodcastDetailActivity(podcastDetailActivity);
    }

    private PodcastDetailActivity injectPodcastDetailActivity(PodcastDetailActivity instance) {
      // Triggers lazy construction of the presenter chain on the first call only.
      PodcastDetailActivity_MembersInjector.injectMPresenter(instance, providePodcastAudioPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the home screen. The module's interactor factory, rather than a repository factory,
   * supplies the data source that the presenter drives on the module's scheduler.
   */
  private static final class HomeComponentImpl implements HomeComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HomeComponentImpl homeComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    /**
     * Interactor built from the root's endpoint and preferences helpers, memoized for this
     * component.
     */
    private Provider<HomeContract.Interactor> provideLoginInteractorProvider;

    /**
     * Memoized home presenter built from the interactor and scheduler.
     */
    private Provider<HomeContract.Presenter> provideLoginPresenterProvider;

    private HomeComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HomeModule homeModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(homeModuleParam);

    }

    /**
     * The interactor and scheduler are assigned before the presenter line that captures both
     * providers.
     */
    private void initialize(final HomeModule homeModuleParam) {
      this.provideLoginInteractorProvider = DoubleCheck.provider(HomeModule_ProvideLoginInteractorFactory.create(homeModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = HomeModule_ProvideSchedulerProviderFactory.create(homeModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(HomeModule_ProvideLoginPresenterFactory.create(homeModuleParam, provideLoginInteractorProvider, provideSchedulerProvider));
    }

    /**
     * Sets the activity's presenter field from this component's single presenter.
     */
    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The first call builds the interactor, and through it the root's HTTP chain if no other
      // screen has done so yet.
      HomeActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the help screen: a repository over the root's endpoint helper, a scheduler from the
   * module, and one memoized presenter.
   */
  private static final class HelpComponentImpl implements HelpComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final HelpComponentImpl helpComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    /**
     * This repository needs only the endpoint helper, not preferences.
     */
    private Provider<HelpContract.Repository> provideLoginRepositoryProvider;

    private Provider<HelpContract.Presenter> provideLoginPresenterProvider;

    private HelpComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        HelpModule helpModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(helpModuleParam);

    }

    /**
     * The repository and scheduler must exist before the presenter factory captures them.
     */
    private void initialize(final HelpModule helpModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(HelpModule_ProvideLoginRepositoryFactory.create(helpModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = HelpModule_ProvideSchedulerProviderFactory.create(helpModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(HelpModule_ProvideLoginPresenterFactory.create(helpModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Every HelpActivity injected through one component shares its presenter.
     */
    @Override
    public void inject(HelpActivity helpActivity) {
      injectHelpActivity(helpActivity);
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      // The presenter is built on the first injection and reused afterwards.
      HelpActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the "more" fragment. The repository draws on both the root's endpoint helper and its
   * preferences helper.
   */
  private static final class MoreComponentImpl implements MoreComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MoreComponentImpl moreComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    /**
     * Memoized per component. It receives the same preferences helper object as every other screen
     * of the root.
     */
    private Provider<MoreContract.Repository> provideLoginRepositoryProvider;

    private Provider<MoreContract.Presenter> provideLoginPresenterProvider;

    private MoreComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MoreModule moreModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(moreModuleParam);

    }

    /**
     * Same ordering rule: dependencies are assigned before the presenter factory captures them.
     */
    private void initialize(final MoreModule moreModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(MoreModule_ProvideLoginRepositoryFactory.create(moreModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = MoreModule_ProvideSchedulerProviderFactory.create(moreModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(MoreModule_ProvideLoginPresenterFactory.create(moreModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Injects a fragment rather than an activity. A fragment recreated and injected again through
     * the same component gets the same presenter back.
     */
    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the terms screen with a repository over the endpoint helper only.
   */
  private static final class TermsComponentImpl implements TermsComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TermsComponentImpl termsComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<TermsContract.Repository> provideLoginRepositoryProvider;

    private Provider<TermsContract.Presenter> provideLoginPresenterProvider;

    private TermsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TermsModule termsModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(termsModuleParam);

    }

    /**
     * The presenter factory receives the repository and scheduler providers assigned on the two
     * lines above.
     */
    private void initialize(final TermsModule termsModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(TermsModule_ProvideLoginRepositoryFactory.create(termsModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = TermsModule_ProvideSchedulerProviderFactory.create(termsModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(TermsModule_ProvideLoginPresenterFactory.create(termsModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Every TermsActivity injected here receives one shared presenter.
     */
    @Override
    public void inject(TermsActivity termsActivity) {
      injectTermsActivity(termsActivity);
    }

    private TermsActivity injectTermsActivity(TermsActivity instance) {
      TermsActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the search screen with a repository over the endpoint helper only.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SearchComponentImpl searchComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<SearchContract.Repository> provideLoginRepositoryProvider;

    private Provider<SearchContract.Presenter> provideLoginPresenterProvider;

    private SearchComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SearchModule searchModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(searchModuleParam);

    }

    /**
     * The repository and scheduler are assigned first because the presenter factory captures them.
     */
    private void initialize(final SearchModule searchModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideLoginRepositoryFactory.create(searchModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = SearchModule_ProvideSchedulerProviderFactory.create(searchModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(SearchModule_ProvideLoginPresenterFactory.create(searchModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Hands the memoized search presenter to the activity.
     */
    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the splash screen. Its repository takes both the endpoint helper and the preferences
   * helper.
   */
  private static final class SplashComponentImpl implements SplashComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SplashComponentImpl splashComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<SplashContract.Repository> provideLoginRepositoryProvider;

    private Provider<SplashContract.Presenter> provideLoginPresenterProvider;

    private SplashComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SplashModule splashModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(splashModuleParam);

    }

    /**
     * The presenter is built last, once the providers it captures are assigned.
     */
    private void initialize(final SplashModule splashModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(SplashModule_ProvideLoginRepositoryFactory.create(splashModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = SplashModule_ProvideSchedulerProviderFactory.create(splashModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(SplashModule_ProvideLoginPresenterFactory.create(splashModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Injecting a splash activity is often the first get() on the root chain, which then builds
     * context, preferences, the HTTP stack and the endpoint helper in one pass.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the campaign list fragment with a repository over the endpoint helper.
   */
  private static final class CampaignComponentImpl implements CampaignComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CampaignComponentImpl campaignComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<CampaignContract.Repository> provideLoginRepositoryProvider;

    private Provider<CampaignContract.Presenter> provideLoginPresenterProvider;

    private CampaignComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CampaignModule campaignModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(campaignModuleParam);

    }

    /**
     * The dependencies are assigned before the presenter factory captures them.
     */
    private void initialize(final CampaignModule campaignModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(CampaignModule_ProvideLoginRepositoryFactory.create(campaignModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = CampaignModule_ProvideSchedulerProviderFactory.create(campaignModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(CampaignModule_ProvideLoginPresenterFactory.create(campaignModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * The parameter is named CampaignFragment, the same as its type. It is simply forwarded.
     */
    @Override
    public void inject(CampaignFragment CampaignFragment) {
      injectCampaignFragment(CampaignFragment);
    }

    private CampaignFragment injectCampaignFragment(CampaignFragment instance) {
      CampaignFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the donation screen. Its repository uses both the endpoint helper and the preferences
   * helper.
   */
  private static final class DonationComponentImpl implements DonationComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final DonationComponentImpl donationComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<DonationContract.Repository> provideLoginRepositoryProvider;

    private Provider<DonationContract.Presenter> provideLoginPresenterProvider;

    private DonationComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DonationModule donationModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(donationModuleParam);

    }

    /**
     * Ordered so that the presenter factory sees assigned repository and scheduler providers.
     */
    private void initialize(final DonationModule donationModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(DonationModule_ProvideLoginRepositoryFactory.create(donationModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = DonationModule_ProvideSchedulerProviderFactory.create(donationModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(DonationModule_ProvideLoginPresenterFactory.create(donationModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Sets the activity's presenter from this component's single instance.
     */
    @Override
    public void inject(DonationActivity donationActivity) {
      injectDonationActivity(donationActivity);
    }

    private DonationActivity injectDonationActivity(DonationActivity instance) {
      DonationActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the following screen with a repository over the endpoint helper only.
   */
  private static final class FollowingComponentImpl implements FollowingComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final FollowingComponentImpl followingComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<FollowingContract.Repository> provideLoginRepositoryProvider;

    private Provider<FollowingContract.Presenter> provideLoginPresenterProvider;

    private FollowingComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        FollowingModule followingModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(followingModuleParam);

    }

    /**
     * The presenter is created after its inputs. Reordering would pass a null provider.
     */
    private void initialize(final FollowingModule followingModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(FollowingModule_ProvideLoginRepositoryFactory.create(followingModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = FollowingModule_ProvideSchedulerProviderFactory.create(followingModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(FollowingModule_ProvideLoginPresenterFactory.create(followingModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Every activity injected through one component shares its presenter.
     */
    @Override
    public void inject(FollowingActivity followingActivity) {
      injectFollowingActivity(followingActivity);
    }

    private FollowingActivity injectFollowingActivity(FollowingActivity instance) {
      FollowingActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the credit card list screen with a repository over the endpoint helper.
   */
  private static final class CreditCardComponentImpl implements CreditCardComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CreditCardComponentImpl creditCardComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<CreditCardContract.Repository> provideLoginRepositoryProvider;

    private Provider<CreditCardContract.Presenter> provideLoginPresenterProvider;

    private CreditCardComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CreditCardModule creditCardModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(creditCardModuleParam);

    }

    /**
     * Repository, then scheduler, then presenter, following the dependencies.
     */
    private void initialize(final CreditCardModule creditCardModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(CreditCardModule_ProvideLoginRepositoryFactory.create(creditCardModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = CreditCardModule_ProvideSchedulerProviderFactory.create(creditCardModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(CreditCardModule_ProvideLoginPresenterFactory.create(creditCardModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Gives the activity this component's memoized presenter.
     */
    @Override
    public void inject(CreditCardActivity creditCardActivity) {
      injectCreditCardActivity(creditCardActivity);
    }

    private CreditCardActivity injectCreditCardActivity(CreditCardActivity instance) {
      CreditCardActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the user address screen with a repository over the endpoint helper.
   */
  private static final class UserAddressComponentImpl implements UserAddressComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final UserAddressComponentImpl userAddressComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<UserAddressContract.Repository> provideLoginRepositoryProvider;

    private Provider<UserAddressContract.Presenter> provideLoginPresenterProvider;

    private UserAddressComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        UserAddressModule userAddressModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(userAddressModuleParam);

    }

    /**
     * The dependencies are assigned before the presenter line captures them.
     */
    private void initialize(final UserAddressModule userAddressModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(UserAddressModule_ProvideLoginRepositoryFactory.create(userAddressModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = UserAddressModule_ProvideSchedulerProviderFactory.create(userAddressModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(UserAddressModule_ProvideLoginPresenterFactory.create(userAddressModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Presenter reuse is scoped to this component instance, not to the whole root.
     */
    @Override
    public void inject(UserAddressActivity userAddressActivity) {
      injectUserAddressActivity(userAddressActivity);
    }

    private UserAddressActivity injectUserAddressActivity(UserAddressActivity instance) {
      UserAddressActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the user profile screen. Its repository reads from both the endpoint helper and the
   * preferences helper.
   */
  private static final class UserProfileComponentImpl implements UserProfileComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final UserProfileComponentImpl userProfileComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<UserProfileContract.Repository> provideLoginRepositoryProvider;

    private Provider<UserProfileContract.Presenter> provideLoginPresenterProvider;

    private UserProfileComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        UserProfileModule userProfileModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(userProfileModuleParam);

    }

    /**
     * The repository and scheduler precede the presenter factory that captures them.
     */
    private void initialize(final UserProfileModule userProfileModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(UserProfileModule_ProvideLoginRepositoryFactory.create(userProfileModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = UserProfileModule_ProvideSchedulerProviderFactory.create(userProfileModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(UserProfileModule_ProvideLoginPresenterFactory.create(userProfileModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Stores the single profile presenter into the activity.
     */
    @Override
    public void inject(UserProfileActivity userProfileActivity) {
      injectUserProfileActivity(userProfileActivity);
    }

    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      UserProfileActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the user register screen. Its repository uses the endpoint and preferences helpers.
   */
  private static final class UserRegisterComponentImpl implements UserRegisterComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final UserRegisterComponentImpl userRegisterComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<UserRegisterContract.Repository> provideLoginRepositoryProvider;

    private Provider<UserRegisterContract.Presenter> provideLoginPresenterProvider;

    private UserRegisterComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        UserRegisterModule userRegisterModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(userRegisterModuleParam);

    }

    /**
     * Ordered by dependency. Only the scheduler is left unscoped.
     */
    private void initialize(final UserRegisterModule userRegisterModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(UserRegisterModule_ProvideLoginRepositoryFactory.create(userRegisterModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = UserRegisterModule_ProvideSchedulerProviderFactory.create(userRegisterModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(UserRegisterModule_ProvideLoginPresenterFactory.create(userRegisterModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Each injection through the same component gives the same presenter.
     */
    @Override
    public void inject(UserRegisterActivity userRegisterActivity) {
      injectUserRegisterActivity(userRegisterActivity);
    }

    private UserRegisterActivity injectUserRegisterActivity(UserRegisterActivity instance) {
      UserRegisterActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the search result screen. Its presenter and repository are separate from those of a
   * search component, although both use the same endpoint helper.
   */
  private static final class SearchResultComponentImpl implements SearchResultComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SearchResultComponentImpl searchResultComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<SearchResultContract.Repository> provideLoginRepositoryProvider;

    private Provider<SearchResultContract.Presenter> provideLoginPresenterProvider;

    private SearchResultComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SearchResultModule searchResultModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(searchResultModuleParam);

    }

    /**
     * The repository and scheduler are assigned before the presenter factory.
     */
    private void initialize(final SearchResultModule searchResultModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(SearchResultModule_ProvideLoginRepositoryFactory.create(searchResultModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = SearchResultModule_ProvideSchedulerProviderFactory.create(searchResultModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(SearchResultModule_ProvideLoginPresenterFactory.create(searchResultModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Hands the memoized presenter to the result activity.
     */
    @Override
    public void inject(SearchResultActivity searchResultActivity) {
      injectSearchResultActivity(searchResultActivity);
    }

    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      SearchResultActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the PIN validation screen. Its repository takes only the root's preferences helper, so
   * injecting it never builds the HTTP chain.
   */
  private static final class PinValidationComponentImpl implements PinValidationComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final PinValidationComponentImpl pinValidationComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    /**
     * Built from preferences alone. It is the only repository here that uses no endpoint helper.
     */
    private Provider<PinValidationContract.Repository> providePinValidationRepositoryProvider;

    private Provider<PinValidationContract.Presenter> providePinValidationPresenterProvider;

    private PinValidationComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PinValidationModule pinValidationModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(pinValidationModuleParam);

    }

    /**
     * The repository and scheduler must be set before the presenter factory captures them.
     */
    private void initialize(final PinValidationModule pinValidationModuleParam) {
      this.providePinValidationRepositoryProvider = DoubleCheck.provider(PinValidationModule_ProvidePinValidationRepositoryFactory.create(pinValidationModuleParam, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = PinValidationModule_ProvideSchedulerProviderFactory.create(pinValidationModuleParam);
      this.providePinValidationPresenterProvider = DoubleCheck.provider(PinValidationModule_ProvidePinValidationPresenterFactory.create(pinValidationModuleParam, providePinValidationRepositoryProvider, provideSchedulerProvider));
    }

    @Override
    public void inject(PinValidationActivity pinValidationActivity) {
      injectPinValidationActivity(pinValidationActivity);
    }

    private PinValidationActivity injectPinValidationActivity(PinValidationActivity instance) {
      // The first call builds the presenter, the repository and, if still unbuilt, the root's
      // context and preferences helper.
      PinValidationActivity_MembersInjector.injectMPresenter(instance, providePinValidationPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the payment method fragment with a repository over the endpoint helper.
   */
  private static final class PaymentMethodComponentImpl implements PaymentMethodComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final PaymentMethodComponentImpl paymentMethodComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<PaymentMethodContract.Repository> provideLoginRepositoryProvider;

    private Provider<PaymentMethodContract.Presenter> provideLoginPresenterProvider;

    private PaymentMethodComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        PaymentMethodModule paymentMethodModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(paymentMethodModuleParam);

    }

    /**
     * Dependencies first, presenter last.
     */
    private void initialize(final PaymentMethodModule paymentMethodModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(PaymentMethodModule_ProvideLoginRepositoryFactory.create(paymentMethodModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = PaymentMethodModule_ProvideSchedulerProviderFactory.create(paymentMethodModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(PaymentMethodModule_ProvideLoginPresenterFactory.create(paymentMethodModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * The fragment receives the one presenter this component holds.
     */
    @Override
    public void inject(PaymentMethodFragment paymentMethodFragment) {
      injectPaymentMethodFragment(paymentMethodFragment);
    }

    private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
      PaymentMethodFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the institute feed fragment. The module's interactor factory produces what is typed here
   * as a FeedInstituteContract.Repository.
   */
  private static final class FeedInstituteComponentImpl implements FeedInstituteComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final FeedInstituteComponentImpl feedInstituteComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    /**
     * Holds the value from the interactor factory under the Repository type. It is memoized and
     * draws on the endpoint helper.
     */
    private Provider<FeedInstituteContract.Repository> provideLoginInteractorProvider;

    private Provider<FeedInstituteContract.Presenter> provideLoginPresenterProvider;

    private FeedInstituteComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        FeedInstituteModule feedInstituteModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(feedInstituteModuleParam);

    }

    /**
     * The interactor and scheduler are assigned before the presenter factory captures them.
     */
    private void initialize(final FeedInstituteModule feedInstituteModuleParam) {
      this.provideLoginInteractorProvider = DoubleCheck.provider(FeedInstituteModule_ProvideLoginInteractorFactory.create(feedInstituteModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = FeedInstituteModule_ProvideSchedulerProviderFactory.create(feedInstituteModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(FeedInstituteModule_ProvideLoginPresenterFactory.create(feedInstituteModuleParam, provideLoginInteractorProvider, provideSchedulerProvider));
    }

    /**
     * Injects the memoized feed presenter into the fragment.
     */
    @Override
    public void inject(FeedInstituteFragment feedInstituteFragment) {
      injectFeedInstituteFragment(feedInstituteFragment);
    }

    private FeedInstituteFragment injectFeedInstituteFragment(FeedInstituteFragment instance) {
      FeedInstituteFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the Stripe donation screen. A StripeHelper created by the module is memoized and passed,
   * together with the endpoint helper, into the repository.
   */
  private static final class StripeDonationComponentImpl implements StripeDonationComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final StripeDonationComponentImpl stripeDonationComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<StripeDonationContract.Repository> provideLoginRepositoryProvider;

    /**
     * One StripeHelper per component. The repository is its only consumer.
     */
    private Provider<StripeHelper> provideStripeHelperProvider;

    private Provider<StripeDonationContract.Presenter> provideLoginPresenterProvider;

    private StripeDonationComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        StripeDonationModule stripeDonationModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(stripeDonationModuleParam);

    }

    /**
     * The StripeHelper must come first because the repository factory on the next line captures
     * its provider.
     */
    private void initialize(final StripeDonationModule stripeDonationModuleParam) {
      this.provideStripeHelperProvider = DoubleCheck.provider(StripeDonationModule_ProvideStripeHelperFactory.create(stripeDonationModuleParam));
      this.provideLoginRepositoryProvider = DoubleCheck.provider(StripeDonationModule_ProvideLoginRepositoryFactory.create(stripeDonationModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, provideStripeHelperProvider));
      this.provideSchedulerProvider = StripeDonationModule_ProvideSchedulerProviderFactory.create(stripeDonationModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(StripeDonationModule_ProvideLoginPresenterFactory.create(stripeDonationModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Injecting builds, on first use, the StripeHelper, the repository and the presenter in that
     * order of dependency.
     */
    @Override
    public void inject(StripeDonationActivity stripeDonationActivity) {
      injectStripeDonationActivity(stripeDonationActivity);
    }

    private StripeDonationActivity injectStripeDonationActivity(StripeDonationActivity instance) {
      StripeDonationActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the institute profile screen with a repository over the endpoint helper.
   */
  private static final class InstituteProfileComponentImpl implements InstituteProfileComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final InstituteProfileComponentImpl instituteProfileComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<InstituteProfileContract.Repository> provideLoginRepositoryProvider;

    private Provider<InstituteProfileContract.Presenter> provideLoginPresenterProvider;

    private InstituteProfileComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        InstituteProfileModule instituteProfileModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(instituteProfileModuleParam);

    }

    /**
     * The repository and scheduler precede the presenter.
     */
    private void initialize(final InstituteProfileModule instituteProfileModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(InstituteProfileModule_ProvideLoginRepositoryFactory.create(instituteProfileModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = InstituteProfileModule_ProvideSchedulerProviderFactory.create(instituteProfileModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(InstituteProfileModule_ProvideLoginPresenterFactory.create(instituteProfileModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Supplies the activity's presenter from this component.
     */
    @Override
    public void inject(InstituteProfileActivity instituteProfileActivity) {
      injectInstituteProfileActivity(instituteProfileActivity);
    }

    private InstituteProfileActivity injectInstituteProfileActivity(
        InstituteProfileActivity instance) {
      InstituteProfileActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the campaign detail screen with a repository over the endpoint helper.
   */
  private static final class CampaignDetailComponentImpl implements CampaignDetailComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CampaignDetailComponentImpl campaignDetailComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<CampaignDetailContract.Repository> provideLoginRepositoryProvider;

    private Provider<CampaignDetailContract.Presenter> provideLoginPresenterProvider;

    private CampaignDetailComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CampaignDetailModule campaignDetailModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(campaignDetailModuleParam);

    }

    /**
     * Ordered so that no factory captures an unassigned provider.
     */
    private void initialize(final CampaignDetailModule campaignDetailModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(CampaignDetailModule_ProvideLoginRepositoryFactory.create(campaignDetailModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = CampaignDetailModule_ProvideSchedulerProviderFactory.create(campaignDetailModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(CampaignDetailModule_ProvideLoginPresenterFactory.create(campaignDetailModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Every detail activity injected here shares one presenter.
     */
    @Override
    public void inject(CampaignDetailActivity campaignDetailActivity) {
      injectCampaignDetailActivity(campaignDetailActivity);
    }

    private CampaignDetailActivity injectCampaignDetailActivity(CampaignDetailActivity instance) {
      CampaignDetailActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the phone update screen. Its repository uses the endpoint helper and the preferences
   * helper.
   */
  private static final class UserUpdatePhoneComponentImpl implements UserUpdatePhoneComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final UserUpdatePhoneComponentImpl userUpdatePhoneComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<UserUpdatePhoneContract.Repository> provideLoginRepositoryProvider;

    private Provider<UserUpdatePhoneContract.Presenter> provideLoginPresenterProvider;

    private UserUpdatePhoneComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        UserUpdatePhoneModule userUpdatePhoneModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(userUpdatePhoneModuleParam);

    }

    /**
     * The repository and scheduler are set before the presenter factory.
     */
    private void initialize(final UserUpdatePhoneModule userUpdatePhoneModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(UserUpdatePhoneModule_ProvideLoginRepositoryFactory.create(userUpdatePhoneModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = UserUpdatePhoneModule_ProvideSchedulerProviderFactory.create(userUpdatePhoneModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(UserUpdatePhoneModule_ProvideLoginPresenterFactory.create(userUpdatePhoneModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Gives the activity this component's single presenter.
     */
    @Override
    public void inject(UserUpdatePhoneActivity userUpdatePhoneActivity) {
      injectUserUpdatePhoneActivity(userUpdatePhoneActivity);
    }

    private UserUpdatePhoneActivity injectUserUpdatePhoneActivity(
        UserUpdatePhoneActivity instance) {
      UserUpdatePhoneActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the email validation screen. Its repository takes the endpoint and preferences helpers.
   */
  private static final class EmailValidationComponentImpl implements EmailValidationComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final EmailValidationComponentImpl emailValidationComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<EmailValidationContract.Repository> provideEmailValidationRepositoryProvider;

    private Provider<EmailValidationContract.Presenter> provideEmailValidationPresenterProvider;

    private EmailValidationComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        EmailValidationModule emailValidationModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(emailValidationModuleParam);

    }

    /**
     * Dependency order: repository, scheduler, then presenter.
     */
    private void initialize(final EmailValidationModule emailValidationModuleParam) {
      this.provideEmailValidationRepositoryProvider = DoubleCheck.provider(EmailValidationModule_ProvideEmailValidationRepositoryFactory.create(emailValidationModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSchedulerProvider = EmailValidationModule_ProvideSchedulerProviderFactory.create(emailValidationModuleParam);
      this.provideEmailValidationPresenterProvider = DoubleCheck.provider(EmailValidationModule_ProvideEmailValidationPresenterFactory.create(emailValidationModuleParam, provideEmailValidationRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * The presenter is memoized, so repeated injections through the same component get one object.
     */
    @Override
    public void inject(EmailValidationActivity emailValidationActivity) {
      injectEmailValidationActivity(emailValidationActivity);
    }

    private EmailValidationActivity injectEmailValidationActivity(EmailValidationActivity instance) {
      EmailValidationActivity_MembersInjector.injectMPresenter(instance, provideEmailValidationPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the donation history fragment with a repository over the endpoint helper.
   */
  private static final class DonationHistoricComponentImpl implements DonationHistoricComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final DonationHistoricComponentImpl donationHistoricComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<DonationHistoricContract.Repository> provideLoginRepositoryProvider;

    private Provider<DonationHistoricContract.Presenter> provideLoginPresenterProvider;

    private DonationHistoricComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DonationHistoricModule donationHistoricModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(donationHistoricModuleParam);

    }

    /**
     * The repository and scheduler are assigned first.
     */
    private void initialize(final DonationHistoricModule donationHistoricModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(DonationHistoricModule_ProvideLoginRepositoryFactory.create(donationHistoricModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = DonationHistoricModule_ProvideSchedulerProviderFactory.create(donationHistoricModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(DonationHistoricModule_ProvideLoginPresenterFactory.create(donationHistoricModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Injects the shared history presenter into the fragment.
     */
    @Override
    public void inject(DonationHistoricFragment donationHistoricFragment) {
      injectDonationHistoricFragment(donationHistoricFragment);
    }

    private DonationHistoricFragment injectDonationHistoricFragment(
        DonationHistoricFragment instance) {
      DonationHistoricFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the maintenance editor screen with a repository over the endpoint helper.
   */
  private static final class MaintenanceEditorComponentImpl implements MaintenanceEditorComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MaintenanceEditorComponentImpl maintenanceEditorComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<MaintenanceEditorContract.Repository> provideLoginRepositoryProvider;

    private Provider<MaintenanceEditorContract.Presenter> provideLoginPresenterProvider;

    private MaintenanceEditorComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MaintenanceEditorModule maintenanceEditorModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(maintenanceEditorModuleParam);

    }

    /**
     * The presenter line comes after its two inputs.
     */
    private void initialize(final MaintenanceEditorModule maintenanceEditorModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(MaintenanceEditorModule_ProvideLoginRepositoryFactory.create(maintenanceEditorModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = MaintenanceEditorModule_ProvideSchedulerProviderFactory.create(maintenanceEditorModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(MaintenanceEditorModule_ProvideLoginPresenterFactory.create(maintenanceEditorModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Supplies the editor activity's presenter.
     */
    @Override
    public void inject(MaintenanceEditorActivity maintenanceEditorActivity) {
      injectMaintenanceEditorActivity(maintenanceEditorActivity);
    }

    private MaintenanceEditorActivity injectMaintenanceEditorActivity(
        MaintenanceEditorActivity instance) {
      MaintenanceEditorActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the credit card register screen, separate from the credit card list component, with a
   * repository over the endpoint helper.
   */
  private static final class CreditCardRegisterComponentImpl implements CreditCardRegisterComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final CreditCardRegisterComponentImpl creditCardRegisterComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<CreditCardRegisterContract.Repository> provideLoginRepositoryProvider;

    private Provider<CreditCardRegisterContract.Presenter> provideLoginPresenterProvider;

    private CreditCardRegisterComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        CreditCardRegisterModule creditCardRegisterModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(creditCardRegisterModuleParam);

    }

    /**
     * Same dependency order as the other screens.
     */
    private void initialize(final CreditCardRegisterModule creditCardRegisterModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(CreditCardRegisterModule_ProvideLoginRepositoryFactory.create(creditCardRegisterModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = CreditCardRegisterModule_ProvideSchedulerProviderFactory.create(creditCardRegisterModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(CreditCardRegisterModule_ProvideLoginPresenterFactory.create(creditCardRegisterModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * The register activity gets this component's memoized presenter.
     */
    @Override
    public void inject(CreditCardRegisterActivity creditCardRegisterActivity) {
      injectCreditCardRegisterActivity(creditCardRegisterActivity);
    }

    private CreditCardRegisterActivity injectCreditCardRegisterActivity(
        CreditCardRegisterActivity instance) {
      CreditCardRegisterActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the donation maintainer fragment with a repository over the endpoint helper.
   */
  private static final class DonationMaintainerComponentImpl implements DonationMaintainerComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final DonationMaintainerComponentImpl donationMaintainerComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<DonationMaintainerContract.Repository> provideLoginRepositoryProvider;

    private Provider<DonationMaintainerContract.Presenter> provideLoginPresenterProvider;

    private DonationMaintainerComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DonationMaintainerModule donationMaintainerModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(donationMaintainerModuleParam);

    }

    /**
     * The repository and scheduler precede the presenter.
     */
    private void initialize(final DonationMaintainerModule donationMaintainerModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(DonationMaintainerModule_ProvideLoginRepositoryFactory.create(donationMaintainerModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = DonationMaintainerModule_ProvideSchedulerProviderFactory.create(donationMaintainerModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(DonationMaintainerModule_ProvideLoginPresenterFactory.create(donationMaintainerModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * Injects the maintainer presenter into the fragment.
     */
    @Override
    public void inject(DonationMaintainerFragment donationMaintainerFragment) {
      injectDonationMaintainerFragment(donationMaintainerFragment);
    }

    private DonationMaintainerFragment injectDonationMaintainerFragment(
        DonationMaintainerFragment instance) {
      DonationMaintainerFragment_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the maintenance confirmation screen with a repository over the endpoint helper.
   */
  private static final class MaintenanceConfirmationComponentImpl implements MaintenanceConfirmationComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MaintenanceConfirmationComponentImpl maintenanceConfirmationComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<MaintenanceConfirmationContract.Repository> provideLoginRepositoryProvider;

    private Provider<MaintenanceConfirmationContract.Presenter> provideLoginPresenterProvider;

    private MaintenanceConfirmationComponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MaintenanceConfirmationModule maintenanceConfirmationModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(maintenanceConfirmationModuleParam);

    }

    /**
     * Dependencies are assigned before the presenter factory captures them.
     */
    private void initialize(final MaintenanceConfirmationModule maintenanceConfirmationModuleParam) {
      this.provideLoginRepositoryProvider = DoubleCheck.provider(MaintenanceConfirmationModule_ProvideLoginRepositoryFactory.create(maintenanceConfirmationModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.provideSchedulerProvider = MaintenanceConfirmationModule_ProvideSchedulerProviderFactory.create(maintenanceConfirmationModuleParam);
      this.provideLoginPresenterProvider = DoubleCheck.provider(MaintenanceConfirmationModule_ProvideLoginPresenterFactory.create(maintenanceConfirmationModuleParam, provideLoginRepositoryProvider, provideSchedulerProvider));
    }

    /**
     * The confirmation activity receives the single presenter.
     */
    @Override
    public void inject(MaintenanceConfirmationActivity maintenanceConfirmationActivity) {
      injectMaintenanceConfirmationActivity(maintenanceConfirmationActivity);
    }

    private MaintenanceConfirmationActivity injectMaintenanceConfirmationActivity(
        MaintenanceConfirmationActivity instance) {
      MaintenanceConfirmationActivity_MembersInjector.injectMPresenter(instance, provideLoginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires SMS authentication only from its module's providers. A Firebase helper feeds the
   * repository, and the presenter takes the scheduler before the repository.
   */
  private static final class SmsAuthComponentImpl implements SmsAuthComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SmsAuthComponentImpl smsAuthComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<SmsAuthContract.Presenter> provideSmsAuthPresenterProvider;

    private Provider<SmsAuthContract.Repository> provideSmsAuthRepositoryProvider;

    /**
     * Unscoped, so each get() returns a new helper from the module. Only the memoized repository
     * reads it, so one helper is used per component.
     */
    private Provider<FirebaseAuthRxHelper> provideFirebaseAuthProvider;

    private SmsAuthComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SmsAuthModule smsAuthModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(smsAuthModuleParam);

    }

    /**
     * The scheduler and Firebase providers come first: the repository captures the Firebase
     * provider, and the presenter captures both the scheduler and the repository.
     */
    private void initialize(final SmsAuthModule smsAuthModuleParam) {
      this.provideSchedulerProvider = SmsAuthModule_ProvideSchedulerProviderFactory.create(smsAuthModuleParam);
      this.provideFirebaseAuthProvider = SmsAuthModule_ProvideFirebaseAuthProviderFactory.create(smsAuthModuleParam);
      this.provideSmsAuthRepositoryProvider = DoubleCheck.provider(SmsAuthModule_ProvideSmsAuthRepositoryFactory.create(smsAuthModuleParam, provideFirebaseAuthProvider));
      this.provideSmsAuthPresenterProvider = DoubleCheck.provider(SmsAuthModule_ProvideSmsAuthPresenterFactory.create(smsAuthModuleParam, provideSchedulerProvider, provideSmsAuthRepositoryProvider));
    }

    /**
     * Unlike the earlier screens, the field set here is injected through injectPresenter rather
     * than injectMPresenter.
     */
    @Override
    public void inject(SmsAuthActivity smsAuthActivity) {
      injectSmsAuthActivity(smsAuthActivity);
    }

    private SmsAuthActivity injectSmsAuthActivity(SmsAuthActivity instance) {
      // The first call builds the repository, and through it the Firebase helper, before the
      // presenter.
      SmsAuthActivity_MembersInjector.injectPresenter(instance, provideSmsAuthPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the sign-up fragment. The repository combines the root's endpoint and preferences
   * helpers with a Firebase helper from the module, and the presenter receives scheduler then
   * repository.
   */
  private static final class SignUpComponentImpl implements SignUpComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignUpComponentImpl signUpComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<SignUpContract.Presenter> provideSignUpPresenterProvider;

    private Provider<SignUpContract.Repository> provideSignUpRepositoryProvider;

    /**
     * Unscoped and consumed only by the memoized repository, so it is built once per component in
     * practice.
     */
    private Provider<FirebaseAuthRxHelper> provideFirebaseAuthProvider;

    private SignUpComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignUpModule signUpModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(signUpModuleParam);

    }

    /**
     * The scheduler and Firebase provider are set before the repository and presenter factories
     * capture them.
     */
    private void initialize(final SignUpModule signUpModuleParam) {
      this.provideSchedulerProvider = SignUpModule_ProvideSchedulerProviderFactory.create(signUpModuleParam);
      this.provideFirebaseAuthProvider = SignUpModule_ProvideFirebaseAuthProviderFactory.create(signUpModuleParam);
      this.provideSignUpRepositoryProvider = DoubleCheck.provider(SignUpModule_ProvideSignUpRepositoryFactory.create(signUpModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, provideFirebaseAuthProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSignUpPresenterProvider = DoubleCheck.provider(SignUpModule_ProvideSignUpPresenterFactory.create(signUpModuleParam, provideSchedulerProvider, provideSignUpRepositoryProvider));
    }

    /**
     * Stores the single sign-up presenter into the fragment.
     */
    @Override
    public void inject(SignUpFragment signUpFragment) {
      injectSignUpFragment(signUpFragment);
    }

    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectPresenter(instance, provideSignUpPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Same wiring as the sign-up component but driven by SignUpDonateModule's factories, while still
   * producing SignUpContract repository and presenter types.
   */
  private static final class SignUpDonateComponentImpl implements SignUpDonateComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignUpDonateComponentImpl signUpDonateComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<SignUpContract.Presenter> provideSignUpPresenterProvider;

    private Provider<SignUpContract.Repository> provideSignUpRepositoryProvider;

    private Provider<FirebaseAuthRxHelper> provideFirebaseAuthProvider;

    private SignUpDonateComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignUpDonateModule signUpModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(signUpModuleParam);

    }

    /**
     * Mirrors the sign-up ordering, using the donate module's factories.
     */
    private void initialize(final SignUpDonateModule signUpModuleParam) {
      this.provideSchedulerProvider = SignUpDonateModule_ProvideSchedulerProviderFactory.create(signUpModuleParam);
      this.provideFirebaseAuthProvider = SignUpDonateModule_ProvideFirebaseAuthProviderFactory.create(signUpModuleParam);
      this.provideSignUpRepositoryProvider = DoubleCheck.provider(SignUpDonateModule_ProvideSignUpRepositoryFactory.create(signUpModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, provideFirebaseAuthProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.provideSignUpPresenterProvider = DoubleCheck.provider(SignUpDonateModule_ProvideSignUpPresenterFactory.create(signUpModuleParam, provideSchedulerProvider, provideSignUpRepositoryProvider));
    }

    /**
     * The parameter is named signUpFragment but holds a SignUpDonateFragment.
     */
    @Override
    public void inject(SignUpDonateFragment signUpFragment) {
      injectSignUpDonateFragment(signUpFragment);
    }

    private SignUpDonateFragment injectSignUpDonateFragment(SignUpDonateFragment instance) {
      // Gives the donate fragment this component's presenter, separate from any sign-up
      // component's presenter.
      SignUpDonateFragment_MembersInjector.injectPresenter(instance, provideSignUpPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires a presenter that depends only on a scheduler from its module. No repository and no root
   * provider is involved.
   */
  private static final class WhySignUpComponentImpl implements WhySignUpComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WhySignUpComponentImpl whySignUpComponentImpl = this;

    private Provider<BaseScheduler> provideSchedulerProvider;

    private Provider<WhySignUpContract.Presenter> providePresenterProvider;

    private WhySignUpComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        WhySignUpModule whySignUpModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(whySignUpModuleParam);

    }

    /**
     * The scheduler provider must exist before the presenter factory captures it.
     */
    private void initialize(final WhySignUpModule whySignUpModuleParam) {
      this.provideSchedulerProvider = WhySignUpModule_ProvideSchedulerProviderFactory.create(whySignUpModuleParam);
      this.providePresenterProvider = DoubleCheck.provider(WhySignUpModule_ProvidePresenterFactory.create(whySignUpModuleParam, provideSchedulerProvider));
    }

    /**
     * Injecting never touches the root's HTTP chain or preferences.
     */
    @Override
    public void inject(WhySignUpFragment whySignUpFragment) {
      injectWhySignUpFragment(whySignUpFragment);
    }

    private WhySignUpFragment injectWhySignUpFragment(WhySignUpFragment instance) {
      WhySignUpFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the sign-up address page. A repository over the endpoint and preferences helpers feeds a
   * presenter that takes no scheduler.
   */
  private static final class SignUpAddressComponentImpl implements SignUpAddressComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignUpAddressComponentImpl signUpAddressComponentImpl = this;

    private Provider<SignUpAddressContract.Repository> provideRepositoryProvider;

    private Provider<SignUpAddressContract.Presenter> providePresenterProvider;

    private SignUpAddressComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignUpAddressModule signUpAddressModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(signUpAddressModuleParam);

    }

    /**
     * The presenter factory receives only the repository provider, so the repository line must
     * come first.
     */
    private void initialize(final SignUpAddressModule signUpAddressModuleParam) {
      this.provideRepositoryProvider = DoubleCheck.provider(SignUpAddressModule_ProvideRepositoryFactory.create(signUpAddressModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider = DoubleCheck.provider(SignUpAddressModule_ProvidePresenterFactory.create(signUpAddressModuleParam, provideRepositoryProvider));
    }

    /**
     * The parameter is named signUpUpFragment. It is forwarded unchanged.
     */
    @Override
    public void inject(SignUpAddressFragment signUpUpFragment) {
      injectSignUpAddressFragment(signUpUpFragment);
    }

    private SignUpAddressFragment injectSignUpAddressFragment(SignUpAddressFragment instance) {
      SignUpAddressFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the "about you" sign-up page: a repository over the endpoint and preferences helpers,
   * and a presenter built from that repository alone.
   */
  private static final class SignUpAboutYouComponentImpl implements SignUpAboutYouComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignUpAboutYouComponentImpl signUpAboutYouComponentImpl = this;

    private Provider<SignUpAboutYouContract.Repository> provideRepositoryProvider;

    private Provider<SignUpAboutYouContract.Presenter> providePresenterProvider;

    private SignUpAboutYouComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignUpAboutYouModule signUpAboutYouModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(signUpAboutYouModuleParam);

    }

    /**
     * The repository is assigned before the presenter that captures it.
     */
    private void initialize(final SignUpAboutYouModule signUpAboutYouModuleParam) {
      this.provideRepositoryProvider = DoubleCheck.provider(SignUpAboutYouModule_ProvideRepositoryFactory.create(signUpAboutYouModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider = DoubleCheck.provider(SignUpAboutYouModule_ProvidePresenterFactory.create(signUpAboutYouModuleParam, provideRepositoryProvider));
    }

    /**
     * The fragment gets the one presenter held here.
     */
    @Override
    public void inject(SignUpAboutYouFragment signUpAboutYouFragment) {
      injectSignUpAboutYouFragment(signUpAboutYouFragment);
    }

    private SignUpAboutYouFragment injectSignUpAboutYouFragment(SignUpAboutYouFragment instance) {
      SignUpAboutYouFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the photo sign-up page with the same repository-then-presenter shape and no scheduler.
   */
  private static final class SignUpPhotoComponentImpl implements SignUpPhotoComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignUpPhotoComponentImpl signUpPhotoComponentImpl = this;

    private Provider<SignUpPhotoContract.Repository> provideRepositoryProvider;

    private Provider<SignUpPhotoContract.Presenter> providePresenterProvider;

    private SignUpPhotoComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignUpPhotoModule signUpPhotoModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(signUpPhotoModuleParam);

    }

    /**
     * The repository precedes the presenter factory.
     */
    private void initialize(final SignUpPhotoModule signUpPhotoModuleParam) {
      this.provideRepositoryProvider = DoubleCheck.provider(SignUpPhotoModule_ProvideRepositoryFactory.create(signUpPhotoModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider = DoubleCheck.provider(SignUpPhotoModule_ProvidePresenterFactory.create(signUpPhotoModuleParam, provideRepositoryProvider));
    }

    /**
     * Injects the memoized photo presenter.
     */
    @Override
    public void inject(SignUpPhotoFragment signUpPhotoFragment) {
      injectSignUpPhotoFragment(signUpPhotoFragment);
    }

    private SignUpPhotoFragment injectSignUpPhotoFragment(SignUpPhotoFragment instance) {
      SignUpPhotoFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the email sign-up page. Its repository uses the endpoint and preferences helpers, and
   * its presenter uses only the repository.
   */
  private static final class SignUpEmailComponentImpl implements SignUpEmailComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignUpEmailComponentImpl signUpEmailComponentImpl = this;

    private Provider<SignUpEmailContract.Repository> provideRepositoryProvider;

    private Provider<SignUpEmailContract.Presenter> providePresenterProvider;

    private SignUpEmailComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignUpEmailModule signUpEmailModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(signUpEmailModuleParam);

    }

    /**
     * Repository first, since the presenter factory captures it.
     */
    private void initialize(final SignUpEmailModule signUpEmailModuleParam) {
      this.provideRepositoryProvider = DoubleCheck.provider(SignUpEmailModule_ProvideRepositoryFactory.create(signUpEmailModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider = DoubleCheck.provider(SignUpEmailModule_ProvidePresenterFactory.create(signUpEmailModuleParam, provideRepositoryProvider));
    }

    /**
     * Every email fragment injected through one component shares its presenter.
     */
    @Override
    public void inject(SignUpEmailFragment signUpEmailFragment) {
      injectSignUpEmailFragment(signUpEmailFragment);
    }

    private SignUpEmailFragment injectSignUpEmailFragment(SignUpEmailFragment instance) {
      SignUpEmailFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the profile activity from a repository over the endpoint and preferences helpers and a
   * presenter built from it.
   */
  private static final class ProfileComponentImpl implements ProfileComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ProfileComponentImpl profileComponentImpl = this;

    private Provider<ProfileContract.Repository> provideRepositoryProvider;

    private Provider<ProfileContract.Presenter> providePresenterProvider;

    private ProfileComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ProfileModule profileModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(profileModuleParam);

    }

    /**
     * The repository must be assigned before the presenter line.
     */
    private void initialize(final ProfileModule profileModuleParam) {
      this.provideRepositoryProvider = DoubleCheck.provider(ProfileModule_ProvideRepositoryFactory.create(profileModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider = DoubleCheck.provider(ProfileModule_ProvidePresenterFactory.create(profileModuleParam, provideRepositoryProvider));
    }

    /**
     * Supplies the profile activity's presenter.
     */
    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the relationship sign-up page with a repository over the endpoint and preferences
   * helpers.
   */
  private static final class SignUpRelationshipComponentImpl implements SignUpRelationshipComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignUpRelationshipComponentImpl signUpRelationshipComponentImpl = this;

    private Provider<SignUpRelationshipContract.Repository> provideRepositoryProvider;

    private Provider<SignUpRelationshipContract.Presenter> providePresenterProvider;

    private SignUpRelationshipComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignUpRelationshipModule signUpRelationshipModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(signUpRelationshipModuleParam);

    }

    /**
     * Same two-step order: repository, then presenter.
     */
    private void initialize(final SignUpRelationshipModule signUpRelationshipModuleParam) {
      this.provideRepositoryProvider = DoubleCheck.provider(SignUpRelationshipModule_ProvideRepositoryFactory.create(signUpRelationshipModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider = DoubleCheck.provider(SignUpRelationshipModule_ProvidePresenterFactory.create(signUpRelationshipModuleParam, provideRepositoryProvider));
    }

    /**
     * The parameter is named signRelationshipFragment. It is forwarded unchanged.
     */
    @Override
    public void inject(SignUpRelationshipFragment signRelationshipFragment) {
      injectSignUpRelationshipFragment(signRelationshipFragment);
    }

    private SignUpRelationshipFragment injectSignUpRelationshipFragment(
        SignUpRelationshipFragment instance) {
      SignUpRelationshipFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the church search activity with a repository over the endpoint helper only and a
   * presenter built from it.
   */
  private static final class SignUpSearchChurchComponentImpl implements SignUpSearchChurchComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignUpSearchChurchComponentImpl signUpSearchChurchComponentImpl = this;

    private Provider<SignUpSearchChurchContract.Repository> provideRepositoryProvider;

    private Provider<SignUpSearchChurchContract.Presenter> providePresenterProvider;

    private SignUpSearchChurchComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignUpSearchChurchModule signUpSearchChurchModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(signUpSearchChurchModuleParam);

    }

    /**
     * The presenter factory captures the repository provider assigned just above.
     */
    private void initialize(final SignUpSearchChurchModule signUpSearchChurchModuleParam) {
      this.provideRepositoryProvider = DoubleCheck.provider(SignUpSearchChurchModule_ProvideRepositoryFactory.create(signUpSearchChurchModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.providePresenterProvider = DoubleCheck.provider(SignUpSearchChurchModule_ProvidePresenterFactory.create(signUpSearchChurchModuleParam, provideRepositoryProvider));
    }

    /**
     * Injects the memoized search presenter into the activity.
     */
    @Override
    public void inject(SignUpSearchChurchActivity signUpSearchChurchActivity) {
      injectSignUpSearchChurchActivity(signUpSearchChurchActivity);
    }

    private SignUpSearchChurchActivity injectSignUpSearchChurchActivity(
        SignUpSearchChurchActivity instance) {
      SignUpSearchChurchActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the profile progress fragment from a repository over the endpoint helper only.
   */
  private static final class ProfileProgressComponentImpl implements ProfileProgressComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ProfileProgressComponentImpl profileProgressComponentImpl = this;

    private Provider<ProfileProgressContract.Repository> provideRepositoryProvider;

    private Provider<ProfileProgressContract.Presenter> providePresenterProvider;

    private ProfileProgressComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ProfileProgressModule profileProgressModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(profileProgressModuleParam);

    }

    /**
     * Repository first, then presenter.
     */
    private void initialize(final ProfileProgressModule profileProgressModuleParam) {
      this.provideRepositoryProvider = DoubleCheck.provider(ProfileProgressModule_ProvideRepositoryFactory.create(profileProgressModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.providePresenterProvider = DoubleCheck.provider(ProfileProgressModule_ProvidePresenterFactory.create(profileProgressModuleParam, provideRepositoryProvider));
    }

    /**
     * The fragment receives this component's single presenter.
     */
    @Override
    public void inject(ProfileProgressFragment profileProgressFragment) {
      injectProfileProgressFragment(profileProgressFragment);
    }

    private ProfileProgressFragment injectProfileProgressFragment(
        ProfileProgressFragment instance) {
      ProfileProgressFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the news fragment. Its repository uses the endpoint and preferences helpers, and its
   * presenter uses the repository alone.
   */
  private static final class NewsComponentImpl implements NewsComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final NewsComponentImpl newsComponentImpl = this;

    private Provider<NewsContract.Repository> provideRepositoryProvider;

    private Provider<NewsContract.Presenter> providePresenterProvider;

    private NewsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        NewsModule newsModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(newsModuleParam);

    }

    /**
     * The presenter is built after the repository it captures.
     */
    private void initialize(final NewsModule newsModuleParam) {
      this.provideRepositoryProvider = DoubleCheck.provider(NewsModule_ProvideRepositoryFactory.create(newsModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider = DoubleCheck.provider(NewsModule_ProvidePresenterFactory.create(newsModuleParam, provideRepositoryProvider));
    }

    /**
     * Each news fragment injected through one component gets the same presenter.
     */
    @Override
    public void inject(NewsFragment fragment) {
      injectNewsFragment(fragment);
    }

    private NewsFragment injectNewsFragment(NewsFragment instance) {
      NewsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the two-contacts fragment from a repository over the endpoint and preferences helpers
   * and a presenter built on it.
   */
  private static final class TwoContactsComponentImpl implements TwoContactsComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TwoContactsComponentImpl twoContactsComponentImpl = this;

    private Provider<TwoContactsContract.Repository> provideRepositoryProvider;

    private Provider<TwoContactsContract.Presenter> providePresenterProvider;

    private TwoContactsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TwoContactsModule twoContactsModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(twoContactsModuleParam);

    }

    /**
     * Repository before presenter, so the presenter factory captures an assigned provider.
     */
    private void initialize(final TwoContactsModule twoContactsModuleParam) {
      this.provideRepositoryProvider = DoubleCheck.provider(TwoContactsModule_ProvideRepositoryFactory.create(twoContactsModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider, applicationComponentImpl.providePreferencesHelperProvider));
      this.providePresenterProvider = DoubleCheck.provider(TwoContactsModule_ProvidePresenterFactory.create(twoContactsModuleParam, provideRepositoryProvider));
    }

    /**
     * Stores the memoized presenter into the fragment.
     */
    @Override
    public void inject(TwoContactsFragment fragment) {
      injectTwoContactsFragment(fragment);
    }

    private TwoContactsFragment injectTwoContactsFragment(TwoContactsFragment instance) {
      TwoContactsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the country search activity with a repository over the endpoint helper only.
   */
  private static final class SearchCountryComponentImpl implements SearchCountryComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SearchCountryComponentImpl searchCountryComponentImpl = this;

    private Provider<SearchCountryContract.Repository> provideRepositoryProvider;

    private Provider<SearchCountryContract.Presenter> providePresenterProvider;

    private SearchCountryComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SearchCountryModule searchCountryModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(searchCountryModuleParam);

    }

    /**
     * The repository is assigned before the presenter factory captures it.
     */
    private void initialize(final SearchCountryModule searchCountryModuleParam) {
      this.provideRepositoryProvider = DoubleCheck.provider(SearchCountryModule_ProvideRepositoryFactory.create(searchCountryModuleParam, applicationComponentImpl.provideApiEndPointHelperProvider));
      this.providePresenterProvider = DoubleCheck.provider(SearchCountryModule_ProvidePresenterFactory.create(searchCountryModuleParam, provideRepositoryProvider));
    }

    /**
     * Injects the single country search presenter. The first call builds the repository and, if
     * needed, the root's endpoint chain.
     */
    @Override
    public void inject(SearchCountryActivity searchCountryActivity) {
      injectSearchCountryActivity(searchCountryActivity);
    }

    private SearchCountryActivity injectSearchCountryActivity(SearchCountryActivity instance) {
      SearchCountryActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }
  }
}
