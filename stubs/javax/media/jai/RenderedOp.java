/*
 * Stand-in for RenderedOp of the Java Advanced Imaging library (JAI 1.1), which no package
 * registry reachable here serves. Only the members this project calls are written.
 */
package javax.media.jai;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;

/**
 * The result of JAI.create. Operations are carried out at once, so the rendering is the node
 * itself.
 */
public class RenderedOp extends OpImage {

    RenderedOp(BufferedImage image) {
        super(image);
    }

    public OpImage getRendering() {
        return this;
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    /**
     * Returns a copy, so callers may draw on it without changing this node.
     */
    public BufferedImage getAsBufferedImage() {
        ColorModel model = image.getColorModel();
        return new BufferedImage(model, image.copyData(null), model.isAlphaPremultiplied(), null);
    }

    /**
     * Drops the picture so its memory can be reclaimed; the node must not be used afterwards.
     */
    public void dispose() {
        image = null;
    }
}
