/*
 * Bottom-sheet form for reporting a problem with an algorithm result on a video clip. The caller
 * supplies space, device and start time through setArguments before showing. The user picks one of
 * three radio options and may type a description, and the commit button builds a map that is
 * posted as JSON through SmartApi. The loading dialog is shown before the request and dismissed in
 * both the success and error callbacks; a zero response code clears the form and closes the sheet.
 */
package com.sensetime.aid.algorithm.feedback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.api.AppConfig;

import com.sensetime.aid.library.base.R;
import com.sensetime.aid.library.base.databinding.DialogAlgorithmFeedbackBinding;
import com.sensetime.aid.library.bean.smart.base.BaseResponse;
import com.sensetime.aid.library.widget.BaseBottomDialogFragment;
import com.sensetime.aid.library.widget.LoadingProgressDialog;
import com.sensetime.aid.webview.CommonWebActivity;

import java.util.HashMap;
import java.util.Map;

import api.SmartApi;

import app.util2.GsonHolder;

import okhttp3.RequestBody;

import toast.ToastUtils;

public class AlgorithmFeedbackDialog extends BaseBottomDialogFragment{
    public String spaceId;
    public String deviceId;
    public long startTime;
    /**
     * 0 means no option is chosen; 1 to 3 follow the three radio buttons and are sent as
     * problem_son_id.
     */
    public int problemType;
    public DialogAlgorithmFeedbackBinding binding;
    public LoadingProgressDialog loadingDialog;

    public void setArguments(String spaceId, String deviceId, long startTime) {
        this.spaceId = spaceId;
        this.deviceId = deviceId;
        this.startTime = startTime;
    }
    public void showLoading(){
        // Created lazily on first use and reused; the isShowing check keeps repeated submits from
        // showing it twice.
        if(loadingDialog==null)
            loadingDialog=new LoadingProgressDialog(getActivity());
        if(loadingDialog.isShowing())
            return;
        loadingDialog.show();
    }

    public void dismissLoading(){
        if(loadingDialog!=null&& loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @SuppressLint("CheckResult")
    public void submitFeedback(Map map) {
        showLoading();
        // The body is created with a null media type and holds the map serialized by Gson.
        SmartApi.postRequestV2(RequestBody.create(null, GsonHolder.gson.toJson(map)))
                .subscribe(this::onFeedbackResponse,this::onFeedbackError);
    }

    private void onFeedbackResponse(BaseResponse response) {
        dismissLoading();
        if (response.getCode() == 0) {
            ToastUtils.show("反馈成功");
            resetForm();
            dismiss();
        } else {
            ToastUtils.show(response.getMsg());
        }
    }


    private void onFeedbackError(Throwable throwable) {
        dismissLoading();
        ToastUtils.showError(throwable);
    }

    public void resetForm() {
        // check(-1) also fires onProblemChecked with -1, which matches no branch, so problemType
        // is reset explicitly on the next line.
        binding.radioGroup.check(-1); // Clear the selected radio button
        problemType = 0;
        binding.descEt.setText("");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent and not attached; the fragment attaches the returned root
        // itself. binding must exist before onViewCreated, where every listener setup uses it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_algorithm_feedback, null, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initListeners();
        initAgreementText();
        initListeners2();
    }

    public final void initAgreementText() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("鉴于您反馈的问题，我们需要获取您提供的视频数据跟进问题，请您务必审慎阅读、充分理解《视频数据授权协议》的各服务条款。如您同意，请点击『确认并提交』开始接受我们的服务。");


        //创建色彩对象
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color00D3D0));
        //获取下划线和删除线
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        UnderlineSpan underlineSpan = new UnderlineSpan();

        // Offsets 41 to 51 cover 《视频数据授权协议》 including both brackets (《 is the 42nd character).
        // Changing any text before or inside it means recomputing all three spans' offsets.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(requireActivity(), CommonWebActivity.class);
                intent.putExtra("load_title", "视频数据授权协议");
                intent.putExtra("load_url", AppConfig.getBaseUrl() + String.format("app-h5/legal/auth?page=cloud_drive_upload&app_id=%s", AppConfig.getAppId()));
                startActivity(intent);

            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                // Colors the clickable text #3072F6 and turns off the default link underline for
                // this span.
                ds.setColor(Color.parseColor("#3072F6"));
                ds.setUnderlineText(false);
            }
        }, 41, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置颜色
        spannableString.setSpan(colorSpan, 41,51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置下划线
        spannableString.setSpan(underlineSpan, 41,51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spannableString);


    }

    public final void initListeners2() {
        binding.descEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips every space as it is typed or pasted. setText re-enters this watcher, but
                // the new text has no space, so the recursion stops after one pass. Example:
                // typing a space after "ab" gives start 2; the text becomes "ab" again and the
                // cursor returns to 2.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }

                    binding.descEt.setText(sb.toString());
                    binding.descEt.setSelection(start);//设置新的光标所在位置
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 100, e.g. 12/100.
                binding.tvCurrent.setText(s.length() + "/100");
            }
        });
    }



    public final void initListeners() {

        binding.radioGroup.setOnCheckedChangeListener(this::onProblemChecked);
        binding.btCommit.setOnClickListener(this::onSubmitClick);

    }

    private void onProblemChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_button1) {
            problemType = 1;
        } else if (checkedId == R.id.radio_button2) {
            problemType = 2;
        } else if (checkedId == R.id.radio_button3) {
            problemType = 3;
        }
    }

    private void onSubmitClick(View v) {
        // Submission is blocked until an option has been picked.
        if (problemType == 0) {
            ToastUtils.show("请选择您要反馈的问题类型");
            return;
        }

        Map<String, Object> data = new HashMap<>(5);
        data.put("space_id", spaceId);
        data.put("device_id", deviceId);
        data.put("start_time", startTime);
        // end_time is always start_time plus 180; for example, 1000 gives 1180, so each report
        // covers a fixed window after the start.
        data.put("end_time", startTime + 3 * 60);
        // The description is trimmed, and an empty description is still sent.
        data.put("desc", binding.descEt.getText().toString().trim());
        data.put("problem_son_id", problemType);

        submitFeedback(data);
    }
}
