/*
 * Chooses the inSampleSize used to decode an encoded image. computeDownsampleSize starts from a
 * sample size derived from the scale factor. It then grows that size until the image's longer side
 * divided by it fits within maxBitmapSize, doubling for JPEG and stepping by one for other
 * formats.
 */
package app.pipeline;

import androidx.annotation.Nullable;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.VisibleForTesting;
import com.facebook.imagepipeline.common.RotationOptions;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.EncodedImage;

public class DownsampleUtil {

    @VisibleForTesting
    public static float computeScaleFactor(
            RotationOptions rotationOptions,
            @Nullable ResizeOptions resizeOptions,
            EncodedImage encodedImage) {
        // Metadata must already be known; the factor is fixed at 1, so the resize and rotation
        // options do not change it.
        Preconditions.checkArgument(EncodedImage.isMetaDataAvailable(encodedImage));
        return 1f;
    }


    /**
     * 决定 Downsampling 的级别
     */
    public static int computeDownsampleSize(RotationOptions rotationOptions, @Nullable ResizeOptions resizeOptions, EncodedImage encodedImage, int maxBitmapSize) {
        if (!EncodedImage.isMetaDataAvailable(encodedImage)) {
            return 1;
        }
        final float scale = computeScaleFactor(rotationOptions, resizeOptions, encodedImage);
        // Because the scale is 1, which is above the 2/3 threshold, both helpers return 1, so the
        // loop below alone sets the final size.
        int inSampleSize = DefaultImageFormats.JPEG == encodedImage.getImageFormat() ? computePowerOfTwoSampleSize(scale) : computeIntegerSampleSize(scale);
        int maximumBitmapSize = Math.max(encodedImage.getWidth(), encodedImage.getHeight());
        float maximumBitmapSizePx = maxBitmapSize;
        // Example with maxBitmapSize 2048 and a 5000 by 3000 image: a JPEG goes 1, 2, 4 (5000/4 =
        // 1250) and a PNG goes 1, 2, 3 (5000/3 = 1666). The division is integer division.
        while (maximumBitmapSize / inSampleSize > maximumBitmapSizePx) {
            if (DefaultImageFormats.JPEG == encodedImage.getImageFormat()) {
                inSampleSize *= 2;
            } else {
                inSampleSize += 1;
            }
        }
        return inSampleSize;
    }

    /**
     * Computes a sample size that scales the image down by a whole number.
     */
    @VisibleForTesting
    public static int computeIntegerSampleSize(float scaleFactor) {
        if (scaleFactor > DownsampleUtil.SCALE_FACTOR_THRESHOLD) return 1;

        int sample = 2;
        // Returns the largest sample whose 1/sample, plus a quality term, still exceeds
        // scaleFactor. Scale 0.5 stops at sample 3 (0.389) and returns 2; scale 0.3 stops at 4
        // (0.278) and returns 3.
        while ((1.0d / sample + (1.0d / (Math.pow(sample, 2) - sample)) * DownsampleUtil.MINIMUM_POWER_OF_TWO_QUALITY_BENEFIT)
                > scaleFactor) {
            sample++;
        }
        return sample - 1;
    }

    /**
     * Computes a power-of-two sample size
     *
     * @param scaleFactor image scale factor
     * @return sample size
     */
    @VisibleForTesting
    public static int computePowerOfTwoSampleSize(float scaleFactor) {
        if (scaleFactor > SCALE_FACTOR_THRESHOLD) return 1;

        int inSampleSize = 2;
        while (true) {
            int nextSampleSize = inSampleSize * 2;
            double nextScale = 1.0d / nextSampleSize;
            // The current size is returned once the next power's scale, raised by a third, fits
            // under scaleFactor. For 0.5 it returns 2, since 1/4 times 4/3 = 0.333 fits. For 0.3
            // it returns 4, since 0.333 is too big but 1/8 times 4/3 = 0.167 fits.
            if (nextScale + MINIMUM_POWER_OF_TWO_QUALITY_BENEFIT * nextScale <= scaleFactor) {
                return inSampleSize;
            }
            inSampleSize = nextSampleSize;
        }
    }

    /**
     * Factors above 2/3, such as 0.7, get sample size 1 from both helpers, so mild shrinking never
     * downsamples.
     */
    private static final float SCALE_FACTOR_THRESHOLD = 2.0f / 3;

    /**
     * weight of the extra quality term used when choosing a sample size
     */
    private static final float MINIMUM_POWER_OF_TWO_QUALITY_BENEFIT = 1.f / 3.f;

}
