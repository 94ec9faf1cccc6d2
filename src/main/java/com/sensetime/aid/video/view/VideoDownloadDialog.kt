/*
 * A dialog fragment that fetches download info for a recorded event video, downloads the file into
 * the app's video cache, and shows its source, name, size, time and percent progress.
 * startDownload asks RecordApi for the info and handles the answer on the main thread.
 * onDownloadInfoResponse either finds the file already cached and posts 100, or starts
 * DownloadManager with a listener that posts percents, the size and negative status codes into
 * LiveData. The observers set up in bindData send those values to handlers that update the views,
 * show the retry view, or dismiss the dialog. The request bean and the source and time must be set
 * before the view is created, because onViewCreated reads them; losing the network posts the error
 * code.
 */
package com.sensetime.aid.video.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import com.sensetime.aid.library.bean.recordplay.DownloadEventVideoRequestBean
import com.sensetime.aid.library.bean.recordplay.DownloadEventVideoResponseBean
import com.sensetime.aid.video.R
import download.DownloadManager
import network.NetworkChangeListener
import network.NetworkStatusMonitor
import app.util2.FileUtils
import app.util2.TimeFormatter
import toast.ToastUtils
import video.RecordApi
import java.io.File

class VideoDownloadDialog() :DialogFragment() {
    /**
     * Set only by the secondary constructor; with the no-argument constructor it stays null, and
     * the download call asserts it is non-null.
     */
    private var context: Context? = null
    private lateinit var dividerContinue: View
    private var rotationAnimator: ValueAnimator? = null
    private lateinit var tvContinue: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvVideoSize: TextView
    private lateinit var tvVideoName: TextView
    private lateinit var tvFrom: TextView
    private lateinit var tvVideoTime: TextView

    private var requestBean: DownloadEventVideoRequestBean? = null
    private var localFilePath: String? = null
    private var videoUrl: String? = null
    private var progress = 0
    private var fromName: String? = null
    private var videoTime: String? = null
    private var videoName: String? = null
    private var fileSize: Long = 0
    private var networkListener: NetworkChangeListener?=null

    /**
     * Carries a percent from 0 to 100, or one of the two negative codes below; onProgressChanged
     * branches on these, and updateProgress shows "0%" for any negative value.
     */
    private val progressLiveData = MutableLiveData<Int>(0)
    private val progressError = -1
    private val progressFileNotFound = -2
    /**
     * True means the retry view should be visible: set on an info or download error, and cleared
     * by the next ordinary progress value.
     */
    val shownLiveData = MutableLiveData<Boolean>(false)
    private val fileSizeLiveData = MutableLiveData<Long>(0)
    private var downloadCallback: DownloadManager.DownloadListener ?=null
    private lateinit var tvRetry: TextView
    private lateinit var tvProgress: TextView
    private var tvLoading: TextView? = null
    /**
     * Holds pending download info requests so that onDestroy can drop their answers.
     */
    private val downloadInfoRequests = CompositeDisposable()

    constructor(context: Context) : this() {
        this.context = context
    }

    /**
     * Only the first answer starts a download; once videoUrl is known, a later answer just calls
     * DownloadManager.start for the same manager.
     */
    private fun onDownloadInfoResponse(it: DownloadEventVideoResponseBean) {
        if (videoUrl.isNullOrEmpty()) {
            val videoUrl = it.data.url
            this.videoUrl = videoUrl
            val cachePath = FileUtils.getVideoCachePath(context)
            val fileName = DownloadManager.instance
                .fileNameFromUrl(videoUrl)
            // The local target is the cache directory plus the file name taken from the URL; this
            // path is also what the cached-file check looks at.
            val filePath = cachePath + File.separator + fileName
            videoName = fileName
            this.fileSize = it.data.file_size
            (context as Activity?)?.runOnUiThread { this.updateVideoInfoViews() }
            // postValue delivers on a later main-thread pass, so localFilePath, set on the next
            // line, is already filled when updateProgress checks it at 100 and dismisses.
            if (FileUtils.fileExists(filePath)) {
                progressLiveData.postValue(100)
                localFilePath = filePath
                return
            }
            if (!(TextUtils.isEmpty(videoUrl))) {
                // The listener is built once and reused when a download is restarted.
                if (downloadCallback == null) {
                    downloadCallback = object : DownloadManager.DownloadListener {
                        override fun onProgress(percent: Int, fileName: String) {
                            val url = this@VideoDownloadDialog.videoUrl
                            if (!url.isNullOrEmpty()) {
                                // The manager can report other downloads, so a percent counts only
                                // when the current URL contains the reported file name; for
                                // example, a URL ending in a.mp4 accepts reports for a.mp4.
                                if ((url.contains(fileName))
                                ) {
                                    progressLiveData.postValue(percent)
                                }
                            }
                        }

                        override fun onSuccess(file: File) {
                            localFilePath = file?.absolutePath
                            progressLiveData.postValue(100)
                        }

                        override fun onStart(size: Long) {
                            fileSizeLiveData.postValue(size)
                        }

                        // Completion without success is posted as the file-not-found code, which
                        // shows a toast and dismisses.
                        override fun onComplete() {
                            progressLiveData.postValue(progressFileNotFound)
                        }

                        override fun onError(e: Exception?) {
                            progressLiveData.postValue(progressError)
                        }
                    }
                }
                DownloadManager.instance.download(
                    context!!,
                    videoUrl!!,
                    cachePath,
                    null,
                    it.data.file_size,
                    null,
                    downloadCallback!!
                )
            } else {
                ToastUtils.showToast(R.string.net_server_error)
                stopLoadingAnimation()
            }
        } else {
            DownloadManager.instance.start(requireActivity())
        }
    }

