package cz.fenvinia.core_ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import cz.fenvinia.core_ui.R

/**
 * Opens web pages and the social profiles in whatever app handles them. From a context that is no
 * activity the page opens in a new task.
 */
object AppIntents {

    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openLink(context: Context, url: String) = openUrl(context, url)

    fun openUrlInExternalBrowser(context: Context, url: String) = openUrl(context, url)

    fun openFacebook(context: Context) = openUrl(context, context.getString(R.string.facebook_page_url))

    fun openInstagram(context: Context) = openUrl(context, context.getString(R.string.instagram_page_url))
}
