package com.video.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUtilsTest {

    @Test
    public void sizesTakeTheLargestUnitOf1024() {
        assertEquals("0.00B", FileUtils.formatSize(0));
        assertEquals("1023.00B", FileUtils.formatSize(1023));
        assertEquals("1.50KB", FileUtils.formatSize(1536));
        assertEquals("1.5MB", FileUtils.formatSize(1572864, "0.0"));
        assertEquals("2.00GB", FileUtils.formatFileSize(2L * 1024 * 1024 * 1024));
    }

    @Test
    public void folderSizeCountsItsFiles() throws Exception {
        File dir = Files.createTempDirectory("fu").toFile();
        new File(dir, "sub").mkdirs();
        FileUtils.writeBytes(new byte[1024], new File(dir, "a").getPath());
        FileUtils.writeBytes(new byte[512], new File(dir, "sub/b").getPath());
        assertEquals("1.50KB", FileUtils.formatDirSize(dir, "0.00"));
        FileUtils.deleteFiles(dir);
        assertEquals("0.00B", FileUtils.formatSize(dir, "0.00"));
    }
}