    private fun updateVideoInfoViews() {
        tvVideoName!!.text = videoName
        tvVideoSize!!.text = TimeFormatter.formatSize(requireActivity(), fileSize)
    }

    /**
     * A failed info request leaves the dialog open with the retry view shown and the spinner
     * stopped.
     */
    private fun onDownloadInfoError(throwable: Throwable) {
        throwable.printStackTrace()
        shownLiveData.postValue(true)
        stopLoadingAnimation()
    }

    private fun onProgressChanged(it: Int) {
        if (it == progressError) {
            //下载异常
            stopLoadingAnimation()
            shownLiveData.postValue(true)
        } else if (it == progressFileNotFound) {
            //文件不存在
            stopLoadingAnimation()
            ToastUtils.showToast(R.string.download_file_not_found)
            dismiss()
        } else {
            // An ordinary value arriving after an error hides the retry view again.
            if (shownLiveData.value == true) {
                shownLiveData.postValue(false)
            }
            progress = it
            updateProgress(it!!)
        }
    }

    private fun onShownChanged(it: Boolean) {
        setRetryVisible(it)
    }

    private fun onFileSizeChanged(it: Long) {
        fileSize = it!!
        tvVideoSize!!.text = TimeFormatter.formatSize(requireActivity(), fileSize)
    }

    /**
     * With a request bean, the download is cancelled by the request URL and the bean is cleared
     * before dismissing.
     */
    private fun onCancelClick(it: View){
        if (requestBean == null) {
            dismiss()
            return
        }
        val requestUrl = requestBean!!.url
        DownloadManager.instance
            .cancelByUrl(requireContext(), requestUrl)
        requestBean = null
        dismiss()
    }

    /**
     * 取消下载
     */
    fun cancelDownload(){
        // The listener is detached first so no more progress arrives; the partial file is deleted
        // only when progress is not 100 and a URL is known, which includes the negative error
        // codes.
        DownloadManager.instance
            .removeListener(videoUrl)
        if (progressLiveData.value != null) {
            val progress: Int? = progressLiveData.value
            if (progress != 100) {
                if (!videoUrl.isNullOrEmpty() ) {
                    //取消下载,删除文件
                    DownloadManager.instance
                        .cancelByUrl(context!!, videoUrl!!)
                    FileUtils.deleteFile(localFilePath)
                }
            }
        }
    }

