// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library.ImagePreview): full-screen pager of the given images.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImagePreview {
    private Context context;
    private List<String> images = Collections.emptyList();
    private int index;
    private boolean enableDragClose;

    /** Each call starts a fresh preview, so nothing carries over from an earlier one. */
    public static ImagePreview getInstance() {
        // Returns a new object on every call, unlike the library, whose getInstance always returns
        // the same shared instance.
        return new ImagePreview();
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.images = Collections.singletonList(image);
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        this.images = images == null ? Collections.emptyList() : new ArrayList<>(images);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    /**
     * Shows the images full screen, one page each, starting at the index. A tap closes it, and so
     * does a vertical drag of a quarter of the screen when drag close is on.
     */
    public void start() {
        if (context == null || images.isEmpty()) {
            return;
        }
        // Shows a full-screen Dialog over the given context, whereas the library starts its own
        // preview Activity.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                if (enableDragClose) {
                    image.setOnTouchListener(new DragClose(dialog));
                }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(context).load(images.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(index, images.size() - 1)), false);
        dialog.setContentView(pager);
        dialog.show();
    }

    /** Moves the image with a vertical drag and closes the preview when it is let go far enough away. */
    private static final class DragClose implements View.OnTouchListener {
        private final Dialog dialog;
        private float downY;

        DragClose(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float dy = event.getRawY() - downY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationY(dy);
                    break;
                case MotionEvent.ACTION_UP:
                    v.setTranslationY(0);
                    if (Math.abs(dy) > v.getHeight() / 4f) {
                        dialog.dismiss();
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    v.setTranslationY(0);
                    break;
                default:
                    break;
            }
            return false;
        }
    }
}
