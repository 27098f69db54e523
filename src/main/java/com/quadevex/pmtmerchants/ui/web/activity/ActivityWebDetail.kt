/*
 * Shows one web page in a WebView, and onCreate picks its source: a banner or a platform message
 * fetched by id through WebDetailViewModel, a URL, or an HTML string. The routed fields must be
 * filled before onCreate reaches setUpViews, because they are read only once there. The fetch
 * results come back through LiveData observers. A banner's jump type decides between loading a
 * link and rendering rich text, and a message fills the header and renders its content. Error and
 * loading LiveData drive DMG messages and the loading indicator.
 */
package com.quadevex.pmtmerchants.ui.web.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.databinding.ActivityWebDetailBinding
import com.quadevex.pmtmerchants.ui.main.bean.BannerInfoItem
import com.quadevex.pmtmerchants.ui.web.viewmodel.WebDetailViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.DateUtils
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Description: 内嵌网页详情页面
 */
@AndroidEntryPoint(BaseBindingActivity::class)

class ActivityWebDetail @Inject constructor() : Hilt_ActivityWebDetail<WebDetailViewModel, ActivityWebDetailBinding>() {

    override fun getViewModelId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return com.quadevex.pmtmerchants.R.layout.activity_web_detail
    }

    /**
     * A null or empty title gives an empty top bar title.
     */
    @JvmField
    var title: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var htmlStr: String? = null


    @JvmField
    var needLoadDetail: Boolean = false

    /**
     * With these -1 defaults, nothing is fetched unless the extras supply loadDetailType 1 or 2
     * and a detailId above 0.
     */
    @JvmField
    var loadDetailType: Int = -1
    @JvmField
    var detailId: Int = -1

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews()
        // Loads start before the observers are attached. LiveData hands its latest value to a new
        // observer once it is active, so a result that lands first still gets applied.
        setupObservers()
    }

    private fun setUpViews() {
        // 设置状态栏和状态栏字体颜色
        val statuColor = ContextCompat.getColor(mContext, com.quadevex.pmtmerchants.R.color.app_nav_background)
        StatusBarUtil.setStatuBarAndFontColor(this, statuColor, false)
        mBinding.tvTopBar.setTitle(if (title.isNullOrEmpty()) "" else title)

        initWebViewSettings()

        // The branches are checked in order, so detail mode beats url and htmlStr. For example,
        // needLoadDetail true with loadDetailType 3 shows the parameter error and loads nothing,
        // even if url is set. If no branch matches, the page stays blank.
        when {
            needLoadDetail && loadDetailType == 1 && detailId > 0 -> {
                mViewModel.loadBannerInfo(detailId)
            }
            needLoadDetail && loadDetailType == 2 && detailId > 0 -> {
                mBinding.tvTopBar.setTitle("平台通知")
                mViewModel.loadMessageInfo(detailId)
            }
            needLoadDetail -> {
                DMG.show("详情参数错误")
            }
            !url.isNullOrEmpty() -> {
                mBinding.wvContent.loadUrl(url!!)
            }
            !htmlStr.isNullOrEmpty() -> {
                loadHtmlContent(htmlStr!!)
            }
        }
    }

    private fun setupObservers() {
        // Null values are ignored, so the page keeps its current content.
        mViewModel.bannerInfoLiveData.observe(this) { info ->
            info?.let { applyBannerJumpType(it) }
        }

        mViewModel.messageInfoLiveData.observe(this) { item ->
            item?.let {
                mBinding.rlHeader.setVisibility(View.VISIBLE)
                mBinding.tvTitle.setText(it.name)
                mBinding.tvDate.setText(DateUtils.formatCurrentDate7(it.createTime))
                // Empty content still shows the header but loads no HTML.
                val html = it.content.orEmpty()
                if (html.isNotEmpty()) {
                    loadHtmlContent(html)
                }
            }
        }

        mViewModel.errorMsgLiveData.observe(this) { error -> 
            error?.errMsg?.let { DMG.show(it) }
        }

        mViewModel.showLoadingLiveData.observe(this) { show ->
             if (show == true) showLoading() else hideLoading()
        }
    }

    private fun applyBannerJumpType(info: BannerInfoItem) {
        // "none" and unknown jump types leave the page as it is
        when (info.jumpType?.lowercase()) {
            "link" -> {
                val url = info.value.orEmpty()
                if (url.isNotEmpty()) {
                    mBinding.wvContent.loadUrl(url)
                }
            }
            "rich_text" -> {
                val html = info.value.orEmpty()
                if (html.isNotEmpty()) {
                    loadHtmlContent(html)
                }
            }
        }
    }

    private fun loadHtmlContent(html: String) {
        // Only lowercase "<img" is rewritten. For example, "<img src='a.png'>" becomes "<img
        // style='max-width:100%;height:auto' src='a.png'>", so images shrink to the view width.
        val htmlData = html.replace("<img", "<img style='max-width:100%;height:auto'")
        // The viewport meta tag is put in front so the fragment is laid out at device width. The
        // base URL and history URL are both null.
        mBinding.wvContent.loadDataWithBaseURL(null, "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>$htmlData", "text/html", "utf-8", null)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        // Later setters override earlier ones in this block: file access ends up false, and
        // built-in zoom controls end up off.
        mBinding.wvContent.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            builtInZoomControls = true
            useWideViewPort = true
            setSupportMultipleWindows(true)
            domStorageEnabled = true
            setGeolocationEnabled(true)
            pluginState = WebSettings.PluginState.ON_DEMAND
            setCacheMode(WebSettings.LOAD_NO_CACHE)
            setSavePassword(false)
            setAllowFileAccess(false)
            setSupportZoom(false)
            setBuiltInZoomControls(false)
            setDisplayZoomControls(false)
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
        }
        mBinding.wvContent.webViewClient = object : WebViewClient() {
            // Returning false lets this WebView load every navigation itself instead of handing it
            // to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }
    }
}
