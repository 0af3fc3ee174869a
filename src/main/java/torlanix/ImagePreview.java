package torlanix;

import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;

/**
 * File chooser accessory that shows a thumbnail of the selected image, scaled down to fit, and
 * nothing for a folder or any other file.
 */
public class ImagePreview extends JLabel implements PropertyChangeListener {
    static final int THUMB_SIZE = 100;

    public ImagePreview(JFileChooser chooser) {
        // Leaves 10 pixels of room around the largest thumbnail.
        setPreferredSize(new Dimension(THUMB_SIZE + 10, THUMB_SIZE + 10));
        setHorizontalAlignment(CENTER);
        chooser.addPropertyChangeListener(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY, this);
    }

    public void propertyChange(PropertyChangeEvent e) {
        File file = (File) e.getNewValue();
        // Cleared first, so a folder, a non-image or an unreadable file leaves the preview empty.
        setIcon(null);
        if (file != null && file.isFile() && Utils.isImage(file)) {
            ImageIcon image = new ImageIcon(file.getPath());
            int width = image.getIconWidth();
            int height = image.getIconHeight();
            // A width or height of -1 means the image could not be loaded; nothing is shown then.
            if (width > 0 && height > 0) {
                // The factor is capped at 1, so small images are never enlarged. A 400x200 image
                // gives min(0.25, 0.5) = 0.25, so 100x50.
                float factor = Math.min(1f, Math.min((float) THUMB_SIZE / width, (float) THUMB_SIZE / height));
                // Math.max keeps each side at least 1 pixel for very thin images, since a zero
                // size is rejected.
                setIcon(new ImageIcon(image.getImage().getScaledInstance(Math.max(1, (int) (width * factor)),
                        Math.max(1, (int) (height * factor)), Image.SCALE_FAST)));
            }
        }
    }
}
