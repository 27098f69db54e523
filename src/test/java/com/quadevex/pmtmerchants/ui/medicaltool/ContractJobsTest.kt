/*
 * Walks the e-contract screens reached from the tools tab, each test logged in under its own
 * phone. Navigation goes through openElecContract, then next() takes each started activity in
 * turn. The archive activity stays alive underneath, so after a child screen acts, the test reads
 * the archive's root view again to see the change. Server state is set up and checked through
 * TestServer.call, with contracts() reducing the stored list to name and image count. Saved files
 * are checked through the insert statements recorded by the shadow content resolver.
 */
package com.quadevex.pmtmerchants.ui.medicaltool

import android.Manifest
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.Screens.inRow
import com.quadevex.pmtmerchants.Screens.next
import com.quadevex.pmtmerchants.Screens.root
import com.quadevex.pmtmerchants.Screens.tapRow
import com.quadevex.pmtmerchants.Screens.waitForText
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractArchive
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractTemplate
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractUpload
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractView
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractViewTemplate
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityElecContract
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** E-contracts from the tools tab: templates (collect, view, download), the archive (view, save, delete) and uploads. */
@RunWith(RobolectricTestRunner::class)
class ContractJobsTest : ServerTest() {
    /**
     * A getter, so the address follows the backend's base URL each time it is read rather than
     * being fixed when the test object is built.
     */
    private val coverUrl get() = TestServer.backend.baseUrl() + "files/contract-cover.png"

    /** 工具 → 电子合同 → the given entry. */
    private fun openElecContract(entry: Int) {
        Screens.openTool("电子合同")
        next(ActivityElecContract::class.java).findViewById<View>(entry).performClick()
    }

    /** The stored contracts: name → number of images. */
    private fun contracts(): Map<String, Int> =
        TestServer.call("api/Contract/contractList", mapOf("page" to "1", "limit" to "10"), Screens.token(app))["list"].asJsonArray
            .associate { it.asJsonObject["name"].asString to it.asJsonObject["images"].asJsonArray.size() }

    @Test
    fun templateIsCollectedViewedAndDownloaded() {
        TestServer.loginAs(app, "13700002001")
        openElecContract(R.id.ll_contract_template)
        val templates = next(ActivityContractTemplate::class.java)
        // Collect and view are found inside the template's own row, so the assertions hold
        // wherever the template sits in the list.
        inRow(root(templates), "中药材购销合同", R.id.tv_collect).performClick()
        waitForText(root(templates), "已收藏")

        inRow(root(templates), "中药材购销合同", R.id.tv_view).performClick()
        val view = next(ActivityContractViewTemplate::class.java)
        waitForText(root(view), "中药材购销合同")
        view.findViewById<View>(R.id.bt_download_contract).performClick()
        // The download reports by toast once it is done, so the looper runs until a toast exists
        // before its text is compared.
        TestServer.runMainLooperUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存到下载目录：中药材购销合同_1.pdf", ShadowToast.getTextOfLatestToast())
        // single() fails unless the download inserted exactly one MediaStore row; that row must
        // land in Downloads under the same name the toast gave.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("中药材购销合同_1.pdf", saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    @Test
    fun archivedContractIsViewedSavedAndDeleted() {
        TestServer.loginAs(app, "13700002002")
        // The contract is stored through the API with one image address, the served cover, so the
        // archive has a row to open and the save below has exactly one image.
        TestServer.call("api/Contract/contractAdd", mapOf("name" to "三七购销合同", "images" to coverUrl), Screens.token(app))
        openElecContract(R.id.ll_contract_archive)
        val archive = next(ActivityContractArchive::class.java)
        tapRow(root(archive), "三七购销合同")

        val view = next(ActivityContractView::class.java)
        waitForText(root(view), "三七购销合同")
        view.findViewById<View>(R.id.bt_download_contract).performClick()
        TestServer.runMainLooperUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存1张图片到图库", ShadowToast.getTextOfLatestToast())
        // Images of an archived contract go to the image collection, not to Downloads as a
        // template's PDF does.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.single().uri)

        // archive is still the earlier activity, with the view screen opened on top of it; the
        // delete is done from its list.
        inRow(root(archive), "三七购销合同", R.id.iv_delete).performClick()
        Screens.dialog().findViewById<View>(com.norvezo.ui.R.id.bt_confirm).performClick()
        // The empty-list text appears once the row is gone; contracts() then confirms that the
        // delete reached the server.
        waitForText(root(archive), "暂无数据")
        assertEquals(emptyMap<String, Int>(), contracts())
    }

    @Test
    fun uploadedContractIsStoredAndListed() {
        TestServer.loginAs(app, "13700002003")
        // Granted beforehand, so no permission check stands between the tap and the gallery
        // opening.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        openElecContract(R.id.ll_contract_archive)
        val archive = next(ActivityContractArchive::class.java)
        archive.findViewById<View>(R.id.bt_upload_contract).performClick()

        val upload = next(ActivityContractUpload::class.java)
        upload.findViewById<EditText>(R.id.et_contract_title).setText("当归收购协议")
        // The picker ignores taps within 600 ms of the device's start (its double-tap guard reads
        // the uptime clock, which starts near 0 on this host).
        TestServer.runMainLooperUntil(1_000) { false }
        upload.findViewById<View>(R.id.piv_view).findViewById<View>(R.id.cv_content).performClick()
        // The gallery opens; the user picks a photo of the signed contract.
        assertEquals(PictureSelectorSupporterActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className)
        // The picked photo is a real file in the app cache, filled with the bytes of the served
        // cover, so its path can be read again when the upload runs.
        val photo = File(app.cacheDir, "contract.png").apply { writeBytes(URL(coverUrl).readBytes()) }
        val picked = LocalMedia.generateLocalMedia(photo.absolutePath, "image/png").apply { realPath = photo.absolutePath }
        // Calls the picker's result listener with the media, as the gallery would on return; the
        // started gallery activity itself is never run.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        val photos = upload.findViewById<View>(R.id.piv_view)
        // The tapped tile was already in the view; a second cv_content appears once the picked
        // photo is shown.
        TestServer.runMainLooperUntil { Screens.views(photos).count { it.id == R.id.cv_content } == 2 }
        upload.findViewById<View>(R.id.bt_confirm).performClick()

        // Saving finishes the upload screen. The archive must then show the title, and the server
        // must hold the contract with exactly one image.
        TestServer.runMainLooperUntil { upload.isFinishing }
        waitForText(root(archive), "当归收购协议")
        assertEquals(mapOf("当归收购协议" to 1), contracts())
    }
}
