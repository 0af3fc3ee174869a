/*
 * Calls Utils.resizeAllImages directly on two 400 by 200 JPEGs, one of them in a subfolder, with a
 * fixed 100 by 50 size, and checks where the "_scaled.jpg" outputs go for each destination
 * setting. The ten image limit and the Pause, Continue and Stop handlers are also tested. Those
 * handlers are called on a separate resizeProgressPanel, but they still control the run that Utils
 * performs.
 */
package torlanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static torlanix.testSupport.assertImage;
import static torlanix.testSupport.makeImage;
import static torlanix.testSupport.resetSettings;

import java.io.File;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The resize run as Finish starts it: where the files go, the demo limit, pause and stop.
 */
class resizeAllImagesTest {
    @TempDir
    File dir;
    File src;
    File out;

    @BeforeEach
    void setUp() throws Exception {
        resetSettings();
        src = new File(dir, "src");
        out = new File(dir, "out");
        Utils.imagesVector = new Vector();
        Utils.imagesVector.add(makeImage(new File(src, "a.jpg"), 400, 200));
        Utils.imagesVector.add(makeImage(new File(src, "sub/b.jpg"), 400, 200));
        Utils.imageWidth = 100;
        Utils.imageHeight = 50;
    }

    @Test
    void withNoDestinationWritesBesideEachSource() throws Exception {
        // With no destination folder, each output is written beside its own source, including the
        // one in the subfolder.
        Utils.resizeAllImages();
        assertImage(new File(src, "a.jpg_scaled.jpg"), 100, 50);
        assertImage(new File(src, "sub/b.jpg_scaled.jpg"), 100, 50);
    }

    @Test
    void withAFlatDestinationWritesInsideIt() throws Exception {
        Utils.destinationFolder = out;
        // Without the hierarchy option, both outputs go straight into out, even the one from the
        // subfolder.
        Utils.hierarchy = false;
        Utils.resizeAllImages();
        assertImage(new File(out, "a.jpg_scaled.jpg"), 100, 50);
        assertImage(new File(out, "b.jpg_scaled.jpg"), 100, 50);
    }

    @Test
    void withHierarchyRecreatesTheSourceFolders() throws Exception {
        // The hierarchy setting is left as it is, so this test relies on its default being on.
        Utils.destinationFolder = out;
        Utils.resizeAllImages();
        // The full source path, with any colons removed, is rebuilt under out; for example, "C:\x"
        // becomes the folder "C\x".
        File copy = new File(out, src.getPath().replaceAll(":", ""));
        assertImage(new File(copy, "a.jpg_scaled.jpg"), 100, 50);
        assertImage(new File(copy, "sub/b.jpg_scaled.jpg"), 100, 50);
    }

    @Test
    void stopsAfterTenImagesWithTheDemoMessage() throws Exception {
        // Ten more images make twelve in total.
        for (int i = 0; i < 10; i++) {
            Utils.imagesVector.add(makeImage(new File(src, "more" + i + ".jpg"), 40, 20));
        }
        Utils.destinationFolder = out;
        Utils.hierarchy = false;
        Utils.resizeAllImages();
        // Only the first ten are written, and the run then logs the demo message.
        assertEquals(10, out.list().length);
        assertTrue(resizeProgressPanel.detailsTextArea.getText().contains("limited to 10 image batch"));
    }

    @Test
    void pauseHoldsTheRunUntilContinueAndStopEndsIt() throws Exception {
        resizeProgressPanel panel = new resizeProgressPanel();
        Utils.destinationFolder = out;
        Utils.hierarchy = false;
        // Pause is pressed before the run starts, so the run waits at its first image.
        panel.pauseButton_actionPerformed(null);
        // The run goes on its own thread, because it blocks while paused.
        Thread run = new Thread(Utils::resizeAllImages);
        run.start();
        Thread.sleep(500);
        // After half a second, not even the output folder has been created.
        assertFalse(out.exists(), "nothing written while paused");
        panel.continueButton_actionPerformed(null);
        // The join is capped at ten seconds, so a run that hangs cannot stall the test forever.
        run.join(10000);
        assertEquals(2, out.list().length);

        // Stop is pressed before the next run, and that run writes nothing, not even its
        // destination folder.
        panel.stopButton_actionPerformed(null);
        Utils.destinationFolder = new File(dir, "stopped");
        Utils.resizeAllImages();
        assertFalse(Utils.destinationFolder.exists(), "nothing written after Stop");
    }
}
