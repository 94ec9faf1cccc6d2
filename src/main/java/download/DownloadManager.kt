/*
 * Runs resumable, chunked HTTP downloads on Android. download registers a listener keyed by URL
 * and calls downloadInternal, which probes the URL with OkHttp; if ranges are accepted, saveTask
 * stores one task row plus threadCount block rows. start then moves up to maxTasks tasks from
 * pendingTasks or the database into runningTasks, and prepareTask enqueues one WorkManager request
 * per unfinished block. Block progress comes back through onBlockUpdate, which updates the
 * in-memory blocks, verifies the MD5 at 100 percent, notifies the listener, deletes the records
 * and calls start again to fill the freed slot. runningTasks, pendingTasks, listeners and
 * enqueuedUrls are shared by OkHttp callback threads and IO coroutines.
 */
package download

import android.content.Context
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.util2.AppContext
import app.util2.FileUtils
import app.util2.JsonUtils
import app.util2.LogUtils
import app.util2.Md5Util
import com.sensetime.aid.library.download.DownloadTaskDatabase
import com.sensetime.aid.library.download.DownloadWorker
import com.sensetime.aid.library.download.model.DownloadTask
import com.sensetime.aid.library.download.model.DownloadTaskBean
import com.sensetime.aid.library.download.model.DownloadTaskBlockBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * 支持断点续传的分片下载管理
 */
class DownloadManager {
    // 最大同时下载任务数
    private val maxTasks = 2
    // 运行中的任务(也就是同时下载几个文件)
    private val runningTasks = ArrayMap<Long, DownloadTask>(maxTasks)
    // 等待中的任务
    private var pendingTasks: ConcurrentHashMap<Long, DownloadTask>? = null
    /**
     * One listener per URL; calling download again for the same URL replaces the earlier listener.
     */
    private var listeners: ArrayMap<String, DownloadListener> = ArrayMap()
    // 每个任务的分片数
    private  val threadCount = calculateThreadCount()

    /**
     * Created by initClient or getClient; checkAcceptRanges dereferences it with !!, so one of
     * those must run first, as downloadInternal does.
     */
    private var client: OkHttpClient? = null

    /**
     * Set only in start via initWorkManager; enqueueWork and cancelTask use !!, so calling them
     * before start throws NullPointerException.
     */
    private  var workManager: WorkManager? = null
    // 正在检查中的下载链接
    private val enqueuedUrls = ArrayMap<String, String>()
    /**
     * 下载监听器
     */
    interface DownloadListener {
        /**
         * 准备开始下载
         */
        fun onStart(size: Long)

        /**
         * 下载进度变化
         */
        fun onProgress(progress: Int, url: String)

        /**
         * 下载完成
         */
        fun onSuccess(file: File)

        /**
         * 下载错误
         */
        fun onError(e: Exception?)

        /**
         * url 不存在(404)
         */
        fun onComplete()
    }

    /**
     * Range请求监听器
     */
    interface RangeCallback {
        /**
         * url是否支持断点续传
         */
        fun onRangeChecked(accept: Boolean, size: Long)

        /**
         * url请求错误
         */
        fun onRangeError(e: Exception)

        /**
         * url 404
         */
        fun onNotFound()
    }

    /**
     * Singleton created on the first read of instance; every later read returns that same object.
     */
    companion object {
        private  var INSTANCE: DownloadManager? = null
        val instance: DownloadManager
            get() {
                if (INSTANCE == null) {
                    INSTANCE = DownloadManager()
                }
                return INSTANCE!!
            }
    }


    /**
     * 清理下载监听器
     */
    fun removeListener(url: String?) {
        // A null or empty URL returns without change; removing a URL with no listener does
        // nothing.
        if (url.isNullOrEmpty()) return
        listeners.remove(url)
    }


    /**
     * 启动下载线程
     */
    fun start(context: Context) {
        // Returns when both slots are taken; otherwise fills only the free slots.
        if (runningTasks.size >= maxTasks) return
        initWorkManager(context)
        // 遍历任务数
        CoroutineScope(Dispatchers.IO).launch {
            // The iteration count is fixed when the loop starts, e.g. maxTasks 2 with one running
            // task gives a single getNextTask call.
            for (i in 0 until maxTasks - runningTasks.size) {
                // take(1) ends collection after the first emission, which also stops the database
                // flow inside getNextTask.
                getNextTask(context).take(1).collect{ downloadTask ->
                    if (downloadTask == null) return@collect
                    try {
                        // The task is moved from pending to running before its work is enqueued,
                        // so the next iteration's getNextTask returns a different task.
                        runningTasks[downloadTask.taskBean.id] = downloadTask
                        pendingTasks!!.remove(downloadTask.taskBean.id)
                        prepareTask(downloadTask)
                    } catch (e: java.lang.Exception) {
                        // Failures from prepareTask, such as an IOException when opening the file,
                        // are only printed; the task stays in runningTasks.
                        e.printStackTrace()
                    }
                }
            }
        }

    }


