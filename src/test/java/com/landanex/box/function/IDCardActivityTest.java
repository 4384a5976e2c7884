/*
 * Checks the ID-number lookup. A valid 18-character number shows region, birth date and sex first,
 * and ends with zodiac and adulthood. An empty field, a number whose check character does not fit,
 * and a number of the wrong length each give their own toast. Results and refusals other than the
 * empty one arrive asynchronously, so Waits.until polls for them.
 */
package com.landanex.box.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.landanex.box.databinding.ActivityIdcardBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import backend.StubServer;
import com.landanex.box.testing.Waits;

@RunWith(RobolectricTestRunner.class)
public class IDCardActivityTest {

    @Before
    public void startServer() {
        StubServer.shared();
    }

    @Test
    public void aValidNumberShowsItsRegionBirthdayAndSex() throws InterruptedException {
        ActivityIdcardBinding binding = Robolectric.buildActivity(IDCardActivity.class).setup().get().getBinding();
        // The last character may be X, as here.
        binding.editText.setText("11010519491231002X");
        binding.secondaryText.performClick();
        // The answer arrives later than the click, so the test waits for the result layout to
        // show.
        Waits.until(() -> binding.layout.getVisibility() == View.VISIBLE);
        String text = binding.primaryText.getText().toString();
        // Only the opening lines and the ending are checked, so lines between them may change
        // freely.
        assertTrue(text.startsWith("身份证地区：北京市朝阳区\n出生日期：1949年12月31日\n性别：女\n"));
        assertTrue(text.endsWith("生肖：牛\n已成年"));
    }

    @Test
    public void emptyAndInvalidNumbersAreRefused() throws InterruptedException {
        ActivityIdcardBinding binding = Robolectric.buildActivity(IDCardActivity.class).setup().get().getBinding();
        // With the field empty, the toast is shown at once and read without waiting.
        binding.secondaryText.performClick();
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());

        // last digit changed: the check digit no longer fits
        binding.editText.setText("110105194912310021");
        binding.secondaryText.performClick();
        Waits.until(() -> "身份证号码校验位不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("身份证号码校验位不正确", ShadowToast.getTextOfLatestToast());
        // A refused number leaves the result layout hidden.
        assertEquals(View.GONE, binding.layout.getVisibility());

        // Five characters fail the length rule, which has its own message apart from the
        // check-character one.
        binding.editText.setText("12345");
        binding.secondaryText.performClick();
        Waits.until(() -> "请输入18位身份证号码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请输入18位身份证号码", ShadowToast.getTextOfLatestToast());
    }
}
