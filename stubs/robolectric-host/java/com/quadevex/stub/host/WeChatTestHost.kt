// Stand-in for the device's WeChat app (com.tencent.mm) on the JVM host: the requests the WeChat SDK sends, and WeChat's answers; a test source.
package com.quadevex.stub.host

import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.quadevex.pmtmerchants.TestServer
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.robolectric.Shadows.shadowOf

/**
 * The WeChat app on the test device, as the WeChat SDK sees it: the package com.tencent.mm with
 * the signature the SDK checks for, the requests the SDK hands to it, and its answers, sent back
 * to the app's entry activities the way WeChat sends them.
 */
object WeChatTestHost {
    private const val PACKAGE = "com.tencent.mm"

    /** Installs WeChat, as new as the SDK; the signature is the one the SDK's own check expects. */
    fun install(app: Application) {
        val classFile = MMessageActV2::class.java.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")!!.readBytes()
        val certificate = Regex("308202[0-9a-f]{100,}").find(String(classFile, Charsets.ISO_8859_1))!!.value
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(certificate))
            applicationInfo = ApplicationInfo().apply {
                packageName = PACKAGE
                metaData = Bundle().apply {
                    putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT)
                    putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "$PACKAGE.PayEntryActivity")
                }
            }
        })
    }

    /** The extras of the next request the SDK sends to WeChat, once it has sent one. */
    fun nextRequest(app: Application): Bundle {
        var sent: Bundle? = null
        TestServer.runMainLooperUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == PACKAGE }
                ?.also { sent = it.extras } != null
        }
        return sent ?: throw AssertionError("no request sent to WeChat")
    }

    /** WeChat's answer as it delivers it: the intent it starts in the app's entry activity [entry]. */
    fun answer(app: Application, resp: BaseResp, entry: String = "wxapi.WXEntryActivity"): Intent {
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = PACKAGE
        }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = app.packageName + "." + entry
            this.bundle = bundle
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
        })
        return shadowOf(app).nextStartedActivity
    }
}
