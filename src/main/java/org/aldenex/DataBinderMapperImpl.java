/*
 * Turns an inflated layout's root view into its typed binding object for the androidx data binding
 * runtime, and answers two reverse questions: which layout a root tag names, and which property
 * name a numeric binding id stands for. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 145. getDataBinder then routes that local id,
 * by blocks of fifty, to one of three switch methods, each of which checks the root view's tag
 * string and constructs the matching BindingImpl. The tag-to-layout and id-to-name tables live in
 * two nested holder classes, each filled once, the first time that holder is touched.
 * collectDependencies returns one further mapper for the library's base adapters.
 */
package org.aldenex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aldenex.databinding.ActivityAddChurcheSchedulesBindingImpl;
import org.aldenex.databinding.ActivityAddressesBindingImpl;
import org.aldenex.databinding.ActivityBibleBindingImpl;
import org.aldenex.databinding.ActivityBibleBindingLargeImpl;
import org.aldenex.databinding.ActivityBibleContentAutoscrollControlBindingImpl;
import org.aldenex.databinding.ActivityBibleContentBindingImpl;
import org.aldenex.databinding.ActivityBibleContentBrightnessControlBindingImpl;
import org.aldenex.databinding.ActivityBibleContentFontControlBindingImpl;
import org.aldenex.databinding.ActivityBibleControlContentBindingImpl;
import org.aldenex.databinding.ActivityBibleNotesBindingImpl;
import org.aldenex.databinding.ActivityBiblePreviewBindingImpl;
import org.aldenex.databinding.ActivityBibleRealceColorsBindingImpl;
import org.aldenex.databinding.ActivityBibleRealceColorsBindingLargeImpl;
import org.aldenex.databinding.ActivityBrowserBindingImpl;
import org.aldenex.databinding.ActivityCampaignDetailBindingImpl;
import org.aldenex.databinding.ActivityChurchSchedulesBindingImpl;
import org.aldenex.databinding.ActivityCreditCardBindingImpl;
import org.aldenex.databinding.ActivityCreditCardItemBindingImpl;
import org.aldenex.databinding.ActivityCreditCardRegisterBindingImpl;
import org.aldenex.databinding.ActivityDonationBindingImpl;
import org.aldenex.databinding.ActivityDonationCardSelectionBindingImpl;
import org.aldenex.databinding.ActivityDonationCreditCardItemBindingImpl;
import org.aldenex.databinding.ActivityDonationFrenchItemBindingImpl;
import org.aldenex.databinding.ActivityDonationItemBindingImpl;
import org.aldenex.databinding.ActivityDonationOtherItemBindingImpl;
import org.aldenex.databinding.ActivityDonationPixItemBindingImpl;
import org.aldenex.databinding.ActivityDonationPixSuccessBindingImpl;
import org.aldenex.databinding.ActivityDonationSuccessBindingImpl;
import org.aldenex.databinding.ActivityDonationTicketItemBindingImpl;
import org.aldenex.databinding.ActivityEmailValidationBindingImpl;
import org.aldenex.databinding.ActivityFollowingBindingImpl;
import org.aldenex.databinding.ActivityFollowingItemBindingImpl;
import org.aldenex.databinding.ActivityFollowingPlaceholderBindingImpl;
import org.aldenex.databinding.ActivityFollowingPlaceholderItemBindingImpl;
import org.aldenex.databinding.ActivityHallelujahNetworkBindingImpl;
import org.aldenex.databinding.ActivityHallelujahNetworkContentBindingImpl;
import org.aldenex.databinding.ActivityHelpBindingImpl;
import org.aldenex.databinding.ActivityHomeDenarioBindingImpl;
import org.aldenex.databinding.ActivityInstituteProfileBindingImpl;
import org.aldenex.databinding.ActivityInstituteProfileCampaignItemBindingImpl;
import org.aldenex.databinding.ActivityInstituteProfileEvaluationItemBindingImpl;
import org.aldenex.databinding.ActivityInstituteProfileReceiptItemBindingImpl;
import org.aldenex.databinding.ActivityMaintenanceConfirmationBindingImpl;
import org.aldenex.databinding.ActivityMaintenanceEditorBindingImpl;
import org.aldenex.databinding.ActivityPinValidationBindingImpl;
import org.aldenex.databinding.ActivityPodcastBindingImpl;
import org.aldenex.databinding.ActivityPodcastDetailBindingImpl;
import org.aldenex.databinding.ActivityPodcastDetailForwardSpeedBindingImpl;
import org.aldenex.databinding.ActivityPodcastDetailItemBindingImpl;
import org.aldenex.databinding.ActivityPodcastDetailSpeedBindingImpl;
import org.aldenex.databinding.ActivityPodcastItemBindingImpl;
import org.aldenex.databinding.ActivityPromiseBoxBindingImpl;
import org.aldenex.databinding.ActivityPromiseBoxBindingLargeImpl;
import org.aldenex.databinding.ActivityPromiseBoxCardBindingImpl;
import org.aldenex.databinding.ActivityQrcodeBindingImpl;
import org.aldenex.databinding.ActivitySearchBindingImpl;
import org.aldenex.databinding.ActivitySearchResultBindingImpl;
import org.aldenex.databinding.ActivitySearchResultInstituteHeaderItemBindingImpl;
import org.aldenex.databinding.ActivitySearchResultPlaceholderBindingImpl;
import org.aldenex.databinding.ActivitySignUpSearchChurchHeaderItemBindingImpl;
import org.aldenex.databinding.ActivitySignUpSearchChurchItemBindingImpl;
import org.aldenex.databinding.ActivitySplashBindingImpl;
import org.aldenex.databinding.ActivityStationDetailBindingImpl;
import org.aldenex.databinding.ActivityStripeDonationBindingImpl;
import org.aldenex.databinding.ActivityTermsBindingImpl;
import org.aldenex.databinding.ActivityUserAddressBindingImpl;
import org.aldenex.databinding.ActivityUserProfileBindingImpl;
import org.aldenex.databinding.ActivityUserRegisterBindingImpl;
import org.aldenex.databinding.ActivityUserUpdatePhoneBindingImpl;
import org.aldenex.databinding.AdapterAddressSmallBindingImpl;
import org.aldenex.databinding.AdapterAddressTypesBindingImpl;
import org.aldenex.databinding.AdapterContryBindingImpl;
import org.aldenex.databinding.AdapterListStationBindingImpl;
import org.aldenex.databinding.AdapterStationProvinceBindingImpl;
import org.aldenex.databinding.AppbarAndToolbarBindingImpl;
import org.aldenex.databinding.AppbarAndToolbarDenarioBindingImpl;
import org.aldenex.databinding.CardSlideViewBindingImpl;
import org.aldenex.databinding.ContentAddressBindingImpl;
import org.aldenex.databinding.ContentCampaignDetailFinishedBindingImpl;
import org.aldenex.databinding.ContentCampaignDetailHeaderBindingImpl;
import org.aldenex.databinding.ContentCampaignDetailInfoBindingImpl;
import org.aldenex.databinding.ContentCampaignDetailOpennedBindingImpl;
import org.aldenex.databinding.ContentCampaignPlaceholderValuesBindingImpl;
import org.aldenex.databinding.ContentCampaignValuesBindingImpl;
import org.aldenex.databinding.ContentCreditCardRegisterAddressBindingImpl;
import org.aldenex.databinding.ContentCreditCardRegisterCardHolderBindingImpl;
import org.aldenex.databinding.ContentCreditCardRegisterCreditCardBindingImpl;
import org.aldenex.databinding.ContentEmailValidationBindingImpl;
import org.aldenex.databinding.ContentFeedInstituteHighlightBindingImpl;
import org.aldenex.databinding.ContentInstituteProfileHeaderBindingImpl;
import org.aldenex.databinding.ContentInstituteProfileInfoBindingImpl;
import org.aldenex.databinding.ContentInstituteProfileListsBindingImpl;
import org.aldenex.databinding.ContentPinValidationBindingImpl;
import org.aldenex.databinding.ContentUserBindingImpl;
import org.aldenex.databinding.ContentUserProfileMemberCardBindingImpl;
import org.aldenex.databinding.ContentUserRegisterMemberCardBindingImpl;
import org.aldenex.databinding.EmptyRequestFailedBindingImpl;
import org.aldenex.databinding.FragmentAboutTwoBindingImpl;
import org.aldenex.databinding.FragmentAddressTypesBindingImpl;
import org.aldenex.databinding.FragmentCampaignBindingImpl;
import org.aldenex.databinding.FragmentCampaignItemBindingImpl;
import org.aldenex.databinding.FragmentCampaignPlaceholderBindingImpl;
import org.aldenex.databinding.FragmentCampaignPlaceholderItemBindingImpl;
import org.aldenex.databinding.FragmentDialogBibleAddCategoryBindingImpl;
import org.aldenex.databinding.FragmentDialogBibleRealceCategoryBindingImpl;
import org.aldenex.databinding.FragmentDialogCheckinBindingImpl;
import org.aldenex.databinding.FragmentDialogChooseRegisterBindingImpl;
import org.aldenex.databinding.FragmentDonationHistoricBindingImpl;
import org.aldenex.databinding.FragmentDonationHistoricCampaignItemBindingImpl;
import org.aldenex.databinding.FragmentDonationHistoricCampaignPlaceholderItemBindingImpl;
import org.aldenex.databinding.FragmentDonationHistoricInstituteItemBindingImpl;
import org.aldenex.databinding.FragmentDonationHistoricPlaceholderBindingImpl;
import org.aldenex.databinding.FragmentDonationMaintainerBindingImpl;
import org.aldenex.databinding.FragmentDonationMaintainerItemBindingImpl;
import org.aldenex.databinding.FragmentEmittersBindingImpl;
import org.aldenex.databinding.FragmentFeedInstituteBindingImpl;
import org.aldenex.databinding.FragmentFeedInstituteHeaderItemBindingImpl;
import org.aldenex.databinding.FragmentFeedInstitutePlaceholderBindingImpl;
import org.aldenex.databinding.FragmentHallelujahMediaPlayerBindingImpl;
import org.aldenex.databinding.FragmentHymnalOrderBindingImpl;
import org.aldenex.databinding.FragmentImageBindingImpl;
import org.aldenex.databinding.FragmentMaintenanceEditorQuestionBindingImpl;
import org.aldenex.databinding.FragmentMessageBindingImpl;
import org.aldenex.databinding.FragmentMoreBindingImpl;
import org.aldenex.databinding.FragmentMorePlaceholderBindingImpl;
import org.aldenex.databinding.FragmentPaymentMethodBindingImpl;
import org.aldenex.databinding.FragmentPaymentMethodCreditCardItemBindingImpl;
import org.aldenex.databinding.FragmentReportErrorDayItemBindingImpl;
import org.aldenex.databinding.FragmentReportErrorHourItemBindingImpl;
import org.aldenex.databinding.FragmentStartBindingImpl;
import org.aldenex.databinding.FragmentVideosYoutubeBindingImpl;
import org.aldenex.databinding.FragmentVideosYoutubeItemBindingImpl;
import org.aldenex.databinding.HeaderItemBindingImpl;
import org.aldenex.databinding.HeaderParalaxViewBindingImpl;
import org.aldenex.databinding.HelpBalloonBindingImpl;
import org.aldenex.databinding.HorizontalCircleImageSemiOverBindingImpl;
import org.aldenex.databinding.ImageViewpagerIndicatorBindingImpl;
import org.aldenex.databinding.InstituteItemBindingImpl;
import org.aldenex.databinding.InstitutePlaceholderItemBindingImpl;
import org.aldenex.databinding.LayoutStartFavoritesAdapterItemBindingImpl;
import org.aldenex.databinding.LayoutStartMyLocationAdapterItemBindingImpl;
import org.aldenex.databinding.LayoutStartPlayedRecentlyAdapterItemBindingImpl;
import org.aldenex.databinding.LoadingHorizontalItemBindingImpl;
import org.aldenex.databinding.LoadingVerticalItemBindingImpl;
import org.aldenex.databinding.MoreCommentBindingImpl;
import org.aldenex.databinding.SwipeRefreshAndRecyclerViewBindingImpl;
import org.aldenex.databinding.ToolbarBindingImpl;
import org.aldenex.databinding.ToolbarLogoBindingImpl;

