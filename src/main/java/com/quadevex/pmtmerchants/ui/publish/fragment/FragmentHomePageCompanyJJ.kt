/*
 * Shows a company's profile page from the view model's settledInfoLiveData: a profile text, a
 * horizontal list of members, rows of album and certificate thumbnails, and an address. The flow
 * runs from initOnViewCreate, which sets up views and then observers, to fillData on each non-null
 * emission, which fills every section and hides the empty ones. fillAlbum and fillCertificates
 * rebuild their rows and store the filtered image paths. A click on a thumbnail later uses those
 * stored paths to open the full image viewer at the clicked position.
 */
package com.quadevex.pmtmerchants.ui.publish.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentHomePageCompanyJjBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.SettledInfo
import com.quadevex.pmtmerchants.ui.publish.bean.SettledMemberItem
import com.quadevex.pmtmerchants.ui.publish.viewmodel.CompanyInfoViewModel
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.norvezo.ui.ext.getDp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentHomePageCompanyJJ : Hilt_FragmentHomePageCompanyJJ<CompanyInfoViewModel, FragmentHomePageCompanyJjBinding>(R.layout.fragment_home_page_company_jj, 0, true) {

    companion object {
        const val TAG = "FragmentHomePageCompanyJJ"
        fun newInstance(position: Int): FragmentHomePageCompanyJJ {
            val fragment = FragmentHomePageCompanyJJ()
            return fragment
        }
    }

    /**
     * Created on first use in setUpViews, so the same adapter instance receives every later
     * setList call from fillData.
     */
    private val employeeAdapter by lazy { EmployeeAdapter() }

    // 存储图片列表用于预览
    private var albumImageList: List<String> = emptyList()
    /**
     * Set by fillAlbum and fillCertificates at the moment the rows are built, so a thumbnail's
     * captured index always points into the same filtered list that produced it.
     */
    private var certificatesImageList: List<String> = emptyList()

    /**
     * Views are set up before observers, so the RecyclerView already has its adapter when the
     * first data arrives.
     */
    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {

        mBinding.apply {
            // 配置员工架构列表
            rlRecyclerEmployee.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rlRecyclerEmployee.adapter = employeeAdapter
        }
    }

    private fun setupObservers() {
        // 观察ViewModel中的数据
        mViewModel.settledInfoLiveData.observe(this) { settledInfo ->
            settledInfo?.let {
                // Null emissions are ignored, so the previously shown content stays on screen.
                fillData(it)
            }
        }
    }

    private fun fillData(settledInfo: SettledInfo) {
        // 填充简介
        mBinding.tvProfile.text = settledInfo.profile?.takeIf { it.isNotEmpty() }
            ?: "暂无简介"

        // 填充员工架构
        val members = settledInfo.member.orEmpty()
        val employees = members.isNotEmpty()
        // An empty list hides both the title and the list through setSectionVisible.
        setSectionVisible(mBinding.tvEmployeeTitle, mBinding.rlRecyclerEmployee, employees)
        if (employees) {
            employeeAdapter.setList(members.toMutableList())
        } else {
            // The adapter is cleared rather than left alone, so members from an earlier emission
            // do not stay behind when the new data has none.
            employeeAdapter.setList(ArrayList())
        }

        // 填充企业相册
        fillAlbum(settledInfo.album)

        // 填充经营资质
        fillCertificates(settledInfo.certificates)

        // 填充联系地址
        val address = settledInfo.address?.trim().orEmpty()
        // The value is trimmed first, so an address made only of spaces counts as missing and its
        // section is hidden.
        val hasAddress = address.isNotEmpty()
        setSectionVisible(mBinding.tvAddressTitle, mBinding.tvAddress, hasAddress)
        if (hasAddress) {
            mBinding.tvAddress.text = address
        }
    }

    private fun setSectionVisible(titleView: View, contentView: View, visible: Boolean) {
        // GONE, not INVISIBLE, so hidden sections take up no layout space.
        val visibility = if (visible) View.VISIBLE else View.GONE
        titleView.visibility = visibility
        contentView.visibility = visibility
    }

    private fun fillAlbum(albumList: List<String>?) {
        // Old thumbnails are removed first, because each emission calls this again and would
        // otherwise append duplicates.
        mBinding.llAlbum.removeAllViews()
        // Only empty strings are dropped. For example, ["a", "", "b"] becomes ["a", "b"], so the
        // second thumbnail has index 1 and opens "b".
        val albums = albumList?.filter { it.isNotEmpty() } ?: emptyList()
        albumImageList = albums // 保存用于预览
        val hasAlbum = albums.isNotEmpty()
        setSectionVisible(mBinding.tvAlbumTitle, mBinding.llAlbum, hasAlbum)
        if (hasAlbum) {
            // 图片尺寸与间距
            val imageSize = 107.getDp()
            val marginRight = 10.getDp()

            albums.forEachIndexed { index, imageUrl ->
                val imageView = ImageView(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(imageSize, imageSize).apply {
                        setMargins(0, 0, marginRight, 0)
                    }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // 添加点击监听，点击时预览所有相册图片
                    setOnClickListener {
                        // The index is captured per view and refers to the filtered list that was
                        // stored in albumImageList.
                        showAlbumPreview(index)
                    }
                }
                // Stored paths stay raw, and each one is converted with TextParseUtil only when it
                // is loaded or previewed.
                val url = TextParseUtil.getImageUrl(imageUrl)
                AppImageLoader.getInstance().displayImage(url, imageView)
                mBinding.llAlbum.addView(imageView)
            }
        }
    }

    private fun fillCertificates(certificatesList: List<String>?) {
        // Follows the same rebuild, filter and store steps as fillAlbum, but for the certificate
        // row and certificatesImageList.
        mBinding.llCertificates.removeAllViews()
        val certificates = certificatesList?.filter { it.isNotEmpty() } ?: emptyList()
        certificatesImageList = certificates // 保存用于预览
        val hasCertificates = certificates.isNotEmpty()
        setSectionVisible(mBinding.tvCertificatesTitle, mBinding.llCertificates, hasCertificates)
        if (hasCertificates) {
            // 图片尺寸与间距
            val imageSize = 107.getDp()
            val marginRight = 10.getDp()


            certificates.forEachIndexed { index, imageUrl ->
                val imageView = ImageView(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(imageSize, imageSize).apply {
                        setMargins(0, 0, marginRight, 0)
                    }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // 添加点击监听，点击时预览所有资质图片
                    setOnClickListener {
                        showCertificatesPreview(index)
                    }
                }
                val url = TextParseUtil.getImageUrl(imageUrl)
                AppImageLoader.getInstance().displayImage(url, imageView)
                mBinding.llCertificates.addView(imageView)
            }
        }
    }

    /**
     * 预览相册图片
     */
    private fun showAlbumPreview(currentIndex: Int) {
        // An index outside the current list is ignored and no viewer is opened.
        if (currentIndex < 0 || currentIndex >= albumImageList.size) return
        
        // 转换完整URL
        val images = albumImageList.map { TextParseUtil.getImageUrl(it) }
        
        RouterUtils.routeToImages(
            requireActivity(),
            images,
            currentIndex
        )
    }

    /**
     * 预览资质图片
     */
    private fun showCertificatesPreview(currentIndex: Int) {
        if (currentIndex < 0 || currentIndex >= certificatesImageList.size) return
        
        // 转换完整URL
        val images = certificatesImageList.map { TextParseUtil.getImageUrl(it) }
        
        RouterUtils.routeToImages(
            requireActivity(),
            images,
            currentIndex
        )
    }


    /**
     * Binds each SettledMemberItem to an item_home_hyrm row in the horizontal member list.
     */
    inner class EmployeeAdapter : BaseQuickAdapter<SettledMemberItem, BaseViewHolder>(R.layout.item_home_hyrm) {
        override fun convert(holder: BaseViewHolder, item: SettledMemberItem) {
            val avatarUrl = TextParseUtil.getImageUrl(item.avatar)
            // ic_header_default is passed as the default image for the avatar.
            AppImageLoader.getInstance().displayImage(avatarUrl, holder.getView<ImageView>(R.id.iv_avatar),R.mipmap.ic_header_default)
            holder.setText(R.id.tv_name, item.nickname.orEmpty())
            val company = item.position.orEmpty()
            // An empty position and the literal value "idcard" both show as blank. For example,
            // "idcard" becomes "", while "Manager" is shown as it is.
            val displayCompany = if (company.isEmpty() || company == "idcard") "" else company
            holder.setText(R.id.tv_company, displayCompany)
        }
    }
}
