/*
 * Keyword search screen for one of six categories chosen by searchType: members (0), four kinds of
 * content (1–4, sent as "help", "goods", "news" and "tender") and settled companies (5). Saved
 * keywords from UserPreferences appear as tags. Tapping a tag, the search icon or the keyboard
 * search action goes through doSearch, which saves the keyword, resets paging and asks the view
 * model for results. Observers on the view model's live data then fill one adapter, whose row
 * layout and binder are picked by searchType. isRefreshing is set by doSearch and cleared by
 * loadMore, and it tells each observer whether to replace the list or append to it.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivitySearchHistoryBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageViewV1
import com.quadevex.pmtmerchants.ui.user.bean.CompanyItem
import com.quadevex.pmtmerchants.ui.user.bean.MemberItem
import com.quadevex.pmtmerchants.ui.user.bean.SettledItem
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUserFollowPeople
import com.quadevex.pmtmerchants.ui.user.viewmodel.SearchHistoryViewModel
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.ext.getDp
import com.norvezo.ui.ext.getScreenWidth
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.local.UserPreferences
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivitySearchHistory @Inject constructor() : Hilt_ActivitySearchHistory<SearchHistoryViewModel, ActivitySearchHistoryBinding>(){
  /**
   * Picks the category searched, the view model call made, the row layout and binder of the
   * adapter, and the route a tapped row opens; values outside 0–5 start no search and open
   * nothing.
   */
  @Autowired(name = "searchType")
  @JvmField
  var searchType: Int = 0
  @Inject
  lateinit var userPreferences: UserPreferences
  /**
   * Lazy, so the row layout is read from searchType only once, when the adapter is first used in
   * setUpViews; a later change to searchType changes the binder but not the layout.
   */
  private val mAdapter:HomeSearchAdapter by lazy { HomeSearchAdapter() }
  /**
   * The TagAdapter is built on this same list instance, so refreshHistory refills it in place
   * rather than replacing it.
   */
  private val historyList = mutableListOf<String>()
  private var historyAdapter: TagAdapter<String>? = null
  /**
   * True after doSearch and false after loadMore; observers replace rows while true and append
   * while false, and the no-more-data footer is only shown while false.
   */
  private var isRefreshing = false
  /**
   * Last non-empty keyword searched; loadMore reuses it and does nothing while it is still empty.
   */
  private var currentKeyword = ""


  override fun getLayoutId() = R.layout.activity_search_history
  override fun getViewModelId(): Int  = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // 设置状态栏背景色和字体颜色
    StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext,R.color.app_nav_background), false)
    // Views and the adapter are set up before observers are attached, so any emission finds
    // mAdapter and the refresh layout ready.
    setUpViews()
    setupObservers()
  }

  private fun setUpViews() {
    mBinding.ivBack.setOnClickListener { finish() }

    // 初始化搜索历史
    historyAdapter = object : TagAdapter<String>(historyList) {
      // Each tag inflates its own row; tapping its text searches that keyword, and a null tag
      // becomes an empty string that doSearch rejects with a prompt.
      override fun getView(parent: FlowLayout, position: Int, t: String?): View {
        val tv = LayoutInflater.from(mContext).inflate(R.layout.item_home_search_history, null) as LinearLayout
        val view = tv.findViewById<TextView>(R.id.tv_text)
        view.setOnClickListener {
          doSearch(t?: "")
        }
        view?.let{it.text = t}
        return tv
      }
    }
    mBinding.tfHistory.adapter = historyAdapter


    // 删除历史记录
    mBinding.ivDeleteHistory.setOnClickListener {
      // The stored keywords are cleared first so that refreshHistory reloads an empty list and
      // hides the history section.
      userPreferences.clearAllSearchKeywords()
      refreshHistory()
    }

    //搜索
    mBinding.ivSearch.setOnClickListener { doSearch(mBinding.etSearchKey.text.toString().trim()) }

    //删除搜索框数据
    mBinding.ivDelete.setOnClickListener {
      // Clearing the box drops the results and goes back to the history view; refreshHistory may
      // hide that view again when no keywords are stored.
      mBinding.etSearchKey.setText("")
      mBinding.ivDelete.visibility = View.GONE
      mAdapter.setList(null)
      mBinding.llHistory.visibility = View.VISIBLE
      mBinding.refreshLayout.visibility = View.GONE
      refreshHistory()
    }
    // 监听搜索框
    mBinding.etSearchKey.addTextChangedListener(object : TextWatcher{
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
          // The clear button is only visible while the box holds text, including text set by
          // doSearch from a tag.
          mBinding.ivDelete.visibility = if (!s.isNullOrEmpty())View.VISIBLE else View.GONE
      }

    })

    // Returning true consumes the search action; any other action returns false so the default
    // editor handling still runs.
    mBinding.etSearchKey.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        doSearch(mBinding.etSearchKey.text.toString().trim())
        true
      } else {
        false
      }
    }
    // Paging is upward load-more only; the layout stays hidden until the first results arrive.
    mBinding.refreshLayout.apply {
      setEnableRefresh(false) // 禁用下拉刷新
      setEnableLoadMore(true) // 启用上拉加载更多
      visibility = View.GONE
      setOnLoadMoreListener { loadMore() }
    }
    //设置recycler
    mBinding.rlRecycler.apply {
      layoutManager = LinearLayoutManager(this@ActivitySearchHistory)
      adapter = mAdapter
    }
    mAdapter.setOnItemClickListener{ adapter,view, position ->
      val item = mAdapter.getItem(position)
      // The row's item is handed over as Any; onItemClicked casts it according to searchType.
      onItemClicked(item)
    }
    refreshHistory()
  }

  private fun setupObservers() {
    //会员
    mViewModel.memberListLiveData.observe(this) { memberList ->
      mBinding.llHistory.visibility = View.GONE
      mBinding.refreshLayout.visibility = View.VISIBLE
      // On a fresh search, a null or empty result clears the rows and shows the "no results" empty
      // view; otherwise the rows are replaced.
      if (isRefreshing) {
        if (memberList.isNullOrEmpty()) {
          mAdapter.setList(null)
          val emptyView = ViewUtils.getEmptyViewForHome(mContext, "暂无搜索结果")
          mAdapter.setEmptyView(emptyView)
        } else {
          mAdapter.setList(memberList.toMutableList())
        }
        mBinding.refreshLayout.finishLoadMore()
      } else {
        // 上拉加载更多，过滤掉已存在的数据
        if (!memberList.isNullOrEmpty()) {
          val currentData = mAdapter.data
          // The emitted list is treated as everything loaded so far, and only its tail beyond the
          // rows already shown is appended. Example: 20 rows shown and 35 emitted gives drop(20) =
          // 15 new rows; an emission of 20 or fewer items adds nothing.
          val newData = memberList.drop(currentData.size)
          if (newData.isNotEmpty()) {
            mAdapter.addData(newData as MutableList<Any>)
          }
        }
        // Called in both branches so the load-more spinner always stops.
        mBinding.refreshLayout.finishLoadMore()
      }
    }
    //会员加载更多
    mViewModel.hasMoreMemberDataLiveData.observe(this) { hasMore ->
      mBinding.refreshLayout.setEnableLoadMore(hasMore)
      // Load-more is enabled or disabled on every emission, but the no-more-data footer is only
      // shown while paging, so a first page alone does not show it.
      if (!hasMore && !isRefreshing) {
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
      }
    }
    //内容
    mViewModel.contentListLiveData.observe(this) { contentList ->
      mBinding.llHistory.visibility = View.GONE
      mBinding.refreshLayout.visibility = View.VISIBLE
      // Same replace-or-append handling as the member list, used for all four content categories.
      if (isRefreshing) {
        if (contentList.isNullOrEmpty()) {
          mAdapter.setList(null)
          val emptyView = ViewUtils.getEmptyViewForHome(mContext, "暂无搜索结果")
          mAdapter.setEmptyView(emptyView)
        } else {
          mAdapter.setList(contentList.toMutableList())
        }
        mBinding.refreshLayout.finishLoadMore()
      } else {
        // 上拉加载更多，过滤掉已存在的数据
        if (!contentList.isNullOrEmpty()) {
          val currentData = mAdapter.data
          // Same tail-append rule: only items past the current row count are added.
          val newData = contentList.drop(currentData.size)
          if (newData.isNotEmpty()) {
            mAdapter.addData(newData as MutableList<Any>)
          }
        }
        mBinding.refreshLayout.finishLoadMore()
      }
    }
    mViewModel.hasMoreContentDataLiveData.observe(this) { hasMore ->
      mBinding.refreshLayout.setEnableLoadMore(hasMore)
      // Same rule as for members: the footer is shown only while paging.
      if (!hasMore && !isRefreshing) {
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
      }
    }
    //企业
    mViewModel.settledListLiveData.observe(this) { contentList ->
      mBinding.llHistory.visibility = View.GONE
      mBinding.refreshLayout.visibility = View.VISIBLE
      // Same replace-or-append handling, used for settled companies.
      if (isRefreshing) {
        if (contentList.isNullOrEmpty()) {
          mAdapter.setList(null)
          val emptyView = ViewUtils.getEmptyViewForHome(mContext, "暂无搜索结果")
          mAdapter.setEmptyView(emptyView)
        } else {
          mAdapter.setList(contentList.toMutableList())
        }
        mBinding.refreshLayout.finishLoadMore()
      } else {
        // 上拉加载更多，过滤掉已存在的数据
        if (!contentList.isNullOrEmpty()) {
          val currentData = mAdapter.data
          val newData = contentList.drop(currentData.size)
          if (newData.isNotEmpty()) {
            mAdapter.addData(newData as MutableList<Any>)
          }
        }
        mBinding.refreshLayout.finishLoadMore()
      }
    }
    mViewModel.hasMoreSettledDataLiveData.observe(this) { hasMore ->
      mBinding.refreshLayout.setEnableLoadMore(hasMore)
      // Same rule as for members: the footer is shown only while paging.
      if (!hasMore && !isRefreshing) {
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
      }
    }
    //错误信息
    mViewModel.errorMsgLiveData.observe(this) { errMsg ->
      errMsg?.errMsg?.let { DMG.show(it) }
      // Marks the pending load-more as failed so the spinner stops, whether or not a message was
      // shown.
      mBinding.refreshLayout.finishLoadMore(false)
    }
    //加载普通对话框
    mViewModel.showLoadingLiveData.observe(this){
      // Shows or hides the shared loading dialog as the view model reports it.
      if (it) showLoading() else hideLoading()
    }
  }

  private fun doSearch(text: String) {
      // The text has already been trimmed by both callers that read the box, so whitespace-only
      // input is rejected here too.
      if (text.isEmpty()){
          DMG.show("请输入搜索内容")
          return
      }
    // Both state fields are set before the request, so the observers see a fresh search and
    // replace the rows.
    currentKeyword = text
    isRefreshing = true

    // 更新搜索框内容
    mBinding.etSearchKey.setText(text)
    mBinding.etSearchKey.setSelection(text.length)
    // The keyword is stored before results arrive, so it shows among the tags the next time
    // history is refreshed.
    userPreferences.saveSearchKeywords(text)
    // 显示搜索结果
    mBinding.llHistory.visibility = View.GONE
    mBinding.refreshLayout.visibility = View.VISIBLE
    // Clears any no-more-data state left by the previous keyword, so paging can start again for
    // this one.
    mBinding.refreshLayout.resetNoMoreData()
    mBinding.refreshLayout.setEnableLoadMore(true)

    // 根据搜索类型调用对应的搜索方法
    when (searchType) {
      // true is passed here and false from loadMore, with the same category strings as below.
      0 -> {
        // 会员搜索
        mViewModel.searchMemberList(true, text)
      }
      1 -> {
        // 内容搜索（对应 type: "help"）
        mViewModel.searchContentList(true, "help", text)
      }
      2 -> {
        // 内容搜索（对应 type: "goods"）
        mViewModel.searchContentList(true, "goods", text)
      }
      3 -> {
        // 新闻搜索（对应 type: "news"）
        mViewModel.searchContentList(true, "news", text)
      }
      4 -> {
        // 内容搜索（对应 type: "tender"）
        mViewModel.searchContentList(true, "tender", text)
      }
      5 ->{
        // 企业搜索
        mViewModel.searchSettledList(true,text)
      }
    }
  }

  private fun loadMore() {
    // Guards against paging before any search has run.
    if (currentKeyword.isEmpty()) return

    // Cleared before the request so that the next emission is appended rather than replacing the
    // rows.
    isRefreshing = false

    when (searchType) {
      0 -> {
        mViewModel.searchMemberList(false, currentKeyword)
      }
      1 -> {
        mViewModel.searchContentList(false, "help", currentKeyword)
      }
      2 -> {
        mViewModel.searchContentList(false, "goods", currentKeyword)
      }
      3 -> {
        mViewModel.searchContentList(false, "news", currentKeyword)
      }
      4 -> {
        mViewModel.searchContentList(false, "tender", currentKeyword)
      }
      5->{
        mViewModel.searchSettledList(false,currentKeyword)
      }
    }
  }

  /**
   * Reloads the stored keywords into historyList and redraws the tag layout.
   */
  private fun refreshHistory() {
    val history = userPreferences.getSearchKeywords()
    historyList.clear()
    historyList.addAll(history)
    // The adapter does not track changes to historyList itself, so it is redrawn here after the
    // list is refilled.
    historyAdapter?.notifyDataChanged()
    // 如果有历史记录则显示，否则隐藏
    mBinding.llHistory.visibility = if (historyList.isEmpty()){
       View.GONE
    }else View.VISIBLE
  }

  private fun onItemClicked(item: Any?) {
    // Each branch needs both a matching item type and a non-null id; otherwise a tap does nothing.
    when (searchType) {
      0 -> {
        (item as? MemberItem)?.let { member ->
          member.id?.let { userId ->
            ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_PAGE_FOR_YS")
              .withInt("userId", userId)
              .navigation(this)
          }
        }
      }
      // Goods rows open a different detail route from help and news rows.
      2 -> {
        (item as? ContentInfo)?.let { content ->
          content.id?.let { contentId ->
            ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_HWJS")
              .withInt("contentId", contentId)
              .navigation(this)
          }
        }
      }
      // Help (1) and news (3) share the same detail route.
      1 ->{
        (item as? ContentInfo)?.let { content ->
          content.id?.let { contentId ->
            ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM")
              .withInt("contentId", contentId)
              .navigation(this)
          }
        }
      }
      3 -> {
        // 新闻
        (item as? ContentInfo)?.let { content ->
          content.id?.let { contentId ->
            ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM")
              .withInt("contentId", contentId)
              .navigation(this)
          }
        }
      }
      4 -> {
        (item as? ContentInfo)?.let { content ->
          content.id?.let { contentId ->
            ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YQZB")
              .withInt("contentId", contentId)
              .navigation(this)
          }
        }
      }
      // Companies go to the company home page, keyed by "settledId" rather than "contentId".
      5 ->{
        // 企业
        (item as? SettledItem)?.let { content ->
          content.id?.let { contentId ->
            ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_PAGE_FOR_COMPANY")
              .withInt("settledId", contentId)
              .navigation(this)
          }
        }
      }
    }
  }

  /**
   * The row layout is fixed at construction from searchType; any other value falls back to a
   * template layout.
   */
  inner class HomeSearchAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    when (searchType) {
      0 -> R.layout.item_user_follow_people
      3 -> R.layout.item_user_collections_cdks
      2 -> R.layout.item_user_collections_hwjs
      1 -> R.layout.item_user_collections_yqlbm
      4 -> R.layout.item_user_collections_yqzz
      5 ->R.layout.item_user_follow_company
      else -> R.layout.activity_template
    }
  ) {
    private val imageSize: Int by lazy { (getScreenWidth(context) - getDp(24) - getDp(10)) / 3 }
    // Safe casts mean an item of the wrong type reaches its binder as null, which returns at once
    // and leaves the row unbound.
    override fun convert(helper: BaseViewHolder, item: Any) {
      when (searchType) {
        0 -> {
          renderMemberItem(helper, item as? MemberItem)
        }
        2 -> {
          renderHWJSItem(helper, item as? ContentInfo)
        }
        1 -> {
          renderContentItem(helper, item as? ContentInfo)
        }
        3 -> {
          renderContentItem(helper, item as? ContentInfo)
        }
        4-> {
          renderContentItem(helper, item as? ContentInfo)
        }
        5 ->{
          renderSettledItem(helper,item as? SettledItem)
        }
      }
    }

    private fun renderSettledItem(helper: BaseViewHolder, settled: SettledItem?) {
      settled?:return
      val imageUrl = TextParseUtil.getImageUrl(settled.logo)
      AppImageLoader.getInstance().displayImage(imageUrl,helper.getView<ImageView>(R.id.iv_logo), R.mipmap.ic_header_default)
      helper.setText(R.id.tv_company_name,settled.name?:"")
      // The follow button is hidden because search rows have no follow action.
      helper.setGone(R.id.bt_follow, isGone = true)
    }

    private fun renderMemberItem(helper: BaseViewHolder, member: MemberItem?) {
      member ?: return
      //头像
      AppImageLoader.getInstance().displayImage(
        TextParseUtil.getImageUrl(member.avatar),
        helper.getView<ImageView>(R.id.iv_avatar),
        R.mipmap.ic_header_default
      )
      //姓名
      helper.setText(R.id.tv_user_name, member.name ?: "")
      helper.setGone(R.id.bt_follow, isGone = true)
      //标签
      val llContainer = helper.getView<UserLabelView>(R.id.userLabelView)
      // The label view receives the member's labels as they are, which may be null.
      llContainer.setLabelData(member.label)
      // 处理公司列表
      val companies = member.company?.filterNotNull() ?: emptyList()
      if (companies.isEmpty()) {
        helper.setGone(R.id.llCompany, isGone = true)
      }else{
        helper.setGone(R.id.llCompany, isGone = false)
        val companyRecycler = helper.getView<RecyclerView>(R.id.rl_recycler_company)
        // The nested adapter is stored in the RecyclerView's tag, so a recycled holder reuses it
        // instead of getting a new adapter and layout manager on each bind.
        var companyAdapter = companyRecycler.tag as? FragmentInUserFollowPeople.UserFollowCompanyAdapter

        if (companyAdapter == null) {
          companyAdapter = FragmentInUserFollowPeople.UserFollowCompanyAdapter()
          companyRecycler.layoutManager = LinearLayoutManager(context)
          companyRecycler.isNestedScrollingEnabled = false
          companyRecycler.adapter = companyAdapter
          companyRecycler.tag = companyAdapter
        }
        companyAdapter.setList(companies)
      }
      // 主要产品
      val mProList = member.medicine?.filterNotNull() ?: emptyList()
      // Products are joined with "、", giving an empty text when there are none.
      val productsText = mProList.joinToString("、")
      helper.setText(R.id.tv_main_products, productsText)

      // 手机号码
      helper.setText(R.id.tv_phone, if (!member.phone.isNullOrEmpty()) {
        // The full number is shown only to VIP users; everyone else sees it through
        // hidePhoneNumber.
        val mUserManager = mViewModel.userManager
        if (mUserManager.isUserVip()){
          member.phone
        }else {
          TextParseUtil.hidePhoneNumber(member.phone)
        }
      } else "")
    }

    private fun renderContentItem(helper: BaseViewHolder, content: ContentInfo?) {
      content ?: return
      val issuer = content.issuer
      //头像
      AppImageLoader.getInstance().displayImage(
        TextParseUtil.getImageUrl(issuer?.avatar),
        helper.itemView.findViewById(R.id.iv_header),
        R.mipmap.ic_header_default
      )

      helper.setText(R.id.tv_user_name, content.issuer?.name ?: "")
      // A missing creation time becomes 0, which formatDate turns into "--".
      helper.setText(R.id.tv_date, formatDate(content.createTime ?: 0))
      val userLabelView = helper.itemView.findViewById<UserLabelView>(R.id.userLabelView)
      userLabelView?.setLabelData(content.issuer?.label ?: emptyList())
      // 标题
      helper.setText(R.id.tv_title, content.name ?: "")
      // 图片
      val imageView = helper.itemView.findViewById<NewsDetailImageViewV1>(R.id.item_image_view)
      // Only the first three images decide whether the image view is shown.
      val imagesList = content.images
      val url01 = imagesList?.getOrNull(0)?.url
      val url02 = imagesList?.getOrNull(1)?.url
      val url03 = imagesList?.getOrNull(2)?.url

      // The view is hidden only when all three of the first URLs are null or empty; otherwise it
      // is given the whole content to render.
      if (url01.isNullOrEmpty() && url02.isNullOrEmpty() && url03.isNullOrEmpty()) {
        imageView?.visibility = View.GONE
      }else{
        imageView?.visibility = View.VISIBLE
        imageView?.setContentInfo(content)
      }
      // 数据
      helper.setText(R.id.tv_share, "${content.forwardNum ?: 0}")
      helper.setText(R.id.tv_comment, "${content.commentNum ?: 0}")
      helper.setText(R.id.tv_zan, "${content.likeNum ?: 0}")
    }

    private fun renderHWJSItem(helper: BaseViewHolder, content: ContentInfo?) {
      content ?: return
      //头像
      AppImageLoader.getInstance().displayImage(
        TextParseUtil.getImageUrl(content.issuer?.avatar),
        helper.itemView.findViewById(R.id.iv_avatar),
        R.mipmap.ic_header_default
      )
      //名字
      helper.setText(R.id.tv_user_name, content.issuer?.name ?: "")
      helper.setText(R.id.tv_date, formatDate(content.createTime ?: 0))
      val userLabelView = helper.itemView.findViewById<UserLabelView>(R.id.userLabelView)
      userLabelView?.setLabelData(content.issuer?.label ?: emptyList())
      // 内容
      helper.setText(R.id.tv_content, content.name ?: content.details ?: "")
      // 价格 所在地 电话
      helper.setText(R.id.tv_price, "价格:${content.price ?: "--"}")
      helper.setText(R.id.tv_location, "所在地:${content.regionName ?: "--"}")
      // Unlike member rows, this phone number is always masked, whatever the user's VIP status.
      helper.setText(R.id.tv_phone, "联系电话: ${TextParseUtil.hidePhoneNumber(content.phone)}")

      // 图片
      val imagesList = content.images
      val url01 = imagesList?.getOrNull(0)?.url
      val url02 = imagesList?.getOrNull(1)?.url
      val url03 = imagesList?.getOrNull(2)?.url
      val imageView = helper.itemView.findViewById<NewsDetailImageViewV1?>(R.id.item_image_view)
      if (url01.isNullOrEmpty() && url02.isNullOrEmpty() && url03.isNullOrEmpty() ){
        imageView?.visibility = View.GONE
      }else{
        imageView?.visibility = View.VISIBLE
        imageView?.setContentInfo(content)
      }
      // 数据
      helper.setText(R.id.tv_share, "${content.forwardNum ?: 0}")
      helper.setText(R.id.tv_comment, "${content.commentNum ?: 0}")
      // The like count goes to tv_like here, whereas content rows use tv_zan.
      helper.setText(R.id.tv_like, "${content.likeNum ?: 0}")
    }

    private fun formatCompanyText(company: CompanyItem): String {
      val name = company.name ?: ""
      val position = company.position ?: ""
      // Joins name and position with a hyphen, e.g. name "A" and position "B" give "A-B"; an empty
      // position leaves just the name.
      return if (position.isNotEmpty()) "$name-$position" else name
    }

    private fun formatDate(createTime: Long): String {
      // Zero or negative times, including the 0 used for a missing time, give "--".
      if (createTime <= 0) return "--"

      return try {
        // createTime 是秒级时间戳
        val date = Date(createTime * 1000)
        val format = SimpleDateFormat("MM-dd", Locale.getDefault())
        format.format(date)
      } catch (e: Exception) {
        "--"
      }
    }
  }

}
