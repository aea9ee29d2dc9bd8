/*
 * Renders every page of a PDF into PNG files with Android's PdfRenderer, optionally turning
 * near-white pixels pure white. convertPdfToPngs opens the file read-only and renders each page at
 * three times its size into a bitmap. It saves that bitmap into outPath and reports each saved
 * file through progress. It then hands the full list to success and returns it.
 */
package com.video.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.blankj.utilcode.util.ImageUtils
import java.io.File

object PdfToImageConverter {


    // 白化处理
    private fun whitenPixels(width: Int, height: Int, bitmap: Bitmap) {
        for (i in 0 until height) {
            for (j in 0 until width) {
                val pixel = bitmap.getPixel(j, i)
                val red = Color.red(pixel)
                val green = Color.green(pixel)
                val blue = Color.blue(pixel)
                val brightness = red + green + blue // 简单的亮度计算
                // The sum of the three channels ranges from 0 to 765; (200,200,200) sums to 600
                // and becomes white, while (199,200,200) at 599 is kept.
                if (brightness >= 600) {
                    bitmap.setPixel(j, i, Color.WHITE)
                }
            }
        }
    }

    // 将PDF每页渲染为PNG图片
    fun convertPdfToPngs(inputPath: String,
                         outPath: String,
                         isWhiteBackground: Boolean,
                         progress: (Float, File) -> Unit,
                         success: (List<File>) -> Unit
    ): List<File> {
        val pdfName = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(inputPath)
        val file = File(inputPath)
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val list = mutableListOf<File>()
        try {
            val pdfRenderer = PdfRenderer(fileDescriptor)
            try {
                val pageCount = pdfRenderer.pageCount
                for (i in 0 until pageCount) {
                    val page = pdfRenderer.openPage(i)
                    val f: Boolean
                    val pngFile: File
                    try {
                        // Three times the page size in points, so a 612x792 page becomes a
                        // 1836x2376 ARGB_8888 bitmap.
                        val width = page.width * 3
                        val height = page.height * 3

                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        // 可选：将接近白色的像素设为纯白
                        if (isWhiteBackground) {
                            whitenPixels(width, height, bitmap)
                        }

                        val simpleName = "$pdfName-${i+1}.png"
                        val imgName = FileUtils.resolveFileName(outPath, simpleName);
                        pngFile = File(outPath, imgName)
                        f = ImageUtils.save(bitmap, pngFile, Bitmap.CompressFormat.PNG, true)
                    } finally {
                        // A page must be closed before the renderer opens the next one, so this
                        // runs even when saving throws.
                        page.close()
                    }
                    // Pages whose save fails are skipped; progress is i/pageCount, so four pages
                    // report 0, 0.25, 0.5 and 0.75.
                    if (f) {
                        progress.invoke(i.toFloat() / pageCount.toFloat(), pngFile)
                        list.add(pngFile)
                    }
                }
            } finally {
                pdfRenderer.close()
            }
        } finally {
            fileDescriptor.close()
        }
        // success runs only after the renderer and descriptor are closed, and an exception skips
        // it.
        success.invoke(list)
        return list
    }

}
