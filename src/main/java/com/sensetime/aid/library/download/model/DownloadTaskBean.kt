package com.sensetime.aid.library.download.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 下载任务(一个文件)
 */
@Entity(tableName = "download_task")
class DownloadTaskBean {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var url: String = ""
    var dstPath: String? = null
    var fileName: String? = null
    var fileSize: Long = 0
    var fileMD5: String? = null

    /**
     * Percent of the file written, from the bytes the unfinished blocks still miss. A block counts
     * as done from currentIndex == endIndex on, and done blocks leave the map, so an empty map
     * gives 100.
     */
    fun getDownloadedPercent(blocks: Map<Long, DownloadTaskBlockBean>?): Int {
        if (blocks == null || fileSize <= 0) return 0
        var remaining = 0L
        for (block in blocks.values) {
            remaining += (block.endIndex - block.currentIndex).coerceAtLeast(0)
        }
        return ((fileSize - remaining).coerceAtLeast(0) * 100 / fileSize).toInt()
    }
}