    /**
     * Shows the spinner and requests download info; the result is handled on the main thread.
     */
    @SuppressLint("CheckResult")
    fun startDownload() {
        startLoadingAnimation()
        downloadInfoRequests.add(RecordApi.getDownloadInfo(requestBean)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { this.onDownloadInfoResponse(it) },
                { this.onDownloadInfoError(it) }
            ))
    }

    /**
     * At 100 the file is checked: if present, a success toast with its path is shown and the
     * dialog closes; if missing, progress resets to 0 and startDownload runs again, whose answer
     * then takes the resume branch because videoUrl is already set.
     */
    fun updateProgress(progress: Int) {
        if (progress < 0) {
            tvProgress.text = "0%"
            return
        }
        tvProgress.text = progress.toString() + "%"
        if (progress == 100) {
            if (FileUtils.fileExists(
                    localFilePath
                )
            ) {
                ToastUtils.showToast(
                    getString(R.string.download_video_suc) + localFilePath
                )
                dismiss()
            } else {
                progressLiveData.postValue(0)
                startDownload()
            }
        }
    }

    fun setFromAndTime(from: String?, time: String) {
        fromName = from
        videoTime = time
    }

    /**
     * Pending transactions run first so that isAdded reflects committed state; the call toggles,
     * dismissing an added dialog and showing it otherwise, and only prints exceptions from show.
     */
    fun showDialog(manager: FragmentManager) {
        manager.executePendingTransactions()
        if (isAdded) {
            dismiss()
        } else {
            if (!isVisible) {
                try {
                    super.show(manager, "VideoDownloadDialog")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Leaves the view untouched when its visibility already matches.
     */
    fun setRetryVisible(visible: Boolean) {
        if ((tvRetry.visibility == View.VISIBLE) == visible) {
            return
        }
        tvRetry.visibility = if (visible) View.VISIBLE else View.GONE
    }
    /**
     * One animator, built on the first call, runs 0 to 1 every 1000 ms without end, and
     * onRotationUpdate maps it to 0 to 360 degrees.
     */
    fun startLoadingAnimation() {
        if (rotationAnimator == null) {
            rotationAnimator = ValueAnimator.ofFloat(0f, 1f)
            rotationAnimator!!.duration = 1000
            rotationAnimator!!.repeatCount = ValueAnimator.INFINITE
            rotationAnimator!!.addUpdateListener { valueAnimator: ValueAnimator ->
                this.onRotationUpdate(
                    valueAnimator
                )
            }
        }
        if (!rotationAnimator!!.isStarted) {
            rotationAnimator!!.start()
        }
    }
    /**
     * Only a running animator is cancelled, and the spinner is then reset to an upright position.
     */
    fun stopLoadingAnimation() {
        if (rotationAnimator!!.isStarted) {
            rotationAnimator!!.cancel()
            tvLoading!!.rotation = 0f
        }
    }

    /**
     * The dialog window gets no title and a custom background before the layout is inflated
     * without a parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_dialog_center_tip_bg)
        }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreateView(inflater, container, savedInstanceState)
        val contentView = inflater.inflate(R.layout.video_dialog_video_download, null)
        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in registerListeners, so the monitor keeps no reference
        // to this dialog, and drops download info answers that have not arrived.
        NetworkStatusMonitor.getInstance(requireActivity()).removeListener(networkListener)
        networkListener = null
        downloadInfoRequests.clear()
    }

    /**
     * Stops the spinner on every dismiss path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        stopLoadingAnimation()
    }

    /**
     * Back and outside taps are disabled, so the dialog closes only from code or the cancel
     * button. The views must be found before listeners and data binding use them, and downloading
     * starts here only when a request bean was given.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        findViews(view)
        registerListeners()
        bindData()
        if (requestBean != null) {
            startDownload()
        }
    }

    /**
     * Runs after onViewCreated, so with a request bean two info requests are made; the second
     * answer finds videoUrl set and only resumes.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        startDownload()
    }

    /**
     * Observers are tied to the fragment's lifecycle; because each LiveData starts with a value,
     * the first observe delivers 0 at once.
     */
    fun bindData() {
        progressLiveData.observe(this) { o: Int ->
            this.onProgressChanged(o)
        }
        shownLiveData.observe(this) { o: Boolean ->
            onShownChanged(
                o
            )
        }
        fileSizeLiveData.observe(this) { o: Long ->
            this.onFileSizeChanged(
                o
            )
        }
        tvFrom!!.text = fromName
        tvVideoName!!.text = videoName
        tvVideoSize!!.text = TimeFormatter.formatSize(requireActivity(), fileSize)
        tvVideoTime!!.text = videoTime
    }

    /**
     * The network listener is kept in a field so that onDestroy can remove the same instance.
     */
    fun registerListeners() {
        networkListener = NetworkChangeListener { isConnected ->
            onNetworkChanged2(isConnected)
        }
        NetworkStatusMonitor.getInstance(requireActivity()).addListener(networkListener)
        tvCancel!!.setOnClickListener{ v: View ->
            this.onCancelClick(
                v
            )
        }

    }

    fun findViews(view: View) {
        tvRetry = view.findViewById(R.id.tv_retry)
        tvProgress = view.findViewById(R.id.tv_download_progress)
        tvLoading = view.findViewById(R.id.tv_loading)
        dividerContinue = view.findViewById(R.id.diver_continue)
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvContinue = view.findViewById(R.id.tv_continue)
        tvFrom = view.findViewById(R.id.tv_from)
        tvVideoName = view.findViewById(R.id.tv_video_name)
        tvVideoSize = view.findViewById(R.id.tv_video_size)
        tvVideoTime = view.findViewById(R.id.tv_video_time)
    }

    private fun onRotationUpdate(valueAnimator: ValueAnimator) {
        val rotation = valueAnimator.animatedValue as Float
        tvLoading!!.rotation = 360 * rotation
    }

    /**
     * Only a lost connection is acted on: it posts the error code, stopping the spinner and
     * showing retry; reconnecting changes nothing.
     */
    private fun onNetworkChanged2(isConnected: Boolean) {
        if (!isConnected) {
            progressLiveData.postValue(progressError)
        }
    }

    /**
     * Must be called before the view is created for onViewCreated to start the download.
     */
    fun setRequestBean(bean: DownloadEventVideoRequestBean?) {
        requestBean = bean
    }

}
