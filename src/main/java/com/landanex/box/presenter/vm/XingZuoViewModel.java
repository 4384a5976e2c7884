/*
 * Fills a horoscope screen from one ConstellationData response. Lucky number, colour and sign, the
 * overall text and a title line go into text views, and the love, money and work fortunes set
 * three step ratings. A health percentage, when it is a whole number, is scaled to a five-step
 * rating, and only then is its layout made visible.
 */
package com.landanex.box.presenter.vm;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityXingZuoBinding;
import com.landanex.box.entity.model.ConstellationData;

public class XingZuoViewModel extends BaseViewModel {

    public ActivityXingZuoBinding binding;

    public XingZuoViewModel(ActivityXingZuoBinding binding) {
        this.binding = binding;
    }

    @SuppressLint("SetTextI18n")
    public void bindConstellation(ConstellationData data) {
        // An unsuccessful response leaves every view as it was.
        if (!data.getSuccess())
            return;

        binding.textViewThree.setText(data.getData().getLuckynumber());
        binding.textViewOne.setText(data.getData().getLuckycolor());
        binding.textViewFive.setText(data.getData().getLuckyconstellation());
        binding.textViewTwo.setText(data.getData().getFortunetext().getAll());
        binding.textViewFour.setText(data.getData().getTitle() + " " + data.getData().getTime());
        binding.ratingBarTwo.setCurrentStep(data.getData().getFortune().getLove());
        binding.ratingBarThree.setCurrentStep(data.getData().getFortune().getMoney());
        binding.ratingBarFour.setCurrentStep(data.getData().getFortune().getWork());

        // Removing "%" turns e.g. "85%" into "85".
        String health = data.getData().getIndex().getHealth().replace("%", "");

        // isDigitsOnly rejects signs and decimal points, so "-5" or "85.5" leaves the health
        // layout hidden.
        if (!TextUtils.isEmpty(health) && TextUtils.isDigitsOnly(health)) {
            binding.linearLayout.setVisibility(View.VISIBLE);

            //百分比换算成五级
            float data1 = Float.parseFloat(health);
            // Worked values: 85 gives 4.25, truncated to step 4; 100 gives 5; 19 gives 0.95,
            // truncated to 0.
            float per = (data1 / 100) * 5;
            binding.ratingBarOne.setCurrentStep((int) per);
        }
    }
}
