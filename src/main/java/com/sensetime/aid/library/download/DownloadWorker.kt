/*
 * WorkManager worker that downloads one byte range of a file. startWork decodes the task and its
 * block from input JSON, sends an asynchronous OkHttp Range request and returns a future that the
 * callback completes later. The body is written into the target file at the block's current
 * offset, and currentIndex is saved after every chunk so a later run can resume. Failures and
 * stops are reported through DownloadManager.handleTaskError.
 */
package com.sensetime.aid.library.download

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import com.sensetime.aid.library.download.model.DownloadTaskBean
import com.sensetime.aid.library.download.model.DownloadTaskBlockBean
import app.util2.JsonUtils
import download.DownloadManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import kotlin.properties.Delegates

class DownloadWorker(ctx: Context, params: WorkerParameters) : ListenableWorker(ctx, params) {
    /**
     * Assigned in startWork; reading one earlier, as reportStopped does with task, throws
     * IllegalStateException.
     */
    private var task: DownloadTaskBean by Delegates.notNull()
    private var taskBlock: DownloadTaskBlockBean by Delegates.notNull()
    private var okHttpClient: OkHttpClient by Delegates.notNull()

    override fun onStopped() {
        super.onStopped()
        reportStopped()
    }

    private fun reportStopped() {
        DownloadManager.instance.handleTaskError(task.id, Exception("work onStopped"))
    }

    @SuppressLint("RestrictedApi")
    override fun startWork(): ListenableFuture<Result> {
        val future = SettableFuture.create<Result>()
        task = JsonUtils.fromJson(inputData.getString("task"), DownloadTaskBean::class.java)
        taskBlock = JsonUtils.fromJson(inputData.getString("taskBlock"), DownloadTaskBlockBean::class.java)
        okHttpClient = DownloadManager.instance.getClient()

        //获取本次下载的开始位置
        val startPos: Long = if (taskBlock.startIndex == taskBlock.currentIndex) {
            taskBlock.startIndex
        } else {
            taskBlock.currentIndex
        }
        // Range ends are inclusive: startPos 500 and endIndex 999 give "bytes=500-999", which is
        // 500 bytes.
        val range = "bytes=$startPos-" + taskBlock.endIndex
        val request = Request.Builder()
            .get()
            .header("Range", range)
            .header("Etags", "bytes")
            .url(task.url)
            .build()
        okHttpClient!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                taskBlock
                DownloadManager.instance.handleTaskError(task.id, e)
                future.setException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // A resumed request needs 206; a 200 would carry the file from byte 0 and be
                // written at the wrong offset.
                if (!response.isSuccessful || (response.code() != 206 && startPos != 0L)) {
                    response.close()
                    val e = IOException("unexpected response " + response.code())
                    DownloadManager.instance.handleTaskError(task.id, e)
                    future.setException(e)
                    return
                }
                // Mode "rwd" writes content to the device synchronously; seeking to currentIndex
                // puts the bytes at the offset they were requested from.
                val randomFile = RandomAccessFile(task.dstPath + File.separator + task.fileName, "rwd")
                randomFile.seek(taskBlock.currentIndex)
                try {
                    val buffer = ByteArray(2048)
                    var length = 0
                    var currentIndex = 0L
                    val `is` = response.body()!!.byteStream()
                    val total = response.body()!!.contentLength()
                    while (`is`.read(buffer).also { length = it } != -1) {
                        //写到本地文件
                        randomFile.write(buffer, 0, length)
                        //获取当前已下载数据
                        currentIndex += length
                        // Absolute position of the next byte, saved after each chunk so a restart
                        // continues from here.
                        taskBlock.currentIndex = startPos + currentIndex
                        DownloadManager.instance.runDbBlock {
                            DownloadTaskDatabase.getDatabase(applicationContext).taskBlockDao.update(taskBlock)
                            DownloadManager.instance.onBlockUpdate(applicationContext, taskBlock)
                        }
                        // 下载进度
                        val progress = (currentIndex * 1.0f / total * 100).toInt()

                        // total is this response's length, so progress is measured within the
                        // block; the future may be completed here while the loop keeps writing.
                        if (progress == 100) {
                            //完成任务
                            future.set(Result.success())
                        }
                    }

                    // A complete block ends with currentIndex at endIndex + 1, e.g. 1000 for
                    // endIndex 999, so anything lower means the stream ended early.
                    if (taskBlock.currentIndex <= taskBlock.endIndex) {
                        throw IOException("incomplete block")
                    }

                    randomFile.close()
                    `is`.close()
                    future.set(Result.success())
                } catch (e: Exception) {
                    e.printStackTrace()
                    reportStopped()
                    future.setException(e)
                    response.close()
                    randomFile.close()
                }
            }
        })
        return future
    }
}
