/*
 * App Startup initializer that runs after DependencyGraphInitializer, fills its useCase field
 * through the Hilt entry point and returns that use case.
 */
package cz.fenvinia.profile_data.worker.initializer

import android.content.Context
import androidx.startup.Initializer
import cz.fenvinia.profile_domain.use_case.contact_form.SendContactFormResult
import javax.inject.Inject

class SendContactFormResultInitializer : Initializer<SendContactFormResult> {

    @Inject
    lateinit var useCase: SendContactFormResult

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        DependencyGraphInitializer::class.java
    )

    override fun create(context: Context): SendContactFormResult {
        // Injection must come before useCase is read. Reading the lateinit field uninitialized
        // would throw UninitializedPropertyAccessException.
        InitializerEntryPoint.getEntryPoint(context).injectSendContactFormResultInitializer(this)
        return useCase
    }
}
