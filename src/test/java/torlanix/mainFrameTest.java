/*
 * Builds the main window on the event thread for each test, then drives it through doClick and
 * field setters inside onEdt, checking the wizard buttons, the Utils static fields and the files
 * that a run writes. File loading, the help page and the resize run finish after the click
 * returns, so those tests poll a label or text with waitFor before asserting. Some state is static
 * and shared between frames, such as sourceImagesPanel.filesListModel and
 * resizeProgressPanel.detailsTextArea, so resetSettings runs first. tearDown disposes every frame,
 * including those that main and the Help menu open.
 */
package torlanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static torlanix.testSupport.assertImage;
import static torlanix.testSupport.closeNextDialog;
import static torlanix.testSupport.makeImage;
import static torlanix.testSupport.onEdt;
import static torlanix.testSupport.resetSettings;
import static torlanix.testSupport.waitFor;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The main window as the start class builds it: the wizard steps, File New, Help, the preview
 * and a whole run through Finish. No test here opens a modal dialog.
 */
class mainFrameTest {
    mainFrame frame;

    @BeforeEach
    void setUp() throws Exception {
        resetSettings();
        // The frame is built on the event thread, as Swing components should be, and is kept for
        // the test to drive.
        frame = onEdt(mainFrame::new);
    }

    @AfterEach
    void tearDown() throws Exception {
        onEdt(() -> {
            // Disposes every frame, not just this one, so the window that main shows and the help
            // window do not outlive their test.
            for (Frame f : Frame.getFrames()) f.dispose();
            return null;
        });
    }

    /**
     * Back is off only on step I, Next is off only on step IV and Finish is on only on step IV;
     * each call states all three buttons along with the selected step and its card.
     */
    static void assertStep(mainFrame f, JRadioButton step, JPanel card, boolean back, boolean next, boolean finish) {
        assertTrue(step.isSelected(), step.getText());
        assertTrue(card.isVisible(), step.getText() + " card shown");
        assertEquals(back, f.backButton.isEnabled(), "Back");
        assertEquals(next, f.nextButton.isEnabled(), "Next");
        assertEquals(finish, f.finishButton.isEnabled(), "Finish");
    }

    /** Adds the files or folders to step I and waits for the count the worker sets. */
    void addSources(String count, File... files) throws Exception {
        onEdt(() -> {
            // filesListModel is static, so adding to it and then calling this frame's loadFiles
            // gives the source list that this frame uses.
            for (File file : files) sourceImagesPanel.filesListModel.addElement(file);
            frame.srcPanel.loadFiles();
            return null;
        });
        // The count label is updated only when loading ends, so the test polls for the exact text
        // instead of reading it right away.
        waitFor(() -> frame.srcPanel.countLabel.getText().equals("Total of " + count + " files"));
    }

    @Test
    void startShowsTheWindowOnStepOne() throws Exception {
        imageResizer.main(new String[0]);
        // Picks the mainFrame that is showing, which is the one that main displayed.
        mainFrame started = onEdt(() -> (mainFrame) Arrays.stream(Frame.getFrames())
                .filter(f -> f instanceof mainFrame && f.isShowing()).findFirst().orElseThrow());
        onEdt(() -> {
            assertStep(started, started.sourceFilesRadioButton, started.srcPanel, false, true, false);
            return null;
        });
    }

    @Test
    void nextAndBackWalkTheFourStepsInOrder() throws Exception {
        onEdt(() -> {
            // Each Next moves one step forward; the Back clicks then retrace the steps in reverse.
            frame.nextButton.doClick();
            assertStep(frame, frame.destinationFilesRadioButton, frame.dstPanel, true, true, false);
            frame.nextButton.doClick();
            assertStep(frame, frame.trasformVarsRadioButton, frame.settingsPanel, true, true, false);
            frame.nextButton.doClick();
            assertStep(frame, frame.executeRadioButton, frame.processPanel, true, false, true);
            frame.backButton.doClick();
            assertStep(frame, frame.trasformVarsRadioButton, frame.settingsPanel, true, true, false);
            frame.backButton.doClick();
            assertStep(frame, frame.destinationFilesRadioButton, frame.dstPanel, true, true, false);
            frame.backButton.doClick();
            assertStep(frame, frame.sourceFilesRadioButton, frame.srcPanel, false, true, false);
            // A step button jumps straight to its step.
            frame.executeRadioButton.doClick();
            assertStep(frame, frame.executeRadioButton, frame.processPanel, true, false, true);
            return null;
        });
    }

