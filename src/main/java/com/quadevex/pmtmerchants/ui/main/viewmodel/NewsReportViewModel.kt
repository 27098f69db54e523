/*
 * Submits a content report with optional images and publishes the outcome through LiveData. Each
 * new local image is uploaded in turn on the IO dispatcher, and the returned URLs are merged with
 * the existing remote image paths into one comma-separated field. The report map is then posted.
 * The loading flag inherited from BasicDataViewModel is raised for the whole run, and either
 * reportContentLiveData or errorMsgLiveData is set afterwards.
 */
package com.quadevex.pmtmerchants.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.user.bean.UploadType
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

@HiltViewModel
class NewsReportViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {
    
    /**
     * Only ever set to true, and only after the report call succeeds.
     */
    val reportContentLiveData = MutableLiveData<Boolean>()

    fun reportContent(
        contentId: Int, 
        reason: String, 
        details: String, 
        mediaList: List<LocalMedia>
    ) {
        // Runs in viewModelScope, so the LiveData assignments here happen on the main dispatcher
        // and the work stops if the view model is cleared.
        viewModelScope.launch {
            showLoadingLiveData.value = true
            try {
                // The IO block yields a Result<Boolean>, so upload and report failures come back
                // as values rather than thrown exceptions.
                val result = withContext(Dispatchers.IO) {
                    // 1. 上传图片 (如果有)
                    val imageUrls = mutableListOf<String>()
                    if (mediaList.isNotEmpty()) {
                        // 上传新选择的本地图片
                        try {
                            // Only images that are not isAdd and have a local path are uploaded.
                            val newImages = mediaList.filter { 
                                !it.isAdd && it.mediaType == MediaType.IMAGE && it.localPath.isNotEmpty() 
                            }
                            for (media in newImages) {
                                val file = File(media.localPath)
                                // A local path whose file no longer exists is skipped silently and
                                // does not fail the report.
                                if (file.exists()) {
                                    val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                                    val body = MultipartBody.Part.createFormData("upload", file.name, requestFile)
                                    
                                    // Uploads run one request per image, in list order.
                                    val response = userService.uploadImage(body, UploadType.IMAGE.value)
                                    val url = response.data?.url
                                    if (response.isSuccess && url != null) {
                                        imageUrls.add(url)
                                    } else {
                                        // The first failed upload ends the whole block, so the
                                        // report is never sent and later images are not tried.
                                        return@withContext Result.failure(Exception("图片上传失败: ${response.message}"))
                                    }
                                }
                            }
                            
                            // 保留已有的远程图片（只有远程路径、没有本地路径的图片）
                            val remoteImages = mediaList.filter { 
                                // Items that have both a local and a remote path only take the
                                // upload path, so their URL is added once.
                                !it.isAdd && it.mediaType == MediaType.IMAGE && it.remotePath.isNotEmpty() && it.localPath.isEmpty()
                            }
                            for (media in remoteImages) {
                                imageUrls.add(media.remotePath)
                            }
                            
                        } catch (e: Exception) {
                            Timber.e(e, "Error uploading image")
                            return@withContext Result.failure(Exception("图片上传失败: ${e.message}"))
                        }
                    }
                    
                    // The uploaded URLs come first, then the remote ones; for example, URLs a and
                    // b become "a,b", and an empty list gives an empty string.
                    val imagesStr = imageUrls.joinToString(",")
                    
                    // 2. 调用举报接口
                    val data = mutableMapOf<String, Any>(
                        "content_id" to contentId,
                        "reason" to reason,
                        "details" to details
                    )
                    
                    // The images key is left out entirely when there is no image.
                    if (imagesStr.isNotEmpty()) {
                        data["images"] = imagesStr
                    }
                    
                    // An exception thrown here is not caught inside the block; it reaches the
                    // outer catch and shows the generic message.
                    val response = userService.contentReport(data)
                    if (response.isSuccess) {
                        Result.success(true)
                    } else {
                        Result.failure(Exception(response.message ?: "举报失败"))
                    }
                }
                
                result.onSuccess {
                    reportContentLiveData.value = true
                }.onFailure { e ->
                    errorMsgLiveData.value = ErrorMsg("", e.message ?: "举报失败，请重试")
                }
            } catch (e: Exception) {
                Timber.e(e, "Error reporting content")
                errorMsgLiveData.value = ErrorMsg("", "举报失败，请重试")
            } finally {
                // Clears the loading flag on success, on failure and on a thrown exception alike.
                showLoadingLiveData.value = false
            }
        }
    }
}
