/*
 * Wraps the asynchronous AppsFlyer invite-link builder in an RxJava Single that emits the
 * generated share URL or fails with an error. Each subscription configures the OneLink template,
 * tags the link with a fixed channel and campaign plus the user id, platform and current instant,
 * then starts generation and waits for the listener callback.
 */
package com.here.mobility.catbus.model

import android.content.Context
import com.appsflyer.share.ShareInviteHelper
import com.appsflyer.AppsFlyerLib
import com.appsflyer.CreateOneLinkHttpTask
import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.model.ShareLinkRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.framework.logE
import io.reactivex.Single

class AppsflyerShareLinkRepository(private val context: Context): ShareLinkRepository {
    override fun createShareAppLink(userId: String): Single<String> =
        Single.create { subscriber ->
            AppsFlyerLib.getInstance().setAppInviteOneLink(AppEnvironment.appsflyer.oneLink)
            val builder = ShareInviteHelper.generateInviteUrl(context)
            builder.setChannel("IAF Client")
            builder.setCampaign("App Share")

            val dataMap = mapOf(
                "af_sub2" to userId,
                "af_sub3" to "Android",
                "af_sub4" to Now.getAsInstant().toString()
            )

            builder.addParameters(dataMap)

            // Generation is asynchronous; the Single completes only when one of these callbacks
            // runs, so a subscriber stays pending until then.
            builder.generateLink(context, object : CreateOneLinkHttpTask.ResponseListener {
                override fun onResponse(shareUrl: String) {
                    subscriber.onSuccess(shareUrl)
                }

                override fun onResponseError(message: String?) {
                    logE("Error generating link for appsFlyer, message: $message")
                    // The error message may be null, so the RuntimeException can carry no message.
                    subscriber.onError(RuntimeException(message))
                }
            })
        }
}
