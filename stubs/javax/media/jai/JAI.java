/*
 * Stand-in for the JAI operation factory of the Java Advanced Imaging library (JAI 1.1), which no
 * package registry reachable here serves. It does the operations this project asks for ("stream",
 * "scale", "rotate", "AWTImage") with javax.imageio and java.awt.geom.
 */
package javax.media.jai;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.renderable.ParameterBlock;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public final class JAI {

    private JAI() {
    }

    /**
     * "stream": decodes the whole image from the given stream (JPEG, GIF, PNG, BMP) and closes it.
     * A stream that holds no decodable image throws IllegalArgumentException.
     */
    public static RenderedOp create(String opName, Object param) {
        if (!"stream".equalsIgnoreCase(opName)) {
            throw new IllegalArgumentException("Unknown operation: " + opName);
        }
        InputStream in = (InputStream) param;
        BufferedImage image;
        try {
            try {
                image = ImageIO.read(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot decode the stream: " + e.getMessage());
        }
        if (image == null) {
            throw new IllegalArgumentException("The stream holds no image that can be decoded");
        }
        return new RenderedOp(image);
    }

    /**
     * "AWTImage": parameter 0 is the BufferedImage to wrap.
     */
    public static RenderedOp create(String opName, ParameterBlock pb) {
        return create(opName, pb, null);
    }

    /**
     * "scale": parameters xScale, yScale, xTrans, yTrans, interpolation. "rotate": parameters
     * xOrigin, yOrigin, angle in radians (positive turns clockwise on screen), interpolation; the
     * whole turned picture is kept. Both sample the nearest neighbour; the hints are not used.
     */
    public static RenderedOp create(String opName, ParameterBlock pb, RenderingHints hints) {
        if ("AWTImage".equalsIgnoreCase(opName)) {
            return new RenderedOp((BufferedImage) pb.getObjectParameter(0));
        }
        BufferedImage src = ((RenderedOp) pb.getSource(0)).image;
        if ("scale".equalsIgnoreCase(opName)) {
            // xTrans, yTrans and the interpolation object are ignored here; JAI shifts the result
            // by the translation.
            int width = Math.max(1, Math.round(src.getWidth() * pb.getFloatParameter(0)));
            int height = Math.max(1, Math.round(src.getHeight() * pb.getFloatParameter(1)));
            AffineTransform scale = AffineTransform.getScaleInstance((double) width / src.getWidth(),
                    (double) height / src.getHeight());
            return new RenderedOp(draw(src, scale, width, height));
        }
        if ("rotate".equalsIgnoreCase(opName)) {
            AffineTransform turn = AffineTransform.getRotateInstance(pb.getFloatParameter(2),
                    pb.getFloatParameter(0), pb.getFloatParameter(1));
            // JAI keeps the turned bounds where they fall, which may be negative; this stub always
            // starts them at 0,0.
            Rectangle2D bounds = turn.createTransformedShape(new Rectangle(src.getWidth(), src.getHeight())).getBounds2D();
            // Moves the turned picture so that its top-left corner lands at 0,0.
            AffineTransform place = AffineTransform.getTranslateInstance(-bounds.getX(), -bounds.getY());
            place.concatenate(turn);
            // Rounded, as the angle comes in as a float and 90 degrees is not quite PI/2.
            int width = (int) Math.max(1, Math.round(bounds.getWidth()));
            int height = (int) Math.max(1, Math.round(bounds.getHeight()));
            return new RenderedOp(draw(src, place, width, height));
        }
        throw new IllegalArgumentException("Unknown operation: " + opName);
    }

    private static BufferedImage draw(BufferedImage src, AffineTransform transform, int width, int height) {
        BufferedImage dst = new BufferedImage(width, height,
                src.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = dst.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        g.drawImage(src, transform, null);
        g.dispose();
        return dst;
    }
}
