package com.quadevex.pmtmerchants.ui.medicaltool.activity

import com.quadevex.pmtmerchants.ui.medicaltool.bean.ContractTemplateItem
import com.quadevex.pmtmerchants.utils.ContractSharePdfDownloader
import java.io.File

/**
 * Callable object: invoking it downloads shareUrl into the activity cache folder
 * "contract_template_share".
 */
private class ShareTemplateTargetFile(
    private val template: ActivityContractTemplate,
    private val shareUrl: String,
    private val templateItem: ContractTemplateItem
) {
    /**
     * Suspends while downloading; the file name comes from buildPdfFileName for this item and URL.
     * Null when the download fails.
     */
    suspend operator fun invoke(): File? {
        return ContractSharePdfDownloader.downloadToCache(
            File(template.cacheDir, "contract_template_share"),
            shareUrl,
            template.buildPdfFileName(templateItem, shareUrl)
        )
    }
}