    /**
     * 设置任务参数
     */
    @Throws(IOException::class)
    fun prepareTask(task: DownloadTask) {
        // 创建并配置下载工作
        if(task.taskBean.getDownloadedPercent(task.taskBlockBean) == 0){
            // With no progress yet, the file is created or opened and sized to fileSize so each
            // block can write at its own offset; on resume the existing partial file is left as it
            // is.
            val file = RandomAccessFile(task.taskBean.dstPath + File.separator+ task.taskBean.fileName, "rw")
            //设置文件长度
            file.setLength(task.taskBean.fileSize)
            file.close()
        }

        // One work request per unfinished block; a null block map enqueues nothing.
        for (taskBlock in task.taskBlockBean?.values.orEmpty()) {
            enqueueWork(task.taskBean,taskBlock)
        }
    }


    /**
     * 下载分片
     */
    fun enqueueWork(task: DownloadTaskBean, taskBlock: DownloadTaskBlockBean) {
        // 创建 DownloadWorker 的输入参数
        val inputData = Data.Builder()
            .put("task", JsonUtils.toJson(task))
            .put("taskBlock", JsonUtils.toJson(taskBlock))
            .build()

        // WorkManager holds each request until a network is connected; the block id tag is what
        // cancelTask uses to cancel it.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // 创建 OneTimeWorkRequest 并将输入参数设置到 DownloadWorker 中
        val downloadWorkRequest = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setInputData(inputData)
            .setConstraints(constraints)
            .addTag(taskBlock.id.toString())
            .build()

        // 将下载任务添加到 WorkManager 中
        workManager!!.enqueue(downloadWorkRequest)
    }

    /**
     * 停止下载线程
     */
    fun stopAll() {
        // 停止下载线程中的任务
        if (runningTasks != null) {
            // Keys are copied to a list first because stopTask removes entries from runningTasks
            // during the loop.
            val i: Iterator<Long> = runningTasks.keys.toList().iterator()
            while (i.hasNext()) {
                val key = i.next()
                LogUtils.logWarn("stopTask", "taskid:$key")
                stopTask(key)
            }
        }
        // 停止等待中的任务
        if (pendingTasks != null && pendingTasks!!.isNotEmpty()) {
            // stopTask ignores ids that are not running, so for pending tasks only the clear below
            // has any effect.
            val i: Iterator<*> = pendingTasks!!.keys.toList().iterator()
            while (i.hasNext()) {
                val key: Long = i.next() as Long
                stopTask(key)
            }
            pendingTasks!!.clear()
        }
    }

    /**
     * 停止任务
     */
    fun stopTask(taskId: Long) {
        // Only running tasks are cancelled; pending or unknown ids are ignored.
        if (runningTasks == null || runningTasks.isEmpty()) return
        if (runningTasks.containsKey(taskId)) {
            val task = runningTasks[taskId]
            cancelTask(task!!)
        }
    }

    /**
     * 取消任务下载
     * @param task
     */
    fun cancelTask(task: DownloadTask) {
        // 取消工作请求
        for (taskBlock in task.taskBlockBean?.values.orEmpty()) {
            // Cancels the block's work by its tag; database records and the partially written file
            // are kept.
            workManager!!.cancelAllWorkByTag(taskBlock.id.toString())
        }
        // 从运行任务列表中移除任务
        runningTasks.remove(task.taskBean.id)
    }

