/*
 * Maps layout resource ids and root-view tag strings to the binding classes generated for this
 * app's layouts. getDataBinder turns an R.layout id into a private index from 1 to 124 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then picks one of three switch methods by (index - 1) / 50. It builds
 * the binding only when the view's tag is the exact "layout/<name>_0" string for that layout.
 * getLayoutId runs the other way, from tag string to R.layout id, through a lazily loaded HashMap,
 * and convertBrIdToString reads a one-entry table. The id constants, the lookup table, the switch
 * cases and the tag map must all stay in step.
 */
package com.quadevex.pmtmerchants;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.databinding.ActivityAboutUsBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityBiddingQuotationBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityBindPhoneBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityCheckUpdateBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityContractArchiveBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityContractTemplateBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityContractUploadBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityContractViewBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityContractViewTemplateBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityCostAccountingAddBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityCostAccountingCalculateBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityCostAccountingListBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityElecContractBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityForgetPasswordBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityHomeCdkxBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityHomePageForCompanyBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityHomePageForYsBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityHomeSearchBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityHomeSearchYsBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityHomeYqzbBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityHomeYslbmBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityInputVerifyBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityInvitationCodeBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityInvoiceAddOrEditBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityInvoiceApplyBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityInvoiceApplyDetailBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityInvoiceManagerBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityInvoiceTitleManagerBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityLoginBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityMainBakBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityMainBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityNewsDetailForHwjsBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityNewsDetailForYqzbBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityNewsDetailForYslbmBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityNewsReportBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityNoticeCertListBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityNoticePaymentListBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityNoticeSystemListBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityPaymentReminderAddBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityPaymentReminderBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityPhoneRegLoginBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityPlatformNoticeBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityPublishChooseVarietyBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityPublishForCdkxBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityPublishForHwjsBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityPublishForQyzbBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityPublishForYslbmBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityRealNameAuthBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityRegisterBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityResetPasswordBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityResetPasswordByPasswordBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivitySaleRecordAddBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivitySaleRecordBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivitySaleRecordCalculateBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivitySaleStatisticsBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivitySaleStatisticsItemListBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivitySearchHistoryBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivitySearchHistoryV1BindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivitySetBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivitySplashBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityTemplateBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityTemplateListBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityThirdAccountBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqChooseCompanyBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqResultBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqResultLastBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqSettleInBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqSettleInResultBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqSettleInResultLastBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYsBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYsResultBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYsResultLastBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserBeCollectBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserCollectionsBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserCommentBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserEditNameBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserFollowsBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserInfoBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserMessageBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserMessageDetailBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserOrderListBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserPayBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserPayResultBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserPhoneUpdateBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserProductsBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserPublishListBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserQuotationBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserVipBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityUserZanBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityVideoPlayerBindingImpl;
import com.quadevex.pmtmerchants.databinding.ActivityWebDetailBindingImpl;
import com.quadevex.pmtmerchants.databinding.DialogApkDownloadProgressBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentConnectionsBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentHomeBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentHomePageCompanyJjBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentHomePageCompanyPlanBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentHomePageYsIntroductionBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentHomeSearchItemBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentHomeSearchYsBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentInUseCommentBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentInUseQuotationBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentInUserFollowCompanyBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentInUserFollowPeopleBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentMeBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentMedicalToolBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentPaymentReminderHasNoticeBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentPaymentReminderUnNoticeBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentUrgentSaleGoodBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentUserCollectionsCdksBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentUserCollectionsDzhtBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentUserCollectionsHwjsBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentUserCollectionsYqlbmBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentUserCollectionsYqzzBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentUserPublicCdksBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentUserPublicHwjsBindingImpl;
import com.quadevex.pmtmerchants.databinding.FragmentUserPublicYqzzBindingImpl;
import com.quadevex.pmtmerchants.databinding.LayoutAppUpdateDialogBindingImpl;
import com.quadevex.pmtmerchants.databinding.LayoutChoosePublicTypeBindingImpl;
import com.quadevex.pmtmerchants.databinding.LayoutShowPowerAttorneyExampleBindingImpl;
import com.quadevex.pmtmerchants.databinding.LayoutStatementDialogBindingImpl;
import com.quadevex.pmtmerchants.databinding.LayoutUserChooseAuthTypeBindingImpl;
import com.quadevex.pmtmerchants.databinding.LayoutUserChooseInvTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer this mapper gives comes from static tables built at class initialization, so an
 * instance holds no state of its own and any number of instances behave the same. A layout unknown
 * to the tables produces null or 0 rather than an exception, so asking about a layout this module
 * does not own is not an error here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as a hit; an id of 0 would make activity_about_us
   * look unknown. Ids run without gaps up to 124 in the order of the layout names. Each id's value
   * decides which of the three switch methods must hold its case.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBIDDINGQUOTATION = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYCHECKUPDATE = 4;

  private static final int LAYOUT_ACTIVITYCONTRACTARCHIVE = 5;

  private static final int LAYOUT_ACTIVITYCONTRACTTEMPLATE = 6;

  private static final int LAYOUT_ACTIVITYCONTRACTUPLOAD = 7;

  private static final int LAYOUT_ACTIVITYCONTRACTVIEW = 8;

  private static final int LAYOUT_ACTIVITYCONTRACTVIEWTEMPLATE = 9;

  private static final int LAYOUT_ACTIVITYCOSTACCOUNTINGADD = 10;

  private static final int LAYOUT_ACTIVITYCOSTACCOUNTINGCALCULATE = 11;

  private static final int LAYOUT_ACTIVITYCOSTACCOUNTINGLIST = 12;

  private static final int LAYOUT_ACTIVITYELECCONTRACT = 13;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYHOMECDKX = 15;

  private static final int LAYOUT_ACTIVITYHOMEPAGEFORCOMPANY = 16;

  private static final int LAYOUT_ACTIVITYHOMEPAGEFORYS = 17;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 18;

  private static final int LAYOUT_ACTIVITYHOMESEARCHYS = 19;

  private static final int LAYOUT_ACTIVITYHOMEYQZB = 20;

  private static final int LAYOUT_ACTIVITYHOMEYSLBM = 21;

  private static final int LAYOUT_ACTIVITYINPUTVERIFY = 22;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 23;

  private static final int LAYOUT_ACTIVITYINVOICEADDOREDIT = 24;

  private static final int LAYOUT_ACTIVITYINVOICEAPPLY = 25;

  private static final int LAYOUT_ACTIVITYINVOICEAPPLYDETAIL = 26;

  private static final int LAYOUT_ACTIVITYINVOICEMANAGER = 27;

  private static final int LAYOUT_ACTIVITYINVOICETITLEMANAGER = 28;

  private static final int LAYOUT_ACTIVITYLOGIN = 29;

  /**
   * Value 30 falls in the first block: (30 - 1) / 50 = 0, so activity_main is built by
   * internalGetViewDataBinding0. Giving a layout a different value means moving its case to
   * whichever method that formula then names.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 30;

  /**
   * activity_main_bak has its own id and its own tag string, so a view tagged for activity_main
   * cannot be bound through this id even though the two names share a prefix; the tag comparison
   * is an exact string match.
   */
  private static final int LAYOUT_ACTIVITYMAINBAK = 31;

  private static final int LAYOUT_ACTIVITYNEWSDETAILFORHWJS = 32;

  private static final int LAYOUT_ACTIVITYNEWSDETAILFORYQZB = 33;

  private static final int LAYOUT_ACTIVITYNEWSDETAILFORYSLBM = 34;

  private static final int LAYOUT_ACTIVITYNEWSREPORT = 35;

  private static final int LAYOUT_ACTIVITYNOTICECERTLIST = 36;

  private static final int LAYOUT_ACTIVITYNOTICEPAYMENTLIST = 37;

  private static final int LAYOUT_ACTIVITYNOTICESYSTEMLIST = 38;

  /**
   * Ids follow layout-name order, so activity_payment_reminder (39) comes before
   * activity_payment_reminder_add (40) even though the import list sorts the class names the other
   * way round. At run time only uniqueness and the block each id lands in matter; the order itself
   * carries no meaning.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTREMINDER = 39;

  private static final int LAYOUT_ACTIVITYPAYMENTREMINDERADD = 40;

  private static final int LAYOUT_ACTIVITYPHONEREGLOGIN = 41;

  private static final int LAYOUT_ACTIVITYPLATFORMNOTICE = 42;

  private static final int LAYOUT_ACTIVITYPUBLISHCHOOSEVARIETY = 43;

  private static final int LAYOUT_ACTIVITYPUBLISHFORCDKX = 44;

  private static final int LAYOUT_ACTIVITYPUBLISHFORHWJS = 45;

  private static final int LAYOUT_ACTIVITYPUBLISHFORQYZB = 46;

  private static final int LAYOUT_ACTIVITYPUBLISHFORYSLBM = 47;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 48;

  private static final int LAYOUT_ACTIVITYREGISTER = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0. The case for activity_reset_password
   * therefore has to stay in internalGetViewDataBinding0; listing it in the second method would
   * make getDataBinder return null for that layout.
   */
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so activity_reset_password_by_password is
   * handled by internalGetViewDataBinding1 even though its name sorts right after
   * activity_reset_password.
   */
  private static final int LAYOUT_ACTIVITYRESETPASSWORDBYPASSWORD = 51;

  private static final int LAYOUT_ACTIVITYSALERECORD = 52;

  private static final int LAYOUT_ACTIVITYSALERECORDADD = 53;

  private static final int LAYOUT_ACTIVITYSALERECORDCALCULATE = 54;

  private static final int LAYOUT_ACTIVITYSALESTATISTICS = 55;

  private static final int LAYOUT_ACTIVITYSALESTATISTICSITEMLIST = 56;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 57;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORYV1 = 58;

  /**
   * Worked path for 59: getDataBinder reads 59 from INTERNAL_LAYOUT_ID_LOOKUP for
   * R.layout.activity_set, computes (59 - 1) / 50 = 1, and calls internalGetViewDataBinding1,
   * whose case 59 accepts only the tag "layout/activity_set_0".
   */
  private static final int LAYOUT_ACTIVITYSET = 59;

  private static final int LAYOUT_ACTIVITYSPLASH = 60;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 61;

  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 62;

  private static final int LAYOUT_ACTIVITYTHIRDACCOUNT = 63;

  private static final int LAYOUT_ACTIVITYUSERAUTH = 64;

  /**
   * The activity_user_auth group takes ids 64 to 74, all in the second block since (64 - 1) / 50 =
   * 1 and (74 - 1) / 50 = 1, so all of their cases sit together in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYUSERAUTHYQ = 65;

  private static final int LAYOUT_ACTIVITYUSERAUTHYQCHOOSECOMPANY = 66;

  private static final int LAYOUT_ACTIVITYUSERAUTHYQRESULT = 67;

  private static final int LAYOUT_ACTIVITYUSERAUTHYQRESULTLAST = 68;

  private static final int LAYOUT_ACTIVITYUSERAUTHYQSETTLEIN = 69;

  private static final int LAYOUT_ACTIVITYUSERAUTHYQSETTLEINRESULT = 70;

  private static final int LAYOUT_ACTIVITYUSERAUTHYQSETTLEINRESULTLAST = 71;

  private static final int LAYOUT_ACTIVITYUSERAUTHYS = 72;

  private static final int LAYOUT_ACTIVITYUSERAUTHYSRESULT = 73;

  private static final int LAYOUT_ACTIVITYUSERAUTHYSRESULTLAST = 74;

  private static final int LAYOUT_ACTIVITYUSERBECOLLECT = 75;

  private static final int LAYOUT_ACTIVITYUSERCOLLECTIONS = 76;

  private static final int LAYOUT_ACTIVITYUSERCOMMENT = 77;

  private static final int LAYOUT_ACTIVITYUSEREDITNAME = 78;

  private static final int LAYOUT_ACTIVITYUSERFOLLOWS = 79;

  private static final int LAYOUT_ACTIVITYUSERINFO = 80;

  private static final int LAYOUT_ACTIVITYUSERMESSAGE = 81;

  private static final int LAYOUT_ACTIVITYUSERMESSAGEDETAIL = 82;

  private static final int LAYOUT_ACTIVITYUSERORDERLIST = 83;

  private static final int LAYOUT_ACTIVITYUSERPAY = 84;

  private static final int LAYOUT_ACTIVITYUSERPAYRESULT = 85;

  private static final int LAYOUT_ACTIVITYUSERPHONEUPDATE = 86;

  private static final int LAYOUT_ACTIVITYUSERPRODUCTS = 87;

  private static final int LAYOUT_ACTIVITYUSERPUBLISHLIST = 88;

  private static final int LAYOUT_ACTIVITYUSERQUOTATION = 89;

  private static final int LAYOUT_ACTIVITYUSERVIP = 90;

  private static final int LAYOUT_ACTIVITYUSERZAN = 91;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 92;

  private static final int LAYOUT_ACTIVITYWEBDETAIL = 93;

  /**
   * Dialog, fragment and layout_ resources share one numbering with the activities; 94 is in the
   * second block because (94 - 1) / 50 = 1. There is no separate table or method per kind of
   * layout.
   */
  private static final int LAYOUT_DIALOGAPKDOWNLOADPROGRESS = 94;

  private static final int LAYOUT_FRAGMENTCONNECTIONS = 95;

  private static final int LAYOUT_FRAGMENTHOME = 96;

  private static final int LAYOUT_FRAGMENTHOMEPAGECOMPANYJJ = 97;

  private static final int LAYOUT_FRAGMENTHOMEPAGECOMPANYPLAN = 98;

  private static final int LAYOUT_FRAGMENTHOMEPAGEYSINTRODUCTION = 99;

  /**
   * 100 is the last id of the second block, (100 - 1) / 50 = 1; the next id spills into the third
   * method.
   */
  private static final int LAYOUT_FRAGMENTHOMESEARCHITEM = 100;

  /**
   * 101 is the first id whose block index is 2, (101 - 1) / 50 = 2, so fragment_home_search_ys and
   * every later layout go through internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTHOMESEARCHYS = 101;

  private static final int LAYOUT_FRAGMENTINUSECOMMENT = 102;

  private static final int LAYOUT_FRAGMENTINUSEQUOTATION = 103;

  private static final int LAYOUT_FRAGMENTINUSERFOLLOWCOMPANY = 104;

  private static final int LAYOUT_FRAGMENTINUSERFOLLOWPEOPLE = 105;

  /**
   * The fragment ids 95 to 118 straddle the boundary at 100: fragment_connections through
   * fragment_home_search_item are built in the second method, fragment_home_search_ys through
   * fragment_user_public_yqzz in the third.
   */
  private static final int LAYOUT_FRAGMENTME = 106;

  private static final int LAYOUT_FRAGMENTMEDICALTOOL = 107;

  private static final int LAYOUT_FRAGMENTPAYMENTREMINDERHASNOTICE = 108;

  private static final int LAYOUT_FRAGMENTPAYMENTREMINDERUNNOTICE = 109;

  private static final int LAYOUT_FRAGMENTURGENTSALEGOOD = 110;

  private static final int LAYOUT_FRAGMENTUSERCOLLECTIONSCDKS = 111;

  private static final int LAYOUT_FRAGMENTUSERCOLLECTIONSDZHT = 112;

  private static final int LAYOUT_FRAGMENTUSERCOLLECTIONSHWJS = 113;

  private static final int LAYOUT_FRAGMENTUSERCOLLECTIONSYQLBM = 114;

  private static final int LAYOUT_FRAGMENTUSERCOLLECTIONSYQZZ = 115;

  private static final int LAYOUT_FRAGMENTUSERPUBLICCDKS = 116;

  private static final int LAYOUT_FRAGMENTUSERPUBLICHWJS = 117;

  private static final int LAYOUT_FRAGMENTUSERPUBLICYQZZ = 118;

  /**
   * The last six ids, 119 to 124, belong to layout_ resources and are all served by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTAPPUPDATEDIALOG = 119;

  private static final int LAYOUT_LAYOUTCHOOSEPUBLICTYPE = 120;

  private static final int LAYOUT_LAYOUTSHOWPOWERATTORNEYEXAMPLE = 121;

  private static final int LAYOUT_LAYOUTSTATEMENTDIALOG = 122;

  private static final int LAYOUT_LAYOUTUSERCHOOSEAUTHTYPE = 123;

  /**
   * 124 is the highest id and matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. The third block has room up to 150, since (150 - 1) / 50 = 2; an id
   * of 151 would give block 3, which getDataBinder has no branch for, so that layout would get
   * null.
   */
  private static final int LAYOUT_LAYOUTUSERCHOOSEINVTITLE = 124;

  /**
   * Keys are generated R.layout resource ids and values are the internal ids above. SparseIntArray
   * stores ints directly and finds keys by binary search over a sorted key array. A key that was
   * never put yields 0, which getDataBinder reads as not one of this module's layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it. Each put pairs one layout with its constant; distinct layout
    // resources have distinct R.layout ids, so no put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bidding_quotation, LAYOUT_ACTIVITYBIDDINGQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_update, LAYOUT_ACTIVITYCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_archive, LAYOUT_ACTIVITYCONTRACTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_template, LAYOUT_ACTIVITYCONTRACTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_upload, LAYOUT_ACTIVITYCONTRACTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_view, LAYOUT_ACTIVITYCONTRACTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_view_template, LAYOUT_ACTIVITYCONTRACTVIEWTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_accounting_add, LAYOUT_ACTIVITYCOSTACCOUNTINGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_accounting_calculate, LAYOUT_ACTIVITYCOSTACCOUNTINGCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_accounting_list, LAYOUT_ACTIVITYCOSTACCOUNTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elec_contract, LAYOUT_ACTIVITYELECCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_cdkx, LAYOUT_ACTIVITYHOMECDKX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page_for_company, LAYOUT_ACTIVITYHOMEPAGEFORCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page_for_ys, LAYOUT_ACTIVITYHOMEPAGEFORYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search_ys, LAYOUT_ACTIVITYHOMESEARCHYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_yqzb, LAYOUT_ACTIVITYHOMEYQZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_yslbm, LAYOUT_ACTIVITYHOMEYSLBM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_verify, LAYOUT_ACTIVITYINPUTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_add_or_edit, LAYOUT_ACTIVITYINVOICEADDOREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_apply, LAYOUT_ACTIVITYINVOICEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_apply_detail, LAYOUT_ACTIVITYINVOICEAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_manager, LAYOUT_ACTIVITYINVOICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_title_manager, LAYOUT_ACTIVITYINVOICETITLEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main and activity_main_bak are registered as separate keys; dropping either put
    // would make getDataBinder return null for that layout instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_bak, LAYOUT_ACTIVITYMAINBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail_for_hwjs, LAYOUT_ACTIVITYNEWSDETAILFORHWJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail_for_yqzb, LAYOUT_ACTIVITYNEWSDETAILFORYQZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail_for_yslbm, LAYOUT_ACTIVITYNEWSDETAILFORYSLBM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_report, LAYOUT_ACTIVITYNEWSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_cert_list, LAYOUT_ACTIVITYNOTICECERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_payment_list, LAYOUT_ACTIVITYNOTICEPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_system_list, LAYOUT_ACTIVITYNOTICESYSTEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_reminder, LAYOUT_ACTIVITYPAYMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_reminder_add, LAYOUT_ACTIVITYPAYMENTREMINDERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_reg_login, LAYOUT_ACTIVITYPHONEREGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_notice, LAYOUT_ACTIVITYPLATFORMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_choose_variety, LAYOUT_ACTIVITYPUBLISHCHOOSEVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_for_cdkx, LAYOUT_ACTIVITYPUBLISHFORCDKX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_for_hwjs, LAYOUT_ACTIVITYPUBLISHFORHWJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_for_qyzb, LAYOUT_ACTIVITYPUBLISHFORQYZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_for_yslbm, LAYOUT_ACTIVITYPUBLISHFORYSLBM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_auth, LAYOUT_ACTIVITYREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    // activity_reset_password_by_password maps to 51, the first entry whose lookups are sent to
    // the second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_by_password, LAYOUT_ACTIVITYRESETPASSWORDBYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_record, LAYOUT_ACTIVITYSALERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_record_add, LAYOUT_ACTIVITYSALERECORDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_record_calculate, LAYOUT_ACTIVITYSALERECORDCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_statistics, LAYOUT_ACTIVITYSALESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_statistics_item_list, LAYOUT_ACTIVITYSALESTATISTICSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history_v1, LAYOUT_ACTIVITYSEARCHHISTORYV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_account, LAYOUT_ACTIVITYTHIRDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth, LAYOUT_ACTIVITYUSERAUTH);
    // Lookup keys are resource ids, not names, so names that nest inside each other, such as
    // activity_user_auth_yq and activity_user_auth_yq_result, have no effect on the lookup; each
    // resolves to its own constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth_yq, LAYOUT_ACTIVITYUSERAUTHYQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth_yq_choose_company, LAYOUT_ACTIVITYUSERAUTHYQCHOOSECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth_yq_result, LAYOUT_ACTIVITYUSERAUTHYQRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth_yq_result_last, LAYOUT_ACTIVITYUSERAUTHYQRESULTLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth_yq_settle_in, LAYOUT_ACTIVITYUSERAUTHYQSETTLEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth_yq_settle_in_result, LAYOUT_ACTIVITYUSERAUTHYQSETTLEINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth_yq_settle_in_result_last, LAYOUT_ACTIVITYUSERAUTHYQSETTLEINRESULTLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth_ys, LAYOUT_ACTIVITYUSERAUTHYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth_ys_result, LAYOUT_ACTIVITYUSERAUTHYSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth_ys_result_last, LAYOUT_ACTIVITYUSERAUTHYSRESULTLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_be_collect, LAYOUT_ACTIVITYUSERBECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_collections, LAYOUT_ACTIVITYUSERCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_comment, LAYOUT_ACTIVITYUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit_name, LAYOUT_ACTIVITYUSEREDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_follows, LAYOUT_ACTIVITYUSERFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_message, LAYOUT_ACTIVITYUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_message_detail, LAYOUT_ACTIVITYUSERMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_order_list, LAYOUT_ACTIVITYUSERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_pay, LAYOUT_ACTIVITYUSERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_pay_result, LAYOUT_ACTIVITYUSERPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_phone_update, LAYOUT_ACTIVITYUSERPHONEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_products, LAYOUT_ACTIVITYUSERPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_publish_list, LAYOUT_ACTIVITYUSERPUBLISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_quotation, LAYOUT_ACTIVITYUSERQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_vip, LAYOUT_ACTIVITYUSERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_zan, LAYOUT_ACTIVITYUSERZAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_detail, LAYOUT_ACTIVITYWEBDETAIL);
    // The table mixes activity, dialog, fragment and layout_ resources; lookup is by resource id
    // alone, so the prefix of a name plays no part in dispatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apk_download_progress, LAYOUT_DIALOGAPKDOWNLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connections, LAYOUT_FRAGMENTCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_company_jj, LAYOUT_FRAGMENTHOMEPAGECOMPANYJJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_company_plan, LAYOUT_FRAGMENTHOMEPAGECOMPANYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_ys_introduction, LAYOUT_FRAGMENTHOMEPAGEYSINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_search_item, LAYOUT_FRAGMENTHOMESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_search_ys, LAYOUT_FRAGMENTHOMESEARCHYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_use_comment, LAYOUT_FRAGMENTINUSECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_use_quotation, LAYOUT_FRAGMENTINUSEQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_user_follow_company, LAYOUT_FRAGMENTINUSERFOLLOWCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_user_follow_people, LAYOUT_FRAGMENTINUSERFOLLOWPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medical_tool, LAYOUT_FRAGMENTMEDICALTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_reminder_has_notice, LAYOUT_FRAGMENTPAYMENTREMINDERHASNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_reminder_un_notice, LAYOUT_FRAGMENTPAYMENTREMINDERUNNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_urgent_sale_good, LAYOUT_FRAGMENTURGENTSALEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_collections_cdks, LAYOUT_FRAGMENTUSERCOLLECTIONSCDKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_collections_dzht, LAYOUT_FRAGMENTUSERCOLLECTIONSDZHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_collections_hwjs, LAYOUT_FRAGMENTUSERCOLLECTIONSHWJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_collections_yqlbm, LAYOUT_FRAGMENTUSERCOLLECTIONSYQLBM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_collections_yqzz, LAYOUT_FRAGMENTUSERCOLLECTIONSYQZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_public_cdks, LAYOUT_FRAGMENTUSERPUBLICCDKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_public_hwjs, LAYOUT_FRAGMENTUSERPUBLICHWJS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_public_yqzz, LAYOUT_FRAGMENTUSERPUBLICYQZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_update_dialog, LAYOUT_LAYOUTAPPUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_public_type, LAYOUT_LAYOUTCHOOSEPUBLICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_power_attorney_example, LAYOUT_LAYOUTSHOWPOWERATTORNEYEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_statement_dialog, LAYOUT_LAYOUTSTATEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_choose_auth_type, LAYOUT_LAYOUTUSERCHOOSEAUTHTYPE);
    // Last of the 124 puts. A new layout needs a put here, a new constant, a case in the switch
    // method its id selects, and a tag entry in InnerLayoutIdLookup. Without the put,
    // getDataBinder returns null for that layout while getLayoutId still recognises its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_choose_inv_title, LAYOUT_LAYOUTUSERCHOOSEINVTITLE);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the block getDataBinder selects when (internalId -
   * 1) / 50 is 0. Each case either returns a new binding or throws when the root view's tag is not
   * the one expected for that layout. An id with no case here drops out of the switch to the null
   * at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels use the LAYOUT_ constants, so each case must match a put in
    // INTERNAL_LAYOUT_ID_LOOKUP that stores the same constant; a case whose constant is never
    // stored cannot be reached through getDataBinder.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The string literal is on the left of equals, so a tag that is not a String simply fails
        // the comparison instead of causing a cast error, and the check never dereferences tag.
        // getDataBinder has already rejected a null tag before this point.
        if ("layout/activity_about_us_0".equals(tag)) {
          // Construction happens only after the tag check passes; on a mismatch no binding object
          // is created for this layout.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message appends the received tag by string concatenation. A tag of
        // "layout/activity_login_0" passed with the activity_about_us id yields "The tag for
        // activity_about_us is invalid. Received: layout/activity_login_0", which shows both sides
        // of the mismatch.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIDDINGQUOTATION: {
        if ("layout/activity_bidding_quotation_0".equals(tag)) {
          return new ActivityBiddingQuotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bidding_quotation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKUPDATE: {
        if ("layout/activity_check_update_0".equals(tag)) {
          return new ActivityCheckUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTARCHIVE: {
        if ("layout/activity_contract_archive_0".equals(tag)) {
          return new ActivityContractArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTTEMPLATE: {
        if ("layout/activity_contract_template_0".equals(tag)) {
          return new ActivityContractTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTUPLOAD: {
        if ("layout/activity_contract_upload_0".equals(tag)) {
          return new ActivityContractUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTVIEW: {
        if ("layout/activity_contract_view_0".equals(tag)) {
          return new ActivityContractViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTVIEWTEMPLATE: {
        if ("layout/activity_contract_view_template_0".equals(tag)) {
          return new ActivityContractViewTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_view_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOSTACCOUNTINGADD: {
        if ("layout/activity_cost_accounting_add_0".equals(tag)) {
          return new ActivityCostAccountingAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cost_accounting_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOSTACCOUNTINGCALCULATE: {
        if ("layout/activity_cost_accounting_calculate_0".equals(tag)) {
          return new ActivityCostAccountingCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cost_accounting_calculate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOSTACCOUNTINGLIST: {
        if ("layout/activity_cost_accounting_list_0".equals(tag)) {
          return new ActivityCostAccountingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cost_accounting_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELECCONTRACT: {
        if ("layout/activity_elec_contract_0".equals(tag)) {
          return new ActivityElecContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elec_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMECDKX: {
        if ("layout/activity_home_cdkx_0".equals(tag)) {
          // Case 15: (15 - 1) / 50 = 0, so this case is reached from the first dispatch branch.
          // The accepted tag is the layout name wrapped in the "layout/" prefix and the "_0"
          // suffix.
          return new ActivityHomeCdkxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_cdkx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGEFORCOMPANY: {
        if ("layout/activity_home_page_for_company_0".equals(tag)) {
          return new ActivityHomePageForCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_for_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGEFORYS: {
        if ("layout/activity_home_page_for_ys_0".equals(tag)) {
          return new ActivityHomePageForYsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_for_ys is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESEARCH: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new ActivityHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESEARCHYS: {
        if ("layout/activity_home_search_ys_0".equals(tag)) {
          return new ActivityHomeSearchYsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search_ys is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEYQZB: {
        if ("layout/activity_home_yqzb_0".equals(tag)) {
          return new ActivityHomeYqzbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_yqzb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEYSLBM: {
        if ("layout/activity_home_yslbm_0".equals(tag)) {
          return new ActivityHomeYslbmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_yslbm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTVERIFY: {
        if ("layout/activity_input_verify_0".equals(tag)) {
          return new ActivityInputVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONCODE: {
        if ("layout/activity_invitation_code_0".equals(tag)) {
          return new ActivityInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEADDOREDIT: {
        if ("layout/activity_invoice_add_or_edit_0".equals(tag)) {
          return new ActivityInvoiceAddOrEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_add_or_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEAPPLY: {
        if ("layout/activity_invoice_apply_0".equals(tag)) {
          return new ActivityInvoiceApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEAPPLYDETAIL: {
        if ("layout/activity_invoice_apply_detail_0".equals(tag)) {
          return new ActivityInvoiceApplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_apply_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEMANAGER: {
        if ("layout/activity_invoice_manager_0".equals(tag)) {
          return new ActivityInvoiceManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICETITLEMANAGER: {
        if ("layout/activity_invoice_title_manager_0".equals(tag)) {
          return new ActivityInvoiceTitleManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_title_manager is invalid. Received: " + tag);
      }
      // The internal id, not the tag, chooses the case. A view tagged
      // "layout/activity_phone_reg_login_0" but passed with the activity_login id throws here; it
      // is not redirected to case 41.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // Only "layout/activity_main_0" is accepted for activity_main; the activity_main_bak
          // tag, "layout/activity_main_bak_0", fails this equals and throws.
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINBAK: {
        if ("layout/activity_main_bak_0".equals(tag)) {
          return new ActivityMainBakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_bak is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAILFORHWJS: {
        if ("layout/activity_news_detail_for_hwjs_0".equals(tag)) {
          return new ActivityNewsDetailForHwjsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail_for_hwjs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAILFORYQZB: {
        if ("layout/activity_news_detail_for_yqzb_0".equals(tag)) {
          return new ActivityNewsDetailForYqzbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail_for_yqzb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAILFORYSLBM: {
        if ("layout/activity_news_detail_for_yslbm_0".equals(tag)) {
          return new ActivityNewsDetailForYslbmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail_for_yslbm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSREPORT: {
        if ("layout/activity_news_report_0".equals(tag)) {
          return new ActivityNewsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICECERTLIST: {
        if ("layout/activity_notice_cert_list_0".equals(tag)) {
          return new ActivityNoticeCertListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_cert_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEPAYMENTLIST: {
        if ("layout/activity_notice_payment_list_0".equals(tag)) {
          return new ActivityNoticePaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_payment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICESYSTEMLIST: {
        if ("layout/activity_notice_system_list_0".equals(tag)) {
          return new ActivityNoticeSystemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_system_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTREMINDER: {
        if ("layout/activity_payment_reminder_0".equals(tag)) {
          return new ActivityPaymentReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTREMINDERADD: {
        if ("layout/activity_payment_reminder_add_0".equals(tag)) {
          return new ActivityPaymentReminderAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_reminder_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEREGLOGIN: {
        if ("layout/activity_phone_reg_login_0".equals(tag)) {
          return new ActivityPhoneRegLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_reg_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLATFORMNOTICE: {
        if ("layout/activity_platform_notice_0".equals(tag)) {
          return new ActivityPlatformNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_platform_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHCHOOSEVARIETY: {
        if ("layout/activity_publish_choose_variety_0".equals(tag)) {
          return new ActivityPublishChooseVarietyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_choose_variety is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHFORCDKX: {
        if ("layout/activity_publish_for_cdkx_0".equals(tag)) {
          return new ActivityPublishForCdkxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_for_cdkx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHFORHWJS: {
        if ("layout/activity_publish_for_hwjs_0".equals(tag)) {
          return new ActivityPublishForHwjsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_for_hwjs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHFORQYZB: {
        if ("layout/activity_publish_for_qyzb_0".equals(tag)) {
          return new ActivityPublishForQyzbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_for_qyzb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHFORYSLBM: {
        if ("layout/activity_publish_for_yslbm_0".equals(tag)) {
          return new ActivityPublishForYslbmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_for_yslbm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTH: {
        if ("layout/activity_real_name_auth_0".equals(tag)) {
          return new ActivityRealNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Case 50 closes the first block. Any case added to this method must have an id from 1 to
      // 50, or getDataBinder will never route to it.
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of them has a case that returns or
    // throws, so through that caller this null does not occur; it answers a direct call with any
    // other id.
    return null;
  }

  /**
   * Second block: ids 51 to 100, chosen when (internalId - 1) / 50 equals 1. Same contract as
   * internalGetViewDataBinding0: a matching tag returns a new binding, a wrong tag throws
   * IllegalArgumentException, and an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the boundary: (51 - 1) / 50 = 1, so this is the lowest id this method accepts.
      case  LAYOUT_ACTIVITYRESETPASSWORDBYPASSWORD: {
        if ("layout/activity_reset_password_by_password_0".equals(tag)) {
          return new ActivityResetPasswordByPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_by_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALERECORD: {
        if ("layout/activity_sale_record_0".equals(tag)) {
          return new ActivitySaleRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALERECORDADD: {
        if ("layout/activity_sale_record_add_0".equals(tag)) {
          return new ActivitySaleRecordAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_record_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALERECORDCALCULATE: {
        if ("layout/activity_sale_record_calculate_0".equals(tag)) {
          return new ActivitySaleRecordCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_record_calculate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALESTATISTICS: {
        if ("layout/activity_sale_statistics_0".equals(tag)) {
          return new ActivitySaleStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSALESTATISTICSITEMLIST: {
        if ("layout/activity_sale_statistics_item_list_0".equals(tag)) {
          return new ActivitySaleStatisticsItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sale_statistics_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORY: {
        if ("layout/activity_search_history_0".equals(tag)) {
          return new ActivitySearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORYV1: {
        if ("layout/activity_search_history_v1_0".equals(tag)) {
          return new ActivitySearchHistoryV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        // For activity_set the whole path is: INTERNAL_LAYOUT_ID_LOOKUP gives 59, (59 - 1) / 50 =
        // 1 selects this method, and this tag test decides between a new ActivitySetBindingImpl
        // and an exception.
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATE: {
        if ("layout/activity_template_0".equals(tag)) {
          return new ActivityTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATELIST: {
        if ("layout/activity_template_list_0".equals(tag)) {
          return new ActivityTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDACCOUNT: {
        if ("layout/activity_third_account_0".equals(tag)) {
          return new ActivityThirdAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAUTH: {
        if ("layout/activity_user_auth_0".equals(tag)) {
          return new ActivityUserAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAUTHYQ: {
        // Because the comparison is equals and not a prefix test, the tag
        // "layout/activity_user_auth_yq_result_0" does not satisfy this case even though it begins
        // with this layout's name.
        if ("layout/activity_user_auth_yq_0".equals(tag)) {
          return new ActivityUserAuthYqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_auth_yq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAUTHYQCHOOSECOMPANY: {
        if ("layout/activity_user_auth_yq_choose_company_0".equals(tag)) {
          return new ActivityUserAuthYqChooseCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_auth_yq_choose_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAUTHYQRESULT: {
        if ("layout/activity_user_auth_yq_result_0".equals(tag)) {
          return new ActivityUserAuthYqResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_auth_yq_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAUTHYQRESULTLAST: {
        if ("layout/activity_user_auth_yq_result_last_0".equals(tag)) {
          return new ActivityUserAuthYqResultLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_auth_yq_result_last is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAUTHYQSETTLEIN: {
        if ("layout/activity_user_auth_yq_settle_in_0".equals(tag)) {
          return new ActivityUserAuthYqSettleInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_auth_yq_settle_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAUTHYQSETTLEINRESULT: {
        if ("layout/activity_user_auth_yq_settle_in_result_0".equals(tag)) {
          return new ActivityUserAuthYqSettleInResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_auth_yq_settle_in_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAUTHYQSETTLEINRESULTLAST: {
        if ("layout/activity_user_auth_yq_settle_in_result_last_0".equals(tag)) {
          return new ActivityUserAuthYqSettleInResultLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_auth_yq_settle_in_result_last is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAUTHYS: {
        if ("layout/activity_user_auth_ys_0".equals(tag)) {
          return new ActivityUserAuthYsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_auth_ys is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAUTHYSRESULT: {
        if ("layout/activity_user_auth_ys_result_0".equals(tag)) {
          return new ActivityUserAuthYsResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_auth_ys_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERAUTHYSRESULTLAST: {
        if ("layout/activity_user_auth_ys_result_last_0".equals(tag)) {
          return new ActivityUserAuthYsResultLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_auth_ys_result_last is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERBECOLLECT: {
        if ("layout/activity_user_be_collect_0".equals(tag)) {
          return new ActivityUserBeCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_be_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOLLECTIONS: {
        if ("layout/activity_user_collections_0".equals(tag)) {
          return new ActivityUserCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOMMENT: {
        if ("layout/activity_user_comment_0".equals(tag)) {
          return new ActivityUserCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREDITNAME: {
        if ("layout/activity_user_edit_name_0".equals(tag)) {
          return new ActivityUserEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERFOLLOWS: {
        if ("layout/activity_user_follows_0".equals(tag)) {
          return new ActivityUserFollowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_follows is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMESSAGE: {
        if ("layout/activity_user_message_0".equals(tag)) {
          return new ActivityUserMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMESSAGEDETAIL: {
        if ("layout/activity_user_message_detail_0".equals(tag)) {
          return new ActivityUserMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERORDERLIST: {
        if ("layout/activity_user_order_list_0".equals(tag)) {
          return new ActivityUserOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPAY: {
        if ("layout/activity_user_pay_0".equals(tag)) {
          return new ActivityUserPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPAYRESULT: {
        if ("layout/activity_user_pay_result_0".equals(tag)) {
          return new ActivityUserPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPHONEUPDATE: {
        if ("layout/activity_user_phone_update_0".equals(tag)) {
          return new ActivityUserPhoneUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_phone_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPRODUCTS: {
        if ("layout/activity_user_products_0".equals(tag)) {
          return new ActivityUserProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPUBLISHLIST: {
        if ("layout/activity_user_publish_list_0".equals(tag)) {
          return new ActivityUserPublishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_publish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERQUOTATION: {
        if ("layout/activity_user_quotation_0".equals(tag)) {
          return new ActivityUserQuotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_quotation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERVIP: {
        if ("layout/activity_user_vip_0".equals(tag)) {
          return new ActivityUserVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERZAN: {
        if ("layout/activity_user_zan_0".equals(tag)) {
          return new ActivityUserZanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_zan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBDETAIL: {
        if ("layout/activity_web_detail_0".equals(tag)) {
          return new ActivityWebDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPKDOWNLOADPROGRESS: {
        // A dialog layout is bound exactly like an activity layout: same tag format, same
        // exception on a mismatch.
        if ("layout/dialog_apk_download_progress_0".equals(tag)) {
          return new DialogApkDownloadProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apk_download_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTIONS: {
        if ("layout/fragment_connections_0".equals(tag)) {
          return new FragmentConnectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECOMPANYJJ: {
        if ("layout/fragment_home_page_company_jj_0".equals(tag)) {
          return new FragmentHomePageCompanyJjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_company_jj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGECOMPANYPLAN: {
        if ("layout/fragment_home_page_company_plan_0".equals(tag)) {
          return new FragmentHomePageCompanyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_company_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGEYSINTRODUCTION: {
        if ("layout/fragment_home_page_ys_introduction_0".equals(tag)) {
          return new FragmentHomePageYsIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_ys_introduction is invalid. Received: " + tag);
      }
      // Id 100, the last of the second block: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTHOMESEARCHITEM: {
        if ("layout/fragment_home_search_item_0".equals(tag)) {
          return new FragmentHomeSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_search_item is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with an id outside 51 to 100; every id getDataBinder routes
    // here has a case above.
    return null;
  }

  /**
   * Third block: ids 101 to 124, selected when (internalId - 1) / 50 equals 2. The block holds
   * only 24 cases, so ids 125 to 150 could be added here without a new dispatch branch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2, the first id served by this method.
      case  LAYOUT_FRAGMENTHOMESEARCHYS: {
        if ("layout/fragment_home_search_ys_0".equals(tag)) {
          return new FragmentHomeSearchYsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_search_ys is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINUSECOMMENT: {
        if ("layout/fragment_in_use_comment_0".equals(tag)) {
          return new FragmentInUseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_use_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINUSEQUOTATION: {
        if ("layout/fragment_in_use_quotation_0".equals(tag)) {
          return new FragmentInUseQuotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_use_quotation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINUSERFOLLOWCOMPANY: {
        if ("layout/fragment_in_user_follow_company_0".equals(tag)) {
          return new FragmentInUserFollowCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_user_follow_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINUSERFOLLOWPEOPLE: {
        if ("layout/fragment_in_user_follow_people_0".equals(tag)) {
          return new FragmentInUserFollowPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_user_follow_people is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDICALTOOL: {
        if ("layout/fragment_medical_tool_0".equals(tag)) {
          return new FragmentMedicalToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTREMINDERHASNOTICE: {
        if ("layout/fragment_payment_reminder_has_notice_0".equals(tag)) {
          // The has_notice and un_notice tags differ only in their middle words; equals tells them
          // apart, so a view tagged for one is rejected by the other's case.
          return new FragmentPaymentReminderHasNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_reminder_has_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTREMINDERUNNOTICE: {
        if ("layout/fragment_payment_reminder_un_notice_0".equals(tag)) {
          return new FragmentPaymentReminderUnNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_reminder_un_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTURGENTSALEGOOD: {
        if ("layout/fragment_urgent_sale_good_0".equals(tag)) {
          return new FragmentUrgentSaleGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_urgent_sale_good is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOLLECTIONSCDKS: {
        if ("layout/fragment_user_collections_cdks_0".equals(tag)) {
          return new FragmentUserCollectionsCdksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_collections_cdks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOLLECTIONSDZHT: {
        if ("layout/fragment_user_collections_dzht_0".equals(tag)) {
          return new FragmentUserCollectionsDzhtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_collections_dzht is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOLLECTIONSHWJS: {
        if ("layout/fragment_user_collections_hwjs_0".equals(tag)) {
          return new FragmentUserCollectionsHwjsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_collections_hwjs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOLLECTIONSYQLBM: {
        if ("layout/fragment_user_collections_yqlbm_0".equals(tag)) {
          return new FragmentUserCollectionsYqlbmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_collections_yqlbm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOLLECTIONSYQZZ: {
        if ("layout/fragment_user_collections_yqzz_0".equals(tag)) {
          return new FragmentUserCollectionsYqzzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_collections_yqzz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPUBLICCDKS: {
        if ("layout/fragment_user_public_cdks_0".equals(tag)) {
          return new FragmentUserPublicCdksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_public_cdks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPUBLICHWJS: {
        if ("layout/fragment_user_public_hwjs_0".equals(tag)) {
          return new FragmentUserPublicHwjsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_public_hwjs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPUBLICYQZZ: {
        if ("layout/fragment_user_public_yqzz_0".equals(tag)) {
          return new FragmentUserPublicYqzzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_public_yqzz is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPUPDATEDIALOG: {
        // For layout_ resources the tag reads "layout/layout_..._0": the first "layout/" is the
        // fixed prefix and the rest is the resource name, so the word appears twice.
        if ("layout/layout_app_update_dialog_0".equals(tag)) {
          return new LayoutAppUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSEPUBLICTYPE: {
        if ("layout/layout_choose_public_type_0".equals(tag)) {
          return new LayoutChoosePublicTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_public_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOWPOWERATTORNEYEXAMPLE: {
        if ("layout/layout_show_power_attorney_example_0".equals(tag)) {
          return new LayoutShowPowerAttorneyExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_show_power_attorney_example is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATEMENTDIALOG: {
        if ("layout/layout_statement_dialog_0".equals(tag)) {
          return new LayoutStatementDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_statement_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERCHOOSEAUTHTYPE: {
        if ("layout/layout_user_choose_auth_type_0".equals(tag)) {
          return new LayoutUserChooseAuthTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_choose_auth_type is invalid. Received: " + tag);
      }
      // Id 124, the highest internal id: (124 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTUSERCHOOSEINVTITLE: {
        if ("layout/layout_user_choose_inv_title_0".equals(tag)) {
          return new LayoutUserChooseInvTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_choose_inv_title is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with an id outside 101 to 124.
    return null;
  }

  /**
   * Entry point for binding a single root view. The R.layout id gives the internal id, the
   * internal id picks one of three switch methods, and the view's tag is then checked against that
   * layout's expected string. Outcomes: a new binding when all match; null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP; RuntimeException when the view has no tag; IllegalArgumentException
   * when it has the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table, such as one for a layout this class does not list, comes
    // back as 0, SparseIntArray's default.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id continues; 0 skips straight to the final null, so an unlisted layout is
    // neither tag-checked nor rejected here.
    if(internalId > 0) {
      // The root view's tag is what ties the view to a layout file; it is compared later against
      // the expected string for the layout chosen by layoutId.
      Object tag = view.getTag();
      // A missing tag is reported here, before dispatch, with a RuntimeException; a tag that is
      // present but wrong is left to the switch methods, which throw IllegalArgumentException
      // naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the 124 ids into blocks of 50: ids 1 to 50 give 0, 51 to 100 give
      // 1, 101 to 124 give 2. For example 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, 124 gives
      // 123 / 50 = 2. Subtracting 1 first keeps 50 and 100 in the lower block; without it 50 would
      // give 1 and land in a method with no case 50.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // This third branch is the last; an id above 150 would compute 3 or more, match no branch
        // and leave the switch to return null.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for layout ids not in the table and for a block index with no branch.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. It checks for empty input and for an
   * untagged first view, but constructs no binding: every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns before views[0] is read, so the indexing below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The tag check applies only to layouts listed in INTERNAL_LAYOUT_ID_LOOKUP; an unlisted id
    // skips it.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is examined; the tags of views[1] onward are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether the layout is listed and tagged or not, the result is null; this mapper produces no
    // multi-view bindings.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Round trip:
   * getLayoutId("layout/activity_set_0") returns R.layout.activity_set, and passing that id to
   * getDataBinder leads to internal id 59.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so the map is not loaded for null
    // input. No null key is ever stored, so this early return gives the same 0 a lookup would.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's initialization,
    // which runs its static block; until then none of the 124 strings are in any map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag such as
    // "layout/activity_set_1" returns 0 rather than throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its name through InnerBrLookup. Only id 0 has a name, "_all";
   * SparseArray.get returns null for any other key, so convertBrIdToString(1) returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one is paired with. A new ArrayList holding fresh mapper
   * instances is built on each call, so a caller may keep or change the list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 fits the two add calls that follow, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First entry: the androidx data binding library's own mapper for its base adapters, also
    // written fully qualified because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from com.norvezo.ui, named by its fully qualified class because it has the same simple
    // name as this class.
    result.add(new com.norvezo.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR-id-to-name table in its own class, so it is built only when convertBrIdToString
   * first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry; keys are BR ids and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all", the only name this table can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout map for getLayoutId, kept in a nested class so its 124 entries are built on
   * first use instead of when DataBinderMapperImpl is loaded. Java runs this static block at most
   * once, under class-initialization locking, so threads that call getLayoutId at the same moment
   * all see the fully populated map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings tested in the switch methods; values are
     * R.layout ids, the same ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // The fully qualified R here is the same class as the unqualified R used for
      // INTERNAL_LAYOUT_ID_LOOKUP, since both live in this package. Each string must equal,
      // character for character, the literal in the matching switch case, or a layout found by
      // getLayoutId would still have its tag rejected by getDataBinder.
      sKeys.put("layout/activity_about_us_0", com.quadevex.pmtmerchants.R.layout.activity_about_us);
      sKeys.put("layout/activity_bidding_quotation_0", com.quadevex.pmtmerchants.R.layout.activity_bidding_quotation);
      sKeys.put("layout/activity_bind_phone_0", com.quadevex.pmtmerchants.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_check_update_0", com.quadevex.pmtmerchants.R.layout.activity_check_update);
      sKeys.put("layout/activity_contract_archive_0", com.quadevex.pmtmerchants.R.layout.activity_contract_archive);
      sKeys.put("layout/activity_contract_template_0", com.quadevex.pmtmerchants.R.layout.activity_contract_template);
      sKeys.put("layout/activity_contract_upload_0", com.quadevex.pmtmerchants.R.layout.activity_contract_upload);
      sKeys.put("layout/activity_contract_view_0", com.quadevex.pmtmerchants.R.layout.activity_contract_view);
      sKeys.put("layout/activity_contract_view_template_0", com.quadevex.pmtmerchants.R.layout.activity_contract_view_template);
      sKeys.put("layout/activity_cost_accounting_add_0", com.quadevex.pmtmerchants.R.layout.activity_cost_accounting_add);
      sKeys.put("layout/activity_cost_accounting_calculate_0", com.quadevex.pmtmerchants.R.layout.activity_cost_accounting_calculate);
      sKeys.put("layout/activity_cost_accounting_list_0", com.quadevex.pmtmerchants.R.layout.activity_cost_accounting_list);
      sKeys.put("layout/activity_elec_contract_0", com.quadevex.pmtmerchants.R.layout.activity_elec_contract);
      sKeys.put("layout/activity_forget_password_0", com.quadevex.pmtmerchants.R.layout.activity_forget_password);
      sKeys.put("layout/activity_home_cdkx_0", com.quadevex.pmtmerchants.R.layout.activity_home_cdkx);
      sKeys.put("layout/activity_home_page_for_company_0", com.quadevex.pmtmerchants.R.layout.activity_home_page_for_company);
      sKeys.put("layout/activity_home_page_for_ys_0", com.quadevex.pmtmerchants.R.layout.activity_home_page_for_ys);
      sKeys.put("layout/activity_home_search_0", com.quadevex.pmtmerchants.R.layout.activity_home_search);
      sKeys.put("layout/activity_home_search_ys_0", com.quadevex.pmtmerchants.R.layout.activity_home_search_ys);
      sKeys.put("layout/activity_home_yqzb_0", com.quadevex.pmtmerchants.R.layout.activity_home_yqzb);
      sKeys.put("layout/activity_home_yslbm_0", com.quadevex.pmtmerchants.R.layout.activity_home_yslbm);
      sKeys.put("layout/activity_input_verify_0", com.quadevex.pmtmerchants.R.layout.activity_input_verify);
      sKeys.put("layout/activity_invitation_code_0", com.quadevex.pmtmerchants.R.layout.activity_invitation_code);
      sKeys.put("layout/activity_invoice_add_or_edit_0", com.quadevex.pmtmerchants.R.layout.activity_invoice_add_or_edit);
      sKeys.put("layout/activity_invoice_apply_0", com.quadevex.pmtmerchants.R.layout.activity_invoice_apply);
      sKeys.put("layout/activity_invoice_apply_detail_0", com.quadevex.pmtmerchants.R.layout.activity_invoice_apply_detail);
      sKeys.put("layout/activity_invoice_manager_0", com.quadevex.pmtmerchants.R.layout.activity_invoice_manager);
      sKeys.put("layout/activity_invoice_title_manager_0", com.quadevex.pmtmerchants.R.layout.activity_invoice_title_manager);
      sKeys.put("layout/activity_login_0", com.quadevex.pmtmerchants.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.quadevex.pmtmerchants.R.layout.activity_main);
      // activity_main and activity_main_bak have separate keys; HashMap lookup is exact, so
      // neither tag resolves to the other layout.
      sKeys.put("layout/activity_main_bak_0", com.quadevex.pmtmerchants.R.layout.activity_main_bak);
      sKeys.put("layout/activity_news_detail_for_hwjs_0", com.quadevex.pmtmerchants.R.layout.activity_news_detail_for_hwjs);
      sKeys.put("layout/activity_news_detail_for_yqzb_0", com.quadevex.pmtmerchants.R.layout.activity_news_detail_for_yqzb);
      sKeys.put("layout/activity_news_detail_for_yslbm_0", com.quadevex.pmtmerchants.R.layout.activity_news_detail_for_yslbm);
      sKeys.put("layout/activity_news_report_0", com.quadevex.pmtmerchants.R.layout.activity_news_report);
      sKeys.put("layout/activity_notice_cert_list_0", com.quadevex.pmtmerchants.R.layout.activity_notice_cert_list);
      sKeys.put("layout/activity_notice_payment_list_0", com.quadevex.pmtmerchants.R.layout.activity_notice_payment_list);
      sKeys.put("layout/activity_notice_system_list_0", com.quadevex.pmtmerchants.R.layout.activity_notice_system_list);
      sKeys.put("layout/activity_payment_reminder_0", com.quadevex.pmtmerchants.R.layout.activity_payment_reminder);
      sKeys.put("layout/activity_payment_reminder_add_0", com.quadevex.pmtmerchants.R.layout.activity_payment_reminder_add);
      sKeys.put("layout/activity_phone_reg_login_0", com.quadevex.pmtmerchants.R.layout.activity_phone_reg_login);
      sKeys.put("layout/activity_platform_notice_0", com.quadevex.pmtmerchants.R.layout.activity_platform_notice);
      sKeys.put("layout/activity_publish_choose_variety_0", com.quadevex.pmtmerchants.R.layout.activity_publish_choose_variety);
      sKeys.put("layout/activity_publish_for_cdkx_0", com.quadevex.pmtmerchants.R.layout.activity_publish_for_cdkx);
      sKeys.put("layout/activity_publish_for_hwjs_0", com.quadevex.pmtmerchants.R.layout.activity_publish_for_hwjs);
      sKeys.put("layout/activity_publish_for_qyzb_0", com.quadevex.pmtmerchants.R.layout.activity_publish_for_qyzb);
      sKeys.put("layout/activity_publish_for_yslbm_0", com.quadevex.pmtmerchants.R.layout.activity_publish_for_yslbm);
      sKeys.put("layout/activity_real_name_auth_0", com.quadevex.pmtmerchants.R.layout.activity_real_name_auth);
      sKeys.put("layout/activity_register_0", com.quadevex.pmtmerchants.R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", com.quadevex.pmtmerchants.R.layout.activity_reset_password);
      sKeys.put("layout/activity_reset_password_by_password_0", com.quadevex.pmtmerchants.R.layout.activity_reset_password_by_password);
      sKeys.put("layout/activity_sale_record_0", com.quadevex.pmtmerchants.R.layout.activity_sale_record);
      sKeys.put("layout/activity_sale_record_add_0", com.quadevex.pmtmerchants.R.layout.activity_sale_record_add);
      sKeys.put("layout/activity_sale_record_calculate_0", com.quadevex.pmtmerchants.R.layout.activity_sale_record_calculate);
      sKeys.put("layout/activity_sale_statistics_0", com.quadevex.pmtmerchants.R.layout.activity_sale_statistics);
      sKeys.put("layout/activity_sale_statistics_item_list_0", com.quadevex.pmtmerchants.R.layout.activity_sale_statistics_item_list);
      sKeys.put("layout/activity_search_history_0", com.quadevex.pmtmerchants.R.layout.activity_search_history);
      sKeys.put("layout/activity_search_history_v1_0", com.quadevex.pmtmerchants.R.layout.activity_search_history_v1);
      sKeys.put("layout/activity_set_0", com.quadevex.pmtmerchants.R.layout.activity_set);
      sKeys.put("layout/activity_splash_0", com.quadevex.pmtmerchants.R.layout.activity_splash);
      sKeys.put("layout/activity_template_0", com.quadevex.pmtmerchants.R.layout.activity_template);
      sKeys.put("layout/activity_template_list_0", com.quadevex.pmtmerchants.R.layout.activity_template_list);
      sKeys.put("layout/activity_third_account_0", com.quadevex.pmtmerchants.R.layout.activity_third_account);
      sKeys.put("layout/activity_user_auth_0", com.quadevex.pmtmerchants.R.layout.activity_user_auth);
      sKeys.put("layout/activity_user_auth_yq_0", com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq);
      sKeys.put("layout/activity_user_auth_yq_choose_company_0", com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_choose_company);
      sKeys.put("layout/activity_user_auth_yq_result_0", com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_result);
      sKeys.put("layout/activity_user_auth_yq_result_last_0", com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_result_last);
      sKeys.put("layout/activity_user_auth_yq_settle_in_0", com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_settle_in);
      sKeys.put("layout/activity_user_auth_yq_settle_in_result_0", com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_settle_in_result);
      sKeys.put("layout/activity_user_auth_yq_settle_in_result_last_0", com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_settle_in_result_last);
      sKeys.put("layout/activity_user_auth_ys_0", com.quadevex.pmtmerchants.R.layout.activity_user_auth_ys);
      sKeys.put("layout/activity_user_auth_ys_result_0", com.quadevex.pmtmerchants.R.layout.activity_user_auth_ys_result);
      sKeys.put("layout/activity_user_auth_ys_result_last_0", com.quadevex.pmtmerchants.R.layout.activity_user_auth_ys_result_last);
      sKeys.put("layout/activity_user_be_collect_0", com.quadevex.pmtmerchants.R.layout.activity_user_be_collect);
      sKeys.put("layout/activity_user_collections_0", com.quadevex.pmtmerchants.R.layout.activity_user_collections);
      sKeys.put("layout/activity_user_comment_0", com.quadevex.pmtmerchants.R.layout.activity_user_comment);
      sKeys.put("layout/activity_user_edit_name_0", com.quadevex.pmtmerchants.R.layout.activity_user_edit_name);
      sKeys.put("layout/activity_user_follows_0", com.quadevex.pmtmerchants.R.layout.activity_user_follows);
      sKeys.put("layout/activity_user_info_0", com.quadevex.pmtmerchants.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_message_0", com.quadevex.pmtmerchants.R.layout.activity_user_message);
      sKeys.put("layout/activity_user_message_detail_0", com.quadevex.pmtmerchants.R.layout.activity_user_message_detail);
      sKeys.put("layout/activity_user_order_list_0", com.quadevex.pmtmerchants.R.layout.activity_user_order_list);
      sKeys.put("layout/activity_user_pay_0", com.quadevex.pmtmerchants.R.layout.activity_user_pay);
      sKeys.put("layout/activity_user_pay_result_0", com.quadevex.pmtmerchants.R.layout.activity_user_pay_result);
      sKeys.put("layout/activity_user_phone_update_0", com.quadevex.pmtmerchants.R.layout.activity_user_phone_update);
      sKeys.put("layout/activity_user_products_0", com.quadevex.pmtmerchants.R.layout.activity_user_products);
      sKeys.put("layout/activity_user_publish_list_0", com.quadevex.pmtmerchants.R.layout.activity_user_publish_list);
      sKeys.put("layout/activity_user_quotation_0", com.quadevex.pmtmerchants.R.layout.activity_user_quotation);
      sKeys.put("layout/activity_user_vip_0", com.quadevex.pmtmerchants.R.layout.activity_user_vip);
      sKeys.put("layout/activity_user_zan_0", com.quadevex.pmtmerchants.R.layout.activity_user_zan);
      sKeys.put("layout/activity_video_player_0", com.quadevex.pmtmerchants.R.layout.activity_video_player);
      sKeys.put("layout/activity_web_detail_0", com.quadevex.pmtmerchants.R.layout.activity_web_detail);
      sKeys.put("layout/dialog_apk_download_progress_0", com.quadevex.pmtmerchants.R.layout.dialog_apk_download_progress);
      sKeys.put("layout/fragment_connections_0", com.quadevex.pmtmerchants.R.layout.fragment_connections);
      sKeys.put("layout/fragment_home_0", com.quadevex.pmtmerchants.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_page_company_jj_0", com.quadevex.pmtmerchants.R.layout.fragment_home_page_company_jj);
      sKeys.put("layout/fragment_home_page_company_plan_0", com.quadevex.pmtmerchants.R.layout.fragment_home_page_company_plan);
      sKeys.put("layout/fragment_home_page_ys_introduction_0", com.quadevex.pmtmerchants.R.layout.fragment_home_page_ys_introduction);
      sKeys.put("layout/fragment_home_search_item_0", com.quadevex.pmtmerchants.R.layout.fragment_home_search_item);
      sKeys.put("layout/fragment_home_search_ys_0", com.quadevex.pmtmerchants.R.layout.fragment_home_search_ys);
      sKeys.put("layout/fragment_in_use_comment_0", com.quadevex.pmtmerchants.R.layout.fragment_in_use_comment);
      sKeys.put("layout/fragment_in_use_quotation_0", com.quadevex.pmtmerchants.R.layout.fragment_in_use_quotation);
      sKeys.put("layout/fragment_in_user_follow_company_0", com.quadevex.pmtmerchants.R.layout.fragment_in_user_follow_company);
      sKeys.put("layout/fragment_in_user_follow_people_0", com.quadevex.pmtmerchants.R.layout.fragment_in_user_follow_people);
      sKeys.put("layout/fragment_me_0", com.quadevex.pmtmerchants.R.layout.fragment_me);
      sKeys.put("layout/fragment_medical_tool_0", com.quadevex.pmtmerchants.R.layout.fragment_medical_tool);
      sKeys.put("layout/fragment_payment_reminder_has_notice_0", com.quadevex.pmtmerchants.R.layout.fragment_payment_reminder_has_notice);
      sKeys.put("layout/fragment_payment_reminder_un_notice_0", com.quadevex.pmtmerchants.R.layout.fragment_payment_reminder_un_notice);
      sKeys.put("layout/fragment_urgent_sale_good_0", com.quadevex.pmtmerchants.R.layout.fragment_urgent_sale_good);
      sKeys.put("layout/fragment_user_collections_cdks_0", com.quadevex.pmtmerchants.R.layout.fragment_user_collections_cdks);
      sKeys.put("layout/fragment_user_collections_dzht_0", com.quadevex.pmtmerchants.R.layout.fragment_user_collections_dzht);
      sKeys.put("layout/fragment_user_collections_hwjs_0", com.quadevex.pmtmerchants.R.layout.fragment_user_collections_hwjs);
      sKeys.put("layout/fragment_user_collections_yqlbm_0", com.quadevex.pmtmerchants.R.layout.fragment_user_collections_yqlbm);
      sKeys.put("layout/fragment_user_collections_yqzz_0", com.quadevex.pmtmerchants.R.layout.fragment_user_collections_yqzz);
      sKeys.put("layout/fragment_user_public_cdks_0", com.quadevex.pmtmerchants.R.layout.fragment_user_public_cdks);
      sKeys.put("layout/fragment_user_public_hwjs_0", com.quadevex.pmtmerchants.R.layout.fragment_user_public_hwjs);
      sKeys.put("layout/fragment_user_public_yqzz_0", com.quadevex.pmtmerchants.R.layout.fragment_user_public_yqzz);
      sKeys.put("layout/layout_app_update_dialog_0", com.quadevex.pmtmerchants.R.layout.layout_app_update_dialog);
      sKeys.put("layout/layout_choose_public_type_0", com.quadevex.pmtmerchants.R.layout.layout_choose_public_type);
      sKeys.put("layout/layout_show_power_attorney_example_0", com.quadevex.pmtmerchants.R.layout.layout_show_power_attorney_example);
      sKeys.put("layout/layout_statement_dialog_0", com.quadevex.pmtmerchants.R.layout.layout_statement_dialog);
      sKeys.put("layout/layout_user_choose_auth_type_0", com.quadevex.pmtmerchants.R.layout.layout_user_choose_auth_type);
      // Last of the 124 entries. A layout added everywhere else but missing here still binds
      // through getDataBinder, yet getLayoutId returns 0 for its tag.
      sKeys.put("layout/layout_user_choose_inv_title_0", com.quadevex.pmtmerchants.R.layout.layout_user_choose_inv_title);
    }
  }
}
