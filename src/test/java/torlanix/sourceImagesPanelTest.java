package torlanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static torlanix.testSupport.makeImage;
import static torlanix.testSupport.onEdt;
import static torlanix.testSupport.resetSettings;
import static torlanix.testSupport.waitFor;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Step I: the listed files and folders give the set of images to resize, counted on the panel.
 */
class sourceImagesPanelTest {

    @Test
    void findsTheImagesUnderTheListAndCountsThemAfterEachChange(@TempDir File dir) throws Exception {
        resetSettings();
        File folder = new File(dir, "folder");
        File a = makeImage(new File(folder, "a.jpg"), 40, 20);
        File b = makeImage(new File(folder, "sub/b.gif"), 40, 20);
        File c = makeImage(new File(folder, "sub/deeper/c.jpeg"), 40, 20);
        // A text file inside the folder tree is skipped.
        Files.write(new File(folder, "sub/notes.txt").toPath(), "not an image".getBytes());
        File single = makeImage(new File(dir, "d.jpg"), 40, 20);
        File text = new File(dir, "e.txt");
        // A text file listed directly is skipped as well, so four images are expected, not five.
        Files.write(text.toPath(), "not an image".getBytes());

        sourceImagesPanel panel = onEdt(() -> {
            sourceImagesPanel p = new sourceImagesPanel();
            sourceImagesPanel.filesListModel.addElement(single);
            sourceImagesPanel.filesListModel.addElement(folder);
            sourceImagesPanel.filesListModel.addElement(text);
            p.loadFiles();
            return p;
        });
        waitFor(() -> panel.countLabel.getText().equals("Total of 4 files"));
        // The two are compared as sets because the order in which images are found is not checked.
        assertEquals(Set.of(a, b, c, single), new HashSet<Object>(Utils.imagesVector));
        // The progress bar maximum is set to the number of images found.
        assertEquals(4, resizeProgressPanel.resizeProgressBar.getMaximum());

        // Remove Selected takes out every selected entry, however the indexes shift.
        onEdt(() -> {
            // Entries 0 and 2 are the single image and the text file, so the folder is left and
            // its three images remain.
            panel.filesList.setSelectedIndices(new int[] {0, 2});
            panel.removeButton.doClick();
            return null;
        });
        waitFor(() -> panel.countLabel.getText().equals("Total of 3 files"));
        assertEquals(Collections.singletonList(folder), Collections.list(sourceImagesPanel.filesListModel.elements()));

        onEdt(() -> {
            panel.clearButton.doClick();
            return null;
        });
        waitFor(() -> panel.countLabel.getText().equals("Total of 0 files"));
        // Clearing the list also empties the image set.
        assertEquals(0, Utils.imagesVector.size());
    }
}
