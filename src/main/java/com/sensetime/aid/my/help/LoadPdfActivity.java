/*
 * Web screen that sets its header from the inherited title field and loads the inherited url
 * unchanged.
 */
package com.sensetime.aid.my.help;

import com.sensetime.aid.webview.CommonWebActivity;

public class LoadPdfActivity extends CommonWebActivity {

    @Override
    public void initIntentData() {
        super.initIntentData();
        binding.title.setText(title);
    }

    @Override
    public void loadWebUrl() {
        binding.webView.loadUrl(url);
    }
}