/**
 * Extends the runtime's DataBinderMapper so it can be asked for bindings by layout id. All its
 * tables are static and are only written in static initializers, so every instance answers
 * identically. Local layout ids must stay contiguous and start at 1. A SparseIntArray lookup for
 * an unknown key returns 0, and getDataBinder treats anything not above 0 as a layout it does not
 * handle.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 145 in the alphabetical order of the layout file names. Numbering
   * starts at 1 rather than 0 because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns on a miss, and
   * both getDataBinder methods rely on that 0 to reject unknown layouts.
   */
  private static final int LAYOUT_ACTIVITYADDCHURCHESCHEDULES = 1;

  /**
   * These constants are private, so the numbers mean something only inside this class. Callers
   * pass resource ids and tags and never see these local ids.
   */
  private static final int LAYOUT_ACTIVITYADDRESSES = 2;

  /**
   * One local id covers both the default and the layout-large variants of activity_bible. The
   * variant is told apart later by the root tag, not by this id, so the large variant needs no
   * constant of its own.
   */
  private static final int LAYOUT_ACTIVITYBIBLE = 3;

  private static final int LAYOUT_ACTIVITYBIBLECONTENT = 4;

  private static final int LAYOUT_ACTIVITYBIBLECONTENTAUTOSCROLLCONTROL = 5;

  private static final int LAYOUT_ACTIVITYBIBLECONTENTBRIGHTNESSCONTROL = 6;

  private static final int LAYOUT_ACTIVITYBIBLECONTENTFONTCONTROL = 7;

  private static final int LAYOUT_ACTIVITYBIBLECONTROLCONTENT = 8;

  private static final int LAYOUT_ACTIVITYBIBLENOTES = 9;

  private static final int LAYOUT_ACTIVITYBIBLEPREVIEW = 10;

  /**
   * Like id 3, id 11 is shared by two resource-folder variants. internalGetViewDataBinding0 picks
   * the large or the default binding class from the tag's folder prefix.
   */
  private static final int LAYOUT_ACTIVITYBIBLEREALCECOLORS = 11;

  private static final int LAYOUT_ACTIVITYBROWSER = 12;

  private static final int LAYOUT_ACTIVITYCAMPAIGNDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCHURCHSCHEDULES = 14;

  private static final int LAYOUT_ACTIVITYCREDITCARD = 15;

  private static final int LAYOUT_ACTIVITYCREDITCARDITEM = 16;

  private static final int LAYOUT_ACTIVITYCREDITCARDREGISTER = 17;

  /**
   * Ids follow name order, so activity_donation (18) is followed by the donation layouts numbered
   * 19 to 27. Inserting a new name in the middle would shift every later number. The same shift
   * would then have to be made in the table, the switch cases and the block boundaries.
   */
  private static final int LAYOUT_ACTIVITYDONATION = 18;

  private static final int LAYOUT_ACTIVITYDONATIONCARDSELECTION = 19;

  private static final int LAYOUT_ACTIVITYDONATIONCREDITCARDITEM = 20;

  private static final int LAYOUT_ACTIVITYDONATIONFRENCHITEM = 21;

  private static final int LAYOUT_ACTIVITYDONATIONITEM = 22;

  private static final int LAYOUT_ACTIVITYDONATIONOTHERITEM = 23;

  private static final int LAYOUT_ACTIVITYDONATIONPIXITEM = 24;

  private static final int LAYOUT_ACTIVITYDONATIONPIXSUCCESS = 25;

  private static final int LAYOUT_ACTIVITYDONATIONSUCCESS = 26;

  private static final int LAYOUT_ACTIVITYDONATIONTICKETITEM = 27;

  private static final int LAYOUT_ACTIVITYEMAILVALIDATION = 28;

  private static final int LAYOUT_ACTIVITYFOLLOWING = 29;

  private static final int LAYOUT_ACTIVITYFOLLOWINGITEM = 30;

  private static final int LAYOUT_ACTIVITYFOLLOWINGPLACEHOLDER = 31;

  private static final int LAYOUT_ACTIVITYFOLLOWINGPLACEHOLDERITEM = 32;

  private static final int LAYOUT_ACTIVITYHALLELUJAHNETWORK = 33;

  private static final int LAYOUT_ACTIVITYHALLELUJAHNETWORKCONTENT = 34;

  private static final int LAYOUT_ACTIVITYHELP = 35;

  private static final int LAYOUT_ACTIVITYHOMEDENARIO = 36;

  private static final int LAYOUT_ACTIVITYINSTITUTEPROFILE = 37;

  private static final int LAYOUT_ACTIVITYINSTITUTEPROFILECAMPAIGNITEM = 38;

  private static final int LAYOUT_ACTIVITYINSTITUTEPROFILEEVALUATIONITEM = 39;

  private static final int LAYOUT_ACTIVITYINSTITUTEPROFILERECEIPTITEM = 40;

  private static final int LAYOUT_ACTIVITYMAINTENANCECONFIRMATION = 41;

  private static final int LAYOUT_ACTIVITYMAINTENANCEEDITOR = 42;

  private static final int LAYOUT_ACTIVITYPINVALIDATION = 43;

  private static final int LAYOUT_ACTIVITYPODCAST = 44;

  private static final int LAYOUT_ACTIVITYPODCASTDETAIL = 45;

  private static final int LAYOUT_ACTIVITYPODCASTDETAILFORWARDSPEED = 46;

  private static final int LAYOUT_ACTIVITYPODCASTDETAILITEM = 47;

  private static final int LAYOUT_ACTIVITYPODCASTDETAILSPEED = 48;

  private static final int LAYOUT_ACTIVITYPODCASTITEM = 49;

  /**
   * Id 50 is the last id routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0. This
   * layout also has a layout-large variant, and that variant shares the id.
   */
  private static final int LAYOUT_ACTIVITYPROMISEBOX = 50;

  /**
   * Id 51 starts the second block, since (51 - 1) / 50 = 1, so it and every id up to 100 are
   * served by internalGetViewDataBinding1. If an id crossed the 50/51 or 100/101 line without its
   * case moving to the matching method, the method it is routed to would find no case and return
   * null.
   */
  private static final int LAYOUT_ACTIVITYPROMISEBOXCARD = 51;

  private static final int LAYOUT_ACTIVITYQRCODE = 52;

  private static final int LAYOUT_ACTIVITYSEARCH = 53;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 54;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTINSTITUTEHEADERITEM = 55;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTPLACEHOLDER = 56;

  private static final int LAYOUT_ACTIVITYSIGNUPSEARCHCHURCHHEADERITEM = 57;

  private static final int LAYOUT_ACTIVITYSIGNUPSEARCHCHURCHITEM = 58;

  private static final int LAYOUT_ACTIVITYSPLASH = 59;

  private static final int LAYOUT_ACTIVITYSTATIONDETAIL = 60;

  private static final int LAYOUT_ACTIVITYSTRIPEDONATION = 61;

  private static final int LAYOUT_ACTIVITYTERMS = 62;

  private static final int LAYOUT_ACTIVITYUSERADDRESS = 63;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 64;

  private static final int LAYOUT_ACTIVITYUSERREGISTER = 65;

  private static final int LAYOUT_ACTIVITYUSERUPDATEPHONE = 66;

  /**
   * Id 67 falls in block 1, since (67 - 1) / 50 = 1, even though it starts a new group of names.
   */
  private static final int LAYOUT_ADAPTERADDRESSSMALL = 67;

  private static final int LAYOUT_ADAPTERADDRESSTYPES = 68;

  private static final int LAYOUT_ADAPTERCONTRY = 69;

  private static final int LAYOUT_ADAPTERLISTSTATION = 70;

  private static final int LAYOUT_ADAPTERSTATIONPROVINCE = 71;

  private static final int LAYOUT_APPBARANDTOOLBAR = 72;

  private static final int LAYOUT_APPBARANDTOOLBARDENARIO = 73;

  private static final int LAYOUT_CARDSLIDEVIEW = 74;

  private static final int LAYOUT_CONTENTADDRESS = 75;

  private static final int LAYOUT_CONTENTCAMPAIGNDETAILFINISHED = 76;

  private static final int LAYOUT_CONTENTCAMPAIGNDETAILHEADER = 77;

  private static final int LAYOUT_CONTENTCAMPAIGNDETAILINFO = 78;

  private static final int LAYOUT_CONTENTCAMPAIGNDETAILOPENNED = 79;

  private static final int LAYOUT_CONTENTCAMPAIGNPLACEHOLDERVALUES = 80;

  private static final int LAYOUT_CONTENTCAMPAIGNVALUES = 81;

  private static final int LAYOUT_CONTENTCREDITCARDREGISTERADDRESS = 82;

  private static final int LAYOUT_CONTENTCREDITCARDREGISTERCARDHOLDER = 83;

  private static final int LAYOUT_CONTENTCREDITCARDREGISTERCREDITCARD = 84;

  private static final int LAYOUT_CONTENTEMAILVALIDATION = 85;

  private static final int LAYOUT_CONTENTFEEDINSTITUTEHIGHLIGHT = 86;

  private static final int LAYOUT_CONTENTINSTITUTEPROFILEHEADER = 87;

  private static final int LAYOUT_CONTENTINSTITUTEPROFILEINFO = 88;

  private static final int LAYOUT_CONTENTINSTITUTEPROFILELISTS = 89;

  private static final int LAYOUT_CONTENTPINVALIDATION = 90;

  private static final int LAYOUT_CONTENTUSER = 91;

  private static final int LAYOUT_CONTENTUSERPROFILEMEMBERCARD = 92;

  private static final int LAYOUT_CONTENTUSERREGISTERMEMBERCARD = 93;

  /**
   * Id 94 is also in block 1: (94 - 1) / 50 = 1 with integer division discarding the remainder 43.
   */
  private static final int LAYOUT_EMPTYREQUESTFAILED = 94;

  private static final int LAYOUT_FRAGMENTABOUTTWO = 95;

  private static final int LAYOUT_FRAGMENTADDRESSTYPES = 96;

  private static final int LAYOUT_FRAGMENTCAMPAIGN = 97;

  private static final int LAYOUT_FRAGMENTCAMPAIGNITEM = 98;

  private static final int LAYOUT_FRAGMENTCAMPAIGNPLACEHOLDER = 99;

  /**
   * Id 100 is the last of block 1, since (100 - 1) / 50 = 1. The next id, 101, gives (101 - 1) /
   * 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTCAMPAIGNPLACEHOLDERITEM = 100;

  /**
   * First id of block 2, which internalGetViewDataBinding2 handles together with every id up to
   * 145.
   */
  private static final int LAYOUT_FRAGMENTDIALOGBIBLEADDCATEGORY = 101;

  private static final int LAYOUT_FRAGMENTDIALOGBIBLEREALCECATEGORY = 102;

  private static final int LAYOUT_FRAGMENTDIALOGCHECKIN = 103;

  private static final int LAYOUT_FRAGMENTDIALOGCHOOSEREGISTER = 104;

  private static final int LAYOUT_FRAGMENTDONATIONHISTORIC = 105;

  private static final int LAYOUT_FRAGMENTDONATIONHISTORICCAMPAIGNITEM = 106;

  private static final int LAYOUT_FRAGMENTDONATIONHISTORICCAMPAIGNPLACEHOLDERITEM = 107;

  private static final int LAYOUT_FRAGMENTDONATIONHISTORICINSTITUTEITEM = 108;

  private static final int LAYOUT_FRAGMENTDONATIONHISTORICPLACEHOLDER = 109;

  private static final int LAYOUT_FRAGMENTDONATIONMAINTAINER = 110;

  private static final int LAYOUT_FRAGMENTDONATIONMAINTAINERITEM = 111;

  private static final int LAYOUT_FRAGMENTEMITTERS = 112;

  private static final int LAYOUT_FRAGMENTFEEDINSTITUTE = 113;

  private static final int LAYOUT_FRAGMENTFEEDINSTITUTEHEADERITEM = 114;

  private static final int LAYOUT_FRAGMENTFEEDINSTITUTEPLACEHOLDER = 115;

  private static final int LAYOUT_FRAGMENTHALLELUJAHMEDIAPLAYER = 116;

  private static final int LAYOUT_FRAGMENTHYMNALORDER = 117;

  private static final int LAYOUT_FRAGMENTIMAGE = 118;

  private static final int LAYOUT_FRAGMENTMAINTENANCEEDITORQUESTION = 119;

  private static final int LAYOUT_FRAGMENTMESSAGE = 120;

  private static final int LAYOUT_FRAGMENTMORE = 121;

  private static final int LAYOUT_FRAGMENTMOREPLACEHOLDER = 122;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 123;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODCREDITCARDITEM = 124;

  private static final int LAYOUT_FRAGMENTREPORTERRORDAYITEM = 125;

  private static final int LAYOUT_FRAGMENTREPORTERRORHOURITEM = 126;

  private static final int LAYOUT_FRAGMENTSTART = 127;

  private static final int LAYOUT_FRAGMENTVIDEOSYOUTUBE = 128;

  private static final int LAYOUT_FRAGMENTVIDEOSYOUTUBEITEM = 129;

  /**
   * Id 130 is in block 2, since (130 - 1) / 50 = 2.
   */
  private static final int LAYOUT_HEADERITEM = 130;

  private static final int LAYOUT_HEADERPARALAXVIEW = 131;

  private static final int LAYOUT_HELPBALLOON = 132;

  private static final int LAYOUT_HORIZONTALCIRCLEIMAGESEMIOVER = 133;

  private static final int LAYOUT_IMAGEVIEWPAGERINDICATOR = 134;

  private static final int LAYOUT_INSTITUTEITEM = 135;

  private static final int LAYOUT_INSTITUTEPLACEHOLDERITEM = 136;

  private static final int LAYOUT_LAYOUTSTARTFAVORITESADAPTERITEM = 137;

  private static final int LAYOUT_LAYOUTSTARTMYLOCATIONADAPTERITEM = 138;

  private static final int LAYOUT_LAYOUTSTARTPLAYEDRECENTLYADAPTERITEM = 139;

  private static final int LAYOUT_LOADINGHORIZONTALITEM = 140;

  private static final int LAYOUT_LOADINGVERTICALITEM = 141;

  private static final int LAYOUT_MORECOMMENT = 142;

  private static final int LAYOUT_SWIPEREFRESHANDRECYCLERVIEW = 143;

  private static final int LAYOUT_TOOLBAR = 144;

  /**
   * Highest local id. (145 - 1) / 50 = 2, so block 2 holds only 45 of its 50 slots and there is no
   * block 3. New ids 146 to 150 would still land in block 2. A 151st id gives (151 - 1) / 50 = 3,
   * for which getDataBinder's switch has no case, so it would return null.
   */
  private static final int LAYOUT_TOOLBARLOGO = 145;

  /**
   * Maps an R.layout resource id (the key) to its local id (the value). It is sized for exactly
   * 145 entries, one per local id. The layout-large variants add no entries because each shares a
   * resource id with its default layout. get() on a key that was never put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // This static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call reads it. Each put pairs one resource id with one distinct local id. If
    // two puts used the same resource id, the later would overwrite the earlier, and the first
    // layout would silently become unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_churche_schedules, LAYOUT_ACTIVITYADDCHURCHESCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addresses, LAYOUT_ACTIVITYADDRESSES);
    // activity_bible has two folder variants but one R.layout id, so it is put only once; the
    // split happens on the tag inside internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible, LAYOUT_ACTIVITYBIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_content, LAYOUT_ACTIVITYBIBLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_content_autoscroll_control, LAYOUT_ACTIVITYBIBLECONTENTAUTOSCROLLCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_content_brightness_control, LAYOUT_ACTIVITYBIBLECONTENTBRIGHTNESSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_content_font_control, LAYOUT_ACTIVITYBIBLECONTENTFONTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_control_content, LAYOUT_ACTIVITYBIBLECONTROLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_notes, LAYOUT_ACTIVITYBIBLENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_preview, LAYOUT_ACTIVITYBIBLEPREVIEW);
    // As with activity_bible, one put covers both the large and the default folder variants of
    // this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bible_realce_colors, LAYOUT_ACTIVITYBIBLEREALCECOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campaign_detail, LAYOUT_ACTIVITYCAMPAIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_church_schedules, LAYOUT_ACTIVITYCHURCHSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card, LAYOUT_ACTIVITYCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_item, LAYOUT_ACTIVITYCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_register, LAYOUT_ACTIVITYCREDITCARDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation, LAYOUT_ACTIVITYDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_card_selection, LAYOUT_ACTIVITYDONATIONCARDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_credit_card_item, LAYOUT_ACTIVITYDONATIONCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_french_item, LAYOUT_ACTIVITYDONATIONFRENCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_item, LAYOUT_ACTIVITYDONATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_other_item, LAYOUT_ACTIVITYDONATIONOTHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_pix_item, LAYOUT_ACTIVITYDONATIONPIXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_pix_success, LAYOUT_ACTIVITYDONATIONPIXSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_success, LAYOUT_ACTIVITYDONATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_ticket_item, LAYOUT_ACTIVITYDONATIONTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_validation, LAYOUT_ACTIVITYEMAILVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following, LAYOUT_ACTIVITYFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following_item, LAYOUT_ACTIVITYFOLLOWINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following_placeholder, LAYOUT_ACTIVITYFOLLOWINGPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following_placeholder_item, LAYOUT_ACTIVITYFOLLOWINGPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hallelujah_network, LAYOUT_ACTIVITYHALLELUJAHNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hallelujah_network_content, LAYOUT_ACTIVITYHALLELUJAHNETWORKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_denario, LAYOUT_ACTIVITYHOMEDENARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_institute_profile, LAYOUT_ACTIVITYINSTITUTEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_institute_profile_campaign_item, LAYOUT_ACTIVITYINSTITUTEPROFILECAMPAIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_institute_profile_evaluation_item, LAYOUT_ACTIVITYINSTITUTEPROFILEEVALUATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_institute_profile_receipt_item, LAYOUT_ACTIVITYINSTITUTEPROFILERECEIPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_confirmation, LAYOUT_ACTIVITYMAINTENANCECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_editor, LAYOUT_ACTIVITYMAINTENANCEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_validation, LAYOUT_ACTIVITYPINVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_podcast, LAYOUT_ACTIVITYPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_podcast_detail, LAYOUT_ACTIVITYPODCASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_podcast_detail_forward_speed, LAYOUT_ACTIVITYPODCASTDETAILFORWARDSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_podcast_detail_item, LAYOUT_ACTIVITYPODCASTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_podcast_detail_speed, LAYOUT_ACTIVITYPODCASTDETAILSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_podcast_item, LAYOUT_ACTIVITYPODCASTITEM);
    // The third layout with a layout-large variant, again entered once under its shared resource
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promise_box, LAYOUT_ACTIVITYPROMISEBOX);
    // First layout of block 1; its value 51 must match LAYOUT_ACTIVITYPROMISEBOXCARD, or
    // getDataBinder would route it to the wrong method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promise_box_card, LAYOUT_ACTIVITYPROMISEBOXCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result_institute_header_item, LAYOUT_ACTIVITYSEARCHRESULTINSTITUTEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result_placeholder, LAYOUT_ACTIVITYSEARCHRESULTPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_search_church_header_item, LAYOUT_ACTIVITYSIGNUPSEARCHCHURCHHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_search_church_item, LAYOUT_ACTIVITYSIGNUPSEARCHCHURCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_detail, LAYOUT_ACTIVITYSTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stripe_donation, LAYOUT_ACTIVITYSTRIPEDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_address, LAYOUT_ACTIVITYUSERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_register, LAYOUT_ACTIVITYUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_update_phone, LAYOUT_ACTIVITYUSERUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_address_small, LAYOUT_ADAPTERADDRESSSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_address_types, LAYOUT_ADAPTERADDRESSTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contry, LAYOUT_ADAPTERCONTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_station, LAYOUT_ADAPTERLISTSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_station_province, LAYOUT_ADAPTERSTATIONPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_and_toolbar, LAYOUT_APPBARANDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_and_toolbar_denario, LAYOUT_APPBARANDTOOLBARDENARIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_slide_view, LAYOUT_CARDSLIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_address, LAYOUT_CONTENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_campaign_detail_finished, LAYOUT_CONTENTCAMPAIGNDETAILFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_campaign_detail_header, LAYOUT_CONTENTCAMPAIGNDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_campaign_detail_info, LAYOUT_CONTENTCAMPAIGNDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_campaign_detail_openned, LAYOUT_CONTENTCAMPAIGNDETAILOPENNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_campaign_placeholder_values, LAYOUT_CONTENTCAMPAIGNPLACEHOLDERVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_campaign_values, LAYOUT_CONTENTCAMPAIGNVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_credit_card_register_address, LAYOUT_CONTENTCREDITCARDREGISTERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_credit_card_register_card_holder, LAYOUT_CONTENTCREDITCARDREGISTERCARDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_credit_card_register_credit_card, LAYOUT_CONTENTCREDITCARDREGISTERCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_email_validation, LAYOUT_CONTENTEMAILVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_feed_institute_highlight, LAYOUT_CONTENTFEEDINSTITUTEHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_institute_profile_header, LAYOUT_CONTENTINSTITUTEPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_institute_profile_info, LAYOUT_CONTENTINSTITUTEPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_institute_profile_lists, LAYOUT_CONTENTINSTITUTEPROFILELISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_pin_validation, LAYOUT_CONTENTPINVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_user, LAYOUT_CONTENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_user_profile_member_card, LAYOUT_CONTENTUSERPROFILEMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_user_register_member_card, LAYOUT_CONTENTUSERREGISTERMEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_request_failed, LAYOUT_EMPTYREQUESTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_two, LAYOUT_FRAGMENTABOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_types, LAYOUT_FRAGMENTADDRESSTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign, LAYOUT_FRAGMENTCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_item, LAYOUT_FRAGMENTCAMPAIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_placeholder, LAYOUT_FRAGMENTCAMPAIGNPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_placeholder_item, LAYOUT_FRAGMENTCAMPAIGNPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_bible_add_category, LAYOUT_FRAGMENTDIALOGBIBLEADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_bible_realce_category, LAYOUT_FRAGMENTDIALOGBIBLEREALCECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_checkin, LAYOUT_FRAGMENTDIALOGCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_choose_register, LAYOUT_FRAGMENTDIALOGCHOOSEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_historic, LAYOUT_FRAGMENTDONATIONHISTORIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_historic_campaign_item, LAYOUT_FRAGMENTDONATIONHISTORICCAMPAIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_historic_campaign_placeholder_item, LAYOUT_FRAGMENTDONATIONHISTORICCAMPAIGNPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_historic_institute_item, LAYOUT_FRAGMENTDONATIONHISTORICINSTITUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_historic_placeholder, LAYOUT_FRAGMENTDONATIONHISTORICPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_maintainer, LAYOUT_FRAGMENTDONATIONMAINTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation_maintainer_item, LAYOUT_FRAGMENTDONATIONMAINTAINERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emitters, LAYOUT_FRAGMENTEMITTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_institute, LAYOUT_FRAGMENTFEEDINSTITUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_institute_header_item, LAYOUT_FRAGMENTFEEDINSTITUTEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_institute_placeholder, LAYOUT_FRAGMENTFEEDINSTITUTEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hallelujah_media_player, LAYOUT_FRAGMENTHALLELUJAHMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hymnal_order, LAYOUT_FRAGMENTHYMNALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_editor_question, LAYOUT_FRAGMENTMAINTENANCEEDITORQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_placeholder, LAYOUT_FRAGMENTMOREPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method_credit_card_item, LAYOUT_FRAGMENTPAYMENTMETHODCREDITCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_error_day_item, LAYOUT_FRAGMENTREPORTERRORDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_error_hour_item, LAYOUT_FRAGMENTREPORTERRORHOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos_youtube, LAYOUT_FRAGMENTVIDEOSYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos_youtube_item, LAYOUT_FRAGMENTVIDEOSYOUTUBEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item, LAYOUT_HEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_paralax_view, LAYOUT_HEADERPARALAXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_balloon, LAYOUT_HELPBALLOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_circle_image_semi_over, LAYOUT_HORIZONTALCIRCLEIMAGESEMIOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_viewpager_indicator, LAYOUT_IMAGEVIEWPAGERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.institute_item, LAYOUT_INSTITUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.institute_placeholder_item, LAYOUT_INSTITUTEPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_start_favorites_adapter_item, LAYOUT_LAYOUTSTARTFAVORITESADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_start_my_location_adapter_item, LAYOUT_LAYOUTSTARTMYLOCATIONADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_start_played_recently_adapter_item, LAYOUT_LAYOUTSTARTPLAYEDRECENTLYADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_horizontal_item, LAYOUT_LOADINGHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_vertical_item, LAYOUT_LOADINGVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_comment, LAYOUT_MORECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_refresh_and_recycler_view, LAYOUT_SWIPEREFRESHANDRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    // Last put. After it the table holds 145 keys, which matches the capacity passed to the
    // constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_logo, LAYOUT_TOOLBARLOGO);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts only the exact tag string recorded
   * on that layout's root. This is "layout/<name>_0", or the "layout-large/" form for the three
   * layouts that have one. Any other tag throws IllegalArgumentException naming the layout and the
   * tag received. A view inflated from a different layout than the caller claims therefore fails
   * instead of being bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 1 to 50 have cases here. Any other id leaves the switch and reaches the null return
    // at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDCHURCHESCHEDULES: {
        // Calling equals on the literal keeps the test null-safe and type-safe. A tag that is not
        // a String is simply unequal, which leads to the exception below rather than a
        // ClassCastException.
        if ("layout/activity_add_churche_schedules_0".equals(tag)) {
          return new ActivityAddChurcheSchedulesBindingImpl(component, view);
        }
        // String concatenation prints the tag through its toString, so the message shows exactly
        // what the view carried. For example, a view from activity_addresses passed with id 1
        // would report "layout/activity_addresses_0".
        throw new IllegalArgumentException("The tag for activity_add_churche_schedules is invalid. Received: " + tag);
      }
      // If an activity_addresses view were passed with R.layout.activity_bible, it would arrive at
      // case 3 instead. It would fail there, because "layout/activity_addresses_0" matches neither
      // activity_bible tag.
      case  LAYOUT_ACTIVITYADDRESSES: {
        if ("layout/activity_addresses_0".equals(tag)) {
          return new ActivityAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addresses is invalid. Received: " + tag);
      }
      // Two tags lead to two classes for one local id. "layout/activity_bible_0" gives
      // ActivityBibleBindingImpl, and "layout-large/activity_bible_0" gives
      // ActivityBibleBindingLargeImpl. Both are returned as ViewDataBinding, so callers get the
      // same static type from either variant.
      case  LAYOUT_ACTIVITYBIBLE: {
        if ("layout/activity_bible_0".equals(tag)) {
          return new ActivityBibleBindingImpl(component, view);
        }
        // Tested after the default tag. The two strings differ, so a tag can equal at most one of
        // them, and the order of the two tests does not change which class is built.
        if("layout-large/activity_bible_0".equals(tag)) {
          return new ActivityBibleBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bible is invalid. Received: " + tag);
      }
      // The tag check is exact. "layout/activity_bible_content_0" and "layout/activity_bible_0"
      // differ, so a shared name prefix never lets one layout's view pass as another's.
      case  LAYOUT_ACTIVITYBIBLECONTENT: {
        if ("layout/activity_bible_content_0".equals(tag)) {
          return new ActivityBibleContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bible_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIBLECONTENTAUTOSCROLLCONTROL: {
        if ("layout/activity_bible_content_autoscroll_control_0".equals(tag)) {
          return new ActivityBibleContentAutoscrollControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bible_content_autoscroll_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIBLECONTENTBRIGHTNESSCONTROL: {
        if ("layout/activity_bible_content_brightness_control_0".equals(tag)) {
          return new ActivityBibleContentBrightnessControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bible_content_brightness_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIBLECONTENTFONTCONTROL: {
        if ("layout/activity_bible_content_font_control_0".equals(tag)) {
          return new ActivityBibleContentFontControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bible_content_font_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIBLECONTROLCONTENT: {
        if ("layout/activity_bible_control_content_0".equals(tag)) {
          return new ActivityBibleControlContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bible_control_content is invalid. Received: " + tag);
      }
      // Each case returns at once, so a matching tag never reaches the throw. There is no
      // fall-through between cases, because every path out of a case either returns or throws.
      case  LAYOUT_ACTIVITYBIBLENOTES: {
        if ("layout/activity_bible_notes_0".equals(tag)) {
          return new ActivityBibleNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bible_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIBLEPREVIEW: {
        if ("layout/activity_bible_preview_0".equals(tag)) {
          return new ActivityBiblePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bible_preview is invalid. Received: " + tag);
      }
      // Here the large tag is tested first, the reverse of the activity_bible case. The result is
      // the same, since no tag can equal both strings.
      case  LAYOUT_ACTIVITYBIBLEREALCECOLORS: {
        if("layout-large/activity_bible_realce_colors_0".equals(tag)) {
          return new ActivityBibleRealceColorsBindingLargeImpl(component, view);
        }
        // Default-folder variant of id 11. It is reached for any tag that is not the large one,
        // and if it does not match either, the throw below runs.
        if ("layout/activity_bible_realce_colors_0".equals(tag)) {
          return new ActivityBibleRealceColorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bible_realce_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMPAIGNDETAIL: {
        if ("layout/activity_campaign_detail_0".equals(tag)) {
          return new ActivityCampaignDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_campaign_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHURCHSCHEDULES: {
        if ("layout/activity_church_schedules_0".equals(tag)) {
          return new ActivityChurchSchedulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_church_schedules is invalid. Received: " + tag);
      }
      // A new binding object is constructed on every call. Nothing here caches or reuses earlier
      // bindings, so two calls for the same view yield two distinct objects.
      case  LAYOUT_ACTIVITYCREDITCARD: {
        if ("layout/activity_credit_card_0".equals(tag)) {
          return new ActivityCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDITEM: {
        if ("layout/activity_credit_card_item_0".equals(tag)) {
          return new ActivityCreditCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDREGISTER: {
        if ("layout/activity_credit_card_register_0".equals(tag)) {
          return new ActivityCreditCardRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATION: {
        if ("layout/activity_donation_0".equals(tag)) {
          return new ActivityDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATIONCARDSELECTION: {
        if ("layout/activity_donation_card_selection_0".equals(tag)) {
          return new ActivityDonationCardSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_card_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATIONCREDITCARDITEM: {
        if ("layout/activity_donation_credit_card_item_0".equals(tag)) {
          return new ActivityDonationCreditCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_credit_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATIONFRENCHITEM: {
        if ("layout/activity_donation_french_item_0".equals(tag)) {
          return new ActivityDonationFrenchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_french_item is invalid. Received: " + tag);
      }
      // Every case passes the component through unchanged as the first constructor argument and
      // the root view as the second. This method itself never reads the component, so a null
      // component reaches the constructor as given.
      case  LAYOUT_ACTIVITYDONATIONITEM: {
        if ("layout/activity_donation_item_0".equals(tag)) {
          return new ActivityDonationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATIONOTHERITEM: {
        if ("layout/activity_donation_other_item_0".equals(tag)) {
          return new ActivityDonationOtherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_other_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATIONPIXITEM: {
        if ("layout/activity_donation_pix_item_0".equals(tag)) {
          return new ActivityDonationPixItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_pix_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATIONPIXSUCCESS: {
        if ("layout/activity_donation_pix_success_0".equals(tag)) {
          return new ActivityDonationPixSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_pix_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATIONSUCCESS: {
        if ("layout/activity_donation_success_0".equals(tag)) {
          return new ActivityDonationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATIONTICKETITEM: {
        if ("layout/activity_donation_ticket_item_0".equals(tag)) {
          return new ActivityDonationTicketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_ticket_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILVALIDATION: {
        if ("layout/activity_email_validation_0".equals(tag)) {
          return new ActivityEmailValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_validation is invalid. Received: " + tag);
      }
      // Ids 29 to 32 are four layouts whose names begin with activity_following, each with its own
      // case and tag. A placeholder view passed with the item's layout id would throw here, not
      // fall back to another case.
      case  LAYOUT_ACTIVITYFOLLOWING: {
        if ("layout/activity_following_0".equals(tag)) {
          return new ActivityFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWINGITEM: {
        if ("layout/activity_following_item_0".equals(tag)) {
          return new ActivityFollowingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_following_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWINGPLACEHOLDER: {
        if ("layout/activity_following_placeholder_0".equals(tag)) {
          return new ActivityFollowingPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_following_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWINGPLACEHOLDERITEM: {
        if ("layout/activity_following_placeholder_item_0".equals(tag)) {
          return new ActivityFollowingPlaceholderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_following_placeholder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHALLELUJAHNETWORK: {
        if ("layout/activity_hallelujah_network_0".equals(tag)) {
          return new ActivityHallelujahNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hallelujah_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHALLELUJAHNETWORKCONTENT: {
        if ("layout/activity_hallelujah_network_content_0".equals(tag)) {
          return new ActivityHallelujahNetworkContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hallelujah_network_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      // Id 36, block 0. The local id comes from INTERNAL_LAYOUT_ID_LOOKUP, not from the caller, so
      // only the resource id registered for this layout can reach this case.
      case  LAYOUT_ACTIVITYHOMEDENARIO: {
        if ("layout/activity_home_denario_0".equals(tag)) {
          return new ActivityHomeDenarioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_denario is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTITUTEPROFILE: {
        if ("layout/activity_institute_profile_0".equals(tag)) {
          return new ActivityInstituteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_institute_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTITUTEPROFILECAMPAIGNITEM: {
        if ("layout/activity_institute_profile_campaign_item_0".equals(tag)) {
          return new ActivityInstituteProfileCampaignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_institute_profile_campaign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTITUTEPROFILEEVALUATIONITEM: {
        if ("layout/activity_institute_profile_evaluation_item_0".equals(tag)) {
          return new ActivityInstituteProfileEvaluationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_institute_profile_evaluation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTITUTEPROFILERECEIPTITEM: {
        if ("layout/activity_institute_profile_receipt_item_0".equals(tag)) {
          return new ActivityInstituteProfileReceiptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_institute_profile_receipt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCECONFIRMATION: {
        if ("layout/activity_maintenance_confirmation_0".equals(tag)) {
          return new ActivityMaintenanceConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCEEDITOR: {
        if ("layout/activity_maintenance_editor_0".equals(tag)) {
          return new ActivityMaintenanceEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINVALIDATION: {
        if ("layout/activity_pin_validation_0".equals(tag)) {
          return new ActivityPinValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin_validation is invalid. Received: " + tag);
      }
      // Ids 44 to 49 cover the podcast layouts. Tracing R.layout.activity_podcast_item: the table
      // gives 49, (49 - 1) / 50 = 0, and the case below returns an ActivityPodcastItemBindingImpl
      // when the tag is "layout/activity_podcast_item_0".
      case  LAYOUT_ACTIVITYPODCAST: {
        if ("layout/activity_podcast_0".equals(tag)) {
          return new ActivityPodcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_podcast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPODCASTDETAIL: {
        if ("layout/activity_podcast_detail_0".equals(tag)) {
          return new ActivityPodcastDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_podcast_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPODCASTDETAILFORWARDSPEED: {
        if ("layout/activity_podcast_detail_forward_speed_0".equals(tag)) {
          return new ActivityPodcastDetailForwardSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_podcast_detail_forward_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPODCASTDETAILITEM: {
        if ("layout/activity_podcast_detail_item_0".equals(tag)) {
          return new ActivityPodcastDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_podcast_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPODCASTDETAILSPEED: {
        if ("layout/activity_podcast_detail_speed_0".equals(tag)) {
          return new ActivityPodcastDetailSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_podcast_detail_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPODCASTITEM: {
        if ("layout/activity_podcast_item_0".equals(tag)) {
          return new ActivityPodcastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_podcast_item is invalid. Received: " + tag);
      }
      // Last case of block 0 and third dual-folder layout. "layout-large/activity_promise_box_0"
      // yields the Large implementation, and "layout/activity_promise_box_0" yields the default
      // one.
      case  LAYOUT_ACTIVITYPROMISEBOX: {
        if("layout-large/activity_promise_box_0".equals(tag)) {
          return new ActivityPromiseBoxBindingLargeImpl(component, view);
        }
        if ("layout/activity_promise_box_0".equals(tag)) {
          return new ActivityPromiseBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promise_box is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, that is, an id outside 1 to 50.
    // getDataBinder passes this null straight back to its caller.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for local ids 51 to 100. None of these layouts
   * has a layout-large variant, so every case accepts exactly one tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first case here because getDataBinder computes (51 - 1) / 50 = 1 for it.
      case  LAYOUT_ACTIVITYPROMISEBOXCARD: {
        if ("layout/activity_promise_box_card_0".equals(tag)) {
          return new ActivityPromiseBoxCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promise_box_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qrcode_0".equals(tag)) {
          return new ActivityQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULTINSTITUTEHEADERITEM: {
        if ("layout/activity_search_result_institute_header_item_0".equals(tag)) {
          return new ActivitySearchResultInstituteHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_institute_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULTPLACEHOLDER: {
        if ("layout/activity_search_result_placeholder_0".equals(tag)) {
          return new ActivitySearchResultPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_placeholder is invalid. Received: " + tag);
      }
      // Ids 57 and 58 are a header item and a plain item whose tags differ only in the "header_"
      // part. Each view must still be passed with its own resource id, since each case accepts
      // only its own tag.
      case  LAYOUT_ACTIVITYSIGNUPSEARCHCHURCHHEADERITEM: {
        if ("layout/activity_sign_up_search_church_header_item_0".equals(tag)) {
          return new ActivitySignUpSearchChurchHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_search_church_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPSEARCHCHURCHITEM: {
        if ("layout/activity_sign_up_search_church_item_0".equals(tag)) {
          return new ActivitySignUpSearchChurchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_search_church_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONDETAIL: {
        if ("layout/activity_station_detail_0".equals(tag)) {
          return new ActivityStationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRIPEDONATION: {
        if ("layout/activity_stripe_donation_0".equals(tag)) {
          return new ActivityStripeDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stripe_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERADDRESS: {
        if ("layout/activity_user_address_0".equals(tag)) {
          return new ActivityUserAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      // The exception's message names the expected layout, not the id. A caller passing a valid
      // view with the wrong R.layout constant therefore sees which layout was expected next to the
      // tag that actually came in.
      case  LAYOUT_ACTIVITYUSERREGISTER: {
        if ("layout/activity_user_register_0".equals(tag)) {
          return new ActivityUserRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERUPDATEPHONE: {
        if ("layout/activity_user_update_phone_0".equals(tag)) {
          return new ActivityUserUpdatePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_update_phone is invalid. Received: " + tag);
      }
      // Id 67. The tag check compares the whole string, including the "layout/" prefix and the
      // "_0" suffix, so a view tagged only with the bare layout name would throw.
      case  LAYOUT_ADAPTERADDRESSSMALL: {
        if ("layout/adapter_address_small_0".equals(tag)) {
          return new AdapterAddressSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_address_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERADDRESSTYPES: {
        if ("layout/adapter_address_types_0".equals(tag)) {
          return new AdapterAddressTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_address_types is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCONTRY: {
        if ("layout/adapter_contry_0".equals(tag)) {
          return new AdapterContryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_contry is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLISTSTATION: {
        if ("layout/adapter_list_station_0".equals(tag)) {
          return new AdapterListStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_list_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTATIONPROVINCE: {
        if ("layout/adapter_station_province_0".equals(tag)) {
          return new AdapterStationProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_station_province is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARANDTOOLBAR: {
        if ("layout/appbar_and_toolbar_0".equals(tag)) {
          return new AppbarAndToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_and_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARANDTOOLBARDENARIO: {
        if ("layout/appbar_and_toolbar_denario_0".equals(tag)) {
          return new AppbarAndToolbarDenarioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_and_toolbar_denario is invalid. Received: " + tag);
      }
      // Trace: a view tagged "layout/card_slide_view_0" passed with R.layout.card_slide_view
      // resolves to local id 74. That is block (74 - 1) / 50 = 1, and this case returns a new
      // CardSlideViewBindingImpl.
      case  LAYOUT_CARDSLIDEVIEW: {
        if ("layout/card_slide_view_0".equals(tag)) {
          return new CardSlideViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_slide_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTADDRESS: {
        if ("layout/content_address_0".equals(tag)) {
          return new ContentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_address is invalid. Received: " + tag);
      }
      // Ids 76 to 81 cover six layouts whose names begin with content_campaign. Each has a
      // distinct tag, so a detail header view cannot be bound as a detail info view even though
      // both belong to the same screen family.
      case  LAYOUT_CONTENTCAMPAIGNDETAILFINISHED: {
        if ("layout/content_campaign_detail_finished_0".equals(tag)) {
          return new ContentCampaignDetailFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_campaign_detail_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCAMPAIGNDETAILHEADER: {
        if ("layout/content_campaign_detail_header_0".equals(tag)) {
          return new ContentCampaignDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_campaign_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCAMPAIGNDETAILINFO: {
        if ("layout/content_campaign_detail_info_0".equals(tag)) {
          return new ContentCampaignDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_campaign_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCAMPAIGNDETAILOPENNED: {
        if ("layout/content_campaign_detail_openned_0".equals(tag)) {
          return new ContentCampaignDetailOpennedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_campaign_detail_openned is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCAMPAIGNPLACEHOLDERVALUES: {
        if ("layout/content_campaign_placeholder_values_0".equals(tag)) {
          return new ContentCampaignPlaceholderValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_campaign_placeholder_values is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCAMPAIGNVALUES: {
        if ("layout/content_campaign_values_0".equals(tag)) {
          return new ContentCampaignValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_campaign_values is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCREDITCARDREGISTERADDRESS: {
        if ("layout/content_credit_card_register_address_0".equals(tag)) {
          return new ContentCreditCardRegisterAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_credit_card_register_address is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCREDITCARDREGISTERCARDHOLDER: {
        if ("layout/content_credit_card_register_card_holder_0".equals(tag)) {
          return new ContentCreditCardRegisterCardHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_credit_card_register_card_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCREDITCARDREGISTERCREDITCARD: {
        if ("layout/content_credit_card_register_credit_card_0".equals(tag)) {
          return new ContentCreditCardRegisterCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_credit_card_register_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTEMAILVALIDATION: {
        if ("layout/content_email_validation_0".equals(tag)) {
          return new ContentEmailValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_email_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFEEDINSTITUTEHIGHLIGHT: {
        if ("layout/content_feed_institute_highlight_0".equals(tag)) {
          return new ContentFeedInstituteHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_feed_institute_highlight is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINSTITUTEPROFILEHEADER: {
        if ("layout/content_institute_profile_header_0".equals(tag)) {
          return new ContentInstituteProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_institute_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINSTITUTEPROFILEINFO: {
        if ("layout/content_institute_profile_info_0".equals(tag)) {
          return new ContentInstituteProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_institute_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINSTITUTEPROFILELISTS: {
        if ("layout/content_institute_profile_lists_0".equals(tag)) {
          return new ContentInstituteProfileListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_institute_profile_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPINVALIDATION: {
        if ("layout/content_pin_validation_0".equals(tag)) {
          return new ContentPinValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_pin_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTUSER: {
        if ("layout/content_user_0".equals(tag)) {
          return new ContentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTUSERPROFILEMEMBERCARD: {
        if ("layout/content_user_profile_member_card_0".equals(tag)) {
          return new ContentUserProfileMemberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_profile_member_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTUSERREGISTERMEMBERCARD: {
        if ("layout/content_user_register_member_card_0".equals(tag)) {
          return new ContentUserRegisterMemberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_user_register_member_card is invalid. Received: " + tag);
      }
      // Id 94, block 1. A view with no tag at all never reaches this method, because getDataBinder
      // throws a RuntimeException first. Only wrong, non-null tags produce the
      // IllegalArgumentException here.
      case  LAYOUT_EMPTYREQUESTFAILED: {
        if ("layout/empty_request_failed_0".equals(tag)) {
          return new EmptyRequestFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_request_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTTWO: {
        if ("layout/fragment_about_two_0".equals(tag)) {
          return new FragmentAboutTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSTYPES: {
        if ("layout/fragment_address_types_0".equals(tag)) {
          return new FragmentAddressTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_types is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPAIGN: {
        if ("layout/fragment_campaign_0".equals(tag)) {
          return new FragmentCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPAIGNITEM: {
        if ("layout/fragment_campaign_item_0".equals(tag)) {
          return new FragmentCampaignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPAIGNPLACEHOLDER: {
        if ("layout/fragment_campaign_placeholder_0".equals(tag)) {
          return new FragmentCampaignPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign_placeholder is invalid. Received: " + tag);
      }
      // Last case of this method. An id of 101 or above has no case here and would return null,
      // but getDataBinder routes such ids to internalGetViewDataBinding2 instead.
      case  LAYOUT_FRAGMENTCAMPAIGNPLACEHOLDERITEM: {
        if ("layout/fragment_campaign_placeholder_item_0".equals(tag)) {
          return new FragmentCampaignPlaceholderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign_placeholder_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder does not route here.
    return null;
  }

  /**
   * Serves local ids 101 to 145, the last and partly filled block, with the same
   * tag-check-then-construct pattern as the other two methods. Every layout here has a single
   * default-folder tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of block 2. Id 101 gives (101 - 1) / 50 = 2, which selects this method.
      case  LAYOUT_FRAGMENTDIALOGBIBLEADDCATEGORY: {
        if ("layout/fragment_dialog_bible_add_category_0".equals(tag)) {
          return new FragmentDialogBibleAddCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_bible_add_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGBIBLEREALCECATEGORY: {
        if ("layout/fragment_dialog_bible_realce_category_0".equals(tag)) {
          return new FragmentDialogBibleRealceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_bible_realce_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCHECKIN: {
        if ("layout/fragment_dialog_checkin_0".equals(tag)) {
          return new FragmentDialogCheckinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_checkin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCHOOSEREGISTER: {
        if ("layout/fragment_dialog_choose_register_0".equals(tag)) {
          return new FragmentDialogChooseRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_choose_register is invalid. Received: " + tag);
      }
      // Ids 105 to 111 are seven donation layouts. Each case accepts only its own tag, so a
      // placeholder item and a real item cannot be swapped by passing the other's layout id.
      case  LAYOUT_FRAGMENTDONATIONHISTORIC: {
        if ("layout/fragment_donation_historic_0".equals(tag)) {
          return new FragmentDonationHistoricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_historic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONHISTORICCAMPAIGNITEM: {
        if ("layout/fragment_donation_historic_campaign_item_0".equals(tag)) {
          return new FragmentDonationHistoricCampaignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_historic_campaign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONHISTORICCAMPAIGNPLACEHOLDERITEM: {
        if ("layout/fragment_donation_historic_campaign_placeholder_item_0".equals(tag)) {
          return new FragmentDonationHistoricCampaignPlaceholderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_historic_campaign_placeholder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONHISTORICINSTITUTEITEM: {
        if ("layout/fragment_donation_historic_institute_item_0".equals(tag)) {
          return new FragmentDonationHistoricInstituteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_historic_institute_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONHISTORICPLACEHOLDER: {
        if ("layout/fragment_donation_historic_placeholder_0".equals(tag)) {
          return new FragmentDonationHistoricPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_historic_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONMAINTAINER: {
        if ("layout/fragment_donation_maintainer_0".equals(tag)) {
          return new FragmentDonationMaintainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_maintainer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATIONMAINTAINERITEM: {
        if ("layout/fragment_donation_maintainer_item_0".equals(tag)) {
          return new FragmentDonationMaintainerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donation_maintainer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMITTERS: {
        if ("layout/fragment_emitters_0".equals(tag)) {
          return new FragmentEmittersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emitters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDINSTITUTE: {
        if ("layout/fragment_feed_institute_0".equals(tag)) {
          return new FragmentFeedInstituteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_institute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDINSTITUTEHEADERITEM: {
        if ("layout/fragment_feed_institute_header_item_0".equals(tag)) {
          return new FragmentFeedInstituteHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_institute_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDINSTITUTEPLACEHOLDER: {
        if ("layout/fragment_feed_institute_placeholder_0".equals(tag)) {
          return new FragmentFeedInstitutePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_institute_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHALLELUJAHMEDIAPLAYER: {
        if ("layout/fragment_hallelujah_media_player_0".equals(tag)) {
          return new FragmentHallelujahMediaPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hallelujah_media_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHYMNALORDER: {
        if ("layout/fragment_hymnal_order_0".equals(tag)) {
          return new FragmentHymnalOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hymnal_order is invalid. Received: " + tag);
      }
      // Id 118, block 2. Like every case, it checks the tag before constructing, so the binding
      // constructor never runs on a view from a different layout.
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCEEDITORQUESTION: {
        if ("layout/fragment_maintenance_editor_question_0".equals(tag)) {
          return new FragmentMaintenanceEditorQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_editor_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREPLACEHOLDER: {
        if ("layout/fragment_more_placeholder_0".equals(tag)) {
          return new FragmentMorePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new FragmentPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODCREDITCARDITEM: {
        if ("layout/fragment_payment_method_credit_card_item_0".equals(tag)) {
          return new FragmentPaymentMethodCreditCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_credit_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTERRORDAYITEM: {
        if ("layout/fragment_report_error_day_item_0".equals(tag)) {
          return new FragmentReportErrorDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_error_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTERRORHOURITEM: {
        if ("layout/fragment_report_error_hour_item_0".equals(tag)) {
          return new FragmentReportErrorHourItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_error_hour_item is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_start maps to 127, (127 - 1) / 50 = 2, and this case returns a
      // FragmentStartBindingImpl when the tag is "layout/fragment_start_0". Otherwise it throws
      // naming fragment_start.
      case  LAYOUT_FRAGMENTSTART: {
        if ("layout/fragment_start_0".equals(tag)) {
          return new FragmentStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOSYOUTUBE: {
        if ("layout/fragment_videos_youtube_0".equals(tag)) {
          return new FragmentVideosYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOSYOUTUBEITEM: {
        if ("layout/fragment_videos_youtube_item_0".equals(tag)) {
          return new FragmentVideosYoutubeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos_youtube_item is invalid. Received: " + tag);
      }
      // Id 130, block 2. The tag "layout/header_item_0" must match exactly, including case.
      case  LAYOUT_HEADERITEM: {
        if ("layout/header_item_0".equals(tag)) {
          return new HeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERPARALAXVIEW: {
        if ("layout/header_paralax_view_0".equals(tag)) {
          return new HeaderParalaxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_paralax_view is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPBALLOON: {
        if ("layout/help_balloon_0".equals(tag)) {
          return new HelpBalloonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_balloon is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALCIRCLEIMAGESEMIOVER: {
        if ("layout/horizontal_circle_image_semi_over_0".equals(tag)) {
          return new HorizontalCircleImageSemiOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_circle_image_semi_over is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEVIEWPAGERINDICATOR: {
        if ("layout/image_viewpager_indicator_0".equals(tag)) {
          return new ImageViewpagerIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_viewpager_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTITUTEITEM: {
        if ("layout/institute_item_0".equals(tag)) {
          return new InstituteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for institute_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTITUTEPLACEHOLDERITEM: {
        if ("layout/institute_placeholder_item_0".equals(tag)) {
          return new InstitutePlaceholderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for institute_placeholder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTARTFAVORITESADAPTERITEM: {
        if ("layout/layout_start_favorites_adapter_item_0".equals(tag)) {
          return new LayoutStartFavoritesAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_start_favorites_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTARTMYLOCATIONADAPTERITEM: {
        if ("layout/layout_start_my_location_adapter_item_0".equals(tag)) {
          return new LayoutStartMyLocationAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_start_my_location_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTARTPLAYEDRECENTLYADAPTERITEM: {
        if ("layout/layout_start_played_recently_adapter_item_0".equals(tag)) {
          return new LayoutStartPlayedRecentlyAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_start_played_recently_adapter_item is invalid. Received: " + tag);
      }
      // Ids 140 and 141 differ only in orientation in their names, so their tags differ. A
      // horizontal loading view passed with the vertical layout id would throw here.
      case  LAYOUT_LOADINGHORIZONTALITEM: {
        if ("layout/loading_horizontal_item_0".equals(tag)) {
          return new LoadingHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_horizontal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGVERTICALITEM: {
        if ("layout/loading_vertical_item_0".equals(tag)) {
          return new LoadingVerticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_vertical_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MORECOMMENT: {
        if ("layout/more_comment_0".equals(tag)) {
          return new MoreCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_SWIPEREFRESHANDRECYCLERVIEW: {
        if ("layout/swipe_refresh_and_recycler_view_0".equals(tag)) {
          return new SwipeRefreshAndRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_refresh_and_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Last case overall, id 145. Nothing in this class assigns an id above 145, so every id
      // routed to this method has a case.
      case  LAYOUT_TOOLBARLOGO: {
        if ("layout/toolbar_logo_0".equals(tag)) {
          return new ToolbarLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_logo is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 145.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id to a local id,
   * returns null if the layout is unknown, demands a tag on the root, and then picks the switch
   * method by block. Every binding this mapper creates comes out of this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the table yields 0. Any layout id not listed in the
    // static block takes the null path below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids start at 1, so "> 0" separates known from unknown layouts. Every stored value lies
    // between 1 and 145, so a negative value never arrives here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag, the root cannot be matched to a layout variant, so this fails with a
      // RuntimeException before any block method runs. The block methods therefore never receive a
      // null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50, one lookup method per block
      int block = (localizedLayoutId - 1) / 50;
      // Integer division sends ids 1–50 to block 0, 51–100 to block 1 and 101–145 to block 2. At
      // the boundaries, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. No stored id produces
      // another block, so there is no default branch.
      switch(block) {
        case 0:
            // Block 0 includes all three layouts that have layout-large variants.
            return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
            return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
            // Block 2 is the only partly filled block, holding ids 101 to 145.
            return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the layout id is unknown (local id 0). Every known id returns or throws
    // inside one of the three block methods.
    return null;
  }

  /**
   * Overload for layouts that produce several root views. It returns null for a null or empty
   * array. For a known layout it checks that the first view has a tag, throwing RuntimeException
   * if not. No branch here constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Answered before the table lookup, so views[0] below cannot go out of bounds on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag and an unknown tag both
   * give 0, the same value the forward table returns on a miss. For example,
   * "layout-large/activity_bible_0" and "layout/activity_bible_0" both return
   * R.layout.activity_bible, because the two folder variants share one resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. HashMap accepts a null key, and since none is stored, the lookup
    // would also end in 0, so this only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here runs that holder's static initializer on the first
    // call. The 148-entry map is therefore built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing a null would throw
    // NullPointerException, so an unknown tag returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name through InnerBrLookup. Ids 0 to 33 are
   * known: 0 gives "_all", 7 gives "creditCard" and 32 gives "value". Any other id, negative or
   * above 33, gives null, because SparseArray.get returns null for a missing key and no default is
   * substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table; later calls only search its sorted
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base-adapters mapper that this mapper depends on. A new
   * list and a new mapper instance are created on every call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // class. An unqualified name here would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a static nested class, its static initializer runs on
   * first access, not when DataBinderMapperImpl is loaded. If convertBrIdToString is never called,
   * the table is never built.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 34 equals the number of entries, for ids 0 through 33.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Keys are put in ascending order starting at 0, so each put appends to the end of
      // SparseArray's sorted key array rather than inserting in the middle. Id 0 is "_all", the
      // name the data binding runtime uses for a change to every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "address");
      sKeys.put(3, "audio");
      sKeys.put(4, "campaign");
      sKeys.put(5, "changed");
      sKeys.put(6, "checked");
      sKeys.put(7, "creditCard");
      sKeys.put(8, "donation");
      sKeys.put(9, "email");
      sKeys.put(10, "evaluation");
      sKeys.put(11, "hour");
      sKeys.put(12, "institute");
      sKeys.put(13, "instituteName");
      sKeys.put(14, "isDebit");
      sKeys.put(15, "isMaintainer");
      sKeys.put(16, "isTicket");
      // Id 17, "item", is one name shared by any layouts that declare a variable of that name. The
      // table maps ids to names only and says nothing about which layouts use them.
      sKeys.put(17, "item");
      sKeys.put(18, "keyPix");
      sKeys.put(19, "listener");
      sKeys.put(20, "maintenance");
      sKeys.put(21, "podcast");
      sKeys.put(22, "qrCode");
      sKeys.put(23, "receipt");
      sKeys.put(24, "station");
      sKeys.put(25, "text");
      sKeys.put(26, "ticketCode");
      sKeys.put(27, "totalCampaigns");
      sKeys.put(28, "totalReceipts");
      sKeys.put(29, "transactionId");
      sKeys.put(30, "universalId");
      sKeys.put(31, "urlImage");
      sKeys.put(32, "value");
      // Last entry. Ids must stay unique, because a second put with an existing key replaces the
      // stored name instead of adding one.
      sKeys.put(33, "youtube");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, initialized lazily on first access like
   * InnerBrLookup. It holds 148 entries: one tag for each of the 145 local layouts, plus a second,
   * layout-large tag for activity_bible, activity_bible_realce_colors and activity_promise_box.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity is set to the entry count, 148, which is three more than the SparseIntArray's
     * 145 because of the three layout-large tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(148);

    static {
      // Keys are the exact root-tag strings the block methods compare against. A tag accepted
      // there therefore maps back here to the resource id that routed it.
      sKeys.put("layout/activity_add_churche_schedules_0", org.aldenex.R.layout.activity_add_churche_schedules);
      sKeys.put("layout/activity_addresses_0", org.aldenex.R.layout.activity_addresses);
      // Both folder variants of activity_bible map to one resource id, so getLayoutId can tell
      // which layout a tag came from but not which variant.
      sKeys.put("layout/activity_bible_0", org.aldenex.R.layout.activity_bible);
      sKeys.put("layout-large/activity_bible_0", org.aldenex.R.layout.activity_bible);
      sKeys.put("layout/activity_bible_content_0", org.aldenex.R.layout.activity_bible_content);
      sKeys.put("layout/activity_bible_content_autoscroll_control_0", org.aldenex.R.layout.activity_bible_content_autoscroll_control);
      sKeys.put("layout/activity_bible_content_brightness_control_0", org.aldenex.R.layout.activity_bible_content_brightness_control);
      sKeys.put("layout/activity_bible_content_font_control_0", org.aldenex.R.layout.activity_bible_content_font_control);
      sKeys.put("layout/activity_bible_control_content_0", org.aldenex.R.layout.activity_bible_control_content);
      sKeys.put("layout/activity_bible_notes_0", org.aldenex.R.layout.activity_bible_notes);
      sKeys.put("layout/activity_bible_preview_0", org.aldenex.R.layout.activity_bible_preview);
      // The large tag is listed before the default one, as in its switch case. A HashMap does not
      // depend on insertion order, so either order gives the same lookups.
      sKeys.put("layout-large/activity_bible_realce_colors_0", org.aldenex.R.layout.activity_bible_realce_colors);
      sKeys.put("layout/activity_bible_realce_colors_0", org.aldenex.R.layout.activity_bible_realce_colors);
      sKeys.put("layout/activity_browser_0", org.aldenex.R.layout.activity_browser);
      sKeys.put("layout/activity_campaign_detail_0", org.aldenex.R.layout.activity_campaign_detail);
      sKeys.put("layout/activity_church_schedules_0", org.aldenex.R.layout.activity_church_schedules);
      sKeys.put("layout/activity_credit_card_0", org.aldenex.R.layout.activity_credit_card);
      sKeys.put("layout/activity_credit_card_item_0", org.aldenex.R.layout.activity_credit_card_item);
      sKeys.put("layout/activity_credit_card_register_0", org.aldenex.R.layout.activity_credit_card_register);
      sKeys.put("layout/activity_donation_0", org.aldenex.R.layout.activity_donation);
      sKeys.put("layout/activity_donation_card_selection_0", org.aldenex.R.layout.activity_donation_card_selection);
      sKeys.put("layout/activity_donation_credit_card_item_0", org.aldenex.R.layout.activity_donation_credit_card_item);
      sKeys.put("layout/activity_donation_french_item_0", org.aldenex.R.layout.activity_donation_french_item);
      sKeys.put("layout/activity_donation_item_0", org.aldenex.R.layout.activity_donation_item);
      sKeys.put("layout/activity_donation_other_item_0", org.aldenex.R.layout.activity_donation_other_item);
      sKeys.put("layout/activity_donation_pix_item_0", org.aldenex.R.layout.activity_donation_pix_item);
      sKeys.put("layout/activity_donation_pix_success_0", org.aldenex.R.layout.activity_donation_pix_success);
      sKeys.put("layout/activity_donation_success_0", org.aldenex.R.layout.activity_donation_success);
      sKeys.put("layout/activity_donation_ticket_item_0", org.aldenex.R.layout.activity_donation_ticket_item);
      sKeys.put("layout/activity_email_validation_0", org.aldenex.R.layout.activity_email_validation);
      sKeys.put("layout/activity_following_0", org.aldenex.R.layout.activity_following);
      sKeys.put("layout/activity_following_item_0", org.aldenex.R.layout.activity_following_item);
      sKeys.put("layout/activity_following_placeholder_0", org.aldenex.R.layout.activity_following_placeholder);
      sKeys.put("layout/activity_following_placeholder_item_0", org.aldenex.R.layout.activity_following_placeholder_item);
      sKeys.put("layout/activity_hallelujah_network_0", org.aldenex.R.layout.activity_hallelujah_network);
      sKeys.put("layout/activity_hallelujah_network_content_0", org.aldenex.R.layout.activity_hallelujah_network_content);
      sKeys.put("layout/activity_help_0", org.aldenex.R.layout.activity_help);
      sKeys.put("layout/activity_home_denario_0", org.aldenex.R.layout.activity_home_denario);
      sKeys.put("layout/activity_institute_profile_0", org.aldenex.R.layout.activity_institute_profile);
      sKeys.put("layout/activity_institute_profile_campaign_item_0", org.aldenex.R.layout.activity_institute_profile_campaign_item);
      sKeys.put("layout/activity_institute_profile_evaluation_item_0", org.aldenex.R.layout.activity_institute_profile_evaluation_item);
      sKeys.put("layout/activity_institute_profile_receipt_item_0", org.aldenex.R.layout.activity_institute_profile_receipt_item);
      sKeys.put("layout/activity_maintenance_confirmation_0", org.aldenex.R.layout.activity_maintenance_confirmation);
      sKeys.put("layout/activity_maintenance_editor_0", org.aldenex.R.layout.activity_maintenance_editor);
      sKeys.put("layout/activity_pin_validation_0", org.aldenex.R.layout.activity_pin_validation);
      sKeys.put("layout/activity_podcast_0", org.aldenex.R.layout.activity_podcast);
      sKeys.put("layout/activity_podcast_detail_0", org.aldenex.R.layout.activity_podcast_detail);
      sKeys.put("layout/activity_podcast_detail_forward_speed_0", org.aldenex.R.layout.activity_podcast_detail_forward_speed);
      sKeys.put("layout/activity_podcast_detail_item_0", org.aldenex.R.layout.activity_podcast_detail_item);
      sKeys.put("layout/activity_podcast_detail_speed_0", org.aldenex.R.layout.activity_podcast_detail_speed);
      sKeys.put("layout/activity_podcast_item_0", org.aldenex.R.layout.activity_podcast_item);
      // Third and last pair of variant tags sharing one resource id, which is what lifts the entry
      // count from 145 to 148.
      sKeys.put("layout-large/activity_promise_box_0", org.aldenex.R.layout.activity_promise_box);
      sKeys.put("layout/activity_promise_box_0", org.aldenex.R.layout.activity_promise_box);
      // From here on every layout has exactly one tag. An entry missing from this map would make
      // getLayoutId return 0 for that layout even though getDataBinder still builds its binding.
      sKeys.put("layout/activity_promise_box_card_0", org.aldenex.R.layout.activity_promise_box_card);
      sKeys.put("layout/activity_qrcode_0", org.aldenex.R.layout.activity_qrcode);
      sKeys.put("layout/activity_search_0", org.aldenex.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", org.aldenex.R.layout.activity_search_result);
      sKeys.put("layout/activity_search_result_institute_header_item_0", org.aldenex.R.layout.activity_search_result_institute_header_item);
      sKeys.put("layout/activity_search_result_placeholder_0", org.aldenex.R.layout.activity_search_result_placeholder);
      sKeys.put("layout/activity_sign_up_search_church_header_item_0", org.aldenex.R.layout.activity_sign_up_search_church_header_item);
      sKeys.put("layout/activity_sign_up_search_church_item_0", org.aldenex.R.layout.activity_sign_up_search_church_item);
      sKeys.put("layout/activity_splash_0", org.aldenex.R.layout.activity_splash);
      sKeys.put("layout/activity_station_detail_0", org.aldenex.R.layout.activity_station_detail);
      sKeys.put("layout/activity_stripe_donation_0", org.aldenex.R.layout.activity_stripe_donation);
      sKeys.put("layout/activity_terms_0", org.aldenex.R.layout.activity_terms);
      sKeys.put("layout/activity_user_address_0", org.aldenex.R.layout.activity_user_address);
      sKeys.put("layout/activity_user_profile_0", org.aldenex.R.layout.activity_user_profile);
      sKeys.put("layout/activity_user_register_0", org.aldenex.R.layout.activity_user_register);
      sKeys.put("layout/activity_user_update_phone_0", org.aldenex.R.layout.activity_user_update_phone);
      sKeys.put("layout/adapter_address_small_0", org.aldenex.R.layout.adapter_address_small);
      sKeys.put("layout/adapter_address_types_0", org.aldenex.R.layout.adapter_address_types);
      sKeys.put("layout/adapter_contry_0", org.aldenex.R.layout.adapter_contry);
      sKeys.put("layout/adapter_list_station_0", org.aldenex.R.layout.adapter_list_station);
      sKeys.put("layout/adapter_station_province_0", org.aldenex.R.layout.adapter_station_province);
      sKeys.put("layout/appbar_and_toolbar_0", org.aldenex.R.layout.appbar_and_toolbar);
      sKeys.put("layout/appbar_and_toolbar_denario_0", org.aldenex.R.layout.appbar_and_toolbar_denario);
      sKeys.put("layout/card_slide_view_0", org.aldenex.R.layout.card_slide_view);
      sKeys.put("layout/content_address_0", org.aldenex.R.layout.content_address);
      sKeys.put("layout/content_campaign_detail_finished_0", org.aldenex.R.layout.content_campaign_detail_finished);
      sKeys.put("layout/content_campaign_detail_header_0", org.aldenex.R.layout.content_campaign_detail_header);
      sKeys.put("layout/content_campaign_detail_info_0", org.aldenex.R.layout.content_campaign_detail_info);
      sKeys.put("layout/content_campaign_detail_openned_0", org.aldenex.R.layout.content_campaign_detail_openned);
      sKeys.put("layout/content_campaign_placeholder_values_0", org.aldenex.R.layout.content_campaign_placeholder_values);
      sKeys.put("layout/content_campaign_values_0", org.aldenex.R.layout.content_campaign_values);
      sKeys.put("layout/content_credit_card_register_address_0", org.aldenex.R.layout.content_credit_card_register_address);
      sKeys.put("layout/content_credit_card_register_card_holder_0", org.aldenex.R.layout.content_credit_card_register_card_holder);
      sKeys.put("layout/content_credit_card_register_credit_card_0", org.aldenex.R.layout.content_credit_card_register_credit_card);
      sKeys.put("layout/content_email_validation_0", org.aldenex.R.layout.content_email_validation);
      sKeys.put("layout/content_feed_institute_highlight_0", org.aldenex.R.layout.content_feed_institute_highlight);
      sKeys.put("layout/content_institute_profile_header_0", org.aldenex.R.layout.content_institute_profile_header);
      sKeys.put("layout/content_institute_profile_info_0", org.aldenex.R.layout.content_institute_profile_info);
      sKeys.put("layout/content_institute_profile_lists_0", org.aldenex.R.layout.content_institute_profile_lists);
      sKeys.put("layout/content_pin_validation_0", org.aldenex.R.layout.content_pin_validation);
      sKeys.put("layout/content_user_0", org.aldenex.R.layout.content_user);
      sKeys.put("layout/content_user_profile_member_card_0", org.aldenex.R.layout.content_user_profile_member_card);
      sKeys.put("layout/content_user_register_member_card_0", org.aldenex.R.layout.content_user_register_member_card);
      sKeys.put("layout/empty_request_failed_0", org.aldenex.R.layout.empty_request_failed);
      sKeys.put("layout/fragment_about_two_0", org.aldenex.R.layout.fragment_about_two);
      sKeys.put("layout/fragment_address_types_0", org.aldenex.R.layout.fragment_address_types);
      sKeys.put("layout/fragment_campaign_0", org.aldenex.R.layout.fragment_campaign);
      sKeys.put("layout/fragment_campaign_item_0", org.aldenex.R.layout.fragment_campaign_item);
      sKeys.put("layout/fragment_campaign_placeholder_0", org.aldenex.R.layout.fragment_campaign_placeholder);
      sKeys.put("layout/fragment_campaign_placeholder_item_0", org.aldenex.R.layout.fragment_campaign_placeholder_item);
      sKeys.put("layout/fragment_dialog_bible_add_category_0", org.aldenex.R.layout.fragment_dialog_bible_add_category);
      sKeys.put("layout/fragment_dialog_bible_realce_category_0", org.aldenex.R.layout.fragment_dialog_bible_realce_category);
      sKeys.put("layout/fragment_dialog_checkin_0", org.aldenex.R.layout.fragment_dialog_checkin);
      sKeys.put("layout/fragment_dialog_choose_register_0", org.aldenex.R.layout.fragment_dialog_choose_register);
      sKeys.put("layout/fragment_donation_historic_0", org.aldenex.R.layout.fragment_donation_historic);
      sKeys.put("layout/fragment_donation_historic_campaign_item_0", org.aldenex.R.layout.fragment_donation_historic_campaign_item);
      sKeys.put("layout/fragment_donation_historic_campaign_placeholder_item_0", org.aldenex.R.layout.fragment_donation_historic_campaign_placeholder_item);
      sKeys.put("layout/fragment_donation_historic_institute_item_0", org.aldenex.R.layout.fragment_donation_historic_institute_item);
      sKeys.put("layout/fragment_donation_historic_placeholder_0", org.aldenex.R.layout.fragment_donation_historic_placeholder);
      sKeys.put("layout/fragment_donation_maintainer_0", org.aldenex.R.layout.fragment_donation_maintainer);
      sKeys.put("layout/fragment_donation_maintainer_item_0", org.aldenex.R.layout.fragment_donation_maintainer_item);
      sKeys.put("layout/fragment_emitters_0", org.aldenex.R.layout.fragment_emitters);
      sKeys.put("layout/fragment_feed_institute_0", org.aldenex.R.layout.fragment_feed_institute);
      sKeys.put("layout/fragment_feed_institute_header_item_0", org.aldenex.R.layout.fragment_feed_institute_header_item);
      sKeys.put("layout/fragment_feed_institute_placeholder_0", org.aldenex.R.layout.fragment_feed_institute_placeholder);
      sKeys.put("layout/fragment_hallelujah_media_player_0", org.aldenex.R.layout.fragment_hallelujah_media_player);
      sKeys.put("layout/fragment_hymnal_order_0", org.aldenex.R.layout.fragment_hymnal_order);
      sKeys.put("layout/fragment_image_0", org.aldenex.R.layout.fragment_image);
      sKeys.put("layout/fragment_maintenance_editor_question_0", org.aldenex.R.layout.fragment_maintenance_editor_question);
      sKeys.put("layout/fragment_message_0", org.aldenex.R.layout.fragment_message);
      sKeys.put("layout/fragment_more_0", org.aldenex.R.layout.fragment_more);
      sKeys.put("layout/fragment_more_placeholder_0", org.aldenex.R.layout.fragment_more_placeholder);
      sKeys.put("layout/fragment_payment_method_0", org.aldenex.R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_payment_method_credit_card_item_0", org.aldenex.R.layout.fragment_payment_method_credit_card_item);
      sKeys.put("layout/fragment_report_error_day_item_0", org.aldenex.R.layout.fragment_report_error_day_item);
      sKeys.put("layout/fragment_report_error_hour_item_0", org.aldenex.R.layout.fragment_report_error_hour_item);
      sKeys.put("layout/fragment_start_0", org.aldenex.R.layout.fragment_start);
      sKeys.put("layout/fragment_videos_youtube_0", org.aldenex.R.layout.fragment_videos_youtube);
      sKeys.put("layout/fragment_videos_youtube_item_0", org.aldenex.R.layout.fragment_videos_youtube_item);
      sKeys.put("layout/header_item_0", org.aldenex.R.layout.header_item);
      sKeys.put("layout/header_paralax_view_0", org.aldenex.R.layout.header_paralax_view);
      sKeys.put("layout/help_balloon_0", org.aldenex.R.layout.help_balloon);
      sKeys.put("layout/horizontal_circle_image_semi_over_0", org.aldenex.R.layout.horizontal_circle_image_semi_over);
      sKeys.put("layout/image_viewpager_indicator_0", org.aldenex.R.layout.image_viewpager_indicator);
      sKeys.put("layout/institute_item_0", org.aldenex.R.layout.institute_item);
      sKeys.put("layout/institute_placeholder_item_0", org.aldenex.R.layout.institute_placeholder_item);
      sKeys.put("layout/layout_start_favorites_adapter_item_0", org.aldenex.R.layout.layout_start_favorites_adapter_item);
      sKeys.put("layout/layout_start_my_location_adapter_item_0", org.aldenex.R.layout.layout_start_my_location_adapter_item);
      sKeys.put("layout/layout_start_played_recently_adapter_item_0", org.aldenex.R.layout.layout_start_played_recently_adapter_item);
      sKeys.put("layout/loading_horizontal_item_0", org.aldenex.R.layout.loading_horizontal_item);
      sKeys.put("layout/loading_vertical_item_0", org.aldenex.R.layout.loading_vertical_item);
      sKeys.put("layout/more_comment_0", org.aldenex.R.layout.more_comment);
      sKeys.put("layout/swipe_refresh_and_recycler_view_0", org.aldenex.R.layout.swipe_refresh_and_recycler_view);
      sKeys.put("layout/toolbar_0", org.aldenex.R.layout.toolbar);
      // Final entry. Any layout added to INTERNAL_LAYOUT_ID_LOOKUP needs its tag here too, or its
      // tag lookups return 0.
      sKeys.put("layout/toolbar_logo_0", org.aldenex.R.layout.toolbar_logo);
    }
  }
}
