/*
 * Shows the help-center web page and adds three hooks to it. A header button runs the page's own
 * submit script. The page can open an image picker, and the picked image is passed back into the
 * web view. A redirect handler opens a bundled local page in LoadPdfActivity.
 */
package com.sensetime.aid.my.help;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import app.api.AppConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensetime.aid.my.R;
import com.sensetime.aid.webview.CommonWebActivity;

import app.util2.ActivityUtil;

@Route(path = "/manager/helper/center")
public class HelpCenterActivity extends CommonWebActivity {

    // 选择图片的请求码
    public final int type = 1;

    @Override
    public void initIntentData() {
        binding.title.setText("帮助中心");
        // The page address is the configured base URL followed by this relative path, with the app
        // id filled into the query.
        url = AppConfig.getBaseUrl() + String.format("app-h5/e2/help/center?app_id=%s", AppConfig.getAppId());
    }

    @Override
    public void initHeader() {
        super.initHeader();
        binding.tvOption.setText(R.string.feedback_submit);
        binding.tvOption.setOnClickListener(this::onSubmitClicked);
        binding.webView.setOnSelectImageListener(this::openImagePicker);
    }

    private void openImagePicker() {
        // Request code 1 must equal the type field, or onActivityResult ignores the result.
        ActivityUtil.openFileChooser(this, "image/*", 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == type) {
            if (resultCode == RESULT_OK) {
                Uri selectedImageUri = data.getData();
                binding.webView.onFileChooserResult(new Uri[]{selectedImageUri});
            } else {
                // Passing null on cancel still answers the web view, so the page's pending chooser
                // request is settled.
                binding.webView.onFileChooserResult(null);
            }
        }
    }

    @Override
    public void onRedirect(String query, String resource) {
        super.onRedirect(query, resource);
        // The redirect query is appended to the bundled asset page. The title and URL reach
        // LoadPdfActivity under the keys load_title and load_url.
        String localUrl = "file:///android_asset/index.html?" + query;
        Intent intent = new Intent(context, LoadPdfActivity.class);
        intent.putExtra("load_title", resource);
        intent.putExtra("load_url", localUrl);
        startActivity(intent);
    }

    private void onSubmitClicked(View view) {
        submitSuggestion();
    }

    //-----提交反馈
    public void submitSuggestion() {
        // The page's suggestSubmit script does the submitting, not this class.
        binding.webView.loadUrl("javascript:suggestSubmit()");
    }
}