    /**
     * Handles a failure reported for a running task. At 100 percent it reports success to the
     * URL's listener and drops that listener; otherwise it forwards the error. Either way stopTask
     * cancels the remaining work and removes the task from runningTasks. Database rows are not
     * deleted, so getNextTask can load the task again later.
     */
    fun handleTaskError(taskId: Long, error: Exception?) {
        if (runningTasks == null || runningTasks.isEmpty()) return
        if (runningTasks.containsKey(taskId)) {
            val task = runningTasks[taskId]
            val taskBean = task!!.taskBean!!
            val percent = taskBean.getDownloadedPercent(task.taskBlockBean!!)
            val url = taskBean.url
            // 文件已经下载完成但由于其他原因导致捕获到异常
            if (percent == 100) {
                if (listeners == null || listeners.isEmpty()) {
                    stopTask(taskId)
                    return
                }
                if (listeners[url] != null) {
                    listeners[url]!!.onSuccess(File(taskBean.dstPath + File.separator + taskBean.fileName))
                }
                listeners.remove(url)

            }else{
                notifyError(url!!, error)
            }
            stopTask(taskId)
        }
    }

    /**
     * 下载进度回调
     */
    fun onBlockUpdate(context: Context, taskBlockBean: DownloadTaskBlockBean) {
        // Updates for tasks no longer in runningTasks, such as cancelled ones, are dropped.
        if (runningTasks == null || runningTasks.isEmpty()) return
        if (runningTasks.containsKey(taskBlockBean.taskId)) {
            var task = runningTasks[taskBlockBean.taskId]
            // A block that has reached endIndex is removed from memory and from the database, and
            // the method returns here without computing the task percent.
            if (taskBlockBean.currentIndex == taskBlockBean.endIndex) {
                // 分片下载完成(移除分片)
                task?.taskBlockBean?.remove(taskBlockBean.id)
                // 删除数据库的分片数据
                runDbBlock {
                    // runDbBlock blocks the calling thread until the delete finishes.
                    DownloadTaskDatabase.getDatabase(context).downloadTaskDao.deleteBlock(taskBlockBean.id)
                }
                return
            }
            // 更新分片
            val t = task?.taskBlockBean!![taskBlockBean.id]
            // Copies the reported position into the in-memory block so that getDownloadedPercent
            // sees it; t!! throws if the block id is not in the task's map.
            t!!.currentIndex = taskBlockBean.currentIndex
            //计算当前任务下载进度
            val taskBean = task!!.taskBean
            val percent = taskBean.getDownloadedPercent(task.taskBlockBean!!)
            // At 100 percent a failed MD5 check deletes the file and reports an error, while a
            // passing check calls onSuccess; both paths then delete the records and free the slot.
            if (percent == 100) {
                val url = taskBean.url
                if(!verifyFile(task)){
                    FileUtils.deleteFile(taskBean.dstPath + File.separator + taskBean.fileName)
                    LogUtils.logVerbose("downloadTask", "taskID:" + taskBean.id + ",taskUrl:" + taskBean.url + " ,download:verify error")
                    notifyError(url!!, Exception("Download: verify error"))
                }else{
                    LogUtils.logVerbose("downloadTask", "taskID:" + taskBean.id + ",taskUrl:" + taskBean.url + " ,download:verify success")
                    if (listeners[url] != null) {
                        listeners[url]!!.onSuccess(File(taskBean.dstPath + File.separator + taskBean.fileName))
                    }
                }
                // 删除本地缓存的下载任务记录
                startTaskRecord(context,taskBean.id)
                // 从运行中的任务列表中移除任务
                runningTasks.remove(taskBean.id)
                listeners.remove(taskBean.url)
                // Frees a slot first, so start can pull the next pending or stored task.
                start(context)
            } else { //下载进度发生改变
                // Listeners are called only when the integer percent changes, e.g. 41 then 41
                // sends nothing and 41 then 42 sends once; downloadProcess keeps the last value
                // sent.
                if (percent != task!!.downloadProcess) {
                    runningTasks[taskBean.id]!!.downloadProcess = percent
                    listeners[taskBean.url]?.onProgress(percent, taskBean.url)
                }
            }
        }
    }
    /**
     * 比较MD5
     */
    fun verifyFile(task:DownloadTask):Boolean {
        // Returns false if the file is missing and true if no MD5 was given. Otherwise it compares
        // the hashes ignoring case, so an upper-case expected hash still matches.
        val file = File(task.taskBean.dstPath + File.separator + task.taskBean.fileName)
        if(!file.exists()) return false
        val md5 = task.taskBean.fileMD5
        return if(md5.isNullOrEmpty()){
            true
        }else{
            Md5Util.fileMd5(file).lowercase(Locale.ROOT) == md5.lowercase(Locale.ROOT)
        }
    }





