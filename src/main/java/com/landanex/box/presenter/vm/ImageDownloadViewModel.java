/*
 * Turns a list of found images into either a three-column staggered grid or an HTML page shown in
 * the WebView. loadImages first adds the images that pass a size and format filter to the grid
 * adapter. It then uses the keyword and the unfiltered list size to pick the display:
 * showWallpapers or showAvatars fill asset templates with escaped URLs, the keyword and today's
 * date, and in every other case the grid is made visible. setKeyword must run before loadImages,
 * which calls contains on the keyword. The adapter keeps a checked flag per position, defaulting
 * to checked, and getResultList returns the checked images.
 */
package com.landanex.box.presenter.vm;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.util.DateUtils;
import app.util.ViewUtils;
import app.util.UiUtils;

import app.common.AppUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.bumptech.glide.Glide;
import com.landanex.box.R;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityImageDownloadBinding;
import com.landanex.box.entity.model.ImageTypeBean;
import com.landanex.box.function.webview.PhotoBrowserActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.CustomTarget;

import app.common.ImageUtils;

public class ImageDownloadViewModel extends BaseViewModel {
    public ActivityImageDownloadBinding binding;
    public RvAdapter adapter;
    public String keyword;

    public ImageDownloadViewModel(ActivityImageDownloadBinding binding) {
        this.binding = binding;
        // loadImage is true, so every bound row fetches its bitmap through Glide.
        adapter = new RvAdapter(binding.recyclerView, true);
        setupLayoutManager(3);
    }

    /**
     * Rows flow down spanCount columns. With GAP_HANDLING_NONE the manager does not move items
     * between columns to close gaps. Turning off change animations, with zero duration, lets a
     * changed row rebind without a cross-fade.
     */
    public void setupLayoutManager(int spanCount) {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        // The cast assumes the RecyclerView still uses an animator derived from
        // SimpleItemAnimator, as the default one is; another animator type throws
        // ClassCastException.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        animator.setChangeDuration(0);
    }

    public RvAdapter getAdapter() {
        return adapter;
    }

