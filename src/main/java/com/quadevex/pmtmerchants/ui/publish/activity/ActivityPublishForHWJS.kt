/*
 * Screen for publishing or editing a goods-clearance post. It collects a title, details, phone,
 * price, media and a region, checks them, and passes them to NewsPublicViewModel.publishGoods.
 * When publicId is set, onCreate requests the existing content, and the getContentInfoLiveData
 * observer fills the form through fillContentData. The region picker is filled lazily: the first
 * tap on the location row requests regions, and the observer builds three parallel picker lists
 * off the main thread and then opens the picker. The picker callback maps the chosen indexes back
 * to region IDs, and selectedCityId is the one ID that publishing requires and sends.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.os.Bundle
import android.graphics.Color
import android.text.InputFilter
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.BR
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityPublishForHwjsBinding
import com.quadevex.pmtmerchants.ext.pickview.GetJsonDataUtil
import com.quadevex.pmtmerchants.ext.pickview.JsonBean
import com.quadevex.pmtmerchants.ext.pickview.JsonBean.CityBean
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.bean.RegionItem
import com.quadevex.pmtmerchants.ui.publish.viewmodel.NewsPublicViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityPublishForHWJS @Inject constructor() :
    Hilt_ActivityPublishForHWJS<NewsPublicViewModel, ActivityPublishForHwjsBinding>() {
    // 路由传参
    @Autowired
    @JvmField
    var publicId: String? = null

    // 存储地区数据（用于获取ID）
    private var regionList: List<RegionItem> = emptyList()
    // 当前选中的地区ID
    private var selectedProvinceId: Int? = null
    /**
     * Only the city ID is sent by onPublishClick. It is also the only ID restored when editing, so
     * province and district stay null in that case.
     */
    private var selectedCityId: Int? = null
    private var selectedDistrictId: Int? = null

    // 地区选择数据
    private var options1Items: MutableList<JsonBean> = ArrayList()
    /**
     * options2Items[i] holds the city names of province i, and options3Items[i][j] holds the
     * district names of city j in that province. Both are indexed in step with options1Items,
     * which the cascading picker relies on.
     */
    private val options2Items: ArrayList<ArrayList<String>> = ArrayList()
    private val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        // Observers are attached here, before the edit-mode content request further down.
        setUpViews()
        setupObservers()
        updateVipViewVisibility()
        
        // 如果 publicId 不为空，获取详情并填充信息
        val contentId = publicId
        // A null or empty publicId means a new post. Any other value puts the screen in edit mode
        // and loads the existing content.
        if (!contentId.isNullOrEmpty()) {
            mViewModel.getContentInfo(contentId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks VIP status each time the screen returns to the foreground, so ndvView reflects
        // the status at that moment.
        updateVipViewVisibility()
    }

    private fun setUpViews() {
        // 设置标题
        mBinding.tvTopBar.title = "货物急售"
        
        // 初始化 PicImageView
        mBinding.pivView.initDefaultView(
            noticeText = "上传照片/视频",
            maxNum = 9,
            allowVideo = true
        )
        // 点击加号的时候
        mBinding.pivView.iPicImageViewChooseImgBlock = {

        }

        // 发布按钮
        mBinding.btPublic.setOnClickListener {
            onPublishClick()
        }
        
        // 选择地区
        mBinding.llChooseLocation.setOnClickListener {
            // While options1Items is empty, a tap calls getRegion and the regions observer opens
            // the picker once data arrives. Later taps reuse the lists already built.
            if (options1Items.isEmpty()) {
                mViewModel.getRegion()
            } else {
                showPickerView()
            }
        }
        
        // 标题输入框限制和计数
        mBinding.etTitle.filters = arrayOf(InputFilter.LengthFilter(100))
        // 初始化显示
        updateTitleCount(mBinding.etTitle.text?.length ?: 0)
        // Keeps the title counter in step with every edit, including text set programmatically by
        // fillContentData.
        mBinding.etTitle.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                updateTitleCount(s?.length ?: 0)
            }
        })

        // 内容输入框限制和计数
        mBinding.etContent.filters = arrayOf(InputFilter.LengthFilter(1000))
        // 初始化显示
        updateContentCount(mBinding.etContent.text?.length ?: 0)
        mBinding.etContent.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                updateContentCount(s?.length ?: 0)
            }
        })
    }

    private fun updateVipViewVisibility() {
        // ndvView is hidden for VIP users and shown for everyone else.
        if (this.mViewModel.userManager.isUserVip()) {
            this.mBinding.ndvView.visibility = View.GONE
        } else {
            this.mBinding.ndvView.visibility = View.VISIBLE
        }
    }

    private fun setupObservers() {
        mViewModel.getRegionLiveData.observe(this) { regions: List<RegionItem>? ->
            if (regions.isNullOrEmpty()) return@observe
            // List building runs on Dispatchers.IO, and showPickerView resumes on the main thread,
            // so the picker opens only after all three option lists are rebuilt. A null or empty
            // result returns early and leaves options1Items empty, so the next tap fetches again.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { initProvinceDataFromApi(regions) }
                showPickerView()
            }
        }

        mViewModel.errorMsgLiveData.observe(this) { errorMsg ->
            errorMsg?.errMsg?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        }

        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            when {
                isLoading -> showLoading()
                else -> hideLoading()
            }
        }

        // Only a true result reacts, by showing a toast and closing the screen; false leaves the
        // form untouched.
        mViewModel.publishGoodsLiveData.observe(this) { isSuccess ->
            if (isSuccess) {
                DMG.show("发布成功")
                finish()
            }
        }

        // 观察获取文章信息的结果
        mViewModel.getContentInfoLiveData.observe(this) { contentInfo ->
            contentInfo?.let {
                fillContentData(it)
            }
        }
    }

    /** 显示地区选择 */
    fun showPickerView() {
        // Guards direct calls made before any region data has been built.
        if (options1Items.isEmpty()) return
        // The label joins province, city and district with two spaces, and a part stays blank when
        // its list is empty. For example, indexes (0, 1, 0) give the name of options1Items[0],
        // then options2Items[0][1], then options3Items[0][1][0].
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, _ ->
            val tx = (if (options1Items.size > 0) options1Items[options1].getPickerViewText() else "") +
                    "  " +
                    (if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2] else "") +
                    "  " +
                    (if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][option2].size > 0) options3Items[options1][option2][options3] else "")
            mBinding.tvLocation.text = tx
            
            // 匹配 ID
            if (regionList.isNotEmpty() && options1 < regionList.size) {
                // regionList and each children list are filtered on non-null name, just as
                // initProvinceDataFromApi skipped nameless entries, so picker indexes line up with
                // region IDs. A province with no named cities shows one blank city. Then city is
                // empty, option2 = 0 fails the 0 < 0 check, and selectedCityId becomes null, which
                // blocks publishing.
                selectedProvinceId = regionList[options1].id
                val city = regionList[options1].children?.filter { it.name != null }
                if (city != null && option2 < city.size) {
                    selectedCityId = city[option2].id
                    val district = city[option2].children?.filter { it.name != null }
                    // A city with no named districts shows one blank district. district is then
                    // empty, so selectedDistrictId is set to null.
                    selectedDistrictId = if (district != null && options3 < district.size) {
                        district[options3].id
                    } else null
                } else {
                    selectedCityId = null
                    selectedDistrictId = null
                }
            } else {
                selectedProvinceId = null
                selectedCityId = null
                selectedDistrictId = null
            }
        }
            .setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setLineSpacingMultiplier(2.2f)
            .setCancelColor(Color.parseColor("#A0A0A2"))
            .setSubmitColor(Color.parseColor("#EE342B"))
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .build<Any>()
        // Passing all three lists links the picker columns, so each column's entries depend on the
        // indexes chosen to its left.
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }

    /** 使用 API 获取的地区数据初始化省份数据 */
    fun initProvinceDataFromApi(apiRegionList: List<RegionItem>) {
        // regionList keeps the named provinces in the same order as options1Items, so index i
        // refers to the same province in both.
        regionList = apiRegionList.filter { it.name != null }
        // options2Items and options3Items are val, so they are cleared in place. options1Items is
        // replaced once the new list is complete.
        options1Items = ArrayList()
        options2Items.clear()
        options3Items.clear()
        
        val list: MutableList<JsonBean> = ArrayList()
        for (region in apiRegionList) {
            val provinceName = region.name ?: continue
            val bean = JsonBean()
            bean.name = provinceName
            
            val cityList: MutableList<CityBean> = ArrayList()
            val cityNames: MutableList<String> = ArrayList()
            val districtList: ArrayList<ArrayList<String>> = ArrayList()
            
            val cities = region.children
            if (cities != null) {
                for (city in cities) {
                    val cityName = city.name ?: continue
                    val cityBean = CityBean()
                    cityBean.name = cityName
                    val districtNames: ArrayList<String> = ArrayList()
                    val districts = city.children
                    if (districts != null) {
                        for (district in districts) {
                            district.name?.let { districtNames.add(it) }
                        }
                    }
                    // A blank district keeps options3Items[i][j] non-empty for every city, so the
                    // third column always has an entry.
                    if (districtNames.isEmpty()) districtNames.add("")
                    cityBean.area = districtNames
                    cityList.add(cityBean)
                    cityNames.add(cityName)
                    districtList.add(districtNames)
                }
            }
            
            // The same rule applies one level up. A province with no named cities gets one blank
            // city with one blank district, which keeps the three lists the same length.
            if (cityList.isEmpty()) {
                val emptyCityBean = CityBean()
                emptyCityBean.name = ""
                emptyCityBean.area = listOf("")
                cityList.add(emptyCityBean)
                cityNames.add("")
                districtList.add(arrayListOf(""))
            }
            
            bean.cityList = cityList
            list.add(bean)
            // cityNames was created as an ArrayList, so this cast succeeds.
            options2Items.add(cityNames as ArrayList<String>)
            options3Items.add(districtList)
        }
        // Assigned only after options2Items and options3Items have their entries for every
        // province.
        options1Items = list
    }

    /** 初始化省市区数据（本地 JSON 文件） */
    fun initProvinceData() {
        // Alternative source that reads province.json through GetJsonDataUtil. Unlike the API
        // path, it appends to options2Items and options3Items without clearing them first, so they
        // must start empty for indexes to match.
        val jsonData = GetJsonDataUtil().getJson(this, "province.json")
        options1Items = parseData(jsonData)
        for (i in options1Items.indices) {
            val cityList: MutableList<String> = ArrayList()
            val provinceAreaList: MutableList<ArrayList<String>> = ArrayList()
            for (c in options1Items[i].cityList.indices) {
                cityList.add(options1Items[i].cityList[c].getName())
                val cityAreaList: MutableList<String> = ArrayList()
                cityAreaList.addAll(options1Items[i].cityList[c].getArea())
                provinceAreaList.add(cityAreaList as ArrayList<String>)
            }
            options2Items.add(cityList as ArrayList<String>)
            options3Items.add(provinceAreaList as ArrayList<ArrayList<String>>)
        }
    }

    /**
     * Converts each element of a JSON array into a JsonBean with Gson, one element at a time. Any
     * exception is printed, and the entries parsed before it are returned, so bad input yields a
     * partial or empty list instead of a crash.
     */
    fun parseData(result: String): ArrayList<JsonBean> {
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(
                    data.optJSONObject(i).toString(),
                    JsonBean::class.java
                )
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * The 100 and 1000 denominators match the LengthFilter limits set in setUpViews.
     */
    private fun updateTitleCount(currentLength: Int) {
        mBinding.tvCountTitle.text = "$currentLength/100"
    }

    private fun updateContentCount(currentLength: Int) {
        mBinding.tvCountContent.text = "$currentLength/1000"
    }

    private fun onPublishClick() {
        // Every field is trimmed, so input made only of whitespace counts as empty.
        val title = mBinding.etTitle.text?.toString()?.trim().orEmpty()
        val content = mBinding.etContent.text?.toString()?.trim().orEmpty()
        val phone = mBinding.etPhoneNumber.text?.toString()?.trim().orEmpty()
        val price = mBinding.etPrice.text?.toString()?.trim().orEmpty()
        val location = mBinding.tvLocation.text?.toString()?.trim().orEmpty()

        // Checks run in form order and stop at the first failure with a toast, so each tap shows
        // at most one message.
        if (title.isEmpty()) {
            DMG.show("请输入标题")
            return
        }
        if (content.isEmpty()) {
            DMG.show("请输入详情")
            return
        }
        if (phone.isEmpty()) {
            DMG.show("请输入联系电话")
            return
        }
        if (price.isEmpty()) {
            DMG.show("请输入急售价格")
            return
        }
        // A label equal to the prompt text is treated as no selection.
        if (location.isEmpty() || location == "请选择所在地") {
            DMG.show("请选择所在地")
            return
        }

        // A label alone is not enough: a city ID must come from the picker callback or from
        // fillContentData. Choosing a province without named cities leaves this null and ends
        // here.
        if (selectedCityId == null) {
            DMG.show("请选择所在地")
            return
        }

        // Entries whose isAdd is true are dropped before the count check and the upload.
        val uploadFiles: List<LocalMedia> = mBinding.pivView.getAdapterData().filter { !it.isAdd }

        val anonymity = if (mBinding.cbAnonymous.isChecked) "anonymous" else "public"

        // Matches the maxNum = 9 passed to pivView in setUpViews.
        if (uploadFiles.size > 9) {
            DMG.show("上传图片不能超过9张")
            return
        }

        // publicId is sent as an Int. A new post, or an ID that is not a whole number, sends 0;
        // for example, "42" sends 42.
        mViewModel.publishGoods(title, content, phone, price, selectedCityId, uploadFiles, anonymity, publicId?.toIntOrNull() ?: 0)
    }

    /**
     * 填充文章信息到界面
     */
    private fun fillContentData(contentInfo: ContentInfo) {
        // 填充标题
        contentInfo.name?.let {
            mBinding.etTitle.setText(it)
            updateTitleCount(it.length)
        }
        
        // 填充详情
        contentInfo.details?.let {
            mBinding.etContent.setText(it)
            updateContentCount(it.length)
        }
        
        // 填充电话
        contentInfo.phone?.let {
            mBinding.etPhoneNumber.setText(it)
        }
        
        // 填充价格
        contentInfo.price?.let {
            mBinding.etPrice.setText(it)
        }
        
        // 填充图片
        contentInfo.images?.let { images ->
            val localMediaList = ArrayList<LocalMedia>()
            // Entries without a url are skipped. A non-empty cover marks the entry as a video,
            // which carries its duration (0 if missing) and its cover. Anything else becomes an
            // image with duration 0. Both kinds use only remotePath, with an empty localPath and
            // no contentUri.
            images.forEach { image ->
                image.url?.let { url ->
                    // 如果有封面图，说明是视频
                    if (!image.cover.isNullOrEmpty()) {
                        // 视频图片
                        localMediaList.add(
                            LocalMedia(
                                isAdd = false,
                                localPath = "",
                                remotePath = url,
                                mediaType = com.quadevex.pmtmerchants.ui.global.data.MediaType.VIDEO,
                                contentUri = null,
                                duration = image.duration ?: 0L,
                                videoCover = image.cover
                            )
                        )
                    } else {
                        // 普通图片
                        localMediaList.add(
                            LocalMedia(
                                isAdd = false,
                                localPath = "",
                                remotePath = url,
                                mediaType = com.quadevex.pmtmerchants.ui.global.data.MediaType.IMAGE,
                                contentUri = null,
                                duration = 0L
                            )
                        )
                    }
                }
            }
            // Replaces whatever pivView held with the list rebuilt from the remote content.
            mBinding.pivView.setAdapterData(localMediaList)
        }
        
        // 填充地区信息
        contentInfo.cityCode?.let { cityCode ->
            if (cityCode.isNotEmpty()) {
                // Only the city ID is restored, which is all onPublishClick needs. The label shows
                // regionName directly, without going through the picker.
                selectedCityId = cityCode.toInt()
                mBinding.tvLocation.text = contentInfo.regionName.orEmpty()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_publish_for_hwjs

    override fun getViewModelId(): Int = BR._all
}
