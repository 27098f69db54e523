/*
 * Edits one profile field, chosen by editType: 1 is the nickname, 2 the employer, 3 the position
 * and 4 the profile text. setUpViews labels the screen and shows one of two layouts: a single-line
 * layout that types 1 to 3 share through etContent, or a long-text layout for type 4 with a length
 * cap and a live counter. It then preloads the current value from the view model's current user.
 * onSaveClick checks the trimmed text and passes it to changeInfo. setupObservers handles the
 * reply: on success it posts UserUpdateEvent and finishes, and error and loading LiveData drive
 * messages and the loading view.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserEditNameBinding
import com.quadevex.pmtmerchants.ext.eventbus.UserUpdateEvent
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@Suppress("DEPRECATION")
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserEditName @Inject constructor() : Hilt_ActivityUserEditName<UserViewModel,
        ActivityUserEditNameBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_user_edit_name
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        mBinding.apply {
            // One when both sets the field label and yields the bar title. Type 4 labels
            // tvEditName2 rather than tvEditName, and its bar title is shorter than its label.
            val barTitle = when (editType) {
                1 -> {
                    mBinding.tvEditName.text = "对外展示名称"
                    "对外展示名称"
                }
                2 -> {
                    mBinding.tvEditName.text = "公司全称/学术学院"
                    "公司全称/学术学院"
                }
                3 -> {
                    mBinding.tvEditName.text = "担任职位"
                    "担任职位"
                }
                4 -> {
                    mBinding.tvEditName2.text = "我的简介"
                    "简介"
                }
                else -> {
                    null
                }
            }
            // Any other editType, including the default -1, leaves the top bar title as it was.
            if (barTitle != null) {
                tvTopBar.setTitle(barTitle)
            }

            // If no user is loaded yet, this is null and the shown field starts empty.
            val userInfoOld = mViewModel.userManager.currentUser.value
            when (editType) {
                1 -> {
                    llModifyNormal.visibility = View.VISIBLE
                    llModifyIntroduce.visibility = View.GONE
                    etContent.setText(userInfoOld?.nickname ?: "")
                }
                2 -> {
                    llModifyNormal.visibility = View.VISIBLE
                    llModifyIntroduce.visibility = View.GONE
                    etContent.setText(userInfoOld?.employer ?: "")
                }
                3 -> {
                    llModifyNormal.visibility = View.VISIBLE
                    llModifyIntroduce.visibility = View.GONE
                    etContent.setText(userInfoOld?.position ?: "")
                }
                4 -> {
                    llModifyNormal.visibility = View.GONE
                    llModifyIntroduce.visibility = View.VISIBLE
                    etContentIntroduce.setText(userInfoOld?.profile ?: "")
                    // The filter is set after setText, so the preloaded profile is not cut by it;
                    // only text entered later is held to 1000 characters.
                    etContentIntroduce.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(1000))
                    // The counter is seeded from the preloaded text because the watcher below
                    // fires only on later edits. For example, a 12-character profile shows
                    // "12/1000" straight away.
                    val currentLength = mBinding.etContentIntroduce.text?.length ?: 0
                    updateCharacterCount(currentLength)

                    // 添加监听器来更新字符计数
                    etContentIntroduce.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            val currentLength = s?.length ?: 0
                            updateCharacterCount(currentLength)
                        }
                    })
                }
            }

            btSave.setOnClickListener {
                onSaveClick()
            }
        }
    }

    /**
     * 保存点击事件处理
     */
    private fun onSaveClick() {
        // Input is trimmed before it is checked and sent, so text made only of spaces counts as
        // empty, and surrounding spaces are never saved.
        when (editType) {
            1 -> {
                val nickname = mBinding.etContent.text?.toString()?.trim() ?: ""
                // Only the nickname (type 1) and the profile (type 4) refuse empty input. Employer
                // and position can be saved as an empty string.
                if (TextUtils.isEmpty(nickname)) {
                    DMG.show("昵称不能为空")
                    return
                }
                // Each type puts its value in a different argument slot of changeInfo: nickname
                // 2nd, profile 3rd, employer 5th, position 6th. Every earlier slot gets null.
                mViewModel.changeInfo(null, nickname)
            }
            2 -> {
                val employer = mBinding.etContent.text?.toString()?.trim() ?: ""
                mViewModel.changeInfo(null, null, null, null, employer)
            }
            3 -> {
                val position = mBinding.etContent.text?.toString()?.trim() ?: ""
                mViewModel.changeInfo(null, null, null, null, null, position)
            }
            4 -> {
                val profileStr = mBinding.etContentIntroduce.text?.toString()?.trim() ?: ""
                if (TextUtils.isEmpty(profileStr)) {
                    DMG.show("简介不能为空")
                    return
                }
                mViewModel.changeInfo(null, null, profileStr)
            }
        }
    }

    /**
     * This field is filled from the "editType" routing extra and stays -1 when nothing sets it.
     * With -1, no layout branch, save branch or success branch matches.
     */
    @JvmField
    @Autowired(name = "editType")
    var editType = -1

    private fun setupObservers() {
        // For types 1 to 4, a true result posts UserUpdateEvent on the default EventBus and then
        // closes the screen. A false result does nothing here, so the user stays on the page to
        // retry.
        mViewModel.changeInfoLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean) {
                if (success) {
                    when (editType) {
                        1, 2, 3, 4 -> {
                            EventBus.getDefault().post(UserUpdateEvent())
                            finish()
                        }
                    }
                }
            }
        })
        // Null or empty messages are skipped, so a blank message is never shown.
        mViewModel.errorMsgLiveData.observe(this, object : Observer<ErrorMsg> {
            override fun onChanged(errorMsg: ErrorMsg) {
                if (!errorMsg.errMsg.isNullOrEmpty()) {
                    DMG.show(errorMsg.errMsg)
                }
            }
        })
        mViewModel.showLoadingLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(isLoading: Boolean) {
                if (isLoading) showLoading() else hideLoading()
            }
        })
    }

    /**
     * 更新字符计数
     */
    private fun updateCharacterCount(currentLength: Int) {
        // The 1000 shown here matches the LengthFilter limit set in setUpViews, so changing one
        // means changing the other.
        mBinding.tvCount.text = "$currentLength/1000"
    }
}