    @Test
    void stepFourWithBadRulesGoesToStepThree() throws Exception {
        // The listener that closes the message is set up before the click, because the error
        // message comes up during doClick.
        AtomicBoolean closed = closeNextDialog();
        onEdt(() -> {
            frame.settingsPanel.precentWidthTextField.setText("0");
            // A zero percent shrink is rejected, so the jump to step IV is refused and the window
            // moves to step III instead.
            frame.executeRadioButton.doClick();
            assertTrue(closed.get(), "the error message was shown");
            assertStep(frame, frame.trasformVarsRadioButton, frame.settingsPanel, true, true, false);
            return null;
        });
    }

    @Test
    void newMenuItemPutsEveryStepBackToItsDefaults(@TempDir File dir) throws Exception {
        addSources("1", makeImage(new File(dir, "a.jpg"), 40, 20));
        onEdt(() -> {
            frame.dstPanel.destinationTextField.setText(dir.getPath());
            // The test sets Utils.destinationFolder itself as well as the text, so that the reset
            // of the field can be checked too.
            Utils.destinationFolder = dir;
            frame.dstPanel.galleryCheckBox.doClick();
            frame.dstPanel.rowsSpinner.setValue(3);
            resizeSettingsPanel s = frame.settingsPanel;
            s.widthTextField.setText("100");
            s.heightTextField.setText("50");
            s.twoSeventyRadioButton.doClick();
            s.imageTextTextField.setText("Hi");
            s.boldCheckBox.doClick();
            s.URRadioButton.doClick();
            s.marginSpinner.setValue(9);
            s.fontSizeSpinner.setValue(20);
            // Moves to step IV and leaves a line in the details area, so New has a step and a log
            // to reset.
            frame.executeRadioButton.doClick();
            resizeProgressPanel.addStatusLine("an earlier run");
            frame.newMenuItem.doClick();
            return null;
        });
        // New reloads the now empty source list, and the count shows 0 once that load has
        // finished.
        waitFor(() -> frame.srcPanel.countLabel.getText().equals("Total of 0 files"));
        onEdt(() -> {
            assertStep(frame, frame.sourceFilesRadioButton, frame.srcPanel, false, true, false);
            assertEquals(0, sourceImagesPanel.filesListModel.size());
            assertEquals(0, Utils.imagesVector.size());
            destinationImagesPanel d = frame.dstPanel;
            assertEquals("", d.destinationTextField.getText());
            assertTrue(d.directoryCheckBox.isSelected());
            assertFalse(d.galleryCheckBox.isSelected());
            // After New the gallery options are back to their defaults: link to thumbnails, and 5
            // rows with the row spinner disabled, since the gallery is off.
            assertTrue(d.linkThumbRadioButton.isSelected());
            assertEquals(5, d.rowsSpinner.getValue());
            assertFalse(d.rowsSpinner.isEnabled());
            assertNull(Utils.destinationFolder);
            assertTrue(Utils.hierarchy);
            assertFalse(Utils.isGallery);
            assertEquals(5, Utils.rows);
            resizeSettingsPanel s = frame.settingsPanel;
            assertEquals("", s.widthTextField.getText() + s.heightTextField.getText() + s.imageTextTextField.getText());
            assertTrue(s.noRotationRadioButton.isSelected());
            assertEquals(0, Utils.degrees);
            assertFalse(s.boldCheckBox.isSelected());
            // The text corner goes back to lower left, with a 5 pixel margin and an 11 point plain
            // font.
            assertTrue(s.LLRadioButton.isSelected());
            assertEquals(5, Utils.margin);
            assertEquals(11, s.fontSizeSpinner.getValue());
            assertEquals(Font.PLAIN, Utils.font.getStyle());
            assertEquals(11, Utils.font.getSize());
            // New also clears the details text that was added before the click.
            assertEquals("", resizeProgressPanel.detailsTextArea.getText());
            return null;
        });
    }

