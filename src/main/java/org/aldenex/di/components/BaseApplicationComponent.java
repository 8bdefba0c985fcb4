/*
 * Declares the child-graph factory methods that ApplicationComponent, the @Component extending
 * this interface, inherits; Dagger writes a body for each one. A screen passes in its own module
 * instance and gets back a child component. That component sees both its module's bindings and the
 * HelperModule bindings of the parent graph. Every method has the same name, module, so the Java
 * compiler picks the overload from the argument's static type, and the methods need no call order
 * among themselves.
 */
package org.aldenex.di.components;

import org.aldenex.denario.screen.campaign.detail.di.CampaignDetailComponent;
import org.aldenex.denario.screen.campaign.detail.di.CampaignDetailModule;
import org.aldenex.denario.screen.campaign.list.di.CampaignComponent;
import org.aldenex.denario.screen.campaign.list.di.CampaignModule;
import org.aldenex.denario.screen.creditcard.di.CreditCardComponent;
import org.aldenex.denario.screen.creditcard.di.CreditCardModule;
import org.aldenex.denario.screen.creditcard.register.di.CreditCardRegisterComponent;
import org.aldenex.denario.screen.creditcard.register.di.CreditCardRegisterModule;
import org.aldenex.denario.screen.donation.di.DonationComponent;
import org.aldenex.denario.screen.donation.di.DonationModule;
import org.aldenex.denario.screen.donation.historic.di.DonationHistoricComponent;
import org.aldenex.denario.screen.donation.historic.di.DonationHistoricModule;
import org.aldenex.denario.screen.donation.maintainer.di.DonationMaintainerComponent;
import org.aldenex.denario.screen.donation.maintainer.di.DonationMaintainerModule;
import org.aldenex.denario.screen.donation.stripe.di.StripeDonationComponent;
import org.aldenex.denario.screen.donation.stripe.di.StripeDonationModule;
import org.aldenex.denario.screen.emailvalidation.di.EmailValidationComponent;
import org.aldenex.denario.screen.emailvalidation.di.EmailValidationModule;
import org.aldenex.denario.screen.following.di.FollowingComponent;
import org.aldenex.denario.screen.following.di.FollowingModule;
import org.aldenex.denario.screen.help.di.HelpComponent;
import org.aldenex.denario.screen.help.di.HelpModule;
import org.aldenex.denario.screen.home.di.HomeComponent;
import org.aldenex.denario.screen.home.di.HomeModule;
import org.aldenex.denario.screen.institute.feed.di.FeedInstituteComponent;
import org.aldenex.denario.screen.institute.feed.di.FeedInstituteModule;
import org.aldenex.denario.screen.institute.profile.di.InstituteProfileComponent;
import org.aldenex.denario.screen.institute.profile.di.InstituteProfileModule;
import org.aldenex.denario.screen.maintenance.confirmation.di.MaintenanceConfirmationComponent;
import org.aldenex.denario.screen.maintenance.confirmation.di.MaintenanceConfirmationModule;
import org.aldenex.denario.screen.maintenance.editor.di.MaintenanceEditorComponent;
import org.aldenex.denario.screen.maintenance.editor.di.MaintenanceEditorModule;
import org.aldenex.denario.screen.more.di.MoreComponent;
import org.aldenex.denario.screen.more.di.MoreModule;
import org.aldenex.denario.screen.payment.di.PaymentMethodComponent;
import org.aldenex.denario.screen.payment.di.PaymentMethodModule;
import org.aldenex.denario.screen.pinvalidation.di.PinValidationComponent;
import org.aldenex.denario.screen.pinvalidation.di.PinValidationModule;
import org.aldenex.denario.screen.search.di.SearchComponent;
import org.aldenex.denario.screen.search.di.SearchModule;
import org.aldenex.denario.screen.search.result.di.SearchResultComponent;
import org.aldenex.denario.screen.search.result.di.SearchResultModule;
import org.aldenex.denario.screen.smsauth.SmsAuthComponent;
import org.aldenex.denario.screen.smsauth.di.SmsAuthModule;
import org.aldenex.denario.screen.splash.di.SplashComponent;
import org.aldenex.denario.screen.splash.di.SplashModule;
import org.aldenex.denario.screen.terms.di.TermsComponent;
import org.aldenex.denario.screen.terms.di.TermsModule;
import org.aldenex.denario.screen.user.address.di.UserAddressComponent;
import org.aldenex.denario.screen.user.address.di.UserAddressModule;
import org.aldenex.denario.screen.user.profile.di.UserProfileComponent;
import org.aldenex.denario.screen.user.profile.di.UserProfileModule;
import org.aldenex.denario.screen.user.register.di.UserRegisterComponent;
import org.aldenex.denario.screen.user.register.di.UserRegisterModule;
import org.aldenex.denario.screen.user.update.di.UserUpdatePhoneComponent;
import org.aldenex.denario.screen.user.update.di.UserUpdatePhoneModule;
import org.aldenex.screen.news.NewsComponent;
import org.aldenex.screen.news.NewsModule;
import org.aldenex.screen.podcast.detail.di.PodcastDetailComponent;
import org.aldenex.screen.podcast.detail.di.PodcastDetailModule;
import org.aldenex.screen.podcast.list.di.PodcastComponent;
import org.aldenex.screen.podcast.list.di.PodcastModule;
import org.aldenex.screen.searchcountry.di.SearchCountryComponent;
import org.aldenex.screen.searchcountry.di.SearchCountryModule;
import org.aldenex.screen.signup.di.SignUpComponent;
import org.aldenex.screen.signup.di.SignUpDonateComponent;
import org.aldenex.screen.signup.di.SignUpDonateModule;
import org.aldenex.screen.signup.di.SignUpModule;
import org.aldenex.screen.signup.page.about.di.SignUpAboutYouComponent;
import org.aldenex.screen.signup.page.about.di.SignUpAboutYouModule;
import org.aldenex.screen.signup.page.address.di.SignUpAddressComponent;
import org.aldenex.screen.signup.page.address.di.SignUpAddressModule;
import org.aldenex.screen.signup.page.email.di.SignUpEmailComponent;
import org.aldenex.screen.signup.page.email.di.SignUpEmailModule;
import org.aldenex.screen.signup.page.relation.di.SignUpRelationshipComponent;
import org.aldenex.screen.signup.page.relation.di.SignUpRelationshipModule;
import org.aldenex.screen.signup.page.relation.search.di.SignUpSearchChurchComponent;
import org.aldenex.screen.signup.page.relation.search.di.SignUpSearchChurchModule;
import org.aldenex.screen.signup.photo.di.SignUpPhotoComponent;
import org.aldenex.screen.signup.photo.di.SignUpPhotoModule;
import org.aldenex.screen.signup.profile.di.ProfileComponent;
import org.aldenex.screen.signup.profile.di.ProfileModule;
import org.aldenex.screen.signup.profile.progress.di.ProfileProgressComponent;
import org.aldenex.screen.signup.profile.progress.di.ProfileProgressModule;
import org.aldenex.screen.twocontacts.TwoContactsComponent;
import org.aldenex.screen.twocontacts.TwoContactsModule;
import org.aldenex.screen.whysignup.WhySignUpComponent;
import org.aldenex.screen.whysignup.WhySignUpModule;

