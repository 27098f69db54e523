/*
 * Drives the account tab of the main screen. It shows login state, profile, membership and
 * certification status, four content counts and two four-column menu grids, and routes taps to
 * screens through ARouter path strings. Profile data comes from the view model's userManager. A
 * refresh calls getUserInfo, then the getUserInfoLiveData observer saves the user and posts
 * UpdateUserInfoEvent, which this fragment receives itself to redraw the header and rebuild the
 * first grid. EventBus registration follows the view lifecycle, and most destinations check
 * isUserAvailable first and send guests to the login screen with a toast.
 */
package com.quadevex.pmtmerchants.ui.main.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentMeBinding
import com.quadevex.pmtmerchants.ext.eventbus.LoginSuccessEvent
import com.quadevex.pmtmerchants.ext.eventbus.UpdateUserInfoEvent
import com.quadevex.pmtmerchants.ext.eventbus.UserPaySuccessEvent
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.main.bean.ContentCountResponse
import com.quadevex.pmtmerchants.ui.main.bean.MenuType
import com.quadevex.pmtmerchants.ui.main.bean.UserMenu
import com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel
import com.quadevex.pmtmerchants.ui.main.widget.ShowContactServiceDialog
import com.quadevex.pmtmerchants.ui.user.bean.MessageCountResponse
import com.quadevex.pmtmerchants.ui.user.widget.ChoosePublicTypeDialog
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.norvezo.ui.util.DMG
import com.norvezo.user.data.model.UserInfo
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Hilt_FragmentMe is the Hilt-generated superclass that performs injection. The fragment is also
 * the click listener for every header, publish and certification view, and onClick tells them
 * apart by view id.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentMe :
    Hilt_FragmentMe<MainViewModel, FragmentMeBinding>(R.layout.fragment_me, 0, false),
    View.OnClickListener {

    /**
     * 菜单一适配器（4 列）
     */
    private val mAdapterMenuOne by lazy { UserMenuAdapter() }

    /**
     * 菜单二适配器（4 列）
     */
    private val mAdapterMenuTwo by lazy { UserMenuAdapter() }

    /**
     * 选择发布类型对话框
     */
    private val choosePublicTypeDialog by lazy {
        // The dialog is built on first show and needs an attached context. Each choice opens its
        // publish screen through the same login and certification gates as the channels.
        ChoosePublicTypeDialog(requireContext()).apply {
            // Type values 1, 2 and 3 each pick their own publish route. Any other value, such as 0
            // or 4, falls through to the last route.
            iChoosePublicTypeDialogClickBlock = { type ->
                val path = when (type) {
                    1 -> "/app/ACTIVITY_URL_PUBLISH_FOR_YSLBM"
                    2 -> "/app/ACTIVITY_URL_PUBLISH_FOR_HWJS"
                    3 -> "/app/ACTIVITY_URL_PUBLISH_FOR_CDKX"
                    else -> "/app/ACTIVITY_URL_PUBLISH_FOR_QYZB"
                }
                RouterUtils.navigateToPublish(requireContext(), path)
            }
        }
    }

    /**
     * setUpViews runs first because the observers and event handlers write into the bound views
     * and the adapters it configures. Registration comes last, so no event can arrive before the
     * menus and the login layout are in place.
     */
    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
        registerEvent()
    }

    /**
     * Unregistering here pairs with registerEvent in initOnViewCreate. EventBus throws when an
     * already registered subscriber registers again, so a recreated view would fail without this
     * step, and later events would reach destroyed bindings.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEvent()
    }

    private fun registerEvent() {
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        // 登录成功后更新登录状态与用户信息
        updateLoginStatus()
        // updateLoginStatus runs first so the logged-in layout is visible before updateUserInfo
        // fills it. Both calls rebuild menu one, so it is set twice per event.
        updateUserInfo()
    }

    /**
     * EventBus dispatches by parameter type. This handler and the UserPaySuccessEvent overload
     * below share a name but fire for different events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdateEvent(event: UpdateUserInfoEvent) {
        // 用户信息更新后刷新 UI
        updateLoginStatus()
        updateUserInfo()
    }

    /**
     * This only starts a fetch. The UI changes later, when getUserInfoLiveData emits and its
     * observer posts UpdateUserInfoEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdateEvent(event: UserPaySuccessEvent) {
        // 支付成功后刷新用户信息
        mViewModel.getUserInfo(false)
    }

    /**
     * 初始化视图与交互
     */
    private fun setUpViews() {
        // Both grids use four columns. Seven menu-one items lay out as a row of 4 and a row of 3;
        // eight items fill two full rows.
        mBinding.apply {
            rlRecyclerMenuOne.layoutManager = GridLayoutManager(requireContext(), 4)
            rlRecyclerMenuOne.adapter = mAdapterMenuOne
            rlRecyclerMenuOne.addItemDecoration(object : RecyclerView.ItemDecoration() {})

            rlRecyclerMenuTwo.layoutManager = GridLayoutManager(requireContext(), 4)
            rlRecyclerMenuTwo.adapter = mAdapterMenuTwo

            // Each view below reports to onClick, which matches on the view id.
            llUnLogin.setOnClickListener(this@FragmentMe)
            ivSet.setOnClickListener(this@FragmentMe)
            rlVip.setOnClickListener(this@FragmentMe)
            llHasLogin.setOnClickListener(this@FragmentMe)
            tvPublic.setOnClickListener(this@FragmentMe)
            llPublishYslbm.setOnClickListener(this@FragmentMe)
            llPublishHwjs.setOnClickListener(this@FragmentMe)
            llPublishCdks.setOnClickListener(this@FragmentMe)
            llPublishYqzb.setOnClickListener(this@FragmentMe)
            tvUnCertification.setOnClickListener(this@FragmentMe)
            btUpdateCompanyAuth.setOnClickListener(this@FragmentMe)
            rlUser.setOnClickListener(this@FragmentMe)
        }

        // 初始化菜单数据
        initMenuData()

        // 根据登录态更新 UI，已登录时展示用户信息
        updateLoginStatus()
        // updateUserInfo repeats this check and also needs a non-null current user, so the guard
        // only saves work for guests.
        if (mViewModel.userManager.isUserAvailable()) updateUserInfo()
    }

    /**
     * 根据登录状态更新基础区域 UI
     */
    private fun updateLoginStatus() {
        // Only isUserAvailable decides the layout here; the cached user object is not read.
        val isLoggedIn = mViewModel.userManager.isUserAvailable()
        mBinding.apply {
            if (isLoggedIn) {
                // 已登录：隐藏未登录布局，显示已登录布局
                llUnLogin.visibility = View.GONE
                llHasLogin.visibility = View.VISIBLE
            } else {
                // 未登录：显示未登录布局，隐藏已登录布局
                llUnLogin.visibility = View.VISIBLE
                llHasLogin.visibility = View.GONE
                // 重置 VIP UI
                updateVipStatus(null, "")
            }
        }
        // 刷新菜单一（不同状态下显示不同菜单）
        refreshMenuOne()
    }

    /**
     * 更新用户信息相关 UI（头像、昵称、标签、认证等）
     */
    private fun updateUserInfo() {
        // The whole update is skipped when the cached user is null or isUserAvailable is false. In
        // that case the texts from the previous user stay on screen.
        val userInfo = mViewModel.userManager.currentUser.value
        if (userInfo != null && mViewModel.userManager.isUserAvailable()) {
            mBinding.apply {
                // 头像
                AppImageLoader.getInstance().displayImage(
                    TextParseUtil.getImageUrl(userInfo.avatar),
                    ivHeader,
                    R.mipmap.ic_header_default
                )

                // 昵称与 ID
                tvNickName.text = userInfo.nickname ?: ""
                // A null unique_id leaves the previous ID text unchanged instead of clearing it.
                userInfo.unique_id?.let { tvUserId.text = "ID $it" }

                // 用户标签
                userLabelView.setLabelData2(userInfo.label)

                // VIP 状态
                updateVipStatus(userInfo.vip_status, userInfo.vip_msg)

                // 认证状态
                updateCertificationStatus(userInfo)

                // 药企认证状态
                updateUserCompanyAuthStatus(userInfo)

                // 刷新菜单一（认证状态变化可能影响菜单）
                refreshMenuOne()
            }
        }
    }

    /**
     * 更新 VIP 区域 UI
     */
    private fun updateVipStatus(vipStatus: String?, vipMsg: String?) {
        mBinding.apply {
            // Matching uses exact strings. Null or any unknown status takes the default branch,
            // and updateLoginStatus relies on this when it passes null for a guest. Example:
            // "open" with a server message shows that message and the same button text as
            // "expire".
            when (vipStatus) {
                // 已过期：显示服务端文案
                "expire" -> {
                    tvVipDesc.text = vipMsg
                    // 更新动作按钮文案
                    tvVipStatus.text = "去续费"
                }
                // 未开通：显示服务端文案
                "none" -> {
                    tvVipDesc.text = vipMsg
                    // 更新动作按钮文案
                    tvVipStatus.text = "去开通"
                }
                // 已开通：显示服务端文案
                "open" -> {
                    tvVipDesc.text = vipMsg
                    // 更新动作按钮文案
                    tvVipStatus.text = "去续费"
                }
                // 兜底：默认开通提示
                else -> {
                    tvVipDesc.text = "开通会员解锁更多权益"
                    // 更新动作按钮文案
                    tvVipStatus.text = "去开通"
                }
            }
        }
    }

    /**
     * 更新“专业认证”展示区域
     */
    private fun updateCertificationStatus(userInfo: UserInfo) {
        mBinding.apply {
            // A missing sub-object counts as "none", so all three must be present with status
            // "pass". Example: dealer pass, producer pass and a null company gives "none" for the
            // company, so the uncertified label is shown.
            val dealerStatus = userInfo.dealer?.status ?: "none"
            val producerStatus = userInfo.producer?.status ?: "none"
            val companyStatus = userInfo.company?.status ?: "none"

            // 三类认证全部通过则展示“已认证”，否则展示“未认证”
            if (dealerStatus == "pass" && producerStatus == "pass" && companyStatus == "pass") {
                tvUnCertification.visibility = View.GONE
                tvHasCertification.visibility = View.VISIBLE
            } else {
                tvUnCertification.visibility = View.VISIBLE
                tvHasCertification.visibility = View.GONE
            }
        }
    }

    /**
     * 更新药企认证提示区域
     */
    private fun updateUserCompanyAuthStatus(userInfo: UserInfo) {
        mBinding.apply {
            // Only "open" and "expire" change anything. A null company, a null auth_status or any
            // other value leaves llCompanyAuth as the layout or an earlier call left it.
            when (userInfo.company?.auth_status) {
                "open" -> {
                    // 已开通：隐藏认证提示区域
                    llCompanyAuth.visibility = View.GONE
                }

                "expire" -> {
                    // 已过期：展示提示区域与提示文案
                    llCompanyAuth.visibility = View.VISIBLE
                    tvCompanyAuthMsg.text = userInfo.company?.auth_msg
                }
            }
        }
    }

    /**
     * 注册 ViewModel LiveData 的观察者
     */
    private fun setupObservers() {
        // 内容统计
        mViewModel.contentCountLiveData.observe(viewLifecycleOwner) { contentCount ->
            updateContentCount(contentCount)
        }
        // 消息统计（用于红点）
        mViewModel.messageCountLiveData.observe(viewLifecycleOwner) { response ->
            updateMessageCount(response)
        }
        // 刷新用户信息：保存并通知界面更新
        mViewModel.getUserInfoLiveData.observe(viewLifecycleOwner) { userInfo ->
            userInfo?.let {
                // The handlers for UpdateUserInfoEvent read from userManager, so the save comes
                // before the post. LiveData observers run on the main thread and this fragment
                // subscribes in MAIN mode, so EventBus calls its handler directly inside post.
                mViewModel.userManager.saveUser(it)
                EventBus.getDefault().post(UpdateUserInfoEvent())
            }
        }
    }

    /**
     * 更新“内容统计”展示数据
     */
    private fun updateContentCount(contentCount: ContentCountResponse?) {
        // A null response keeps the counts already shown. A null field inside a valid response
        // shows as 0.
        if (contentCount == null) return

        mBinding.apply {
            // 对应 help
            tvNumberYslbm.text = (contentCount.help ?: 0).toString()

            // 对应 goods
            tvNumberHwjs.text = (contentCount.goods ?: 0).toString()

            // 对应 news
            tvNumberCdks.text = (contentCount.news ?: 0).toString()

            // 对应 tender
            tvNumberYqzb.text = (contentCount.tender ?: 0).toString()
        }
    }

    /**
     * 重置“内容统计/头像/消息角标”等用户数据展示
     */
    private fun resetContentCount() {
        // Called from onResume for guests, so a logged-out user sees no counts or avatar left from
        // an earlier session.
        mBinding.apply {
            // 对应 help
            tvNumberYslbm.text = "0"

            // 对应 goods
            tvNumberHwjs.text = "0"

            // 对应 news
            tvNumberCdks.text = "0"

            // 对应 tender
            tvNumberYqzb.text = "0"

            // 头像
            ivHeader.setImageResource(R.mipmap.ic_header_default)
        }

        // 消息角标
        val messageCount = MessageCountResponse().apply { total = 0 }
        // A total of 0 fails the greater-than-zero test in convert, so the "my messages" badge is
        // hidden.
        updateMessageCount(messageCount)
    }

    /**
     * 更新“我的消息”红点数量
     */
    private fun updateMessageCount(messageCount: MessageCountResponse?) {
        // 数据为空直接忽略
        if (messageCount == null) return
        // A null total is treated as 0, which hides the badge.
        val totalCount = messageCount.total ?: 0

        // 获取当前菜单列表并更新指定角标
        val currentList = mAdapterMenuTwo.data.toMutableList()
        // The entry is found by its display name, so this text must match the label set in
        // initMenuData. If no entry matches, nothing changes.
        val index = currentList.indexOfFirst { it.menuName == "我的消息" }
        if (index >= 0) {
            val currentItem = currentList[index]
            // The updated item replaces the old one in a new list, and setList swaps in the whole
            // list, so the list the adapter holds is never edited in place.
            val updatedItem = currentItem.copy(messageNum = totalCount)
            currentList[index] = updatedItem
            mAdapterMenuTwo.setList(currentList)
        }
    }

    /**
     * 构建菜单一数据列表（根据登录态与企业认证状态动态追加“药企主页”）
     */
    private fun buildMenuOneList(): List<UserMenu> {
        // 基础菜单项 - 第一个位置为“基本信息”
        val baseMenus = arrayOf(
            UserMenu(R.mipmap.ic_me_menu_1, "基本信息", 0, MenuType.BASIC_INFO),
            UserMenu(R.mipmap.ic_me_menu_2, "我的认证", 0, MenuType.MY_CERTIFICATION),
            UserMenu(R.mipmap.ic_me_menu_3, "我的关注", 0, MenuType.MY_FOLLOWS),
            UserMenu(R.mipmap.ic_me_menu_4, "我的收藏", 0, MenuType.MY_COLLECTIONS),
            UserMenu(R.mipmap.ic_me_menu_5, "我的报价", 0, MenuType.MY_QUOTES),
            UserMenu(R.mipmap.ic_me_menu_6, "我的评论", 0, MenuType.MY_COMMENTS),
            UserMenu(R.mipmap.ic_me_menu_7, "我的主页", 0, MenuType.MY_HOMEPAGE),
        )

        // 根据“用户可用 && 企业认证通过”在末尾追加“药企主页”
        val mutableMenus = baseMenus.toMutableList()
        // Menu one is rebuilt from scratch on every call, so the extra entry appears or disappears
        // as login and company status change.
        val userInfo = mViewModel.userManager.currentUser.value
        // Example: a logged-in user whose company status is "pass" gets eight items. A guest, a
        // null company or any other status gets seven.
        val shouldAdd =
            if (mViewModel.userManager.isUserAvailable()) userInfo?.company?.status == "pass" else false
        if (shouldAdd) {
            mutableMenus.add(
                UserMenu(R.mipmap.ic_me_menu_15, "药企主页", 0, MenuType.COMPANY_HOMEPAGE)
            )
        }

        return mutableMenus
    }

    /**
     * Only menu one is replaced, so menu two keeps its current badge count.
     */
    private fun refreshMenuOne() {
        mAdapterMenuOne.setList(buildMenuOneList())
    }

    /**
     * 初始化菜单数据源
     */
    private fun initMenuData() {
        // 菜单一：基础信息集合
        mAdapterMenuOne.setList(buildMenuOneList())

        // 菜单二：业务信息集合
        val menuTwoList = listOf(
            UserMenu(R.mipmap.ic_me_menu_8, "发票管理", 0, MenuType.INVOICE_MANAGEMENT),
            UserMenu(R.mipmap.ic_me_menu_9, "我的消息", 1, MenuType.MY_MESSAGES),
            UserMenu(R.mipmap.ic_me_menu_10, "联系客服", 0, MenuType.CONTACT_SERVICE),
        )
        // Menu two starts with a message count of 1, so its badge shows 1 until updateMessageCount
        // or resetContentCount replaces the count.
        mAdapterMenuTwo.setList(menuTwoList)
    }

    /**
     * 处理菜单点击事件
     */
    private fun onMenuClick(menuType: MenuType) {
        // Every entry except contact service needs a logged-in user. Guests get the toast and the
        // login screen instead of the destination.
        when (menuType) {
            MenuType.BASIC_INFO -> { // 基本信息
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_INFO").navigation(requireContext())
                }
            }

            MenuType.MY_CERTIFICATION -> { // 我的认证
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH").navigation(requireContext())
                }
            }

            MenuType.MY_FOLLOWS -> { // 我的关注
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_MY_FOLLOWS")
                        .navigation(requireContext())
                }
            }

            MenuType.MY_COLLECTIONS -> { // 我的收藏
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_COLLECTIONS")
                        .navigation(requireContext())
                }
            }

            MenuType.MY_QUOTES -> { // 我的报价
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_QUOTATION")
                        .navigation(requireContext())
                }
            }

            MenuType.MY_COMMENTS -> { // 我的评论
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_COMMENT")
                        .navigation(requireContext())
                }
            }

            MenuType.MY_HOMEPAGE -> { // 我的主页
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    // A missing current user sends userId 0.
                    ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_PAGE_FOR_YS")
                        .withInt("userId", mViewModel.userManager.currentUser.value?.id ?: 0)
                        .navigation(context)
                }
            }

            MenuType.COMPANY_HOMEPAGE -> { // 药企主页
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    // A null company or null settled_id sends 0. The entry is only listed when
                    // company status is "pass", but this branch still checks login, like the
                    // others.
                    ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_PAGE_FOR_COMPANY")
                        .withInt(
                            "settledId",
                            mViewModel.userManager.currentUser.value?.company?.settled_id ?: 0
                        )
                        .navigation(context)
                }
            }

            MenuType.INVOICE_MANAGEMENT -> { // 发票管理
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_INVOICE_MANAGER")
                        .navigation(requireContext())
                }
            }

            MenuType.MY_MESSAGES -> { // 我的消息
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_MESSAGE")
                        .navigation(requireContext())
                }
            }

            MenuType.CONTACT_SERVICE -> { // 联系客服
                // Open to guests. The dialog receives userManager itself, and no login check
                // happens here.
                ShowContactServiceDialog(requireContext(), mViewModel.userManager).show()
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id and matches no branch.
        when (v?.id) {
            R.id.llUnLogin -> { // 未登录
                // Opens login directly with no toast. The other guarded branches use
                // promptLoginAndNavigate, which shows a toast first.
                ARouter.getInstance().build("/app/ACTIVITY_URL_LOGIN").navigation(requireContext())
            }

            R.id.ll_has_login -> {  // 点击已登录区域 -> 基本信息
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_INFO").navigation(requireContext())
                }
            }

            R.id.ivSet -> { // 设置
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_SET").navigation(requireContext())
                }
            }

            R.id.rlVip -> { // VIP
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_VIP").navigation(requireContext())
                }
            }

            R.id.tv_public -> { // 发布（需登录）
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    // On the first tap this builds the lazy dialog, which needs the fragment to be
                    // attached.
                    choosePublicTypeDialog.show()
                }
            }

            R.id.ll_publish_yslbm -> { // 我的发布：第 1 个标签
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    // The four count blocks open the same list screen, with targetTabIndex 0 to 3
                    // in the same order as the four count views filled by updateContentCount.
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_PUBLISH_LIST")
                        .withInt("targetTabIndex", 0)
                        .navigation(requireContext())
                }
            }

            R.id.ll_publish_hwjs -> { // 我的发布：第 2 个标签
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_PUBLISH_LIST")
                        .withInt("targetTabIndex", 1)
                        .navigation(requireContext())
                }
            }

            R.id.ll_publish_cdks -> { // 我的发布：第 3 个标签
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_PUBLISH_LIST")
                        .withInt("targetTabIndex", 2)
                        .navigation(requireContext())
                }
            }

            R.id.ll_publish_yqzb-> { // 我的发布：第 4 个标签
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_PUBLISH_LIST")
                        .withInt("targetTabIndex", 3)
                        .navigation(requireContext())
                }
            }

            R.id.tvUnCertification -> { // 专业认证
                if (!mViewModel.userManager.isUserAvailable()) {
                    promptLoginAndNavigate()
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH").navigation(requireContext())
                }
            }

            // This route has no login check, unlike the other certification entry above.
            R.id.btUpdateCompanyAuth -> { // 重新认证
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_USER_AUTH_YQ_RESULT")
                    .navigation(requireContext())
            }

            // Guests go straight to login with no toast, as with llUnLogin; logged-in users open
            // the same info screen as the logged-in header.
            R.id.rlUser -> { // 用户（未登录转登录，登录转信息页）
                if (!mViewModel.userManager.isUserAvailable()) {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_LOGIN").navigation(requireContext())
                } else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_INFO").navigation(requireContext())
                }
            }
        }
    }

    /**
     * 未登录时的统一提示与登录跳转
     */
    private fun promptLoginAndNavigate() {
        // The toast is shown before navigating, so the reason is visible while the login screen
        // opens.
        DMG.show("请先登录")
        ARouter.getInstance().build("/app/ACTIVITY_URL_LOGIN").navigation(requireContext())
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume. For a logged-in user, counts arrive later through the
        // contentCountLiveData observer. Guests get zeroed counts, the default avatar and a hidden
        // message badge immediately.
        if (mViewModel.userManager.isUserAvailable())
            mViewModel.getContentCount()
        else
            resetContentCount()
    }

    /**
     * 菜单适配器（网格项）
     */
    inner class UserMenuAdapter :
        BaseQuickAdapter<UserMenu, BaseViewHolder>(R.layout.item_user_menu) {

        /**
         * Being an inner class lets the listener call the fragment's onMenuClick. Both adapters
         * share this listener, so a tap is routed by the item's menuType and not by the grid it
         * sits in.
         */
        init {
            // 菜单项点击统一分发到当前 Fragment 的处理逻辑
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let { onMenuClick(it.menuType) }
            }
        }

        override fun convert(holder: BaseViewHolder, item: UserMenu) {
            // 图标与名称
            holder.setImageResource(R.id.iv_menu_icon, item.imageResource)
            holder.setText(R.id.tv_menu_name, item.menuName)

            // 红点角标（超过 99 显示 99+）
            val messageBadge = holder.getView<TextView>(R.id.tv_message_badge)
            // Example: 150 shows "99+", 99 shows "99", 5 shows "5", and 0 or a negative value
            // hides the badge.
            if (item.messageNum > 0) {
                messageBadge.visibility = View.VISIBLE
                if (item.messageNum > 99) {
                    messageBadge.text = "99+"
                } else {
                    messageBadge.text = item.messageNum.toString()
                }
            } else {
                messageBadge.visibility = View.GONE
            }
        }
    }

    /**
     * This runs on both hide and show. When logged in it requests fresh user info, which returns
     * through the getUserInfoLiveData observer and the UpdateUserInfoEvent chain.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        Timber.d("")

        if (mViewModel.userManager.isUserAvailable())
            mViewModel.getUserInfo(false)
    }

    companion object {
        const val TAG = "FragmentMe"
        /**
         * Returns a new fragment and sets no arguments on it.
         */
        fun newInstance(position: Int): FragmentMe {
            return FragmentMe()
        }
    }
}