    @Test
    void helpMenuShowsTheHelpPage() throws Exception {
        helpFrame help = onEdt(() -> {
            frame.helpMenuItem.doClick();
            return (helpFrame) Arrays.stream(Frame.getFrames())
                    .filter(f -> f instanceof helpFrame && f.isShowing()).findFirst().orElseThrow();
        });
        // The help text arrives after the window opens, so the test waits until it contains
        // "Resize Rules".
        waitFor(() -> help.helpEditorPane.getText().contains("Resize Rules"));
    }

    @Test
    void resizeRulesReachTheRunSettings() throws Exception {
        onEdt(() -> {
            resizeSettingsPanel s = frame.settingsPanel;
            s.nintyRadioButton.doClick();
            s.URRadioButton.doClick();
            // The rotation and corner buttons update Utils as soon as they are clicked; upper
            // right is position 3.
            assertEquals(90, Utils.degrees);
            assertEquals(3, Utils.position);
            s.boldCheckBox.doClick();
            s.italicCheckBox.doClick();
            s.fontSizeSpinner.setValue(20);
            // Bold together with italic gives Font.BOLD | Font.ITALIC, which is 3.
            assertEquals(Font.BOLD | Font.ITALIC, Utils.font.getStyle());
            assertEquals(20, Utils.font.getSize());
            s.marginSpinner.setValue(9);
            assertEquals(9, Utils.margin);
            s.precentWidthTextField.setText("30");
            // The padding spaces are trimmed, so " 40 " reads as 40.
            s.precentHeightTextField.setText(" 40 ");
            // The percent fields reach Utils only through loadFieldValues, which returns true when
            // they are accepted; the empty width field stays 0.
            assertTrue(s.loadFieldValues());
            assertEquals(30f, Utils.imagePrecentWidth);
            assertEquals(40f, Utils.imagePrecentHeight);
            assertEquals(0f, Utils.imageWidth);
            return null;
        });
    }

    @Test
    void galleryAndHierarchyOptionsExcludeEachOther(@TempDir File dir) throws Exception {
        onEdt(() -> {
            destinationImagesPanel d = frame.dstPanel;
            d.destinationTextField.setText(dir.getPath());
            Utils.destinationFolder = dir;
            // Turning the gallery on turns the hierarchy off and enables the gallery controls.
            d.galleryCheckBox.doClick();
            assertTrue(Utils.isGallery);
            assertFalse(Utils.hierarchy);
            assertFalse(d.directoryCheckBox.isSelected());
            assertTrue(d.columnsSpinner.isEnabled() && d.copyImagesRadioButton.isEnabled());
            d.columnsSpinner.setValue(3);
            assertEquals(3, Utils.columns);
            // Turning the hierarchy back on clears the gallery and disables its spinners again.
            d.directoryCheckBox.doClick();
            assertTrue(Utils.hierarchy);
            assertFalse(Utils.isGallery);
            assertFalse(d.galleryCheckBox.isSelected());
            assertFalse(d.columnsSpinner.isEnabled());
            return null;
        });
    }

    @Test
    void previewStepsThroughTheImagesWithTheRules(@TempDir File dir) throws Exception {
        addSources("2", makeImage(new File(dir, "a.jpg"), 400, 200), makeImage(new File(dir, "b.gif"), 400, 200));
        onEdt(() -> {
            resizeSettingsPanel s = frame.settingsPanel;
            frame.trasformVarsRadioButton.doClick();
            s.precentWidthTextField.setText("50");
            s.precentHeightTextField.setText("50");
            s.nintyRadioButton.doClick();
            // The first click on Next shows image 1, so the preview starts before the first image.
            s.nextImageButton.doClick();
            assertEquals("Showing Image 1 Out Of 2", s.imagePreviewLabel.getText());
            Image shown = s.previewPanel.getImage();
            // A 50 percent shrink of 400 by 200 gives 200 by 100, and the quarter turn makes it
            // 100 by 200.
            assertEquals(100, shown.getWidth(null));
            assertEquals(200, shown.getHeight(null));
            // Previous is off on the first image and Next is off on the last.
            assertFalse(s.priveImageButton.isEnabled());
            s.nextImageButton.doClick();
            assertEquals("Showing Image 2 Out Of 2", s.imagePreviewLabel.getText());
            assertFalse(s.nextImageButton.isEnabled());
            s.priveImageButton.doClick();
            assertEquals("Showing Image 1 Out Of 2", s.imagePreviewLabel.getText());
            assertTrue(s.nextImageButton.isEnabled());
            assertFalse(s.priveImageButton.isEnabled());
            return null;
        });
    }

