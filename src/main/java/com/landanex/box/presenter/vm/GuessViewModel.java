/*
 * Steps through a list of guess items one at a time and remembers the position across sessions
 * under the stored key "joke_index". setGuesses must run before showCurrent or next, since both
 * read the list. showCurrent re-enables submit, clears the answer and loads the item's picture,
 * which opens in the photo browser when tapped.
 */
package com.landanex.box.presenter.vm;

import app.util.DataStore;
import app.util.GlideLoader;

import android.view.View;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityGuessBinding;
import com.landanex.box.entity.model.GuessBean;
import com.landanex.box.function.webview.PhotoBrowserActivity;

import java.util.Collections;
import java.util.List;

public class GuessViewModel extends BaseViewModel {
    public ActivityGuessBinding binding;

    public GuessViewModel(ActivityGuessBinding binding) {
        this.binding = binding;
    }

    public List<GuessBean> guesses;


    private void openPhoto(String path, View view) {
        PhotoBrowserActivity.start(binding.closeIcon.getContext(), Collections.singletonList(path), 0, false);
    }

    public int index = 0;

    public final void showCurrent() {
        binding.submitButton.setEnabled(true);
        binding.answerInput.setText("");
        // An empty list fails here: setGuesses clamps index to 0, and get(0) then throws.
        currentGuess = guesses.get(index);
        binding.resultLayout.setVisibility(View.VISIBLE);
        // The picture URL is built from the item's remarks value, so remarks "12" gives
        // .../guess/12.jpg.
        String path = "https://images.example/guess/" + currentGuess.getRemarks() + ".jpg";
        GlideLoader.loadImage(binding.closeIcon.getContext(), binding.closeIcon, path);
        binding.closeIcon.setOnClickListener(view -> openPhoto(path, view));
    }

    public GuessBean currentGuess;

    public void setGuesses(List<GuessBean> guesses) {
        this.guesses = guesses;
        // The saved position is read back and reset to zero when the list is shorter than the
        // stored index.
        index = (int) DataStore.get("joke_index", 0);
        if (index >= guesses.size()) {
            index = 0;
        }
        showCurrent();
    }

    public void next(boolean needShow) {
        // Wraps to the start: with 3 items, index 2 becomes 3 and then 0. The new position is
        // saved even when needShow is false.
        index++;
        if (index >= guesses.size()) {
            index = 0;
        }
        DataStore.put("joke_index", index);
        if (needShow)
            showCurrent();
    }

    public GuessBean getCurrent() {
        return currentGuess;
    }
}
