/*
 * Registration screen that, after super.onCreate, calls setUpViews and then setupObservers. Both
 * methods are empty, so the screen only shows the activity_register layout bound to a
 * UserViewModel, with no listeners or observers attached.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import android.os.Bundle
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityRegisterBinding
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 注册界面
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityRegister @Inject constructor() :
    Hilt_ActivityRegister<UserViewModel, ActivityRegisterBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_register

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
    }

    private fun setupObservers() {
    }
}
