/*
 * Shows the membership screen: a horizontal strip of packages to buy, a list of benefits, the
 * user's avatar and membership note, and an agreement line with two tappable links. onCreate
 * leaves for the login route when no user is available. Otherwise it builds the views, subscribes
 * to the view model's LiveData and requests the package and benefit lists. The highlighted package
 * is kept in selectedPosition, which the package adapter reads while binding and which the
 * activate handler and the order observer use to pick an item. A finished order posts
 * UserPaySuccessEvent, which this activity also receives through EventBus, and that re-fetches the
 * user info.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.AppConfig
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserVipBinding
import com.quadevex.pmtmerchants.databinding.ItemUserVipBinding
import com.quadevex.pmtmerchants.databinding.ItemUserVipDescBinding
import com.quadevex.pmtmerchants.ext.eventbus.UpdateUserInfoEvent
import com.quadevex.pmtmerchants.ext.eventbus.UserPaySuccessEvent
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.user.bean.VipBenefitItem
import com.quadevex.pmtmerchants.ui.user.bean.VipPackageItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserVipViewModel
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.norvezo.ui.ext.getDp
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * 会员详情页面
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserVip @Inject constructor() :
    Hilt_ActivityUserVip<UserVipViewModel, ActivityUserVipBinding>(),
    View.OnClickListener {

    /**
     * Index into userVipAdapter.data of the highlighted package. It is reset to 0 whenever a
     * non-empty package list arrives, and it is bounds-checked before each lookup because the list
     * may still be empty.
     */
    private var selectedPosition = 0

    /**
     * Built lazily on first use in setUpViews. A tap on any card passes the adapter itself (this
     * inside apply) and the tapped position to setSelectedPosition.
     */
    private val userVipAdapter: UserVipAdapter by lazy {
        UserVipAdapter().apply {
            setOnItemClickListener { _, _, position ->
                setSelectedPosition(
                    this,
                    position
                )
            }
        }
    }

    private val userVipDescAdapter: UserVipDescAdapter by lazy { UserVipDescAdapter() }

    override fun getViewModelId(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_user_vip

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.addMarginTopEqualStatusBarHeight(mBinding.tvTopBar, this)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(
                mContext,
                R.color.transparent
            ),
            false
        )
        // With no available user, the rest of setup is skipped. finish() runs from onArrival, so
        // this screen closes only after routing to the login screen has arrived.
        if (!mViewModel.userManager.isUserAvailable()) {
            DMG.show("请先登录")
            ARouter.getInstance().build("/app/ACTIVITY_URL_LOGIN")
                .navigation(this, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        finish()
                    }
                })
            return
        }
        // setUpViews attaches the adapters to their RecyclerViews first, then the observers are
        // registered, and only then does loadData request the lists that those observers push into
        // the adapters.
        setUpViews()
        setupObservers()
        loadData()
        fillUserInfo()
        registerEvent()
    }

    private fun loadData() {
        mViewModel.getVipPackageList()
        mViewModel.getVipBenefitList()
    }

    /**
     * Reads the cached current user; when it is null nothing is changed and the views keep their
     * layout defaults. It runs at startup and again whenever getUserInfoLiveData delivers a
     * non-null user.
     */
    private fun fillUserInfo() {
        mViewModel.userManager.currentUser.value?.let {
            AppImageLoader.getInstance()
                .displayImage(
                    TextParseUtil.getImageUrl(it.avatar),
                    mBinding.ivHeader,
                    R.mipmap.ic_header_default
                )
            mBinding.tvNickName.text = it.nickname ?: ""
            // When vip_msg is null, a fixed prompt to join is shown instead.
            mBinding.tvVipDesc.text = it.vip_msg ?: "您还不是会员，开通会员解锁更多权益！"
        }
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("我的会员")
        mBinding.tvTopBar.setTitleBarBg(R.color.transparent)

        mBinding.rlRecyclerVip.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mBinding.rlRecyclerVip.adapter = userVipAdapter
        // The first card gets a 20dp left margin and every other card an 8dp gap; the last card
        // also gets 20dp on the right. With 3 packages, positions 0, 1 and 2 get left 20, 8, 8 and
        // right 0, 0, 20. With a single package, position 0 is also itemCount - 1, so both sides
        // get 20dp.
        mBinding.rlRecyclerVip.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildLayoutPosition(view)
                if (position == 0) {
                    outRect.left = 20.getDp()
                } else {
                    outRect.left = 8.getDp()
                }
                if (position == userVipAdapter.itemCount - 1) {
                    outRect.right = 20.getDp()
                } else {
                    outRect.right = 0
                }
            }
        })

        mBinding.rlRecyclerVipDesc.layoutManager = LinearLayoutManager(mContext)
        mBinding.rlRecyclerVipDesc.adapter = userVipDescAdapter
        setVipAgreementText()

        mBinding.btUserOrder.setOnClickListener(this)
        mBinding.btActivate.setOnClickListener(this)
    }


    /**
     * notifyDataSetChanged rebinds every card, so both the previously highlighted card and the new
     * one redraw. Each card's convert compares its holder position with selectedPosition.
     */
    private fun setSelectedPosition(adapter: UserVipAdapter, position: Int) {
        selectedPosition = position
        adapter.notifyDataSetChanged()
    }

    // 设置观察者
    private fun setupObservers() {
        // Empty lists are ignored, so any packages already shown stay in place. A non-empty list
        // replaces the data and moves the highlight back to the first package.
        mViewModel.vipPackageListLiveData.observe(this) { list ->
            if (list.isNotEmpty()) {
                userVipAdapter.setList(list)
                setSelectedPosition(userVipAdapter, 0)
            }
        }

        // As with packages, an empty benefit list leaves the current rows untouched.
        mViewModel.vipBenefitListLiveData.observe(this) { benefitList ->
            if (benefitList.isNotEmpty()) {
                userVipDescAdapter.setList(benefitList)
            }
        }

        // The package is looked up from selectedPosition at the moment the response arrives. It is
        // null when that index is outside the current list.
        mViewModel.createVipOrderLiveData.observe(this) { response ->
            response?.let {
                val selectedVip = if (selectedPosition >= 0 && selectedPosition < userVipAdapter.data.size) {
                    userVipAdapter.data[selectedPosition]
                } else {
                    null
                }
                // "wait_pay" opens the payment route with the package and the order id. "finish"
                // shows success, broadcasts the pay event and opens the order list. Any other
                // status only shows an error toast.
                when (it.status) {
                    "wait_pay" -> {
                        ARouter.getInstance()
                            .build("/app/ACTIVITY_URL_USER_PAY")
                            .withSerializable("vipPackageItem", selectedVip)
                            .withString("orderId", it.id)
                            .navigation(this)
                    }

                    "finish" -> {
                        DMG.show("开通成功")
                        // This activity is registered, so its own onEvent also receives this event
                        // and calls getUserInfo.
                        EventBus.getDefault().post(UserPaySuccessEvent())
                        ARouter.getInstance()
                            .build("/app/ACTIVITY_URL_USER_ORDER_LIST")
                            .navigation(this)
                    }

                    else -> {
                        DMG.show("订单状态异常")
                    }
                }
            }
        }


        // Only a non-null errMsg is shown; a null wrapper or null message is ignored.
        mViewModel.errorMsgLiveData.observe(this) { msg ->
            msg?.errMsg?.let { errMsg ->
                DMG.show(errMsg)
            }
        }


        mViewModel.showLoadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // After a refreshed user arrives, the header is redrawn and UpdateUserInfoEvent is posted
        // for any other subscribers.
        mViewModel.getUserInfoLiveData.observe(this) {
            if (it != null) {
                fillUserInfo()
                EventBus.getDefault().post(UpdateUserInfoEvent())
            }
        }

    }

    // 设置协议文本（会员服务协议、隐私政策）
    private fun setVipAgreementText() {
        // Offsets come from indexOf on this fixed text, so each span covers one bracketed title,
        // brackets included. If a keyword were missing, indexOf would return -1 and the >= 0 guard
        // would skip that block.
        val fullText = "同意《会员服务协议》《用户隐私政策》"
        val keywordMember = "《会员服务协议》"
        val keywordPrivacy = "《用户隐私政策》"
        val ssb = SpannableStringBuilder(fullText)

        val memberStart = fullText.indexOf(keywordMember)
        val memberEnd = memberStart + keywordMember.length
        val privacyStart = fullText.indexOf(keywordPrivacy)
        val privacyEnd = privacyStart + keywordPrivacy.length

        // Four spans share the same range: colour, bold, a 1.12 size factor and a click target.
        // The ClickableSpan's updateDrawState sets the colour and fake bold again and turns off
        // the underline that the default link style would add.
        if (memberStart >= 0) {
            // 颜色
            ssb.setSpan(
                ForegroundColorSpan("#0065FF".toColorInt()),
                memberStart,
                memberEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 加粗
            ssb.setSpan(
                StyleSpan(Typeface.BOLD),
                memberStart,
                memberEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 字体大小（系数）
            ssb.setSpan(
                RelativeSizeSpan(1.12f),
                memberStart,
                memberEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 点击事件：跳转会员服务协议
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onMemberServiceAgreementClick()
                }

                // super applies the default link colour and underline first; the lines after it
                // override both.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // 去掉下划线
                    ds.color = "#0065FF".toColorInt() // 文本颜色
                    ds.isFakeBoldText = true // 设置假粗体
                }
            }, memberStart, memberEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (privacyStart >= 0) {
            // 颜色
            ssb.setSpan(
                ForegroundColorSpan("#0065FF".toColorInt()),
                privacyStart,
                privacyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 加粗
            ssb.setSpan(
                StyleSpan(Typeface.BOLD),
                privacyStart,
                privacyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 字体大小（系数）
            ssb.setSpan(
                RelativeSizeSpan(1.12f),
                privacyStart,
                privacyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 点击事件：跳转隐私政策
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onPrivacyPolicyClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // 去掉下划线
                    ds.color = "#0065FF".toColorInt() // 文本颜色
                    ds.isFakeBoldText = true // 设置假粗体
                }
            }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // LinkMovementMethod is what routes touches to ClickableSpan.onClick. The transparent
        // highlight stops a coloured block being drawn behind a tapped link.
        mBinding.tvVipAgreement.apply {
            text = ssb
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Both link handlers open the web-detail route, passing a title and a URL taken from
     * AppConfig.
     */
    private fun onMemberServiceAgreementClick() {
        ARouter.getInstance().build("/app/ACTIVITY_URL_WEBDETAIL")
            .withString("title", "会员服务协议")
            .withString("url", AppConfig.APP_USER_VIP_PROTOCOL)
            .navigation(this)
    }

    private fun onPrivacyPolicyClick() {
        ARouter.getInstance().build("/app/ACTIVITY_URL_WEBDETAIL")
            .withString("title", "隐私政策")
            .withString("url", AppConfig.APP_USER_SECRET)
            .navigation(this)
    }

    /**
     * v may be null, and ids other than the two buttons are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_user_order -> {
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_USER_ORDER_LIST")
                    .navigation(this)
            }

            R.id.bt_activate -> {
                handleActivate()
            }
        }
    }

    // 处理开通会员
    private fun handleActivate() {
        // The checks run in this order: packages loaded, selection in range, agreement box ticked,
        // package id non-null. Only after all four does it call createVipOrder, whose result comes
        // back through createVipOrderLiveData. For example, with 2 packages, selectedPosition 1
        // and the box unchecked, only the agreement toast appears and no request is sent.
        if (userVipAdapter.data.isEmpty()) {
            DMG.show("请选择会员套餐")
            return
        }

        if (selectedPosition >= 0 && selectedPosition < userVipAdapter.data.size) {
            if (!mBinding.cbAgreement.isChecked) {
                DMG.show("请阅读并勾选《会员服务协议》《用户隐私政策》")
                return
            }
            val selectedVip = userVipAdapter.data[selectedPosition]
            val vipId = selectedVip.id
            if (vipId != null) {
                mViewModel.createVipOrder(vipId)
            } else {
                DMG.show("套餐信息无效")
            }
        } else {
            DMG.show("请选择会员套餐")
        }
    }


    private fun registerEvent() {
        // Registration happens at the end of onCreate's logged-in path. It is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        unRegisterEvent()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whichever thread posted it, before
     * getUserInfo is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: UserPaySuccessEvent) {
        mViewModel.getUserInfo()
    }

    /**
     * It is an inner class so convert can read the activity's selectedPosition.
     */
    inner class UserVipAdapter :
        BaseQuickAdapter<VipPackageItem, BaseViewHolder>(R.layout.item_user_vip) {

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: VipPackageItem) {
            val binding = ItemUserVipBinding.bind(holder.itemView)
            // A card is highlighted when its layoutPosition equals selectedPosition.
            val isSelected = holder.layoutPosition == selectedPosition
            binding.tvYears.text = item.name ?: ""
            // A null price is shown as 0.00.
            binding.tvCurrentPrice.text = "¥ ${item.price ?: "0.00"}"

            // A non-empty old price is shown with a strike-through added to the existing paint
            // flags. Otherwise the text is emptied.
            if (!item.oldPrice.isNullOrEmpty()) {
                binding.tvOriginalPrice.text = "原价${item.oldPrice}"
                binding.tvOriginalPrice.paintFlags =
                    binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.tvOriginalPrice.text = ""
            }

            val llVipCard = binding.llVipCard
            // The selected card gets a 2dp stroke, a gradient fill and a visible cvBg. An
            // unselected card gets a 1dp stroke, a white fill and a hidden cvBg. Both branches set
            // the background and visibility because holders are reused for other positions.
            if (isSelected) {
                llVipCard.shapeDrawableBuilder
                    .setStrokeColor("#EE342B".toColorInt())
                    .setStrokeSize(2.getDp())
                    .setSolidGradientColors(
                        "#7fFFB9B9".toColorInt(),
                        "#7fFFFFFF".toColorInt()
                    )
                    .setRadius(8.getDp())
                    .intoBackground()
                binding.cvBg.visibility = View.VISIBLE
            } else {
                llVipCard.shapeDrawableBuilder
                    .setStrokeColor("#E5E5E5".toColorInt())
                    .setStrokeSize(1.getDp())
                    .setSolidColor(Color.WHITE)
                    .setRadius(8.getDp())
                    .intoBackground()
                binding.cvBg.visibility = View.GONE
            }
        }
    }

    inner class UserVipDescAdapter :
        BaseQuickAdapter<VipBenefitItem, BaseViewHolder>(R.layout.item_user_vip_desc) {

        /**
         * Each benefit row shows only its name, or empty text when the name is null.
         */
        override fun convert(holder: BaseViewHolder, item: VipBenefitItem) {
            val binding = ItemUserVipDescBinding.bind(holder.itemView)
            binding.tvPrivilegeText.text = item.name ?: ""
        }
    }


}