    /**
     * 保存任务
     */
    private fun saveTask(context: Context, taskBean: DownloadTaskBean) {
        // 在校验完后插入校验通过的任务，检查是否已经插入过改任务
        val taskSize: Long = taskBean.fileSize
        // A zero size persists nothing, although downloadInternal still calls start and onStart
        // afterwards.
        if (taskSize == (0).toLong()) return

        val url: String? = taskBean.url
        if (url.isNullOrEmpty()) return

        // runDbBlock returns only after this block finishes, so the rows exist before
        // downloadInternal calls start.
        runDbBlock {
            val taskBlockDao = DownloadTaskDatabase.getDatabase(context).taskBlockDao
            val task = taskBlockDao.queryByUrl(taskBean.url!!)
            // A task already stored for this URL gets no new rows; start is called to resume it.
            if (task != null) {
                // 任务已经存在
                start(context)
                return@runDbBlock
            }
            DownloadTaskDatabase.getDatabase(context)
                .runInTransaction {
                    // The task and its blocks are inserted in one transaction, so a failure leaves
                    // neither behind.
                    insertTaskAndBlocks(taskBean, context, taskSize)
                }
        }

    }

    /**
     * 插入任务和对应的分块信息
     */
    private fun insertTaskAndBlocks(taskBean: DownloadTaskBean, context: Context, taskSize: Long) {
        val db = DownloadTaskDatabase.getDatabase(context)
        // 插入任务并取得id
        taskBean.id = db.taskBlockDao.insertTask(taskBean)
        var currentStartIndex: Long = 0
        // Example with threadCount 3 and fileSize 1000: blockSize is 333 and the blocks are 0 to
        // 333, 334 to 667, and 668 to 999.
        val blockSize: Long = taskSize / threadCount
        for (i in 0 until threadCount) {
            val taskBlock = DownloadTaskBlockBean()
            taskBlock.startIndex = currentStartIndex
            taskBlock.currentIndex = taskBlock.startIndex
            taskBlock.endIndex = currentStartIndex + blockSize
            taskBlock.taskId = taskBean.id
            // The last block's end is set to fileSize - 1, so bytes left over from the integer
            // division go to it.
            if (i == threadCount - 1) {
                // 最后一个block包含因整除而剩下的部分数据
                taskBlock.endIndex = taskBean.fileSize - 1
            } else {
                currentStartIndex = taskBlock.endIndex + 1
            }
            // 插入分片数据
            db.downloadTaskDao.insertBlock(taskBlock)
        }
    }

    /**
     * 取消下载
     */
    fun cancelByUrl(context: Context, url: String) {
        //清除等待下载的下载链接
        if (enqueuedUrls.containsKey(url)) {
            // Removing the URL lets a later downloadInternal call for it go ahead.
            enqueuedUrls.remove(url)
        }
        // 等待中中是否存在
        var taskId = 0L
        // Takes the first pending task with this URL out of the queue and remembers its id.
        pendingTasks?.let {
            val collection = it.keys.toList()
            for (key in collection) {
                if (it.containsKey(key) && url == it[key]!!.taskBean.url) {
                    // 在等待任务中存在
                    taskId = it[key]!!.taskBean.id
                    it.remove(key)
                    break
                }
            }
        }
        // 运行中的任务是否存在
        if (runningTasks.isNotEmpty()) {
            // If the URL was not pending, the running tasks are searched by URL instead.
            if(taskId == 0L){
                runningTasks.values.find { url == it.taskBean.url }?.let {
                    taskId = it.taskBean.id
                    stopTask((taskId))
                }
            }else{
                stopTask(taskId)
            }
        }
        // taskId stays 0 when neither map held the URL; in that case the stored records are kept.
        if(taskId != 0L){
            // 停止下载任务后，清除本地缓存的下载任务记录
            startTaskRecord(context,taskId)
        }

    }

