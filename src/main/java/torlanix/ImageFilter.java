package torlanix;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that shows folders and the image types Utils.isImage accepts.
 */
public class ImageFilter extends FileFilter {

    public boolean accept(File f) {
        // Folders stay visible so the user can browse into them or pick a whole folder.
        return f.isDirectory() || Utils.isImage(f);
    }

    public String getDescription() {
        // The test accepts jpg, jpeg and gif names in any case.
        return "Images (*.jpg, *.jpeg, *.gif)";
    }
}
