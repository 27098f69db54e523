/*
 * Registers 92 activity routes under the "app" group by writing into a route map that the caller
 * supplies, keyed by path string. The router calls loadInto with its own atlas, and this method
 * only adds to it: it reads nothing and keeps no state. Each put pairs an upper-case path key with
 * a RouteMeta. That RouteMeta holds the destination activity class, a lower-case copy of the path,
 * the group name, an optional parameter-name-to-type-code map, and two fixed trailing numbers.
 * Because the class has no fields, loading the group again just rebuilds the same entries and
 * replaces those stored under equal keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityBindPhone;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityForgetPassword;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityInputVerify;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityInvitationCode;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityLogin;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityPhoneRegLogin;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityRegister;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityResetPasswordByPassword;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityResetPasswordByPhone;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityBiddingQuotation;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeCDKX;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeSearch;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeSearchYS;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeYQZB;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeYSLBM;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityNewsReport;
import com.quadevex.pmtmerchants.ui.main.activity.ActivitySearchHistory;
import com.quadevex.pmtmerchants.ui.main.activity.ActivitySearchHistoryV1;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractArchive;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractTemplate;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractUpload;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractView;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractViewTemplate;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityCostAccountingAdd;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityCostAccountingCalculate;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityCostAccountingList;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityElecContract;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityPaymentReminder;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityPaymentReminderAdd;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleRecord;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleRecordAdd;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleRecordCalculate;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleStatistics;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleStatisticsItemList;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityHomePageForCompany;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityHomePageForYS;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForHWJS;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForYQZB;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForYSLBM;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishChooseVariety;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForCDKX;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForHWJS;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForQYZB;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForYSLBM;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityVideoPlayer;
import com.quadevex.pmtmerchants.ui.set.activity.ActivityAboutUS;
import com.quadevex.pmtmerchants.ui.set.activity.ActivityCheckUpdate;
import com.quadevex.pmtmerchants.ui.set.activity.ActivitySet;
import com.quadevex.pmtmerchants.ui.set.activity.ActivityThirdAccount;
import com.quadevex.pmtmerchants.ui.template.ActivityEventTemplate;
import com.quadevex.pmtmerchants.ui.template.ActivityListTemplate;
import com.quadevex.pmtmerchants.ui.template.ActivityTemplate;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceAddOrEdit;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceApply;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceApplyDetail;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceManager;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceTitleManager;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityNoticeCertList;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityNoticePaymentList;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityNoticeSystemList;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityPlatformNotice;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityRealNameAuth;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuth;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQ;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQChooseCompany;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQResult;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQResultLast;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQSettleIn;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQSettleInResult;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQSettleInResultLast;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYS;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYSResult;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYSResultLast;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserBeCollect;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserCollections;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserComment;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserEditName;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserFollows;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserInfo;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserMessage;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserMessageDetail;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserOrderList;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPay;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPayResult;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPhoneUpdate;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserProducts;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPublishList;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserQuotation;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserVip;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserZan;
import com.quadevex.pmtmerchants.ui.web.activity.ActivityWebDetail;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the router's IRouteGroup contract so the "app" group can be added to a shared route
 * map on request. The class declares no fields, so every instance fills a map identically and the
 * order in which instances are created does not matter.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Writes all entries into atlas in place and returns nothing. atlas must be non-null and
   * writable, because the first statement calls put on it. Entries under other keys are left
   * untouched. Under the Map.put contract, an entry already stored under one of these keys is
   * replaced rather than duplicated. Every call builds new RouteMeta objects and new parameter
   * maps, so the router never receives objects shared between two calls.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments run: route type, destination class, path, group, parameter map, then two
    // numbers. The path argument is the map key lower-cased, so "/app/ACTIVITY_URL_ABOUT" becomes
    // "/app/activity_url_about". The group "app" equals the first segment of both strings. A
    // lookup by key is an exact, case-sensitive string match, so a caller must use the upper-case
    // form to hit this entry. null is passed where a route declares no parameters.
    atlas.put("/app/ACTIVITY_URL_ABOUT", RouteMeta.build(RouteType.ACTIVITY, ActivityAboutUS.class, "/app/activity_url_about", "app", null, -1, -2147483648));
    // The parameter map is an anonymous HashMap subclass whose instance-initializer block runs put
    // once per declared parameter. Each key is a parameter name and each value is an integer type
    // code for it. contentId carries 3 here and in every other route that declares it. Keeping one
    // code per name keeps routes consistent when a maintainer copies a parameter from one route to
    // another.
    atlas.put("/app/ACTIVITY_URL_BIDDING_QUOTATION", RouteMeta.build(RouteType.ACTIVITY, ActivityBiddingQuotation.class, "/app/activity_url_bidding_quotation", "app", new HashMap<String, Integer>() {{put("contentId", 3); }}, -1, -2147483648));
    // wxapp_token is declared with code 8 both here and on the verification-input route. Both
    // routes describe the same name with the same code, so a value passed along from this screen
    // to the next is described identically at each hop.
    atlas.put("/app/ACTIVITY_URL_BIND_PHONE", RouteMeta.build(RouteType.ACTIVITY, ActivityBindPhone.class, "/app/activity_url_bind_phone", "app", new HashMap<String, Integer>() {{put("wxapp_token", 8); }}, -1, -2147483648));
    // Every entry in this method passes the same trailing pair: -1, then -2147483648. The second
    // number is Integer.MIN_VALUE, the smallest int. An entry copied from this line keeps both
    // values unchanged unless they are edited deliberately.
    atlas.put("/app/ACTIVITY_URL_CHECK_UPDATE", RouteMeta.build(RouteType.ACTIVITY, ActivityCheckUpdate.class, "/app/activity_url_check_update", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_CONTRACT_ARCHIVE", RouteMeta.build(RouteType.ACTIVITY, ActivityContractArchive.class, "/app/activity_url_contract_archive", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_CONTRACT_TEMPLATE", RouteMeta.build(RouteType.ACTIVITY, ActivityContractTemplate.class, "/app/activity_url_contract_template", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_CONTRACT_UPLOAD", RouteMeta.build(RouteType.ACTIVITY, ActivityContractUpload.class, "/app/activity_url_contract_upload", "app", null, -1, -2147483648));
    // contractItem uses code 9. The same code appears on every other parameter whose name ends in
    // Item, which sets it apart from the numeric id parameters that use 3.
    atlas.put("/app/ACTIVITY_URL_CONTRACT_VIEW", RouteMeta.build(RouteType.ACTIVITY, ActivityContractView.class, "/app/activity_url_contract_view", "app", new HashMap<String, Integer>() {{put("contractItem", 9); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_CONTRACT_VIEW_TEMPLATE", RouteMeta.build(RouteType.ACTIVITY, ActivityContractViewTemplate.class, "/app/activity_url_contract_view_template", "app", new HashMap<String, Integer>() {{put("templateItemId", 3); }}, -1, -2147483648));
    // The map declares three distinct names, so the order of the put calls inside the initializer
    // does not affect its contents. A repeated name would keep only the last value. isEdit carries
    // 0 in every route that declares it. costId uses 3, matching the other numeric id parameters.
    atlas.put("/app/ACTIVITY_URL_COST_ACCOUNTING_ADD", RouteMeta.build(RouteType.ACTIVITY, ActivityCostAccountingAdd.class, "/app/activity_url_cost_accounting_add", "app", new HashMap<String, Integer>() {{put("costAccountType", 3); put("isEdit", 0); put("costId", 3); }}, -1, -2147483648));
    // The calculate route repeats costAccountType with 3 and isEdit with 0 from the add route
    // above. This keeps the shared names described alike in both routes. It also declares
    // paramsJson with 8, the same code the sale-record calculate route gives that name.
    // costCountResponse and costInfoDetail both use 9.
    atlas.put("/app/ACTIVITY_URL_COST_ACCOUNTING_CALCULATE", RouteMeta.build(RouteType.ACTIVITY, ActivityCostAccountingCalculate.class, "/app/activity_url_cost_accounting_calculate", "app", new HashMap<String, Integer>() {{put("costAccountType", 3); put("paramsJson", 8); put("isEdit", 0); put("costCountResponse", 9); put("costInfoDetail", 9); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_COST_ACCOUNTING_LIST", RouteMeta.build(RouteType.ACTIVITY, ActivityCostAccountingList.class, "/app/activity_url_cost_accounting_list", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_ELEC_CONTRACT", RouteMeta.build(RouteType.ACTIVITY, ActivityElecContract.class, "/app/activity_url_elec_contract", "app", null, -1, -2147483648));
    // Routes with no parameter map, like this one, still get an entry keyed by their upper-case
    // path. Only the fifth argument differs from routes that take parameters.
    atlas.put("/app/ACTIVITY_URL_FORGET_PASSWORD", RouteMeta.build(RouteType.ACTIVITY, ActivityForgetPassword.class, "/app/activity_url_forget_password", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_HOME_CDKX", RouteMeta.build(RouteType.ACTIVITY, ActivityHomeCDKX.class, "/app/activity_url_home_cdkx", "app", null, -1, -2147483648));
    // settledId uses code 3 here, as does userId on the next route. Each detail page therefore
    // takes a single numeric-coded identifier.
    atlas.put("/app/ACTIVITY_URL_HOME_PAGE_FOR_COMPANY", RouteMeta.build(RouteType.ACTIVITY, ActivityHomePageForCompany.class, "/app/activity_url_home_page_for_company", "app", new HashMap<String, Integer>() {{put("settledId", 3); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_HOME_PAGE_FOR_YS", RouteMeta.build(RouteType.ACTIVITY, ActivityHomePageForYS.class, "/app/activity_url_home_page_for_ys", "app", new HashMap<String, Integer>() {{put("userId", 3); }}, -1, -2147483648));
    // initKeyWord is the only parameter declared for the search route. It uses code 8.
    atlas.put("/app/ACTIVITY_URL_HOME_SEARCH", RouteMeta.build(RouteType.ACTIVITY, ActivityHomeSearch.class, "/app/activity_url_home_search", "app", new HashMap<String, Integer>() {{put("initKeyWord", 8); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_HOME_SEARCH_YS", RouteMeta.build(RouteType.ACTIVITY, ActivityHomeSearchYS.class, "/app/activity_url_home_search_ys", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_HOME_YQZB", RouteMeta.build(RouteType.ACTIVITY, ActivityHomeYQZB.class, "/app/activity_url_home_yqzb", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_HOME_YSLBM", RouteMeta.build(RouteType.ACTIVITY, ActivityHomeYSLBM.class, "/app/activity_url_home_yslbm", "app", null, -1, -2147483648));
    // This map declares seven parameters, the most of any route in the method. Five of them use 8,
    // while sms_second_second and verifyType use 3. wxapp_token matches the bind-phone route's
    // name and code. All seven names differ, so none overwrites another inside the initializer.
    atlas.put("/app/ACTIVITY_URL_INPUT_VERIFY", RouteMeta.build(RouteType.ACTIVITY, ActivityInputVerify.class, "/app/activity_url_input_verify", "app", new HashMap<String, Integer>() {{put("wxapp_token", 8); put("phone", 8); put("captcha_token", 8); put("sms_second_second", 3); put("captcha_code", 8); put("itu_code", 8); put("verifyType", 3); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_INVITATION_CODE", RouteMeta.build(RouteType.ACTIVITY, ActivityInvitationCode.class, "/app/activity_url_invitation_code", "app", null, -1, -2147483648));
    // isAdd uses 0, the same code as isEdit elsewhere. invoiceTitleItem follows the 9 code used by
    // the other Item-suffixed parameters.
    atlas.put("/app/ACTIVITY_URL_INVOICE_ADD_OR_EDIT", RouteMeta.build(RouteType.ACTIVITY, ActivityInvoiceAddOrEdit.class, "/app/activity_url_invoice_add_or_edit", "app", new HashMap<String, Integer>() {{put("invoiceTitleItem", 9); put("isAdd", 0); }}, -1, -2147483648));
    // This route and the apply-detail route on the next line both declare orderItem with code 9.
    // The two screens therefore take an order under the same name and type code.
    atlas.put("/app/ACTIVITY_URL_INVOICE_APPLY", RouteMeta.build(RouteType.ACTIVITY, ActivityInvoiceApply.class, "/app/activity_url_invoice_apply", "app", new HashMap<String, Integer>() {{put("orderItem", 9); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_INVOICE_APPLY_DETAIL", RouteMeta.build(RouteType.ACTIVITY, ActivityInvoiceApplyDetail.class, "/app/activity_url_invoice_apply_detail", "app", new HashMap<String, Integer>() {{put("orderItem", 9); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_INVOICE_MANAGER", RouteMeta.build(RouteType.ACTIVITY, ActivityInvoiceManager.class, "/app/activity_url_invoice_manager", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_INVOICE_TITLE_MANAGER", RouteMeta.build(RouteType.ACTIVITY, ActivityInvoiceTitleManager.class, "/app/activity_url_invoice_title_manager", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_LOGIN", RouteMeta.build(RouteType.ACTIVITY, ActivityLogin.class, "/app/activity_url_login", "app", null, -1, -2147483648));
    // The main route's key follows the same upper-case, underscore-separated pattern as the rest.
    // Its path argument is again just the lower-cased key.
    atlas.put("/app/ACTIVITY_URL_MAIN", RouteMeta.build(RouteType.ACTIVITY, ActivityMain.class, "/app/activity_url_main", "app", null, -1, -2147483648));
    // The key says MY_FOLLOWS but the destination is ActivityUserFollows. Keys and class names
    // need not share wording, because lookups go by the key. Changing the destination here sends
    // every lookup of this key to the new class without touching the key.
    atlas.put("/app/ACTIVITY_URL_MY_FOLLOWS", RouteMeta.build(RouteType.ACTIVITY, ActivityUserFollows.class, "/app/activity_url_my_follows", "app", null, -1, -2147483648));
    // The three news-detail routes on this line and the next two each declare contentId with 3.
    // Only the YSLBM variant adds a second parameter.
    atlas.put("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_HWJS", RouteMeta.build(RouteType.ACTIVITY, ActivityNewsDetailForHWJS.class, "/app/activity_url_news_detail_for_hwjs", "app", new HashMap<String, Integer>() {{put("contentId", 3); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YQZB", RouteMeta.build(RouteType.ACTIVITY, ActivityNewsDetailForYQZB.class, "/app/activity_url_news_detail_for_yqzb", "app", new HashMap<String, Integer>() {{put("contentId", 3); }}, -1, -2147483648));
    // This route adds type with code 3 beside contentId. The verification routes later in the
    // method also declare type with 3, so the name keeps one code throughout the method.
    atlas.put("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM", RouteMeta.build(RouteType.ACTIVITY, ActivityNewsDetailForYSLBM.class, "/app/activity_url_news_detail_for_yslbm", "app", new HashMap<String, Integer>() {{put("contentId", 3); put("type", 3); }}, -1, -2147483648));
    // The report route takes only contentId with 3, the same as the news-detail routes. An id
    // passed to it is therefore described the same way.
    atlas.put("/app/ACTIVITY_URL_NEWS_REPORT", RouteMeta.build(RouteType.ACTIVITY, ActivityNewsReport.class, "/app/activity_url_news_report", "app", new HashMap<String, Integer>() {{put("contentId", 3); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_NOTICE_CERT_LIST", RouteMeta.build(RouteType.ACTIVITY, ActivityNoticeCertList.class, "/app/activity_url_notice_cert_list", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_NOTICE_PAYMENT_LIST", RouteMeta.build(RouteType.ACTIVITY, ActivityNoticePaymentList.class, "/app/activity_url_notice_payment_list", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_NOTICE_SYSTEM_LIST", RouteMeta.build(RouteType.ACTIVITY, ActivityNoticeSystemList.class, "/app/activity_url_notice_system_list", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_PAYMENT_REMINDER", RouteMeta.build(RouteType.ACTIVITY, ActivityPaymentReminder.class, "/app/activity_url_payment_reminder", "app", null, -1, -2147483648));
    // reminderItem follows the Item-suffix pattern with 9, and isEdit keeps its usual 0. The list
    // route on the previous line declares no parameters.
    atlas.put("/app/ACTIVITY_URL_PAYMENT_REMINDER_ADD", RouteMeta.build(RouteType.ACTIVITY, ActivityPaymentReminderAdd.class, "/app/activity_url_payment_reminder_add", "app", new HashMap<String, Integer>() {{put("reminderItem", 9); put("isEdit", 0); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_PHONE_REG_LOGIN", RouteMeta.build(RouteType.ACTIVITY, ActivityPhoneRegLogin.class, "/app/activity_url_phone_reg_login", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_PLATFORM_NOTICE", RouteMeta.build(RouteType.ACTIVITY, ActivityPlatformNotice.class, "/app/activity_url_platform_notice", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_PUBLISH_CHOOSE_VARIETY", RouteMeta.build(RouteType.ACTIVITY, ActivityPublishChooseVariety.class, "/app/activity_url_publish_choose_variety", "app", null, -1, -2147483648));
    // The four publish routes here and on the next three lines each declare publicId with 8.
    // contentId on the news routes uses 3, which shows that the code depends on the parameter
    // declared and not on the word Id in its name.
    atlas.put("/app/ACTIVITY_URL_PUBLISH_FOR_CDKX", RouteMeta.build(RouteType.ACTIVITY, ActivityPublishForCDKX.class, "/app/activity_url_publish_for_cdkx", "app", new HashMap<String, Integer>() {{put("publicId", 8); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_PUBLISH_FOR_HWJS", RouteMeta.build(RouteType.ACTIVITY, ActivityPublishForHWJS.class, "/app/activity_url_publish_for_hwjs", "app", new HashMap<String, Integer>() {{put("publicId", 8); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_PUBLISH_FOR_QYZB", RouteMeta.build(RouteType.ACTIVITY, ActivityPublishForQYZB.class, "/app/activity_url_publish_for_qyzb", "app", new HashMap<String, Integer>() {{put("publicId", 8); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_PUBLISH_FOR_YSLBM", RouteMeta.build(RouteType.ACTIVITY, ActivityPublishForYSLBM.class, "/app/activity_url_publish_for_yslbm", "app", new HashMap<String, Integer>() {{put("publicId", 8); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_REAL_NAME_AUTH", RouteMeta.build(RouteType.ACTIVITY, ActivityRealNameAuth.class, "/app/activity_url_real_name_auth", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_REGISTER", RouteMeta.build(RouteType.ACTIVITY, ActivityRegister.class, "/app/activity_url_register", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_RESET_PASSWORD_BY_PASSWORD", RouteMeta.build(RouteType.ACTIVITY, ActivityResetPasswordByPassword.class, "/app/activity_url_reset_password_by_password", "app", null, -1, -2147483648));
    // Only the reset-by-phone route declares a parameter, resetCode with 8. The reset-by-password
    // route on the previous line passes null.
    atlas.put("/app/ACTIVITY_URL_RESET_PASSWORD_BY_PHONE", RouteMeta.build(RouteType.ACTIVITY, ActivityResetPasswordByPhone.class, "/app/activity_url_reset_password_by_phone", "app", new HashMap<String, Integer>() {{put("resetCode", 8); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_SALE_RECORD", RouteMeta.build(RouteType.ACTIVITY, ActivitySaleRecord.class, "/app/activity_url_sale_record", "app", null, -1, -2147483648));
    // saleRecordId uses 3 and isEdit uses 0. The calculate route on the next line repeats both
    // with the same codes.
    atlas.put("/app/ACTIVITY_URL_SALE_RECORD_ADD", RouteMeta.build(RouteType.ACTIVITY, ActivitySaleRecordAdd.class, "/app/activity_url_sale_record_add", "app", new HashMap<String, Integer>() {{put("saleRecordId", 3); put("isEdit", 0); }}, -1, -2147483648));
    // This map declares five parameters, mixing codes 9, 8, 3 and 0. paramsJson and isEdit match
    // the cost-accounting calculate route, so the two calculate screens describe those names
    // identically.
    atlas.put("/app/ACTIVITY_URL_SALE_RECORD_CALCULATE", RouteMeta.build(RouteType.ACTIVITY, ActivitySaleRecordCalculate.class, "/app/activity_url_sale_record_calculate", "app", new HashMap<String, Integer>() {{put("saleInfoDetail", 9); put("paramsJson", 8); put("saleRecordId", 3); put("isEdit", 0); put("saleCountResponse", 9); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_SALE_STATISTICS", RouteMeta.build(RouteType.ACTIVITY, ActivitySaleStatistics.class, "/app/activity_url_sale_statistics", "app", null, -1, -2147483648));
    // saleMonthItem follows the Item-suffix pattern with code 9.
    atlas.put("/app/ACTIVITY_URL_SALE_STATISTICS_ITEM_LIST", RouteMeta.build(RouteType.ACTIVITY, ActivitySaleStatisticsItemList.class, "/app/activity_url_sale_statistics_item_list", "app", new HashMap<String, Integer>() {{put("saleMonthItem", 9); }}, -1, -2147483648));
    // SEARCH_HISTORY and SEARCH_HISTORY_V1 are distinct keys, so they make two separate entries
    // with different destination classes. Both declare searchType with 3.
    atlas.put("/app/ACTIVITY_URL_SEARCH_HISTORY", RouteMeta.build(RouteType.ACTIVITY, ActivitySearchHistory.class, "/app/activity_url_search_history", "app", new HashMap<String, Integer>() {{put("searchType", 3); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_SEARCH_HISTORY_V1", RouteMeta.build(RouteType.ACTIVITY, ActivitySearchHistoryV1.class, "/app/activity_url_search_history_v1", "app", new HashMap<String, Integer>() {{put("searchType", 3); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_SET", RouteMeta.build(RouteType.ACTIVITY, ActivitySet.class, "/app/activity_url_set", "app", null, -1, -2147483648));
    // The three template routes here and on the next two lines take no parameters. Their keys
    // differ only by suffix, each naming its own template class.
    atlas.put("/app/ACTIVITY_URL_TEMPLATE", RouteMeta.build(RouteType.ACTIVITY, ActivityTemplate.class, "/app/activity_url_template", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_TEMPLATE_EVENT", RouteMeta.build(RouteType.ACTIVITY, ActivityEventTemplate.class, "/app/activity_url_template_event", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_TEMPLATE_LIST", RouteMeta.build(RouteType.ACTIVITY, ActivityListTemplate.class, "/app/activity_url_template_list", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_THIRD_ACCOUNT", RouteMeta.build(RouteType.ACTIVITY, ActivityThirdAccount.class, "/app/activity_url_third_account", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_AUTH", RouteMeta.build(RouteType.ACTIVITY, ActivityUserAuth.class, "/app/activity_url_user_auth", "app", null, -1, -2147483648));
    // isEdit and isDeepAuth both use 0. The settle-in route below declares the same pair with the
    // same codes.
    atlas.put("/app/ACTIVITY_URL_USER_AUTH_YQ", RouteMeta.build(RouteType.ACTIVITY, ActivityUserAuthYQ.class, "/app/activity_url_user_auth_yq", "app", new HashMap<String, Integer>() {{put("isEdit", 0); put("isDeepAuth", 0); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_AUTH_YQ_CHOOSE_COMPANY", RouteMeta.build(RouteType.ACTIVITY, ActivityUserAuthYQChooseCompany.class, "/app/activity_url_user_auth_yq_choose_company", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_AUTH_YQ_RESULT", RouteMeta.build(RouteType.ACTIVITY, ActivityUserAuthYQResult.class, "/app/activity_url_user_auth_yq_result", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_AUTH_YQ_RESULT_LAST", RouteMeta.build(RouteType.ACTIVITY, ActivityUserAuthYQResultLast.class, "/app/activity_url_user_auth_yq_result_last", "app", null, -1, -2147483648));
    // This route declares the same two parameters and codes as the YQ auth route. A caller can
    // pass the same pair to either screen.
    atlas.put("/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN", RouteMeta.build(RouteType.ACTIVITY, ActivityUserAuthYQSettleIn.class, "/app/activity_url_user_auth_yq_settle_in", "app", new HashMap<String, Integer>() {{put("isEdit", 0); put("isDeepAuth", 0); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN_RESULT", RouteMeta.build(RouteType.ACTIVITY, ActivityUserAuthYQSettleInResult.class, "/app/activity_url_user_auth_yq_settle_in_result", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN_RESULT_LAST", RouteMeta.build(RouteType.ACTIVITY, ActivityUserAuthYQSettleInResultLast.class, "/app/activity_url_user_auth_yq_settle_in_result_last", "app", null, -1, -2147483648));
    // This route declares isEdit and isDeepAuth with 0 like the YQ routes, and adds type with 3.
    // Its two result routes on the next lines carry type with 3 alone.
    atlas.put("/app/ACTIVITY_URL_USER_AUTH_YS", RouteMeta.build(RouteType.ACTIVITY, ActivityUserAuthYS.class, "/app/activity_url_user_auth_ys", "app", new HashMap<String, Integer>() {{put("isEdit", 0); put("isDeepAuth", 0); put("type", 3); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_AUTH_YS_RESULT", RouteMeta.build(RouteType.ACTIVITY, ActivityUserAuthYSResult.class, "/app/activity_url_user_auth_ys_result", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_AUTH_YS_RESULT_LAST", RouteMeta.build(RouteType.ACTIVITY, ActivityUserAuthYSResultLast.class, "/app/activity_url_user_auth_ys_result_last", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_BE_COLLECT", RouteMeta.build(RouteType.ACTIVITY, ActivityUserBeCollect.class, "/app/activity_url_user_be_collect", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_COLLECTIONS", RouteMeta.build(RouteType.ACTIVITY, ActivityUserCollections.class, "/app/activity_url_user_collections", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_COMMENT", RouteMeta.build(RouteType.ACTIVITY, ActivityUserComment.class, "/app/activity_url_user_comment", "app", null, -1, -2147483648));
    // editType uses code 3, like the other type-selector parameters in the method.
    atlas.put("/app/ACTIVITY_URL_USER_EDIT_NAME", RouteMeta.build(RouteType.ACTIVITY, ActivityUserEditName.class, "/app/activity_url_user_edit_name", "app", new HashMap<String, Integer>() {{put("editType", 3); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_INFO", RouteMeta.build(RouteType.ACTIVITY, ActivityUserInfo.class, "/app/activity_url_user_info", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_MESSAGE", RouteMeta.build(RouteType.ACTIVITY, ActivityUserMessage.class, "/app/activity_url_user_message", "app", null, -1, -2147483648));
    // messageItem follows the Item-suffix pattern with 9.
    atlas.put("/app/ACTIVITY_URL_USER_MESSAGE_DETAIL", RouteMeta.build(RouteType.ACTIVITY, ActivityUserMessageDetail.class, "/app/activity_url_user_message_detail", "app", new HashMap<String, Integer>() {{put("messageItem", 9); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_ORDER_LIST", RouteMeta.build(RouteType.ACTIVITY, ActivityUserOrderList.class, "/app/activity_url_user_order_list", "app", null, -1, -2147483648));
    // orderId uses 8 here, while orderItem on the invoice routes uses 9. The two names are
    // separate parameters, each with its own code. vipPackageItem uses 9.
    atlas.put("/app/ACTIVITY_URL_USER_PAY", RouteMeta.build(RouteType.ACTIVITY, ActivityUserPay.class, "/app/activity_url_user_pay", "app", new HashMap<String, Integer>() {{put("orderId", 8); put("vipPackageItem", 9); }}, -1, -2147483648));
    // payStatus is declared with 3, matching the other numeric selectors.
    atlas.put("/app/ACTIVITY_URL_USER_PAY_RESULT", RouteMeta.build(RouteType.ACTIVITY, ActivityUserPayResult.class, "/app/activity_url_user_pay_result", "app", new HashMap<String, Integer>() {{put("payStatus", 3); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_PHONE_UPDATE", RouteMeta.build(RouteType.ACTIVITY, ActivityUserPhoneUpdate.class, "/app/activity_url_user_phone_update", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_PRODUCTS", RouteMeta.build(RouteType.ACTIVITY, ActivityUserProducts.class, "/app/activity_url_user_products", "app", null, -1, -2147483648));
    // targetTabIndex is this route's only parameter, with code 3.
    atlas.put("/app/ACTIVITY_URL_USER_PUBLISH_LIST", RouteMeta.build(RouteType.ACTIVITY, ActivityUserPublishList.class, "/app/activity_url_user_publish_list", "app", new HashMap<String, Integer>() {{put("targetTabIndex", 3); }}, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_QUOTATION", RouteMeta.build(RouteType.ACTIVITY, ActivityUserQuotation.class, "/app/activity_url_user_quotation", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_VIP", RouteMeta.build(RouteType.ACTIVITY, ActivityUserVip.class, "/app/activity_url_user_vip", "app", null, -1, -2147483648));
    atlas.put("/app/ACTIVITY_URL_USER_ZAN", RouteMeta.build(RouteType.ACTIVITY, ActivityUserZan.class, "/app/activity_url_user_zan", "app", null, -1, -2147483648));
    // The video player declares two parameters, videoUrl and title, both with 8.
    atlas.put("/app/ACTIVITY_URL_VIDEO_PLAYER", RouteMeta.build(RouteType.ACTIVITY, ActivityVideoPlayer.class, "/app/activity_url_video_player", "app", new HashMap<String, Integer>() {{put("videoUrl", 8); put("title", 8); }}, -1, -2147483648));
    // This last entry declares six parameters: loadDetailType and detailId with 3, needLoadDetail
    // with 0, and htmlStr, title and url with 8. title keeps code 8 as on the video-player route.
    // The path argument "/app/activity_url_webdetail" shows that only case changes between key and
    // path; no underscore is added.
    atlas.put("/app/ACTIVITY_URL_WEBDETAIL", RouteMeta.build(RouteType.ACTIVITY, ActivityWebDetail.class, "/app/activity_url_webdetail", "app", new HashMap<String, Integer>() {{put("loadDetailType", 3); put("needLoadDetail", 0); put("detailId", 3); put("htmlStr", 8); put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
