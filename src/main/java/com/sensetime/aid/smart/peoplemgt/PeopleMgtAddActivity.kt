/*
 * Lets the user add a person by taking or picking a photo, cropping it, uploading it, and
 * submitting it with a remark and a group. The photo path runs camera or gallery, then a crop
 * activity that writes back to the same avatar file, then uploadPhoto. The view model's fileUrl
 * LiveData then drives the avatar preview. Submitting calls addPerson, and verifyResult either
 * closes the screen with RESULT_OK or, when a similar person is reported, opens a dialog to add
 * anyway or replace that person. onCreate must run initViews before initData, because the
 * observers there use the popup and dialog created in initViews.
 */
package com.sensetime.aid.smart.peoplemgt

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.sensetime.aid.base.view.CommonDialog
import com.sensetime.aid.base.view.PhotoSelectorDialog
import com.sensetime.aid.library.BaseActivity
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtGetAllGroupDetailResponseBean
import com.sensetime.aid.library.bean.peoplemgt.response.PeopleMgtPhotoVerifyResponseBean
import com.sensetime.aid.smart.R
import com.sensetime.aid.smart.databinding.ActPeopleMgtAddBinding
import com.sensetime.aid.smart.peoplemgt.view.PeopleMgtPhotoVerifyDialog
import com.sensetime.aid.smart.peoplemgt.viewmodel.PeopleMgtAddViewModel
import com.sensetime.aid.webview.CommonWebActivity
import app.ui.status.AppInfo
import app.ui.status.ImageLoader
import app.ui.status.StatusBarHelper
import app.api.AppConfig
import device.DeviceManager
import peoplegroup.GroupSelectPopup
import toast.ToastUtils
import app.util2.ActivityUtil
import app.util2.FileUtils
import app.util2.PermissionUtils
import app.util2.ScreenUtils
import com.sensetime.aid.senseface.videoplayer.BR
import java.io.File

/**
 * BaseActivity supplies binding and viewModel through the three overrides at the end;
 * photoSourceType, groupId and similarPersonId carry state between the asynchronous callbacks
 * below.
 */
class PeopleMgtAddActivity : BaseActivity<ActPeopleMgtAddBinding, PeopleMgtAddViewModel>() {
    // 选择图片来源类型
    private var photoSourceType = 0

    // 照片验证弹窗
    private lateinit var photoVerifyDialog: PeopleMgtPhotoVerifyDialog

    // 分组选择面板
    private lateinit var groupListPopup: GroupSelectPopup

    // 所选的人员分组id
    private var groupId: String? = null

    // 所选的人员分组名称
    private var groupName: String? = null

    // 相似人员id
    private var similarPersonId: String? = null

    // 从相机拍照
    private val sourceCamera = 1

    // 从相册选取
    private val sourceAlbum = 2

    // 调用相机相关参数
    private val requestCodeCapture = 111

    // 从图库选择
    private val requestCodePick = 112

    // 裁剪
    private val requestCodeCrop = 114

    // 权限
    private val requestCodePermission = 115
    /**
     * The camera path needs all three entries; the album path checks only the two storage entries,
     * yet checkStoragePermissions always requests all three.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * 初始化视图
     */
    private fun initViews() {
        // 设置状态栏
        StatusBarHelper.applyStatusBarWhite(this)
        // 设置标题栏的标题
        binding.header.setTitle(R.string.people_management_add_people_avatar)
        // 设置添加备注最大输入长度
        binding.etRemark.setMaxLength(6)
        // 设置备注输入框文本对齐方式
        binding.etRemark.setTextGravity(Gravity.RIGHT)
        // 设置同意协议点击处理
        setupTermsLink()
        // 照片验证弹窗初始化与事件回调设置
        setupVerifyDialog()
        // 分组选择面板初始化
        setupGroupPicker()
    }

