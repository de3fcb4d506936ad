/*
 * Declares the tree of Dagger components that Hilt uses to inject the app, from one
 * application-wide root down to per-activity, per-fragment, per-view, per-view-model and
 * per-service graphs. Each nested class names the modules whose bindings it owns. It also carries
 * a scope annotation that limits how long scoped instances live, and the injector and entry-point
 * interfaces through which Hilt's managers reach it. The parent–child links come from the small
 * builder modules at the end: a component lists a builder module, and that module names the child
 * subcomponent and binds the child's builder to Hilt's matching builder interface. A child sees
 * every binding of its ancestors, but no ancestor sees a child's bindings, so the component a
 * module is listed in decides who may use it.
 */
package cz.fenvinia.app;

import cz.fenvinia.app.branches.presentation.branches_detail.BranchDetailFragment_GeneratedInjector;
import cz.fenvinia.app.branches.presentation.gallery.GalleryFragment_GeneratedInjector;
import cz.fenvinia.app.branches.presentation.gallery.ImageFragment_GeneratedInjector;
import cz.fenvinia.app.common.receiver.LogoutReceiver_GeneratedInjector;
import cz.fenvinia.app.common.view.fragment.BaseFragment_GeneratedInjector;
import cz.fenvinia.app.common.view.fragment.BaseWebViewFragment_GeneratedInjector;
import cz.fenvinia.app.common.view.fragment.BasicWebViewFragment_GeneratedInjector;
import cz.fenvinia.app.common.view.fragment.CSOBWebViewFragment_GeneratedInjector;
import cz.fenvinia.app.common.view.fragment.ClaimFormWebViewFragment_GeneratedInjector;
import cz.fenvinia.app.common.view.fragment.PackageSendPayUWebViewFragment_GeneratedInjector;
import cz.fenvinia.app.common.view.fragment.PayUWebViewFragment_GeneratedInjector;
import cz.fenvinia.app.dashboard.presentation.dashboard.DashboardFragment_GeneratedInjector;
import cz.fenvinia.app.dashboard.presentation.rating.RatingPickupPointFragment_GeneratedInjector;
import cz.fenvinia.app.dashboard.view.MainActivity_GeneratedInjector;
import cz.fenvinia.app.dashboard.view.fragment.DashboardActionDialogFragment_GeneratedInjector;
import cz.fenvinia.app.dashboard.view.fragment.PageDetailFragment_GeneratedInjector;
import cz.fenvinia.app.dashboard.view.fragment.UpdateFragment_GeneratedInjector;
import cz.fenvinia.app.map.view.fragment.MapFilterFragment_GeneratedInjector;
import cz.fenvinia.app.map.view.fragment.MapFragment_GeneratedInjector;
import cz.fenvinia.app.notifications.SyralinFirebaseMessagingService_GeneratedInjector;
import cz.fenvinia.app.notifications.view.NotificationCenterFragment_GeneratedInjector;
import cz.fenvinia.app.packages.presentation.package_tracking.PackageTrackingFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.dialog.ArchivePackageDialog_GeneratedInjector;
import cz.fenvinia.app.packages.view.dialog.ClaimFormDialog_GeneratedInjector;
import cz.fenvinia.app.packages.view.dialog.PackageActionsDialog_GeneratedInjector;
import cz.fenvinia.app.packages.view.dialog.PackageCheckLabelDialog_GeneratedInjector;
import cz.fenvinia.app.packages.view.dialog.PackagePasswordDialog_GeneratedInjector;
import cz.fenvinia.app.packages.view.dialog.ProlongTermDialog_GeneratedInjector;
import cz.fenvinia.app.packages.view.dialog.ZBoxOptionsBottomSheetDialog_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.AddSharedPackageFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.InsurancePromoFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.PackageListFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.RedirectPacketFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.archive.ArchiveIncomingFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.archive.ArchiveOutgoingFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.archive.ArchivePagerFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.send.PackageSendConfirmationFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.send.PackageSendParamsFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.send.PackageSendServicesFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.send.PackageSendSummaryFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.send.PackageSendWhereFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.send.PackageSendWhomFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.sendback.PackageReturnFragment_GeneratedInjector;
import cz.fenvinia.app.packages.view.fragment.sendback.PackageReturnSummaryFragment_GeneratedInjector;
import cz.fenvinia.app.user.payu.PaymentActionsDialog_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.CodPaymentMethodNewFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.CodPaymentMethodsListFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.ContactUsFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.PaymentMethodNewFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.PaymentMethodsListFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.ProfilePaymentMethodNewFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.ProfilePaymentMethodsListFragment_GeneratedInjector;
import cz.fenvinia.app.zbox.view.flow.ZBoxFlowErrorReportFragment_GeneratedInjector;
import cz.fenvinia.app.zbox.view.flow.ZBoxReportPackageProblemFragment_GeneratedInjector;
import cz.fenvinia.app.zbox.view.flow.dropoff.ZBoxPackageDropOffCommunicationFragment_GeneratedInjector;
import cz.fenvinia.app.zbox.view.flow.dropoff.ZBoxPackageDropOffSlotInteractionFragment_GeneratedInjector;
import cz.fenvinia.app.zbox.view.flow.dropoff.ZBoxPackageDroppedOffFragment_GeneratedInjector;
import cz.fenvinia.app.zbox.view.flow.pickup.ZBoxPackagePickupCommunicationFragment_GeneratedInjector;
import cz.fenvinia.app.zbox.view.flow.pickup.ZBoxPackagePickupSlotInteractionFragment_GeneratedInjector;
import cz.fenvinia.onboarding_presentation.analytics.OnboardingEnabledAnalyticsFragment_GeneratedInjector;
import cz.fenvinia.onboarding_presentation.email_verification.OnboardingEmailVerificationFragment_GeneratedInjector;
import cz.fenvinia.onboarding_presentation.email_verification_code.OnboardingEmailVerificationCodeFragment_GeneratedInjector;
import cz.fenvinia.onboarding_presentation.notification.OnboardingEnabledNotificationFragment_GeneratedInjector;
import cz.fenvinia.onboarding_presentation.select_country.OnboardingSelectCountryFragment_GeneratedInjector;
import cz.fenvinia.onboarding_presentation.select_phone_number.OnboardingSelectPhoneNumberFragment_GeneratedInjector;
import cz.fenvinia.onboarding_presentation.send_verification_email.OnboardingSendVerificationEmailFragment_GeneratedInjector;
import cz.fenvinia.onboarding_presentation.sms_entry.SmsVerificationEntryFragment_GeneratedInjector;
import cz.fenvinia.onboarding_presentation.tel_number.OnboardingTelNumberFragment_GeneratedInjector;
import cz.fenvinia.onboarding_presentation.terms.OnboardingTermsFragment_GeneratedInjector;
import cz.fenvinia.onboarding_presentation.welcome.OnboardingWelcomeFragment_GeneratedInjector;
import cz.fenvinia.profile_data.worker.initializer.InitializerEntryPoint;
import cz.fenvinia.profile_presentation.common_questions.ProfileCommonQuestionsFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.contact_form.add_attachment.ProfileContactFormAddAttachmentFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.contact_form.add_barcode.ProfileContactFormAddBarcodeFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.contact_form.dashboard.ProfileContactFormDashboardFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.contact_form.select_menu.ProfileContactFormSelectMenuFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.contact_form.select_package_barcode.ProfileContactFormSelectPackageBarcodeFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountTermsFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.documents.ProfileDocumentsFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.favorite_places.ProfileFavoritePlacesFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.language.ProfileSelectLanguageFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.main.ProfileMainScreenFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.notification.ProfileNotificationSettingsFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.payment_methods.add_bank_account.ProfileAddBankAccountFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.ProfilePaymentMethodListFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.personal_info.ProfilePersonalInfoFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditFragment_GeneratedInjector;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import cz.fenvinia.app.branches.data.di.BranchDataModule;
import cz.fenvinia.app.branches.domain.di.BranchDomainModule;
import cz.fenvinia.app.branches.presentation.branches_detail.BranchDetailViewModel_HiltModules;
import cz.fenvinia.app.common.di.ApiModule;
import cz.fenvinia.app.common.di.AppModule;
import cz.fenvinia.app.common.di.DatabaseModule;
import cz.fenvinia.app.common.di.MapClustersModule;
import cz.fenvinia.app.common.di.NetworkModule;
import cz.fenvinia.app.common.di.RepositoryModule;
import cz.fenvinia.app.common.domain.di.CommonDomainModule;
import cz.fenvinia.app.common.view.fragment.PdfViewFragment_GeneratedInjector;
import cz.fenvinia.app.common.viewmodel.PdfViewViewModel_HiltModules;
import cz.fenvinia.app.common.viewmodel.SharedViewModel_HiltModules;
import cz.fenvinia.app.common.viewmodel.WebViewViewModel_HiltModules;
import cz.fenvinia.app.dashboard.data.courier_rating.di.CourierDataModule;
import cz.fenvinia.app.dashboard.data.courier_rating.di.CourierRepositoryModule;
import cz.fenvinia.app.dashboard.data.di.DashboardDataModule;
import cz.fenvinia.app.dashboard.data.insurance_promo.di.InsurancePromoDataModule;
import cz.fenvinia.app.dashboard.data.splash.di.SplashDataModule;
import cz.fenvinia.app.dashboard.domain.courier_rating.di.CourierDomainModule;
import cz.fenvinia.app.dashboard.domain.di.DashboardDomainModule;
import cz.fenvinia.app.dashboard.domain.insurance_promo.di.InsurancePromoDomainModule;
import cz.fenvinia.app.dashboard.domain.splash.di.SplashDomainModule;
import cz.fenvinia.app.dashboard.presentation.courier_rating.CourierRatingFragment_GeneratedInjector;
import cz.fenvinia.app.dashboard.presentation.courier_rating.CourierRatingViewModel_HiltModules;
import cz.fenvinia.app.dashboard.presentation.dashboard.DashboardViewModel_HiltModules;
import cz.fenvinia.app.dashboard.presentation.instant_review.InstantReviewBottomSheetFragment_GeneratedInjector;
import cz.fenvinia.app.dashboard.presentation.instant_review.InstantReviewPresentationModule;
import cz.fenvinia.app.dashboard.presentation.instant_review.InstantReviewViewModel_HiltModules;
import cz.fenvinia.app.dashboard.presentation.rating.RatingBannerViewModel_HiltModules;
import cz.fenvinia.app.dashboard.presentation.splash.SplashViewModel_HiltModules;
import cz.fenvinia.app.dashboard.viewmodel.PageDetailViewModel_HiltModules;
import cz.fenvinia.app.dashboard.viewmodel.PromotionDetailViewModel_HiltModules;
import cz.fenvinia.app.dashboard.viewmodel.main.MainScreenViewModel_HiltModules;
import cz.fenvinia.app.map.viewmodel.MapFilterViewModel_HiltModules;
import cz.fenvinia.app.map.viewmodel.MapViewModel_HiltModules;
import cz.fenvinia.app.notifications.data.di.NotificationDataModule;
import cz.fenvinia.app.notifications.domain.di.NotificationDomainModule;
import cz.fenvinia.app.notifications.presentation.notification_setting.NotificationSettingsFragment_GeneratedInjector;
import cz.fenvinia.app.notifications.presentation.notification_setting.NotificationSettingsViewModel_HiltModules;
import cz.fenvinia.app.notifications.view.NotificationSettingsDialogFragment_GeneratedInjector;
import cz.fenvinia.app.notifications.viewmodel.NotificationCenterViewModel_HiltModules;
import cz.fenvinia.app.packages.data.di.PackageDataModule;
import cz.fenvinia.app.packages.data.di.PackagesPagingModule;
import cz.fenvinia.app.packages.domain.di.PackagesDomainModule;
import cz.fenvinia.app.packages.presentation.package_recent_recipients.PackagesSendWhomRecentRecipientsViewModel_HiltModules;
import cz.fenvinia.app.packages.presentation.package_tracking.PackageTrackingViewModel_HiltModules;
import cz.fenvinia.app.packages.view.fragment.ChangeDeliveryFragment_GeneratedInjector;
import cz.fenvinia.app.packages.viewmodel.AddSharedPackageViewModel_HiltModules;
import cz.fenvinia.app.packages.viewmodel.ContactListViewModel_HiltModules;
import cz.fenvinia.app.packages.viewmodel.PackageListViewModel_HiltModules;
import cz.fenvinia.app.packages.viewmodel.sendback.PackageReturnViewModel_HiltModules;
import cz.fenvinia.app.packages.viewmodel.RedirectPacketViewModel_HiltModules;
import cz.fenvinia.app.packages.viewmodel.archive.ArchiveViewModel_HiltModules;
import cz.fenvinia.app.packages.viewmodel.packages.ClaimFormViewModel_HiltModules;
import cz.fenvinia.app.packages.viewmodel.send.PackageSendServicesViewModel_HiltModules;
import cz.fenvinia.app.packages.viewmodel.send.PackageSendSummaryViewModel_HiltModules;
import cz.fenvinia.app.packages.viewmodel.send.PackageSendViewModel_HiltModules;
import cz.fenvinia.app.packages.viewmodel.send.PackageSendWhomViewModel_HiltModules;
import cz.fenvinia.app.user.view.dialog.RateAppDialogFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.LanguageSettingsFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.PersonalInfoFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.PrivacySettingsFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.ProfileFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.onboarding.ConfirmEmailFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.onboarding.PreferredCountryFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.onboarding.SetEmailFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.onboarding.SmsCodeFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.onboarding.SmsLoginFragment_GeneratedInjector;
import cz.fenvinia.app.user.view.fragment.onboarding.WelcomeFragment_GeneratedInjector;
import cz.fenvinia.app.user.viewmodel.BankAccountDetailViewModel_HiltModules;
import cz.fenvinia.app.user.viewmodel.ContactViewModel_HiltModules;
import cz.fenvinia.app.user.viewmodel.DocumentListViewModel_HiltModules;
import cz.fenvinia.app.user.viewmodel.IntroViewModel_HiltModules;
import cz.fenvinia.app.user.viewmodel.LanguageSettingsViewModel_HiltModules;
import cz.fenvinia.app.user.viewmodel.PersonalInfoViewModel_HiltModules;
import cz.fenvinia.app.user.viewmodel.PhoneNumberViewModel_HiltModules;
import cz.fenvinia.app.user.viewmodel.PrivacySettingsViewModel_HiltModules;
import cz.fenvinia.app.user.viewmodel.ProfileViewModel_HiltModules;
import cz.fenvinia.app.user.viewmodel.RateDialogViewModel_HiltModules;
import cz.fenvinia.app.user.viewmodel.SetEmailViewModel_HiltModules;
import cz.fenvinia.app.user.viewmodel.SmsCodeViewModel_HiltModules;
import cz.fenvinia.app.user.viewmodel.VisaCompetitionViewModel_HiltModules;
import cz.fenvinia.app.user.payu.CodPaymentMethodsViewModel_HiltModules;
import cz.fenvinia.app.user.payu.FinishPaymentLinkViewModel_HiltModules;
import cz.fenvinia.app.user.payu.PaymentMethodsViewModel_HiltModules;
import cz.fenvinia.app.user.payu.ProfilePaymentMethodsViewModel_HiltModules;
import cz.fenvinia.app.zbox.di.ZboxModule;
import cz.fenvinia.app.zbox.viewmodel.ZBoxDropOffViewModel_HiltModules;
import cz.fenvinia.app.zbox.viewmodel.ZBoxPickupViewModel_HiltModules;
import cz.fenvinia.core.di.AnalyticsModule;
import cz.fenvinia.core.di.CoroutineScopesModule;
import cz.fenvinia.core.di.CoroutinesDispatchersModule;
import cz.fenvinia.core.di.DataStoreModule;
import cz.fenvinia.core.di.JsonModule;
import cz.fenvinia.core.di.LoggingModule;
import cz.fenvinia.core.di.OkHttpClientModule;
import cz.fenvinia.core.di.UtilModule;
import cz.fenvinia.core.setting.di.SettingsModule;
import cz.fenvinia.core_ui.di.CoreUiModule;
import cz.fenvinia.core_ui.theme.ThemeViewModel_HiltModules;
import cz.fenvinia.gwa.GwaApolloClientModule;
import cz.fenvinia.gwd.GwdApolloClientModule;
import cz.fenvinia.onboarding_domain.data.di.OnboardingDataModule;
import cz.fenvinia.onboarding_domain.data.di.OnboardingRepositoryModule;
import cz.fenvinia.onboarding_domain.domain.di.OnboardingDomainModule;
import cz.fenvinia.onboarding_presentation.OnboardingPresentationModule;
import cz.fenvinia.onboarding_presentation.download.OnboardingDownloadFragment_GeneratedInjector;
import cz.fenvinia.onboarding_presentation.email_verification.OnboardingEmailVerificationViewModel_HiltModules;
import cz.fenvinia.onboarding_presentation.email_verification_code.OnboardingEmailVerificationCodeViewModel_HiltModules;
import cz.fenvinia.onboarding_presentation.notification.OnboardingEnabledNotificationViewModel_HiltModules;
import cz.fenvinia.onboarding_presentation.select_country.OnboardingSelectCountryViewModel_HiltModules;
import cz.fenvinia.onboarding_presentation.select_phone_number.OnboardingSelectPhoneNumberViewModel_HiltModules;
import cz.fenvinia.onboarding_presentation.send_verification_email.OnboardingSendVerificationEmailViewModel_HiltModules;
import cz.fenvinia.onboarding_presentation.sms_entry.SmsVerificationEntryViewModel_HiltModules;
import cz.fenvinia.onboarding_presentation.tel_number.OnboardingTelNumberViewModel_HiltModules;
import cz.fenvinia.onboarding_presentation.terms.OnboardingTermsViewModel_HiltModules;
import cz.fenvinia.onboarding_presentation.welcome.OnboardingWelcomeViewModel_HiltModules;
import cz.fenvinia.payment_domain.di.PaymentDomainModule;
import cz.fenvinia.profile_data.di.ProfileRepositoryModule;
import cz.fenvinia.profile_data.worker.ContactFormSendWorker_HiltModule;
import cz.fenvinia.profile_presentation.common_questions.ProfileCommonQuestionViewModel_HiltModules;
import cz.fenvinia.profile_presentation.contact_form.add_attachment.ProfileContactFormAddAttachmentViewModel_HiltModules;
import cz.fenvinia.profile_presentation.contact_form.add_barcode.ProfileContactFormAddBarcodeViewModel_HiltModules;
import cz.fenvinia.profile_presentation.contact_form.dashboard.ProfileContactFormDashboardViewModel_HiltModules;
import cz.fenvinia.profile_presentation.contact_form.select_menu.ProfileContactFormSelectMenuViewModel_HiltModules;
import cz.fenvinia.profile_presentation.contact_form.select_package_barcode.ProfileContactFormSelectPackageBarcodeViewModel_HiltModules;
import cz.fenvinia.profile_presentation.debug.ProfileDebugModeViewModel_HiltModules;
import cz.fenvinia.profile_presentation.debug.logs.ProfileDebugModeLogsViewModel_HiltModules;
import cz.fenvinia.profile_presentation.debug.notifications.NotificationsDebugViewModel_HiltModules;
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountViewModel_HiltModules;
import cz.fenvinia.profile_presentation.documents.ProfileDocumentsViewModel_HiltModules;
import cz.fenvinia.profile_presentation.favorite_places.ProfileFavoritePlacesViewModel_HiltModules;
import cz.fenvinia.profile_presentation.language.ProfileSelectLanguageViewModel_HiltModules;
import cz.fenvinia.profile_presentation.main.ProfileMainScreenViewModel_HiltModules;
import cz.fenvinia.profile_presentation.notification.ProfileNotificationSettingsViewModel_HiltModules;
import cz.fenvinia.profile_presentation.payment_methods.add_bank_account.ProfileAddBankAccountViewModel_HiltModules;
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.ProfilePaymentMethodListViewModel_HiltModules;
import cz.fenvinia.profile_presentation.personal_info.ProfilePersonalInfoViewModel_HiltModules;
import cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditViewModel_HiltModules;
import cz.fenvinia.zbox_data.di.ZboxDataModule;
import cz.fenvinia.zbox_presentation.zbox.interaction.ZBoxInteractionModule;
import cz.fenvinia.zbox_presentation.zbox.signal.ZBoxSignalModule;
import cz.fenvinia.zbox_presentation.zbox.view.flow.ZBoxReportSentFragment_GeneratedInjector;
import cz.fenvinia.zbox_presentation.zbox.view.flow.di.ZboxPresentationModule;
import cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff.ZBoxDropOffFlowFragment_GeneratedInjector;
import cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff.ZBoxDropOffReportFlowProblemFragment_GeneratedInjector;
import cz.fenvinia.zbox_presentation.zbox.view.flow.pickup.ZBoxPickupFlowFragment_GeneratedInjector;
import cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxDropOffViewModel2_HiltModules;
import cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxPickupViewModel2_HiltModules;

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
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import jakarta.inject.Singleton;

