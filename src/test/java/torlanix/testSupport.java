package torlanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Shared test steps: made images, waiting for background work, and clean settings.
 */
final class testSupport {

    private testSupport() {
    }

    /**
     * Writes a white JPEG or GIF (by the name's extension) with a blue block in its top-left
     * quarter, so turns and corners can be told apart.
     */
    static File makeImage(File file, int width, int height) throws IOException {
        // getParentFile gives null for a bare file name, so the file must name a folder or this
        // throws.
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLUE);
        // Integer division: a 10x6 image gets a 2x1 block, and a side under 4 gets no block.
        g.fillRect(0, 0, width / 4, height / 4);
        g.dispose();
        // Any name whose extension is not reported as gif, including one with no extension, is
        // written as JPEG.
        ImageIO.write(image, "gif".equals(Utils.getExtension(file)) ? "gif" : "jpeg", file);
        return file;
    }

    static void assertImage(File file, int width, int height) throws IOException {
        BufferedImage image = ImageIO.read(file);
        assertNotNull(image, file + " is not a readable image");
        assertEquals(width, image.getWidth(), file + " width");
        assertEquals(height, image.getHeight(), file + " height");
    }

    /**
     * Must not be called on the event thread, where invokeAndWait throws. Any Exception from work
     * is rethrown as it is.
     */
    static <T> T onEdt(Callable<T> work) throws Exception {
        // Arrays carry the outcome out of the lambda, since the locals it captures must stay
        // effectively final.
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = work.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) throw failure[0];
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    /**
     * Waits up to 20 seconds for a worker's result, then lets the event thread catch up.
     */
    static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            Thread.sleep(20);
        }
        // An empty task queued behind events the worker posted, so those have run when this
        // returns.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Closes the next dialog from the event thread once it shows, so a test can pass a modal
     * message; the flag tells whether one was closed.
     */
    static AtomicBoolean closeNextDialog() {
        AtomicBoolean closed = new AtomicBoolean();
        // Fires on the event thread every 50 ms and disposes every showing dialog in that tick; if
        // none ever shows, it keeps running.
        Timer timer = new Timer(50, null);
        timer.addActionListener(e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    w.dispose();
                    closed.set(true);
                    timer.stop();
                }
            }
        });
        timer.start();
        return closed;
    }

    /**
     * Detail text is reset too, as the area is static and keeps its text between tests.
     */
    static void resetSettings() {
        Utils.resetProgramVars();
        Utils.text = "";
        Utils.position = 2;
        Utils.margin = 5;
        resizeProgressPanel.detailsTextArea.setText("");
    }
}
