/*
 * Declares the Dagger component tree that Hilt uses for this Android app. SingletonC is the one
 * @Singleton root, with seven subcomponents under it: ActivityRetainedC, ActivityC, FragmentC,
 * ViewWithFragmentC, ViewC, ViewModelC and ServiceC. Each parent installs a small builder module
 * that names its child in @Module(subcomponents = ...) and binds the child's Builder to the
 * matching Hilt builder interface. Hilt's component managers use that binding to create a child
 * from its parent at runtime. A class gets members injection from whichever component implements
 * its injector interface, and each child sees every binding of its ancestors.
 */
package com.quadevex.pmtmerchants.app;

import com.quadevex.pmtmerchants.di.AppModule;
import com.quadevex.pmtmerchants.di.UserManagerEntryPoint;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityBindPhone_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityForgetPassword_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityInputVerify_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityInvitationCode_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityLogin_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityPhoneRegLogin_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityRegister_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityResetPasswordByPassword_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.login.activity.ActivityResetPasswordByPhone_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.login.viewmodel.LoginViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityBiddingQuotation_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeCDKX_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeSearchYS_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeSearch_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeYQZB_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeYSLBM_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain_bak_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.activity.ActivityNewsReport_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.activity.ActivitySearchHistoryV1_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.activity.ActivitySearchHistory_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.fragment.FragmentConnections_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.fragment.FragmentHome_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.fragment.FragmentMe_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.fragment.FragmentMedicalTool_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.fragment.FragmentUrgentSaleGood_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.main.viewmodel.NewsReportViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractArchive_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractTemplate_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractUpload_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractViewTemplate_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractView_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityCostAccountingAdd_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityCostAccountingCalculate_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityCostAccountingList_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityElecContract_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityPaymentReminderAdd_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityPaymentReminder_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleRecordAdd_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleRecordCalculate_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleRecord_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleStatisticsItemList_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleStatistics_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.fragment.FragmentPaymentReminderHasNotice_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.fragment.FragmentPaymentReminderUnNotice_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.ContractViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.CostAccountingViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.ReminderNoticeViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.SaleRecordViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityHomePageForCompany_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityHomePageForYS_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForHWJS_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForYQZB_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForYSLBM_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishChooseVariety_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForCDKX_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForHWJS_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForQYZB_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForYSLBM_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityVideoPlayer_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.fragment.FragmentHomePageCompanyJJ_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.fragment.FragmentHomePageCompanyPlan_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.fragment.FragmentHomePageYSIntroduction_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.publish.viewmodel.CompanyInfoViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.publish.viewmodel.NewsDetailViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.publish.viewmodel.NewsPublicViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.publish.viewmodel.YSInfoViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.set.activity.ActivityAboutUS_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.set.activity.ActivityCheckUpdate_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.set.activity.ActivitySet_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.set.activity.ActivityThirdAccount_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.set.viewmodel.SetViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.splash.activity.ActivitySplash_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.splash.viewmodel.SplashViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.template.ActivityEventTemplate_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.template.ActivityListTemplate_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.template.ActivityTemplate_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.template.FragmentInViewPagerTemplate_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.template.FragmentTemplate_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.template.ViewModelTemplate_HiltModules;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceAddOrEdit_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceApplyDetail_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceApply_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceManager_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceTitleManager_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityNoticeCertList_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityNoticePaymentList_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityNoticeSystemList_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityPlatformNotice_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityRealNameAuth_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQChooseCompany_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQResultLast_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQResult_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQSettleInResultLast_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQSettleInResult_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQSettleIn_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQ_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYSResultLast_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYSResult_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYS_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuth_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserBeCollect_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserCollections_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserComment_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserEditName_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserFollows_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserInfo_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserMessageDetail_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserMessage_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserOrderList_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPayResult_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPay_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPhoneUpdate_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserProducts_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPublishList_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserQuotation_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserVip_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserZan_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentHomeSearchItem_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentHomeSearchYS_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUseComment_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUseQuotation_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUserFollowCompany_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUserFollowPeople_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsCDKS_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsDZHT_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsHWJS_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsYQLBM_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsYQZZ_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserPublicCDKS_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserPublicHWJS_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserPublicYQLBM_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserPublicYQZZ_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.user.viewmodel.InvoiceViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.user.viewmodel.SearchHistoryViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserCollectionViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserCommentViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserFollowsViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserMessageViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserOrderViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserPublicViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserQuotationViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserVipViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserZanViewModel_HiltModules;
import com.quadevex.pmtmerchants.ui.web.activity.ActivityWebDetail_GeneratedInjector;
import com.quadevex.pmtmerchants.ui.web.viewmodel.WebDetailViewModel_HiltModules;
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel_HiltModules;
import com.norvezo.net.core.di.NetworkModule;
import com.norvezo.user.di.UserModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested component classes and builder modules. Dagger supplies
 * the concrete subclass of each abstract component, and other code reaches them through nested
 * names such as AppApplication_HiltComponents.ActivityC.
 */
