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
import cz.fenvinia.profile_presentation.main.ProfileMainScreenFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.notification.ProfileNotificationSettingsFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.payment_methods.add_bank_account.ProfileAddBankAccountFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.payment_methods.payment_methods_list.ProfilePaymentMethodListFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.personal_info.ProfilePersonalInfoFragment_GeneratedInjector;
import cz.fenvinia.profile_presentation.personal_info_edit.ProfilePersonalInfoEditFragment_GeneratedInjector;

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
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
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
 * Holds the application's component tree. SingletonC is the root. ActivityRetainedC hangs under
 * it, then ActivityC, FragmentC and ViewWithFragmentC. ViewModelC, ViewC and ServiceC are the side
 * branches. The interfaces a component implements decide which classes it can inject and which
 * entry points callers can reach through it.
 */
public final class FenviniaApplication_HiltComponents {
    /**
     * The class only groups the nested components and is never instantiated.
     */
    private FenviniaApplication_HiltComponents() {
    }

    /**
     * Root component, created once per process; singleton bindings live as long as it does. It
     * injects both the application and LogoutReceiver, since a broadcast receiver has no narrower
     * component of its own. Carrying both the jakarta and the javax Singleton annotation lets
     * bindings scoped with either one resolve here. The builder entry points let the component
     * managers create ActivityRetainedC and ServiceC from this root.
     */
    @Component
    @Singleton
    @javax.inject.Singleton
    public abstract static class SingletonC implements FenviniaApplication_GeneratedInjector, LogoutReceiver_GeneratedInjector, InitializerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Lives across configuration changes of one logical activity, so its scoped bindings outlast
     * each recreated ActivityC. It exposes the ActivityC builder and the retained lifecycle, which
     * makes every activity component a child of this one.
     */
    @Subcomponent
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        /**
         * Builders in this file carry no methods of their own; everything they offer comes from
         * the Hilt builder interface they extend.
         */
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * One instance per activity. MainActivity is the only activity whose injector is listed, so it
     * is the only activity this component can inject. It also supplies the default view model
     * factories and the builders for FragmentC and ViewC, making both children of the activity.
     */
    @Subcomponent
    @ActivityScoped
    public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * One instance per fragment or dialog fragment. An injectable fragment calls through its own
     * injector interface on this component. That interface must appear in this list, or the cast
     * to it fails when the fragment is injected. Bindings from the enclosing activity and
     * singleton scopes stay visible here. The ViewWithFragment builder entry point makes views
     * hosted in a fragment children of that fragment's component.
     */
    @Subcomponent
    @FragmentScoped
    public abstract static class FragmentC implements BranchDetailFragment_GeneratedInjector, GalleryFragment_GeneratedInjector, ImageFragment_GeneratedInjector, BaseFragment_GeneratedInjector, BaseWebViewFragment_GeneratedInjector, BasicWebViewFragment_GeneratedInjector, CSOBWebViewFragment_GeneratedInjector, ClaimFormWebViewFragment_GeneratedInjector, PackageSendPayUWebViewFragment_GeneratedInjector, PayUWebViewFragment_GeneratedInjector, DashboardFragment_GeneratedInjector, RatingPickupPointFragment_GeneratedInjector, DashboardActionDialogFragment_GeneratedInjector, PageDetailFragment_GeneratedInjector, UpdateFragment_GeneratedInjector, MapFilterFragment_GeneratedInjector, MapFragment_GeneratedInjector, NotificationCenterFragment_GeneratedInjector, PackageTrackingFragment_GeneratedInjector, ArchivePackageDialog_GeneratedInjector, ClaimFormDialog_GeneratedInjector, PackageActionsDialog_GeneratedInjector, PackageCheckLabelDialog_GeneratedInjector, PackagePasswordDialog_GeneratedInjector, ProlongTermDialog_GeneratedInjector, ZBoxOptionsBottomSheetDialog_GeneratedInjector, AddSharedPackageFragment_GeneratedInjector, InsurancePromoFragment_GeneratedInjector, PackageListFragment_GeneratedInjector, RedirectPacketFragment_GeneratedInjector, ArchiveIncomingFragment_GeneratedInjector, ArchiveOutgoingFragment_GeneratedInjector, ArchivePagerFragment_GeneratedInjector, PackageSendConfirmationFragment_GeneratedInjector, PackageSendParamsFragment_GeneratedInjector, PackageSendServicesFragment_GeneratedInjector, PackageSendSummaryFragment_GeneratedInjector, PackageSendWhereFragment_GeneratedInjector, PackageSendWhomFragment_GeneratedInjector, PackageReturnFragment_GeneratedInjector, PackageReturnSummaryFragment_GeneratedInjector, PaymentActionsDialog_GeneratedInjector, CodPaymentMethodNewFragment_GeneratedInjector, CodPaymentMethodsListFragment_GeneratedInjector, ContactUsFragment_GeneratedInjector, PaymentMethodNewFragment_GeneratedInjector, PaymentMethodsListFragment_GeneratedInjector, ProfilePaymentMethodNewFragment_GeneratedInjector, ProfilePaymentMethodsListFragment_GeneratedInjector, ZBoxFlowErrorReportFragment_GeneratedInjector, ZBoxReportPackageProblemFragment_GeneratedInjector, ZBoxPackageDropOffCommunicationFragment_GeneratedInjector, ZBoxPackageDropOffSlotInteractionFragment_GeneratedInjector, ZBoxPackageDroppedOffFragment_GeneratedInjector, ZBoxPackagePickupCommunicationFragment_GeneratedInjector, ZBoxPackagePickupSlotInteractionFragment_GeneratedInjector, OnboardingEnabledAnalyticsFragment_GeneratedInjector, OnboardingEmailVerificationFragment_GeneratedInjector, OnboardingEmailVerificationCodeFragment_GeneratedInjector, OnboardingEnabledNotificationFragment_GeneratedInjector, OnboardingSelectCountryFragment_GeneratedInjector, OnboardingSelectPhoneNumberFragment_GeneratedInjector, OnboardingSendVerificationEmailFragment_GeneratedInjector, SmsVerificationEntryFragment_GeneratedInjector, OnboardingTelNumberFragment_GeneratedInjector, OnboardingTermsFragment_GeneratedInjector, OnboardingWelcomeFragment_GeneratedInjector, ProfileCommonQuestionsFragment_GeneratedInjector, ProfileContactFormAddAttachmentFragment_GeneratedInjector, ProfileContactFormAddBarcodeFragment_GeneratedInjector, ProfileContactFormDashboardFragment_GeneratedInjector, ProfileContactFormSelectMenuFragment_GeneratedInjector, ProfileContactFormSelectPackageBarcodeFragment_GeneratedInjector, ProfileDebugModeFragment_GeneratedInjector, ProfileDeleteAccountFragment_GeneratedInjector, ProfileDeleteAccountTermsFragment_GeneratedInjector, ProfileDocumentsFragment_GeneratedInjector, ProfileMainScreenFragment_GeneratedInjector, ProfileNotificationSettingsFragment_GeneratedInjector, ProfileAddBankAccountFragment_GeneratedInjector, ProfilePaymentMethodListFragment_GeneratedInjector, ProfilePersonalInfoFragment_GeneratedInjector, ProfilePersonalInfoEditFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // The Hilt fragment builder takes the fragment as its seed instance, so that fragment can
        // itself be injected into fragment-scoped bindings.
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * One instance per view model. Hilt places this branch under ActivityRetainedC, so view models
     * can see retained and singleton bindings but not activity or fragment ones. The factories
     * entry point is how the Hilt view model factory reaches the view model providers.
     */
    @Subcomponent
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * For views attached directly to an activity. It becomes a child of ActivityC through that
     * component's view builder entry point. It shares the ViewScoped annotation with
     * ViewWithFragmentC without conflict, because the two sit on separate branches.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * For views created inside a fragment, so fragment-scoped bindings are visible in addition to
     * activity ones.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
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
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * This and the following builder modules declare no bindings. DisableInstallInCheck exempts
     * them from the rule that every Hilt module must name a component to install into.
     */
    @dagger.Module
    @DisableInstallInCheck
    interface ViewWithFragmentCBuilderModule {
    }

    @dagger.Module
    @DisableInstallInCheck
    interface FragmentCBuilderModule {
    }

    @dagger.Module
    @DisableInstallInCheck
    interface ViewCBuilderModule {
    }

    @dagger.Module
    @DisableInstallInCheck
    interface ViewModelCBuilderModule {
    }

    @dagger.Module
    @DisableInstallInCheck
    interface ActivityCBuilderModule {
    }

    @dagger.Module
    @DisableInstallInCheck
    interface ActivityRetainedCBuilderModule {
    }

    @dagger.Module
    @DisableInstallInCheck
    interface ServiceCBuilderModule {
    }
}
