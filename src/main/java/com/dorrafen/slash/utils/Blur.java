/*
 * Blurs by copying the bitmap, reading its pixels into an int array and running the same
 * sliding-sum box average twice. The first pass goes along rows into a buffer, the second along
 * columns back into the array, and the result is written into the copy. A single index helper maps
 * a line and a position to an array slot for either direction.
 */
package com.dorrafen.slash.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap on the calling thread (two box passes, horizontal then vertical); the source is
 * left unchanged.
 */
public final class Blur {

    private Blur() {
    }

    public static Bitmap fastblur(Context context, Bitmap sentBitmap, int radius) {
        // With no bitmap or a radius below 1 the same instance comes back, so callers cannot
        // assume they own a new bitmap.
        if (sentBitmap == null || radius < 1) return sentBitmap;
        // A mutable ARGB_8888 copy is needed so setPixels can write and each int holds four 8-bit
        // channels.
        Bitmap bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boxBlur(pixels, buffer, w, h, radius, true);
        boxBlur(buffer, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each channel over a window of 2 * radius + 1 pixels along rows or columns, with
     * the edge pixels repeated past the border.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                // Primes the sum for position 0 by clamping indices; with radius 2 it adds the
                // first pixel three times, then the second and third.
                int p = in[index(line, Math.min(Math.max(i, 0), length - 1), w, horizontal)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Integer division truncates; channels above 255 cannot occur because each sum is
                // at most window times 255.
                out[index(line, i, w, horizontal)] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                // Slides the window one step: adds the pixel entering on the right and drops the
                // one leaving on the left, both clamped at the borders.
                int add = in[index(line, Math.min(i + radius + 1, length - 1), w, horizontal)];
                int remove = in[index(line, Math.max(i - radius, 0), w, horizontal)];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
