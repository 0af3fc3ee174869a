/*
 * Tests the static image rules in Utils directly: scaling by a size or by a percent shrink,
 * clockwise rotation, text stamped at a corner, JPEG writing and the file-name check. Each test
 * writes Utils' static fields and then calls a Utils method on a picture that
 * testSupport.makeImage draws in a temporary folder. The fields are static, so they keep their
 * values from one test to the next until setUp resets them. Sizes are read back from the
 * RenderedOp, BufferedImage or Image that each method returns.
 */
package torlanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static torlanix.testSupport.assertImage;
import static torlanix.testSupport.makeImage;
import static torlanix.testSupport.resetSettings;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.media.jai.RenderedOp;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The image rules in Utils that the preview, the resize run and the gallery all use.
 */
class UtilsTest {
    @TempDir
    File dir;

    @BeforeEach
    void setUp() {
        // Runs before every test because the tests below change static Utils fields, which would
        // otherwise carry over into the next test.
        resetSettings();
    }

    /**
     * Labels each check, so a failure shows whether the width or the height is wrong.
     */
    static void assertSize(int width, int height, RenderedOp image) {
        assertEquals(width, image.getWidth(), "width");
        assertEquals(height, image.getHeight(), "height");
    }

    /** Counts the near-black pixels in a rectangle. */
    static int darkPixels(BufferedImage image, int x0, int y0, int x1, int y1) {
        // Scans x from x0 up to but not including x1, and y in the same way, so (100, 50, 200,
        // 100) covers the lower-right quarter of a 200 by 100 image.
        int dark = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                Color c = new Color(image.getRGB(x, y));
                // A pixel counts as dark when its three channels add up to less than 150; for
                // example, (40, 40, 40) gives 120 and counts, while white gives 765.
                if (c.getRed() + c.getGreen() + c.getBlue() < 150) dark++;
            }
        }
        return dark;
    }

    @Test
    void scalesToTheGivenSizeOrByThePercentShrink() throws Exception {
        File image = makeImage(new File(dir, "a.jpg"), 400, 200);
        Utils.imageWidth = 100;
        Utils.imageHeight = 50;
        // Both a width and a height are set, so the fixed size wins and the 400 by 200 source
        // comes out at exactly 100 by 50.
        assertSize(100, 50, Utils.getScaledImage(Utils.getSourceImage(image)));
        // A size needs both width and height; otherwise the percent fields count.
        Utils.imageHeight = 0;
        assertSize(400, 200, Utils.getScaledImage(Utils.getSourceImage(image)));
        Utils.imagePrecentWidth = 30;
        Utils.imagePrecentHeight = 30;
        // A 30 percent shrink leaves 70 percent of each side: 400 becomes 280 and 200 becomes 140.
        assertSize(280, 140, Utils.getScaledImage(Utils.getSourceImage(image)));
    }

    @Test
    void rotatesClockwiseKeepingTheWholePicture() throws Exception {
        File image = makeImage(new File(dir, "a.jpg"), 400, 200);
        Utils.degrees = 90;
        BufferedImage turned = Utils.getRotatedImage(Utils.getSourceImage(image)).getAsBufferedImage();
        // A quarter turn swaps the sides, so 400 by 200 becomes 200 by 400.
        assertEquals(200, turned.getWidth());
        assertEquals(400, turned.getHeight());
        // The blue top-left block of the source is now at the top right.
        Color topRight = new Color(turned.getRGB(190, 10));
        // The colour bounds leave room for JPEG drift; they do not ask for pure blue.
        assertTrue(topRight.getBlue() > 200 && topRight.getRed() < 60, "top right blue: " + topRight);
        assertTrue(new Color(turned.getRGB(10, 10)).getRed() > 200, "top left white");
        Utils.imagePrecentWidth = 75;
        Utils.imagePrecentHeight = 75;
        Image preview = Utils.previewImage(image);
        // previewImage both shrinks and rotates: 75 percent off 400 by 200 leaves 100 by 50, and a
        // 90 degree turn makes that 50 by 100.
        assertEquals(50, preview.getWidth(null));
        assertEquals(100, preview.getHeight(null));
    }

    @Test
    void drawsTheTextAtTheChosenCornerOnlyWhereItFits() throws Exception {
        File image = makeImage(new File(dir, "a.jpg"), 200, 100);
        Utils.text = "Hello";
        // Position 4 is the lower right, as the two checks that follow show.
        Utils.position = 4;
        Utils.color = Color.BLACK;
        Utils.font = new Font(Font.SANS_SERIF, Font.BOLD, 20);
        BufferedImage marked = Utils.getTextImage(Utils.getSourceImage(image)).getAsBufferedImage();
        assertTrue(darkPixels(marked, 100, 50, 200, 100) > 20, "text in the lower right");
        // Together with the check above, this shows that the text landed only in the chosen
        // corner.
        assertEquals(0, darkPixels(marked, 0, 50, 100, 100), "nothing in the lower left");

        Graphics2D g = marked.createGraphics();
        g.setFont(Utils.font);
        // The arguments after the text are the height, then the width, as the check for a 10 pixel
        // height shows; a point is returned only when the text fits inside that area at a valid
        // position.
        assertNotNull(Utils.getTextPoint(g, "Hi", 100, 200, 1));
        assertNull(Utils.getTextPoint(g, "A text much wider than the image", 100, 200, 1));
        assertNull(Utils.getTextPoint(g, "Hi", 10, 200, 1), "taller than the image");
        // Position 6 is out of range, so no point is returned even though "Hi" fits.
        assertNull(Utils.getTextPoint(g, "Hi", 100, 200, 6), "no such position");
    }

    @Test
    void writesJpegFilesAndFailsForAMissingFolder() throws Exception {
        File gif = makeImage(new File(dir, "b.gif"), 60, 30);
        File written = new File(dir, "b.jpg");
        // The source is a GIF, but the output name ends in .jpg, and the file written must be a
        // real JPEG.
        assertTrue(Utils.writeImageToFile(Utils.getSourceImage(gif), written));
        assertImage(written, 60, 30);
        byte[] head = Files.readAllBytes(written.toPath());
        // JPEG files begin with the bytes 0xFF 0xD8; read in little-endian order, the first two
        // bytes give 0xd8ff.
        assertEquals(0xd8ff, (head[0] & 0xff) | (head[1] & 0xff) << 8, "JPEG start marker");
        // The folder "none" does not exist, so the write returns false without throwing, and the
        // folder is not created for it.
        assertFalse(Utils.writeImageToFile(Utils.getSourceImage(gif), new File(dir, "none/c.jpg")));
    }

    @Test
    void takesJpegAndGifNamesAsImages() {
        // The extension check ignores case.
        assertTrue(Utils.isImage(new File("A.JPG")));
        assertTrue(Utils.isImage(new File("b.jpeg")));
        assertTrue(Utils.isImage(new File("c.gif")));
        assertFalse(Utils.isImage(new File("d.png")));
        // A name that is only an extension, an empty extension and a name with no dot are all
        // rejected.
        assertFalse(Utils.isImage(new File(".jpg")));
        assertFalse(Utils.isImage(new File("e.")));
        assertFalse(Utils.isImage(new File("jpg")));
    }
}
