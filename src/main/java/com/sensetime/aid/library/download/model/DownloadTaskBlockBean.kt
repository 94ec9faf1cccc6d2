/*
 * Room stores each block as one row of the download_task_block table, and it assigns the id on
 * insert while the field is still 0.
 */
package com.sensetime.aid.library.download.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 任务的一个分片, 下标都是文件中的绝对位置, endIndex 含在分片内
 */
@Entity(tableName = "download_task_block")
class DownloadTaskBlockBean {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var taskId: Long = 0
    var startIndex: Long = 0
    var currentIndex: Long = 0
    var endIndex: Long = 0
}
