package com.norvezo.user.data.model

/**
 * 用户信息实体类
 * 包含用户基本信息、身份信息、企业信息等
 */
data class UserInfo(
    // 相册信息
    var album: List<String>?,

    // 用户头像URL
    var avatar: String?,

    // 企业信息
    var company: Company?,

    // 创建时间
    var create_time: String?,

    // 经销商信息
    var dealer: Dealer?,

    // 注销申请时间
    var destroy_apply_time: String?,

    // 注销状态
    var destroy_status: String?,

    // 注销完成时间
    var destroy_time: String?,

    // 用户ID
    var id: Int?,

    // 唯一标识
    var unique_id: String?,

    // 身份信息
    var identity: Identity?,

    // 邀请人ID
    var inviter_id: String?,

    // 是否已设置密码
    var is_pwd: String?,

    // 用户标签列表
    var label: List<String>?,

    // 用药列表
    var medicine_list: List<UserMedicineItem>?,

    // 用户昵称
    var nickname: String?,

    // 生产商信息
    var producer: Producer?,

    // 入驻信息
    var settled: Settled?,

    // 账户状态
    var status: String?,

    // 更新时间
    var update_time: String?,

    // VIP到期时间
    var vip_time: String?,

    // VIP状态
    var vip_status: String?,

    // VIP信息
    var vip_msg: String?,
    // 个人简介
    var profile: String?,
    // 手机号
    var phone: String?,

    // 单位
    var employer: String?,

    // 职务
    var position: String?,

    var is_wxapp: String?
)