    /**
     * 设置同意协议点击处理
     */
    private fun setupTermsLink() {
        // The clickable span runs from index 2 to the end of the checkbox text, so the first two
        // characters stay unstyled and setSpan needs the text to be at least two characters long.
        val termsText = binding.cbAgree.getText().toString()
        val spannable = SpannableString(termsText)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openTermsPage()
                }

                // Keeps the default link paint but removes the underline and recolours the span
                // with the app colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(activityContext, R.color.color00D3D0)
                }
            },
            2, // 起始位置
            termsText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.cbAgree.setText(spannable)
        binding.cbAgree.setupLinkMovement()
    }

    /**
     * 打开政策条款路径
     */
    private fun openTermsPage() {
        val intent = Intent(this, CommonWebActivity::class.java)
        var policyTerms = getString(R.string.people_management_toast_photo_terms)
        // Drops the first character of the terms string and uses the rest as the web page title.
        policyTerms = policyTerms.substring(1)
        intent.putExtra("load_title", policyTerms)
        // The path is appended directly to the base URL with no separator added, and the app id
        // goes into the query string.
        val url = AppConfig.getBaseUrl() + String.format(
            "app-h5/legal/auth?app_id=%s&page=legal", AppConfig.getAppId()
        )
        intent.putExtra("load_url", url)
        startActivity(intent)
    }

    /**
     * 照片验证弹窗初始化与事件回调设置
     */
    private fun setupVerifyDialog() {
        photoVerifyDialog = PeopleMgtPhotoVerifyDialog()
        photoVerifyDialog.setOnOptionClickListener(object :
            PeopleMgtPhotoVerifyDialog.OptionClickListener {
            // Resubmits the add with the same remark, uploaded URL and group, passing false as the
            // last argument; the non-null assertions rely on validateInput having passed before
            // the first submit.
            override fun onIgnore() {
                showLoading()
                val vm = viewModel
                val remark = binding.etRemark.text.toString()
                vm.addPerson(remark, vm.fileUrl.value!!, groupId!!, false)
            }

            // Does nothing when no similar person id was recorded; otherwise it overwrites that
            // existing person with this photo, remark and group.
            override fun onReplace() {
                if (similarPersonId.isNullOrEmpty()) return
                showLoading()
                val vm = viewModel
                val remark = binding.etRemark.text.toString()
                vm.updatePerson(similarPersonId!!, remark, vm.fileUrl.value!!, groupId!!, false)
            }

        })
    }

    /**
     * 设置分组选择面板
     */
    private fun setupGroupPicker() {
        binding.atvGroup.setHint(R.string.people_management_toast_group)
        // 分组选择面板的处理
        groupListPopup = GroupSelectPopup(activityContext)
        groupListPopup.setOnSelectedListener(object : GroupSelectPopup.OnGroupSelectedListener {
            override fun onGroupSelected(group: PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup) {
                // 选中的分组id与分组名称
                this@PeopleMgtAddActivity.groupId = group?.group_id
                this@PeopleMgtAddActivity.groupName = group?.group_name
                binding.atvGroup.setText(this@PeopleMgtAddActivity.groupName)
            }
        })
        // Pairs with setArrowUp(true) in showGroupPopup so the arrow points down again whenever
        // the popup closes.
        groupListPopup.setOnDismissListener {
            binding.atvGroup.setArrowUp(false)
        }
        binding.atvGroup.setOnClickListener { v: View -> showGroupPopup(v) }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // 获取分组相关信息
        groupId = intent.getStringExtra("group_id")
        // A caller may preselect the group through these extras; when both are non-empty no group
        // list is fetched.
        groupName = intent.getStringExtra("group_name")
        // 获取viewModel
        val vm = viewModel
        // 查询全部人员分组回调
        vm.groups.observe(this) { groups: List<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup> ->
            onGroupsChangedHandler(
                groups
            )
        }
        // 图片地址回调
        vm.fileUrl.observe(this) { url: String? -> onAvatarUrlChanged(url) }
        // 添加人员回调
        vm.verifyResult.observe(this) { resp: PeopleMgtPhotoVerifyResponseBean? -> onPhotoVerifyResult(resp) }
        // If either extra is missing or empty, all groups are loaded to fill the popup. A
        // non-empty group_id extra still stays in groupId until the user picks a group.
        if (groupId == null || groupId!!.isEmpty() || groupName == null || groupName!!.isEmpty()) {
            // 查询全部人员分组
            vm.loadGroups()
        } else {
            binding.atvGroup.setText(groupName)
        }
        // 设置当前组织结构
        val org = DeviceManager.getInstance().currentOrg
        // A null org sets the text to null, which leaves the field empty.
        binding.tvOrg.text = org?.name
    }

    /**
     * 查询人员分组回调
     *
     * @param groups 查询到的分组
     */
    private fun onGroupsChangedHandler(groups: List<PeopleMgtGetAllGroupDetailResponseBean.PeopleMgtGroup>) {
        // Each emission of the groups LiveData replaces the popup's list.
        groupListPopup.updateGroups(groups)
    }

    /**
     * 图片地址回调
     *
     * @param url 图片地址
     */
    private fun onAvatarUrlChanged(url: String?) {
        // A null or empty URL is ignored, so the current preview stays as it is.
        if (!TextUtils.isEmpty(url)) loadAvatar(url)
    }

    /**
     * 添加人员回调
     *
     * @param resp 添加人员返回值
     */
    private fun onPhotoVerifyResult(resp: PeopleMgtPhotoVerifyResponseBean?) {
        // The loading view is dismissed for every result; a null response leaves the form open so
        // the user can submit again.
        dismissLoading()
        if (resp == null) return
        // 判断是否有相似人员
        if (resp.data?.similar_person == null) {
            // 没有相似人员直接添加成功
            ToastUtils.showShort(R.string.people_management_add_people_suc)
            // RESULT_OK tells the launching screen that a person was added.
            setResult(RESULT_OK)
            finish()
        } else if (resp.data?.similar_person != null) {
            // The first argument is null, and the dialog shows only the similar person's face
            // image and name.
            photoVerifyDialog.setVerifyInfo(
                null,
                resp.data?.similar_person?.person?.person_image_full_face,
                resp.data?.similar_person?.person?.person_name
            )
            photoVerifyDialog.showDialog(supportFragmentManager)
            // The id is read only when the user taps replace, so storing it after showing the
            // dialog still comes before any use.
            similarPersonId = resp.data?.similar_person?.person?.person_id
        }
    }

    /**
     * 显示分组选择面板
     */
    private fun showGroupPopup(view: View) {
        // The popup opens only when hasMultipleGroups returns true; otherwise tapping the field
        // does nothing. The x offset is half the popup width plus the page margin.
        if (groupListPopup.hasMultipleGroups()) {
            binding.atvGroup.setArrowUp(true)
            val popupWidth = groupListPopup.width
            groupListPopup.showAsDropDown(
                binding.atvGroup,
                popupWidth / 2 + resources.getDimensionPixelSize(R.dimen.common_margin_page),
                0
            )
        }
    }

    /**
     * 初始化事件绑定监听
     */
    private fun bindClickListeners() {
        // The add-avatar placeholder and the avatar image both open the same photo selector.
        binding.header.setOnBackListener { onBackClick() }
        binding.llAddAvatar.setOnClickListener { v: View -> onAvatarClick(v) }
        binding.ivAvatar.setOnClickListener { v: View -> onAvatarEditClick(v) }
        binding.btnSave.setOnClickListener { v: View -> onSubmitClick(v) }
    }

    /**
     * 点击返回按钮
     */
    private fun onBackClick() {
        finish()
    }

    /**
     * 点击选择人员图片
     */
    private fun onAvatarClick(view: View) {
        showPhotoSelector()
    }

    /**
     * 点击修改人员图片
     */
    private fun onAvatarEditClick(view: View) {
        showPhotoSelector()
    }

    /**
     * 点击添加人员
     */
    private fun onSubmitClick(view: View) {
        // 校验输入字段
        if (!validateInput()) return
        // 显示加载框
        showLoading()
        // 添加人员
        val vm = viewModel
        val remark = binding.etRemark.text.toString()
        // validateInput has already rejected an empty fileUrl and groupId, so the assertions hold
        // here. This call leaves out the trailing false that the dialog callbacks pass.
        vm.addPerson(remark, vm.fileUrl.value!!, groupId!!)
    }

    /**
     * 加载人员头像
     */
    private fun loadAvatar(url: String?) {
        // With no URL the add placeholder is shown; otherwise the placeholder is hidden and the
        // image is loaded center-cropped with corners rounded by the 8 margin dimension.
        if (url.isNullOrEmpty()) {
            binding.llAddAvatar.visibility = View.VISIBLE
            return
        }
        binding.llAddAvatar.visibility = View.GONE
        ImageLoader.loadRoundedCenterCrop(
            activityContext,
            binding.ivAvatar,
            url,
            resources.getDimensionPixelSize(R.dimen.common_margin_8)
        )
    }

    /**
     * 输入字段校验
     */
    private fun validateInput(): Boolean {
        // Checks run in this order: agreement, photo, remark, group. The first failure shows its
        // toast and stops, so only one message appears at a time.
        if (!binding.cbAgree.isChecked()) {
            ToastUtils.showShort(R.string.people_management_toast_photo_terms)
            return false
        }
        val url = viewModel.fileUrl.value
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.people_management_toast_photo)
            return false
        }
        val remark: String = binding.etRemark.text.toString()
        if (remark.isEmpty()) {
            ToastUtils.showShort(R.string.people_management_toast_remark)
            return false
        }
        if (groupId.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.people_management_toast_group)
            return false
        }

        return true
    }

    /**
     * 照片上传
     */
    private fun uploadPhoto() {
        // Uploads the file at the fixed avatar path that the camera, the gallery copy and the crop
        // all write to.
        viewModel.uploadFile(
            FileUtils.getAvatarPath(this),
            FileUtils.getAvatarFileName()
        )
    }

    /**
     * 选择照片
     */
    private fun showPhotoSelector() {
        val dialog = PhotoSelectorDialog(this)
        dialog.setListener(object : PhotoSelectorDialog.SelectionListener {
            override fun onSelect(index: Int) {
                // Index 1 means camera and 2 means album; any other index only closes the dialog.
                // The source is recorded before the permission check so onRequestPermissionsResult
                // can resume the right launcher.
                when (index) {
                    1 -> {
                        photoSourceType = sourceCamera
                        if (PermissionUtils.hasPermissions(permissions)) {
                            launchCamera()
                        } else {
                            checkStoragePermissions()
                        }
                    }

                    2 -> {
                        photoSourceType = sourceAlbum
                        if (PermissionUtils.hasPermissions(
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            )
                        ) {
                            launchGalleryPick()
                        } else {
                            checkStoragePermissions()
                        }
                    }
                }
                // The selector closes after each choice, including while a permission request is
                // pending.
                dialog.cancel()
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        }).setCancelableFlag(true).show()
    }

    /**
     * 权限请求
     */
    private fun checkStoragePermissions(): Boolean {
        // Returns true without asking when all three permissions are held; otherwise it starts the
        // request, and the result arrives in onRequestPermissionsResult.
        if (PermissionUtils.hasPermissions(permissions)) {
            return true
        }
        PermissionUtils.requestPermissions(
            this,
            { this.onRationaleConfirm() },
            permissions,
            requestCodePermission,
            R.string.rationale_init
        )
        return false
    }

    /**
     * 调用图库选取照片
     */
    private fun launchGalleryPick() {
        // The picked image comes back as a content URI in the result data, and onActivityResult
        // copies it to the avatar file.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, requestCodePick)
    }

    /**
     * 调用相机拍照
     */
    private fun launchCamera() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // 设置拍照结果的输出路径
        val uri: Uri
        // From API 24 another app cannot be given a file URI, so the file is shared through
        // FileProvider with the package name plus ".fileProvider" as authority and a read grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                this,
                AppInfo.INSTANCE.packageName + ".fileProvider",
                File(FileUtils.getAvatarPath(this))
            )
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(File(FileUtils.getAvatarPath(this)))
        }
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // The camera writes straight to EXTRA_OUTPUT, so the capture branch of onActivityResult
        // never reads the result data.
        startActivityForResult(captureIntent, requestCodeCapture)
    }


    /**
     * 选择图片后处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results for every request code return here before the superclass
        // call.
        if (resultCode != RESULT_OK) {
            return
        }
        // 选取或拍摄的图片作为头像，需要裁剪
        if (requestCode == requestCodePick) {
            // 复制图片
            FileUtils.copyUriToFile(
                this,
                data!!.data.toString(),
                File(FileUtils.getAvatarPath(this))
            )
            // The gallery image has just been copied over the avatar file, so the crop works on
            // the same path as a captured photo.
            cropPhoto()
        } else if (requestCode == requestCodeCapture) {
            cropPhoto()
        } else if (requestCode == requestCodeCrop && data != null) {
            // The upload starts only after a crop result with non-null data.
            uploadPhoto()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 拍照后处理
     */
    private fun cropPhoto() {
        // Asks the system crop activity for a square 1:1 crop with output width and height of 160
        // dp converted to pixels, saved as JPEG.
        val intent = Intent("com.android.camera.action.CROP")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", ScreenUtils.dpToPx(activityContext, 160f))
        intent.putExtra("outputY", ScreenUtils.dpToPx(activityContext, 160f))
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                this,
                AppInfo.INSTANCE.packageName + ".fileProvider",
                File(FileUtils.getAvatarPath(this))
            )
            // On API 24 and above the crop activity needs both read and write grants, because it
            // reads and overwrites the same file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(File(FileUtils.getAvatarPath(this)))
        }
        // The input and output are the same URI, so the crop replaces the source image in place.
        intent.setData(uri)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, requestCodeCrop)
    }

    /**
     * initViews creates the dialog and popup that the observers set up in initData use, so this
     * order matters.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        bindClickListeners()
        initData()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // After any permission result, if all three are now held, the launcher for the recorded
        // source starts again.
        if (PermissionUtils.hasPermissions(this.permissions)) {
            if (photoSourceType == sourceCamera) {
                launchCamera()
            } else if (photoSourceType == sourceAlbum) {
                launchGalleryPick()
            }
            return
        }

        // The album needs only the two storage permissions.
        if (photoSourceType == sourceAlbum && PermissionUtils.hasPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        ) {
            launchGalleryPick()
            return
        }

        // When permissions are still missing, a dialog offers to open the app settings page;
        // cancelling only closes it.
        if (!PermissionUtils.hasPermissions(this.permissions)) {
            val dialog = CommonDialog.Builder()
                .setTitle(R.string.dialog_title)
                .setContent(R.string.user_info_permission_tips)
                .setContinue(R.string.dialog_confirm) { dialog ->
                    onPermissionDialogConfirm(dialog)
                }
                .setAbandon(R.string.cancel) { dialog ->
                    onPermissionDialogCancel(dialog)
                }
                .build(activityContext)
            dialog.show()
        }
    }

    private fun onRationaleConfirm() {
    }

    private fun onPermissionDialogConfirm(dialog: Dialog) {
        // Opens the system settings page for this app so the user can grant the permissions by
        // hand.
        ActivityUtil.openAppSettings(activityContext)
        dialog.dismiss()
    }

    private fun onPermissionDialogCancel(dialog: Dialog) {
        dialog.cancel()
    }

    /**
     * The layout id, the binding variable id and the view model class are the hooks BaseActivity
     * uses to inflate the layout and bind viewModel into it.
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.act_people_mgt_add
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getViewModelClass(): Class<PeopleMgtAddViewModel> {
        return PeopleMgtAddViewModel::class.java
    }
}
