/*
 * Decides whether a remote version name is newer than the local one. It normalizes both, then
 * compares their dot-separated numeric segments from left to right, treating missing segments as
 * 0.
 */
package com.quadevex.pmtmerchants.ext.upgrade

/**
 * 版本号比较工具。
 *
 * 规范化版本名（去掉前缀 v），并按 "." 分段逐段比较数字，以确定远程版本是否更新。
 *
 */
object AppVersionComparator {

    fun normalizeVersionName(raw: String?): String {
        if (raw.isNullOrBlank()) return "0"
        var s = raw.trim()
        if (s.startsWith("v", ignoreCase = true)) {
            s = s.substring(1).trim()
        }
        return s.ifEmpty { "0" }
    }

    fun isRemoteNewer(remoteRaw: String?, localRaw: String?): Boolean =
        compare(normalizeVersionName(remoteRaw), normalizeVersionName(localRaw)) > 0

    private fun compare(remote: String, local: String): Int {
        val r = remote.split(".").map { seg -> parseSegment(seg) }
        val l = local.split(".").map { seg -> parseSegment(seg) }
        val max = maxOf(r.size, l.size)
        // For example, 1.10 vs 1.9 gives 1 because 10 > 9, and 1.2 vs 1.2.0 gives 0 because the
        // missing segment is padded with 0.
        for (i in 0 until max) {
            val rv = r.getOrElse(i) { 0 }
            val lv = l.getOrElse(i) { 0 }
            if (rv > lv) return 1
            if (rv < lv) return -1
        }
        return 0
    }

    private fun parseSegment(seg: String): Int {
        // Only leading digits count: 3-beta gives 3, while rc1 or digits that overflow an Int give
        // 0.
        val prefix = seg.takeWhile { it.isDigit() }
        return prefix.toIntOrNull() ?: 0
    }
    
}
