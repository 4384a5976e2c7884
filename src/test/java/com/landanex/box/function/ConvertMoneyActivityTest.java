/*
 * Checks the amount-to-Chinese-capitals tool in two ways. Through ConvertMoneyActivity, typing
 * into the amount field shows or hides the result, and the copy button puts the result on the
 * clipboard. ChineseMoneyFormat.toChineseMoney is also called directly for zero groups, fractions
 * and an amount too large. Each test builds its own activity, so no screen state passes between
 * them.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import app.common.ChineseMoneyFormat;
import com.landanex.box.databinding.ActivityConvertMoneyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConvertMoneyActivityTest {

    @Test
    public void typedAmountShowsInChineseUpperCaseAndCopies() {
        // setup() runs the activity through create, start and resume, so its text listener is in
        // place before any text is set. With the field still empty, the result is hidden.
        ActivityConvertMoneyBinding binding = Robolectric.buildActivity(ConvertMoneyActivity.class).setup().get().getBinding();
        assertEquals(View.GONE, binding.tvResult.getVisibility());

        // "1005.6": the zero hundreds and tens are read as a single 零, and 6 tenths give 陆角.
        // Because there is a fraction, no 整 is added.
        binding.amountInput.setText("1005.6");
        assertEquals(View.VISIBLE, binding.tvResult.getVisibility());
        String result = binding.tvResult.getText().toString();
        assertEquals("壹仟零伍元陆角", result);

        // the copy button ignores taps within 450 ms of the clock's start
        SystemClock.sleep(500);
        binding.tvCopy.performClick();
        // The clipboard is read back from the application, where the click wrote the shown result.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(result, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aLonePointWaitsForDigitsAndZeroIsZeroYuan() {
        ActivityConvertMoneyBinding binding = Robolectric.buildActivity(ConvertMoneyActivity.class).setup().get().getBinding();
        // A lone point is not yet an amount, so the result stays hidden rather than showing
        // anything.
        binding.amountInput.setText(".");
        assertEquals(View.GONE, binding.tvResult.getVisibility());
        binding.amountInput.setText("0");
        assertEquals("零元整", binding.tvResult.getText().toString());
    }

    @Test
    public void zeroGroupsFractionsAndTooLargeAmounts() {
        assertEquals("壹亿元整", ChineseMoneyFormat.toChineseMoney(100000000));
        // 100005: the zero digits between 万 and 伍 collapse to one 零.
        assertEquals("壹拾万零伍元整", ChineseMoneyFormat.toChineseMoney(100005));
        assertEquals("伍角", ChineseMoneyFormat.toChineseMoney(0.5));
        // 12.05: the empty 角 place is written as 零 before the 分.
        assertEquals("壹拾贰元零伍分", ChineseMoneyFormat.toChineseMoney(12.05));
        // An amount this large gives an empty string rather than a throw.
        assertEquals("", ChineseMoneyFormat.toChineseMoney(1234567890123d));
    }
}
