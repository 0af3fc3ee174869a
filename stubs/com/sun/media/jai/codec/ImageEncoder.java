/*
 * Stand-in for ImageEncoder of the Java Advanced Imaging codec library (JAI 1.1), which no package
 * registry reachable here serves. It encodes with javax.imageio.
 */
package com.sun.media.jai.codec;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.media.jai.RenderedOp;

public class ImageEncoder {
    private final String format;
    private final OutputStream dst;

    ImageEncoder(String format, OutputStream dst) {
        this.format = format;
        this.dst = dst;
    }

    /**
     * Writes the image to the stream, first drawn onto plain RGB so that pictures with a palette
     * or transparency (GIF) encode as JPEG too.
     */
    public void encode(RenderedOp image) throws IOException {
        BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = rgb.createGraphics();
        g.drawImage(image.getAsBufferedImage(), 0, 0, null);
        g.dispose();
        if (!ImageIO.write(rgb, format, dst)) {
            throw new IOException("No writer for the " + format + " format");
        }
    }
}