    /**
     * The page is loaded as UTF-8 HTML with a null base URL, so relative links in a template have
     * nothing to resolve against.
     */
    private void loadHtmlPage(String html) {
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private void loadHtml(String htmlData) {
        binding.webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    /**
     * 打开图片浏览
     */
    public static void openPhotoBrowser(List<ImageTypeBean> data, ViewGroup parent, View view, int position) {
        // The browser gets every URL of the list passed in, so position must index that list.
        List<String> imageList = new ArrayList<>();
        for (ImageTypeBean translationBean : data) {
            imageList.add(translationBean.getUrl());
        }
        PhotoBrowserActivity.start(view.getContext(), imageList, position, false);
    }

    /**
     * image1.txt is the page shell and image_1.txt the fragment repeated once per pair of images.
     * Only even indexes do work, each filling one fragment with items i and i + 1, so four images
     * give two fragments. The list size must be even: with an odd size the last pair reads one
     * item past the end and throws IndexOutOfBoundsException, which the IOException handler does
     * not catch.
     */
    public final void showWallpapers(List<ImageTypeBean> imageTypeBeans) {
        try {
            String mulu = AppUtils.readAssetFile(getActivity(), "image1.txt");
            String mulu2 = AppUtils.readAssetFile(getActivity(), "image_1.txt");
            StringBuilder htmlBuilder = new StringBuilder();
            for (int i = 0; i < imageTypeBeans.size(); i++) {
                if (i % 2 == 0) {
                    String source1 = mulu2.replace("11111111", TextUtils.htmlEncode(imageTypeBeans.get(i).getUrl()));
                    String sourceWithEmptyTags = source1.replace("22222222", TextUtils.htmlEncode(imageTypeBeans.get(i + 1).getUrl()));
                    htmlBuilder.append(sourceWithEmptyTags);
                }
            }
            // The shell's markers receive the escaped keyword, today's date as yyyy-MM-dd and the
            // joined fragments, in that order.
            String mulu3 = mulu.replace("标题", TextUtils.htmlEncode(keyword));
            String mulu4 = mulu3.replace("时间", DateUtils.formatDateOrEmpty(new Date(), "yyyy-MM-dd"));
            String mulu5 = mulu4.replace("kkkkkkkk", htmlBuilder.toString());
            binding.webView.setVisibility(View.VISIBLE);
            // Loading is posted to the WebView's queue, so it runs after the visibility change. If
            // an asset read fails, the exception is only printed and the WebView keeps its
            // previous visibility.
            binding.webView.post(() -> loadHtmlPage(mulu5));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * The template is chosen by exact list size, for 9 or for even sizes from 12 to 28. Any other
     * size keeps the touxiang12.txt page that was read first.
     */
    public final void showAvatars(List<ImageTypeBean> imageTypeBeans) {
        try {
            String html = AppUtils.readAssetFile(getActivity(), "touxiang12.txt");
            if (imageTypeBeans.size() == 28) {
                html = AppUtils.readAssetFile(getActivity(), "touxiang28.txt");
            } else if (imageTypeBeans.size() == 26) {
                html = AppUtils.readAssetFile(getActivity(), "touxiang26.txt");
            } else if (imageTypeBeans.size() == 24) {
                html = AppUtils.readAssetFile(getActivity(), "touxiang24.txt");
            } else if (imageTypeBeans.size() == 22) {
                html = AppUtils.readAssetFile(getActivity(), "touxiang22.txt");
            } else if (imageTypeBeans.size() == 20) {
                html = AppUtils.readAssetFile(getActivity(), "touxiang20.txt");
            } else if (imageTypeBeans.size() == 18) {
                html = AppUtils.readAssetFile(getActivity(), "touxiang18.txt");
            } else if (imageTypeBeans.size() == 16) {
                html = AppUtils.readAssetFile(getActivity(), "touxiang16.txt");
            } else if (imageTypeBeans.size() == 14) {
                html = AppUtils.readAssetFile(getActivity(), "touxiang14.txt");
            } else if (imageTypeBeans.size() == 12) {
                html = AppUtils.readAssetFile(getActivity(), "touxiang12.txt");
            } else if (imageTypeBeans.size() == 9) {
                html = AppUtils.readAssetFile(getActivity(), "touxiang9.txt");
            }
            // Each image's marker is its 1-based number written three times. Numbers below 10 get
            // a leading zero, so item 0 fills 010101. From 10 on there is no zero, so item 9 fills
            // 101010. With 9 images each item fills its own marker; with other sizes the even
            // indexes fill pairs, which again needs an even size.
            for (int i = 0; i < imageTypeBeans.size(); i++) {
                if (imageTypeBeans.size() == 9) {
                    html = html.replace("0" + (i + 1) + "0" + (i + 1) + "0" + (i + 1), TextUtils.htmlEncode(imageTypeBeans.get(i).getUrl()));
                } else {
                    if (i % 2 == 0) {
                        if (i + 1 < 10) {
                            String source1 = html.replace("0" + (i + 1) + "0" + (i + 1) + "0" + (i + 1), TextUtils.htmlEncode(imageTypeBeans.get(i).getUrl()));
                            if (i + 2 < 10) {
                                String sourceWithEmptyTags = source1.replace("0" + (i + 2) + "0" + (i + 2) + "0" + (i + 2), TextUtils.htmlEncode(imageTypeBeans.get(i + 1).getUrl()));
                                html = sourceWithEmptyTags;
                            } else {
                                String source6 = source1.replace("" + (i + 2) + (i + 2) + (i + 2), TextUtils.htmlEncode(imageTypeBeans.get(i + 1).getUrl()));
                                html = source6;
                            }
                        } else {
                            String source1 = html.replace("" + (i + 1) + (i + 1) + (i + 1), TextUtils.htmlEncode(imageTypeBeans.get(i).getUrl()));
                            if (i + 2 < 10) {
                                String sourceWithEmptyTags = source1.replace("0" + (i + 2) + "0" + (i + 2) + "0" + (i + 2), TextUtils.htmlEncode(imageTypeBeans.get(i + 1).getUrl()));
                                html = sourceWithEmptyTags;
                            } else {
                                String source5 = source1.replace("" + (i + 2) + (i + 2) + (i + 2), TextUtils.htmlEncode(imageTypeBeans.get(i + 1).getUrl()));
                                html = source5;
                            }
                        }
                    }
                }
            }
            html = html.replace("标题", TextUtils.htmlEncode(keyword));
            String finalHtml = html.replace("时间", DateUtils.formatDateOrEmpty(new Date(), "yyyy-MM-dd"));
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.post(() -> loadHtml(finalHtml));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Images are appended to the adapter, so two calls show both batches in the grid. The layout
     * choice below counts the unfiltered list, while the grid and the click listener use only the
     * filtered rows.
     */
    public void loadImages(List<ImageTypeBean> imageTypeBeans) {
        for (ImageTypeBean translationBean : imageTypeBeans) {
            // A row needs both sides above 150 and a URL without the substring gif anywhere in it,
            // compared case-sensitively. This also keeps getWidth above zero for the height
            // formula in fillData.
            if (translationBean.getWidth() > 150 && translationBean.getHeight() > 150 && !translationBean.getUrl().contains("gif")) {
                adapter.addLastItem(translationBean);
            }
        }
        // The click listener opens the browser with the adapter's filtered rows, so position
        // matches the clicked image.
        adapter.setOnRVItemClickListener((parent, view, position) -> openPhotoBrowser(adapter.getData(), parent, view, position));
        // Example: with a keyword containing 头像, 9 images give the avatar page, 10 images give the
        // paired page from showWallpapers, and 7 images give the grid. On the HTML paths the grid
        // is filled but not made visible here.
        if (keyword.contains("壁纸")) {
            if (imageTypeBeans.size() % 2 == 0) {
                showWallpapers(imageTypeBeans);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        } else if (keyword.contains("头像")) {
            if (imageTypeBeans.size() % 2 == 0) {
                showWallpapers(imageTypeBeans);
            } else {
                if (imageTypeBeans.size() == 9) {
                    showAvatars(imageTypeBeans);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds each image at a fixed third of the screen width, with a height that keeps its aspect
     * ratio and an optional checkbox per row.
     */
    public static class RvAdapter extends BGARecyclerViewAdapter<ImageTypeBean> {
        public boolean showCheckBox = false;
        /**
         * Keyed by adapter position, not by item, so the flags stay correct only while rows keep
         * their positions.
         */
        public Map<Integer, Boolean> checkedStates = new HashMap<>();
        public boolean loadImage;
        public int screenWidth;

        public RvAdapter(RecyclerView recyclerView, boolean loadImage) {
            super(recyclerView, R.layout.item_image);
            this.loadImage = loadImage;
            this.screenWidth = UiUtils.getScreenWidth(recyclerView.getContext());

        }

        /**
         * Runs after the click has toggled the box, so the stored value is its new state.
         */
        private void onCheckChanged(int position, CheckBox checkBox, View v) {
            checkedStates.put(position, checkBox.isChecked());
        }

        /**
         * Returns checked items in adapter order; items never bound count as checked.
         */
        public List<ImageTypeBean> getSelectedItems() {
            List<ImageTypeBean> selectedItems = new ArrayList<>();
            // Only positions inside the current data are read. A position never bound has no entry
            // and counts as checked, so by default every image is selected.
            for (int position = 0; position < getData().size(); position++) {
                Boolean checked = checkedStates.get(position);
                if (checked == null || checked) {
                    selectedItems.add(getItem(position));
                }
            }
            return selectedItems;
        }

        @Override
        public void fillData(final BGAViewHolderHelper helper, int position, ImageTypeBean model) {
            final ImageView imageView = helper.getImageView(R.id.image_view);
            if (loadImage) {
                // A fresh CustomTarget per bind is not attached to the ImageView, so Glide does
                // not cancel the view's earlier request; the URL tag set here is what the callback
                // compares.
                imageView.setTag(R.id.image_view, model.getUrl());
                Glide.with(mContext)
                        .asBitmap()
                        .load(model.getUrl())
                        .into(new CustomTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // The bitmap is applied only if the view is still bound to this
                                // URL, so a late result cannot land in a reused view.
                                if (TextUtils.equals(model.getUrl(), (String) imageView.getTag(R.id.image_view))) {
                                    imageView.setImageBitmap(ImageUtils.applyFilter(bitmap, 180));
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {

                            }
                        });
            }
            // Three columns share the screen width minus 10 dp. On a 1080 px screen at density 3
            // that is (1080 - 30) / 3 = 350 px.
            int itemWidth = (screenWidth - UiUtils.dpToPxAppContext(10)) / 3;

            // The height keeps the image's aspect ratio: an 800 by 1200 image gives 350 * 1200 /
            // 800 = 525 px. The product is taken before the division.
            ViewUtils.setSize(imageView, itemWidth, itemWidth * model.getHeight() / model.getWidth());
            final CheckBox checkBox = helper.getView(R.id.checkbox);
            // 判断当前条目是否被选中，根据选中状态设置CheckBox的状态
            helper.setVisibility(R.id.checkbox, showCheckBox ? View.VISIBLE : View.GONE);
            // An existing flag is written back unchanged, and a first bind stores true, so new
            // rows start checked.
            if (checkedStates.containsKey(position)) {
                checkedStates.put(position, checkedStates.get(position));
            } else {
                checkedStates.put(position, true);
            }
            helper.setChecked(R.id.checkbox, checkedStates.get(position));
            // 为checkbox设置点击监听器
            checkBox.setOnClickListener(v -> onCheckChanged(position, checkBox, v));
        }

        /**
         * Nothing is notified here, so the new visibility appears only on rows bound afterwards.
         */
        public void setShowCheckBox(boolean showCheckBox) {
            this.showCheckBox = showCheckBox;
        }

        /** The images the download and the cover act on: the checked ones. */
        public List<ImageTypeBean> getResultList() {
            return getSelectedItems();
        }
    }
}
