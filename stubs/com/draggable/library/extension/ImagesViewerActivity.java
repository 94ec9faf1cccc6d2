/*
 * Stand-in for DraggableImageViewer's ImagesViewerActivity (com.draggable.library, not served): shows the
 * images full screen, one page each, starting at the given index; the thumbnail shows until the original
 * has loaded; a tap closes the viewer.
 */
package com.draggable.library.extension;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.draggable.library.extension.entities.DraggableImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ImagesViewerActivity extends Activity {

    private static final String EXTRA_IMAGES = "images";
    private static final String EXTRA_INDEX = "index";

    public static void start(Context context, List<DraggableImageInfo> images, int index) {
        Intent intent = new Intent(context, ImagesViewerActivity.class);
        intent.putExtra(EXTRA_IMAGES, new ArrayList<>(images));
        intent.putExtra(EXTRA_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<DraggableImageInfo> images = (List<DraggableImageInfo>) getIntent().getSerializableExtra(EXTRA_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        ViewPager2 pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new ImageAdapter(images));
        setContentView(pager);
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        if (index > 0 && index < images.size()) {
            pager.setCurrentItem(index, false);
        }
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<DraggableImageInfo> images;

        ImageAdapter(List<DraggableImageInfo> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A plain ImageView, and nothing reads draggableInfo, so pages cannot be pinch-zoomed
            // and there is no drag-to-close or zoom from the thumbnail's place, unlike the
            // library's viewer.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DraggableImageInfo info = images.get(position);
            Glide.with(holder.itemView)
                    .load(info.originImg)
                    .thumbnail(Glide.with(holder.itemView).load(info.thumbnailImg))
                    .into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
