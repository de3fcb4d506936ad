/*
 * Singleton-component bindings for app-wide helpers: executors, the telephony system service, a
 * phone-number parser and a Google Pay PaymentsClient. The first three are plain factories. The
 * payments provider first installs the PayU XML configuration as a global holder, then reads the
 * Google Pay environment reflectively from the PayU Google Pay module and builds a Wallet client
 * with it. Nothing here is scoped, so each injection runs its provider again, including the
 * reflective lookup.
 */
package cz.fenvinia.app.common.di

import android.content.Context
import android.telephony.TelephonyManager
import com.bumptech.glide.module.AppGlideModule
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.Wallet.WalletOptions
import com.payu.android.front.sdk.payment_library_core_android.configuration.ConfigurationDataProviderHolder
import com.payu.android.front.sdk.payment_library_core_android.configuration.XmlConfigurationDataProvider
import com.payu.android.front.sdk.payment_library_core_android.configuration.resource.StringResourceIdProvider
import cz.fenvinia.app.common.helper.AppExecutors
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

@Module
@InstallIn(SingletonComponent::class)
class AppModule : AppGlideModule() {

    @Provides
    fun provideAppExecutors(): AppExecutors {
        return AppExecutors()
    }

    @Provides
    fun provideTelephonyManager(@ApplicationContext context: Context): TelephonyManager {
        return context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    @Provides
    fun providePhoneNumberUtil(@ApplicationContext context: Context): PhoneNumberUtil {
        return PhoneNumberUtil.createInstance(context)
    }

    /**
     * Returns null rather than throwing when any step fails, so injection sites must handle a
     * missing client.
     */
    @Provides
    fun providePaymentsClient(@ApplicationContext context: Context): PaymentsClient? {
        var paymentsClient: PaymentsClient? = null
        try {
            // Initialize Google Pay configuration
            val xmlConfigurationDataProvider = XmlConfigurationDataProvider(
                context.resources,
                StringResourceIdProvider(context)
            )
            // The holder is set before the reflective call and never reset, so it stays installed
            // even if a later step throws.
            ConfigurationDataProviderHolder.setInstance(xmlConfigurationDataProvider)
            // Throws ClassNotFoundException when that module isn't on the classpath, and the catch
            // below turns this into a null client.
            val classToInvoke =
                Class.forName("com.payu.android.front.sdk.payment_library_google_pay_module.service.GooglePayConfiguration")

            // Read the Google Pay environment via reflection
            val method = classToInvoke.getDeclaredMethod("getEnvironment", Context::class.java)
            method.isAccessible = true
            // The null receiver means getEnvironment is invoked as a static method, and its result
            // is cast to Int and passed as the Wallet environment.
            val environment = method.invoke(null, context) as Int

            // Create payments client
            paymentsClient = Wallet.getPaymentsClient(
                context, WalletOptions.Builder()
                    .setEnvironment(environment)
                    .build()
            )
        } catch (tr: Exception) {
            // The exception is only printed and not rethrown.
            tr.printStackTrace()
        }
        return paymentsClient
    }
}
