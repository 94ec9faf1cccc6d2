package com.sensetime.aid.library.download.model

import androidx.collection.ArrayMap

/**
 * 运行中或等待中的任务: 任务记录, 未完成的分片(按分片 id), 上次回调的进度
 */
class DownloadTask(
    var taskBean: DownloadTaskBean,
    var taskBlockBean: ArrayMap<Long, DownloadTaskBlockBean>?,
    var downloadProcess: Int
)