    @Test
    void previewGrowsOnceAnImageStillLoadingArrives(@TempDir File dir) throws Exception {
        File big = makeImage(new File(dir, "big.jpg"), 600, 700);
        imagePreviewPanel panel = frame.settingsPanel.previewPanel;
        // Toolkit.createImage loads the picture in the background, so its size is not known yet
        // when it is handed to the panel.
        Image loading = Toolkit.getDefaultToolkit().createImage(big.getPath());
        onEdt(() -> {
            panel.setImage(loading);
            return null;
        });
        MediaTracker tracker = new MediaTracker(panel);
        tracker.addImage(loading, 0);
        // MediaTracker blocks until the picture has fully loaded.
        tracker.waitForAll();
        onEdt(() -> {
            // Painting with a throwaway 1 by 1 graphics lets the panel pick up the loaded size, so
            // its preferred size grows to the image's 600 by 700.
            panel.paintComponent(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics());
            assertEquals(new Dimension(600, 700), panel.getPreferredSize());
            return null;
        });
    }

    @Test
    void finishResizesTheChosenImagesIntoTheDestination(@TempDir File dir) throws Exception {
        File src = new File(dir, "src");
        File out = new File(dir, "out");
        out.mkdirs();
        makeImage(new File(src, "a.jpg"), 400, 200);
        makeImage(new File(src, "sub/b.gif"), 200, 100);
        // Adding the folder finds both a.jpg and sub/b.gif, so the count is 2.
        addSources("2", src);
        // Finish sets its buttons on the event thread only, and keeps itself off until the run ends.
        AtomicBoolean offEdt = new AtomicBoolean();
        // compareAndSet from false records only the first change seen off the event thread, and a
        // later change cannot clear that flag.
        PropertyChangeListener watch = e -> offEdt.compareAndSet(false, !SwingUtilities.isEventDispatchThread());
        frame.finishButton.addPropertyChangeListener("enabled", watch);
        frame.processPanel.stopButton.addPropertyChangeListener("enabled", watch);
        onEdt(() -> {
            frame.dstPanel.destinationTextField.setText(out.getPath());
            Utils.destinationFolder = out;
            // Unticks the hierarchy option, which is on by default, so the outputs are written
            // flat into out.
            frame.dstPanel.directoryCheckBox.doClick();
            frame.trasformVarsRadioButton.doClick();
            frame.settingsPanel.precentWidthTextField.setText("50");
            frame.settingsPanel.precentHeightTextField.setText("50");
            frame.nextButton.doClick();
            frame.finishButton.doClick();
            // Right after the click, Finish is already off and Stop is on, before the run has
            // ended.
            assertFalse(frame.finishButton.isEnabled());
            assertTrue(frame.processPanel.stopButton.isEnabled());
            return null;
        });
        waitFor(() -> resizeProgressPanel.detailsTextArea.getText().contains("Finished"));
        assertFalse(offEdt.get(), "a button changed off the event thread");
        // A 50 percent shrink gives 200 by 100 for a.jpg and 100 by 50 for sub/b.gif, both written
        // directly in out.
        assertImage(new File(out, "a.jpg_scaled.jpg"), 200, 100);
        assertImage(new File(out, "b.gif_scaled.jpg"), 100, 50);
        assertEquals(2, resizeProgressPanel.resizeProgressBar.getValue());
        // When the run ends, Finish is on again and Stop is off.
        assertTrue(frame.finishButton.isEnabled());
        assertFalse(frame.processPanel.stopButton.isEnabled());
    }
}
