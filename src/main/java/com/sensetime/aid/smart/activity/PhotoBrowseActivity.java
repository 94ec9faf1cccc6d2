/*
 * Hosts the photo browsing screen bound to PhotoBrowseViewModel. onCreate whitens the status bar
 * and reads the image_url extra, and ivBack closes the page.
 */
package com.sensetime.aid.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sensetime.aid.library.BaseActivity;
import com.sensetime.aid.smart.R;
import com.sensetime.aid.smart.databinding.ActivityPhotoBrowseBinding;
import com.sensetime.aid.smart.viewmodel.PhotoBrowseViewModel;


import app.ui.status.StatusBarHelper;
import com.sensetime.aid.senseface.videoplayer.BR;

public class PhotoBrowseActivity extends BaseActivity<ActivityPhotoBrowseBinding, PhotoBrowseViewModel> {

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_photo_browse;
    }

    @Override
    public int getVariableId() {
        return BR.photoBrowseActivity;
    }

    @Override
    public Class<PhotoBrowseViewModel> getViewModelClass() {
        return PhotoBrowseViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.applyStatusBarWhite(this);

        loadImageUrl();
    }

    public final void loadImageUrl() {
        Intent intent = getIntent();
        // Null when the launcher passes no image_url extra.
        String imageUrl = intent.getStringExtra("image_url");
    }

    /**
     * Takes a View so it fits the click-handler signature; all it does is finish the activity.
     */
    public void ivBack(View view)
    {

        finish();

    }

}