/**
 * What screens see of the application graph: one module(...) overload per screen, each returning
 * a new screen component that injects the screen.
 */
public interface BaseApplicationComponent {

    /**
     * A PodcastModule argument selects this overload and yields a PodcastComponent; an argument of
     * any other module type selects that type's own pairing instead.
     */
    PodcastComponent module(PodcastModule podcastModule);

    PodcastDetailComponent module(PodcastDetailModule podcastDetailModule);

    /**
     * Each call creates a separate HomeComponent, so anything scoped inside one is not shared with
     * a component from an earlier call.
     */
    HomeComponent module(HomeModule homeModule);

    /**
     * Inside HelpComponent, types bound by HelperModule, such as EndPointHelper, PreferencesHelper
     * or UniversalDB, can be injected without HelpModule declaring them.
     */
    HelpComponent module(HelpModule helpModule);

    /**
     * MoreModule must not bind a type that HelperModule already binds, such as OkHttpClient or
     * Retrofit, because Dagger reports a child binding that duplicates a parent binding as an
     * error.
     */
    MoreComponent module(MoreModule moreModule);

    /**
     * A new screen needs a new module type. A second overload taking TermsModule with a different
     * return type would not compile, because Java overloads can differ only by their parameters.
     */
    TermsComponent module(TermsModule termsModule);

