/*
 * Shows four tool menus in a four-column grid. Tapping one checks sign-in through the injected
 * UserManager, then uses ARouter either to open the screen mapped from the menu's id or to send
 * the user to login. The adapter is an inner class so that its click listener can call the
 * fragment's onMenuClick. The companion's ids tie the listed items to the branches of that
 * routing.
 */
package com.quadevex.pmtmerchants.ui.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.util.DMG
import com.norvezo.ui.view.BaseBindingFragment
import com.norvezo.user.manager.UserManager
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentMedicalToolBinding
import com.quadevex.pmtmerchants.router.RouterPaths
import com.quadevex.pmtmerchants.ui.main.bean.MedicalToolMenu
import com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 工具（主页中间 Tab）：电子合同、成本核算、销售记录、回款提醒。均需登录。
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentMedicalTool :
    Hilt_FragmentMedicalTool<MainViewModel, FragmentMedicalToolBinding>(R.layout.fragment_medical_tool, 0, false) {

    @Inject
    lateinit var userManager: UserManager

    private val mAdapter by lazy { MedicalToolMenuAdapter() }

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        // Four columns put all four menus on one row.
        mBinding.rlRecyclerMenu.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.rlRecyclerMenu.adapter = mAdapter
        // Each item's id must match a branch in onMenuClick, or the tap falls through to the
        // reminder screen.
        mAdapter.setList(
            listOf(
                MedicalToolMenu(R.mipmap.ic_tool_menu_1, "电子合同", MENU_ELEC_CONTRACT),
                MedicalToolMenu(R.mipmap.ic_tool_menu_2, "成本核算", MENU_COST_ACCOUNTING),
                MedicalToolMenu(R.mipmap.ic_tool_menu_3, "销售记录", MENU_SALE_RECORD),
                MedicalToolMenu(R.mipmap.ic_tool_menu_4, "回款提醒", MENU_PAYMENT_REMINDER),
            )
        )
    }

    private fun onMenuClick(menu: MedicalToolMenu) {
        // Without a signed-in user the tap only opens login; the chosen screen is not opened
        // afterwards.
        if (!userManager.isUserAvailable()) {
            DMG.show("请先登录")
            ARouter.getInstance().build(RouterPaths.ACTIVITY_URL_LOGIN).navigation(requireContext())
            return
        }
        // The else branch covers MENU_PAYMENT_REMINDER and any unknown id.
        val path = when (menu.menuId) {
            MENU_ELEC_CONTRACT -> RouterPaths.ACTIVITY_URL_ELEC_CONTRACT
            MENU_COST_ACCOUNTING -> RouterPaths.ACTIVITY_URL_COST_ACCOUNTING_LIST
            MENU_SALE_RECORD -> RouterPaths.ACTIVITY_URL_SALE_RECORD
            else -> RouterPaths.ACTIVITY_URL_PAYMENT_REMINDER
        }
        ARouter.getInstance().build(path).navigation(requireContext())
    }

    inner class MedicalToolMenuAdapter :
        BaseQuickAdapter<MedicalToolMenu, BaseViewHolder>(R.layout.item_medical_tool_menu) {

        init {
            // position indexes the adapter's list, so getItem returns the tapped menu.
            setOnItemClickListener { _, _, position -> onMenuClick(getItem(position)) }
        }

        override fun convert(holder: BaseViewHolder, item: MedicalToolMenu) {
            holder.setImageResource(R.id.iv_menu_icon, item.iconRes)
            holder.setText(R.id.tv_menu_name, item.menuName)
        }
    }

    companion object {
        /**
         * These ids are only compared within this file; the values just need to differ.
         */
        private const val MENU_ELEC_CONTRACT = 1
        private const val MENU_COST_ACCOUNTING = 2
        private const val MENU_SALE_RECORD = 3
        private const val MENU_PAYMENT_REMINDER = 4
    }
}
