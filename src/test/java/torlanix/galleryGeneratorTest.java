/*
 * Calls Utils.generateImageGalleries with the gallery option on, flat output, a 40 by 20 thumbnail
 * size and three 400 by 200 sources of different image types, then reads back the first page it
 * writes. Thumbnails are expected under Images/ with "_scaled.jpg" added to the source name. Each
 * link points either to the source path or, when copyOriginalImages is set, to a copy in Images/.
 * Refusals write nothing and are checked through the text they add to
 * resizeProgressPanel.detailsTextArea.
 */
package torlanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static torlanix.testSupport.assertImage;
import static torlanix.testSupport.makeImage;
import static torlanix.testSupport.resetSettings;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The thumbnail gallery as Finish starts it with the gallery option ticked.
 */
class galleryGeneratorTest {
    @TempDir
    File dir;
    File out;

    @BeforeEach
    void setUp() throws Exception {
        resetSettings();
        out = new File(dir, "out");
        // The destination is created here, so the gallery run always has an existing folder to
        // write into.
        out.mkdirs();
        Utils.destinationFolder = out;
        Utils.isGallery = true;
        // The gallery is written flat; mainFrameTest shows that the gallery and hierarchy options
        // cannot both be on.
        Utils.hierarchy = false;
        Utils.imageWidth = 40;
        Utils.imageHeight = 20;
        // A fresh Vector, so no images from an earlier test get into the batch.
        Utils.imagesVector = new Vector();
        for (String name : new String[] {"a.jpg", "b.gif", "c.jpeg"}) {
            Utils.imagesVector.add(makeImage(new File(dir, "src/" + name), 400, 200));
        }
    }

    String page() throws Exception {
        // Gallery1.html is the one page that three images fill.
        return new String(Files.readAllBytes(new File(out, "Gallery1.html").toPath()));
    }

    @Test
    void writesOnePageWithThumbnailsLinkedToTheOriginals() throws Exception {
        Utils.generateImageGalleries();
        String page = page();
        for (Object image : Utils.imagesVector) {
            String name = ((File) image).getName();
            assertImage(new File(out, "Images/" + name + "_scaled.jpg"), 40, 20);
            // The link is the File's string form, which is the full source path, and the image
            // source is the thumbnail's path relative to the page.
            assertTrue(page.contains("<a href='" + image + "'><img src='Images/" + name + "_scaled.jpg'"), page);
        }
        // Three images are under the limit, so no demo message appears.
        assertFalse(resizeProgressPanel.detailsTextArea.getText().contains("demo"));
    }

    @Test
    void linksToCopiesInTheImagesFolderWhenAsked() throws Exception {
        Utils.copyOriginalImages = true;
        Utils.generateImageGalleries();
        File original = (File) Utils.imagesVector.get(0);
        assertTrue(page().contains("<a href='Images/a.jpg'><img src='Images/a.jpg_scaled.jpg'"));
        // Equal lengths show that the original was copied whole, not replaced by its thumbnail.
        assertEquals(original.length(), new File(out, "Images/a.jpg").length());
    }

    @Test
    void refusesMoreThanTenImagesOrNoDestination() throws Exception {
        // Nine more images make twelve in total, more than the ten that one gallery allows.
        for (int i = 0; i < 9; i++) {
            Utils.imagesVector.add(makeImage(new File(dir, "src/more" + i + ".jpg"), 40, 20));
        }
        Utils.generateImageGalleries();
        assertFalse(new File(out, "Gallery1.html").exists());
        assertTrue(resizeProgressPanel.detailsTextArea.getText().contains("limited to one gallery or 10 image batch"));

        // With no destination folder, the run logs a separate message; both messages are appended
        // to the same text area.
        Utils.destinationFolder = null;
        Utils.generateImageGalleries();
        assertTrue(resizeProgressPanel.detailsTextArea.getText().contains("Cannot find target directory"));
    }
}