public final class AppApplication_HiltComponents {
  /**
   * Private and empty so the holder is never instantiated; the nested classes are static and need
   * no outer instance.
   */
  private AppApplication_HiltComponents() {
  }

  /**
   * Innermost component, built from a FragmentC through ViewWithFragmentCBuilderModule, so it
   * inherits fragment, activity, retained and singleton bindings. It installs no modules and
   * implements no injector interfaces, so no class gets members injection from it. A view's
   * injector interface would have to appear in this implements list for this component to inject
   * that view.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder, and ViewWithFragmentCBuilderModule binds it to
     * ViewWithFragmentComponentBuilder, the type Hilt asks for. Because this interface adds no
     * methods, its setters and build() are exactly those that the Hilt interface declares.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for each fragment, a child of ActivityC through FragmentCBuilderModule. Every
   * fragment whose injector interface appears after the class name gets its inject method here; a
   * fragment left out of this list has no injection method on this component.
   * DefaultViewModelFactories.FragmentEntryPoint hands a fragment the Hilt ViewModel factory.
   * ViewWithFragmentComponentBuilderEntryPoint lets ViewComponentManager request a
   * ViewWithFragmentC builder from a fragment's component.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentConnections_GeneratedInjector,
      FragmentHome_GeneratedInjector,
      FragmentMe_GeneratedInjector,
      FragmentMedicalTool_GeneratedInjector,
      FragmentUrgentSaleGood_GeneratedInjector,
      FragmentPaymentReminderHasNotice_GeneratedInjector,
      FragmentPaymentReminderUnNotice_GeneratedInjector,
      FragmentHomePageCompanyJJ_GeneratedInjector,
      FragmentHomePageCompanyPlan_GeneratedInjector,
      FragmentHomePageYSIntroduction_GeneratedInjector,
      FragmentInViewPagerTemplate_GeneratedInjector,
      FragmentTemplate_GeneratedInjector,
      FragmentHomeSearchItem_GeneratedInjector,
      FragmentHomeSearchYS_GeneratedInjector,
      FragmentInUseComment_GeneratedInjector,
      FragmentInUseQuotation_GeneratedInjector,
      FragmentInUserFollowCompany_GeneratedInjector,
      FragmentInUserFollowPeople_GeneratedInjector,
      FragmentUserCollectionsCDKS_GeneratedInjector,
      FragmentUserCollectionsDZHT_GeneratedInjector,
      FragmentUserCollectionsHWJS_GeneratedInjector,
      FragmentUserCollectionsYQLBM_GeneratedInjector,
      FragmentUserCollectionsYQZZ_GeneratedInjector,
      FragmentUserPublicCDKS_GeneratedInjector,
      FragmentUserPublicHWJS_GeneratedInjector,
      FragmentUserPublicYQLBM_GeneratedInjector,
      FragmentUserPublicYQZZ_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Resolved by FragmentCBuilderModule's @Binds. For example, FragmentComponentManager fetches a
    // FragmentComponentBuilder from the activity component through
    // FragmentComponentBuilderEntryPoint and receives this builder. Its build() then returns a
    // FragmentC for that one fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views hosted directly by an activity, created from ActivityC through
   * ViewCBuilderModule. Unlike ViewWithFragmentC it has no fragment ancestor, so fragment-level
   * bindings are out of reach here. It installs no modules and implements no injector interfaces.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder in ViewCBuilderModule; ViewComponentManager obtains it from
     * the activity component through ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * There is one BindsModule per ViewModel, plus the factory's ViewModelModule, listed
   * alphabetically. They name the same 28 ViewModels as the KeyModule list on ActivityRetainedC,
   * so a ViewModel added to one list is expected in the other. ViewModelCBuilderModule is
   * installed on ActivityRetainedC, so a ViewModel can depend on retained and singleton bindings
   * but not on activity or fragment ones. Dagger rejects such a dependency as a missing binding
   * when it checks the graph.
   */
  @Subcomponent(
      modules = {
          BasicDataViewModel_HiltModules.BindsModule.class,
          CompanyInfoViewModel_HiltModules.BindsModule.class,
          ContractViewModel_HiltModules.BindsModule.class,
          CostAccountingViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InvoiceViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NewsDetailViewModel_HiltModules.BindsModule.class,
          NewsPublicViewModel_HiltModules.BindsModule.class,
          NewsReportViewModel_HiltModules.BindsModule.class,
          ReminderNoticeViewModel_HiltModules.BindsModule.class,
          SaleRecordViewModel_HiltModules.BindsModule.class,
          SearchHistoryViewModel_HiltModules.BindsModule.class,
          SetViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          UserCollectionViewModel_HiltModules.BindsModule.class,
          UserCommentViewModel_HiltModules.BindsModule.class,
          UserFollowsViewModel_HiltModules.BindsModule.class,
          UserMessageViewModel_HiltModules.BindsModule.class,
          UserOrderViewModel_HiltModules.BindsModule.class,
          UserPublicViewModel_HiltModules.BindsModule.class,
          UserQuotationViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          UserVipViewModel_HiltModules.BindsModule.class,
          UserZanViewModel_HiltModules.BindsModule.class,
          ViewModelTemplate_HiltModules.BindsModule.class,
          WebDetailViewModel_HiltModules.BindsModule.class,
          YSInfoViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder in ViewModelCBuilderModule. The activity reaches it
    // through HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint on ActivityC, and
    // HiltViewModelFactory builds a ViewModelC when it creates a ViewModel, so bindings here
    // belong to that one ViewModel. HiltViewModelFactory.ViewModelFactoriesEntryPoint on the class
    // exposes the providers that the factory looks up by ViewModel class.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for each activity, created from ActivityRetainedC through ActivityCBuilderModule.
   * Its builder modules make it the parent of FragmentC and ViewC, and the two Hilt wrapper
   * modules add activity-level bindings. Each activity in the implements list gets its inject
   * method here. The entry points let Hilt fetch, from one activity's component, the default
   * ViewModel factory, the ViewModel keys with the ViewModelC builder, and the FragmentC and ViewC
   * builders.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityBindPhone_GeneratedInjector,
      ActivityForgetPassword_GeneratedInjector,
      ActivityInputVerify_GeneratedInjector,
      ActivityInvitationCode_GeneratedInjector,
      ActivityLogin_GeneratedInjector,
      ActivityPhoneRegLogin_GeneratedInjector,
      ActivityRegister_GeneratedInjector,
      ActivityResetPasswordByPassword_GeneratedInjector,
      ActivityResetPasswordByPhone_GeneratedInjector,
      ActivityBiddingQuotation_GeneratedInjector,
      ActivityHomeCDKX_GeneratedInjector,
      ActivityHomeSearchYS_GeneratedInjector,
      ActivityHomeSearch_GeneratedInjector,
      ActivityHomeYQZB_GeneratedInjector,
      ActivityHomeYSLBM_GeneratedInjector,
      ActivityMain_GeneratedInjector,
      ActivityMain_bak_GeneratedInjector,
      ActivityNewsReport_GeneratedInjector,
      ActivitySearchHistoryV1_GeneratedInjector,
      ActivitySearchHistory_GeneratedInjector,
      ActivityContractArchive_GeneratedInjector,
      ActivityContractTemplate_GeneratedInjector,
      ActivityContractUpload_GeneratedInjector,
      ActivityContractViewTemplate_GeneratedInjector,
      ActivityContractView_GeneratedInjector,
      ActivityCostAccountingAdd_GeneratedInjector,
      ActivityCostAccountingCalculate_GeneratedInjector,
      ActivityCostAccountingList_GeneratedInjector,
      ActivityElecContract_GeneratedInjector,
      ActivityPaymentReminderAdd_GeneratedInjector,
      ActivityPaymentReminder_GeneratedInjector,
      ActivitySaleRecordAdd_GeneratedInjector,
      ActivitySaleRecordCalculate_GeneratedInjector,
      ActivitySaleRecord_GeneratedInjector,
      ActivitySaleStatisticsItemList_GeneratedInjector,
      ActivitySaleStatistics_GeneratedInjector,
      ActivityHomePageForCompany_GeneratedInjector,
      ActivityHomePageForYS_GeneratedInjector,
      ActivityNewsDetailForHWJS_GeneratedInjector,
      ActivityNewsDetailForYQZB_GeneratedInjector,
      ActivityNewsDetailForYSLBM_GeneratedInjector,
      ActivityPublishChooseVariety_GeneratedInjector,
      ActivityPublishForCDKX_GeneratedInjector,
      ActivityPublishForHWJS_GeneratedInjector,
      ActivityPublishForQYZB_GeneratedInjector,
      ActivityPublishForYSLBM_GeneratedInjector,
      ActivityVideoPlayer_GeneratedInjector,
      ActivityAboutUS_GeneratedInjector,
      ActivityCheckUpdate_GeneratedInjector,
      ActivitySet_GeneratedInjector,
      ActivityThirdAccount_GeneratedInjector,
      ActivitySplash_GeneratedInjector,
      ActivityEventTemplate_GeneratedInjector,
      ActivityListTemplate_GeneratedInjector,
      ActivityTemplate_GeneratedInjector,
      ActivityInvoiceAddOrEdit_GeneratedInjector,
      ActivityInvoiceApplyDetail_GeneratedInjector,
      ActivityInvoiceApply_GeneratedInjector,
      ActivityInvoiceManager_GeneratedInjector,
      ActivityInvoiceTitleManager_GeneratedInjector,
      ActivityNoticeCertList_GeneratedInjector,
      ActivityNoticePaymentList_GeneratedInjector,
      ActivityNoticeSystemList_GeneratedInjector,
      ActivityPlatformNotice_GeneratedInjector,
      ActivityRealNameAuth_GeneratedInjector,
      ActivityUserAuthYQChooseCompany_GeneratedInjector,
      ActivityUserAuthYQResultLast_GeneratedInjector,
      ActivityUserAuthYQResult_GeneratedInjector,
      ActivityUserAuthYQSettleInResultLast_GeneratedInjector,
      ActivityUserAuthYQSettleInResult_GeneratedInjector,
      ActivityUserAuthYQSettleIn_GeneratedInjector,
      ActivityUserAuthYQ_GeneratedInjector,
      ActivityUserAuthYSResultLast_GeneratedInjector,
      ActivityUserAuthYSResult_GeneratedInjector,
      ActivityUserAuthYS_GeneratedInjector,
      ActivityUserAuth_GeneratedInjector,
      ActivityUserBeCollect_GeneratedInjector,
      ActivityUserCollections_GeneratedInjector,
      ActivityUserComment_GeneratedInjector,
      ActivityUserEditName_GeneratedInjector,
      ActivityUserFollows_GeneratedInjector,
      ActivityUserInfo_GeneratedInjector,
      ActivityUserMessageDetail_GeneratedInjector,
      ActivityUserMessage_GeneratedInjector,
      ActivityUserOrderList_GeneratedInjector,
      ActivityUserPayResult_GeneratedInjector,
      ActivityUserPay_GeneratedInjector,
      ActivityUserPhoneUpdate_GeneratedInjector,
      ActivityUserProducts_GeneratedInjector,
      ActivityUserPublishList_GeneratedInjector,
      ActivityUserQuotation_GeneratedInjector,
      ActivityUserVip_GeneratedInjector,
      ActivityUserZan_GeneratedInjector,
      ActivityWebDetail_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder in ActivityCBuilderModule. ActivityComponentManager asks
    // the retained component for it through ActivityComponentBuilderEntryPoint and passes in the
    // activity, and build() yields that activity's ActivityC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and ActivityC and survives configuration changes of one activity. A
   * recreated activity therefore gets a fresh ActivityC from the same retained component, and
   * ViewModels get their components from it as well. The KeyModules register which ViewModel
   * classes Hilt may create and match ViewModelC's BindsModules one for one. The lifecycle module
   * backs the retained lifecycle that
   * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint exposes.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BasicDataViewModel_HiltModules.KeyModule.class,
          CompanyInfoViewModel_HiltModules.KeyModule.class,
          ContractViewModel_HiltModules.KeyModule.class,
          CostAccountingViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InvoiceViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NewsDetailViewModel_HiltModules.KeyModule.class,
          NewsPublicViewModel_HiltModules.KeyModule.class,
          NewsReportViewModel_HiltModules.KeyModule.class,
          ReminderNoticeViewModel_HiltModules.KeyModule.class,
          SaleRecordViewModel_HiltModules.KeyModule.class,
          SearchHistoryViewModel_HiltModules.KeyModule.class,
          SetViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          UserCollectionViewModel_HiltModules.KeyModule.class,
          UserCommentViewModel_HiltModules.KeyModule.class,
          UserFollowsViewModel_HiltModules.KeyModule.class,
          UserMessageViewModel_HiltModules.KeyModule.class,
          UserOrderViewModel_HiltModules.KeyModule.class,
          UserPublicViewModel_HiltModules.KeyModule.class,
          UserQuotationViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          UserVipViewModel_HiltModules.KeyModule.class,
          UserZanViewModel_HiltModules.KeyModule.class,
          ViewModelTemplate_HiltModules.KeyModule.class,
          WebDetailViewModel_HiltModules.KeyModule.class,
          YSInfoViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule;
    // ActivityRetainedComponentManager gets it from SingletonC through the matching builder entry
    // point on the root.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for Android services, a direct child of SingletonC through ServiceCBuilderModule, so
   * it sees only singleton-level bindings. It installs no modules and implements no injector
   * interfaces, so no service gets members injection from it as declared.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder in ServiceCBuilderModule; ServiceComponentManager obtains
     * it from SingletonC through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          UserModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppApplication_GeneratedInjector,
      UserManagerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installing this module on FragmentC makes ViewWithFragmentC its child, so Dagger can provide
   * ViewWithFragmentC.Builder inside FragmentC's graph.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, so FragmentC is a child of ActivityC and every fragment component
   * shares its activity's bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Supplies the FragmentComponentBuilder that FragmentComponentBuilderEntryPoint returns.
     * Without it that entry point would have no binding and Dagger would reject the graph.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, making ViewC a sibling of FragmentC under the activity component.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Lets ViewComponentBuilderEntryPoint on ActivityC return a builder that produces ViewC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, not ActivityC, so ViewModelC hangs off the retained component
   * and not off any one activity instance.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Makes ViewModelComponentBuilder resolvable in the retained graph and therefore in ActivityC
     * too, which is where the ViewModel creator entry point asks for it.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, making ActivityC its child; each activity instance gets its
   * own ActivityC from this one builder binding.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Resolves ActivityComponentBuilder, the type returned through
     * ActivityComponentBuilderEntryPoint on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, so ActivityRetainedC is a direct child of the root.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Resolves the builder that SingletonC exposes through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ServiceC the second direct child of the root beside
   * ActivityRetainedC.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Resolves the builder that ServiceComponentBuilderEntryPoint on SingletonC returns; its
     * build() yields a ServiceC for one service.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