    /**
     * 检查文件是否支持断点续传
     */
    fun checkAcceptRanges(url: String, callback: RangeCallback) {
        // A plain GET with no Range header; only the status and headers are read.
        val request: Request = Request.Builder().get().url(url).build()
        client!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onRangeError(e)
                e.printStackTrace()
                LogUtils.logVerbose("checkAcceptRanges","not support")
            }
            override fun onResponse(call: Call, response: Response) {
                LogUtils.logVerbose("checkAcceptRanges", "download info:" + JsonUtils.toJson(response.headers()));
                response.close()
                // A 404 goes to onNotFound; any other status code continues to the header checks.
                if (response.code() == 404) {
                    callback.onNotFound()
                    return
                }
                val acceptRanges: String? = response.headers()["Accept-Ranges"];
                val length: String? = response.headers()["Content-Length"];
                // Stays 0 when Content-Length is absent; downloadInternal then uses the size the
                // caller passed in.
                var fileSize: Long = 0;
                if (length != null) {
                    fileSize = length.toLong()
                }
                // Any non-empty Accept-Ranges value counts as range support.
                if (!TextUtils.isEmpty(acceptRanges)) {
                    callback.onRangeChecked(true, fileSize)
                } else {
                    // 不支持断点续传
                    callback.onRangeChecked(false, 0)
                }
            }
        })
    }


    /**
     * Deletes the task row and all of its block rows in one transaction, blocking the caller. Used
     * after a download completes and after cancelByUrl.
     */
    fun startTaskRecord(
        context: Context,
        taskId: Long) {
        runDbBlock{
            val db = DownloadTaskDatabase.getDatabase(context)
            db.runInTransaction {
                val taskBlockDao = db.taskBlockDao
                taskBlockDao.deleteTask(taskId)
                db.downloadTaskDao.deleteBlocksOf(taskId)
            }
        }
    }

    // error消息抛出
    fun notifyError(url: String, e: Exception?) {
        // Does nothing when no listener is registered for the URL.
        if (listeners == null || listeners.isEmpty()) return
        if (listeners.containsKey(url)) {
            listeners[url]?.onError(e)
        }
    }

    /**
     * 下载文件任务(未准备好参数,需要确认是否可以进行下载)
     */
    fun downloadInternal(
        context: Context,
        url: String,
        dstPath: String,
        fileSize: Long,
        fileMD5:String?,
        fileName: String?
    ) {
        // A missing destination directory is reported through the listener with a permission
        // message, and nothing is queued.
        if (!FileUtils.isDirExists(dstPath)) {
            notifyError(url,java.lang.Exception("无写入文件权限，请打开权限设置"))
            return
        }

        // A second call for a URL whose range check is still running is dropped silently; each
        // RangeCallback branch removes the entry again.
        if (enqueuedUrls.containsKey(url)) return
        enqueuedUrls[url] = url
        //init
        initClient(context)

        var name: String? = fileName
        if (name.isNullOrEmpty()) {
            // With no name given, the last path segment of the URL is used.
            name = fileNameFromUrl(url);
        }
        // 检查是否支持断点续传
        checkAcceptRanges(url, object : RangeCallback {
            override fun onRangeChecked(accept: Boolean, size: Long) {
                var currentSize = size
                // A size of 0 from the check means Content-Length was absent, so the caller's
                // fileSize is used.
                if (size == 0L) {
                    currentSize = fileSize
                }
                if (accept) {
                    val taskBean = DownloadTaskBean()
                    taskBean.url = url
                    taskBean.dstPath = dstPath
                    taskBean.fileName = name
                    taskBean.fileSize = currentSize
                    taskBean.fileMD5 = fileMD5
                    // saveTask blocks until the rows are written, so the start call below finds
                    // the new task.
                    saveTask(context, taskBean)
                    enqueuedUrls.remove(url)
                    start(context)
                    listeners[url]?.onStart(currentSize)
                } else {
                    enqueuedUrls.remove(url)
                    // URLs without range support are not downloaded at all; the listener gets an
                    // error.
                    notifyError(url, Exception("Download: range not supported"))
                }
            }

            override fun onRangeError(e: Exception) {
                enqueuedUrls.remove(url)
                e.printStackTrace()
                notifyError(url, e)
            }

            override fun onNotFound() {
                enqueuedUrls.remove(url)
                // A 404 is reported through onComplete, not onError.
                listeners[url]?.onComplete()
            }
        })

    }

   fun download(
       context: Context,
       url: String,
       dstPath: String,
       fileName: String?,
       fileSize: Long,
       fileMD5:String?,
       onDownloadLister: DownloadListener
   ) {
       // dstPath 下载文件路径
       listeners[url] = onDownloadLister
       // The listener is stored before this call so that early errors, such as a missing
       // directory, reach it.
       downloadInternal(context, url, dstPath, fileSize, fileMD5,fileName)
   }


    /**
     * Sets the number of blocks per task, e.g. 8 cores give 4, 3 cores give 1, and 2 or fewer give
     * 1.
     */
    private fun calculateThreadCount(): Int {
        val availableCores = Runtime.getRuntime().availableProcessors()
        if (availableCores <= 2) {
            return 1
        } else {
            return availableCores / 2
        }
    }

    fun fileNameFromUrl(url: String?): String? {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Keeps everything after the last slash, so a URL ending in /dir/b.zip?x=1 gives
        // b.zip?x=1.
        return url!!.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Builds the client on first use, with the application context.
     */
    fun getClient(): OkHttpClient {
        if (this.client == null) {
            this.initClient(AppContext.getContext());
        }
        return this.client!!
    }

    /**
     * If tasks are pending, returns a one-value flow holding one of them. Otherwise it collects
     * the stored tasks and builds a DownloadTask for each one that is not running, dropping
     * finished blocks and empty tasks. Those go into pendingTasks and the first is emitted; the
     * caller's take(1) stops the flow after that emission.
     */
    private suspend fun getNextTask(context: Context): Flow<DownloadTask?> {
        // 等待中的任务
        if (this.pendingTasks != null && !this.pendingTasks!!.isEmpty()) {
            // 从列表中偷走一条
            return flowOf(this.pendingTasks!!.values.firstOrNull())
        }

        return flow {
            val db = DownloadTaskDatabase.getDatabase(context);
            db.taskBlockDao.queryTasks().collect{
                // With no stored tasks, null is emitted, and the caller's take(1) ends the flow at
                // that point.
                if (it == null || it.isEmpty()) {
                    // 等待中没有可运行的task
                    emit(null)
                }

                if (pendingTasks == null) {
                    // 初始化等待列表
                    pendingTasks = ConcurrentHashMap()
                }
                it!!.forEach {
                    // Skips tasks already running so that none is started twice.
                    if (runningTasks!!.containsKey(it.id)) return@forEach
                    // 每个task都要保存，即使存在没有下载完成的block
                    val db = DownloadTaskDatabase.getDatabase(context);
                    val blocks = db.downloadTaskDao.queryBlocks(it.id)
                    // A task with no block rows is deleted and not queued.
                    if (blocks == null || blocks.isEmpty()) {
                        DownloadTaskDatabase.getDatabase(context).taskBlockDao.deleteTask(it.id)
                        return@forEach
                    }
                    val blockMap = ArrayMap<Long, DownloadTaskBlockBean>()
                    blocks.forEach{
                        // 如果block存在，判断block是否下载完成
                        if (it.currentIndex == it.endIndex) {
                            // block 已经下载完成,此时Task里还存在没有下载完成的block。清除已下载完成的内存和数据库的block
                            DownloadTaskDatabase.getDatabase(context).downloadTaskDao.deleteBlock(it.id);
                            // Finished blocks are deleted from the database and left out of the
                            // map.
                            return@forEach
                        }
                        blockMap[it.id] = it
                    }
                    val downloadTask = DownloadTask(it, blockMap,0)
                    // 如果未下载完成的blockMap为空,则删除TaskBlock数据
                    if (blockMap.isEmpty()) {
                        DownloadTaskDatabase.getDatabase(context).taskBlockDao.deleteTask(it.id)
                        return@forEach
                    }
                    if (pendingTasks == null) {
                        pendingTasks = ConcurrentHashMap()
                    }
                    pendingTasks!![it.id] = downloadTask
                }
                // 取等待中的第一个任务
                if (!this@DownloadManager.pendingTasks.isNullOrEmpty()) {
                    // ConcurrentHashMap iteration order decides which key comes first; if the map
                    // empties concurrently, next() throws and null is emitted instead.
                    try {
                        val iterator: MutableIterator<Long> =
                            this@DownloadManager.pendingTasks!!.keys.iterator()
                        val firstKey = iterator.next()
                        emit(this@DownloadManager.pendingTasks!!.get(firstKey))
                    } catch (e: Exception) {
                        emit(null)
                    }
                } else {
                    emit(null)
                }
            }
        }
    }

    /**
     * Builds the client only once; the context parameter is not read.
     */
    private fun initClient(context: Context) {
        if (client == null) {
            client = OkHttpClient.Builder().build()
        }
    }


    /**
     * Keeps the first WorkManager instance; later calls return at once.
     */
    private fun initWorkManager(context: Context) {
        if(workManager != null) return
        workManager =  WorkManager.getInstance(context)
    }

    /**
     * runBlocking waits for the launched block, so the calling thread blocks until the database
     * work is done, and exceptions from the block surface to the caller.
     */
    fun runDbBlock(
        block:()->Unit
    ){
        runBlocking(Dispatchers.IO) {
            launch {
                block()
            }
        }
    }
}
