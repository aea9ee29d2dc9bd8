/*
 * Lets PdfRenderer open and render pages in tests that list these shadows in @Config. The
 * renderer's constructor reads the whole file once, then counts page objects and takes the first
 * MediaBox size. openPage builds each real Page reflectively and copies that size onto it through
 * its shadow. Page rendering ignores the content, so a caller gets a bitmap of the size it chose,
 * filled white.
 */
package com.yf.xw.views.activitys.settings;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Robolectric has no pdfium, so PdfRenderer's native calls do nothing here. This stands in for it in
 * tests: pages are counted from the file's "/Type /Page" objects, sized from the first MediaBox,
 * and rendered as plain white.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * The PdfRenderer being shadowed, passed to each Page constructor so every page refers to its
     * renderer.
     */
    @RealObject
    private PdfRenderer real;
    private int pages;
    /**
     * Width 612 and height 792 are kept when no MediaBox starting at 0 0 is found.
     */
    private int width = 612;
    private int height = 792;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // ISO-8859-1 maps every byte to one char, so binary parts of the file cannot fail
        // decoding.
        String text = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        // The negative lookahead skips /Type /Pages, so a file with one Pages node and one Page
        // object counts 1 page.
        Matcher page = Pattern.compile("/Type\\s*/Page(?!s)").matcher(text);
        while (page.find()) pages++;
        // Only a box whose first two numbers are 0 and whose sizes are whole numbers matches; the
        // first match in file order sizes every page, so [0 0 100 140] gives 100 by 140.
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)").matcher(text);
        if (box.find()) {
            width = Integer.parseInt(box.group(1));
            height = Integer.parseInt(box.group(2));
        }
        // The check runs after parsing, so a file with no page object makes the constructor throw
        // IOException.
        if (pages == 0) throw new IOException("not a PDF");
    }

    @Implementation
    protected int getPageCount() {
        return pages;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // The real Page constructor runs reflectively with the renderer and index; ShadowPage's
        // empty __constructor__ replaces its body.
        PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        ShadowPage shadow = Shadow.extract(page);
        shadow.width = width;
        shadow.height = height;
        return page;
    }

    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        /**
         * Package-private so the renderer shadow can set them after construction; zero until
         * openPage does.
         */
        int width;
        int height;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int renderMode) {
            // Clip, transform and mode are ignored: the whole destination bitmap turns white.
            destination.eraseColor(Color.WHITE);
        }

        @Implementation
        protected void close() {
        }
    }
}
