/*
 * Shows the signed-in user's profile and edits it. It first fills the views from the cached user,
 * then refreshes them from the view model. Each row opens an edit screen through ARouter, while
 * the avatar and album are uploaded from here. The avatar path runs from the permission dialog to
 * a single-image PictureSelector pick, then Luban compression, then uploadImage. From there
 * uploadImageLiveData leads to changeInfo, then a refetch in getUserInfo, and finally
 * getUserInfoLiveData saves the user and redraws. EventBus is registered in onCreate and
 * unregistered in onDestroy, and a UserUpdateEvent triggers the same reload.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserInfoBinding
import com.quadevex.pmtmerchants.ext.eventbus.UpdateUserInfoEvent
import com.quadevex.pmtmerchants.ext.eventbus.UserUpdateEvent
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.pictureselector.GlideEngine
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.quadevex.pmtmerchants.utils.PermissionUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.model.UserInfo
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Hilt generates Hilt_ActivityUserInfo as a subclass of the BaseBindingActivity named in the
 * annotation, and mBinding, mViewModel and mContext come from that base.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserInfo @Inject constructor() :
    Hilt_ActivityUserInfo<UserViewModel, ActivityUserInfoBinding>(), View.OnClickListener {
    /**
     * Absolute path of the last compressed avatar file, or "" when Luban hands back no file; it is
     * only written and shown in dealWithChoosePic's onSuccess.
     */
    private var headerLocalImagePath = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this as Activity,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        // Observers are attached before loadUserInfo starts getUserInfo, so the fetched user goes
        // through the getUserInfoLiveData observer below.
        setUpViews()
        setupObservers()
        registerEvent()
        loadUserInfo(false)
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("个人信息")

        // The 9 here matches the limit fillUserInfo uses when deciding whether to append the
        // trailing add slot.
        mBinding.pivView.initDefaultView("上传照片", 9)
        mBinding.pivView.iPicImageViewChooseImgBlock = {
        }

        mBinding.llChooseHeader.setOnClickListener(this)
        mBinding.llNickName.setOnClickListener(this)
        mBinding.llRealName.setOnClickListener(this)
        mBinding.llPhone.setOnClickListener(this)
        mBinding.llCompanyName.setOnClickListener(this)
        mBinding.llPosition.setOnClickListener(this)
        mBinding.llMainProduct.setOnClickListener(this)
        mBinding.llIntroduction.setOnClickListener(this)
        mBinding.btAdd.setOnClickListener(this)
    }


    //注册EventBus
    private fun registerEvent() {
        EventBus.getDefault().register(this)
    }

    //解注册
    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Unregistering pairs with registerEvent in onCreate; without it EventBus would keep
     * delivering events to, and holding, a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEvent()
    }

    //用户数据更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: UserUpdateEvent) {
        // Another screen changed the user, so this reloads from the cache and the server without a
        // loading indicator.
        loadUserInfo(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_choose_header -> {//上传头像
                // Without the read-media-images permission an explanation dialog comes first. "允许"
                // requests the permission and opens the picker only on grant, while a denial or
                // "不允许" does nothing.
                if (!XXPermissions.isGrantedPermissions(
                        mContext, arrayOf<IPermission?>(
                            PermissionLists.getReadMediaImagesPermission(),
                        )
                    )
                ) {
                    DialogHelper.showNomalDialog(mContext, "提示",
                        getString(R.string.app_tab_text200),
                        "允许", "不允许",
                        { dialog: DialogInterface?, which: Int ->
                            PermissionUtils.checkPermissions2(
                                mContext as Activity,
                                object : PermissionUtils.IOnPermissionGrantListener {
                                    override fun onGrant() {
                                        choosePic()
                                    }

                                    override fun onDeny() {

                                    }

                                },
                                arrayOf(PermissionLists.getReadMediaImagesPermission()),
                            )
                        }) { dialog, which -> }
                } else {
                    choosePic()
                }
            }

            // The nickname, company, position and introduction rows all open the same edit screen,
            // told apart only by editType 1, 2, 3 and 4.
            R.id.ll_nick_name -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_USER_EDIT_NAME")
                    .withInt("editType", 1).navigation(this)
            }

            R.id.ll_real_name -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_REAL_NAME_AUTH").navigation(this)
            }

            R.id.ll_phone -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_USER_PHONE_UPDATE").navigation(this)
            }

            R.id.ll_company_name -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_USER_EDIT_NAME")
                    .withInt("editType", 2).navigation(this)
            }

            R.id.ll_position -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_USER_EDIT_NAME")
                    .withInt("editType", 3).navigation(this)
            }

            R.id.ll_main_product -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_USER_PRODUCTS")
                    .navigation(this)
            }

            R.id.ll_introduction -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_USER_EDIT_NAME")
                    .withInt("editType", 4).navigation(this)
            }

            R.id.bt_add -> {//上传相册照片
                uploadAlbum()
            }
        }
    }

    //上传相册
    private fun uploadAlbum() {
        // The outcome depends on the album grid. If no photos remain, the album is cleared with
        // "". If every photo is already remote, their paths are saved joined by commas, e.g.
        // "a.jpg,b.jpg", with no upload. Otherwise the local files go to uploadImages.
        val adapterData = mBinding.pivView.getAdapterData()

        // Drops the trailing add slot so only real photos are counted.
        val addItems = adapterData.filter { item -> !item.isAdd }
        if (addItems.isEmpty()) {
            //传入空字符串
            mViewModel.changeInfo(album = "")
            return
        }

        val localItems = addItems.filter { item -> !TextUtils.isEmpty(item.localPath) }
        if (localItems.isEmpty()) {
            val remoteItems = addItems.filter { item -> !TextUtils.isEmpty(item.remotePath) }
            val resultImageList = remoteItems.map { it.remotePath }
            val resultPaths = resultImageList.joinToString(separator = ",")
            mViewModel.changeInfo(album = resultPaths)
            return
        }

        // Local items whose file has been deleted are dropped silently. For example, with 3 local
        // picks and one file gone, 2 files are uploaded.
        val fileList = localItems.mapNotNull { item ->
            val file = File(item.localPath)
            if (file.exists()) {
                file
            } else {
                null
            }
        }

        // Stops only when every local file is missing; remote photos are not saved on their own in
        // that case.
        if (fileList.isEmpty()) {
            DMG.show("选择的图片文件不存在")
            return
        }

        // Already-uploaded paths go along with the new files to uploadImages, whose result comes
        // back through uploadAlbumLiveData.
        val remoteItems = addItems.filter { item -> !TextUtils.isEmpty(item.remotePath) }
        val resultImageList = remoteItems.map { it.remotePath }
        mViewModel.uploadImages(fileList, resultImageList)
    }

    /**
     * 启动相册选择照片
     */
    fun choosePic() {
        // Opens the gallery for images only, with single selection and a maximum of one pick, so
        // the result list below holds at most one item.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .setLanguage(0)
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                override fun requestPermission(
                    fragment: Fragment?,
                    permissionArray: Array<out kotlin.String?>?,
                    call: OnRequestPermissionListener?,
                ) {
                    // The camera permission is checked whatever permissionArray contains. Every
                    // branch reports back through call.onCall with the original array, so the
                    // selector always gets an answer, including false from "不允许". fragment!!
                    // throws if the selector passes null.
                    if (!XXPermissions.isGrantedPermissions(
                            fragment!!.requireContext(), arrayOf<IPermission?>(
                                PermissionLists.getCameraPermission(),
                            )
                        )
                    ) {
                        DialogHelper.showNomalDialog(fragment.requireContext(), "提示",
                            getString(R.string.app_tab_text202),
                            "允许", "不允许",
                            { dialog: DialogInterface?, which: Int ->
                                PermissionUtils.checkPermissions2(
                                    fragment.requireContext(),
                                    object : PermissionUtils.IOnPermissionGrantListener {
                                        override fun onGrant() {
                                            call?.onCall(permissionArray, true)
                                        }

                                        override fun onDeny() {
                                            call?.onCall(permissionArray, false)
                                        }

                                    },
                                    arrayOf(PermissionLists.getCameraPermission()),
                                )
                            }) { dialog, which ->
                            call?.onCall(permissionArray, false)
                        }
                    } else {
                        call?.onCall(permissionArray, true)
                    }
                }

                // A null array yields true, and null entries are skipped rather than counted as
                // missing.
                override fun hasPermissions(
                    fragment: Fragment,
                    permissionArray: Array<out kotlin.String?>?,
                ): Boolean {
                    // Asked on return from the system settings: true only when every requested
                    // permission is granted by now.
                    return permissionArray?.all { permission ->
                        permission == null || ContextCompat.checkSelfPermission(
                            fragment.requireContext(), permission
                        ) == PackageManager.PERMISSION_GRANTED
                    } ?: true
                }
            })
            .forResult(object : OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia?> {
                override fun onResult(result: ArrayList<com.luck.picture.lib.entity.LocalMedia?>?) {
                    // A null or empty result is ignored, so nothing is compressed or uploaded.
                    if ((result?.size ?: 0) > 0) {
                        val imageList = result!!.map { itemData ->
                            var itemPath = if (!TextUtils.isEmpty(itemData?.compressPath)) {
                                itemData?.compressPath
                            } else if (itemData?.availablePath?.startsWith("content:") ?: false) {
                                val itemUri = Uri.parse(itemData?.availablePath)
                                PictureFileUtils.getPath(mContext, itemUri)
                            } else {
                                itemData?.realPath
                            }

                            itemPath ?: ""
                        }
                        dealWithChoosePic(imageList)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun dealWithChoosePic(paths: List<String>) {
        // Luban leaves files under 300 KB uncompressed and calls onSuccess once per path with its
        // index. Since only one image can be picked, one avatar upload normally follows.
        Luban.with(mContext).load(paths).ignoreBy(300)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(index: Int, compressFile: File?) {
                    // With a null file the avatar view is given "" and no upload starts.
                    headerLocalImagePath = compressFile?.absolutePath ?: ""
                    AppImageLoader.getInstance()
                        .displayLocalSDCardImage(headerLocalImagePath, mBinding.ivHeader)
                    if (compressFile != null) {
                        uploadImage(compressFile)
                    }
                }

                override fun onError(index: Int, e: Throwable?) {
                    // Only a message is shown; the avatar stays unchanged and no upload is
                    // attempted.
                    DMG.show("图片压缩失败")
                }
            }).launch()
    }

    //上传图片
    private fun uploadImage(imageFile: File) {
        mViewModel.uploadImage(imageFile)
    }


    private fun loadUserInfo(isShowLoading: Boolean) {
        // The cached user is drawn at once, and fillUserInfo returns early if there is none.
        // getUserInfo then fetches a fresh copy, which redraws through the observer.
        fillUserInfo(mViewModel.userManager.currentUser.value)
        mViewModel.getUserInfo(isShowLoading)
    }


    private fun fillUserInfo(userInfo: UserInfo?) {
        if (null == userInfo) {
            return
        }

        mBinding.apply {
            // TextParseUtil turns the stored avatar into a loadable URL, and ic_header_default is
            // shown when loading fails or is pending.
            val headerImagePath = TextParseUtil.getImageUrl(userInfo.avatar)
            AppImageLoader.getInstance()
                .displayImage(headerImagePath, ivHeader, R.mipmap.ic_header_default)
            tvNickName.setText(userInfo.nickname ?: "")
            tvRealName.setText(userInfo.identity?.name ?: "")
            tvPhoneNumber.setText(userInfo.phone ?: "")
            tvProfile.setText(userInfo.profile ?: "")
            tvCompanyName.setText(userInfo.employer ?: "")
            tvPosition.setText(userInfo.position ?: "")

            // Null entries and entries with a null or empty name are dropped, and the rest are
            // joined with commas. For example, [A, null, "", B] shows "A,B".
            val medicineList = userInfo.medicine_list?.filterNotNull()
            var medicineName = ""
            if (!medicineList.isNullOrEmpty()) {
                val names = medicineList.mapNotNull { if (!it.name.isNullOrEmpty()) it.name else null }
                medicineName = names.joinToString(",")
            }
            tvMedicines.setText(medicineName)

            val album = userInfo.album
            if (!album.isNullOrEmpty()) {
                // Each non-empty album path becomes a remote-only item with isAdd false. An add
                // slot is appended only below 9 items: 8 photos give 9 items with the slot, while
                // 9 photos give none. A null or empty album shows the add slot alone.
                val addItems = album.filter { item -> item.isNotEmpty() }.map { item ->
                    return@map LocalMedia(false, "", item, MediaType.IMAGE, null, 0L)
                }.toMutableList()
                if (addItems.size < 9) {
                    addItems.add(LocalMedia(true, "", "", MediaType.IMAGE, null, 0L))
                }
                pivView.setAdapterData(addItems)
            } else {
                pivView.setAdapterData(listOf(LocalMedia(true, "", "", MediaType.IMAGE, null, 0L)))
            }
        }
    }


    private fun setupObservers() {
        // An empty uploaded path is ignored, so a failed avatar upload never clears the stored
        // avatar.
        mViewModel.uploadImageLiveData.observe(this) { imagePath ->
            if (!imagePath.isNullOrEmpty()) {
                mViewModel.changeInfo(avatar = imagePath)
            }
        }

        // A null album result becomes "", which saves an empty album.
        mViewModel.uploadAlbumLiveData.observe(this) { imagePath ->
            mViewModel.changeInfo(album = imagePath ?: "")
        }

        // On success the user is fetched again, which saves and redraws them. A failure is not
        // handled here; any message arrives through errorMsgLiveData.
        mViewModel.changeInfoLiveData.observe(this) { success ->
            if (success) {
                DMG.show("修改成功")
                mViewModel.getUserInfo(false)
            }
        }

        // The user is saved to userManager before redrawing. The event posted is
        // UpdateUserInfoEvent, not the UserUpdateEvent this screen subscribes to, so posting it
        // does not trigger another reload here.
        mViewModel.getUserInfoLiveData.observe(this) { userInfo ->
            if (null != userInfo) {
                mViewModel.userManager.saveUser(userInfo)
                fillUserInfo(userInfo)
                EventBus.getDefault().post(UpdateUserInfoEvent())
            }
        }

        mViewModel.errorMsgLiveData.observe(this) {
            if (!it.errMsg.isNullOrEmpty()) {
                DMG.show(it.errMsg)
            }
        }

        mViewModel.showLoadingLiveData.observe(this) { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_user_info

    override fun getViewModelId(): Int = 0
}