    /**
     * The parent bindings carry no scope, so a SearchComponent that asks twice for EndPointHelper
     * gets two HelperManager objects, each over its own Retrofit and OkHttpClient.
     */
    SearchComponent module(SearchModule searchModule);

    /**
     * The returned SplashComponent keeps a reference to the application graph, so holding on to it
     * keeps that graph reachable.
     */
    SplashComponent module(SplashModule splashModule);

    CampaignComponent module(CampaignModule campaignModule);

    DonationComponent module(DonationModule donationModule);

    FollowingComponent module(FollowingModule followingModule);

    CreditCardComponent module(CreditCardModule creditCardModule);

    UserAddressComponent module(UserAddressModule userAddressModule);

    UserProfileComponent module(UserProfileModule userProfileModule);

    UserRegisterComponent module(UserRegisterModule userRegisterModule);

    SearchResultComponent module(SearchResultModule searchResultModule);

    PinValidationComponent module(PinValidationModule pinValidationModule);

    PaymentMethodComponent module(PaymentMethodModule paymentMethodModule);

    FeedInstituteComponent module(FeedInstituteModule feedInstituteModule);

    /**
     * Network calls made by this component's bindings go through the OkHttpClient that
     * HelperModule builds, with the request interceptor running ahead of the backend interceptor.
     */
    StripeDonationComponent module(StripeDonationModule stripeDonationModule);

    InstituteProfileComponent module(InstituteProfileModule instituteProfile);

    CampaignDetailComponent module(CampaignDetailModule campaignDetailModule);

    UserUpdatePhoneComponent module(UserUpdatePhoneModule userUpdatePhoneModule);

    EmailValidationComponent module(EmailValidationModule emailValidationModule);

    DonationHistoricComponent module(DonationHistoricModule donationHistoricModule);

    MaintenanceEditorComponent module(MaintenanceEditorModule maintenanceEditorModule);

    CreditCardRegisterComponent module(CreditCardRegisterModule creditCardRegisterModule);

    DonationMaintainerComponent module(DonationMaintainerModule donationMaintainerModule);

    MaintenanceConfirmationComponent module(MaintenanceConfirmationModule maintenanceConfirmationModule);

    SmsAuthComponent module(SmsAuthModule smsAuthModule);

    SignUpComponent module(SignUpModule signUpModule);

    /**
     * Only the parameter's type takes part in choosing the overload; its name has no effect.
     */
    SignUpDonateComponent module(SignUpDonateModule signUpModule);

    WhySignUpComponent module(WhySignUpModule whySignUpModule);

    SignUpAddressComponent module(SignUpAddressModule signUpAddressModule);

    SignUpAboutYouComponent module(SignUpAboutYouModule signUpAboutYouModule);

    SignUpPhotoComponent module(SignUpPhotoModule signUpPhotoModule);

    SignUpEmailComponent module(SignUpEmailModule signUpEmailModule);

    ProfileComponent module(ProfileModule profileModule);

    SignUpRelationshipComponent module(SignUpRelationshipModule signUpRelationshipModule);

    SignUpSearchChurchComponent module(SignUpSearchChurchModule signUpSearchChurchModule);

    ProfileProgressComponent module(ProfileProgressModule profileProgressModule);

    NewsComponent module(NewsModule newsModule);

    TwoContactsComponent module(TwoContactsModule twoContactsModule);

    /**
     * To add a screen, add another overload here; ApplicationComponent inherits it without any
     * change of its own.
     */
    SearchCountryComponent module(SearchCountryModule searchCountryModule);
}