/**
 * Dagger builds an implementation for each nested abstract class from its annotations; the outer
 * class holds no state and only groups the declarations.
 */
public final class FenviniaApplication_HiltComponents {
    /**
     * Private and empty so the holder is never instantiated; code refers only to its nested types.
     */
    private FenviniaApplication_HiltComponents() {
    }

    /**
     * Root component: its two builder modules make ActivityRetainedC and ServiceC its only direct
     * children, and every binding from the modules listed here is visible to the whole tree below.
     * It carries both the jakarta and the javax Singleton annotation so that bindings scoped with
     * either one are accepted here. Modules with clashing simple names are written fully qualified
     * because they are distinct classes, and any type bound by two of them would fail the build as
     * a duplicate binding. The implemented interfaces let the application, the logout receiver and
     * the listed entry points be served straight from this graph.
     */
    @Component(modules = {
            ActivityRetainedCBuilderModule.class,
            AnalyticsModule.class,
            ApiModule.class,
            AppModule.class,
            ApplicationContextModule.class,
            BranchDataModule.class,
            CommonDomainModule.class,
            ContactFormSendWorker_HiltModule.class,
            CoreUiModule.class,
            CoroutineScopesModule.class,
            CoroutinesDispatchersModule.class,
            CourierDataModule.class,
            CourierRepositoryModule.class,
            DashboardDataModule.class,
            DataStoreModule.class,
            DatabaseModule.class,
            GwaApolloClientModule.class,
            GwdApolloClientModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            HiltWrapper_WorkerFactoryModule.class,
            InstantReviewPresentationModule.class,
            InsurancePromoDataModule.class,
            JsonModule.class,
            LoggingModule.class,
            MapClustersModule.class,
            NetworkModule.class,
            NotificationDataModule.class,
            NotificationDomainModule.class,
            OkHttpClientModule.class,
            OnboardingDataModule.class,
            OnboardingDomainModule.class,
            OnboardingPresentationModule.class,
            OnboardingRepositoryModule.class,
            PackageDataModule.class,
            PackagesPagingModule.class,
            PaymentDomainModule.class,
            ProfileRepositoryModule.class,
            RepositoryModule.class,
            ServiceCBuilderModule.class,
            SettingsModule.class,
            SplashDataModule.class,
            UtilModule.class,
            ZBoxSignalModule.class,
            ZboxDataModule.class,
            ZboxModule.class,
            ZboxPresentationModule.class,
            cz.fenvinia.app.dashboard.data.instant_review.di.InstantReviewDataModule.class,
            cz.fenvinia.app.dashboard.domain.instant_review.di.InstantReviewDataModule.class,
            SplashDomainModule.class,
            cz.fenvinia.app.packages.di.PacketsDataModule.class,
            cz.fenvinia.app.packages.di.PacketsDomainModule.class,
            cz.fenvinia.data.di.PacketsDataModule.class,
            cz.fenvinia.packets_domain.di.PacketsDomainModule.class,
            cz.fenvinia.profile_data.di.ProfileDataModule.class,
            cz.fenvinia.profile_domain.di.ProfileDataModule.class
    })
    @Singleton
    @javax.inject.Singleton
    public abstract static class SingletonC implements FenviniaApplication_GeneratedInjector, LogoutReceiver_GeneratedInjector, InitializerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Child of SingletonC that Hilt keeps across configuration changes of one activity.
     * ActivityCBuilderModule and ViewModelCBuilderModule attach ActivityC and ViewModelC beneath
     * it, so an activity and the view models it creates share this parent. Each view model
     * contributes only its KeyModule here, which marks it as one Hilt creates, while the matching
     * BindsModule that builds the instance sits in ViewModelC. A view model therefore needs both
     * entries: without the key the factory does not treat it as Hilt-created, and without the
     * binding it cannot be built. The fully qualified zbox entries are same-named classes from two
     * packages.
     */
    @Subcomponent(modules = {
            ActivityCBuilderModule.class,
            AddSharedPackageViewModel_HiltModules.KeyModule.class,
            ArchiveViewModel_HiltModules.KeyModule.class,
            BankAccountDetailViewModel_HiltModules.KeyModule.class,
            BranchDetailViewModel_HiltModules.KeyModule.class,
            ClaimFormViewModel_HiltModules.KeyModule.class,
            ContactListViewModel_HiltModules.KeyModule.class,
            ContactViewModel_HiltModules.KeyModule.class,
            CourierRatingViewModel_HiltModules.KeyModule.class,
            DashboardViewModel_HiltModules.KeyModule.class,
            DocumentListViewModel_HiltModules.KeyModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_ActivitySavedStateHandleModule.class,
            InstantReviewViewModel_HiltModules.KeyModule.class,
            IntroViewModel_HiltModules.KeyModule.class,
            LanguageSettingsViewModel_HiltModules.KeyModule.class,
            MainScreenViewModel_HiltModules.KeyModule.class,
            MapFilterViewModel_HiltModules.KeyModule.class,
            MapViewModel_HiltModules.KeyModule.class,
            NotificationCenterViewModel_HiltModules.KeyModule.class,
            NotificationSettingsViewModel_HiltModules.KeyModule.class,
            NotificationsDebugViewModel_HiltModules.KeyModule.class,
            OnboardingEmailVerificationCodeViewModel_HiltModules.KeyModule.class,
            OnboardingEmailVerificationViewModel_HiltModules.KeyModule.class,
            OnboardingEnabledNotificationViewModel_HiltModules.KeyModule.class,
            OnboardingSelectCountryViewModel_HiltModules.KeyModule.class,
            OnboardingSelectPhoneNumberViewModel_HiltModules.KeyModule.class,
            OnboardingSendVerificationEmailViewModel_HiltModules.KeyModule.class,
            OnboardingTelNumberViewModel_HiltModules.KeyModule.class,
            OnboardingTermsViewModel_HiltModules.KeyModule.class,
            OnboardingWelcomeViewModel_HiltModules.KeyModule.class,
            PackageListViewModel_HiltModules.KeyModule.class,
            PackageReturnViewModel_HiltModules.KeyModule.class,
            PackageSendServicesViewModel_HiltModules.KeyModule.class,
            PackageSendSummaryViewModel_HiltModules.KeyModule.class,
            PackageSendViewModel_HiltModules.KeyModule.class,
            PackageSendWhomViewModel_HiltModules.KeyModule.class,
            PackageTrackingViewModel_HiltModules.KeyModule.class,
            PackagesSendWhomRecentRecipientsViewModel_HiltModules.KeyModule.class,
            PageDetailViewModel_HiltModules.KeyModule.class,
            PdfViewViewModel_HiltModules.KeyModule.class,
            PersonalInfoViewModel_HiltModules.KeyModule.class,
            PhoneNumberViewModel_HiltModules.KeyModule.class,
            PrivacySettingsViewModel_HiltModules.KeyModule.class,
            ProfileAddBankAccountViewModel_HiltModules.KeyModule.class,
            ProfileCommonQuestionViewModel_HiltModules.KeyModule.class,
            ProfileContactFormAddAttachmentViewModel_HiltModules.KeyModule.class,
            ProfileContactFormAddBarcodeViewModel_HiltModules.KeyModule.class,
            ProfileContactFormDashboardViewModel_HiltModules.KeyModule.class,
            ProfileContactFormSelectMenuViewModel_HiltModules.KeyModule.class,
            ProfileContactFormSelectPackageBarcodeViewModel_HiltModules.KeyModule.class,
            ProfileDebugModeLogsViewModel_HiltModules.KeyModule.class,
            ProfileDebugModeViewModel_HiltModules.KeyModule.class,
            ProfileDeleteAccountViewModel_HiltModules.KeyModule.class,
            ProfileDocumentsViewModel_HiltModules.KeyModule.class,
            ProfileFavoritePlacesViewModel_HiltModules.KeyModule.class,
            ProfileMainScreenViewModel_HiltModules.KeyModule.class,
            ProfileNotificationSettingsViewModel_HiltModules.KeyModule.class,
            ProfilePaymentMethodListViewModel_HiltModules.KeyModule.class,
            ProfilePersonalInfoEditViewModel_HiltModules.KeyModule.class,
            ProfilePersonalInfoViewModel_HiltModules.KeyModule.class,
            ProfileSelectLanguageViewModel_HiltModules.KeyModule.class,
            ProfileViewModel_HiltModules.KeyModule.class,
            PromotionDetailViewModel_HiltModules.KeyModule.class,
            RateDialogViewModel_HiltModules.KeyModule.class,
            RatingBannerViewModel_HiltModules.KeyModule.class,
            RedirectPacketViewModel_HiltModules.KeyModule.class,
            SetEmailViewModel_HiltModules.KeyModule.class,
            SharedViewModel_HiltModules.KeyModule.class,
            SmsCodeViewModel_HiltModules.KeyModule.class,
            SmsVerificationEntryViewModel_HiltModules.KeyModule.class,
            SplashViewModel_HiltModules.KeyModule.class,
            ThemeViewModel_HiltModules.KeyModule.class,
            ViewModelCBuilderModule.class,
            VisaCompetitionViewModel_HiltModules.KeyModule.class,
            CodPaymentMethodsViewModel_HiltModules.KeyModule.class,
            FinishPaymentLinkViewModel_HiltModules.KeyModule.class,
            PaymentMethodsViewModel_HiltModules.KeyModule.class,
            ProfilePaymentMethodsViewModel_HiltModules.KeyModule.class,
            WebViewViewModel_HiltModules.KeyModule.class,
            ZBoxDropOffViewModel2_HiltModules.KeyModule.class,
            ZBoxDropOffViewModel_HiltModules.KeyModule.class,
            ZBoxPickupViewModel2_HiltModules.KeyModule.class,
            ZBoxPickupViewModel_HiltModules.KeyModule.class,
            cz.fenvinia.app.zbox.viewmodel.ZBoxDropOffFlowErrorUserReportViewModel_HiltModules.KeyModule.class,
            cz.fenvinia.app.zbox.viewmodel.ZBoxFlowErrorPackageUserReportViewModel_HiltModules.KeyModule.class,
            cz.fenvinia.app.zbox.viewmodel.ZBoxFlowErrorUserReportViewModel_HiltModules.KeyModule.class,
            cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxDropOffFlowErrorUserReportViewModel_HiltModules.KeyModule.class,
            cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxFlowErrorPackageUserReportViewModel_HiltModules.KeyModule.class,
            cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxFlowErrorUserReportViewModel_HiltModules.KeyModule.class
    })
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // Hilt's retained-component manager reaches this builder through the builder entry point
        // that SingletonC implements. The @Binds in ActivityRetainedCBuilderModule lets it be
        // requested as the library type ActivityRetainedComponentBuilder instead of this nested
        // type. Each build() yields a new ActivityRetainedC, so every activity that Hilt keeps
        // across recreation gets its own retained graph.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * One component per activity instance and a child of ActivityRetainedC, so it is rebuilt when
     * the activity is recreated while its parent survives. Its builder modules attach FragmentC
     * and ViewC, and it implements their builder entry points so Hilt's managers can create those
     * children from the activity. MainActivity is the only activity whose injector is listed, so
     * it is the only activity this component injects. The view-model creator entry point exposes a
     * ViewModelComponentBuilder whose binding comes from the retained parent, because
     * ViewModelCBuilderModule is installed there and not here.
     */
    @Subcomponent(modules = {
            FragmentCBuilderModule.class,
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            ViewCBuilderModule.class
    })
    @ActivityScoped
    public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        // Requested as Hilt's ActivityComponentBuilder through the entry point on
        // ActivityRetainedC. The builder takes the activity instance before build(), so that
        // activity becomes a binding inside its own ActivityC and is never shared with another
        // activity's graph.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * One component per fragment and a child of ActivityC, so fragment bindings can use activity,
     * retained and singleton bindings, but none of those can use fragment bindings. Every fragment
     * and dialog whose injector interface appears in the list is injected from here. Two listed
     * injectors are written fully qualified because a fragment with the same simple name from
     * another package is already imported. Its builder module attaches ViewWithFragmentC, reached
     * through the ViewWithFragment builder entry point.
     * DefaultViewModelFactories.FragmentEntryPoint gives fragments Hilt's ViewModel factory.
     */
    @Subcomponent(modules = {
            ViewWithFragmentCBuilderModule.class
    })
    @FragmentScoped
    public abstract static class FragmentC implements PdfViewFragment_GeneratedInjector, CourierRatingFragment_GeneratedInjector, InstantReviewBottomSheetFragment_GeneratedInjector, NotificationSettingsDialogFragment_GeneratedInjector, ChangeDeliveryFragment_GeneratedInjector, RateAppDialogFragment_GeneratedInjector, LanguageSettingsFragment_GeneratedInjector, PersonalInfoFragment_GeneratedInjector, PrivacySettingsFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, ConfirmEmailFragment_GeneratedInjector, PreferredCountryFragment_GeneratedInjector, SetEmailFragment_GeneratedInjector, SmsCodeFragment_GeneratedInjector, SmsLoginFragment_GeneratedInjector, WelcomeFragment_GeneratedInjector, OnboardingDownloadFragment_GeneratedInjector, ZBoxReportSentFragment_GeneratedInjector, ZBoxDropOffFlowFragment_GeneratedInjector, ZBoxDropOffReportFlowProblemFragment_GeneratedInjector, ZBoxPickupFlowFragment_GeneratedInjector, NotificationSettingsFragment_GeneratedInjector, BranchDetailFragment_GeneratedInjector, GalleryFragment_GeneratedInjector, ImageFragment_GeneratedInjector, BaseFragment_GeneratedInjector, BaseWebViewFragment_GeneratedInjector, BasicWebViewFragment_GeneratedInjector, CSOBWebViewFragment_GeneratedInjector, ClaimFormWebViewFragment_GeneratedInjector, PackageSendPayUWebViewFragment_GeneratedInjector, PayUWebViewFragment_GeneratedInjector, DashboardFragment_GeneratedInjector, RatingPickupPointFragment_GeneratedInjector, DashboardActionDialogFragment_GeneratedInjector, PageDetailFragment_GeneratedInjector, UpdateFragment_GeneratedInjector, MapFilterFragment_GeneratedInjector, MapFragment_GeneratedInjector, NotificationCenterFragment_GeneratedInjector, PackageTrackingFragment_GeneratedInjector, ArchivePackageDialog_GeneratedInjector, ClaimFormDialog_GeneratedInjector, PackageActionsDialog_GeneratedInjector, PackageCheckLabelDialog_GeneratedInjector, PackagePasswordDialog_GeneratedInjector, ProlongTermDialog_GeneratedInjector, ZBoxOptionsBottomSheetDialog_GeneratedInjector, AddSharedPackageFragment_GeneratedInjector, InsurancePromoFragment_GeneratedInjector, PackageListFragment_GeneratedInjector, RedirectPacketFragment_GeneratedInjector, ArchiveIncomingFragment_GeneratedInjector, ArchiveOutgoingFragment_GeneratedInjector, ArchivePagerFragment_GeneratedInjector, PackageSendConfirmationFragment_GeneratedInjector, PackageSendParamsFragment_GeneratedInjector, PackageSendServicesFragment_GeneratedInjector, PackageSendSummaryFragment_GeneratedInjector, PackageSendWhereFragment_GeneratedInjector, PackageSendWhomFragment_GeneratedInjector, PackageReturnFragment_GeneratedInjector, PackageReturnSummaryFragment_GeneratedInjector, PaymentActionsDialog_GeneratedInjector, CodPaymentMethodNewFragment_GeneratedInjector, CodPaymentMethodsListFragment_GeneratedInjector, ContactUsFragment_GeneratedInjector, PaymentMethodNewFragment_GeneratedInjector, PaymentMethodsListFragment_GeneratedInjector, ProfilePaymentMethodNewFragment_GeneratedInjector, ProfilePaymentMethodsListFragment_GeneratedInjector, ZBoxFlowErrorReportFragment_GeneratedInjector, ZBoxReportPackageProblemFragment_GeneratedInjector, cz.fenvinia.zbox_presentation.zbox.view.flow.pickup.ZBoxFlowErrorReportFragment_GeneratedInjector, cz.fenvinia.zbox_presentation.zbox.view.flow.ZBoxReportPackageProblemFragment_GeneratedInjector, ZBoxPackageDropOffCommunicationFragment_GeneratedInjector, ZBoxPackageDropOffSlotInteractionFragment_GeneratedInjector, ZBoxPackageDroppedOffFragment_GeneratedInjector, ZBoxPackagePickupCommunicationFragment_GeneratedInjector, ZBoxPackagePickupSlotInteractionFragment_GeneratedInjector, OnboardingEnabledAnalyticsFragment_GeneratedInjector, OnboardingEmailVerificationFragment_GeneratedInjector, OnboardingEmailVerificationCodeFragment_GeneratedInjector, OnboardingEnabledNotificationFragment_GeneratedInjector, OnboardingSelectCountryFragment_GeneratedInjector, OnboardingSelectPhoneNumberFragment_GeneratedInjector, OnboardingSendVerificationEmailFragment_GeneratedInjector, SmsVerificationEntryFragment_GeneratedInjector, OnboardingTelNumberFragment_GeneratedInjector, OnboardingTermsFragment_GeneratedInjector, OnboardingWelcomeFragment_GeneratedInjector, ProfileCommonQuestionsFragment_GeneratedInjector, ProfileContactFormAddAttachmentFragment_GeneratedInjector, ProfileContactFormAddBarcodeFragment_GeneratedInjector, ProfileContactFormDashboardFragment_GeneratedInjector, ProfileContactFormSelectMenuFragment_GeneratedInjector, ProfileContactFormSelectPackageBarcodeFragment_GeneratedInjector, ProfileDebugModeFragment_GeneratedInjector, ProfileDeleteAccountFragment_GeneratedInjector, ProfileDeleteAccountTermsFragment_GeneratedInjector, ProfileDocumentsFragment_GeneratedInjector, ProfileFavoritePlacesFragment_GeneratedInjector, ProfileSelectLanguageFragment_GeneratedInjector, ProfileMainScreenFragment_GeneratedInjector, ProfileNotificationSettingsFragment_GeneratedInjector, ProfileAddBankAccountFragment_GeneratedInjector, ProfilePaymentMethodListFragment_GeneratedInjector, ProfilePersonalInfoFragment_GeneratedInjector, ProfilePersonalInfoEditFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // Requested as FragmentComponentBuilder through the entry point on ActivityC. It takes the
        // fragment instance before build(), so each fragment gets its own FragmentC and
        // fragment-scoped instances are never shared between two fragments, even inside the same
        // activity.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * One component per view model. It is a child of ActivityRetainedC beside ActivityC, so it can
     * use retained and singleton bindings but not activity or fragment ones. Each BindsModule adds
     * its view model to the provider map that HiltViewModelFactory reads through
     * ViewModelFactoriesEntryPoint, and the factory looks up the requested class in that map. The
     * domain and interaction modules listed here are installed at this level. Their bindings are
     * therefore reachable only inside a view model's graph, can be scoped per view model, and are
     * out of reach of activities, fragments and services.
     */
    @Subcomponent(modules = {
            AddSharedPackageViewModel_HiltModules.BindsModule.class,
            ArchiveViewModel_HiltModules.BindsModule.class,
            BankAccountDetailViewModel_HiltModules.BindsModule.class,
            BranchDetailViewModel_HiltModules.BindsModule.class,
            BranchDomainModule.class,
            ClaimFormViewModel_HiltModules.BindsModule.class,
            ContactListViewModel_HiltModules.BindsModule.class,
            ContactViewModel_HiltModules.BindsModule.class,
            CourierDomainModule.class,
            CourierRatingViewModel_HiltModules.BindsModule.class,
            DashboardDomainModule.class,
            DashboardViewModel_HiltModules.BindsModule.class,
            DocumentListViewModel_HiltModules.BindsModule.class,
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            InstantReviewViewModel_HiltModules.BindsModule.class,
            InsurancePromoDomainModule.class,
            IntroViewModel_HiltModules.BindsModule.class,
            LanguageSettingsViewModel_HiltModules.BindsModule.class,
            MainScreenViewModel_HiltModules.BindsModule.class,
            MapFilterViewModel_HiltModules.BindsModule.class,
            MapViewModel_HiltModules.BindsModule.class,
            NotificationCenterViewModel_HiltModules.BindsModule.class,
            NotificationSettingsViewModel_HiltModules.BindsModule.class,
            NotificationsDebugViewModel_HiltModules.BindsModule.class,
            OnboardingEmailVerificationCodeViewModel_HiltModules.BindsModule.class,
            OnboardingEmailVerificationViewModel_HiltModules.BindsModule.class,
            OnboardingEnabledNotificationViewModel_HiltModules.BindsModule.class,
            OnboardingSelectCountryViewModel_HiltModules.BindsModule.class,
            OnboardingSelectPhoneNumberViewModel_HiltModules.BindsModule.class,
            OnboardingSendVerificationEmailViewModel_HiltModules.BindsModule.class,
            OnboardingTelNumberViewModel_HiltModules.BindsModule.class,
            OnboardingTermsViewModel_HiltModules.BindsModule.class,
            OnboardingWelcomeViewModel_HiltModules.BindsModule.class,
            PackageListViewModel_HiltModules.BindsModule.class,
            PackageReturnViewModel_HiltModules.BindsModule.class,
            PackageSendServicesViewModel_HiltModules.BindsModule.class,
            PackageSendSummaryViewModel_HiltModules.BindsModule.class,
            PackageSendViewModel_HiltModules.BindsModule.class,
            PackageSendWhomViewModel_HiltModules.BindsModule.class,
            PackageTrackingViewModel_HiltModules.BindsModule.class,
            PackagesDomainModule.class,
            PackagesSendWhomRecentRecipientsViewModel_HiltModules.BindsModule.class,
            PageDetailViewModel_HiltModules.BindsModule.class,
            PdfViewViewModel_HiltModules.BindsModule.class,
            PersonalInfoViewModel_HiltModules.BindsModule.class,
            PhoneNumberViewModel_HiltModules.BindsModule.class,
            PrivacySettingsViewModel_HiltModules.BindsModule.class,
            ProfileAddBankAccountViewModel_HiltModules.BindsModule.class,
            ProfileCommonQuestionViewModel_HiltModules.BindsModule.class,
            ProfileContactFormAddAttachmentViewModel_HiltModules.BindsModule.class,
            ProfileContactFormAddBarcodeViewModel_HiltModules.BindsModule.class,
            ProfileContactFormDashboardViewModel_HiltModules.BindsModule.class,
            ProfileContactFormSelectMenuViewModel_HiltModules.BindsModule.class,
            ProfileContactFormSelectPackageBarcodeViewModel_HiltModules.BindsModule.class,
            ProfileDebugModeLogsViewModel_HiltModules.BindsModule.class,
            ProfileDebugModeViewModel_HiltModules.BindsModule.class,
            ProfileDeleteAccountViewModel_HiltModules.BindsModule.class,
            ProfileDocumentsViewModel_HiltModules.BindsModule.class,
            ProfileFavoritePlacesViewModel_HiltModules.BindsModule.class,
            ProfileMainScreenViewModel_HiltModules.BindsModule.class,
            ProfileNotificationSettingsViewModel_HiltModules.BindsModule.class,
            ProfilePaymentMethodListViewModel_HiltModules.BindsModule.class,
            ProfilePersonalInfoEditViewModel_HiltModules.BindsModule.class,
            ProfilePersonalInfoViewModel_HiltModules.BindsModule.class,
            ProfileSelectLanguageViewModel_HiltModules.BindsModule.class,
            ProfileViewModel_HiltModules.BindsModule.class,
            PromotionDetailViewModel_HiltModules.BindsModule.class,
            RateDialogViewModel_HiltModules.BindsModule.class,
            RatingBannerViewModel_HiltModules.BindsModule.class,
            RedirectPacketViewModel_HiltModules.BindsModule.class,
            SetEmailViewModel_HiltModules.BindsModule.class,
            SharedViewModel_HiltModules.BindsModule.class,
            SmsCodeViewModel_HiltModules.BindsModule.class,
            SmsVerificationEntryViewModel_HiltModules.BindsModule.class,
            SplashViewModel_HiltModules.BindsModule.class,
            ThemeViewModel_HiltModules.BindsModule.class,
            VisaCompetitionViewModel_HiltModules.BindsModule.class,
            CodPaymentMethodsViewModel_HiltModules.BindsModule.class,
            FinishPaymentLinkViewModel_HiltModules.BindsModule.class,
            PaymentMethodsViewModel_HiltModules.BindsModule.class,
            ProfilePaymentMethodsViewModel_HiltModules.BindsModule.class,
            WebViewViewModel_HiltModules.BindsModule.class,
            ZBoxDropOffViewModel2_HiltModules.BindsModule.class,
            ZBoxDropOffViewModel_HiltModules.BindsModule.class,
            ZBoxInteractionModule.class,
            ZBoxPickupViewModel2_HiltModules.BindsModule.class,
            ZBoxPickupViewModel_HiltModules.BindsModule.class,
            cz.fenvinia.app.zbox.viewmodel.ZBoxDropOffFlowErrorUserReportViewModel_HiltModules.BindsModule.class,
            cz.fenvinia.app.zbox.viewmodel.ZBoxFlowErrorPackageUserReportViewModel_HiltModules.BindsModule.class,
            cz.fenvinia.app.zbox.viewmodel.ZBoxFlowErrorUserReportViewModel_HiltModules.BindsModule.class,
            cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxDropOffFlowErrorUserReportViewModel_HiltModules.BindsModule.class,
            cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxFlowErrorPackageUserReportViewModel_HiltModules.BindsModule.class,
            cz.fenvinia.zbox_presentation.zbox.viewmodel.ZBoxFlowErrorUserReportViewModel_HiltModules.BindsModule.class
    })
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Obtained as ViewModelComponentBuilder through the binding in ViewModelCBuilderModule.
        // The factory passes in the view model's SavedStateHandle before build(), so each created
        // view model gets its own ViewModelC, and ViewModelScoped instances live exactly as long
        // as that one view model.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Requested as ViewComponentBuilder through the entry point on ActivityC; it takes the
         * View instance before build(), so each view gets a separate ViewC.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Carries the same ViewScoped annotation as ViewC. Dagger allows this because the component
     * sits under FragmentC and ViewC is not among its ancestors, so no scope repeats along one
     * parent chain. Views served here can use fragment bindings that ViewC cannot reach.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Requested as ViewWithFragmentComponentBuilder through the entry point on FragmentC; it
         * takes the View before build(), and that view is then bound alongside its fragment's
         * bindings.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * One instance per service. SyralinFirebaseMessagingService is the only service whose injector
     * is listed, so it is the only service this component injects.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements SyralinFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
        /**
         * Requested as ServiceComponentBuilder through the entry point on SingletonC, where
         * ServiceCBuilderModule is listed. It takes the Service instance before build(), and only
         * singleton bindings sit above it, so no activity, fragment or view-model binding can be
         * injected into a service.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    @DisableInstallInCheck
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Listed in ActivityC, so each activity component can create FragmentC children. Keeping it at
     * activity level is what gives fragments access to activity bindings. If it sat in
     * ActivityRetainedC instead, fragment graphs would lose the activity instance and everything
     * bound alongside it.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    @DisableInstallInCheck
    interface FragmentCBuilderModule {
        /**
         * Makes FragmentC.Builder available as the library type FragmentComponentBuilder. That is
         * the type the fragment-builder entry point on ActivityC exposes, and Hilt's fragment
         * manager reads it there.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Also listed in ActivityC, so ViewC and FragmentC are siblings under the same activity. This
     * is why ViewC cannot see fragment bindings, and why it can share the ViewScoped annotation
     * with ViewWithFragmentC without a scope conflict.
     */
    @dagger.Module(subcomponents = ViewC.class)
    @DisableInstallInCheck
    interface ViewCBuilderModule {
        /**
         * Exposes ViewC.Builder as ViewComponentBuilder. Hilt's view manager reads it through the
         * view-builder entry point on ActivityC when a view is tied to an activity rather than to
         * a fragment.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Listed in ActivityRetainedC rather than in ActivityC. View-model graphs therefore hang off
     * the parent that survives activity recreation and cannot depend on activity-scoped objects,
     * which are replaced when the activity is rebuilt.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    @DisableInstallInCheck
    interface ViewModelCBuilderModule {
        /**
         * Exposes ViewModelC.Builder as ViewModelComponentBuilder. Through inheritance from the
         * retained parent, that binding is also what the view-model creator entry point on
         * ActivityC hands to the factory.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Listed in ActivityRetainedC, so each retained graph can build an ActivityC for every new
     * activity instance it outlives. All activity components under one retained parent share its
     * retained and view-model bindings.
     */
    @dagger.Module(subcomponents = ActivityC.class)
    @DisableInstallInCheck
    interface ActivityCBuilderModule {
        /**
         * Exposes ActivityC.Builder as ActivityComponentBuilder, which ActivityRetainedC returns
         * through ActivityComponentManager.ActivityComponentBuilderEntryPoint whenever Hilt
         * creates an activity component.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Listed in SingletonC. It makes ActivityRetainedC the top of the activity branch, so
     * everything below it, including activities, fragments, views and view models, can reach the
     * singleton bindings.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    @DisableInstallInCheck
    interface ActivityRetainedCBuilderModule {
        /**
         * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder, which SingletonC
         * returns through the retained-component builder entry point it implements.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Listed in SingletonC next to the retained-component builder module, so services form a
     * separate branch directly under the root. Service graphs and activity graphs therefore share
     * only singleton bindings.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    @DisableInstallInCheck
    interface ServiceCBuilderModule {
        /**
         * Exposes ServiceC.Builder as ServiceComponentBuilder, which ServiceComponentManager reads
         * through the service-builder entry point on SingletonC when a service is injected.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
