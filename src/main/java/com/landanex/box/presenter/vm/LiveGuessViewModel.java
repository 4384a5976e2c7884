/*
 * Shows one entry of a list at a time, image first, with its name, explanation and source hidden
 * until firstTextView is tapped. start restores the last shown index from DataStore, wires
 * secondTextView to advance, and clicks it at once, so the entry after the saved one appears
 * first. Each advance wraps past the end to 0 and saves the index. showBean loads the entry's
 * image, hides the text panel and rebinds the image and firstTextView taps to the current entry.
 * setHandler must run before start, which posts message 2 after 30 seconds and 3 after one second.
 */
package com.landanex.box.presenter.vm;

import app.util.DataStore;
import app.util.GlideLoader;

import android.os.Handler;
import android.view.View;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityLiveGuessBinding;
import com.landanex.box.entity.model.GuessBean;
import com.landanex.box.function.webview.PhotoBrowserActivity;

import java.util.Arrays;
import java.util.List;

public class LiveGuessViewModel extends BaseViewModel {
    public ActivityLiveGuessBinding binding;

    public LiveGuessViewModel(ActivityLiveGuessBinding binding) {
        this.binding = binding;
    }

    public Handler handler;


    /**
     * -1 means nothing has been shown yet, so the first advance lands on index 0.
     */
    public int guessIndex = -1;


    private void showGuess(GuessBean bean, View v) {
        binding.linearLayout.setVisibility(View.VISIBLE);

        String title = bean.getName();
        String interpret = "解释："+bean.getInterpret();
        String producer = "\n出自：" + bean.getProvenance();
        String info = interpret + producer;


        binding.typefaceTextView.setText(title);
        binding.thirdTextView.setText(info);
    }

    private void showNextGuess(List<GuessBean> guessBeans, View v) {
        guessIndex++;
        // With 5 entries and a saved index of 4, the first advance gives 5, which wraps to 0; the
        // list must be non-empty or get(0) throws.
        if (guessIndex >= guessBeans.size()) {
            guessIndex = 0;
        }
        DataStore.put("live_guess_index", guessIndex);
        GuessBean guessBean = guessBeans.get(guessIndex);
        showBean(guessBean);
    }

    private void openImage(String url, View v) {
        PhotoBrowserActivity.start(binding.imageView.getContext(), Arrays.asList(url), 0, false);
    }

    public final void showBean(GuessBean bean) {
        binding.linearLayout.setVisibility(View.GONE);
        String url = "https://images.example/guess/" + bean.getRemarks() + ".jpg";
        GlideLoader.loadImage(binding.imageView.getContext(), binding.imageView, url);
        // The image and text listeners are replaced for each bean, so taps always act on the entry
        // now on screen.
        binding.imageView.setOnClickListener(v -> openImage(url, v));

        binding.firstTextView.setOnClickListener(v -> showGuess(bean, v));
    }

    public void start(final List<GuessBean> guessBeans) {

        guessIndex = (int) DataStore.get("live_guess_index", -1);
        binding.secondTextView.setOnClickListener(v -> showNextGuess(guessBeans, v));
        // The click runs showNextGuess right away, so an entry is visible as soon as start
        // returns.
        binding.secondTextView.performClick();

        binding.fourthTextView.setVisibility(View.VISIBLE);

        handler.sendEmptyMessageDelayed(2, 30 * 1000);
        handler.sendEmptyMessageDelayed(3, 1000);
    }


    public void setHandler(Handler handler) {
        this.handler = handler;
    }


}
